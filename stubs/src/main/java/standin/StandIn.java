/* Stand-in (stubs/) for a Spigot server: it loads plugin jars from plugins/ like a real one and takes
 * typed console lines (see the README); tests drive it in-process the same way. */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandIn {
    private final File folder;
    private final Server server = new Server();
    private final List<JavaPlugin> plugins = new ArrayList<>();

    /** A server whose plugins keep their data in folder/plugins. */
    public StandIn(File folder) {
        this.folder = folder;
        Bukkit.setServer(server);
        Web.install();
    }

    public static void main(String[] args) throws Exception {
        StandIn standIn = new StandIn(new File("."));
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        if (jars != null) {
            // Loads in file-name order; Spigot orders plugins by their depend and softdepend
            // entries.
            Arrays.sort(jars);
            for (File jar : jars)
                standIn.enable(new URLClassLoader(new URL[]{jar.toURI().toURL()}, StandIn.class.getClassLoader()));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); )
            standIn.run(line);
        standIn.stop();
        System.exit(0);
    }

    /** Loads and enables the plugin described by the plugin.yml that the class loader holds. */
    public JavaPlugin enable(ClassLoader loader) throws Exception {
        PluginDescriptionFile description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new PluginDescriptionFile(in);
        }
        server.print("Enabling " + description.getName() + " v" + description.getVersion());
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
        plugin.init(server, description, new File(folder, "plugins/" + description.getName()));
        plugins.add(plugin);
        // Spigot calls onLoad on all plugins before enabling any; this stub has no onLoad step.
        plugin.onEnable();
        return plugin;
    }

    /** Disables every plugin, as "stop" does. */
    public void stop() {
        // Disables in load order; Spigot disables plugins in reverse of that order.
        plugins.forEach(JavaPlugin::onDisable);
        plugins.clear();
    }

    public Server getServer() {
        return server;
    }

    /** Runs one console line. */
    public void run(String line) {
        String[] w = line.trim().split("\\s+");
        try {
            switch (w[0]) {
                case "join":
                    Player joined = new Player(server, w[1]);
                    server.addPlayer(joined);
                    server.print(w[1] + " joined the game");
                    // The join line goes to the console only; Spigot sends the event's join
                    // message to every player.
                    call(new PlayerJoinEvent(joined));
                    break;
                case "op":
                    server.setOp(w[1]);
                    server.print("Made " + w[1] + " a server operator");
                    break;
                case "world":
                    player(w[1]).setWorld(new World(w[2]));
                    server.print(w[1] + " is now in world " + w[2]);
                    break;
                case "drop":
                    Player dropping = player(w[1]);
                    boolean cancelled = call(new PlayerDropItemEvent(dropping)).isCancelled();
                    server.print(w[1] + " dropped an item in " + dropping.getWorld().getName() + ": " + (cancelled ? "cancelled" : "went through"));
                    break;
                case "chat":
                    chat(player(w[1]), line.substring(line.indexOf(w[1], line.indexOf(w[0]) + w[0].length()) + w[1].length() + 1));
                    break;
                case "click":
                    click(player(w[1]), Integer.parseInt(w[2]));
                    break;
                case "tick":
                    server.getScheduler().tick(Long.parseLong(w[1]));
                    break;
                case "release":
                    Web.releases.put(w[1], w[2]);
                    break;
                case "skin":
                    Web.skins.put(w[1], w[2]);
                    break;
                default:
                    dispatch(server.getConsoleSender(), line.trim());
            }
        } catch (RuntimeException e) {
            e.printStackTrace(System.out);
        }
    }

    private Player player(String name) {
        Player player = server.getPlayer(name);
        if (player == null) throw new IllegalArgumentException(name + " is not online");
        return player;
    }

    private <E extends Event> E call(E event) {
        server.getPluginManager().callEvent(event);
        return event;
    }

    private void chat(Player player, String text) {
        if (text.startsWith("/")) {
            // Goes straight to dispatch; Spigot first fires PlayerCommandPreprocessEvent, which
            // plugins can cancel.
            dispatch(player, text.substring(1));
        } else if (!call(new AsyncPlayerChatEvent(false, player, text)).isCancelled()) {
            server.getOnlinePlayers().forEach(p -> p.sendMessage("<" + player.getName() + "> " + text));
        }
    }

    /** A click that no plugin cancels takes the item out of its slot. */
    private void click(Player player, int slot) {
        Inventory inventory = player.getOpenInventory();
        if (inventory == null) throw new IllegalArgumentException(player.getName() + " has no inventory open");
        if (!call(new InventoryClickEvent(player, inventory, slot)).isCancelled() && inventory.getItem(slot) != null) {
            player.sendMessage("(takes) " + inventory.getItem(slot).getItemMeta().getDisplayName());
            inventory.setItem(slot, null);
        }
    }

    private void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        for (JavaPlugin plugin : plugins) {
            PluginCommand command = plugin.getCommand(words[0].toLowerCase());
            if (command != null && command.getExecutor() != null) {
                command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
                return;
            }
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
    }
}
