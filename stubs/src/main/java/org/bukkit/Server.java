// Stand-in for Bukkit's Server and CraftServer (Minecraft server): one world, the plug-in that
// plugin.yml names, and the players' actions. Each action runs the tasks it schedules at once
// before it returns.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

import org.bukkit.craftbukkit.v1_7_R4.CraftWorld;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

@Getter
@RequiredArgsConstructor
public class Server {
    private final File pluginsFolder;
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final CraftWorld world = new CraftWorld();
    private final Map<String, Player> players = new LinkedHashMap<>();

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    @SneakyThrows
    public JavaPlugin enablePlugin() {
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
        scheduler.runDueTasks();
        return plugin;
    }

    public Player join(String name, String... permissions) {
        Player player = new Player(name, new HashSet<>(Arrays.asList(permissions)), new Location(world, 0, 64, 0));
        players.put(name, player);
        world.getHandle().playerMap.players.add(player.getHandle());
        pluginManager.callEvent(new PlayerJoinEvent(player));
        scheduler.runDueTasks();
        return player;
    }

    public void chat(Player player, String text) {
        if (text.startsWith("/")) {
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, text);
            pluginManager.callEvent(event);
            if (!event.isCancelled()) player.sendMessage("Unknown command. Type \"/help\" for help.");
        } else {
            // A plain line fires no chat event, unlike Bukkit, which calls AsyncPlayerChatEvent
            // before sending it to everyone.
            players.values().forEach(receiver -> receiver.sendMessage("<" + player.getName() + "> " + text));
        }
        scheduler.runDueTasks();
    }

    public void click(Player player, int slot) {
        InventoryClickEvent event = new InventoryClickEvent(player, slot, ClickType.LEFT);
        pluginManager.callEvent(event);
        // A click that nothing cancels picks the item up.
        if (!event.isCancelled() && player.getOpenInventory() != null) player.getOpenInventory().setItem(slot, null);
        scheduler.runDueTasks();
    }

    public void tick() {
        scheduler.tick();
    }

    /**
     * Fires no PlayerQuitEvent, unlike Bukkit, which calls one when a player leaves, so no quit
     * listener runs here.
     */
    public void quit(Player player) {
        players.remove(player.getName());
        world.getHandle().playerMap.players.remove(player.getHandle());
    }
}
