/*
 * Top-level cosmetics menu with the first two registered categories at slots 2 and 6 and a glass
 * pane at slot 8. Clicking a category opens that category's own menu.
 */
package net.daldelix.ucosmetics.cosmetic.menu;

import java.util.HashMap;
import java.util.Map;

import net.daldelix.qlib.menu.Button;
import net.daldelix.qlib.menu.Menu;
import net.daldelix.ucosmetics.uCosmetics;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class CosmeticCategoriesMenu extends Menu {
    public CosmeticCategoriesMenu() {
        super(ChatColor.RED + ChatColor.BOLD.toString() + "Cosmetics");

        setPlaceholder(true);
    }

    @Override
    public Map<Integer, Button> getButtons(Player player) {
        Map<Integer, Button> buttons = new HashMap<>();

        // Needs at least two categories, or get(1) throws IndexOutOfBoundsException. Any
        // categories after the second are not shown.
        buttons.put(2, new CosmeticCategoryButton(uCosmetics.getInstance().getCosmeticHandler().getCategories().get(0)));
        buttons.put(6, new CosmeticCategoryButton(uCosmetics.getInstance().getCosmeticHandler().getCategories().get(1)));
        buttons.put(8, Button.placeholder(Material.STAINED_GLASS_PANE, (byte) 15, " "));

        return buttons;
    }
}
