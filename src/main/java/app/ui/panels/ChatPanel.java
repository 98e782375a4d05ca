/*
 * Runs the chat window: a list of channels on the left, a message area on the right and a text
 * field for sending. The channel list holds the visible fixed channels first and private
 * conversations after them, so row indices below `fixedEntries.size` map one-to-one onto
 * `fixedEntries`, and every higher row is a conversation identified only by its key string. On
 * each open, `onOpenFallback` reads the per-key message queues and help records kept in the level
 * state, appends new rows to cached scroll views per key, and flips the read/unread icons.
 * Pressing the newline character validates the text, builds a `ChatProto` command, sends it
 * through `keyedStage`, and then updates the sent history, the per-key cooldown timer and the
 * emoji events.
 */
package app.ui.panels;

import app.assets.DialogFonts;
import app.assets.GameAssets;
import app.chat.ChatMessageValidator;
import app.game.ColorScheme;
import app.game.Clock;
import app.game.Constants;
import app.game.EnumLocalizer;
import app.game.Emoticons;
import app.game.GameSettings;
import app.game.KeyBindings;
import app.game.NumberFormatter;
import app.game.ServerConfig;
import app.game.Localizer;
import app.game.UrlOpener;
import app.geometry2.ClanProto;
import app.hud.ChatChannels;
import app.hud2.AutoScrollPane;
import app.hud2.ChatMessageRow;
import app.hud2.ImageRow;
import app.hud2.MessageBuilder;
import app.inputs.FocusPreservingTextField;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.overlay.ItemInfo;
import app.overlay.LocaleKey;
import app.overlay.Character;
import app.proto.ChatProto;
import app.proto.ClientMessages;
import app.proto.ReferralProto;
import app.proto.RequestProto;
import app.config.ServerInfo;
import app.services.Session;
import app.state2.GameRoom;
import app.translate.TranslationLabelFactory;
import app.ui.ActionClickListener;
import app.ui.ActorColumn;
import app.ui.ButtonFactory;
import app.ui.EmojiPicker;
import app.ui.FocusScrollPane;
import app.ui.ItemList;
import app.ui.LabelUtils;
import app.ui.TextraLabelFactory;
import app.ui.FeedbackTextButton;
import app.ui.context.MessageStore;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;
import quest.QuestProto;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;
import com.badlogic.gdx.utils.Queue;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TextraLabel;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Window that keeps the channel rows, the cached message views and the input history in step with
 * the shared level state of the game context.
 */
public class ChatPanel extends ServiceWindow {

    /**
     * Cap on `sentHistory`; new texts go in at index 0 and the last element is dropped once the
     * size passes this value.
     */
    private static final int HISTORY_LIMIT = 100;
    /**
     * Largest number of rows one message column keeps; `trimMessages` drops the oldest rows from
     * the top beyond this.
     */
    private static final int MESSAGE_LIMIT = 200;
    /**
     * Limit checked against the UTF-8 byte length from `NumberFormatter.utf8Length`, not the char
     * count, so multi-byte characters use it up faster; dev commands are exempt through
     * `maxLength`.
     */
    private static final int MAX_MESSAGE_CHARS = 300;
    private static final String ICON_AREA = "icon_chat";
    private static final String ICON_READ = "icon_read_message";
    private static final String ICON_UNREAD = "icon_unread_message";
    /**
     * Command prefixes include the trailing space, so stripping by prefix length leaves only the
     * argument, e.g. "*mod kick" becomes "kick".
     */
    private static final String MOD_PREFIX = "*mod ";
    private static final String DEV_PREFIX = "*dev ";
    private static final String TEST_PREFIX = "*test ";
    /**
     * Cooldowns in milliseconds, applied per channel key: one minute for the trade channel and one
     * second for every other key.
     */
    private static final long TRADE_COOLDOWN = 60000L;
    private static final long GENERAL_COOLDOWN = 1000L;
    private static final float CHANNEL_COLUMN_WIDTH = 169.0F;
    private static final float MESSAGE_COLUMN_WIDTH = 591.0F;
    private static final float MESSAGE_AREA_HEIGHT = 300.0F;
    private static final float MESSAGE_AREA_MIN_HEIGHT = 124.99999F;
    private static final float ACCEPT_MESSAGE_WIDTH = 604.0F;
    private static final float INPUT_PADDING_BOTTOM = 4.0F;
    private static final float ROW_INDENT = 567.0F;
    private static final String CHAT_WEBSITE = "https://www.gamewiki.example/wiki";

    private static final String TRANSLATED_NAME = "messagesContainer";
    private static final String CHANNEL_LIST_NAME = "destinationList";
    private static final String INPUT_NAME = "textField";
    private static final String CLOSE_BTN_NAME = "closeChatButton";
    private static final String OPTIONS_NAME = "optionsButton";
    private static final String ACCEPT_BTN_NAME = "acceptButton";
    private static final String MORE_BTN_NAME = "moreButton";
    private static final String HELP_LABEL_NAME = "reputationJobQuestHelpLabel";

    private static final ChatProto.Tag.Channel TYPE_HELP = ChatProto.Tag.Channel.HELP;
    private static final ChatProto.Tag.Channel TYPE_LOCAL = ChatProto.Tag.Channel.LOCAL;
    private static final ChatProto.Tag.Channel TYPE_PARTY = ChatProto.Tag.Channel.PARTY;
    private static final ChatProto.Tag.Channel TYPE_TRADE = ChatProto.Tag.Channel.TRADE;
    private static final ChatProto.Tag.Channel TYPE_CLAN = ChatProto.Tag.Channel.GUILD;
    private static final ChatProto.Tag.Channel TYPE_LANGUAGE = ChatProto.Tag.Channel.LANGUAGE;

    private PlayerPanel detailPanel;
    private FocusPreservingTextField inputField;
    /**
     * Rows below `fixedEntries.size` are fixed channels; later rows are private conversations
     * whose item text is the key string itself.
     */
    private ItemList<String> channelList;
    /**
     * `channelEntries` holds every channel from `ChatChannels.channels`, hidden ones included;
     * `fixedEntries` is the visible subset in list order and shares the same `ImageRow` objects.
     */
    private Array<ImageRow> channelEntries;
    private Array<ImageRow> fixedEntries;
    /**
     * Shows either the cached view of the selected key or an accept prompt for a private
     * conversation not yet accepted.
     */
    private Container<FocusScrollPane> messageHolder;
    private FeedbackTextButton closeButton2;
    private FeedbackTextButton optionsButton;
    /**
     * Shows the options button for fixed channels and the close button for private rows, so only
     * private rows can be removed.
     */
    private Container<Actor> actionHolder;
    /**
     * Head of the context's message history that was last turned into a help label; compared by
     * reference so each record is added once.
     */
    private RequestProto.Record lastHelpQuest;
    private final ServerConfig accessRights;
    private final ServerInfo serverSettings;
    private final Clock clock;
    /**
     * One scroll view per key, kept across selections so earlier rows stay in place.
     */
    private final Map<LocaleKey, FocusScrollPane> viewCache;
    /**
     * Last message already rendered per key, compared by identity to find where new messages start
     * in the queue.
     */
    private final Map<LocaleKey, ItemInfo> lastMessageByKey;
    private final List<String> sentHistory;
    /**
     * Position in `sentHistory` while browsing with the arrow keys; -1 means not browsing and an
     * empty field.
     */
    private int historyIndex;
    private final MessageStore chatState;
    private final TranslationLabelFactory messageFormatter;
    private final ChatMessageValidator wordFilter;


    /**
     * Fetches the server settings from the assets and uses a fresh `Clock`, then delegates to the
     * full constructor.
     */
    public ChatPanel(GameRoom gameState,
                     HeartbeatConnection stream,
                     GameAssets assets,
                     GameSettings settings,
                     Session session,
                     WindowManager windowManager,
                     ServerConfig accessRights) {
        this(gameState, stream, assets, settings, session, windowManager, accessRights, assets.get("server", ServerInfo.class), new Clock());
    }

    private void openOptions() {
        ChatOptionsPanel dialog =
                new ChatOptionsPanel(context, keyedStage, assets, settings, audio, windowManager);
        windowManager.pushOver(dialog);
    }

    /**
     * Runs on every open so changes to the show settings take effect; unread icons survive because
     * the rows reuse the images stored on each entry.
     */
    private void rebuildChannels() {
        Array<String> titles = new Array<>();
        Array<Array<Image>> icons = new Array<>();
        Array<ImageRow> visible = new Array<>();
        for (ImageRow entry : channelEntries) {
            LocaleKey key = LocaleKey.fromSettings(entry.getData());
            if (!settings.isShowEnabled(key)) {
                continue;
            }
            titles.add(entry.getTitle());
            icons.add(entry.getImages());
            visible.add(entry);
        }
        // Private conversations follow the fixed channels and are kept as they are.
        for (int i = fixedEntries.size; i < channelList.getItems().size; i++) {
            titles.add(channelList.getItems().get(i));
            icons.add(channelList.getIcons().get(i));
        }
        fixedEntries.clear();
        fixedEntries.addAll(visible);
        channelList.setItems(titles);
        channelList.setIconRows(icons);
    }

    /**
     * Drops rows from index 0, the oldest, until at most `MESSAGE_LIMIT` remain.
     */
    private void trimMessages(ActorColumn column) {
        while (column.getChildren().size > MESSAGE_LIMIT) {
            column.removeActorAt(0, true);
        }
    }

    /**
     * Only messages whose code is UNKNOWN get a click action; the builder's flag is set when the
     * weight reaches `Constants.ZOOM_FACTOR` and automatic moderation is on in the settings.
     */
    private void bindTopicAction(ChatMessageRow row, ItemInfo message) {
        if (message.getRarity() != ChatProto.Message.ErrorCode.UNKNOWN) {
            return;
        }
        MessageBuilder sender = MessageBuilder.fromMessage(
                message, message.getWeight() >= Constants.ZOOM_FACTOR && settings.isChatAutoModerationEnabled());
        row.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openDetail(sender);
            }
        });
    }

    /**
     * Expects text that already passed `isModCommand`; the prefix is cut off and the rest is
     * passed to the moderator dialog.
     */
    private void openCommandPanel(String rawCommand) {
        String command = rawCommand.substring(MOD_PREFIX.length());
        ModeratorPanel dialog =
                new ModeratorPanel(context, keyedStage, assets, settings, audio, windowManager, command);
        windowManager.pushOver(dialog);
    }

    /**
     * Replaces `detailPanel` each time, so `onOpenFallback` reopens only the most recent one.
     */
    private void openDetail(MessageBuilder sender) {
        detailPanel = new PlayerPanel(context, keyedStage, assets, settings, audio, windowManager, sender, chatState);
        windowManager.pushOver(detailPanel);
    }

    /**
     * A tag not among the visible fixed entries still gets its unread icon on the hidden entry,
     * which then shows it once `rebuildChannels` makes it visible. A visible, unselected channel
     * has its entry and its list row updated together, because rebuilds copy the icons from the
     * entry.
     */
    private void refreshEntry(ChatProto.Tag tag) {
        int index = indexOfEntry(tag);
        if (index == -1) {
            ImageRow servicefixedChannel = findEntry(tag);
            if (servicefixedChannel != null) {
                servicefixedChannel.setImages(newUnreadIcons());
            }
            return;
        }
        if (channelList.getSelectedIndex() == index) {
            return;
        }
        ImageRow fixedChannel = fixedEntries.get(index);
        fixedChannel.setImages(newUnreadIcons());
        channelList.getIcons().set(index, fixedChannel.getImages());
    }

    /**
     * Marks the selected row as read; for a fixed channel the entry's images are replaced too, or
     * the next rebuild would bring back the unread icon.
     */
    private void updateSelection() {
        updateMessageArea();
        int index = channelList.getSelectedIndex();
        Array<Image> unread = newReadIcons();
        channelList.getIcons().set(index, unread);
        boolean fixed = getSelectedChannel() != null;
        if (fixed) {
            fixedEntries.get(index).setImages(unread);
        }
        actionHolder.setActor(fixed ? optionsButton : closeButton2);
    }

    private void updateMessageArea() {
        LocaleKey key = currentKey();
        // Fixed channels always show their messages; a private key shows them only once it is in
        // the pending-keys set, i.e. accepted.
        boolean fixed = getSelectedChannel() != null;
        if (fixed || context.getLevelState().getPendingKeys().contains(key)) {
            messageHolder.setActor(getOrCreateView(key));
        } else {
            messageHolder.setActor(createAcceptView(key));
        }
    }

    /**
     * Searches only private rows; the selected row is skipped because it is already being read.
     */
    private void markUnread(LocaleKey key) {
        int index = indexOfChannel(key);
        if (channelList.getSelectedIndex() != index) {
            channelList.getIcons().set(index, newUnreadIcons());
        }
    }

    /**
     * Adds a first yellow explanatory row to a new view; keys with no info text get none, and only
     * the help channel's row is a link.
     */
    private void addInfoMessage(LocaleKey key, ActorColumn column) {
        String message = getInfoText(key);
        if (message == null) {
            return;
        }
        TextraLabel label = ColorScheme.tintYellow(TextraLabelFactory.createLabel(message, getFont()));
        String link = getInfoLink(key);
        if (link != null) {
            label.addListener(new ActionClickListener() {
                @Override
                public void onAction() {
                    UrlOpener.open(link);
                }
            });
        }
        addTextraRow(label, column);
    }

    /**
     * Checks run in order and the first failure stops: empty text, length, moderator command,
     * level for special channels, clan membership, party membership, cooldown, then the word
     * filter. Most failures keep the typed text and only drop focus so it can be edited. A
     * moderator command and a filter rejection clear the field, and the moderator command opens
     * its dialog instead of being sent.
     */
    private boolean validateMessage(String text) {
        if (text.isEmpty()) {
            clearFocus();
            return false;
        }
        if (NumberFormatter.utf8Length(text) > maxLength(text)) {
            Localizer labels = new Localizer(assets, "Status");
            context.showAlert(new Alert(labels.translate("messageTooBig"), Alert.Severity.ERROR));
            clearFocus();
            return false;
        }
        if (isModCommand(text)) {
            openCommandPanel(text);
            clearInput();
            return false;
        }
        ChatProto.Tag selectedChannel = getSelectedChannel();
        // Private conversations map to UNKNOWN, so the clan and party checks below never apply to
        // them.
        ChatProto.Tag.Channel type = selectedChannel == null ? ChatProto.Tag.Channel.UNKNOWN : selectedChannel.getChannel();
        Character probe = context.getPlayer();
        boolean moderator = probe.getRole() == ClanProto.ClanInfo.Clan.MODERATOR;
        // Special channel types need level 5 or more unless the player has the moderator role.
        if (ChatChannels.isSpecialType(type) && probe.getLevel() < 5 && !moderator) {
            Localizer labels = new Localizer(assets, "Status");
            context.showAlert(new Alert(labels.translate("levelTooLowToSendMessage"), Alert.Severity.ERROR));
            clearFocus();
            return false;
        }
        if (type == TYPE_CLAN && probe.getTitle().isEmpty()) {
            Localizer labels = new Localizer(assets, "Status");
            context.showAlert(new Alert(labels.translate("notGuildMember"), Alert.Severity.ERROR));
            clearFocus();
            return false;
        }
        if (type == TYPE_PARTY && context.getParty().getMemberIds().isEmpty()) {
            Localizer labels = new Localizer(assets, "Status");
            context.showAlert(new Alert(labels.translate("notInAParty"), Alert.Severity.ERROR));
            clearFocus();
            return false;
        }
        LocaleKey locale = currentKey();
        // Uses the same key that `handleTyped` stamps after sending, so the cooldown is per
        // channel or per conversation.
        if (isOnCooldown(locale)) {
            Localizer labels = new Localizer(assets, "Status");
            context.showAlert(new Alert(labels.translate("cannotMessageYet"), Alert.Severity.ERROR));
            clearFocus();
            return false;
        }
        // Dev commands skip the word filter; other text is sent only if the validator accepts it.
        if (isDevCommand(text) || wordFilter.validate(text)) {
            return true;
        }
        clearInput();
        return false;
    }

    private void addMessage(ItemInfo message, ActorColumn column) {
        ChatMessageRow row = new ChatMessageRow(
                message, ROW_INDENT, assets, settings, getFont(), messageFormatter, chatState);
        // Marks the row as translated only when its column is already attached to a stage, i.e.
        // its view is on screen.
        row.setTranslated(column.getStage() != null);
        bindTopicAction(row, message);
        column.withActor(row);
    }

    private void addLabelRow(Label label, ActorColumn column) {
        Table row = new Table();
        row.add(LabelUtils.wrapAligned(label, Align.left)).prefWidth(ROW_INDENT).growX().row();
        column.withActor(row);
    }

    private void addTextraRow(TextraLabel label, ActorColumn column) {
        Table row = new Table();
        row.add(LabelUtils.wrapAligned(label, Align.left)).prefWidth(ROW_INDENT).growX().row();
        column.withActor(row);
    }

    /**
     * Runs once from `createContent`; every channel starts visible with the read icon, and both
     * arrays share the same entry objects.
     */
    private void loadChannels() {
        Array<String> titles = new Array<>();
        Array<Array<Image>> icons = new Array<>();
        for (ChatProto.Tag tag : ChatChannels.channels) {
            String title = ChatChannels.channelLabel(tag, assets);
            Array<Image> images = newReadIcons();
            titles.add(title);
            icons.add(images);
            channelEntries.add(new ImageRow(tag, images, title));
        }
        fixedEntries.addAll(channelEntries);
        channelList.setItems(titles);
        channelList.setIconRows(icons);
    }

    /**
     * Example: a trade message stamped at 10000 with the clock at 40000 gives 30000 < 60000, so
     * the trade channel is still on cooldown. A key with no stamp counts from 0.
     */
    private boolean isOnCooldown(LocaleKey key) {
        long cooldown = key.equals(keyFor(TYPE_TRADE)) ? TRADE_COOLDOWN : GENERAL_COOLDOWN;
        long lastSent = context.getLevelState().getTimers().get(key, 0L);
        return clock.currentTimeMillis() - lastSent < cooldown;
    }

    private void clearInput() {
        inputField.setText("");
        clearFocus();
    }

    /**
     * Only reachable through the close button, which is shown only for private rows, so the fixed
     * rows stay aligned with `fixedEntries`.
     */
    private void removeSelectedChannel() {
        Array<String> items = channelList.getItems();
        Array<Array<Image>> icons = channelList.getIcons();
        int index = channelList.getSelectedIndex();
        items.removeIndex(index);
        icons.removeIndex(index);
        channelList.setItems(items);
        channelList.setIconRows(icons);
    }

    /**
     * Dev and test commands lose their prefix and travel in their own fields, e.g. "*test foo"
     * sends "foo" as the test command; anything else is sent as plain text.
     */
    private ChatProto.Command.Builder buildSendRequest(String text) {
        ChatProto.Command.Builder request = ChatProto.Command.newBuilder();
        if (isDevCommand(text)) {
            return request.setAsciiDevelCommand(text.substring(DEV_PREFIX.length()));
        }
        if (isTestCommand(text)) {
            return request.setAsciiTestCommand(text.substring(TEST_PREFIX.length()));
        }
        return request.setValue(text);
    }

    /**
     * The new column starts with the optional info row; the view is also registered in
     * `viewCache`.
     */
    private FocusScrollPane createMessageView(LocaleKey key) {
        ActorColumn column = new ActorColumn();
        column.top().left().grow();
        addInfoMessage(key, column);
        AutoScrollPane view = new AutoScrollPane(column, assets.show());
        viewCache.put(key, view);
        return view;
    }

    /**
     * Returns the row of an existing private conversation, or appends one at the end with the read
     * icon and returns the old size as its index.
     */
    private int ensureChannel(String key) {
        int index = indexOfChannel(LocaleKey.fromString(key));
        if (index != -1) {
            return index;
        }
        Array<String> items = channelList.getItems();
        Array<Array<Image>> icons = channelList.getIcons();
        int row = items.size;
        items.add(key);
        icons.add(newReadIcons());
        channelList.setItems(items);
        channelList.setIconRows(icons);
        return row;
    }

    /**
     * Built anew each time and not cached. Accept adds the key to the pending set and redraws,
     * which switches to the message view; More opens the player panel for the key's name.
     */
    private FocusScrollPane createAcceptView(LocaleKey key) {
        Localizer labels = new Localizer(assets, "Chat");
        Skin skin = assets.show();
        Label message = ColorScheme.tintYellow(new Label(labels.translate("acceptChat"), skin, "small"));
        Actor acceptButton = ButtonFactory.createBigButton(labels.translate("accept"), skin);
        acceptButton.setName(ACCEPT_BTN_NAME);
        acceptButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                context.getLevelState().getPendingKeys().add(key);
                updateMessageArea();
            }
        });
        Actor moreButton = ButtonFactory.createBigButton(labels.translate("more"), skin);
        moreButton.setName(MORE_BTN_NAME);
        moreButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openDetail(MessageBuilder.fromText(key.getKey()));
            }
        });
        Table content = new Table();
        content.add(LabelUtils.wrapCentered(message))
                .prefWidth(ACCEPT_MESSAGE_WIDTH).row();
        content.add(acceptButton).padTop(INPUT_PADDING_BOTTOM).row();
        content.add(moreButton).padTop(INPUT_PADDING_BOTTOM);
        return new FocusScrollPane(content, assets.show(), "semiTransparent");
    }

    /**
     * Returns null for private rows, which callers use to tell the two kinds apart.
     */
    private ChatProto.Tag getSelectedChannel() {
        int index = channelList.getSelectedIndex();
        if (index >= fixedEntries.size) {
            return null;
        }
        return fixedEntries.get(index).getData();
    }

    private ImageRow findEntry(ChatProto.Tag tag) {
        for (int i = 0; i < channelEntries.size; i++) {
            ImageRow entry = channelEntries.get(i);
            if (entry.getData().equals(tag)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Builds a language-channel tag for every language except UNKNOWN and returns the one whose
     * key equals `key`, or null if none does.
     */
    private ReferralProto.LanguageSettings.Language findLanguage(LocaleKey key) {
        ChatProto.Tag.Builder builder = channelTag(TYPE_LANGUAGE).toBuilder();
        for (ReferralProto.LanguageSettings.Language value : ReferralProto.LanguageSettings.Language.values()) {
            if (value == ReferralProto.LanguageSettings.Language.UNKNOWN) {
                continue;
            }
            ChatProto.Tag tag = builder.setLanguage(value).build();
            if (key.equals(LocaleKey.fromSettings(tag))) {
                return value;
            }
        }
        return null;
    }

    private LocaleKey currentKey() {
        ChatProto.Tag tag = getSelectedChannel();
        // A fixed channel's key comes from its tag; a private row's key comes from the row text.
        return tag == null ? LocaleKey.fromString(channelList.getSelected()) : LocaleKey.fromSettings(tag);
    }

    /**
     * Only the local, help, trade and language channels have info text; other keys return null and
     * get no info row.
     */
    private String getInfoText(LocaleKey key) {
        Localizer labels = new Localizer(assets, "Chat");
        if (key.equals(keyFor(TYPE_LOCAL))) {
            return labels.translate("localMessage");
        }
        if (key.equals(keyFor(TYPE_HELP))) {
            return labels.translate("helpMessage");
        }
        if (key.equals(keyFor(TYPE_TRADE))) {
            return labels.translate("tradeMessage");
        }
        ReferralProto.LanguageSettings.Language language = findLanguage(key);
        if (language != null) {
            EnumLocalizer values = new EnumLocalizer(assets);
            return NumberFormatter.formatText(labels.translate("languageMessage"), values.localizedEnumName(language));
        }
        return null;
    }

    /**
     * Creates and caches the view on first use for a key, so messages that arrive before the
     * channel is selected still have a column.
     */
    private FocusScrollPane getOrCreateView(LocaleKey key) {
        FocusScrollPane view = viewCache.get(key);
        if (view == null) {
            view = createMessageView(key);
            viewCache.put(key, view);
        }
        return view;
    }

    /**
     * Searches only the private rows after the fixed ones; returns -1 if the key has no row.
     */
    private int indexOfChannel(LocaleKey key) {
        Array<String> items = channelList.getItems();
        for (int i = fixedEntries.size; i < items.size; i++) {
            if (LocaleKey.fromString(items.get(i)).equals(key)) {
                return i;
            }
        }
        return -1;
    }

    private Array<Image> newReadIcons() {
        return Array.with(new Image(assets.show().getRegion(ICON_READ)));
    }

    /**
     * Looks up the quest by the record's id, takes its name in the player's language and fills the
     * template with the record's name; clicking opens the player panel for that record.
     */
    private Label createHelpLabel(RequestProto.Record help) {
        QuestProto.Quest quest = audio.getServices().getScoreRegistry().get(help.getId());
        String questName = settings.getLanguage().pickDescription(quest.getName());
        Localizer labels = new Localizer(assets, "Chat");
        String text = NumberFormatter.formatText(
                labels.translate("reputationJobQuestHelpTemplate"), help.getName(), questName);
        Label label = new Label(text, assets.show(), "small", ColorScheme.green);
        label.setName(HELP_LABEL_NAME);
        MessageBuilder sender = MessageBuilder.fromPair(help);
        label.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openDetail(sender);
            }
        });
        return label;
    }

    /**
     * Index among visible fixed entries only, or -1 when the tag is hidden or absent.
     */
    private int indexOfEntry(ChatProto.Tag tag) {
        for (int i = 0; i < fixedEntries.size; i++) {
            if (fixedEntries.get(i).getData().equals(tag)) {
                return i;
            }
        }
        return -1;
    }

    private Array<Image> newUnreadIcons() {
        return Array.with(new Image(assets.show().getRegion(ICON_UNREAD)));
    }

    /**
     * UP steps to older history entries (higher index), DOWN to newer ones; any other key ends
     * browsing so the next UP starts from the newest again.
     */
    private void handleKey(int keycode) {
        if (keycode == Input.Keys.ESCAPE) {
            clearFocus();
        } else if (keycode == Input.Keys.UP) {
            moveHistory(1);
        } else if (keycode == Input.Keys.DOWN) {
            moveHistory(-1);
        } else {
            historyIndex = -1;
        }
    }

    private void handleTyped(char character) {
        // Only the newline character for this platform type triggers a send; other typed
        // characters fall through to normal editing.
        if (character != KeyBindings.getNewline(Gdx.app.getType())) {
            return;
        }
        String text = inputField.getText();
        if (!validateMessage(text)) {
            return;
        }
        ChatProto.Tag tag = getSelectedChannel();
        LocaleKey key = currentKey();
        ChatProto.Command.Builder request = buildSendRequest(text);
        // Private conversations are addressed by the key string as the player; fixed channels send
        // their full tag.
        if (tag == null) {
            request.setPlayer(key.getKey());
        } else {
            request.setCanonical(tag);
        }
        keyedStage.send(ClientMessages.Response.newBuilder().setChat(request).build());
        historyIndex = -1;
        // Newest text goes to the front; beyond `HISTORY_LIMIT` the oldest text at the end is
        // dropped.
        sentHistory.add(0, text);
        if (sentHistory.size() > HISTORY_LIMIT) {
            sentHistory.remove(sentHistory.size() - 1);
        }
        clearInput();
        // The send time is stored under the same key that `isOnCooldown` reads.
        context.getLevelState().getTimers().put(key, clock.currentTimeMillis());
        recordEmojis(text);
    }

    /**
     * The index is clamped to -1..size-1. With three entries, repeated UP gives 0, 1, 2, 2; DOWN
     * from 0 gives -1 and clears the field. With an empty history the upper bound is -1, so
     * nothing changes.
     */
    private void moveHistory(int delta) {
        historyIndex += delta;
        historyIndex = Math.max(-1, historyIndex);
        historyIndex = Math.min(sentHistory.size() - 1, historyIndex);
        if (historyIndex != -1) {
            inputField.setText(sentHistory.get(historyIndex));
            // Puts the cursor at the end of the recalled text so typing continues after it.
            inputField.setCursorPosition(inputField.getText().length());
        } else {
            inputField.setText("");
        }
    }

    private boolean isDevCommand(String text) {
        // Needs a secure access configuration as well as the prefix.
        return text.startsWith(DEV_PREFIX) && accessRights.isSecure();
    }

    private boolean isModCommand(String text) {
        // Needs the moderator role; for other players the text goes through the normal checks.
        return text.startsWith(MOD_PREFIX) && context.getPlayer().getRole() == ClanProto.ClanInfo.Clan.MODERATOR;
    }

    private boolean isTestCommand(String text) {
        // Accepted on a secure configuration or on a dev server.
        return text.startsWith(TEST_PREFIX) && (accessRights.isSecure() || serverSettings.isDev());
    }

    /**
     * Sends one "emoji_used" event per distinct emoticon name; the same map is reused with its
     * single entry overwritten each time.
     */
    private void recordEmojis(String text) {
        ObjectSet<String> names = Emoticons.extractNames(text);
        ObjectMap<String, String> params = new ObjectMap<>();
        for (String name : names) {
            params.put("emoji", name);
            windowManager.getContext().sendEvent("emoji_used", params);
        }
    }

    /**
     * Adds at most one help label per open, for the newest record only, and returns whether help
     * notifications are enabled.
     */
    private boolean pollHelpQuest() {
        if (context.getMessageHistory().isEmpty()) {
            return false;
        }
        RequestProto.Record peek = context.getMessageHistory().peek();
        if (peek == lastHelpQuest) {
            return false;
        }
        lastHelpQuest = peek;
        ChatProto.Tag tag = channelTag(TYPE_HELP);
        LocaleKey key = LocaleKey.fromSettings(tag);
        ActorColumn column = (ActorColumn) getOrCreateView(key).getActor();
        addLabelRow(createHelpLabel(peek), column);
        trimMessages(column);
        refreshEntry(tag);
        return settings.isNotifyEnabled(key);
    }

    /**
     * Expects a non-empty queue, since the libGDX `Queue.last` throws on an empty one.
     */
    private boolean pollChannel(Queue<ItemInfo> messages) {
        ItemInfo last = messages.last();
        LocaleKey key = last.getState();
        ItemInfo previous = lastMessageByKey.get(key);
        if (previous == last) {
            return false;
        }
        // A message that is not active gets a private conversation row, created if missing.
        if (!last.isActive()) {
            ensureChannel(key.getKey());
        }
        ActorColumn column = (ActorColumn) getOrCreateView(key).getActor();
        // Only the messages after the last one already shown are added.
        for (int i = messages.indexOf(previous, true) + 1; i < messages.size; i++) {
            addMessage(messages.get(i), column);
        }
        lastMessageByKey.put(key, last);
        trimMessages(column);
        // Active messages mark their fixed channel through its tag; others mark the private row.
        if (last.isActive()) {
            refreshEntry(last.getItem());
        } else {
            markUnread(key);
        }
        // Messages that are not active always ask to notify; active ones do so only if the key is
        // both notified and shown.
        return !last.isActive() || settings.isNotifyEnabled(key) && settings.isShowEnabled(key);
    }

    /**
     * Marks the key as accepted before selecting it, so the message view shows instead of the
     * accept prompt, then calls `updateSelection` directly to refresh the area and icons.
     */
    public void openChannel(String key) {
        LocaleKey locale = LocaleKey.fromString(key);
        context.getLevelState().getPendingKeys().add(locale);
        int index = ensureChannel(locale.getKey());
        channelList.setSelectedIndex(index);
        updateSelection();
    }

    /**
     * Wraps to the first row after the last, e.g. with eight rows index 7 goes to 0; does nothing
     * unless this panel is the current window.
     */
    public void selectNextChannel() {
        if (windowManager.getCurrent() != this) {
            return;
        }
        int index = (channelList.getSelectedIndex() + 1) % channelList.getItems().size;
        channelList.setSelectedIndex(index);
    }

    /**
     * Brings the panel forward, then posts the focus change to the render thread unless the field
     * already has focus.
     */
    public void activate() {
        if (windowManager.getCurrent() != this) {
            windowManager.switchTo(this);
        }
        if (stage.getKeyboardFocus() == inputField) {
            return;
        }
        Gdx.app.postRunnable(this::focusInput);
    }

    /**
     * Order matters here: the entry arrays must exist before `loadChannels`, and the final
     * `updateSelection` needs the list, holders and both buttons already built.
     */
    @Override
    protected Actor createContent() {
        Skin skin = assets.show();
        Localizer labels = new Localizer(assets, "Chat");
        messageHolder = new Container<>();
        messageHolder.setName(TRANSLATED_NAME);
        messageHolder.fill();
        channelList = new ItemList<>(assets.show(), "dense");
        channelList.setName(CHANNEL_LIST_NAME);
        channelEntries = new Array<>();
        fixedEntries = new Array<>();
        loadChannels();
        FocusScrollPane channelScroll = new FocusScrollPane(channelList, skin, "semiTransparent");
        closeButton2 = ButtonFactory.createShortButton(labels.translate("closeChat"), skin);
        closeButton2.setName(CLOSE_BTN_NAME);
        optionsButton = ButtonFactory.createShortButton(labels.translate("options"), skin);
        optionsButton.setName(OPTIONS_NAME);
        actionHolder = new Container<>();
        inputField = new FocusPreservingTextField(labels.translate("clickToType"), skin, false);
        inputField.setName(INPUT_NAME);
        inputField.setProgrammaticChangeEvents(true);
        // One slot sized to the larger of the two buttons in each dimension, so swapping them in
        // `actionHolder` never changes the layout.
        float buttonHeight = Math.max(closeButton2.getPrefHeight(), optionsButton.getPrefHeight());
        float buttonWidth = Math.max(closeButton2.getPrefWidth(), optionsButton.getPrefWidth());
        Table leftColumn = new Table();
        // The list's height is the message area height minus the button slot and padding, e.g. a
        // 40-high button gives 300 - 40 - 4 = 256.
        leftColumn.add(channelScroll)
                .width(CHANNEL_COLUMN_WIDTH)
                .prefHeight(MESSAGE_AREA_HEIGHT - buttonHeight - INPUT_PADDING_BOTTOM)
                .fill().expandY().row();
        leftColumn.add(actionHolder).width(buttonWidth).height(buttonHeight).padTop(INPUT_PADDING_BOTTOM);
        Actor rightColumn = EmojiPicker.createEmojiPopup(inputField, skin, audio.getStyles().getOverlay());
        Table rightBottom = new Table();
        rightBottom.add(rightColumn).growX().padBottom(INPUT_PADDING_BOTTOM).row();
        rightBottom.add(messageHolder)
                .prefWidth(MESSAGE_COLUMN_WIDTH)
                .prefHeight(MESSAGE_AREA_HEIGHT).minHeight(MESSAGE_AREA_MIN_HEIGHT)
                .fill().expand().row();
        Table content = new Table();
        content.padTop(INPUT_PADDING_BOTTOM);
        content.add(leftColumn).growY();
        content.add(rightBottom).padLeft(INPUT_PADDING_BOTTOM).grow();
        inputField.addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent inputEvent, int keycode) {
                // Returns the parent result so the text field's own key handling still applies.
                handleKey(inputEvent.getKeyCode());
                return super.keyDown(inputEvent, keycode);
            }

            @Override
            public boolean keyTyped(InputEvent inputEvent, char character) {
                // Always reports the typed event as handled after checking it for the send
                // character.
                handleTyped(character);
                return true;
            }
        });
        channelList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateSelection();
            }
        });
        closeButton2.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                removeSelectedChannel();
            }
        });
        optionsButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openOptions();
            }
        });
        updateSelection();
        return content;
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "Chat").translate("title");
    }

    @Override
    protected boolean onOpenFallback() {
        // Reopens the last player panel so it comes back along with the chat.
        if (detailPanel != null) {
            detailPanel.open();
        }
        boolean show = false;
        for (Queue<ItemInfo> queue : context.getLevelState().getMessageQueues().values()) {
            // Uses `|=` rather than a short-circuit so every queue is polled and rendered even
            // after one has already asked to notify.
            show |= pollChannel(queue);
        }
        show |= pollHelpQuest();
        return show;
    }

    /**
     * Takes the server settings and clock as parameters so the cooldown timing and the dev-server
     * check can be supplied from outside.
     */
    ChatPanel(GameRoom gameState,
              HeartbeatConnection stream,
              GameAssets assets,
              GameSettings settings,
              Session session,
              WindowManager windowManager,
              ServerConfig accessRights,
              ServerInfo serverSettings,
              Clock clock) {
        super(gameState, stream, assets, settings, session, windowManager, true);
        this.accessRights = accessRights;
        this.serverSettings = serverSettings;
        this.clock = clock;
        viewCache = new HashMap<>();
        lastMessageByKey = new HashMap<>();
        sentHistory = new LinkedList<>();
        historyIndex = -1;
        chatState = new MessageStore();
        messageFormatter = new TranslationLabelFactory(settings, assets, windowManager.getContext());
        wordFilter = new ChatMessageValidator(gameState, assets);
        // Initialised last, after every field is assigned.
        chatState.init(session.getServices(), gameState);
    }

    private LocaleKey keyFor(ChatProto.Tag.Channel type) {
        return LocaleKey.fromSettings(channelTag(type));
    }

    private void clearFocus() {
        stage.setKeyboardFocus(null);
    }

    private Font getFont() {
        return DialogFonts.ensureFonts(assets, audio.getStyles().getOverlay()).getTertiaryFont();
    }

    private String getInfoLink(LocaleKey key) {
        if (key.equals(keyFor(TYPE_HELP))) {
            return CHAT_WEBSITE;
        }
        return null;
    }

    /**
     * A tag with only its channel set; keys built from it must equal those of the fixed entries
     * for the lookups to match.
     */
    private ChatProto.Tag channelTag(ChatProto.Tag.Channel type) {
        return ChatProto.Tag.newBuilder().setChannel(type).build();
    }

    private int maxLength(String text) {
        // Dev commands have no length limit; all other text uses `MAX_MESSAGE_CHARS`.
        return isDevCommand(text) ? Integer.MAX_VALUE : MAX_MESSAGE_CHARS;
    }

    private void focusInput() {
        stage.setKeyboardFocus(inputField);
    }

    @Override
    protected void onOpened() {
        // Rebuilt on each open so channels hidden or shown in the options appear or disappear.
        rebuildChannels();
    }

    @Override
    protected String getTargetScreen() {
        return "chat";
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion(ICON_AREA));
    }
}
