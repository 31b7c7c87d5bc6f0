/*
 * Declares a Bukkit listener that has no event handlers, so it reacts to nothing.
 */
package net.daldelix.ucosmetics.listeners;

import org.bukkit.event.Listener;

public class ItemListener implements Listener {
}
