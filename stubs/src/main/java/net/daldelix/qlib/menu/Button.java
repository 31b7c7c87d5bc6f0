// Stand-in for qLib's Button, written from its callers: a menu slot's item and what a click on
// it does.
package net.daldelix.qlib.menu;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public abstract class Button {
    public abstract String getName(Player player);
    public abstract Material getMaterial(Player player);
    public abstract byte getDamageValue(Player player);

    public List<String> getDescription(Player player) {
        return null;
    }

    public void clicked(Player player, int slot, ClickType clickType) {
    }

    public ItemStack getButtonItem(Player player) {
        ItemStack item = new ItemStack(getMaterial(player), 1, getDamageValue(player));
        ItemMeta meta = item.getItemMeta();

        if (meta != null) {
            meta.setDisplayName(getName(player));
            meta.setLore(getDescription(player));
            item.setItemMeta(meta);
        }
        return item;
    }

    public static Button placeholder(Material material) {
        return placeholder(material, (byte) 0);
    }

    public static Button placeholder(Material material, byte data) {
        return placeholder(material, data, " ");
    }

    // A button that shows an item and does nothing when clicked.
    public static Button placeholder(Material material, byte data, String name) {
        return new Button() {
            @Override
            public String getName(Player player) {
                return name;
            }

            @Override
            public Material getMaterial(Player player) {
                return material;
            }

            @Override
            public byte getDamageValue(Player player) {
                return data;
            }
        };
    }
}
