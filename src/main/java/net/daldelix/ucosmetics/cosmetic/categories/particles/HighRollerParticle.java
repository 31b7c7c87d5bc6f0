/*
 * Each tick, draws a rotating double spiral of coloured dust that narrows as it rises around the
 * player. A per-player frame counter advances the rotation.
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

public class HighRollerParticle extends Cosmetic {

    /**
     * Frame counter keyed by player UUID. This single instance uses one map for all players.
     */
    private Map<UUID, Integer> ticks = new HashMap<>();

    @Override
    public ItemStack getIcon() {
        return new ItemStack(Material.WOOL, 1, (short) 10);
    }

    @Override
    public String getName() {
        return ChatColor.DARK_PURPLE + "HighRoller Particle";
    }

    @Override
    public String getPermission() {
        return "inherit.highroller";
    }

    @Override
    public void onTick(Player player) {
        ticks.putIfAbsent(player.getUniqueId(), 0);

        int ticks = this.ticks.get(player.getUniqueId());

        // Reading 32 sets the local frame to -1 and stores 0, so the frames run 0 to 31, then -1,
        // then start again at 0.
        if (ticks >= 32) {
            ticks = -1;
        }

        this.ticks.put(player.getUniqueId(), ticks + 1);

        Location location = player.getLocation().clone();
        double angle = ticks * 0.19634954084;

        // t steps from 0 toward 2π by π/16. The radius 0.2·(2π − t) shrinks to zero while the
        // height 0.5·t climbs, and i values 0 and 1 place two strands half a turn apart. Example:
        // t = 0, i = 0 at frame 0 gives an offset of about (1.26, 0, 0).
        for (double t = 0.0D; t <= 2*Math.PI; t += Math.PI / 16) {
            for (double i = 0.0D; i <= 1.0D; i += 1.0D) {
                Location cone = location.clone().add(
                        (0.4 * (2*Math.PI - t) * 0.5 * Math.cos(t + angle + i * Math.PI)), (0.5 * t),
                        (0.4 * (2*Math.PI - t) * 0.5 * Math.sin(t + angle + i * Math.PI)));

                ParticleUtil.sendsParticleToAll(new ParticleMeta(cone, Effect.COLOURED_DUST));
            }
        }
    }
}
