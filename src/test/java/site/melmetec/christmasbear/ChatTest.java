package site.melmetec.christmasbear;

import static org.bukkit.ChatColor.AQUA;
import static org.bukkit.ChatColor.BLUE;
import static org.bukkit.ChatColor.DARK_PURPLE;
import static org.bukkit.ChatColor.DARK_RED;
import static org.bukkit.ChatColor.GOLD;
import static org.bukkit.ChatColor.GREEN;
import static org.bukkit.ChatColor.RED;
import static org.bukkit.ChatColor.WHITE;
import static org.bukkit.ChatColor.YELLOW;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import site.melmetec.christmasbear.Chat.chat;

class ChatTest extends ServerTest {
    @BeforeEach
    void join() {
        chat.changeChatColor("reset");
        run("join Ivy", "join Jon op");
    }

    /** What Ivy herself receives when she says the text; Jon gets the same line. */
    List<String> ivySays(String text) {
        return run("chat Ivy " + text).stream().filter(line -> !line.startsWith("[Jon] ")).toList();
    }

    @Test
    void everyOnlinePlayerGetsTheMessageAndTheBroadcastIsCancelled() {
        // Two lines and no "<Ivy> hi there" line show that the listener cancelled the default
        // broadcast; the operator Jon's name carries the Owner tag.
        assertEquals(List.of("[Ivy] " + AQUA + "Ivy: " + WHITE + "hi there", "[Jon] " + AQUA + "Ivy: " + WHITE + "hi there"),
                run("chat Ivy hi there"));
        assertEquals(List.of("[Ivy] " + AQUA + DARK_RED + "[Owner] Jon: " + WHITE + "yo", "[Jon] " + AQUA + DARK_RED + "[Owner] Jon: " + WHITE + "yo"),
                run("chat Jon yo"));
    }

    @Test
    void changeChatColorSetsTheColourAndOtherWordsChangeNothing() {
        Map<String, ChatColor> colours = Map.of("red", RED, "orange", GOLD, "yellow", YELLOW, "green", GREEN,
                "blue", BLUE, "purple", DARK_PURPLE, "reset", WHITE);
        colours.forEach((word, colour) -> {
            chat.changeChatColor(word);
            assertEquals(List.of("[Ivy] " + AQUA + "Ivy: " + colour + "hi"), ivySays("hi"));
        });
        chat.changeChatColor("blue");
        // An unknown word keeps the blue set just before it.
        chat.changeChatColor("pink");
        assertEquals(List.of("[Ivy] " + AQUA + "Ivy: " + BLUE + "hi"), ivySays("hi"));
    }

    @Test
    void themesColourEachCharacterInTurnUntilAColourEndsThem() {
        chat.changeChatColor("red");
        chat.changeChatTheme("christmas");
        // The christmas theme cycles red, green and white, one per character, and overrides the
        // red colour: abcd gives a red, b green, c white and d red again.
        assertEquals(List.of("[Ivy] " + AQUA + "Ivy: " + RED + "a" + GREEN + "b" + WHITE + "c" + RED + "d"), ivySays("abcd"));
        chat.changeChatTheme("rainbow");
        // Six colours, so the seventh character, g, starts the cycle again at red.
        assertEquals(List.of("[Ivy] " + AQUA + "Ivy: " + RED + "a" + GOLD + "b" + YELLOW + "c" + GREEN + "d" + BLUE + "e"
                + DARK_PURPLE + "f" + RED + "g"), ivySays("abcdefg"));
        chat.changeChatTheme("snow");
        // An unknown theme word leaves rainbow in place, hence red and then gold.
        assertEquals(List.of("[Ivy] " + AQUA + "Ivy: " + RED + "a" + GOLD + "b"), ivySays("ab"));
        chat.changeChatColor("green");
        assertEquals(List.of("[Ivy] " + AQUA + "Ivy: " + GREEN + "ab"), ivySays("ab"));
    }
}
