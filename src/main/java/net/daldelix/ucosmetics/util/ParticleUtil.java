/*
 * Builds one world-particle packet per ParticleMeta, pairs it with its location, then sends each
 * packet to the players near that location.
 */
package net.daldelix.ucosmetics.util;

import java.util.ArrayList;

import mkremins.fanciful.shaded.gson.internal.Pair;

import net.minecraft.server.v1_7_R4.PacketPlayOutWorldParticles;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_7_R4.CraftWorld;

public final class ParticleUtil {

    /**
     * With no arguments nothing is sent; every packet is built before any is sent.
     */
    public static void sendsParticleToAll(ParticleMeta... particleMetas) {
        ArrayList<Pair<Location, PacketPlayOutWorldParticles>> packets = new ArrayList<>();

        for (ParticleMeta meta : particleMetas) {
            // Coordinates are narrowed from double to float, so large values lose precision.
            PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(meta.getEffect().getName(), (float) meta.getLocation().getX(), (float) meta.getLocation().getY(), (float) meta.getLocation().getZ(), meta.getOffsetX(), meta.getOffsetY(), meta.getOffsetZ(), meta.getSpeed(), meta.getAmount());
            packets.add(new Pair<>(meta.getLocation(), packet));
        }

        // Casts the location's world to CraftWorld; its handle's playerMap supplies the nearby
        // players, and each receives the paired packet.
        packets.forEach(pair ->
                ((CraftWorld) pair.first.getWorld()).getHandle().playerMap.forEachNearby(pair.first.getX(), pair.first.getY(), pair.first.getZ(), 64, true, (player) ->
                        player.playerConnection.sendPacket(pair.second)));
    }

    /**
     * Throwing blocks instantiation even through reflection.
     */
    private ParticleUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
