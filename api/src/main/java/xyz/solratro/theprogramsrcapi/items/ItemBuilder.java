/*
 * Wraps a single ItemStack made from an XMaterial and changes it through chained setters, each of
 * which returns this so calls can be strung together. Every meta edit follows the same order:
 * fetch the meta, change it, then store it back with setItemMeta, because edits to a fetched meta
 * do not reach the item until they are written back. Display names and lore lines are run through
 * Utils.ct before they are stored. A skull texture is applied by putting a base64 textures
 * property on a new GameProfile and placing that profile into the skull meta.
 */
package xyz.solratro.theprogramsrcapi.items;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

import xyz.solratro.commons.codec.binary.Base64;
import xyz.solratro.theprogramsrcapi.skintexture.SkinTexture;
import xyz.solratro.theprogramsrcapi.utils.Utils;

public class ItemBuilder {

    /**
     * Every setter changes this one stack, and build hands out clones of it, so later calls leave
     * stacks that were already built untouched.
     */
    private ItemStack item;

    public ItemBuilder(XMaterial xMaterial) {
        this.item = xMaterial.parseItem();
    }

    public ItemBuilder setSkullOwner(String skullOwner){
        // The cast is unchecked, so on an item whose meta is not a SkullMeta it throws
        // ClassCastException.
        SkullMeta meta = (SkullMeta) this.item.getItemMeta();
        meta.setOwner(skullOwner);
        this.item.setItemMeta(meta);
        return this;
    }

    public ItemBuilder setSkullTexture(SkinTexture skullTexture){
        // When the meta is null or not a skull, the texture is null, or its URL is null or the
        // literal text "null", nothing changes and the builder is returned as it was.
        if(this.item.getItemMeta() != null && this.item.getItemMeta() instanceof SkullMeta && skullTexture != null && (skullTexture.getUrl() != null && !skullTexture.getUrl().equals("null"))){
            SkullMeta meta = (SkullMeta) this.item.getItemMeta();
            // The profile gets a random UUID and an empty name, so the textures property is the
            // only thing it carries.
            GameProfile gameProfile = new GameProfile(UUID.randomUUID(), "");
            // The URL is put into the JSON {textures:{SKIN:{url:"..."}}}, and that JSON's bytes
            // are base64-encoded to form the property value.
            byte[] skinBytes = Base64.encodeBase64(String.format("{textures:{SKIN:{url:\"%s\"}}}", skullTexture.getUrl()).getBytes());
            gameProfile.getProperties().put("textures", new Property("textures", new String(skinBytes)));
            // The skull meta keeps its profile in a private field, so it is set through reflection
            try {
                Field profile = meta.getClass().getDeclaredField("profile");
                profile.setAccessible(true);
                profile.set(meta, gameProfile);
            }catch(Exception ex){ ex.printStackTrace(); }
            // The meta is written back even if the reflection step failed; in that case the skull
            // simply has no texture.
            this.item.setItemMeta(meta);
        }
        return this;
    }

    public ItemBuilder setDisplayName(String displayName){
        if(this.item.getItemMeta() instanceof SkullMeta){
            SkullMeta meta = (SkullMeta) item.getItemMeta();
            meta.setDisplayName(Utils.ct(displayName));
            this.item.setItemMeta(meta);
        }else{
            ItemMeta meta = this.item.getItemMeta();
            meta.setDisplayName(Utils.ct(displayName));
            this.item.setItemMeta(meta);
        }
        return this;
    }

    public ItemBuilder addLore(String... lore){
        if(this.item.getItemMeta() instanceof SkullMeta){
            SkullMeta meta = (SkullMeta) item.getItemMeta();
            // An item without lore gets a fresh list, and the new lines are appended after any
            // existing ones, so lore [a] plus "b","c" becomes [a,b,c].
            List<String> actualLore = meta.hasLore() ? meta.getLore() : new ArrayList<>();
            actualLore.addAll(Arrays.asList(lore));
            meta.setLore(Utils.ct(actualLore));
            this.item.setItemMeta(meta);
        }else{
            ItemMeta meta = this.item.getItemMeta();
            List<String> actualLore = meta.hasLore() ? meta.getLore() : new ArrayList<>();
            actualLore.addAll(Arrays.asList(lore));
            meta.setLore(Utils.ct(actualLore));
            this.item.setItemMeta(meta);
        }
        return this;
    }

    public ItemBuilder setLore(String... lore){
        if(this.item.getItemMeta() instanceof SkullMeta){
            SkullMeta meta = (SkullMeta) item.getItemMeta();
            // The whole lore is replaced, and any earlier lines are dropped.
            List<String> newLore = Utils.toList(lore);
            meta.setLore(Utils.ct(newLore));
            this.item.setItemMeta(meta);
        }else{
            ItemMeta meta = this.item.getItemMeta();
            List<String> newLore = Utils.toList(lore);
            meta.setLore(Utils.ct(newLore));
            this.item.setItemMeta(meta);
        }
        return this;
    }

    public ItemBuilder setLoreLine(int index, String lore){
        if(this.item.getItemMeta() instanceof SkullMeta){
            SkullMeta meta = (SkullMeta) item.getItemMeta();
            // This requires the item to already have lore and the index to lie within it; an index
            // past the end throws IndexOutOfBoundsException.
            List<String> newLore = meta.getLore();
            newLore.set(index, lore);
            meta.setLore(Utils.ct(newLore));
            this.item.setItemMeta(meta);
        }else{
            ItemMeta meta = this.item.getItemMeta();
            List<String> newLore = meta.getLore();
            newLore.set(index, lore);
            meta.setLore(Utils.ct(newLore));
            this.item.setItemMeta(meta);
        }
        return this;
    }

    public ItemBuilder addLoreLine(String lore){
        if(this.item.getItemMeta() instanceof SkullMeta){
            SkullMeta meta = (SkullMeta) item.getItemMeta();
            List<String> newLore = meta.hasLore() ? meta.getLore() : new ArrayList<>();
            newLore.add(lore);
            meta.setLore(Utils.ct(newLore));
            this.item.setItemMeta(meta);
        }else{
            ItemMeta meta = this.item.getItemMeta();
            List<String> newLore = meta.hasLore() ? meta.getLore() : new ArrayList<>();
            newLore.add(lore);
            meta.setLore(Utils.ct(newLore));
            this.item.setItemMeta(meta);
        }
        return this;
    }

    public ItemBuilder addFirstLoreLine(String lore){
        if(this.item.getItemMeta() instanceof SkullMeta){
            SkullMeta meta = (SkullMeta) item.getItemMeta();
            // The new line is added first and the old lines are added after it, so lore [a,b] with
            // "x" becomes [x,a,b].
            List<String> newLore = new ArrayList<>();
            newLore.add(lore);
            if(meta.hasLore()) newLore.addAll(meta.getLore());
            meta.setLore(Utils.ct(newLore));
            this.item.setItemMeta(meta);
        }else{
            ItemMeta meta = this.item.getItemMeta();
            List<String> newLore = new ArrayList<>();
            newLore.add(lore);
            if(meta.hasLore()) newLore.addAll(meta.getLore());
            meta.setLore(Utils.ct(newLore));
            this.item.setItemMeta(meta);
        }
        return this;
    }

    public ItemBuilder setAmount(int amount){
        this.item.setAmount(amount);
        return this;
    }

    public ItemBuilder addEnchantment(Enchantment enchantment, int level){
        // The unsafe variant skips the level and item-type checks, so a level above the
        // enchantment's normal maximum is kept as given.
        this.item.addUnsafeEnchantment(enchantment, level);
        return this;
    }

    public ItemBuilder addEnchantment(Enchantment enchantment){
        // With no level given, level 1 is used.
        return this.addEnchantment(enchantment, 1);
    }

    public ItemBuilder showEnchantments(boolean show){
        ItemMeta meta = this.item.getItemMeta();
        // Passing true removes the HIDE_ENCHANTS flag so enchantments show, and passing false adds
        // it.
        if(show){
            meta.removeItemFlags(ItemFlag.HIDE_ENCHANTS);
        }else{
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        }
        this.item.setItemMeta(meta);
        return this;
    }

    public ItemBuilder showAllAttributes(boolean show){
        ItemMeta meta = this.item.getItemMeta();
        // This works like showEnchantments but uses the HIDE_ATTRIBUTES flag.
        if(show){
            meta.removeItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        }else{
            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        }
        this.item.setItemMeta(meta);
        return this;
    }

    /**
     * Each call returns a new clone, so building twice gives two separate stacks that can be
     * changed on their own.
     */
    public ItemStack build(){ return this.item.clone(); }

}
