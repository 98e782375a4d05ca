/*
 * Each frame draws floating icons for every ExpoDropAnimation and every BounceSpread in the room.
 * Each effect has a target tile, a list of icon ids and per-index x and y offsets, and all its
 * icons share the effect's start value as alpha. Icons are placed relative to the player's tile.
 * Non-common items get a rarity-colored glow drawn first. Ids -1, -2 and -3 map to named currency
 * regions, and every other id is looked up directly.
 */
package game.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.IntArray;

import java.util.Iterator;

import app.game.CreatureOverlayRenderer;
import app.game.RarityColors;
import app.game.StatusIcon;
import app.geometry.NavProto;
import app.items.ItemsProto;
import app.overlay.BounceSpread;
import app.overlay.ExpoDropAnimation;
import app.overlay.TimedEffect;
import app.client.ClientServices;
import app.state2.GameRoom;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;
import app.walk.Walker;
import items.ItemProto;

public class FloatingIconRenderer extends EntityRenderer {
    private void drawIcon(int iconId, float x, float y, float alpha) {
        context.getBatch().setColor(1f, 1f, 1f, alpha);
        // Resets the batch color to white with this alpha, replacing any rarity color left by the
        // glow.
        drawRegionAt(findIconRegion(iconId), x, y);
    }

    private void drawFloatingIcons(TimedEffect effect) {
        IntArray array = effect.getValues();

        for (int i = 0; i < array.size; i++) {
            // getValueAt is used as the x offset and getDelta as the y offset for icon i.
            float x = effect.getValueAt(i);
            float y = effect.getDelta(i);
            drawFloatingIcon(effect.getTarget(), array.get(i), x, y, effect.getStartValue());
        }
    }

    private void drawFloatingIcon(NavProto.Position position, int iconId, float dx, float dy, float alpha) {
        GameRoom room = context.getGame();
        NavProto.Position playerPos = room.getPlayer().getPosition();
        Walker.WalkerPool walker = (Walker.WalkerPool) room.getWalkers().get(room.getPlayerId());
        float totalWidth = CreatureOverlayRenderer.totalOverlayWidth(walker);
        float totalHeight = CreatureOverlayRenderer.totalOverlayHeight(walker);
        int deltaX = position.getXCoord() - playerPos.getXCoord();
        int deltaY = position.getYCoord() - playerPos.getYCoord();
        WorldViewport viewport = context.getMetrics();
        int tileX = deltaX + viewport.getHalfWidth();
        int tileY = deltaY + viewport.getHalfHeight();
        // Example: player at (10,10), target at (12,9), half sizes 8 and 6 give tile (10,5). So
        // drawX = 320 − overlay width + dx − 1, and drawY uses tileY − 1 to give 128 − overlay
        // height + dy − 1.
        float drawX = tileX * 32 - totalWidth + dx - 1f;
        float drawY = (tileY - 1) * 32 - totalHeight + dy - 1f;
        // The glow goes first so the icon is drawn over it.
        drawRarityGlow(iconId, drawX, drawY, alpha);
        drawIcon(iconId, drawX, drawY, alpha);
    }

    private void drawRarityGlow(int iconId, float x, float y, float alpha) {
        // negative ids are currencies, which have no rarity
        if (iconId < 0) {
            return;
        }
        // Assumes the registry holds an ItemFields entry for every non-negative icon id.
        ItemsProto.ItemFields item = (ItemsProto.ItemFields) context.getCamera().getServices().getMapRegistry().get(iconId);
        if (item.getRarity() == ItemProto.ItemInfo.Rarity.COMMON) {
            return;
        }
        Color color = RarityColors.colorFor(item.getRarity());
        context.getBatch().setColor(color.r, color.g, color.b, alpha);
        // A 68-pixel square moved back 17 pixels on each axis is centered over the 34-pixel square
        // starting at (x, y).
        drawRegion(context.getCamera().getStyles().getKnob().getRegion(StatusIcon.GLOW.getKey()), x + -17f, y + -17f, 68f, 68f);
    }

    private TextureRegion findIconRegion(int iconId) {
        ClientServices services = context.getCamera().getStyles().getHighlight();
        if (iconId == -1) {
            return services.getRegion("gold");
        }
        if (iconId == -2) {
            return services.getRegion("reputation_coin");
        }
        if (iconId == -3) {
            return services.getRegion("shop_coin");
        }
        // Any other id goes to the id lookup, including negatives below −3, which get no glow.
        return services.getRegion(iconId);
    }

    public void render() {
        Iterator iterator = context.getGame().getAnimations().iterator();
        while (iterator.hasNext()) {
            drawFloatingIcons((ExpoDropAnimation) iterator.next());
        }

        iterator = context.getGame().getBounceSpreads().iterator();
        while (iterator.hasNext()) {
            drawFloatingIcons((BounceSpread) iterator.next());
        }
    }

    public FloatingIconRenderer(RenderContext context) {
        super(context);
    }
}
