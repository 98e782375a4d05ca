/*
 * Draws rows of 8x8 status icons just right of each entity's sprite while the game is not started.
 * Character actors get premium, tier, party and status badges, then one rank badge per item.
 * MarketEntry actors get an elite badge when unlocked, followed by their rarity badge. Each drawn
 * badge moves the next one 8 units right through xOffset. drawIcon fades every icon by the actor's
 * active transition, if there is one.
 */
package game.render;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import app.game.CreatureOverlayRenderer;
import app.game.EnergyLabels;
import app.game.StatusIcon;
import app.geometry2.ThemeProto.Theme;
import app.overlay.Actor2;
import app.overlay.Character;
import app.overlay.MarketEntry;
import app.overlay.Transition;
import app.proto.CreatureProto.PlayerStatus.PlayerStatusKind;
import app.proto.CreatureProto.Monster.RewardType;
import app.services.StyleSet;
import app.state.Party;
import app.textlayout.RenderContext;
import app.client.ChatLine;

public class BadgeRenderer extends EntityRenderer {

    private final ChatLine dimensions = new ChatLine();
    private final Vector2 screenPos = new Vector2();

    public BadgeRenderer(RenderContext context) {
        super(context);
    }

    private void drawIcon(Actor2 actor, float xOffset, StatusIcon kind) {
        final TextureRegion icon = context.getCamera().getStyles().getKnob().getRegion(kind.getKey());
        Transition transition = context.getGame().getTransitions().get(actor.getTimestamp());
        // Actors with no transition entry for their timestamp are drawn fully opaque. Otherwise
        // the transition progress becomes the alpha.
        float alpha = transition == null ? 1.0f : transition.getProgress();
        final StyleSet styles = context.getCamera().getStyles();
        CreatureOverlayRenderer.positionCreatureOverlay(actor, context.getGame(), styles, context.getMetrics(), screenPos);
        CreatureOverlayRenderer.fillSpriteSize(actor, context.getCamera().getStyles(), dimensions);
        context.getBatch().setColor(1, 1, 1, alpha);
        // Places the icon 1 unit past the sprite's right edge, shifted by xOffset, and 8 units
        // below the overlay position.
        drawRegion(icon, screenPos.x + dimensions.getWidth() + 1 + xOffset, screenPos.y - 8, 8, 8);
    }

    private boolean drawFactionBadge(Actor2 actor, Theme.Mode theme, float xOffset) {
        // NONE draws nothing and returns false, so the caller does not advance the offset.
        if (theme == Theme.Mode.NONE) {
            return false;
        }
        final StatusIcon themeIcon = EnergyLabels.energyIcon(theme);
        drawIcon(actor, xOffset, themeIcon);
        return true;
    }

    private boolean drawStatusBadge(Character source, float xOffset) {
        final StatusIcon statusIcon = statusIcon(source.getSource());
        if (statusIcon == null) return false;
        drawIcon(source, xOffset, statusIcon);
        return true;
    }

    private void drawEliteBadge(MarketEntry kind) {
        float xOffset = 0.0f;
        if (kind.isUnlocked()) {
            drawIcon(kind, xOffset, StatusIcon.ELITE);
            xOffset += 8;
        }
        drawFactionBadge(kind, kind.getRarityInfo(), xOffset);
    }

    private boolean drawPartyBadge(Character source, float xOffset) {
        final Party party = context.getGame().getParty();
        // For the local player, the badge shows when the party has any member at all. For anyone
        // else, it shows only when that character's timestamp is among the member ids.
        final boolean partyScope = source == context.getGame().getPlayer();
        final boolean isInParty = partyScope ? !party.getMemberIds().isEmpty() : party.getMemberIds().contains(source.getTimestamp());
        if (isInParty) {
            final StatusIcon partyIcon = StatusIcon.PARTY;
            drawIcon(source, xOffset, partyIcon);
            return true;
        }
        return false;
    }

    private void drawPlayerBadges(final Character source) {
        float xOffset = 0.0f;
        // Premium is checked first and always drawn at offset 0. Each later badge moves right only
        // for the badges actually drawn before it.
        if (drawPremiumBadge(source)) {
            xOffset += 8;
        }
        if (drawFactionBadge(source, source.getTier(), xOffset)) {
            xOffset += 8;
        }
        if (drawPartyBadge(source, xOffset)) {
            xOffset += 8;
        }
        if (drawStatusBadge(source, xOffset)) {
            xOffset += 8;
        }
        drawRankBadges(source, xOffset);
    }

    private boolean drawPremiumBadge(Character player) {
        if (!player.isPremium()) return false;
        final StatusIcon premiumIcon = StatusIcon.PREMIUM;
        drawIcon(player, 0, premiumIcon);
        return true;
    }

    private void drawRankBadges(final Character source, float xOffset) {
        for (int slot = 0; slot < source.getItems().size(); slot++) {
            final RewardType reward = source.getItems().get(slot).getType();
            final StatusIcon typeIcon = rankIcon(reward);
            drawIcon(source, xOffset, typeIcon);
            xOffset += 8;
        }
    }

    /**
     * Any reward type other than the two listed falls back to the experience ranking icon.
     */
    private StatusIcon rankIcon(RewardType reward) {
        return switch (reward) {
            case PET_POINTS -> StatusIcon.RANKING_PET_POINTS;
            case ACHIEVEMENTS -> StatusIcon.RANKING_ACHIEVEMENTS;
            default -> StatusIcon.RANKING_EXPERIENCE;
        };
    }

    private StatusIcon statusIcon(PlayerStatusKind status) {
        return switch (status) {
            case NEW_PLAYER -> StatusIcon.NEW_PLAYER;
            case RECENTLY_PURCHASED_IN_MARKET -> StatusIcon.TRADED_PLAYER;
            case RETURNING_PLAYER -> StatusIcon.RETURNING_PLAYER;
            // Statuses without an icon map to null, and drawStatusBadge then skips them.
            default -> null;
        };
    }

    public void render() {
        // Returns without drawing once the game reports that it has started.
        if (context.getGame().isStarted()) {
            return;
        }
        for (final Actor2 actor : context.getGame().getEntities().values()) {
            if (actor instanceof Character) {
                drawPlayerBadges((Character) actor);
                continue;
            }
            if (actor instanceof MarketEntry) {
                drawEliteBadge((MarketEntry) actor);
            }
        }
    }
}
