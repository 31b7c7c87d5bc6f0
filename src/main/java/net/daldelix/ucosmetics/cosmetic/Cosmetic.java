package net.daldelix.ucosmetics.cosmetic;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

/**
 * Each cosmetic is also an event Listener, and CosmeticHandler registers every cosmetic instance
 * with the plugin manager at startup.
 */
public abstract class Cosmetic implements Listener {

    public abstract ItemStack getIcon();
    public abstract String getName();
    public abstract String getPermission();

    /**
     * Defines whether or not this cosmetic should be
     * hidden if a player does not have its permission.
     *
     * @return hidden if user is not permitted
     */
    public boolean hiddenIfNotPermitted() {
        // Visible by default; RankArmorCosmetic overrides this with its constructor flag.
        return false;
    }

    /**
     * Defines whether or not this cosmetic can be
     * toggled on and off by a player.
     *
     * @return toggles available
     */
    public boolean canBeToggled() {
        // Toggleable by default; no cosmetic shown here overrides it.
        return true;
    }

    /**
     * Runs when following cosmetic is enabled for
     * a player. e.g. if you have armor it will
     * give them the armor.
     *
     * @param player player to enable cosmetic for
     */
    public void onEnable(Player player) {
        // No-op
    }

    /**
     * Runs when following cosmetic is disabled for
     * a player. e.g. if you have armor it will
     * take it away.
     *
     * @param player player to disable cosmetic for
     */
    public void onDisable(Player player) {
        // No-op
    }

    /**
     * This runs every "tick" for the server. Note that
     * this runs async so be careful of what you do
     * here. If you have particles like effects it
     * should do here.
     *
     * @param player player to tick cosmetic for
     */
    public void onTick(Player player) {
        // No-op
    }

    /**
     * Returns the name of this cosmetic in the form
     * of a serializable name. For instance changes
     * spaces in the name to underscores.
     *
     * @return serialized cosmetic name
     */
    public String getSerializedName() {
        // Only spaces change, and colour codes in getName() stay in the result. The blank name " "
        // of Space becomes "_", and "HighRoller Particle" ends in "HighRoller_Particle".
        return getName().replace(" ", "_");
    }
}
