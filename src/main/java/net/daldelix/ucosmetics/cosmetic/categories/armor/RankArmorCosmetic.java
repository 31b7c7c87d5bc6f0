/*
 * Rank armor cosmetic. Its icon is a chestplate dyed in the rank colour. Enabling it replaces the
 * player's armor slots with a full dyed leather set, and disabling it passes null to
 * setArmorContents. The display name, permission, hidden flag and colour all come from the
 * constructor.
 */
package net.daldelix.ucosmetics.cosmetic.categories.armor;

import java.beans.ConstructorProperties;

import lombok.Getter;

import net.daldelix.ucosmetics.cosmetic.Cosmetic;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;

/**
 * Lombok's getter on permission supplies getPermission for the abstract Cosmetic method. getIcon,
 * getName and hiddenIfNotPermitted are written out by hand.
 */
@Getter
public class RankArmorCosmetic extends Cosmetic {

    private String rankName;
    private String permission;
    private boolean hidden;

    private Color color;

    @ConstructorProperties({"rankName", "permission", "hidden", "color"})
    public RankArmorCosmetic(String rankName, String permission, boolean hidden, Color color) {
        this.rankName = rankName;
        this.permission = permission;
        this.hidden = hidden;
        this.color = color;
    }

    @Override
    public ItemStack getIcon() {
        ItemStack itemStack = new ItemStack(Material.LEATHER_CHESTPLATE);

        // The cast holds because the stack is a leather chestplate. The meta must be set back on
        // the stack for the colour to take effect.
        LeatherArmorMeta itemMeta = (LeatherArmorMeta) itemStack.getItemMeta();
        itemMeta.setColor(color);
        itemStack.setItemMeta(itemMeta);

        return itemStack;
    }

    @Override
    public String getName() {
        return rankName;
    }

    @Override
    public boolean hiddenIfNotPermitted() {
        return hidden;
    }

    @Override
    public void onEnable(Player player) {
        // The pieces are ordered boots, leggings, chestplate, helmet, which is the slot order
        // setArmorContents expects.
        ItemStack[] armor = new ItemStack[] {
                new ItemStack(Material.LEATHER_BOOTS),
                new ItemStack(Material.LEATHER_LEGGINGS),
                new ItemStack(Material.LEATHER_CHESTPLATE),
                new ItemStack(Material.LEATHER_HELMET)
        };

        for (ItemStack armorPiece : armor) {
            LeatherArmorMeta meta = (LeatherArmorMeta) armorPiece.getItemMeta();
            meta.setColor(this.color);
            armorPiece.setItemMeta(meta);
        }

        player.getInventory().setArmorContents(armor);
        // Resends the changed inventory to the client, then closes whatever view the player has
        // open.
        player.updateInventory();
        player.closeInventory();
    }

    @Override
    public void onDisable(Player player) {
        player.getInventory().setArmorContents(null);
        player.updateInventory();
        player.closeInventory();
    }

}
