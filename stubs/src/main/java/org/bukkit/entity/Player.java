/* Stand-in (stubs/) for the Spigot API's Player: what a player is shown is printed as "[<name>] ...". */
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * A class here, whereas in Bukkit Player is an interface.
 */
public class Player implements HumanEntity {
    private final Server server;
    private final String name;
    private final UUID uuid;
    private World world = new World("world");
    private Inventory openInventory;

    public Player(Server server, String name) {
        this.server = server;
        this.name = name;
        // Offline servers derive the UUID from the name.
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public boolean isOp() {
        return server.isOp(name);
    }

    /** An op has every permission; nobody else has any. */
    public boolean hasPermission(String permission) {
        return isOp();
    }

    public boolean isOnline() {
        return server.getPlayer(name) == this;
    }

    public World getWorld() {
        return world;
    }

    public void setWorld(World world) {
        this.world = world;
    }

    @Override
    public void sendMessage(String message) {
        server.print("[" + name + "] " + message);
    }

    /**
     * The timings are ignored and the title is only printed, whereas Bukkit shows it on screen
     * with those fades.
     */
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        sendMessage("(title) " + title + " / " + subtitle);
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        sendMessage("(inventory) " + inventory.getTitle());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item == null) continue;
            ItemMeta meta = item.getItemMeta();
            List<String> text = new ArrayList<>();
            text.add(slot + ": " + meta.getDisplayName());
            if (meta.hasLore()) meta.getLore().stream().filter(l -> !ChatColor.stripColor(l).isBlank()).forEach(text::add);
            sendMessage("  " + String.join(" | ", text));
        }
    }

    /**
     * Null when nothing is open, unlike Bukkit, whose getOpenInventory gives an InventoryView, the
     * player's own one then.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    @Override
    public void closeInventory() {
        if (openInventory == null) return;
        openInventory = null;
        sendMessage("(inventory closed)");
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {
        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            Player.this.sendMessage("(" + position.name().toLowerCase().replace('_', ' ') + ") " + BaseComponent.toLegacyText(components));
        }
    }
}
