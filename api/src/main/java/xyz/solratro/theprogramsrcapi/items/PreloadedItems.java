package xyz.solratro.theprogramsrcapi.items;

import org.bukkit.inventory.ItemStack;

import xyz.solratro.theprogramsrcapi.SolraTroClass;
import xyz.solratro.theprogramsrcapi.TPS;

/**
 * The items that the menus share, in the configured language.
 */
public class PreloadedItems extends TPS {

    public PreloadedItems(SolraTroClass tps) {
        super(tps, false);
    }

    public ItemStack getBackItem() {
        return build(XMaterial.ARROW, this.getPhrase("gui-back-item"), this.getPhrase("gui-back-lore"));
    }

    /**
     * Builds a menu item; its lore phrase breaks into lore lines at "&x"
     */
    public static ItemStack build(XMaterial material, String displayName, String lore) {
        return new ItemBuilder(material).setDisplayName(displayName).setLore(lore.split("&x")).build();
    }
}
