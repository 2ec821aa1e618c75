// Stand-in for the Bukkit API (no registry here serves it).
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/** The server clock moves only when the host advances it, so runs are exact. */
public class BukkitScheduler {
	private record Task(long due, Runnable task) {
	}

	private final List<Task> tasks = new ArrayList<>();
	private long tick;

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.add(new Task(tick + delay, task));
	}

	/** The host's part: moves the clock on tick by tick and runs each task when it is due. */
	public void advance(long ticks) {
		for (long end = tick + ticks; tick < end;) {
			tick++;
			for (Task t : List.copyOf(tasks)) {
				if (t.due() <= tick) {
					tasks.remove(t);
					t.task().run();
				}
			}
		}
	}
}
