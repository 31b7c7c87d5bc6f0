// Stand-in for NMS WorldServer (Minecraft server): a world and the players in it.
package net.minecraft.server.v1_7_R4;

public class WorldServer {
    public final PlayerChunkMap playerMap = new PlayerChunkMap();
}
