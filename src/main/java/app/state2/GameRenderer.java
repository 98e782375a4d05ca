/*
 * Owns the world render pipeline. The constructor builds one RenderContext from the viewport,
 * room, session, batch, text settings, tile cache, offscreen buffer and shader, and hands it to
 * every layer and renderer but the overlay. render draws them in two batch passes, and their call
 * order is the stacking order on screen. Font, size and overlay changes go through this class, so
 * the layers see them through the shared context. dispose releases the batch and offscreen buffer
 * passed in, along with the overlay.
 */
package app.state2;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.github.tommyettinger.textra.Font;

import app.game.Language;
import app.game.NotificationTypes;
import app.game.TileCache;
import app.render.OffscreenBuffer;
import app.services.Session;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;

import game.render.ActiveEntityLayer;
import game.render.AddonLayer;
import game.render.AttackCooldownRenderer;
import game.render.BadgeRenderer;
import game.render.BadgeRenderer2;
import game.render.BufferedWorldRenderer;
import game.render.CharacterSpriteLayer;
import game.render.ConditionalLayer;
import game.render.DarkBackdropRenderer;
import game.render.EffectLayer;
import game.render.EntityShieldRenderer;
import game.render.FadeRenderer;
import game.render.FilteredSpriteLayer;
import game.render.FixedOrderLayer;
import game.render.FloatingIconRenderer;
import game.render.GaugeRenderer;
import game.render.GoldenHighlightRenderer;
import game.render.GuildBadgeLayer;
import game.render.GuildNameLayer;
import game.render.HealthBarLayer;
import game.render.HealthBarRenderer;
import game.render.HighlightRenderer;
import game.render.InactiveEntityLayer;
import game.render.LabelRenderer;
import game.render.MarkerLayer;
import game.render.MarkerRenderer;
import game.render.ManaShieldRenderer;
import game.render.MeterBarRenderer;
import game.render.NameLabelRenderer;
import game.render.NameRenderer;
import game.render.ParticleRenderer;
import game.render.ShadowRenderer;
import game.render.SpriteRenderer;
import game.render.StatusBarLayer;
import game.render.StatusIconRenderer;
import game.render.TagRenderer;
import game.render.TargetHighlightLayer;
import game.render.UnderwaterRenderer;
import game.render.UnitSpriteLayer;
import game.render.VignetteRenderer;
import game.render.WearableLayer;

public class GameRenderer {

    /**
     * Shared by every layer, so changing its font affects all of them at once.
     */
    private final RenderContext renderContext;

    private final FixedOrderLayer fixedOrderLayer;

    private final ConditionalLayer conditionalLayer;

    private final GaugeRenderer gaugeRenderer;

    private final NameRenderer nameRenderer;

    private final HealthBarRenderer healthBarRenderer;

    private final HealthBarLayer healthBarLayer;

    private final MeterBarRenderer meterBarRenderer;

    private final EffectLayer effectLayer;

    private final UnitSpriteLayer unitSpriteLayer;

    /**
     * Same layer type as dialogLayer, filtered to transient notification types. It is drawn early,
     * so most entity layers cover it.
     */
    private final FilteredSpriteLayer transientLayer;

    /**
     * Filtered to dialog notification types and drawn late, above entities, bars and badges.
     */
    private final FilteredSpriteLayer dialogLayer;

    private final StatusBarLayer statusBarLayer;

    private final StatusIconRenderer statusIconRenderer;

    private final DarkBackdropRenderer darkBackdropRenderer;

    private final BadgeRenderer badgeRenderer;

    private final TargetHighlightLayer targetHighlightLayer;

    private final WearableLayer wearableLayer;

    private final LabelRenderer labelRenderer;

    private final NameLabelRenderer nameLabelRenderer;

    private final FloatingIconRenderer floatingIconRenderer;

    private final MarkerRenderer markerRenderer;

    private final GuildBadgeLayer guildBadgeLayer;

    private final GuildNameLayer guildNameLayer;

    private final GoldenHighlightRenderer goldenHighlightRenderer;

    private final HighlightRenderer highlightRenderer;

    private final InactiveEntityLayer inactiveEntityLayer;

    private final SpriteRenderer spriteRenderer;

    private final CharacterSpriteLayer characterSpriteLayer;

    private final AddonLayer addonLayer;

    private final ActiveEntityLayer activeEntityLayer;

    private final MarkerLayer markerLayer;

    /**
     * Built from the room alone rather than the shared context. Its begin and end bracket the
     * first batch pass.
     */
    private final OverlayRenderer overlayRenderer;

    private final VignetteRenderer vignetteRenderer;

    private final EntityShieldRenderer entityShieldRenderer;

    private final ShadowRenderer shadowRenderer;

    private final BadgeRenderer2 badgeRenderer2;

    private final ParticleRenderer particleRenderer;

    private final FadeRenderer fadeRenderer;

    private final TagRenderer tagRenderer;

    private final UnderwaterRenderer underwaterRenderer;

    private final AttackCooldownRenderer attackCooldownRenderer;

    /**
     * Runs between the two batch passes, after the first pass has been ended.
     */
    private final BufferedWorldRenderer worldRenderer;

    private final ManaShieldRenderer manaShieldRenderer;

    /**
     * When true, render skips the dark backdrop; the vignette, fade and markers still draw.
     */
    private boolean overlayHidden;

    /**
     * Scales from the font's original cell size rather than its current one, so repeated calls
     * don't compound. A scale of 1.5 on an 8×16 cell gives 12×24.
     */
    public void updateFontScale() {
        float scale = renderContext.getMetrics().getScale();

        Font font = renderContext.getFont();
        font.scaleTo(font.originalCellWidth * scale, font.originalCellHeight * scale);
    }

    /**
     * Disposes the batch and offscreen buffer given to the constructor, so callers must not
     * dispose them again. The shader is not disposed here.
     */
    public void dispose() {
        renderContext.getBatch().dispose();
        renderContext.getPalette().dispose();

        overlayRenderer.dispose();
    }

    public void render() {
        Viewport viewport = renderContext.getMetrics().getViewport();
        Batch batch = renderContext.getBatch();

        // Applying the viewport updates the GL viewport and camera. The projection must be set
        // before batch.begin so the first pass draws with it.
        viewport.apply();

        Matrix4 projectionMatrix = viewport.getCamera()
                .combined;

        batch.setProjectionMatrix(projectionMatrix);

        overlayRenderer.begin();
        // First pass: world-space layers from decorations and highlights up through sprites,
        // particles, names, bars and labels. Each draws over those before it, so moving a call
        // changes what covers what.
        batch.begin();
        fixedOrderLayer.render();
        guildBadgeLayer.drawAll();
        wearableLayer.drawAll();
        targetHighlightLayer.drawAll();
        transientLayer.drawAll();
        shadowRenderer.render();
        goldenHighlightRenderer.render();
        highlightRenderer.render();
        characterSpriteLayer.render();
        spriteRenderer.render();
        inactiveEntityLayer.render();
        activeEntityLayer.render();
        addonLayer.render();
        markerLayer.render();
        unitSpriteLayer.drawAll();
        particleRenderer.render();
        effectLayer.drawAll();
        conditionalLayer.render();
        floatingIconRenderer.render();
        nameRenderer.drawAll();
        attackCooldownRenderer.render();
        guildNameLayer.drawAll();
        statusIconRenderer.drawAllIcons();
        badgeRenderer.render();
        healthBarRenderer.drawAll();
        healthBarLayer.drawAll();
        meterBarRenderer.drawAll();
        manaShieldRenderer.render();
        badgeRenderer2.drawAll();
        statusBarLayer.drawAll();
        dialogLayer.drawAll();
        tagRenderer.render();
        gaugeRenderer.drawAll();
        nameLabelRenderer.render();
        labelRenderer.render();
        entityShieldRenderer.render();
        underwaterRenderer.render();
        // The batch is ended before the overlay ends and the buffered world renderer runs, which
        // flushes everything drawn so far.
        batch.end();

        overlayRenderer.end();

        worldRenderer.render();

        // Second pass, drawn after the world renderer, so the backdrop, vignette, fade and markers
        // end up on top of everything.
        batch.begin();
        if (!overlayHidden) {
            darkBackdropRenderer.render();
        }
        vignetteRenderer.render();
        fadeRenderer.render();
        markerRenderer.render();
        batch.end();
    }

    /**
     * Rescales the new font at once so it matches the current metric scale.
     */
    public void setFont(Font font) {
        renderContext.setFont(font);

        updateFontScale();
    }

    /**
     * Only the offscreen buffer and overlay are resized here; the viewport is not touched.
     */
    public void resize(int width, int height) {
        OffscreenBuffer palette = renderContext.getPalette();

        palette.resize(width, height);

        overlayRenderer.resize(width, height);
    }

    public OverlayRenderer getOverlay() {
        return overlayRenderer;
    }

    public void setOverlayHidden(boolean overlayHidden) {
        this.overlayHidden = overlayHidden;
    }

    /**
     * The session is handed to the context through setCamera. Every renderer is given this same
     * context instance.
     */
    public GameRenderer(WorldViewport viewport, GameRoom game, Session assets, Batch batch, Language language, TileCache style, OffscreenBuffer palette, ShaderProgram shader) {
        renderContext = new RenderContext() //
                .setGame(game) //
                .setCamera(assets) //
                .setBatch(batch) //
                .setTextSettings(language) //
                .setMetrics(viewport) //
                .setStyle(style) //
                .setPalette(palette) //
                .setShader(shader);

        fixedOrderLayer = new FixedOrderLayer(renderContext);
        conditionalLayer = new ConditionalLayer(renderContext);
        gaugeRenderer = new GaugeRenderer(renderContext);
        nameRenderer = new NameRenderer(renderContext);
        healthBarRenderer = new HealthBarRenderer(renderContext);
        healthBarLayer = new HealthBarLayer(renderContext);
        meterBarRenderer = new MeterBarRenderer(renderContext);
        effectLayer = new EffectLayer(renderContext);
        unitSpriteLayer = new UnitSpriteLayer(renderContext);
        transientLayer = new FilteredSpriteLayer(renderContext, NotificationTypes.getTransientTypes());
        dialogLayer = new FilteredSpriteLayer(renderContext, NotificationTypes.getDialogTypes());
        statusBarLayer = new StatusBarLayer(renderContext);
        statusIconRenderer = new StatusIconRenderer(renderContext);
        darkBackdropRenderer = new DarkBackdropRenderer(renderContext);
        badgeRenderer = new BadgeRenderer(renderContext);
        targetHighlightLayer = new TargetHighlightLayer(renderContext);
        wearableLayer = new WearableLayer(renderContext);
        labelRenderer = new LabelRenderer(renderContext);
        nameLabelRenderer = new NameLabelRenderer(renderContext);
        floatingIconRenderer = new FloatingIconRenderer(renderContext);
        markerRenderer = new MarkerRenderer(renderContext);
        guildBadgeLayer = new GuildBadgeLayer(renderContext);
        guildNameLayer = new GuildNameLayer(renderContext);
        goldenHighlightRenderer = new GoldenHighlightRenderer(renderContext);
        highlightRenderer = new HighlightRenderer(renderContext);
        inactiveEntityLayer = new InactiveEntityLayer(renderContext);
        spriteRenderer = new SpriteRenderer(renderContext);
        characterSpriteLayer = new CharacterSpriteLayer(renderContext);
        addonLayer = new AddonLayer(renderContext);
        activeEntityLayer = new ActiveEntityLayer(renderContext);
        markerLayer = new MarkerLayer(renderContext);
        vignetteRenderer = new VignetteRenderer(renderContext);
        entityShieldRenderer = new EntityShieldRenderer(renderContext);
        shadowRenderer = new ShadowRenderer(renderContext);
        badgeRenderer2 = new BadgeRenderer2(renderContext);
        particleRenderer = new ParticleRenderer(renderContext);
        fadeRenderer = new FadeRenderer(renderContext);
        tagRenderer = new TagRenderer(renderContext);
        underwaterRenderer = new UnderwaterRenderer(renderContext);
        attackCooldownRenderer = new AttackCooldownRenderer(renderContext);
        worldRenderer = new BufferedWorldRenderer(renderContext);
        manaShieldRenderer = new ManaShieldRenderer(renderContext);

        overlayRenderer = new OverlayRenderer(game);
    }
}
