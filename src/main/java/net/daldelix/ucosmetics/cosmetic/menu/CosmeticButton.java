/*
 * Menu button for one cosmetic. Its icon comes from the cosmetic's item, and its name color shows
 * the cosmetic's state. A click flips the cosmetic through the profile handler, but only when the
 * player holds the cosmetic's permission.
 */
package net.daldelix.ucosmetics.cosmetic.menu;

import java.util.List;

import lombok.AllArgsConstructor;
import net.daldelix.qlib.menu.Button;
import net.daldelix.ucosmetics.cosmetic.Cosmetic;
import net.daldelix.ucosmetics.cosmetic.categories.armor.RankArmorCosmetic;
import net.daldelix.ucosmetics.uCosmetics;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

@AllArgsConstructor
public class CosmeticButton extends Button {
    private final Cosmetic cosmetic;

    @Override
    public Material getMaterial(Player player) {
        return cosmetic.getIcon().getType();
    }

    @Override
    public byte getDamageValue(Player player) {
        return cosmetic.getIcon().getData().getData();
    }

    @Override
    public String getName(Player player) {
        // Green means the player has the permission and the cosmetic is enabled. Red covers both a
        // disabled cosmetic and a missing permission, so the color alone can't tell those two
        // cases apart.
        if (player.hasPermission(cosmetic.getPermission())) {
            String color = (uCosmetics.getInstance().getProfileHandler().isCosmeticEnabled(player, cosmetic) ? ChatColor.GREEN : ChatColor.RED).toString();

            return color + cosmetic.getName();
        }

        return ChatColor.RED + cosmetic.getName();
    }

    @Override
    public List<String> getDescription(Player player) {
        return null;
    }

    @Override
    public ItemStack getButtonItem(Player player) {
        // Starts from the item the base button builds and only adds the rank color. The cast
        // requires a RankArmorCosmetic's icon to carry leather armor meta; any other meta throws
        // ClassCastException.
        ItemStack item = super.getButtonItem(player);
        ItemMeta meta = item.getItemMeta();

        if (cosmetic instanceof RankArmorCosmetic) {
            ((LeatherArmorMeta) meta).setColor(((RankArmorCosmetic) cosmetic).getColor());
        }

        item.setItemMeta(meta);

        return item;
    }

    @Override
    public void clicked(Player player, int slot, ClickType clickType) {
        // Without the permission a click does nothing, and the red name is the only feedback.
        if (player.hasPermission(cosmetic.getPermission())) {
            uCosmetics.getInstance().getProfileHandler().toggleCosmetic(player, cosmetic);
        }
    }
}
