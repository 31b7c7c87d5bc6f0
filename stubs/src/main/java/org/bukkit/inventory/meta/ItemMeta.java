// Stand-in for Bukkit's ItemMeta (Minecraft server API): an item's name and lore.
package org.bukkit.inventory.meta;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemMeta {
    private String displayName;
    private List<String> lore;
}
