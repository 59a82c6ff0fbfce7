/*
 * Holds the config file and its loaded contents as static state shared with Main. Main assigns
 * both before setDefaultConfig runs, since that method reads config and saves to configFile.
 */
package Methods;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class Files {

	public static File configFile;
	public static Configuration config;

	// Writes the default message into config.yml when none is set
	public static void setDefaultConfig() {
		if (config.get("message") == null) {
			config.set("message", "&cYou are already in a lobby!");
			try {
				ConfigurationProvider.getProvider(YamlConfiguration.class).save(config, configFile);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
