// Stand-in for the game server (stubs/): loads a plug-in by its plugin.yml, enables it, and runs console
// lines from standard input (join, cmd, click, chat, look, stop). Not the real server: no world, network
// or saving, only what the plug-in's jobs need.
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
    private final PrintStream out;
    private final CommandSender console;
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();

    public StandInServer(PrintStream out) {
        this.out = out;
        this.console = message -> out.println("[console] " + message);
        Bukkit.setServer(this);
    }

    /** Usage: StandInServer PLUGIN.jar, then one console line a step on standard input. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        server.load(Path.of(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            server.run(line);
        }
        server.stop();
    }

    /** Loads the plug-in in a jar or folder: reads its plugin.yml, creates its main class and enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin load(Path jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toUri().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        // Only each command's name and usage are read; aliases, permission and permission-message
        // are ignored, whereas the game server registers aliases and refuses senders who lack the
        // declared permission before the executor runs.
        Map<String, PluginCommand> declared = new HashMap<>();
        ((Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of())).forEach((name, settings) ->
                declared.put(name, new PluginCommand(name, settings == null ? null : (String) settings.get("usage"))));
        commands.putAll(declared);
        JavaPlugin plugin = loader.loadClass((String) description.get("main")).asSubclass(JavaPlugin.class)
                .getDeclaredConstructor().newInstance();
        plugin.init(this, declared);
        plugins.add(plugin);
        plugin.onEnable();
        return plugin;
    }

    /** Runs one console line; an error in it, the plug-in's included, is printed and the server goes on. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "join" -> join(words);
                case "cmd" -> dispatchCommand(words[1].equals("console") ? console : player(words[1]),
                        rest(line, 2).replaceFirst("^/", ""));
                case "click" -> click(player(words[1]), Integer.parseInt(words[2]),
                        words.length > 3 && words[3].equals("right") ? ClickType.RIGHT : ClickType.LEFT);
                case "chat" -> chat(player(words[1]), rest(line, 2));
                case "look" -> look(player(words[1]));
                case "stop" -> stop();
                case "" -> { }
                default -> out.println("[console] Unknown console line: " + line);
            }
        } catch (RuntimeException e) {
            out.println("[console] Error: " + e + (e.getCause() == null ? "" : " caused by " + e.getCause()));
        }
    }

    public void stop() {
        plugins.forEach(JavaPlugin::onDisable);
        plugins.clear();
    }

    private static String rest(String line, int skippedWords) {
        String[] parts = line.trim().split("\\s+", skippedWords + 1);
        return parts.length > skippedWords ? parts[skippedWords] : "";
    }

    private Player player(String name) {
        Player player = players.get(name);
        if (player == null) {
            throw new IllegalArgumentException("No player named " + name + " is online");
        }
        return player;
    }

    /** join NAME [op] [PERMISSION...]: each player stands at a spot of their own, 16 blocks apart. */
    private void join(String[] words) {
        boolean op = words.length > 2 && words[2].equals("op");
        List<String> permissions = Arrays.asList(words).subList(op ? 3 : 2, words.length);
        Location spawn = new Location(16 * players.size(), 64, 0);
        players.put(words[1], new Player(this, words[1], op, new HashSet<>(permissions), spawn, out));
        console.sendMessage(words[1] + " joined the game");
    }

    /** The plug-in's listeners see the click first; unless one cancels it, the item leaves the slot. */
    private void click(Player player, int slot, ClickType type) {
        InventoryView view = player.getOpenInventory();
        if (view == null) {
            throw new IllegalStateException(player.getName() + " has no menu open");
        }
        Inventory clicked = view.getTopInventory();
        InventoryClickEvent event = new InventoryClickEvent(player, clicked.getItem(slot), type);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            // The item simply vanishes, where the game would pick it up onto the clicker's cursor.
            clicked.setItem(slot, null);
        }
    }

    /** Unless a listener cancels it, every online player gets the message in the default format. */
    private void chat(Player player, String message) {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            // Only online players get the line; the game server also logs chat to its console.
            players.values().forEach(online -> online.sendMessage("<" + player.getName() + "> " + message));
        }
    }

    private void look(Player player) {
        Location at = player.getLocation();
        out.println("[look] " + player.getName() + ": " + player.getGameMode() + " at " + at.x() + " " + at.y() + " " + at.z());
        InventoryView view = player.getOpenInventory();
        if (view == null) {
            out.println("[look] no menu open");
            return;
        }
        out.println("[look] menu \"" + view.getTitle() + "\"");
        Inventory menu = view.getTopInventory();
        for (int slot = 0; slot < menu.getSize(); slot++) {
            ItemStack item = menu.getItem(slot);
            if (item != null) {
                ItemMeta meta = item.getItemMeta();
                out.println("[look] " + slot + " " + item.getType() + " \"" + meta.getDisplayName() + "\""
                        + (meta.getLore() == null ? "" : " " + meta.getLore()));
            }
        }
    }

    @Override
    public Collection<Player> getOnlinePlayers() {
        return List.copyOf(players.values());
    }

    @Override
    public Player getPlayer(String name) {
        return players.get(name);
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The holder is ignored and the inventory keeps no owner, unlike the game server, where
        // getHolder returns it.
        return new Inventory(size, title);
    }

    @Override
    public CommandSender getConsoleSender() {
        return console;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Sends the sender "Unknown command" where no plug-in declares the command. */
    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        // Only plug-in commands are known, found by lower-cased name; the game server also has
        // built-in commands and resolves aliases.
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: /" + words[0]);
            return false;
        }
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        return true;
    }
}
