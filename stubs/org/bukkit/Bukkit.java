// Stand-in for the Bukkit server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import me.telvizo.motd.Main;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class Bukkit {
	private static final List<Listener> listeners = new ArrayList<>();

	public interface PluginManager {
		void registerEvents(Listener listener, Object plugin);
	}

	public static PluginManager getPluginManager(){
		return (listener, plugin) -> listeners.add(listener);
	}

	public static String ping() throws Exception {
		ServerListPingEvent event = new ServerListPingEvent();
		for(Listener listener : listeners){
			for(Method method : listener.getClass().getMethods()){
				if(method.isAnnotationPresent(EventHandler.class)){
					// Every annotated method gets the ping event, unlike Bukkit, which calls only
					// the handlers declared for that event type.
					method.invoke(listener, event);
				}
			}
		}
		return event.getMotd();
	}

	public static void main(String... args) throws Exception {
		if(Main.plugin == null){
			new Main().onEnable();
		}
		Main.plugin.onCommand(permission -> args[0].equals("op"), () -> "crispymotd", "crispymotd", Arrays.copyOfRange(args, 1, args.length));
		System.out.println(ping());
	}
}
