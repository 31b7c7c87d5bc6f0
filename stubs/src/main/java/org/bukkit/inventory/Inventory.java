// Stand-in for Bukkit's Inventory (Minecraft server API): a titled chest of slots.
package org.bukkit.inventory;

import lombok.Getter;

@Getter
public class Inventory {
    private final String title;
    private final ItemStack[] contents;

    public Inventory(String title, int size) {
        this.title = title;
        this.contents = new ItemStack[size];
    }

    public void setItem(int slot, ItemStack item) {
        contents[slot] = item;
    }
}
