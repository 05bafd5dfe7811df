/* Stand-in (stubs/) for the Spigot API's HandlerList: each event class holds one, as Bukkit asks;
 * the stand-in's PluginManager keeps the handlers itself. */
package org.bukkit.event;

public class HandlerList {
}
