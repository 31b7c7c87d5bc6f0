// Stand-in for Bukkit's Material (Minecraft server API): the item types that uCosmetics uses.
package org.bukkit;

public enum Material {
    AIR, WOOL, STAINED_GLASS_PANE, NETHER_STAR, LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS
}
