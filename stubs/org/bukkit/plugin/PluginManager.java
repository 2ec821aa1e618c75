// Stand-in for the Bukkit API (no registry here serves it).
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Loads the one plug-in on the classpath and keeps its commands, permissions and listeners. */
public class PluginManager {
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private YamlConfiguration description;

	/** The host's part: enables the main class of plugin.yml with its data in pluginsFolder/NAME. */
	public JavaPlugin loadPlugin(File pluginsFolder) throws Exception {
		description = YamlConfiguration.loadConfiguration(new InputStreamReader(PluginManager.class.getResourceAsStream("/plugin.yml")));
		for (String name : description.getConfigurationSection("commands").getKeys(false))
			commands.put(name, new Command(description.getString("commands." + name + ".usage")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.initialize(new File(pluginsFolder, description.getString("name")));
		plugin.onEnable();
		return plugin;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public String getPermissionDefault(String node) {
		return description.getString("permissions." + node + ".default");
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/** Calls each @EventHandler method whose parameter takes the event. */
	public void callEvent(Object event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
