/*
 * When the light effects flag is set, render first draws every layer into the palette's offscreen
 * framebuffer with additive blending. That buffer is cleared to the day/night tint before any
 * layer draws. It then multiplies the finished buffer over the screen using the same batch with a
 * new projection. All layers share the room, session, viewport and batch taken from the context in
 * the constructor. The buffer must be filled before the composite draw, which is why render calls
 * drawLayersToBuffer first.
 */
package game.render;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.GLFrameBuffer;

import app.game.ScreenUtil;
import app.render.ChestLayer;
import app.render.DayNightTint;
import app.render.FloatingTextLayer;
import app.render.ItemLayer;
import app.render.MarkerLayer;
import app.render.OffscreenBuffer;
import app.render.TrapLayer;
import app.render.UnitLayer;
import app.services.Session;
import app.state2.GameRoom;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;

public class BufferedWorldRenderer extends EntityRenderer {
    private final DayNightTint backgroundLayer;
    private final MarkerLayer groundLayer;
    private final UnitLayer lightLayer;
    private final TrapLayer itemLayer;
    private final ItemLayer mobLayer;
    private final FloatingTextLayer effectLayer;
    private final ChestLayer overlayLayer;

    public BufferedWorldRenderer(RenderContext context) {
        super(context);
        GameRoom room = context.getGame();
        Session session = context.getCamera();
        WorldViewport viewport = context.getMetrics();
        SpriteBatch batch = context.getPalette().getBatch();
        backgroundLayer = new DayNightTint(room, session);
        groundLayer = new MarkerLayer(room, session, viewport, batch);
        lightLayer = new UnitLayer(room, session, viewport, batch, context.getStyle());
        itemLayer = new TrapLayer(room, session, viewport, batch);
        mobLayer = new ItemLayer(room, session, viewport, batch);
        effectLayer = new FloatingTextLayer(room, session, viewport, batch);
        overlayLayer = new ChestLayer(room, session, viewport, batch);
    }

    private void drawLayersToBuffer() {
        OffscreenBuffer offscreen = context.getPalette();
        SpriteBatch batch = offscreen.getBatch();
        GLFrameBuffer buffer = offscreen.getBuffer();
        // Layers draw in world coordinates through the viewport camera. render later replaces this
        // projection for the screen pass, so it must be set again on each frame.
        batch.setProjectionMatrix(context.getMetrics().getViewport().getCamera().combined);
        buffer.begin();
        // Pixels that no layer touches keep the tint, and additive draws brighten from it.
        Color color = backgroundLayer.getTint();
        Gdx.gl.glClearColor(color.r, color.g, color.b, color.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl20.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
        Gdx.gl20.glEnable(GL20.GL_BLEND);
        batch.begin();
        // The batch applies its own blend function when it flushes, so additive blending has to be
        // set on it as well as on GL.
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
        lightLayer.drawAll();
        groundLayer.drawAll();
        itemLayer.drawAll();
        mobLayer.drawAll();
        effectLayer.drawAll();
        overlayLayer.drawAll();
        batch.end();
        // Sets again the additive function that the batch drew with (its end leaves it unchanged).
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
        buffer.end();
        ScreenUtil.clearScreen();
    }

    public void render() {
        // With the flag off, nothing is drawn and the screen is left as it is.
        if (context.getGame().getWidgetFlags().getLightEffects()) {
            drawLayersToBuffer();
            OffscreenBuffer offscreen = context.getPalette();
            SpriteBatch batch = offscreen.getBatch();
            GLFrameBuffer buffer = offscreen.getBuffer();
            TextureRegion region = offscreen.getRegion();
            // setToOrtho2D maps y from H to 2H. For a 720-pixel-high buffer that is 720 to 1440,
            // so the region drawn at y = 720 fills the view exactly.
            batch.getProjectionMatrix().setToOrtho2D(0, buffer.getHeight(), buffer.getWidth(), buffer.getHeight());
            batch.begin();
            // multiplies the lit buffer onto the screen
            batch.setBlendFunction(GL20.GL_DST_COLOR, GL20.GL_ZERO);
            batch.draw(region, 0, buffer.getHeight());
            batch.end();
        }
    }
}
