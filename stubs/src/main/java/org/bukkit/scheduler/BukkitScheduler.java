// Stand-in for Bukkit's BukkitScheduler (Minecraft server API). "Asynchronous" tasks run on the
// console's thread: the server runs the due ones after each action and on each tick, so every
// run gives the same output.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
        runTaskTimerAsynchronously(plugin, task, 0, -1);
    }

    // A period below 0 runs the task once.
    public void runTaskTimerAsynchronously(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.add(new Task(task, currentTick + delay, period));
    }

    // Those that the running tasks schedule for now run too.
    public void runDueTasks() {
        for (Task task; (task = tasks.stream().filter(t -> t.due <= currentTick).findFirst().orElse(null)) != null; ) {
            if (task.period < 0) tasks.remove(task);
            else task.due += task.period;
            task.runnable.run();
        }
    }

    public void tick() {
        currentTick++;
        runDueTasks();
    }

    @AllArgsConstructor
    private static class Task {
        private final Runnable runnable;
        private long due;
        private final long period;
    }
}
