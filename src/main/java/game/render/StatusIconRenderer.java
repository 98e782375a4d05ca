/*
 * Draws status icons over every entity: a pulsing quest icon on TitleEntries that pass
 * CreatureFilter, a row of icons on players, and a lured icon on flagged monsters. TrainingActors
 * get nothing. Player icons go left to right, and each icon drawn shifts the next one 16 pixels;
 * the PK verdict icon comes last. Unlike the bar and name renderers, there is no check for hidden
 * actors. The Clock drives both the trade timeout and the filter.
 */
package game.render;

import app.overlay.Actor2;
import app.overlay.Character;
import app.overlay.MarketEntry;
import app.overlay.TitleEntry;
import app.overlay.TrainingActor;
import app.overlay.Transition;
import app.game.Clock;
import app.game.ConditionUtil;
import app.game.CreatureFilter;
import app.game.CreatureOverlayRenderer;
import app.game.Easing;
import app.game.PoolUtils;
import app.game.StatusIcon;
import app.proto.CreatureProto.Jury;
import app.registry2.FoodRegistry;
import app.services.StyleSet;
import app.state2.GameRoom;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;
import game.condition.ConditionProto.Condition2.ConditionType;
import app.client.ClientServices;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pools;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class StatusIconRenderer extends EntityRenderer {

    /**
     * The same Random and Clock are reused for every CreatureFilter call.
     */
    private final Random random;
    private final Clock clock;

    public StatusIconRenderer(RenderContext target) {
        this(target, new Clock());
    }

    /**
     * Package-private so a given Clock can be used and the trade timeout controlled; the public
     * constructor makes a new Clock.
     */
    StatusIconRenderer(RenderContext target, Clock clock) {
        super(target);
        this.clock = clock;
        this.random = new Random();
    }

    private void drawEntity(Actor2 actor) {
        StyleSet style = context.getCamera().getStyles();
        WorldViewport view = context.getMetrics();
        GameRoom game = context.getGame();
        Vector2 posInViewport = PoolUtils.obtainPooled(Vector2.class);
        CreatureOverlayRenderer.positionCreatureOverlay(actor, game, style, view, posInViewport);
        Transition active = context.getGame().getTransitions().get(actor.getTimestamp());
        float fade = active == null ? 1.0f : active.getProgress();
        if (actor instanceof TitleEntry) {
            drawQuestIcon((TitleEntry) actor, posInViewport, fade);
        } else if (actor instanceof Character) {
            drawPlayerIcons((Character) actor, posInViewport, fade);
        } else if (actor instanceof MarketEntry) {
            drawLuredIcon((MarketEntry) actor, posInViewport, fade);
        } else if (actor instanceof TrainingActor) {
            drawNothing();
        }
        Pools.free(posInViewport);
    }

    private boolean drawIcon(Actor2 source, Vector2 position, float highlight, ConditionType condition, float offsetX) {
        // Returns whether an icon was drawn, so the caller knows whether to move the next slot.
        if (!ConditionUtil.isFlagSet(source.getDeadline(), condition)) return false;
        context.getBatch().setColor(1, 1, 1, highlight);
        // The region index is the condition's enum number.
        drawRegionAt(context.getCamera().getStyles().getForeground().getRegion(condition.getNumber()), position.x + offsetX, position.y);
        return true;
    }

    private void drawQuestIcon(TitleEntry captain, Vector2 position, float highlight) {
        GameRoom character = context.getGame();
        FoodRegistry resources = context.getCamera().getServices().getScoreRegistry();
        if (!CreatureFilter.shouldIgnore(character, captain, clock, random, resources)) return;
        // Alpha is the smaller of the clock pulse and the transition fade, so a fading actor never
        // pulses brighter than its fade.
        highlight = Math.min(Easing.sineEase(character.getClockValue()), highlight);
        context.getBatch().setColor(1, 1, 1, highlight);
        drawRegionAt(context.getCamera().getStyles().getKnob().getRegion(StatusIcon.QUEST.getKey()), position.x, position.y);
    }

    private void drawPlayerIcons(Character player, Vector2 position, float highlight) {
        float horzOffset = 0f;
        // Conqueror and trade set: conqueror at 0, trade at 16, PK status at 32.
        if (drawConquerorIcon(player, position, highlight, horzOffset)) {
            horzOffset += 16f;
        }
        if (drawPvpIcon(player, position, highlight, horzOffset)) {
            horzOffset += 16f;
        }
        if (drawTradeIcon(player, position, highlight, horzOffset)) {
            horzOffset += 16f;
        }
        if (drawJobIcon(player, position, highlight, horzOffset)) {
            horzOffset += 16f;
        }
        drawPkStatus(player, position, highlight, horzOffset);
    }

    private void drawPkStatus(Character player, Vector2 position, float highlight, float offsetX) {
        float effectiveX = position.x + offsetX;
        Jury.Verdict metric = player.getPortrait();
        context.getBatch().setColor(1, 1, 1, highlight);
        ClientServices style = context.getCamera().getStyles().getKnob();
        // Only PUNISHED and DOOMED draw an icon; for any other verdict nothing is drawn, though
        // the batch colour is still set.
        if (metric == Jury.Verdict.PUNISHED) {
            drawRegionAt(style.getRegion(StatusIcon.PUNISHED.getKey()), effectiveX, position.y);
        } else if (metric == Jury.Verdict.DOOMED) {
            drawRegionAt(style.getRegion(StatusIcon.DOOMED.getKey()), effectiveX, position.y);
        }
    }

    private boolean drawPvpIcon(Character source, Vector2 position, float highlight, float horzOffset) {
        return drawIcon(source, position, highlight, ConditionType.PVP_BATTLE, horzOffset);
    }

    private boolean drawTradeIcon(Character player, Vector2 position, float highlight, float horzOffset) {
        // A player with no offer defaults to time 0, so the delta is huge and no icon is shown.
        Long callTime = context.getGame().getTradeSession().getOfferTimes().get(player.getTimestamp(), 0L);
        // Whole seconds, truncated: 10.9 s gives 10 and still shows the icon, 11 s hides it.
        long delta = TimeUnit.MILLISECONDS.toSeconds(this.clock.currentTimeMillis() - callTime);
        if (delta > 10L) return false;
        context.getBatch().setColor(1, 1, 1, highlight);
        drawRegionAt(context.getCamera().getStyles().getKnob().getRegion(StatusIcon.TRADE.getKey()), position.x + horzOffset, position.y);
        return true;
    }

    private boolean drawJobIcon(Character player, Vector2 position, float highlight, float horzOffset) {
        // A limit of -1 means no job icon and no slot used.
        if (player.getLimit() == -1) return false;
        context.getBatch().setColor(1, 1, 1, highlight);
        drawRegionAt(context.getCamera().getStyles().getKnob().getRegion(StatusIcon.REPUTATION_JOB.getKey()), position.x + horzOffset, position.y);
        return true;
    }

    private boolean drawConquerorIcon(Character conqueror, Vector2 position, float highlight, float horzOffset) {
        return drawIcon(conqueror, position, highlight, ConditionType.CONQUEROR, horzOffset);
    }

    private void drawLuredIcon(MarketEntry target, Vector2 position, float highlight) {
        drawIcon(target, position, highlight, ConditionType.LURED, 0f);
    }

    private void drawNothing() {
    }

    public void drawAllIcons() {
        var body = context.getGame();
        for (Actor2 actor : body.getEntities().values()) {
            // Every entity goes through drawEntity, in the map's iteration order.
            drawEntity(actor);
        }
    }
}
