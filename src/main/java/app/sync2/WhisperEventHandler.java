/*
 * Handles incoming chat messages. A sender on the enabled-keys list gets one "playerIsIgnored"
 * alert, and their later messages are dropped silently. Every other message is added to a queue
 * keyed by its state, which keeps at most 200 entries. Error messages are queued but not shown.
 * Shown text may be masked as toxic while the level is paused. LOCAL-channel messages are placed
 * in the effect map at the sender's position. Messages with no canonical tag go to the level
 * events as titled notices.
 */
package app.sync2;

import app.overlay.Actor2;
import app.overlay.Alert;
import app.overlay.Character;
import app.overlay.ItemInfo;
import app.overlay.LocaleKey;
import app.overlay.NamedEntry;
import app.overlay.TitledNotice;
import app.proto.ChatProto.Message;
import app.proto.ChatProto.Tag;
import app.game.CollectionUtils;
import app.game.Constants;
import app.game.Localizer;
import app.state.LevelState;
import app.state2.GameRoom;

import com.badlogic.gdx.utils.Queue;

import java.util.Iterator;
import java.util.Locale;

public class WhisperEventHandler {

    private final GameRoom player;
    private final Localizer localizer;

    public WhisperEventHandler(GameRoom player, Localizer localizer) {
        this.player = player;
        this.localizer = localizer;
    }

    /**
     * The name is lowercased so it matches findPlayerByName. If a matching character is present,
     * the entry is added to the effect map under that character's position; an unknown name is
     * dropped.
     */
    private void sendWhisperReply(String playerName, String message) {
        String playerNameLowerCase = playerName.toLowerCase(Locale.ROOT);
        Character sender = this.findPlayerByName(playerNameLowerCase);
        if (sender != null) {
            NamedEntry namedMessage = new NamedEntry(sender.getPosition(), sender.getName(), message);
            CollectionUtils.addToArrayMap(this.player.getLevelState().getEffectMap(), sender.getPosition(), namedMessage);
        }
    }

    /**
     * Messages under the local player's own name, in any case, are skipped. If the sender key is
     * not among the pending keys, the text is replaced with the "notAcceptedPrivateMessage" string
     * before the notice is added.
     */
    private void queueBlockedWhisper(String playerName, String message, LocaleKey senderKey) {
        String playerNameLowerCase = playerName.toLowerCase(Locale.ROOT);
        String selfNameString = this.player.getPlayer().getName();
        String selfNameLowerCase = selfNameString.toLowerCase(Locale.ROOT);

        if (playerNameLowerCase.equals(selfNameLowerCase)) {
            return;
        }

        LevelState levelState = this.player.getLevelState();
        if (!levelState.getPendingKeys().contains(senderKey)) {
            message = this.localizer.translate("notAcceptedPrivateMessage");
        }
        levelState.getEvents().add(new TitledNotice(playerName, message));
    }

    /**
     * Checks each entity in turn, skips non-Character ones, and returns the first whose lowercased
     * name equals the argument. The argument therefore has to be lowercase already; null is
     * returned when nothing matches.
     */
    private Character findPlayerByName(String name) {
        Iterator<Actor2> iterator = this.player.getEntities().values().iterator();

        while (iterator.hasNext()) {
            Actor2 object = iterator.next();
            if (!(object instanceof Character)) {
                continue;
            }

            Character character = (Character) object;
            String characterLowerName = character.getName().toLowerCase(Locale.ROOT);
            if (characterLowerName.equals(name)) {
                return character;
            }
        }
        return null;
    }

    /**
     * The message becomes the selected item only when its description equals the local player's
     * name, ignoring case.
     */
    private void storeSelfWhisper(ItemInfo whisper) {
        String description = whisper.getDescription();
        String localPlayerName = this.player.getPlayer().getName();
        if (description.equalsIgnoreCase(localPlayerName)) {
            this.player.getLevelState().setSelected(whisper);
        }
    }

    public void handleIncomingWhisper(Message msg) {
        ItemInfo whispInfo = new ItemInfo(msg, this.player.getPlayer().getName());
        final LevelState levelState = this.player.getLevelState();
        LocaleKey messageSenderKey = LocaleKey.fromString(whispInfo.getDescription());

        // The first message from an ignored sender adds its key to the disabled keys and shows the
        // alert. Later messages from that sender return here without an alert. In both cases the
        // message is not queued.
        if (levelState.getEnabledKeys().contains(messageSenderKey)) {
            if (levelState.getDisabledKeys().contains(messageSenderKey)) {
                return;
            }

            levelState.getDisabledKeys().add(messageSenderKey);
            this.player.showAlert(new Alert(this.localizer.translate("playerIsIgnored")));
            return;
        }

        Queue<ItemInfo> messageQueue = levelState.getMessageQueues().get(whispInfo.getState());
        // A missing queue is created here and stored by the put below.
        if (messageQueue == null) {
            messageQueue = new Queue<>();
        }

        // keep only the latest 200 messages per queue
        messageQueue.addLast(whispInfo);
        if (messageQueue.size > 200) {
            messageQueue.removeFirst();
        }
        levelState.getMessageQueues().put(whispInfo.getState(), messageQueue);

        // Messages carrying an error are kept in the queue but not displayed.
        if (msg.hasError()) {
            return;
        }

        String messageValue;
        // The text is masked only when the level is paused and the toxicity is at least
        // Constants.ZOOM_FACTOR.
        if (this.player.getLevelState().getPaused() && msg.getToxicity() >= Constants.ZOOM_FACTOR) {
            messageValue = this.localizer.translate("toxicMessage");
        } else {
            messageValue = msg.getValue();
        }

        Tag messageTag = msg.getCanonical();
        Tag.Channel channel = messageTag.getChannel();

        // Non-LOCAL messages that have a canonical tag go no further than the queue.
        if (channel == Tag.Channel.LOCAL) {
            this.storeSelfWhisper(whispInfo);
            this.sendWhisperReply(msg.getContent(), messageValue);
        } else if (!msg.hasCanonical()) {
            this.queueBlockedWhisper(msg.getContent(), messageValue, whispInfo.getState());
        }
    }

}
