// Stand-in for Bukkit's MaterialData (Minecraft server API): an item type with its data value.
package org.bukkit.material;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.Material;

@Getter
@AllArgsConstructor
public class MaterialData {
    private final Material itemType;
    private final byte data;

    public MaterialData(Material itemType) {
        this(itemType, (byte) 0);
    }
}
