/*
 * Armor category holding four rank armor cosmetics, with a Space entry between each pair, shown
 * with a leather chestplate icon under the name Armor.
 */
package net.daldelix.ucosmetics.cosmetic.categories;

import java.util.ArrayList;
import java.util.List;

import net.daldelix.ucosmetics.cosmetic.Cosmetic;
import net.daldelix.ucosmetics.cosmetic.CosmeticCategory;
import net.daldelix.ucosmetics.cosmetic.categories.armor.RankArmorCosmetic;
import net.daldelix.ucosmetics.cosmetic.categories.particles.Space;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ArmorCosmeticCategory extends CosmeticCategory {

    /**
     * Filled once in the constructor, and getCosmetics returns this same live list, so callers
     * share this instance's entries.
     */
    List<Cosmetic> cosmetics = new ArrayList<>();

    public ArmorCosmeticCategory() {
        // The order is VIP, PRO, Epic, HighRoller. Each takes a coloured display name, a rank.*
        // permission, hidden set to false so it stays listed when not permitted, and the armor dye
        // colour.
        cosmetics.add(new RankArmorCosmetic(ChatColor.GREEN + "VIP", "rank.vip", false, Color.LIME));
        cosmetics.add(new Space());

        cosmetics.add(new RankArmorCosmetic(ChatColor.GOLD + "PRO", "rank.pro", false, Color.ORANGE));
        cosmetics.add(new Space());

        cosmetics.add(new RankArmorCosmetic(ChatColor.BLUE + "Epic", "rank.epic", false, Color.BLUE));
        cosmetics.add(new Space());

        cosmetics.add(new RankArmorCosmetic(ChatColor.DARK_PURPLE + "HighRoller", "rank.highroller", false, Color.PURPLE));
    }

    @Override
    public MaterialData getIcon() {
        return new MaterialData(Material.LEATHER_CHESTPLATE);
    }

    @Override
    public String getName() {
        return "Armor";
    }

    @Override
    public List<Cosmetic> getCosmetics() {
        return cosmetics;
    }

}
