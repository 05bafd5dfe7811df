/*
 * Drives a three-row chest menu for one player. Each page method starts a new inventory and action
 * map, places items with the click action for their slot, and opens it. onClick runs the action of
 * the clicked slot only while that exact inventory is the one clicked. The formatting page's item
 * closes the menu and sets waitingForPrefix; onChat then takes the player's next line as the
 * prefix, saves it and reopens the settings page.
 */
package xyz.solratro.theprogramsrcapi.inventory.precreated.settings;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import xyz.solratro.theprogramsrcapi.SolraTroClass;
import xyz.solratro.theprogramsrcapi.TPS;
import xyz.solratro.theprogramsrcapi.files.CustomFileCreator;
import xyz.solratro.theprogramsrcapi.inventory.ActionEvent;
import xyz.solratro.theprogramsrcapi.items.PreloadedItems;
import xyz.solratro.theprogramsrcapi.items.XMaterial;
import xyz.solratro.theprogramsrcapi.translations.Translation;
import xyz.solratro.theprogramsrcapi.utils.Utils;

/**
 * The plugin's settings menu, opened for the player at once: language, prefix and reload. Back on the
 * settings page calls onBack.
 */
public abstract class SettingsMenu extends TPS {
    private Player player;
    /**
     * The current page; clicks are matched to it by identity, so an older page no longer reacts.
     */
    private Inventory inventory;
    /**
     * Slot to action for the current page only, replaced with each new page.
     */
    private Map<Integer, Consumer<ActionEvent>> actions;
    /**
     * Set by the Edit Prefix item and cleared by the next chat line of this player.
     */
    private boolean waitingForPrefix;

    public SettingsMenu(SolraTroClass tps, Player player) {
        super(tps);
        this.player = player;
        // The first page is built inside this constructor, so a subclass's own fields are not yet
        // set at that point.
        this.openSettings();
    }

    public abstract void onBack(ActionEvent actionEvent);

    private void openSettings() {
        this.newPage();
        this.setItem(10, PreloadedItems.build(XMaterial.BOOK, this.getPhrase("gui-settings-language-item"), this.getPhrase("gui-settings-language-lore")), e -> this.openLanguages());
        this.setItem(12, PreloadedItems.build(XMaterial.NAME_TAG, this.getPhrase("gui-settings-formatting-item"), this.getPhrase("gui-settings-formatting-lore")), e -> this.openFormatting());
        this.setItem(14, PreloadedItems.build(XMaterial.COMPASS, this.getPhrase("gui-settings-reload-item"), this.getPhrase("gui-settings-reload-lore")), e -> {
            // Every registered file is read again from disk before the page is rebuilt, so edits
            // made on disk take effect.
            this.getCustomFiles().forEach(CustomFileCreator::reload);
            this.openSettings();
        });
        // Back here is left to the subclass; Back on the other pages returns to this page.
        this.setItem(22, this.getPreloadedItems().getBackItem(), this::onBack);
        this.player.openInventory(this.inventory);
    }

    private void openLanguages() {
        this.newPage();
        int slot = 10;
        // Translations fill slots from 10 upward in list order, so the second one lands at 11.
        for (Translation translation : this.getTranslationManager().getTranslations()) {
            this.setItem(slot++, PreloadedItems.build(XMaterial.PAPER, this.getPhrase("gui-settings-translation-item").replace("{DisplayName}", translation.getDisplayName()), this.getPhrase("gui-settings-translation-lore")), e -> {
                this.getConfigFile().set("Language", translation.getID());
                // The choice is saved at once, and the rebuilt settings page shows its title in
                // the chosen language.
                this.getConfigFile().save();
                this.openSettings();
            });
        }
        this.setItem(22, this.getPreloadedItems().getBackItem(), e -> this.openSettings());
        this.player.openInventory(this.inventory);
    }

    private void openFormatting() {
        this.newPage();
        // The lore shows the current prefix in place of {Prefix}.
        this.setItem(13, PreloadedItems.build(XMaterial.NAME_TAG, this.getPhrase("gui-settings-setprefix-item"), this.getPhrase("gui-settings-setprefix-lore").replace("{Prefix}", this.getPrefix())), e -> {
            this.player.closeInventory();
            this.player.sendTitle(Utils.ct(this.getPhrase("dialog-setprefix-title")), Utils.ct(this.getPhrase("dialog-setprefix-subtitle")), 10, 70, 20);
            this.player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(Utils.ct(this.getPhrase("dialog-setprefix-actionbar"))));
            this.waitingForPrefix = true;
        });
        this.setItem(22, this.getPreloadedItems().getBackItem(), e -> this.openSettings());
        this.player.openInventory(this.inventory);
    }

    private void newPage() {
        // 27 slots make three rows; the inventory has no holder.
        this.inventory = Bukkit.createInventory(null, 27, Utils.ct(this.getPhrase("gui-settings-title")));
        this.actions = new HashMap<>();
    }

    private void setItem(int slot, ItemStack item, Consumer<ActionEvent> action) {
        this.inventory.setItem(slot, item);
        this.actions.put(slot, action);
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        // Only clicks in this menu's own page count, and none of them moves an item.
        if (e.getInventory() != this.inventory) return;
        e.setCancelled(true);
        // Raw slots 0 to 26 are this page. Clicks in the player's own inventory below have raw
        // slots from 27 up, find no action, but stay cancelled.
        Consumer<ActionEvent> action = this.actions.get(e.getRawSlot());
        if (action != null) action.accept(new ActionEvent((Player) e.getWhoClicked()));
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        // Chat from other players, or any chat while no prefix is awaited, passes untouched.
        if (!this.waitingForPrefix || e.getPlayer() != this.player) return;
        // The new prefix is the player's next chat line, and nobody else sees it.
        e.setCancelled(true);
        // The flag is cleared before the save, so only one line becomes the prefix.
        this.waitingForPrefix = false;
        this.getConfigFile().set("Prefix", e.getMessage());
        this.getConfigFile().save();
        // Inventories open on the main thread only.
        if (e.isAsynchronous()) Bukkit.getScheduler().runTask(this.getJavaPlugin(), this::openSettings);
        else this.openSettings();
    }
}
