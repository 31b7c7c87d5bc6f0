// Stand-in for qLib's FrozenCommandHandler, written from its callers. registerAll finds the
// plug-in's static @Command methods that take a Player, listens for the commands players type,
// and, as qLib's start would, listens for clicks in menus.
package net.daldelix.qlib.command;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.stream.Stream;

import lombok.SneakyThrows;

import net.daldelix.qlib.menu.Menu;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class FrozenCommandHandler implements Listener {
    private final Map<String, Method> commands = new HashMap<>();

    // Reads the folder of classes that the plug-in was loaded from.
    @SneakyThrows
    public static void registerAll(JavaPlugin plugin) {
        FrozenCommandHandler handler = new FrozenCommandHandler();
        Path root = Paths.get(plugin.getClass().getProtectionDomain().getCodeSource().getLocation().toURI());

        try (Stream<Path> files = Files.walk(root)) {
            for (Iterator<Path> it = files.filter(file -> file.toString().endsWith(".class")).iterator(); it.hasNext(); ) {
                String name = root.relativize(it.next()).toString().replace(root.getFileSystem().getSeparator(), ".");

                for (Method method : Class.forName(name.substring(0, name.length() - 6), false, plugin.getClass().getClassLoader()).getDeclaredMethods()) {
                    Command command = method.getAnnotation(Command.class);
                    if (command == null || !Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1 || method.getParameterTypes()[0] != Player.class) continue;

                    for (String commandName : command.names()) handler.commands.put(commandName.toLowerCase(), method);
                }
            }
        }

        plugin.getServer().getPluginManager().registerEvents(handler, plugin);
        plugin.getServer().getPluginManager().registerEvents(new Menu.ButtonListener(), plugin);
    }

    @EventHandler
    @SneakyThrows
    public void onCommand(PlayerCommandPreprocessEvent event) {
        Method method = commands.get(event.getMessage().substring(1).split(" ")[0].toLowerCase());
        if (method == null) return;

        event.setCancelled(true);
        String permission = method.getAnnotation(Command.class).permission();
        if (permission.isEmpty() || event.getPlayer().hasPermission(permission)) {
            method.invoke(null, event.getPlayer());
        } else {
            event.getPlayer().sendMessage(ChatColor.RED + "No permission.");
        }
    }
}
