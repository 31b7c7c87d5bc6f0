// Stand-in for Bukkit's ChatColor (Minecraft server API): the codes that uCosmetics uses.
package org.bukkit;

public enum ChatColor {
    BLUE('9'), DARK_PURPLE('5'), GOLD('6'), GREEN('a'), RED('c'), YELLOW('e'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
