package me.telvizo.motd;

import me.telvizo.motd.Listeners.MotdListener;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public static Main plugin;
	/**
	 * These values are read once, when the plugin object is built, so a later reload does not
	 * change the prefix or messages; '&' becomes the '§' colour marker.
	 */
	String prefix = getConfig().getString("Messages.Prefix").replace('&', '§');
	String reload = getConfig().getString("Messages.ReloadConfig").replace('&', '§');
	String noperm = getConfig().getString("Messages.NoPermission").replace('&', '§');
	
	
	public void onEnable(){
		plugin = this;
		Bukkit.getPluginManager().registerEvents(this, this);
		Bukkit.getPluginManager().registerEvents(new MotdListener(), this);

		
		getConfig().addDefault("Motd", "§a[CrispyMotd] §7Plugin by §eExampleAuthor");
		saveConfig();
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("crispymotd")){
			if(p.hasPermission("crispymotd.admin")){
				if(args.length == 0){
					p.sendMessage("§a[CrispyMotd] §7Plugin by §eExampleAuthor");
					p.sendMessage("/crispymotd set <motd>");
					p.sendMessage("/crispymotd default");
					p.sendMessage("/crispymotd reload");
					return true;
				}
				if(args[0].equalsIgnoreCase("reload")){
					reloadConfig();
					p.sendMessage(prefix + reload);
				}
				else if(args[0].equalsIgnoreCase("default")){
					// Writes the same text that onEnable registers as the default, and saves it at
					// once.
					getConfig().set("Motd", "§a[CrispyMotd] §7Plugin by §eExampleAuthor");
					saveConfig();
					p.sendMessage(prefix + "§fMotd set default: §7'§a[CrispyMotd] §7Plugin by §eExampleAuthor§7'");
				}
				else if(args[0].equalsIgnoreCase("set")){
					String message = "";
					// Words after "set" are joined with a trailing space each, so "set Hi &aAll"
					// stores "Hi §aAll ".
					for(int i = 1; i < args.length; i++){
						message += args[i] + " ";
					}
					getConfig().set("Motd", message.replace('&', '§').replace('&', '§'));
					saveConfig();
					p.sendMessage(prefix + "§fMotd set: §7'" + message.replace('&', '§') +  "§7'");
					return false;
				}
			}
			else{
				p.sendMessage(prefix + noperm);
			}
			return false;
		}
		
		return false;
	}
	
}
