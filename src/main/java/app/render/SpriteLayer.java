/*
 * Base for layers that draw one light sprite per brush and position, built from the style sheet's
 * light icon. draw converts the position to screen coordinates in placeAt, sizes the sprite by the
 * brush radius, tints it by the brush type and draws it into the shared batch. A null brush draws
 * nothing, and subclasses rely on this for entries without a light.
 */
package app.render;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import app.client.ChatLine;

import app.game.ColorPalette2;
import app.game.CreatureOverlayRenderer;
import app.game.StatusIcon;
import app.geometry.NavProto;
import app.geometry2.BrushProto;
import app.state2.GameRoom;
import app.services.Session;
import app.textlayout.WorldViewport;

abstract class SpriteLayer {

    private static final ChatLine ZERO_ORIGIN = ChatLine.of(0, 0);

    protected final GameRoom world;
    protected final Session context;
    private final  WorldViewport viewport;
    private final  SpriteBatch batch;
    private final  Sprite sprite;
    private final  Vector2 position;

    SpriteLayer(GameRoom world, Session context,
                WorldViewport viewport, SpriteBatch batch) {
        this(world, context, viewport, batch, createSprite(context));
    }

    SpriteLayer(GameRoom world, Session context,
                WorldViewport viewport, SpriteBatch batch, Sprite sprite) {
        this.world    = world;
        this.context  = context;
        this.viewport = viewport;
        this.batch    = batch;
        this.sprite   = sprite;
        this.position = new Vector2();
    }

    private static Sprite createSprite(Session context) {
        TextureRegion lightRegion = context.getStyles().getSheet().findRegion(StatusIcon.LIGHT.getKey());
        return new Sprite(lightRegion);
    }

    void draw(BrushProto.BrushOrBuilder brush, NavProto.Position pos, float offsetX, float offsetY) {
        if (brush == null) {
            return;
        }

        placeAt(pos, offsetX, offsetY);
        // The Sprite constructor sets the origin to the sprite's centre, so the light is centred
        // on the computed point and stays centred when scaled.
        sprite.setOriginBasedPosition(position.x, position.y);

        int brief = (int) world.getClock();
        // The radius counts tiles of 32 pixels and is doubled to a diameter, then divided by the
        // region width. For example, radius 4 gives 256 pixels, so a 64-pixel region is scaled by
        // 4.
        float base  = (brush.getSqmRadius() * 32) * 2f;
        float width = base / sprite.getRegionWidth();

        float scale = width;
        // Flickering brushes grow by 10 % on even clock ticks, turning that scale of 4 into 4.4.
        if (brush.getFlicker() && brief % 2 == 0) {
             scale = width * 1.1f;
        }

        sprite.setScale(scale);
        sprite.setColor(ColorPalette2.basicColor(brush.getType()));
        sprite.draw(batch);
    }

    private void placeAt(NavProto.Position pos, float offsetX, float offsetY) {
        ChatLine world = ZERO_ORIGIN;
        float originX = 0f;
        float originY = 0f;

        CreatureOverlayRenderer.setScreenPosition(pos, world, originX, originY,
                this.world, viewport, position);
        position.add(offsetX, offsetY);
        position.add(viewport.getOffset());

        // The flip comes after both offsets, so they are mirrored too.
        float flippedY = viewport.getWorldSize().y - position.y;
        position.y = flippedY;
    }
}
