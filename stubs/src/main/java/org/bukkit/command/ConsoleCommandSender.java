/* Stand-in (stubs/) for the Spigot API's ConsoleCommandSender: what it is sent is printed. */
package org.bukkit.command;

import org.bukkit.Server;

public class ConsoleCommandSender implements CommandSender {
    private final Server server;

    public ConsoleCommandSender(Server server) {
        this.server = server;
    }

    @Override
    public void sendMessage(String message) {
        server.print(message);
    }

    @Override
    public String getName() {
        return "CONSOLE";
    }
}
