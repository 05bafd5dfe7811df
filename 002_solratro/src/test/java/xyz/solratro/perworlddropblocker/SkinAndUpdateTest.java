/*
 * Covers library pieces that PerWorldDropBlocker loads: skins for joined players, skull items
 * carrying a skin texture, ItemBuilder setters and the update checker. Skins and releases are set
 * with console lines. requests counts the lines the server marks with [web].
 */
package xyz.solratro.perworlddropblocker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import com.mojang.authlib.GameProfile;
import org.bukkit.Bukkit;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.Test;

import xyz.solratro.theprogramsrcapi.items.ItemBuilder;
import xyz.solratro.theprogramsrcapi.items.XMaterial;
import xyz.solratro.theprogramsrcapi.skintexture.SkinTexture;
import xyz.solratro.theprogramsrcapi.utils.Base64;
import xyz.solratro.theprogramsrcapi.utils.spigot.SpigotUpdateChecker;

class SkinAndUpdateTest extends ServerTest {
    private static final String URL = "http://textures.minecraft.net/texture/abc";

    private long requests() {
        return output().stream().filter(line -> line.startsWith("[web]")).count();
    }

    @Test
    void joinKeepsTheSkinAndAnUnknownNameHasNone() {
        run("skin Alex " + URL, "join Alex", "join Nobody", "tick 1");
        // Requests are counted after the tick, so getSkin adding none shows the joined player's
        // skin is kept rather than fetched again.
        long requests = requests();
        assertEquals(URL, PerWorldDropBlocker.tps.getSkin(server.getServer().getPlayer("Alex")).getUrl());
        assertEquals(requests, requests());
        // A name with no skin gives a texture whose text starts with null:split:, so it carries no
        // URL.
        assertTrue(PerWorldDropBlocker.tps.getSkin(server.getServer().getPlayer("Nobody")).toString().startsWith("null:split:"));
    }

    @Test
    void skullCarriesTheSkinTexture() throws Exception {
        run("skin Alex " + URL, "join Alex");
        SkinTexture skin = PerWorldDropBlocker.tps.getSkin(server.getServer().getPlayer("Alex"));
        ItemStack skull = new ItemBuilder(XMaterial.PLAYER_HEAD).setSkullTexture(skin).build();
        // The skull's GameProfile is read through the private profile field; its textures property
        // decodes to the JSON naming the skin URL.
        Field profile = SkullMeta.class.getDeclaredField("profile");
        profile.setAccessible(true);
        GameProfile gameProfile = (GameProfile) profile.get(skull.getItemMeta());
        assertEquals("{textures:{SKIN:{url:\"" + URL + "\"}}}", Base64.decode(gameProfile.getProperties().get("textures").getValue()));
    }

    @Test
    void builderCallsShowOnTheItem() {
        ItemBuilder builder = new ItemBuilder(XMaterial.PAPER).setDisplayName("&aName").addLore("a").setLore("b", "c")
                .setLoreLine(0, "d").addLoreLine("e").addFirstLoreLine("f").setAmount(3).addEnchantment(Enchantment.MENDING, 2)
                .showEnchantments(false).showAllAttributes(false);
        ItemStack item = builder.build();
        ItemMeta meta = item.getItemMeta();
        // The & colour code becomes the section sign.
        assertEquals("\u00A7aName", meta.getDisplayName());
        // Lore traced: addLore gives [a], setLore [b, c], setLoreLine 0 [d, c], addLoreLine [d, c,
        // e], addFirstLoreLine [f, d, c, e].
        assertEquals(List.of("f", "d", "c", "e"), meta.getLore());
        assertEquals(3, item.getAmount());
        assertEquals(Map.of(Enchantment.MENDING, 2), item.getEnchantments());
        assertTrue(meta.hasItemFlag(ItemFlag.HIDE_ENCHANTS) && meta.hasItemFlag(ItemFlag.HIDE_ATTRIBUTES));
        // The same builder, toggled back, builds an item without the hide flags, so build reflects
        // settings changed after an earlier build.
        meta = builder.showEnchantments(true).showAllAttributes(true).build().getItemMeta();
        assertFalse(meta.hasItemFlag(ItemFlag.HIDE_ENCHANTS) || meta.hasItemFlag(ItemFlag.HIDE_ATTRIBUTES));
    }

    @Test
    void updateCheckerReportsOnlyANewVersion() {
        run("release 42 2.0");
        SpigotUpdateChecker checker = new SpigotUpdateChecker(PerWorldDropBlocker.tps, "42");
        // Release 2.0 for id 42 is reported on the console as soon as the checker is built.
        assertEquals("[PerWorldDropBlocker]: New update (2.0) found!", last());
        Bukkit.getPluginManager().registerEvents(checker, PerWorldDropBlocker.i);
        run("op Alex", "join Alex");
        // Registered as a listener, the checker also tells an op who joins.
        assertTrue(output().contains("[Alex] PerWorldDropBlocker> New update (2.0) found!"));

        run("release 42 1.0");
        new SpigotUpdateChecker(PerWorldDropBlocker.tps, "42");
        new SpigotUpdateChecker(PerWorldDropBlocker.tps, "43");
        // Neither the older release 1.0 nor id 43, which has no release, adds another New update
        // line.
        assertEquals(1, output().stream().filter(line -> line.startsWith("[PerWorldDropBlocker]: New update")).count());
    }
}
