package xyz.solratro.theprogramsrcapi.skintexture;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import xyz.solratro.gson.JsonObject;
import xyz.solratro.gson.JsonParser;
import xyz.solratro.theprogramsrcapi.utils.Base64;

/**
 * A skin: its texture url and the Base64 textures value that Mojang returns. Its text form is
 * "<url>:split:<value>".
 */
public class SkinTexture {
    private String url;
    private String value;

    public SkinTexture(String url, String value) {
        this.url = url;
        this.value = value;
    }

    /**
     * Reads the text form back
     *
     * @param text "<url>:split:<value>"
     */
    public SkinTexture(String text) {
        String[] parts = text.split(":split:", 2);
        this.url = parts[0];
        this.value = parts[1];
    }

    /**
     * Looks a player's skin up in Mojang's profile API; where the lookup fails the url is null.
     *
     * @param name The player name
     * @return SkinTexture
     */
    public static SkinTexture fromMojang(String name) {
        try {
            String id = read("https://api.mojang.com/users/profiles/minecraft/" + name).get("id").getAsString();
            String value = read("https://sessionserver.mojang.com/session/minecraft/profile/" + id).getAsJsonArray("properties").get(0).getAsJsonObject().get("value").getAsString();
            String url = JsonParser.parseString(Base64.decode(value)).getAsJsonObject().getAsJsonObject("textures").getAsJsonObject("SKIN").get("url").getAsString();
            return new SkinTexture(url, value);
        } catch (Exception ex) {
            return new SkinTexture(null, null);
        }
    }

    private static JsonObject read(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public String toString() {
        return this.url + ":split:" + this.value;
    }
}
