// Stand-in for NMS EntityPlayer (Minecraft server): a player's position and connection.
package net.minecraft.server.v1_7_R4;

public class EntityPlayer {
    public double locX;
    public double locY;
    public double locZ;
    public final PlayerConnection playerConnection = new PlayerConnection();
}
