/*
 * Mutable holder that carries the room, batch, font, session, language settings, viewport metrics,
 * tile cache, offscreen buffer and shader to drawing code. Setters return this so a context can be
 * filled in one chain; getters return whatever was last set, or null for anything never set.
 * ShapeDrawer takes the batch, the metrics scale and the session's style sheet from it, and
 * VisibilityTester reaches the inventory registry through the session's services.
 */
package app.textlayout;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.github.tommyettinger.textra.Font;

import app.game.Language;
import app.game.TileCache;
import app.render.OffscreenBuffer;
import app.services.Session;
import app.state2.GameRoom;

public class RenderContext {
    private GameRoom game;
    private Batch batch;
    private Font font;
    /**
     * Holds the Session; ShapeDrawer and VisibilityTester both reach styles and services through
     * it.
     */
    private Session camera;
    private Language textSettings;
    /**
     * ShapeDrawer uses its scale as the border thickness of bars.
     */
    private WorldViewport metrics;
    private TileCache style;
    private OffscreenBuffer palette;
    private ShaderProgram shader;

    public ShaderProgram getShader() {
        return shader;
    }

    public Session getCamera() {
        return camera;
    }

    public Font getFont() {
        return font;
    }

    public GameRoom getGame() {
        return game;
    }

    public Language getTextSettings() {
        return textSettings;
    }

    public OffscreenBuffer getPalette() {
        return palette;
    }

    public TileCache getStyle() {
        return style;
    }

    public Batch getBatch() {
        return batch;
    }

    public WorldViewport getMetrics() {
        return metrics;
    }

    public RenderContext setShader(ShaderProgram shader) {
        this.shader = shader;
        return this;
    }

    public RenderContext setCamera(Session camera) {
        this.camera = camera;
        return this;
    }

    public RenderContext setFont(Font font) {
        this.font = font;
        return this;
    }

    public RenderContext setGame(GameRoom state) {
        this.game = state;
        return this;
    }

    public RenderContext setTextSettings(Language textSettings) {
        this.textSettings = textSettings;
        return this;
    }

    public RenderContext setPalette(OffscreenBuffer palette) {
        this.palette = palette;
        return this;
    }

    public RenderContext setStyle(TileCache style) {
        this.style = style;
        return this;
    }

    public RenderContext setBatch(Batch batch) {
        this.batch = batch;
        return this;
    }

    public RenderContext setMetrics(WorldViewport metrics) {
        this.metrics = metrics;
        return this;
    }
}
