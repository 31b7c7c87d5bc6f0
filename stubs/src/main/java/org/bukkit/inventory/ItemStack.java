// Stand-in for Bukkit's ItemStack (Minecraft server API). Leather armour carries a
// LeatherArmorMeta, air no meta at all.
package org.bukkit.inventory;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.material.MaterialData;

@Getter
public class ItemStack {
    private final Material type;
    private final int amount;
    private final short durability;
    /**
     * getItemMeta returns this object itself, unlike Bukkit, which returns a copy that needs
     * setItemMeta.
     */
    @Setter private ItemMeta itemMeta;

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.durability = damage;
        this.itemMeta = type == Material.AIR ? null : type.name().startsWith("LEATHER_") ? new LeatherArmorMeta() : new ItemMeta();
    }

    public MaterialData getData() {
        return new MaterialData(type, (byte) durability);
    }
}
