package net.daldelix.ucosmetics.cosmetic;

import net.daldelix.ucosmetics.uCosmetics;

public class CosmeticsTickRunnable implements Runnable {

    @Override
    public void run() {
        // This could be made more efficient if we had the names of cosmetics that are
        // enabled for a player, then we could do depthloop for those only.
        uCosmetics.getInstance().getServer().getOnlinePlayers().forEach(player ->
                uCosmetics.getInstance().getCosmeticHandler().getCategories().forEach(category ->
                        category.getCosmetics().forEach(cosmetic -> {
                            // Every tick, for each online player, every cosmetic in every category
                            // is checked. onTick fires only for the ones enabled in that player's
                            // profile.
                            if (uCosmetics.getInstance().getProfileHandler().isCosmeticEnabled(player, cosmetic)) {
                                cosmetic.onTick(player);
                            }
                        })));
    }
}
