/* Stand-in (stubs/) for the Spigot API's Command. */
package org.bukkit.command;

public abstract class Command {
}
