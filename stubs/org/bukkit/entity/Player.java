// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	default void sendMessage(String message){
		System.out.println(message);
	}
	boolean hasPermission(String permission);
}
