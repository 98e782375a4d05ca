/*
 * Handles boost replies from the server. Each reply is applied to the room's effect profile,
 * wallet, gold or boost notifications. Several handlers first read a request that the client
 * stored earlier in an effect-profile slot, such as the move effect or the hit effect. They clear
 * that slot and then act on the reply, so the request has to be stored before its reply arrives.
 * Boost time is kept as seconds in the cost-bonus map, keyed by boost type.
 */
package app.sync2;

import app.overlay.Alert;
import app.game.EnumLocalizer;
import app.game.Localizer;
import app.game.PriceCalc;
import app.proto.BoostProto.ActionResult;
import app.proto.BoostProto.Batch2;
import app.proto.BoostProto.PlayerBoost.PlayerBoostType;
import app.proto.BoostProto.BoostConfig;
import app.proto.BoostProto.BoostRange;
import app.proto.BoostProto.BoostResponse;
import app.proto.BoostProto.Bundle2;
import app.proto.BoostProto.NamedMessage;
import app.proto.BoostProto.PlayerBoost2;
import app.proto.BoostProto.StatusResponse;
import app.proto.BoostProto.TimedBoost;
import app.services.Session;
import app.state.EffectProfile;
import app.state2.GameRoom;

import com.badlogic.gdx.utils.ObjectFloatMap;

import java.util.concurrent.TimeUnit;

public class BoostEventHandler {

    private final GameRoom player;
    private final Localizer localizer;
    /**
     * Built in the constructor from the same localizer, strings, room and session. It is used for
     * the bestiary-tier and server-boost notifications.
     */
    private final NotificationFactory boostTimers;

    public BoostEventHandler(GameRoom player, Localizer localizer, EnumLocalizer strings, Session services) {
        this.player = player;
        this.localizer = localizer;
        this.boostTimers = new NotificationFactory(localizer, strings, player, services);
    }

    /**
     * Converts the minutes to seconds and adds them to the float stored for the type, counting
     * from 0 when the type has no entry. For example, 60 minutes on top of an existing 120 gives
     * 3720.
     */
    private void addBoostDuration(PlayerBoostType boostType, int durationInMinutes) {
        ObjectFloatMap<PlayerBoostType> costBonuses = this.player.getEffectProfile().getCostBonuses();
        costBonuses.put(boostType, costBonuses.get(boostType, 0) + TimeUnit.MINUTES.toSeconds(durationInMinutes));
    }

    /**
     * The tier bonus is worked out from the range's max. It is used twice: as the value in the
     * tier notification, and as the minutes added to ACTIVATE_BESTIARY.
     */
    private void applyTimedBoost(BoostRange boostRange) {
        int tierBonus = PriceCalc.tierBonus(boostRange.getMax());

        this.boostTimers.notifyBestiaryTier(boostRange.getMin(), tierBonus);
        this.addBoostDuration(PlayerBoostType.ACTIVATE_BESTIARY, tierBonus);
    }

    /**
     * Clears the tile effect, then keeps the received batch as the aura effect.
     */
    private void applyBoostUpdate(Batch2 boostBundle) {
        final EffectProfile effectProfile = this.player.getEffectProfile();

        effectProfile.setTileEffect(null);
        effectProfile.setAuraEffect(boostBundle);
    }

    /**
     * Clears the heal effect, then keeps the received bundle as the status effect.
     */
    private void applyBoostRemoval(Bundle2 boostBundle) {
        final EffectProfile effectProfile = this.player.getEffectProfile();

        effectProfile.setHealEffect(null);
        effectProfile.setStatusEffect(boostBundle);
    }

    /**
     * The pending move effect is read and cleared before the outcome is checked, so an error reply
     * still uses it up. The success path dereferences it, so a payment reply must follow a stored
     * request.
     */
    private void handleBoostPayment(ActionResult actionResult) {
        final EffectProfile effectProfile = this.player.getEffectProfile();
        PlayerBoost2 playerBoost = effectProfile.getMoveEffect();
        effectProfile.setMoveEffect(null);

        if (actionResult.getOutcome() == ActionResult.PaymentStatus.ERROR) {
            this.player.showAlert(new Alert(this.localizer.translate("syncError"), Alert.Severity.ERROR));
            return;
        }

        // The request's duration holds the gold price the shop showed (BoostShopTab): it is taken off
        // the gold, then the boost type gets 60 more minutes.
        this.player.setGold(this.player.getGold() - playerBoost.getDuration());

        this.addBoostDuration(playerBoost.getBoostType(), 60);
    }

    /**
     * The stored hit-effect config is taken and cleared first. An ERROR or DISCOUNT_MISMATCH
     * status shows its alert and returns without charging anything.
     */
    private void handleServerBoostSync(StatusResponse statusResponse) {
        final EffectProfile effectProfile = this.player.getEffectProfile();
        BoostConfig boostConfig = effectProfile.getHitEffect();
        effectProfile.setHitEffect(null);
        final StatusResponse.ServerBoostStatus status = statusResponse.getStatus();

        if (status == StatusResponse.ServerBoostStatus.ERROR) {
            this.player.showAlert(new Alert(this.localizer.translate("syncError"), Alert.Severity.ERROR));
            return;
        }

        if (status == StatusResponse.ServerBoostStatus.DISCOUNT_MISMATCH) {
            DiscountHelper.showDiscountError(this.player, this.localizer);
            return;
        }

        // A positive min count is charged as the permanent price; otherwise the max count is
        // charged. For example, min 3 and max 5 deducts 3, while min 0 and max 5 deducts 5.
        boolean isPermanent = boostConfig.getMinCount() > 0;
        int temporaryBoost = boostConfig.getMaxCount();
        int diff = isPermanent ? boostConfig.getMinCount() : temporaryBoost;
        this.player.getWallet().deduct(diff, "activate_server_boost");
        this.player.getEffectProfile().setStatusEffect(null);
    }

    /**
     * A timestamp of zero leaves any existing skill-bonus entry as it is. The timestamp is stored
     * before the level check, so players below the level limit still get it without a
     * notification.
     */
    private void handleBoostTimerUpdate(NamedMessage statusMessage) {
        TimedBoost timedBoost = statusMessage.getInner();
        long timestampValue = timedBoost.getTimestamp();

        if (timestampValue != 0L) {
            this.player.getEffectProfile().getSkillBonuses().put(timedBoost.getBoostType(), timestampValue);
        }

        final int playerLevel = this.player
                .getPlayer().getLevel();

        // announcements are only shown from level 20 on
        if (playerLevel < 20) {
            return;
        }

        final String senderName = statusMessage.getName();
        this.boostTimers.notifyServerBoost(timedBoost, senderName);
    }

    /**
     * Only the first payload found in the order below is handled. A response with none of them set
     * does nothing.
     */
    public void handleBoostEvent(BoostResponse boostResponse) {
        if (boostResponse.hasServerBoost()) {
            this.handleServerBoostSync(boostResponse.getServerBoost());
        } else if (boostResponse.hasServerBoostAnnouncement()) {
            this.handleBoostTimerUpdate(boostResponse.getServerBoostAnnouncement());
        } else if (boostResponse.hasPlayerBoost()) {
            this.handleBoostPayment(boostResponse.getPlayerBoost());
        } else if (boostResponse.hasServerBoostContributions()) {
            this.applyBoostRemoval(boostResponse.getServerBoostContributions());
        } else if (boostResponse.hasBestiary()) {
            this.applyBoostUpdate(boostResponse.getBestiary());
        } else if (boostResponse.hasBestiaryMonsterUpdate()) {
            this.applyTimedBoost(boostResponse.getBestiaryMonsterUpdate());
        }
    }

}
