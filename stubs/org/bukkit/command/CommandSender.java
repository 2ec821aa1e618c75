// Stand-in for the Bukkit API (no registry here serves it).
package org.bukkit.command;

import org.bukkit.Bukkit;

/** A player or the console; its messages go to standard output. */
public class CommandSender {
	private final String name;
	private final boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message.replaceAll("(?i)§[0-9a-fk-orx]", ""));
	}

	/** By plugin.yml's permission defaults: true is for everyone; op, and an undeclared node, for operators. */
	public boolean hasPermission(String node) {
		return op || "true".equals(Bukkit.getPluginManager().getPermissionDefault(node));
	}
}
