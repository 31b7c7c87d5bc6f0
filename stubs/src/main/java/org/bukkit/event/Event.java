// Stand-in for Bukkit's Event and Cancellable (Minecraft server API).
package org.bukkit.event;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class Event {
    private boolean cancelled;
}
