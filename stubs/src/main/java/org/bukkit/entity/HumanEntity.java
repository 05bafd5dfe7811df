/* Stand-in (stubs/) for the Spigot API's HumanEntity. */
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface HumanEntity extends CommandSender {
    void closeInventory();
}
