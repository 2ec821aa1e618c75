// Stand-in for the Bukkit API (no registry here serves it).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.configuration.ConfigurationSection;

/** Hands all YAML work to the yamlconfiguration package. */
public class FileConfiguration {
	/**
	 * Wraps another library's configuration instead of extending Bukkit's MemoryConfiguration, so
	 * only these methods exist.
	 */
	protected final org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml;

	protected FileConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml) {
		this.yaml = yaml;
	}

	public boolean isSet(String path) {
		return yaml.isSet(path);
	}

	public void set(String path, Object value) {
		yaml.set(path, value);
	}

	public String getString(String path) {
		return yaml.getString(path);
	}

	public String getString(String path, String def) {
		return yaml.getString(path, def);
	}

	public int getInt(String path) {
		return yaml.getInt(path);
	}

	public double getDouble(String path) {
		return yaml.getDouble(path);
	}

	public ConfigurationSection getConfigurationSection(String path) {
		return yaml.getConfigurationSection(path);
	}

	public void save(File file) throws IOException {
		yaml.save(file);
	}
}
