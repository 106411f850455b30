/*
 * Sets each server-list ping's message to the configured "Motd" value, read through the static
 * plugin reference.
 */
package me.telvizo.motd.Listeners;

import me.telvizo.motd.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class MotdListener implements Listener {

	
	@EventHandler
	public void getMotd(ServerListPingEvent e){
		e.setMotd(Main.plugin.getConfig().getString("Motd"));
	}
	
}
