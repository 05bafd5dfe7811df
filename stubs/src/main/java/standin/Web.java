/* Stand-in (stubs/) for the Spigot update API and Mojang's profile API: through a URLStreamHandlerFactory
 * it answers their https requests from the tables that the "release" and "skin" lines fill; an unknown
 * resource or name is not found, and any other request fails as it does with no network. */
package standin;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;

public final class Web implements URLStreamHandlerFactory {
    private static final String SPIGOT = "https://api.spigotmc.org/legacy/update.php?resource=";
    private static final String NAMES = "https://api.mojang.com/users/profiles/minecraft/";
    private static final String PROFILES = "https://sessionserver.mojang.com/session/minecraft/profile/";
    /** Resource id to its latest version. */
    public static final Map<String, String> releases = new ConcurrentHashMap<>();
    /** Player name to the url of its skin texture. */
    public static final Map<String, String> skins = new ConcurrentHashMap<>();
    private static boolean installed;

    static synchronized void install() {
        if (!installed) URL.setURLStreamHandlerFactory(new Web());
        installed = true;
    }

    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        if (!protocol.equals("https") && !protocol.equals("http")) return null;
        return new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) {
                return new HttpURLConnection(url) {
                    @Override
                    public void connect() {
                    }

                    @Override
                    public void disconnect() {
                    }

                    @Override
                    public boolean usingProxy() {
                        return false;
                    }

                    @Override
                    public InputStream getInputStream() throws IOException {
                        String body = answer(url);
                        Bukkit.getServer().print("[web] GET " + url + ": " + (body == null ? "404 Not Found" : "200 OK"));
                        if (body == null) throw new FileNotFoundException(url.toString());
                        return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
                    }
                };
            }
        };
    }

    private static String answer(URL url) throws IOException {
        String u = url.toString();
        if (u.startsWith(SPIGOT)) return releases.get(u.substring(SPIGOT.length()));
        if (u.startsWith(NAMES)) {
            String name = u.substring(NAMES.length());
            // Exact, case-sensitive match; Mojang's lookup ignores case and returns the account's
            // own capitalisation.
            return skins.containsKey(name) ? "{\"id\":\"" + id(name) + "\",\"name\":\"" + name + "\"}" : null;
        }
        if (u.startsWith(PROFILES)) {
            String id = u.substring(PROFILES.length());
            for (String name : skins.keySet()) {
                if (!id(name).equals(id)) continue;
                // Mojang's textures value also carries a timestamp, which this one leaves out.
                String textures = "{\"profileId\":\"" + id + "\",\"profileName\":\"" + name + "\",\"textures\":{\"SKIN\":{\"url\":\"" + skins.get(name) + "\"}}}";
                return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"properties\":[{\"name\":\"textures\",\"value\":\""
                        + Base64.getEncoder().encodeToString(textures.getBytes(StandardCharsets.UTF_8)) + "\"}]}";
            }
            return null;
        }
        throw new UnknownHostException(url.getHost());
    }

    /**
     * Name-based version 3 ids, so each can be recomputed from the name; real Mojang accounts have
     * random version 4 UUIDs.
     */
    private static String id(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
