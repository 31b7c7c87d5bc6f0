// Stand-in for Bukkit's Player and CraftPlayer (Minecraft server API): a player wraps its
// EntityPlayer, which holds its position, and keeps the messages sent to it.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import lombok.Getter;

import net.minecraft.server.v1_7_R4.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

@Getter
public class Player {
    private final String name;
    private final UUID uniqueId;
    private final Set<String> permissions;
    private final World world;
    private final EntityPlayer handle = new EntityPlayer();
    private final PlayerInventory inventory = new PlayerInventory();
    private final List<String> messages = new ArrayList<>();
    private Inventory openInventory;

    public Player(String name, Set<String> permissions, Location location) {
        this.name = name;
        // As on an offline-mode server, the uuid follows from the name.
        this.uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.permissions = permissions;
        this.world = location.getWorld();
        teleport(location);
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public Location getLocation() {
        return new Location(world, handle.locX, handle.locY, handle.locZ);
    }

    public void teleport(Location location) {
        handle.locX = location.getX();
        handle.locY = location.getY();
        handle.locZ = location.getZ();
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    public void closeInventory() {
        openInventory = null;
    }

    public void updateInventory() {
        // No client to resend to: the console shows the inventory as it stands.
    }

    public void sendMessage(String message) {
        messages.add(message);
    }
}
