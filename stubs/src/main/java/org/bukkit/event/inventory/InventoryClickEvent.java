// Stand-in for Bukkit's InventoryClickEvent (Minecraft server API): a click in the open
// inventory; a cancelled one moves no item.
package org.bukkit.event.inventory;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

@Getter
@AllArgsConstructor
public class InventoryClickEvent extends Event {
    private final Player whoClicked;
    private final int slot;
    private final ClickType click;
}
