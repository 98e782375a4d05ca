/*
 * Applies the server's guild replies to the room's game object data, wallet, character titles and
 * badge colors. handleGuildEvent passes each reply to one handler, chosen by the first payload
 * field that is set. Most result handlers clear the slot holding their pending request whatever
 * the outcome. On OTHER_ERROR they show the "syncError" alert, and on success they set hidden to
 * true. A badge edit stores the settings under the local player's title, both in the object data's
 * extras and as a color list in the badge map.
 */
package app.sync2;

import app.overlay.Actor2;
import app.overlay.Alert;
import app.overlay.Character;
import app.proto.SettingsProto;
import app.proto.SettingsProto.Reply;
import app.game.Clock;
import app.game.GuildBadge;
import app.game.Localizer;
import app.state.GameObjectData;
import app.state2.GameRoom;
import app.services.Session;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public class GuildEventHandler {
    private final GameRoom player;
    /**
     * Badge colors keyed by player title, taken from the badges of the session's styles.
     */
    private final ObjectMap<String, Array<Color>> guildManager;
    private final GameActions guildMembers;
    private final Localizer localizer;
    /**
     * Used only to read the current time for the badge-edit timestamp.
     */
    private final Clock pendingRoster;

    public GuildEventHandler(GameRoom player, Localizer localizer, Session services, GameActions guildMembers) {
        this.player = player;
        this.localizer = localizer;
        this.guildMembers = guildMembers;
        this.guildManager = services.getStyles().getBadges();
        this.pendingRoster = new Clock();
    }

    /**
     * The target mode is cleared first, even on error. Any code other than OTHER_ERROR counts as
     * success.
     */
    private void handleGuildRankResult(Reply.Status2 status) {
        final GameObjectData gameObjectData = this.player.getGameObjectData();
        gameObjectData.setTargetMode(null);

        if (status.getCode() == Reply.Status2.StatusCode.OTHER_ERROR) {
            this.player.showAlert(new Alert(this.localizer.translate("syncError"), Alert.Severity.ERROR));
            return;
        }

        gameObjectData.setHidden(true);
    }

    /**
     * Clears the layout slot. Only OTHER_ERROR fails; any other code sets hidden.
     */
    private void handleGuildRenameResult(Reply.Result result) {
        final GameObjectData gameObjectData = this.player.getGameObjectData();
        gameObjectData.setLayout(null);

        if (result.getCode() == Reply.Result.ResultCode.OTHER_ERROR) {
            this.player.showAlert(new Alert(this.localizer.translate("syncError"), Alert.Severity.ERROR));
            return;
        }

        gameObjectData.setHidden(true);
    }

    /**
     * Clears the ability slot first. The 1500 is deducted only when the code is neither
     * OTHER_ERROR nor NAME_EXISTS. NAME_EXISTS shows an alert without the error severity.
     */
    private void handleGuildCreateResult(Reply.Mode status) {
        final GameObjectData gameObjectData = this.player.getGameObjectData();
        gameObjectData.setAbility(null);

        if (status.getCode() == Reply.Mode.ModeCode.OTHER_ERROR) {
            this.player.showAlert(new Alert(this.localizer.translate("syncError"), Alert.Severity.ERROR));
            return;
        }

        if (status.getCode() == Reply.Mode.ModeCode.NAME_EXISTS) {
            this.player.showAlert(new Alert(this.localizer.translate("guildNameExists")));
            return;
        }

        this.player.getWallet().deduct(1500L, "create_guild");
        gameObjectData.setHidden(true);
    }

    /**
     * Clears the skin slot. PLAYER_OFFLINE gets its own alert at default severity, and any other
     * code apart from OTHER_ERROR sets hidden.
     */
    private void handleGuildInviteResult(Reply.JoinResult status) {
        final GameObjectData gameObjectData = this.player.getGameObjectData();
        gameObjectData.setSkin(null);

        if (status.getCode() == Reply.JoinResult.JoinResultCode.OTHER_ERROR) {
            this.player.showAlert(new Alert(this.localizer.translate("syncError"), Alert.Severity.ERROR));
            return;
        }

        if (status.getCode() == Reply.JoinResult.JoinResultCode.PLAYER_OFFLINE) {
            this.player.showAlert(new Alert(this.localizer.translate("guildPlayerOffline")));
            return;
        }

        gameObjectData.setHidden(true);
    }

    /**
     * Clears the trigger slot. TOO_SOON is shown at error severity, like OTHER_ERROR.
     */
    private void handleGuildJoinResult(Reply.Cooldown status) {
        final GameObjectData gameObjectData = this.player.getGameObjectData();
        gameObjectData.setTrigger(null);

        if (status.getCode() == Reply.Cooldown.CooldownCode.OTHER_ERROR) {
            this.player.showAlert(new Alert(this.localizer.translate("syncError"), Alert.Severity.ERROR));
            return;
        }

        if (status.getCode() == Reply.Cooldown.CooldownCode.TOO_SOON) {
            this.player.showAlert(new Alert(this.localizer.translate("joinGuildTooSoon"), Alert.Severity.ERROR));
            return;
        }

        gameObjectData.setHidden(true);
    }

    /**
     * Clears the sprite slot. Only OTHER_ERROR fails.
     */
    private void handleGuildLeaveResult(Reply.LoginResult status) {
        final GameObjectData gameObjectData = this.player.getGameObjectData();
        gameObjectData.setSprite(null);

        if (status.getCode() == Reply.LoginResult.LoginResultCode.OTHER_ERROR) {
            this.player.showAlert(new Alert(this.localizer.translate("syncError"), Alert.Severity.ERROR));
            return;
        }

        gameObjectData.setHidden(true);
    }

    /**
     * Clears the effect-type slot. This reply is checked through getOutcome rather than getCode.
     */
    private void handleGuildDisbandResult(Reply.Outcome status) {
        final GameObjectData gameObjectData = this.player.getGameObjectData();
        gameObjectData.setEffectType(null);

        if (status.getOutcome() == Reply.Outcome.OutcomeCode.OTHER_ERROR) {
            this.player.showAlert(new Alert(this.localizer.translate("syncError"), Alert.Severity.ERROR));
            return;
        }

        gameObjectData.setHidden(true);
    }

    /**
     * The received batch replaces the model without any status check.
     */
    private void handleGuildMotd(Reply.Batch2 newMotd) {
        this.player.getGameObjectData().setModel(newMotd);
    }

    /**
     * Stores the received result as the move type and clears the stat block.
     */
    private void handleGuildBankUpdate(Reply.BatchResult bankUpdate) {
        final GameObjectData gameObjectData = this.player.getGameObjectData();
        gameObjectData.setMoveType(bankUpdate);
        gameObjectData.setStatBlock(null);
    }

    /**
     * The entity is looked up with the notice's size as its key, and an unknown key is ignored.
     * The cast means the entity found must be a Character. LEFT alignment clears the title to an
     * empty string; any other alignment sets the notice text.
     */
    private void handleGuildMemberStatus(Reply.Label2 notice) {
        Actor2 actor = this.player.getEntities().get(notice.getSize());
        if (actor == null) {
            return;
        }

        Character character = (Character) actor;
        if (notice.getAlignment() == Reply.Label2.Alignment.LEFT) {
            character.setTitle("");
            return;
        }

        character.setTitle(notice.getText());
    }

    /**
     * The pending toggle is read and cleared before the status is checked. Its enabled flag is
     * passed on as isSynced, or as triggeredByPlayer on an out-of-sync reply.
     */
    private void handleGuildBadgeResult(Reply.StatusResult status) {
        final GameObjectData gameObjectData = this.player.getGameObjectData();
        SettingsProto.Envelope.Toggle badgeSettings = gameObjectData.getPayload();
        gameObjectData.setPayload(null);

        if (status.getStatus() == Reply.StatusResult.StatusResultCode.OTHER_ERROR) {
            this.player.showAlert(new Alert(this.localizer.translate("syncError"), Alert.Severity.ERROR));
            return;
        }

        if (status.getStatus() == Reply.StatusResult.StatusResultCode.TWEAKING_IS_OUT_OF_SYNC) {
            this.handleBadgeSyncError(badgeSettings.getEnabled());
            return;
        }

        this.applyGuildBadge(badgeSettings.getEnabled(), badgeSettings.getSettings());
    }

    /**
     * With isSynced false, the edit is charged 1000 and the current time is stored as the
     * timestamp. With isSynced true there is no charge. In both cases the settings and the color
     * list are replaced under the player's title.
     */
    private void applyGuildBadge(boolean isSynced, SettingsProto.Group2 badgeSettings) {
        String localPlayerTag = this.player.getPlayer().getTitle();
        this.player.getGameObjectData().getExtras().put(localPlayerTag, badgeSettings);

        if (!isSynced) {
            this.player.getGameObjectData().setTimestamp(this.pendingRoster.currentTimeMillis());
            this.player.getWallet().deduct(1000L, "edit_guild_badge");
        }

        this.guildManager.put(localPlayerTag, GuildBadge.toColors(badgeSettings.getItemsList()));
    }

    /**
     * The alert uses default severity. The timestamp becomes 0 when the player triggered the edit,
     * and the current time otherwise.
     */
    private void handleBadgeSyncError(boolean triggeredByPlayer) {
        final GameObjectData gameObjectData = this.player.getGameObjectData();
        this.player.showAlert(new Alert(localizer.translate("syncError")));
        gameObjectData.setTimestamp(triggeredByPlayer ? 0L : this.pendingRoster.currentTimeMillis());
    }

    /**
     * Only the first field found in this order is handled. A reply with none set does nothing.
     */
    public void handleGuildEvent(Reply event) {
        if (event.hasMessage()) {
            this.handleGuildMemberStatus(event.getMessage());
        } else if (event.hasReply()) {
            this.handleGuildMotd(event.getReply());
        } else if (event.hasEvent()) {
            this.handleGuildCreateResult(event.getEvent());
        } else if (event.hasNotice()) {
            this.handleGuildBankUpdate(event.getNotice());
        } else if (event.hasCommand()) {
            this.handleGuildRankResult(event.getCommand());
        } else if (event.hasRequest()) {
            this.handleGuildInviteResult(event.getRequest());
        } else if (event.hasError()) {
            this.handleGuildJoinResult(event.getError());
        } else if (event.hasToken()) {
            this.handleGuildLeaveResult(event.getToken());
        } else if (event.hasSession()) {
            this.handleGuildDisbandResult(event.getSession());
        } else if (event.hasStatus()) {
            this.handleGuildRenameResult(event.getStatus());
        } else if (event.hasMetadata()) {
            this.handleGuildRosterUpdate(event.getMetadata());
        } else if (event.hasFile()) {
            this.handleGuildBadgeResult(event.getFile());
        }
    }

    /**
     * Passes the tweak straight to GameActions.applyProfileUpdate.
     */
    private void handleGuildRosterUpdate(Reply.TweakPayload tweakPayload) {
        this.guildMembers.applyProfileUpdate(tweakPayload.getTweak());
    }

}
