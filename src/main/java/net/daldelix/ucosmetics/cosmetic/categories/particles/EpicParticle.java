/*
 * Draws two water-drip particles that circle a player, one step per onTick call. Each player's
 * step count is kept in the ticks map under their UUID. Each call reads the count, stores the next
 * value, and turns the value it read into an angle in steps of π/16, so 32 steps make one full
 * turn.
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

public class EpicParticle extends Cosmetic {

    private static final int DEFAULT_TICKS = 32;
    private Map<UUID, Integer> ticks = new HashMap<>();

    @Override
    public ItemStack getIcon() {
        return new ItemStack(Material.WOOL, 1, (short) 11);
    }

    @Override
    public String getName() {
        return ChatColor.BLUE + "Epic Particle";
    }

    @Override
    public String getPermission() {
        return "inherit.epic";
    }

    @Override
    public void onTick(Player player) {
        this.ticks.putIfAbsent(player.getUniqueId(), 0);

        int ticks = this.ticks.get(player.getUniqueId());

        // A value of 32 becomes -1 here, so the stored count starts again at 0. The call that does
        // this draws at -π/16, which is the same point as step 31.
        if (ticks >= DEFAULT_TICKS) {
            ticks = -1;
        }

        this.ticks.put(player.getUniqueId(), ticks + 1);

        Location location = player.getLocation().clone().add(0.1, 0, 0.1);
        double angle = ticks * (Math.PI / 16);

        double cos = Math.cos(angle);
        double sin = Math.sin(angle);

        // Two points half a turn apart orbit on one radius-0.8 circle at height 1.0.
        Location frontLocation = location.clone().add(0.8 * cos, 1.0, 0.8 * sin);
        Location backLocation = location.clone().add(-0.8 * cos, 1.0, -0.8 * sin);

        // Each call sends five identical packets for each point, all at the same spot.
        for (int i = 0; i < 5; i++) {
            ParticleUtil.sendsParticleToAll(new ParticleMeta(frontLocation, Effect.WATERDRIP));
            ParticleUtil.sendsParticleToAll(new ParticleMeta(backLocation, Effect.WATERDRIP));
        }
    }
}
