/* Stand-in (stubs/) for the Spigot API's Material: the materials the project uses. */
package org.bukkit;

public enum Material {
    ARROW, BOOK, COMPASS, NAME_TAG, PAPER, PLAYER_HEAD
}
