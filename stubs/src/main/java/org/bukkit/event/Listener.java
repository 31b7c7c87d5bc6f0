// Stand-in for Bukkit's Listener (Minecraft server API): a holder of @EventHandler methods.
package org.bukkit.event;

public interface Listener {
}
