package Commands;

import Main.Main_2;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class hub extends Command{

	public hub(Main_2 plugin) {
		super("hub");
	}

	public void execute(CommandSender sender, String[] args) {
		
		if (sender instanceof ProxiedPlayer) {
			ProxiedPlayer p = (ProxiedPlayer)sender;
			ServerInfo info = Main_2.getServer();
			if (p.getServer().getInfo().getName().contains("Lobby")) {
				sender.sendMessage(Main_2.msg.replace("&", "§"));
				return;
			}
			if (info != null)
				p.connect(info);
		}
	}

}
