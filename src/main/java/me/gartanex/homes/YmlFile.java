/*
 * Reads folder/name.yml into memory once, when the object is built. getConfig hands out that
 * in-memory copy for edits, and save writes it back to the same file.
 */
package me.gartanex.homes;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The yml file folder/name.yml and its configuration.
 */
public class YmlFile {
	
	private File file;
	private FileConfiguration config;
	
	public YmlFile(File folder, String name) {
		// The folder is made up front so that save has a folder to write into.
		folder.mkdirs();
		this.file = new File(folder, name + ".yml");
		this.config = YamlConfiguration.loadConfiguration(file);
	}
	
	public FileConfiguration getConfig() {
		return config;
	}
	
	public void save() {
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
