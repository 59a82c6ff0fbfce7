/*
 * Runs at plugin enable. It makes sure the data folder and config.yml exist, loads the file into
 * the shared Files.config, writes a default message if none is set, and keeps that message in msg.
 * It then registers the hub and l commands, passing each this plugin. createFolders must run
 * first, because setDefaultConfig reads Files.config and saves to Files.configFile.
 */
package Main;

import Commands.hub;
import Commands.l;

import Methods.Files;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class Main extends Plugin implements Listener{

	public static String msg = null;
	public void onEnable() {
		createFolders();
		Files.setDefaultConfig();
		// Read after setDefaultConfig, so a fresh config already holds the default message.
		msg = (String) Files.config.get("message");
		
	     ProxyServer.getInstance().getPluginManager().registerCommand(this, new hub(this));
	     ProxyServer.getInstance().getPluginManager().registerCommand(this, new l(this));
	  }
	
	// Picks a random server whose name contains "Lobby", or null when none does
	public static ServerInfo getServer() {
	    Random r = new Random();
	    ArrayList<String> slist = new ArrayList<>();
	    for (String server : ProxyServer.getInstance().getServers().keySet()) {
	      // String.contains is case-sensitive, so a server named lobby-1 is not picked.
	      if (server.contains("Lobby"))
	        slist.add(server); 
	    } 
	    if (slist.isEmpty())
	      return null;
	    // With servers Lobby1, Game and Lobby2, slist is [Lobby1, Lobby2]. nextInt(2) gives index
	    // 0 or 1, and that name is looked up again in the server map.
	    return ProxyServer.getInstance().getServers().get(slist.get(r.nextInt(slist.size())));
	  }
	
	
	
	public void createFolders() {
		  if (!getDataFolder().exists())
		      getDataFolder().mkdir(); 
		    
		    // This must be assigned before setDefaultConfig, which saves to this file.
		    Files.configFile = new File(getDataFolder().getPath(), "config.yml");
		    if (!Files.configFile.exists())
		      try {
		        Files.configFile.createNewFile();
		      } catch (IOException e) {
		        e.printStackTrace();
		      }  
		    try {
		      Files.config = ConfigurationProvider.getProvider(YamlConfiguration.class).load(Files.configFile);
		    } catch (IOException e) {
		      e.printStackTrace();
		    } 
	}
}
