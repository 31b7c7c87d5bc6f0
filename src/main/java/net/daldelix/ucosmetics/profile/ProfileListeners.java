/*
 * On join, loads the player's profile in an async task, then calls onEnable for each accessible
 * cosmetic that is stored as enabled or cannot be toggled. As a result, accessible cosmetics that
 * can't be toggled are applied on every join.
 */
package net.daldelix.ucosmetics.profile;

import net.daldelix.ucosmetics.uCosmetics;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class ProfileListeners implements Listener {
    @EventHandler
    public void onPlayerJoinEvent(PlayerJoinEvent event) {
        uCosmetics.getInstance().getServer().getScheduler().runTaskAsynchronously(uCosmetics.getInstance(), () -> {
            Profile profile = uCosmetics.getInstance().getProfileHandler().loadProfile(event.getPlayer().getUniqueId());

            uCosmetics.getInstance().getCosmeticHandler().getCategories().forEach((category) -> {
                category.getAccessibleCosmetics(event.getPlayer()).forEach((cosmetic) -> {
                    // These onEnable calls run inside the async task, not on the server's main
                    // thread.
                    if (profile.isCosmeticEnabled(cosmetic) || !cosmetic.canBeToggled()) cosmetic.onEnable(event.getPlayer());
                });
            });
        });
    }
}
