// Stand-in for Bukkit's Effect (Minecraft server API): the particles that uCosmetics draws, by
// the names the client knows them by.
package org.bukkit;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum Effect {
    HAPPY_VILLAGER("happyVillager"), LAVADRIP("dripLava"), WATERDRIP("dripWater"), COLOURED_DUST("reddust");

    private final String name;
}
