// Stand-in for the Bukkit API (no registry here serves it).
package org.bukkit.command;

public class Command {
	private final String usage;
	private CommandExecutor executor;

	public Command(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** When the executor returns false, the sender also gets the usage. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (executor.onCommand(sender, this, label, args))
			return true;
		sender.sendMessage(usage.replace("<command>", label));
		return false;
	}
}
