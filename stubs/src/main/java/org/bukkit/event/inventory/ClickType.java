// Stand-in for Bukkit's ClickType (Minecraft server API): the console clicks with the left button.
package org.bukkit.event.inventory;

public enum ClickType {
    LEFT
}
