/*
 * Darkens two vertical panels filling the width on either side of a 672-unit central strip, each
 * at 80% black over the full world height. For example, a world 1024 wide gives panels 176 wide.
 * The left panel starts at the view's left edge, worldX, and the right one starts at worldX + 848.
 */
package game.render;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import app.game.StatusIcon;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;

public class DarkBackdropRenderer extends EntityRenderer {
    public DarkBackdropRenderer(RenderContext context) {
        // The false flag is passed to EntityRenderer; its meaning is defined there.
        super(context, false);
    }

    public void render() {
        Batch batch = context.getBatch();
        WorldViewport viewport = context.getMetrics();
        Vector2 worldSize = viewport.getWorldSize();
        final float panelWidth = (worldSize.x - 672) / 2;
        final float panelHeight = worldSize.y;
        final TextureRegion region = context.getCamera().getStyles().getKnob()
                .getRegion(StatusIcon.SHAPE.getKey());
        final Vector3 cameraPos = viewport.getViewport().getCamera().position;
        final float worldX = cameraPos.x - worldSize.x / 2;
        final float worldY = cameraPos.y - worldSize.y / 2;
        batch.setColor(0, 0, 0, 0.8f);
        drawRegion(region, worldX, -worldY, panelWidth, panelHeight);
        batch.setColor(0, 0, 0, 0.8f);
        drawRegion(region, worldSize.x - panelWidth + worldX, -worldY, panelWidth, panelHeight);
    }
}
