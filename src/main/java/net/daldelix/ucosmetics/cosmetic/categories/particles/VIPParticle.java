/*
 * Each tick, moves one point around a ring of radius 0.8 at height 1.4, centred 0.1 off the
 * player's x and z, and sends happy villager particles there. A per-player frame counter advances
 * the point.
 */
package net.daldelix.ucosmetics.cosmetic.categories.particles;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.daldelix.ucosmetics.cosmetic.Cosmetic;
import net.daldelix.ucosmetics.util.ParticleMeta;
import net.daldelix.ucosmetics.util.ParticleUtil;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class VIPParticle extends Cosmetic {

    private static final int DEFAULT_TICKS = 32;
    /**
     * Frame counter keyed by player UUID, shared by all players of this one instance.
     */
    private Map<UUID, Integer> ticks = new HashMap<>();

    @Override
    public ItemStack getIcon() {
        return new ItemStack(Material.WOOL, 1, (short) 5);
    }

    @Override
    public String getName() {
        return ChatColor.GREEN + "VIP Particle";
    }

    @Override
    public String getPermission() {
        return "inherit.vip";
    }

    @Override
    public void onTick(Player player) {
        this.ticks.putIfAbsent(player.getUniqueId(), 0);

        int ticks = this.ticks.get(player.getUniqueId());

        // Reading 32 stores 0 and uses frame -1, so the cycle is 0 to 31, then -1, then 0 again.
        if (ticks >= DEFAULT_TICKS) {
            ticks = -1;
        }

        this.ticks.put(player.getUniqueId(), ticks + 1);

        Location location = player.getLocation().clone().add(0.1, 0, 0.1);
        // Example: frame 16 gives angle π, cos -1 and sin 0, so the point sits at offset (-0.7,
        // 1.4, 0.1).
        double angle = ticks * (Math.PI / 16);

        double cos = Math.cos(angle);
        double sin = Math.sin(angle);

        Location topRingLocation = location.clone().add(0.8 * cos, 1.4, 0.8 * sin);

        // The same location is sent five times per tick.
        for (int i = 0; i < 5; i++) {
            ParticleUtil.sendsParticleToAll(new ParticleMeta(topRingLocation, Effect.HAPPY_VILLAGER));
        }

    }
}
