package net.daldelix.ucosmetics.cosmetic;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.entity.Player;
import org.bukkit.material.MaterialData;

public abstract class CosmeticCategory {

    public abstract MaterialData getIcon();
    public abstract String getName();
    public abstract List<Cosmetic> getCosmetics();

    /**
     * Filters out the accessible cosmetics from all cosmetics in
     * this category and returns that list back.
     *
     * @param player player to get cosmetics accessible for
     * @return accessible cosmetics
     */
    public List<Cosmetic> getAccessibleCosmetics(Player player) {
        // Only the permission is checked here; hiddenIfNotPermitted() is not consulted, and Space
        // fillers count whenever their permission is held.
        return getCosmetics().stream()
                .filter(cosmetic -> player.hasPermission(cosmetic.getPermission()))
                .collect(Collectors.toList());
    }
}
