package site.melmetec.christmasbear.Chat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Replaces normal chat. Each message is resent to every online player in the current global colour
 * or theme, then the original event is cancelled.
 */
public class chat implements Listener {
    /**
     * These flags are shared by all players. changeChatColor keeps at most one colour true, and
     * while themeoverride is true every colour flag is ignored.
     */
    private static boolean red = false;
    private static boolean orange = false;
    private static boolean yellow = false;
    private static boolean green = false;
    private static boolean blue = false;
    private static boolean purple = false;
    private static boolean themeoverride = false;
    private static boolean christmastheme = false;
    public static boolean rainbowtheme = false; // Initalixe Boolean Values for chat colours

    @EventHandler
    public void chatEvent(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer(); // Get the player that sent the message
        String playerName = player.getName(); // Get the Players name and store
        if (player.isOp()) { // If the player is a server operator, add a special tag.
            // DARK_RED follows the AQUA prefix added when sending, so operator names show dark
            // red, not aqua.
            playerName = ChatColor.DARK_RED + "[Owner] " + player.getName();
        }
        String message = event.getMessage(); // Get the message they sent
        for (Player online: Bukkit.getOnlinePlayers()) { // Find every player online and send them that text, in the correct colour
            // Order matters: the first true colour wins, and every colour branch is skipped while
            // a theme is active.
            if (red && !themeoverride) { // If red is true and themeoverride is false (if Chat Color is made red, and the Chat Theme is the default)
                online.sendMessage(ChatColor.AQUA + playerName + ": " + ChatColor.RED + message);
            } else if (orange && !themeoverride) { // If orange is true and themeoverride is false (if the Chat Color is made orange, and the Chat Theme is the default)
                online.sendMessage(ChatColor.AQUA + playerName + ": " + ChatColor.GOLD + message);
            } else if (yellow && !themeoverride) { // If yellow is true and themeoverride is false (if the Chat Color is made yellow, and the Chat Theme is the default)
                online.sendMessage(ChatColor.AQUA + playerName + ": " + ChatColor.YELLOW + message);
            } else if (green && !themeoverride) { // If green is true and themeoverride is false (if the Chat Color is made green, and the Chat Theme is the default)
                online.sendMessage(ChatColor.AQUA + playerName + ": " + ChatColor.GREEN + message);
            } else if (blue && !themeoverride) { // If blue is true and themeoverride is false (if the Chat Color is made blue, and the Chat Theme is the default)
                online.sendMessage(ChatColor.AQUA + playerName + ": " + ChatColor.BLUE + message);
            } else if (purple && !themeoverride) { // If purple is true and themeoverride is false (if the Chat Color is made purple, and the Chat Theme is the default)
                online.sendMessage(ChatColor.AQUA + playerName + ": " + ChatColor.DARK_PURPLE + message);
            } else if (!red && !orange && !yellow && !green && !blue && !purple && !themeoverride) { // "Reset" state - The chat color is "None", the theme is "Default"
                online.sendMessage(ChatColor.AQUA + playerName + ": " + ChatColor.WHITE + message);
            } else if (themeoverride) {
                if (christmastheme) {
                    online.sendMessage(ChatColor.AQUA + playerName + ": " + christmasThemeConverter(message));
                } else if (rainbowtheme) {
                    online.sendMessage(ChatColor.AQUA + playerName + ": " + rainbowThemeConverter(message));
                }
            }
        }
        // Without cancelling, the server would also broadcast the message in its default format
        // and show it twice.
        event.setCancelled(true);
    }

    /**
     * The match is exact and case-sensitive, and any other string leaves all flags unchanged.
     * Every recognised value, including "reset", clears themeoverride, so picking a colour ends
     * the theme. A null argument throws NullPointerException.
     */
    public static void changeChatColor(String colour) { // Change the chat colouir by changing the boolean value of one and setting all others to false
        if (colour.equals("red")) { // IF COLOUR is red
            red = true;
            orange = false;
            yellow = false;
            green = false;
            blue = false;
            purple = false;
            themeoverride = false;
        } else if (colour.equals("orange")) { // If colour is orange
            red = false;
            orange = true;
            yellow = false;
            green = false;
            blue = false;
            purple = false;
            themeoverride = false;
        } else if (colour.equals("yellow")) { // If colour is yellow
            red = false;
            orange = false;
            yellow = true;
            green = false;
            blue = false;
            purple = false;
            themeoverride = false;
        } else if (colour.equals("green")) { // If colour is green
            red = false;
            orange = false;
            yellow = false;
            green = true;
            blue = false;
            purple = false;
            themeoverride = false;
        } else if (colour.equals("blue")) { // If colour is blue
            red = false;
            orange = false;
            yellow = false;
            green = false;
            blue = true;
            purple = false;
            themeoverride = false;
        } else if (colour.equals("purple")) { // if colour is purple
            red = false;
            orange = false;
            yellow = false;
            green = false;
            blue = false;
            purple = true;
            themeoverride = false;
        } else if (colour.equals("reset")) { // Reset state
            red = false;
            orange = false;
            yellow = false;
            green = false;
            blue = false;
            purple = false;
            themeoverride = false;
        }
    }

    /**
     * Only "christmas" and "rainbow" are recognised. Colour flags are left as they are but are
     * ignored while themeoverride is true.
     */
    public static void changeChatTheme(String theme) {
        if (theme.equals("christmas")) {
            christmastheme = true;
            rainbowtheme = false;
            themeoverride = true;
        } else if (theme.equals("rainbow")) {
            christmastheme = false;
            rainbowtheme = true;
            themeoverride = true;
        }

    }

    // Colours each character in turn red, green, white
    private String christmasThemeConverter(String message) {
        // Each character gets its own colour code by index: 0 red, 1 green, 2 white, repeating. So
        // "abcd" becomes red a, green b, white c, red d. An empty message returns "".
        String output = "";
        for (int i = 0; i < message.length(); i++) {
            if (isDivisibleBy3(i)) {
                output += ChatColor.RED + message.substring(i, i + 1);
            } else if (isDivisibleBy3(i + 2)) {
                output += ChatColor.GREEN + message.substring(i, i + 1);
            } else if (isDivisibleBy3(i + 1)) {
                output += ChatColor.WHITE + message.substring(i, i + 1);
            } else {
                // Not reached for a non-negative index, since one of n, n+1 and n+2 is always a
                // multiple of 3.
                return "error";
            }
        }
        return output;
    }

    // Colours each character in turn red, orange, yellow, green, blue, purple
    private String rainbowThemeConverter(String message) {
        // Each character gets the colour at its index modulo 6, so "abcdefg" becomes red a through
        // purple f, then red g. An empty message returns "".
        ChatColor[] rainbow = {ChatColor.RED, ChatColor.GOLD, ChatColor.YELLOW, ChatColor.GREEN, ChatColor.BLUE, ChatColor.DARK_PURPLE};
        String output = "";
        for (int i = 0; i < message.length(); i++) {
            output += rainbow[i % rainbow.length] + message.substring(i, i + 1);
        }
        return output;
    }

    private boolean isDivisibleBy3(int number) {
        if (number % 3 == 0) {
            return true;
        } else {
            return false;
        }
    }
}
