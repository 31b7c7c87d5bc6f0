/*
 * Menu button for a cosmetic category, showing the category icon's item type and data byte under a
 * yellow name. A click opens a CosmeticsMenu listing that category's cosmetics.
 */
package net.daldelix.ucosmetics.cosmetic.menu;

import java.util.List;

import lombok.AllArgsConstructor;
import net.daldelix.qlib.menu.Button;
import net.daldelix.ucosmetics.cosmetic.CosmeticCategory;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;

@AllArgsConstructor
public class CosmeticCategoryButton extends Button {
    private final CosmeticCategory category;

    @Override
    public Material getMaterial(Player player) {
        return category.getIcon().getItemType();
    }

    @Override
    public byte getDamageValue(Player player) {
        return category.getIcon().getData();
    }

    @Override
    public String getName(Player player) {
        return ChatColor.YELLOW + category.getName();
    }

    @Override
    public List<String> getDescription(Player player) {
        return null;
    }

    @Override
    public void clicked(Player player, int slot, ClickType clickType) {
        // A new menu is built on every click, so it reads the category's cosmetics as they are at
        // that moment.
        new CosmeticsMenu(category).openMenu(player);
    }
}
