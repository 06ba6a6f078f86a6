// Stand-in for the game server's API (stubs/): the colours the plug-in uses, written as the game writes them.
package org.bukkit;

public enum ChatColor {
    DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'), WHITE('f');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /** Removes every colour or format code, a section sign and the character after it. */
    public static String stripColor(String text) {
        return text == null ? null : text.replaceAll("(?i)\u00A7[0-9A-FK-OR]", "");
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
