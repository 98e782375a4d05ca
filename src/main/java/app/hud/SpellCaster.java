/*
 * Validates and sends spell casts for the player. tryCast runs checkError and shows a localized
 * error alert on the first failed check. It may then cycle the target and checks the distance to
 * the chosen entity before calling sendCast, which sends the message and starts a 0.5 cooldown.
 * Targetless spells use the shared cooldown and the friend id, others use the personal cooldown
 * and the target id. Group spells carry no entity id.
 */
package app.hud;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import game.spell.SpellProto;
import app.geometry.NavProto;
import app.network.HeartbeatConnection;
import app.overlay.Actor2;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.MessageTypes;
import app.state.Viewpoint;
import app.state2.GameRoom;

/**
 * Handles sending spell and ability activations.
 */
public class SpellCaster {
    private final GameRoom player;
    private final HeartbeatConnection spellBook;
    private final GameSettings session;
    private final TargetSelector castHelper;
    private final Localizer statusText;

    public SpellCaster(GameAssets assets, GameRoom player, HeartbeatConnection spellBook,
                       GameSettings session) {
        this.player = player;
        this.spellBook = spellBook;
        this.session = session;
        this.castHelper = new TargetSelector(player, spellBook);
        this.statusText = new Localizer(assets, "Status");
    }

    private long remainingCooldown(GameRoom game, SpellProto.Spell spell) {
        // -1 marks no entity; sendCast then leaves the message field unset and tryCast skips the
        // distance check.
        if (spell.isGroupId()) {
            return -1;
        }
        Viewpoint world = game.getViewpoint();
        return spell.isTargetless() ? world.getFriendId() : world.getTargetId();
    }

    private static boolean isTooFar(GameRoom player, long mterId) {
        Actor2 mter = player.getEntities().get(mterId);
        // An id with no known entity is not treated as too far, so the cast still goes ahead.
        if (mter == null) {
            return false;
        }
        NavProto.Position position = player.getPosition();
        // Too far means more than 7 apart on x or more than 5 apart on y; a gap of 7 on x and 5 on
        // y is still in range.
        return Math.abs(position.getXCoord() - mter.getPosition().getXCoord()) > 7
                || Math.abs(position.getYCoord() - mter.getPosition().getYCoord()) > 5;
    }

    private void sendCastUpdate(SpellProto.Spell spell) {
        // A target id of -1 means nothing is selected. Only then, and only for spells that need a
        // target, is the helper asked to cycle to a target using the configured strategy and lock
        // setting.
        boolean isPersonalReady = player.getViewpoint().getTargetId() == -1;
        if (!spell.isTargetless() && !spell.isGroupId() && isPersonalReady) {
            this.castHelper.cycleTarget(session.getAttackCreatureStrategy(), this.session.isLockMonsterTarget());
        }
    }

    public boolean tryCast(SpellProto.Spell spell) {
        final String error = checkError(spell);
        if (error != null) {
            player.showAlert(new Alert(this.statusText.translate(error), Alert.Severity.ERROR));
            return false;
        }
        sendCastUpdate(spell);
        long seconds = remainingCooldown(this.player, spell);
        if (seconds != -1 && isTooFar(this.player, seconds)) {
            player.showAlert(new Alert(this.statusText.translate("tooFarAway"), Alert.Severity.ERROR));
            return false;
        }
        sendCast(spell, seconds);
        return true;
    }

    public void sendCast(SpellProto.Spell spell, long seconds) {
        MessageTypes.CastSpell.Builder message = MessageTypes.CastSpell.newBuilder()
                .setSpellName(spell.getName());
        if (seconds != -1) {
            message.setSeconds(seconds);
        }
        this.spellBook.sendTracked(ClientMessages.Response.newBuilder()
                .setMap(MessageTypes.Action2.newBuilder().setCastSpell(message))
                .build());
        float cooldown = .5f;
        if (spell.isTargetless()) {
            player.startGlobalCooldown(cooldown);
        } else {
            player.startCooldown(cooldown);
        }
    }

    /**
     * Returns a localizer key for the first failing check, in this order: learned, level, cooldown
     * timer, remaining cooldown, then the two resource checks; null means the spell may be cast.
     */
    String checkError(SpellProto.Spell spell) {
        if (!this.player.getSpells().contains(spell.getName())) {
            return "unlearnedSpell";
        }
        if (this.player.getPlayer().getLevel() < spell.getLearningGold()) {
            return "noLevel";
        }
        // Targetless and targeted spells check different cooldown pairs, and a running timer is
        // reported as exhausted before any remaining time is looked at.
        if (spell.isTargetless()) {
            if (this.player.getSharedCooldownTimer() != null) {
                return "exhausted";
            }
            if (this.player.getSharedCooldownRemaining() > 0) {
                return "notPossible";
            }
        }
        if (!spell.isTargetless()) {
            if (player.getPersonalCooldownTimer() != null) {
                return "exhausted";
            }
            if (player.getPersonalCooldownRemaining() > 0) {
                return "notPossible";
            }
        }
        if (this.player.getMaxPlayers() < spell.getIsPassive()) {
            return "noMana";
        }
        if (this.player.getPlayer().getRemaining() < spell.getManaCost()) {
            return "noHealth";
        }
        return null;
    }
}
