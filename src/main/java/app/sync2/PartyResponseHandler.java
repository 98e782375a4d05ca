/*
 * Applies party replies and broadcasts from the server to the local game room and party list.
 * handle passes the one sub-message present in the wrapper to a private handler, and every handler
 * works on the GameRoom, Localizer and Party given at construction. Leave and form results clear a
 * claim and show alerts, while forming updates set progress and add a badge on the other player's
 * character, timed against the Clock.
 */
package app.sync2;

import app.game.Clock;
import app.game.Localizer;
import app.game.NotificationTypes;
import app.game.NumberFormatter;
import app.overlay.Actor2;
import app.overlay.Alert;
import app.overlay.Character;
import app.overlay.TimedItem;
import app.proto.PartyProto;
import app.state.Party;
import app.state2.GameRoom;

public class PartyResponseHandler {

    private final GameRoom player;
    private final Localizer strings;
    private final Party party;
    /**
     * Millisecond clock compared against the server's forming timestamp; the package-private
     * constructor accepts a caller's own.
     */
    private final Clock timer;

    public PartyResponseHandler(GameRoom player, Localizer strings,
            Party party) {
        this(player, strings, party, new Clock());

    }

    /**
     * The secondary claim is cleared on every status, so a failed leave also frees it; only
     * OTHER_ERROR shows the syncError alert, and other statuses are silent.
     */
    private void onLeaveResult(PartyProto.LeavePartyResponse resp) {
        player.getClaims().setSecondary(null);

        if (resp.getStatus() == PartyProto.LeavePartyResponse.LeavePartyResponseStatus.OTHER_ERROR) {
            final Alert popup = new Alert(strings.translate("syncError"),
                    Alert.Severity.ERROR);
            player.showAlert(popup);
        }
    }

    /**
     * Clears the primary claim on any status; the local party is cleared only when the status is
     * not OTHER_ERROR.
     */
    private void onDisbandResult(PartyProto.FormPartyResponse resp) {
        player.getClaims().setPrimary(null);

        if (resp.getStatus() == PartyProto.FormPartyResponse.FormPartyResponseStatus.OTHER_ERROR) {
            final Alert popup = new Alert(strings.translate("syncError"),
                    Alert.Severity.ERROR);
            player.showAlert(popup);
        } else {
            party.clear();
        }
    }

    private void onPartyFormed(PartyProto.PartyFormed liveState) {
        // OTHER_ERROR reports that no players were available; any other status announces the party
        // and hands the server's player map id list to the Party.
        if (liveState.getStatus() ==
            PartyProto.PartyFormed.PartyFormedStatus.OTHER_ERROR) {
            final Alert popup;
            popup = new Alert(strings.translate("noPlayersForParty"),
                              Alert.Severity.ERROR);
            player.showAlert(popup);
        } else {
            final Alert popup;
            popup = new Alert(strings.translate("partyFormed"));
            player.showAlert(popup);

            party.setMembers(liveState.getPlayerMapIdList());
        }
    }

    private void onMemberProgress(PartyProto.PlayerFormingParty liveState) {
        final long otherId = liveState.getPlayerMapId();
        Actor2 other = (Actor2) player.getEntities().get(otherId);

        // An id with no entry in the room's entity map is skipped, so no progress or badge is set
        // for that player.
        if (other == null) {
            return;
        }

        final Character otherCharacter = (Character) other;
        final float max = 10.0f;
        // seconds left until the given time, capped at the maximum
        final float diff = (liveState.getPartyFormingUnixMillis() - timer.currentTimeMillis()) / 1000.0f;
        // Example: a forming time 15000 ms ahead gives 15.0, capped to 10.0; 2500 ms ahead gives
        // 2.5; a time already passed gives a negative value, since only the upper bound is capped.
        final float newProgress = Math.min(max, diff);
        otherCharacter.setProgress(newProgress);

        // show a badge over their head
        final float maxBadgeSize = 16;

        final TimedItem badge;
        badge = new TimedItem(NotificationTypes.NotificationType.PARTY,
                              otherCharacter.getPosition(), maxBadgeSize);
        player.getTimedItems().add(badge);
    }

    private void onPlayerLeft(PartyProto.PlayerLeftParty liveState) {
        // Membership is removed before the entity lookup, so it happens even when the leaving
        // player is not loaded locally.
        party.removeMember(liveState.getPlayerMapId());

        final long otherId = liveState.getPlayerMapId();
        Actor2 other = (Actor2) player.getEntities().get(otherId);

        // Without a loaded entity there is no name, so the generic message is shown instead of the
        // named template.
        if (other == null) {
            final String text = strings.translate("playerLeftParty");
            final Alert popup = new Alert(text);
            player.showAlert(popup);
        } else {
            final Character otherCharacter;
            otherCharacter = (Character) other;
            final String name = otherCharacter.getName();

            final String template;
            template = strings.translate("playerLeftPartyTemplate");
            final String text;
            text = NumberFormatter.formatText(template, name);

            final Alert popup = new Alert(text);
            player.showAlert(popup);
        }
    }

    /**
     * Only the first present field in this order is handled; a wrapper with none of them does
     * nothing.
     */
    public void handle(PartyProto.Response wrapper) {
        if (wrapper.hasLeaveParty()) {
            onLeaveResult(wrapper.getLeaveParty());
        } else if (wrapper.hasPlayerFormingParty()) {
            onMemberProgress(wrapper.getPlayerFormingParty());
        } else if (wrapper.hasPartyFormed()) {
            onPartyFormed(wrapper.getPartyFormed());
        } else if (wrapper.hasPlayerLeftParty()) {
            onPlayerLeft(wrapper.getPlayerLeftParty());
        } else if (wrapper.hasFormParty()){
            onDisbandResult(wrapper.getFormParty());
        }
    }

    PartyResponseHandler(GameRoom player, Localizer strings,
            Party party, Clock timer) {
        this.player = player;
        this.strings = strings;
        this.party = party;
        this.timer = timer;
    }
}
