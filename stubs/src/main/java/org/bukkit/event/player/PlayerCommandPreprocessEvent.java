// Stand-in for Bukkit's PlayerCommandPreprocessEvent (Minecraft server API): a player typed a
// line starting with "/"; a cancelled one was handled.
package org.bukkit.event.player;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

@Getter
@AllArgsConstructor
public class PlayerCommandPreprocessEvent extends Event {
    private final Player player;
    private final String message;
}
