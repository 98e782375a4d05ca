/*
 * Draws a text label for every entity, centred on its sprite width, in a lane chosen by actor
 * type. drawEntity puts the anchor in a pooled vector, reads the transition fade and dispatches.
 * Each type method fills the shared bounds before drawLabel reads its width, so that order must
 * hold. nameOf and colorOf pick the text and the colour, with special cases for the local
 * character and for companions whose start time equals the player id.
 */
package game.render;

import app.overlay.Actor2;
import app.overlay.Character;
import app.overlay.MarketEntry;
import app.overlay.TitleEntry;
import app.overlay.TrainingActor;
import app.overlay.Transition;
import app.game.ColorPalette2;
import app.game.Constants;
import app.game.CreatureOverlayRenderer;
import app.game.LocalizedTexts;
import app.game.PoolUtils;
import app.services.StyleSet;
import app.state.ActionBuilder;
import app.state2.GameRoom;
import app.textlayout.AlphaCalculator;
import app.textlayout.HighlightChecker;
import app.textlayout.RenderContext;
import app.textlayout.ShapeDrawer;
import app.textlayout.WorldViewport;
import app.client.ChatLine;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pools;
import com.github.tommyettinger.textra.Layout;

public class NameRenderer extends EntityRenderer {

    /**
     * tint gets a copy of the chosen colour and then its own alpha, so the palette colours
     * themselves are never changed.
     */
    private final Color tint = new Color();
    private final ChatLine bounds = new ChatLine();

    public NameRenderer(RenderContext target) {
        super(target);
    }

    private void drawEntity(Actor2 actor) {
        GameRoom body = context.getGame();
        // Fully hidden actors are skipped only while the game reports isStarted.
        if (body.isStarted() && AlphaCalculator.isFullyHidden(body, actor)) {
            return;
        }
        StyleSet style = context.getCamera().getStyles();
        WorldViewport view = context.getMetrics();
        Vector2 posInViewport = PoolUtils.obtainPooled(Vector2.class);
        CreatureOverlayRenderer.positionCreatureOverlay(actor, body, style, view, posInViewport);
        Transition active = context.getGame().getTransitions().get(actor.getTimestamp());
        float fade = active == null ? 1.0f : active.getProgress();
        if (actor instanceof Character) {
            Character horseMaster = (Character) actor;
            drawPlayerLabel(horseMaster, posInViewport, fade);
        } else if (actor instanceof MarketEntry) {
            MarketEntry monster = (MarketEntry) actor;
            drawMonsterLabel(monster, posInViewport, fade);
        } else if (actor instanceof TitleEntry) {
            TitleEntry captain = (TitleEntry) actor;
            drawNpcLabel(captain, posInViewport, fade);
        } else if (actor instanceof TrainingActor) {
            TrainingActor companion = (TrainingActor) actor;
            drawPetLabel(companion, posInViewport, fade);
        }
        Pools.free(posInViewport);
    }

    private void drawLabel(Actor2 source, Vector2 position, float laneY, float fade) {
        GameRoom char2 = context.getGame();
        float alpha = char2.isStarted() ? fade * AlphaCalculator.alphaFor(char2, source) : fade;
        String caption = nameOf(source);
        Layout contact = layouter.layout(context.getFont(), caption);
        float unitSize = ShapeDrawer.defaultSize(context);
        // With a sprite 32 wide and text 20 wide the label starts 6 right of the anchor.
        float centerOffset = (this.bounds.getWidth() - contact.getWidth()) / 2;
        float posX = position.x + centerOffset;
        // With unit 4, a player lane of -6, text 10 high: y - 6 - 10 - 6 + 4 = y - 18.
        float bottomY = position.y + laneY - contact.getHeight() - 6.0f + unitSize;
        Color base = colorOf(source);
        this.tint.set(base);
        this.tint.a = alpha;
        drawTextAt(caption, posX, bottomY, this.tint);
    }

    private void drawMonsterLabel(MarketEntry monster, Vector2 position, float fade) {
        CreatureOverlayRenderer.fillSpriteSize(monster, context.getCamera().getStyles(), this.bounds);
        // Monsters sit one unit plus 2 below lane 0.
        float laneY = -ShapeDrawer.defaultSize(context);
        laneY -= 2;
        drawLabel(monster, position, laneY, fade);
    }

    private void drawNpcLabel(TitleEntry captain, Vector2 position, float fade) {
        CreatureOverlayRenderer.fillSpriteSize(captain, context.getCamera().getStyles(), this.bounds);
        // NPC titles stay at lane 0, with no extra 2-pixel drop.
        float laneY = 0f;
        drawLabel(captain, position, laneY, fade);
    }

    private void drawPetLabel(TrainingActor companion, Vector2 position, float fade) {
        CreatureOverlayRenderer.fillSpriteSize(companion, context.getCamera().getStyles(), this.bounds);
        float unitSize = ShapeDrawer.defaultSize(context);
        boolean special = HighlightChecker.isHighlighted(companion, context.getGame());
        // A highlighted companion drops one more unit, the same amount GaugeRenderer gives the bar
        // it draws for highlighted NPCs.
        float laneY = special ? -unitSize : 0f;
        laneY -= 2;
        drawLabel(companion, position, laneY, fade);
    }

    private void drawPlayerLabel(Character player, Vector2 position, float fade) {
        CreatureOverlayRenderer.fillSpriteSize(player, context.getCamera().getStyles(), this.bounds);
        float unitSize = ShapeDrawer.defaultSize(context);
        float laneY = -unitSize;
        // A player with a delay drops one more unit, one per lane of bars above the label.
        if (player.getDelay() > 0) {
            laneY -= unitSize;
        }
        laneY -= 2;
        drawLabel(player, position, laneY, fade);
    }

    private String nameOf(Actor2 source) {
        GameRoom room = context.getGame();
        ActionBuilder command = room.getActionBuilder();
        // An own companion shows the action builder's label instead of its name when that label is
        // not empty.
        if (isSelf(source) && command != null && !command.getLabel().isEmpty()) {
            return command.getLabel();
        }
        String name = source.describe(context.getTextSettings());
        // The "you" suffix is added to the local character only while the room is crowded.
        if (source == room.getPlayer() && room.isStarted()) {
            return name + context.getTextSettings().pickText(LocalizedTexts.youSuffix);
        }
        return name;
    }

    private Color colorOf(Actor2 source) {
        GameRoom room = context.getGame();
        // Precedence is the target, then the followed friend, then the local character's action source, then the own
        // companion's action target, and finally the actor's own colour.
        if (source.getTimestamp() == room.getViewpoint().getTargetId()) {
            return Constants.ALERT_COLOR;
        }
        if (source.getTimestamp() == room.getViewpoint().getFriendId()) {
            return Constants.ACCENT_COLOR;
        }
        if (source == room.getPlayer() && room.getActionBuilder() != null) {
            return ColorPalette2.namedColor(room.getActionBuilder().getSource());
        }
        // For an own companion, the action builder's target colour is used when a builder exists.
        return isSelf(source) && room.getActionBuilder() != null ? ColorPalette2.namedColor(room.getActionBuilder().getTarget()) : source.getColor();
    }

    private boolean isSelf(Actor2 actor) {
        // Only a TrainingActor whose start time equals the player id counts as the player's own;
        // every other type is never own.
        if (!(actor instanceof TrainingActor)) return false;
        TrainingActor companion = (TrainingActor) actor;
        return companion.getStartTime() == context.getGame().getPlayerId();
    }

    public void drawAll() {
        var body = context.getGame();
        // Every entity is labelled, the local player included, in the map's iteration order.
        for (Actor2 actor : body.getEntities().values()) {
            drawEntity(actor);
        }
    }
}
