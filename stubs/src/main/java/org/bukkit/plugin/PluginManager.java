/* Stand-in (stubs/) for the Spigot API's PluginManager: registerEvents finds the @EventHandler methods,
 * callEvent runs those whose parameter type matches the event. */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final Server server;
    private final List<Object[]> handlers = new ArrayList<>();

    public PluginManager(Server server) {
        this.server = server;
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // Public methods only; Spigot also takes the listener class's non-public @EventHandler
        // methods.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                method.setAccessible(true);
                handlers.add(new Object[]{listener, method, plugin});
            }
        }
    }

    /**
     * Runs handlers in registration order with no thread checks, unlike Spigot's priority order.
     */
    public void callEvent(Event event) {
        for (Object[] handler : new ArrayList<>(handlers)) {
            Method method = (Method) handler[1];
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                method.invoke(handler[0], event);
            } catch (InvocationTargetException | IllegalAccessException e) {
                server.print("Could not pass event " + event.getClass().getSimpleName() + " to " + ((Plugin) handler[2]).getName());
                (e instanceof InvocationTargetException ? e.getCause() : e).printStackTrace(System.out);
            }
        }
    }
}
