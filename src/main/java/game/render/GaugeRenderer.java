/*
 * Draws bars above players, monsters and highlighted NPCs. drawAll visits every entity except the
 * local player and then draws the local player last, so its bars come after everyone else's.
 * drawEntity puts the overlay anchor into a pooled vector, reads the fade from the actor's
 * transition and dispatches by type. Each bar method first fills the shared bounds with the sprite
 * size and takes the bar width from it. Player bars stack in lanes: a delay gauge, a mana gauge
 * for the local player only, then health.
 */
package game.render;

import app.overlay.Actor2;
import app.overlay.Character;
import app.overlay.MarketEntry;
import app.overlay.TrainingActor;
import app.overlay.Transition;
import app.game.ConditionUtil;
import app.game.Constants;
import app.game.CreatureOverlayRenderer;
import app.game.HealthColors;
import app.game.PoolUtils;
import app.services.StyleSet;
import app.state2.GameRoom;
import app.textlayout.AlphaCalculator;
import app.textlayout.HighlightChecker;
import app.textlayout.RenderContext;
import app.textlayout.ShapeDrawer;
import app.textlayout.WorldViewport;
import game.condition.ConditionProto.Condition2.ConditionType;
import app.client.ChatLine;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pools;

public class GaugeRenderer extends EntityRenderer {

    /**
     * bounds is refilled by fillSpriteSize before each use; position is scratch for drawBar so the
     * caller's anchor is not moved.
     */
    private final ChatLine bounds = new ChatLine();
    private final Vector2 position = new Vector2();

    public GaugeRenderer(RenderContext target) {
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
        // Pooled and freed at the end of the method, so the branches below use it only during the
        // call.
        Vector2 posInViewport = PoolUtils.obtainPooled(Vector2.class);
        CreatureOverlayRenderer.positionCreatureOverlay(actor, body, style, view, posInViewport);
        Transition active = context.getGame().getTransitions().get(actor.getTimestamp());
        float fade = active == null ? 1.0f : active.getProgress();
        // Types other than these three get no bars.
        if (actor instanceof Character) {
            Character horseMaster = (Character) actor;
            drawPlayerBars(horseMaster, posInViewport, fade);
        } else if (actor instanceof MarketEntry) {
            MarketEntry monster = (MarketEntry) actor;
            drawMonsterBar(monster, posInViewport, fade);
        } else if (actor instanceof TrainingActor) {
            TrainingActor companion = (TrainingActor) actor;
            drawNpcBar(companion, posInViewport, fade);
        }
        Pools.free(posInViewport);
    }

    private void drawBar(Actor2 actor, Vector2 position, float laneY, float laneWidth, float fillRatio,
                         Color rail, Color fill, float fade) {
        var room = context.getGame();
        // While started, the transition fade is scaled by the actor's computed alpha; otherwise
        // the fade alone is used.
        float alpha = room.isStarted() ? fade * AlphaCalculator.alphaFor(room, actor) : fade;
        this.position.set(position);
        // The bar sits laneY - 6 from the anchor: lane 0 gives -6, a lane of 4 gives -2.
        this.position.add(0, laneY - 6.0f);
        ShapeDrawer.drawHorizontalBar(this, this.position, laneWidth, fillRatio, rail, fill, alpha);
    }

    private void drawGauge(Actor2 actor, Vector2 position, float laneY, float laneWidth, float ratio,
                           Color accent, float fade) {
        // The colour goes in the first colour slot with black in the second, the slot order the
        // player health bar also uses.
        drawBar(actor, position, laneY, laneWidth, ratio, accent, Color.BLACK, fade);
    }

    private void drawMonsterBar(MarketEntry monster, Vector2 position, float fade) {
        CreatureOverlayRenderer.fillSpriteSize(monster, context.getCamera().getStyles(), this.bounds);
        // Fill ratio is remaining over count, e.g. 30 of 120 gives 0.25, which also picks the tier
        // colour.
        float health = (float) monster.getRemaining() / monster.getCount();
        Color tier = HealthColors.healthColor(health);
        drawGauge(monster, position, 0f, this.bounds.getWidth(), health, tier, fade);
    }

    private void drawNpcBar(TrainingActor npc, Vector2 position, float fade) {
        // Only highlighted NPCs get a bar.
        if (!HighlightChecker.isHighlighted(npc, context.getGame())) return;
        CreatureOverlayRenderer.fillSpriteSize(npc, context.getCamera().getStyles(), this.bounds);
        float health = (float) npc.getRemaining() / npc.computeDuration();
        Color tier = HealthColors.healthColor(health);
        drawGauge(npc, position, 0f, this.bounds.getWidth(), health, tier, fade);
    }

    private void drawPlayerBars(Character player, Vector2 position, float fade) {
        GameRoom clock = context.getGame();
        CreatureOverlayRenderer.fillSpriteSize(player, context.getCamera().getStyles(), this.bounds);
        float width = this.bounds.getWidth();
        float laneHeight = ShapeDrawer.defaultSize(context);
        boolean self = clock.getPlayerId() == player.getTimestamp();
        // The local player starts one lane up and each gauge drawn moves the next one lane down.
        // The local player with a delay gets delay at laneHeight, mana at 0 and health at
        // -laneHeight; another player with no delay gets health alone at 0.
        float laneY = self ? laneHeight : 0f;
        if (player.getDelay() > 0) {
            // A delay of 4 gives a gauge filled to 1 - 4 / 10 = 0.6.
            float timing = 1.0f - player.getDelay() / 10.0f;
            drawGauge(player, position, laneY, width, timing, Constants.HIGHLIGHT_COLOR, fade);
            laneY -= laneHeight;
        }
        if (self) {
            int cap = HealthColors.calcMaxMana(player.getLevel(), player.getKind());
            float pool = (float) clock.getMaxPlayers() / cap;
            // Sky colour while the MANA_SHIELD flag is set, blue otherwise.
            Color pick = ConditionUtil.isFlagSet(player.getDeadline(), ConditionType.MANA_SHIELD) ? Constants.SKY_COLOR : Constants.BLUE_COLOR;
            drawGauge(player, position, laneY, width, pool, pick, fade);
            laneY -= laneHeight;
        }
        int capacity = HealthColors.calcMaxHealth(player.getLevel(), player.getKind());
        float health = (float) player.getRemaining() / capacity;
        Color fill = HealthColors.healthColor(health);
        // Party members get the highlight colour in the second slot, everyone else black.
        Color accent = clock.getParty().getMemberIds().contains(player.getTimestamp()) ? Constants.HIGHLIGHT_COLOR : Color.BLACK;
        drawBar(player, position, laneY, width, health, fill, accent, fade);
    }

    public void drawAll() {
        GameRoom room = context.getGame();
        Character captain = room.getPlayer();
        for (Actor2 actor : room.getEntities().values()) {
            // The local player is skipped here and drawn once after the loop.
            if (actor == captain) continue;
            drawEntity(actor);
        }
        drawEntity(captain);
    }
}
