// The start: a console that does the Minecraft server's part. It enables the plug-in that
// plugin.yml names on the stand-in server, reads one player action a line and prints what the
// players see.
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Objects;

import net.minecraft.server.v1_7_R4.PacketPlayOutWorldParticles;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        JavaPlugin plugin = server.enablePlugin();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));

        for (String line; (line = input.readLine()) != null; ) {
            if (line.isBlank()) continue;

            String[] words = line.trim().split(" +", 3);
            String[] all = line.trim().split(" +");
            try {
                Player player = words[0].equals("join") || words[0].equals("tick") ? null
                        : Objects.requireNonNull(server.getPlayers().get(words[1]), "no player " + words[1]);
                switch (words[0]) {
                    case "join" -> server.join(all[1], Arrays.copyOfRange(all, 2, all.length));
                    case "chat" -> server.chat(player, words[2]);
                    case "click" -> server.click(player, Integer.parseInt(words[2]));
                    case "show" -> show(player);
                    case "tp" -> player.teleport(new Location(player.getWorld(), Double.parseDouble(all[2]), Double.parseDouble(all[3]), Double.parseDouble(all[4])));
                    case "tick" -> {
                        for (int tick = all.length > 1 ? Integer.parseInt(all[1]) : 1; tick > 0; tick--) server.tick();
                    }
                    case "quit" -> server.quit(player);
                    default -> System.out.println("unknown action: " + words[0]);
                }
            } catch (Exception e) {
                System.out.println("error: " + e.getMessage());
            }

            for (Player player : server.getOnlinePlayers()) {
                player.getMessages().forEach(message -> System.out.println(player.getName() + " reads: " + message));
                player.getMessages().clear();
                for (PacketPlayOutWorldParticles packet : player.getHandle().playerConnection.sentPackets) {
                    System.out.printf("%s gets %s at %.2f %.2f %.2f%n", player.getName(), packet.getName(), packet.getX(), packet.getY(), packet.getZ());
                }
                player.getHandle().playerConnection.sentPackets.clear();
            }
        }
        plugin.onDisable();
        System.exit(0);
    }

    private static void show(Player player) {
        if (player.getOpenInventory() == null) {
            System.out.println(player.getName() + " has no inventory open");
        } else {
            ItemStack[] contents = player.getOpenInventory().getContents();
            System.out.println(player.getName() + " sees " + player.getOpenInventory().getTitle() + ":");
            for (int slot = 0; slot < contents.length; slot++) System.out.println("  " + slot + " " + describe(contents[slot]));
        }

        String[] pieces = {"boots", "leggings", "chestplate", "helmet"};
        for (int i = 0; i < pieces.length; i++) System.out.println(player.getName() + " " + pieces[i] + ": " + describe(player.getInventory().getArmorContents()[i]));
    }

    private static String describe(ItemStack item) {
        if (item == null) return "empty";

        String text = item.getType() + ":" + item.getDurability();
        if (item.getItemMeta().getDisplayName() != null) text += " \"" + item.getItemMeta().getDisplayName() + "\"";
        return item.getItemMeta() instanceof LeatherArmorMeta meta && meta.getColor() != null ? text + " " + meta.getColor() : text;
    }
}
