// Stand-in for Bukkit's Color (Minecraft server API): the leather dyes that uCosmetics uses.
package org.bukkit;

public enum Color {
    LIME, ORANGE, BLUE, PURPLE
}
