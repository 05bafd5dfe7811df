package xyz.solratro.theprogramsrcapi.items;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * The materials the library's items use, each the Bukkit Material of the same name.
 */
public enum XMaterial {
    ARROW,
    BOOK,
    COMPASS,
    NAME_TAG,
    PAPER,
    PLAYER_HEAD;

    public ItemStack parseItem() {
        return new ItemStack(Material.valueOf(this.name()));
    }
}
