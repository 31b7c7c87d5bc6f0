// Stand-in for NMS PlayerChunkMap (Minecraft server): the players of one world, found by
// distance.
package net.minecraft.server.v1_7_R4;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class PlayerChunkMap {
    public final List<EntityPlayer> players = new ArrayList<>();

    // The flag's meaning is not known from its caller, which always passes true; it changes
    // nothing here.
    public void forEachNearby(double x, double y, double z, double range, boolean flag, Consumer<EntityPlayer> action) {
        for (EntityPlayer player : players) {
            double dx = player.locX - x, dy = player.locY - y, dz = player.locZ - z;
            if (dx * dx + dy * dy + dz * dz <= range * range) action.accept(player);
        }
    }
}
