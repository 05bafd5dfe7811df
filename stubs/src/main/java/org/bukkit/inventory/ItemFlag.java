/* Stand-in (stubs/) for the Spigot API's ItemFlag: the flags the project sets. */
package org.bukkit.inventory;

public enum ItemFlag {
    HIDE_ENCHANTS, HIDE_ATTRIBUTES
}
