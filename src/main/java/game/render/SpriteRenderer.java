/*
 * Sorted renderer that gives each TitleEntry one sprite layer from the pressed style, with regions
 * keyed by the entry's level. When CreatureFilter.shouldIgnore returns true, the layer also gets
 * the context shader and a yellow tint that pulses with the game clock.
 */
package game.render;

import app.overlay.Actor2;
import app.overlay.TitleEntry;
import app.game.Clock;
import app.game.CreatureFilter;
import app.game.Easing;
import app.registry2.FoodRegistry;
import app.state2.GameRoom;
import app.textlayout.DrawParams;
import app.textlayout.RenderContext;
import app.client.ClientServices;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import java.util.Random;

public class SpriteRenderer extends SortedEntityRenderer<TitleEntry> {

    /**
     * Kept as fields and passed to CreatureFilter on every frame.
     */
    private final Random random = new Random();
    private final Clock matcher = new Clock();
    private final Color tint = new Color();

    public SpriteRenderer(RenderContext target) {
        super(target);
    }

    @Override
    protected void collectLayers(TitleEntry source, Array<DrawParams> out) {
        ClientServices style = context.getCamera().getStyles().getPressed();
        Array<TextureRegion> frames = style.getRegions(source.getLevel());
        DrawParams layer = obtainLayer().setRegions(frames);
        GameRoom game = context.getGame();
        FoodRegistry resources = context.getCamera().getServices().getScoreRegistry();
        if (CreatureFilter.shouldIgnore(game, source, this.matcher, this.random, resources)) {
            layer.setShader(context.getShader());
            // Pulse level from the clock: a sineEase of 0 gives 0.5 and 1 gives 1.0, and the tint
            // is (h, h, 0.5, 1).
            float highlight = Easing.sineEase(game.getClockValue()) / 2 + 0.5f;
            this.tint.set(highlight, highlight, 0.5f, 1);
            layer.setColor(this.tint);
        }
        out.add(layer);
    }

    @Override
    protected void collectOverlays(TitleEntry source, Array<DrawParams> out) {
    }

    @Override
    protected TitleEntry toStructure(Actor2 source) {
        // Null for anything that is not a TitleEntry.
        return source instanceof TitleEntry ? (TitleEntry) source : null;
    }
}
