// Stand-in for Bukkit's LeatherArmorMeta (Minecraft server API): leather armour's dye.
package org.bukkit.inventory.meta;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.Color;

@Getter
@Setter
public class LeatherArmorMeta extends ItemMeta {
    private Color color;
}
