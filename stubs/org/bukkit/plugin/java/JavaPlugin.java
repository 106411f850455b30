// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final Path file = Path.of("plugins", getClass().getSimpleName(), "config.yml");
	private FileConfiguration config;

	public FileConfiguration getConfig(){
		if(config == null){
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig(){
		try(var in = Files.exists(file) ? Files.newInputStream(file) : getClass().getResourceAsStream("/config.yml")){
			config = new Yaml().loadAs(in, FileConfiguration.class);
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	public void saveConfig(){
		try{
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml().dumpAsMap(config));
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	public static class FileConfiguration extends LinkedHashMap<String, Object> {
		public String getString(String path){
			Object value = this;
			for(String key : path.split("\\.")){
				value = ((Map<?, ?>) value).get(key);
			}
			return (String) value;
		}
		public void set(String path, Object value){
			// Stores the dotted path as one flat key, unlike Bukkit, which nests it into sections.
			put(path, value);
		}
		public void addDefault(String path, Object value){
			putIfAbsent(path, value);
		}
	}
}
