package xyz.solratro.theprogramsrcapi.skintexture;

import java.util.UUID;

import org.bukkit.entity.Player;

import xyz.solratro.theprogramsrcapi.SolraTroClass;
import xyz.solratro.theprogramsrcapi.TPS;
import xyz.solratro.theprogramsrcapi.utils.CacheUtil;

/**
 * Keeps each player's skin by UUID, looked up by the player's name the first time it is asked for.
 */
public class SkinTextureManager extends TPS {
    private CacheUtil<UUID, SkinTexture> skins;

    public SkinTextureManager(SolraTroClass tps) {
        super(tps, false);
        this.skins = new CacheUtil<>();
    }

    @Override
    public SkinTexture getSkin(Player player) {
        if (!this.skins.containsKey(player.getUniqueId()))
            this.skins.add(player.getUniqueId(), SkinTexture.fromMojang(player.getName()));
        return this.skins.fromKey(player.getUniqueId());
    }
}
