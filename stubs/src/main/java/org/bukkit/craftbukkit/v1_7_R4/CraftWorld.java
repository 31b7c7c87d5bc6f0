// Stand-in for CraftBukkit's CraftWorld (Minecraft server): a Bukkit World around its NMS world.
package org.bukkit.craftbukkit.v1_7_R4;

import lombok.Getter;

import net.minecraft.server.v1_7_R4.WorldServer;

import org.bukkit.World;

@Getter
public class CraftWorld implements World {
    private final WorldServer handle = new WorldServer();
}
