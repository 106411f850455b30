/*
 * Starts the plugin, registers the ping listener and handles the crispymotd command, which edits
 * the "Motd" config entry that the listener reads on every ping. onEnable must run before any ping
 * so the static plugin reference is set. The prefix and message strings are rebuilt only by the
 * reload subcommand.
 */
package me.telvizo.motd;

import me.telvizo.motd.Listeners.MotdListener;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Set in onEnable; the listener reaches the config through it, so it stays null until the
	 * plugin is enabled.
	 */
	public static Main plugin;
	/**
	 * These values are reread on reload, which can
	 * change the prefix or messages; '&' becomes the '§' colour marker.
	 */
	String prefix = getConfig().getString("Messages.Prefix").replace('&', '§');
	String reload = getConfig().getString("Messages.ReloadConfig").replace('&', '§');
	String noperm = getConfig().getString("Messages.NoPermission").replace('&', '§');
	
	
	public void onEnable(){
		plugin = this;
		Bukkit.getPluginManager().registerEvents(this, this);
		Bukkit.getPluginManager().registerEvents(new MotdListener(), this);

		
		// addDefault only gives a fallback for reads while the loaded config has no "Motd" entry.
		getConfig().addDefault("Motd", "§a[CrispyMotd] §7Plugin by §eExampleAuthor");
		saveConfig();
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		CommandSender p = sender;
		if(cmd.getName().equalsIgnoreCase("crispymotd")){
			if(p.hasPermission("crispymotd.admin")){
				if(args.length == 0){
					p.sendMessage("§a[CrispyMotd] §7Plugin by §eExampleAuthor");
					p.sendMessage("/crispymotd set <motd>");
					p.sendMessage("/crispymotd default");
					p.sendMessage("/crispymotd reload");
					return true;
				}
				// A subcommand that matches none of these gets no reply and reaches the final
				// return true.
				if(args[0].equalsIgnoreCase("reload")){
					reloadConfig();
					prefix = getConfig().getString("Messages.Prefix").replace('&', '§');
					reload = getConfig().getString("Messages.ReloadConfig").replace('&', '§');
					noperm = getConfig().getString("Messages.NoPermission").replace('&', '§');
					p.sendMessage(prefix + reload);
				}
				else if(args[0].equalsIgnoreCase("default")){
					getConfig().set("Motd", "§a[CrispyMotd] §7Plugin by §eExampleAuthor");
					saveConfig();
					p.sendMessage(prefix + "§fMotd set default: §7'§a[CrispyMotd] §7Plugin by §eExampleAuthor§7'");
				}
				else if(args[0].equalsIgnoreCase("set")){
					String message = "";
					// Words after "set" are joined with a trailing space each, so "set Hi &aAll"
					// stores "Hi §aAll" once trimmed.
					for(int i = 1; i < args.length; i++){
						message += args[i] + " ";
					}
					// If nothing follows "set", the message is empty and a blank MOTD is stored.
					message = message.trim();
					getConfig().set("Motd", message.replace('&', '§'));
					saveConfig();
					p.sendMessage(prefix + "§fMotd set: §7'" + message.replace('&', '§') +  "§7'");
					return true;
				}
			}
			else{
				// Still returns true, so a sender without the permission sees only this message
				// and no usage text.
				p.sendMessage(prefix + noperm);
			}
			return true;
		}
		
		// Returning false makes the server show the command's usage text.
		return false;
	}
	
}
