// Stand-in for Bukkit's World (Minecraft server API); CraftWorld is the one kind there is.
package org.bukkit;

public interface World {
}
