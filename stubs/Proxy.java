// Stand-in for the BungeeCord proxy: loads the plugin jars in target/ through the real API's PluginManager,
// serves the servers named as arguments, and runs each input line "<player> <server> <command>" as that player.
import static org.mockito.Mockito.*;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;

import net.md_5.bungee.api.ProxyConfig;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.connection.Server;
import net.md_5.bungee.api.plugin.PluginManager;
import org.mockito.stubbing.Answer;

public class Proxy {

	static PluginManager manager;

	public static void main(String[] args) {
		Map<String, ServerInfo> servers = new LinkedHashMap<>();
		for (String name : args) {
			ServerInfo info = mock(ServerInfo.class);
			when(info.getName()).thenReturn(name);
			servers.put(name, info);
		}
		ProxyServer proxy = mock(ProxyServer.class, (Answer<Object>) i -> {
			switch (i.getMethod().getName()) {
				case "getPluginManager": return manager;
				case "getServers": return servers;
				case "getPluginsFolder": return new File("target");
				case "getLogger": return Logger.getLogger("Proxy");
				case "getConfig": return mock(ProxyConfig.class);
				case "getDisabledCommands": return Collections.emptySet();
				default: return RETURNS_DEFAULTS.answer(i);
			}
		});
		ProxyServer.setInstance(proxy);
		manager = new PluginManager(proxy);
		manager.detectPlugins(new File("target"));
		manager.loadPlugins();
		manager.enablePlugins();

		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] line = in.nextLine().trim().split(" ", 3);
			if (line.length < 3)
				continue;
			Server server = mock(Server.class);
			when(server.getInfo()).thenReturn(servers.get(line[1]));
			manager.dispatchCommand(mock(ProxiedPlayer.class, (Answer<Object>) i -> {
				switch (i.getMethod().getName()) {
					case "getServer": return server;
					// Here connect only prints the target server's name. A real ProxiedPlayer
					// would be moved to that server.
					case "connect": System.out.println(line[0] + " -> " + ((ServerInfo) i.getArgument(0)).getName()); return null;
					case "sendMessage": System.out.println(line[0] + " < " + i.getArgument(0)); return null;
					default: return RETURNS_DEFAULTS.answer(i);
				}
			}), line[2]);
		}
	}
}
