/*
 * Proxy command "hub" moves a player to the server returned by Main.getServer, unless their
 * current server's name contains "Lobby"; senders other than players are ignored.
 */
package Commands;

import Main.Main;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class hub extends Command{

	public hub(Main plugin) {
		super("hub");
	}

	public void execute(CommandSender sender, String[] args) {
		
		if (sender instanceof ProxiedPlayer) {
			ProxiedPlayer p = (ProxiedPlayer)sender;
			ServerInfo info = Main.getServer();
			// Case-sensitive substring test; matching players get Main.msg with & turned into §
			// colour codes instead.
			if (p.getServer().getInfo().getName().contains("Lobby")) {
				sender.sendMessage(Main.msg.replace("&", "§"));
				return;
			}
			if (info != null)
				p.connect(info);
		}
	}

}
