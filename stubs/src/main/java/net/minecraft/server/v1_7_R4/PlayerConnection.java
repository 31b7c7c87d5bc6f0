// Stand-in for NMS PlayerConnection (Minecraft server): keeps each packet sent to the player.
package net.minecraft.server.v1_7_R4;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {
    public final List<PacketPlayOutWorldParticles> sentPackets = new ArrayList<>();

    public void sendPacket(PacketPlayOutWorldParticles packet) {
        sentPackets.add(packet);
    }
}
