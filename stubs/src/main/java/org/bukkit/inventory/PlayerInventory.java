// Stand-in for Bukkit's PlayerInventory (Minecraft server API): the four armour slots, boots,
// leggings, chestplate, helmet.
package org.bukkit.inventory;

import lombok.Getter;

@Getter
public class PlayerInventory {
    private ItemStack[] armorContents = new ItemStack[4];

    public void setArmorContents(ItemStack[] items) {
        // null empties all four slots.
        armorContents = items == null ? new ItemStack[4] : items.clone();
    }
}
