// Stand-in for qLib's Menu, written from its callers: a chest of whole rows up to the highest
// button slot, black panes in empty slots when placeholder is set. A click in it is cancelled
// and goes to the button in that slot; with updateAfterClick, the menu is drawn again if it is
// still open.
package net.daldelix.qlib.menu;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import lombok.Setter;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public abstract class Menu {
    private static final Map<UUID, Menu> openMenus = new HashMap<>();

    private final String title;
    @Setter private boolean placeholder;
    @Setter private boolean updateAfterClick;
    private Map<Integer, Button> buttons;
    private Inventory inventory;

    public Menu(String title) {
        this.title = title;
    }

    public abstract Map<Integer, Button> getButtons(Player player);

    public int getSlot(int x, int y) {
        return 9 * y + x;
    }

    public void openMenu(Player player) {
        buttons = getButtons(player);
        inventory = new Inventory(title, (Collections.max(buttons.keySet()) / 9 + 1) * 9);

        for (int slot = 0; slot < inventory.getContents().length; slot++) {
            Button button = buttons.get(slot);
            if (button == null && placeholder) button = Button.placeholder(Material.STAINED_GLASS_PANE, (byte) 15, " ");

            ItemStack item = button == null ? null : button.getButtonItem(player);
            // Air shows as an empty slot.
            inventory.setItem(slot, item == null || item.getType() == Material.AIR ? null : item);
        }

        player.openInventory(inventory);
        openMenus.put(player.getUniqueId(), this);
    }

    public static class ButtonListener implements Listener {
        @EventHandler
        public void onClick(InventoryClickEvent event) {
            Player player = event.getWhoClicked();
            Menu menu = openMenus.get(player.getUniqueId());
            if (menu == null || player.getOpenInventory() != menu.inventory) return;

            event.setCancelled(true);
            Button button = menu.buttons.get(event.getSlot());
            if (button == null) return;

            button.clicked(player, event.getSlot(), event.getClick());
            if (menu.updateAfterClick && player.getOpenInventory() == menu.inventory) menu.openMenu(player);
        }
    }
}
