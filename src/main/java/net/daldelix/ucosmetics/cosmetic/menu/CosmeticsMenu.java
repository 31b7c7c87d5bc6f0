package net.daldelix.ucosmetics.cosmetic.menu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import net.daldelix.qlib.menu.Button;
import net.daldelix.qlib.menu.Menu;
import net.daldelix.ucosmetics.cosmetic.Cosmetic;
import net.daldelix.ucosmetics.cosmetic.CosmeticCategory;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class CosmeticsMenu extends Menu {
    private static List<Integer> slots = new ArrayList<>();

    static {
        // The ranges are end-exclusive: 10–16, 23–24 and 31–34, giving 13 slots. More than 13
        // toggleable cosmetics would overrun slots.get.
        IntStream.range(10, 17).forEach(slots::add);
        IntStream.range(23, 25).forEach(slots::add);
        IntStream.range(31, 35).forEach(slots::add);
    }

    private final CosmeticCategory category;

    public CosmeticsMenu(CosmeticCategory category) {
        super(ChatColor.RED + ChatColor.BOLD.toString() + category.getName());
        this.category = category;

        setPlaceholder(true);
        setUpdateAfterClick(true);
    }

    @Override
    public Map<Integer, Button> getButtons(Player player) {
        Map<Integer, Button> buttons = new HashMap<>();

        int slotIndex = 0;

        for (Cosmetic cosmetic : category.getCosmetics()) {
            // Cosmetics that cannot be toggled take no slot and leave no gap.
            if (!cosmetic.canBeToggled()) continue;

            buttons.put(slots.get(slotIndex++), new CosmeticButton(cosmetic));
        }

        // This now points at the last filled slot, or -1 if nothing was placed.
        slotIndex--;

        // clear the remaining slots after the last cosmetic, if any cosmetic was placed
        if (slotIndex >= 0) {
            // Offsets 1–7 after the last slot that are also in the list become air. For example,
            // if the last slot is 12, then 13–16 become air and 17–19 are skipped.
            for (int i = 1; i < 8; i++) {
                if (!slots.contains(slots.get(slotIndex) + i)) continue;

                buttons.put(slots.get(slotIndex) + i, Button.placeholder(Material.AIR));
            }
        }

        // getSlot(14, row) is x 5 of the next row, so the pane lands one row below the last filled
        // slot, never on a cosmetic. With none, the first slot's row is used.
        buttons.put(getSlot(14, slots.get(Math.max(slotIndex, 0)) / 9), Button.placeholder(Material.STAINED_GLASS_PANE, (byte) 15));

        return buttons;
    }
}
