// Stand-in for NMS PacketPlayOutWorldParticles (Minecraft server): a particle packet's fields.
package net.minecraft.server.v1_7_R4;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class PacketPlayOutWorldParticles {
    private final String name;
    private final float x;
    private final float y;
    private final float z;
    private final float offsetX;
    private final float offsetY;
    private final float offsetZ;
    private final float speed;
    private final int count;
}
