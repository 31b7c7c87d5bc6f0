/*
 * Chat command that opens the cosmetic categories menu for the player who runs it.
 */
package net.daldelix.ucosmetics.cosmetic.command;

import net.daldelix.qlib.command.Command;
import net.daldelix.ucosmetics.cosmetic.menu.CosmeticCategoriesMenu;

import org.bukkit.entity.Player;

public class CosmeticsCommand {
    @Command(names = "cosmetics", permission = "")
    public static void cosmetics(Player sender) {
        new CosmeticCategoriesMenu().openMenu(sender);
    }
}
