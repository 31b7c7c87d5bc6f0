/*
 * Filler entry with a blank name and a stained glass pane icon, placed between cosmetics in the
 * category lists. It keeps every default hook of Cosmetic.
 */
package net.daldelix.ucosmetics.cosmetic.categories.particles;

import net.daldelix.ucosmetics.cosmetic.Cosmetic;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Space extends Cosmetic {

    @Override
    public ItemStack getIcon() {
        return new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
    }

    @Override
    public String getName() {
        return " ";
    }

    @Override
    public String getPermission() {
        return "inherit.pro";
    }

}
