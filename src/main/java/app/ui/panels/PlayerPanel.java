/*
 * Shows one player's name, level, vocation, message with context entries and linked entities, plus
 * buttons for chat, report, moderation, ignore, friends, copying and translation.
 * buildPlayerContent builds it all inside a Container, so refreshPanel can swap in a rebuilt
 * table. onReady rebuilds when the friend list object or the ignored-key count has changed since
 * its last check. Ignore, unignore and remove-friend each send a tracked request, record it as
 * pending in the game room, and show an error instead while their own pending request is set. Add
 * or update friend, report, moderate and chat open other windows.
 */
package app.ui.panels;

import app.overlay.Alert;
import app.overlay.LocaleKey;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import app.proto.ClientMessages;
import app.proto.RequestProto;

import app.network.HeartbeatConnection;

import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.Roles;

import app.hud2.MessageBuilder;
import app.hud2.TargetIconFactory;
import app.hud2.TargetRef;

import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.LabelUtils;
import app.ui.RuleLine;
import app.ui.TextraLabelFactory;

import app.ui.context.ContextItem;
import app.ui.context.ContextMenuBuilder;
import app.ui.context.MessageStore;
import app.ui.context.TextHighlighter;

import app.translate.TranslationLabelFactory;

import app.assets.DialogFonts;
import app.assets.FontSet;
import app.assets.GameAssets;
import app.services.Session;
import app.state2.GameRoom;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class PlayerPanel extends ServiceWindow {

    /**
     * Every shown value comes from here: getKey() is used as the player's name, getCount() as the
     * level, getActionTarget() as the vocation, getSubtitle() and getMessage() as the message,
     * getActions() as the entities.
     */
    private final MessageBuilder playerData;
    /**
     * Holds the current content so refreshPanel can replace it in place.
     */
    private Container<Actor> playerContainer;
    /**
     * Friend list and ignore count seen by the last onReady check; they start as null and 0, so
     * the first check rebuilds only if the live values differ from those.
     */
    private RequestProto.StatusReply3 lastGuild;
    private int lastIgnoreCount;
    /**
     * Null when built through the shorter constructor; then no message ranges are highlighted.
     */
    private final MessageStore messageStore;

    public PlayerPanel(GameRoom context, HeartbeatConnection connection, GameAssets assets, GameSettings settings,
                       Session session, WindowManager windowManager, MessageBuilder playerData) {
        // Delegates with a null message store.
        this(context, connection, assets, settings, session, windowManager, playerData, null);
    }

    /**
     * Adds a row only when the player has actions; each target becomes an icon, 4 apart, in a
     * table aligned right.
     */
    private void addEntities(Table table, Skin skin, Localizer localizer) {
        if (playerData.getActions().isEmpty()) return;
        table.add(new Label(localizer.translate("entities"), skin,"small")).left();
        Table entitiesTable = new Table();
        entitiesTable.setName("entitiesTable");
        entitiesTable.defaults().padRight(4);
        TargetIconFactory factory = new TargetIconFactory(context, settings, assets, audio);
        for (TargetRef target : playerData.getActions()) {
            entitiesTable.add(factory.createIcon(target));
        }
        table.add(entitiesTable).right().row();
    }

    /**
     * contextField starts empty, is handed to the highlighter together with the stored ranges, and
     * is then given to ContextMenuBuilder; when the resulting table has no cells the context row
     * is left out.
     */
    private void addMessageSection(Table table, Skin skin, Localizer localizer) {
        Array<ContextItem> contextField = new Array<>();
        FontSet fonts = DialogFonts.ensureFonts(assets, audio.getStyles().getOverlay());
        Actor messageLabel = LabelUtils.wrapAligned(TextraLabelFactory.createLabel(
                TextHighlighter.highlight(playerData.getMessage(), collectMessages(), contextField),
                fonts.getTertiaryFont()
        ), Align.right);
        messageLabel.setName("messageLabel");
        table.add(new Label(localizer.translate("message"), skin, "small")).left();
        table.add(messageLabel).prefWidth(453).right().expandX().row();

        Table contextTable = new ContextMenuBuilder(context, settings, assets, audio).buildTable(contextField);
        if (contextTable.getCells().isEmpty()) return;
        table.add(new Label(localizer.translate("context"), skin,"small")).left();
        // Short tables go in directly; taller ones are padded by 4 and wrapped in a scroll pane
        // capped at 150, so a table 300 high scrolls within 150 while one 120 high is shown whole.
        if (contextTable.getPrefHeight() < 150) {
            table.add(contextTable).right().row();
        } else {
            contextTable.pad(4);
            table.add(new FocusScrollPane(contextTable, skin, "semiTransparent"))
                    .padTop(4).right().maxHeight(150).row();
        }
    }

    /**
     * Used for both adding and updating a friend; the new panel opens above this one for the
     * player's name.
     */
    private void openAddFriend() {
        String name = playerData.getKey();
        AddFriendPanel addFriendPanel = new AddFriendPanel(context, keyedStage, assets, settings, audio, windowManager, name);
        windowManager.pushOver(addFriendPanel);
    }

    /**
     * Rebuilt on every refresh: the level row appears only for a non-zero count and the vocation
     * row only for a non-null vocation.
     */
    private Actor buildPlayerContent() {
        Localizer localizer = new Localizer(assets, "Player");
        EnumLocalizer enumLocalizer = new EnumLocalizer(assets);
        Skin skin = assets.show();
        Actor nameLabel = new Label(playerData.getKey(), skin, "small");
        nameLabel.setName("nameLabel");
        Table table = new Table();
        table.add(new Label(localizer.translate("name"), skin, "small")).left();
        table.add(nameLabel).right().expandX().row();
        if (playerData.getCount() != 0) {
            Actor levelLabel = new Label(Integer.toString(playerData.getCount()), skin, "small");
            levelLabel.setName("levelLabel");
            table.add(new Label(localizer.translate("level"), skin, "small")).left();
            table.add(levelLabel).right().expandX().row();
        }
        if (playerData.getActionTarget() != null) {
            Actor vocationLabel = new Label(enumLocalizer.localizedEnumName(playerData.getActionTarget()), skin, "small");
            vocationLabel.setName("vocationLabel");
            table.add(new Label(localizer.translate("vocation"), skin, "small")).left();
            table.add(vocationLabel).right().expandX().row();
        }
        // receives the translated message once requested
        final Container<Actor> padded = new Container<>();
        padded.fill();
        // The translation holder is added under exactly the conditions that show the translate
        // button below, so showTranslation always fills a container that is in the table.
        if (playerData.getSubtitle() != null) {
            addMessageSection(table, skin, localizer);
            if (settings.isTranslateTranslatableContent()) table.add(padded).colspan(2).growX().row();
        }
        addEntities(table, skin, localizer);
        final FeedbackTextButton copyNameButton = ButtonFactory.createBigButton(localizer.translate("copyName"), skin);
        copyNameButton.setName("copyNameTextButton");
        final FeedbackTextButton copyMessageButton = ButtonFactory.createBigButton(localizer.translate("copyMessage"), skin);
        copyMessageButton.setName("copyMessageTextButton");
        final FeedbackTextButton translateButton = ButtonFactory.createBigButton(localizer.translate("translateMessage"), skin);
        translateButton.setName("translateMessageTextButton");
        final FeedbackTextButton chatButton = ButtonFactory.createBigButton(localizer.translate("chat"), skin);
        chatButton.setName("chatTextButton");
        final FeedbackTextButton moderateButton = ButtonFactory.createBigButton(localizer.translate("moderate"), skin);
        moderateButton.setName("moderateTextButton");
        final Actor reportButton = ButtonFactory.createBigDestructiveButton(localizer.translate("report"), skin);
        reportButton.setName("reportTextButton");
        final FeedbackTextButton ignoreButton = ButtonFactory.createBigButton(localizer.translate("ignore"), skin);
        ignoreButton.setName("ignoreTextButton");
        final FeedbackTextButton unignoreButton = ButtonFactory.createBigButton(localizer.translate("unignore"), skin);
        unignoreButton.setName("unignoreTextButton");
        // The label is fixed at build time; a friend list change reaches it only through a
        // rebuild.
        final FeedbackTextButton addOrUpdateFriendButton = ButtonFactory.createBigButton(
                isFriend() ? localizer.translate("updateFriend") : localizer.translate("addFriend"), skin);
        addOrUpdateFriendButton.setName("addOrUpdateFriendTextButton");
        final Actor removeFriendButton = ButtonFactory.createBigSecondaryButton(localizer.translate("removeFriend"), skin);
        removeFriendButton.setName("removeFriendTextButton");

        // Case-insensitive compare with the own player's name; on one's own profile chat, report,
        // ignore and add-friend are hidden.
        boolean self = playerData.getKey().equalsIgnoreCase(context.getPlayer().getName());
        Table leftColumn = new Table();
        if (!self) {
            leftColumn.add(chatButton).row();
            leftColumn.add(reportButton).padTop(4).row();
        }
        // Moderation is offered only to volunteer roles or above.
        if (Roles.isVolunteerOrAbove(context.getRoleType())) {
            leftColumn.add(moderateButton).padTop(4).row();
        }
        leftColumn.add(copyNameButton).padTop(4).row();

        // Ignored means the enabled keys contain this player's key; it picks the unignore or the
        // ignore button.
        boolean ignored = context.getLevelState().getEnabledKeys().contains(LocaleKey.fromString(playerData.getKey()));
        Table rightColumn = new Table();
        if (!self) rightColumn.add(ignored ? unignoreButton : ignoreButton).row();
        if (isFriend()) rightColumn.add(removeFriendButton).padTop(4).row();
        // Needs a loaded friend list and another player.
        if (context.getFriendList() != null && !self) rightColumn.add(addOrUpdateFriendButton).padTop(4).row();
        if (playerData.getSubtitle() != null) {
            rightColumn.add(copyMessageButton).padTop(4).row();
            if (settings.isTranslateTranslatableContent()) rightColumn.add(translateButton).padTop(4).row();
        }
        // Decides whether a divider is drawn between the two button columns.
        boolean rightColumnFilled = !rightColumn.getCells().isEmpty();

        Table playerTable = new Table();
        // Three columns: the info table spans all of them, then the left buttons, an optional rule
        // line, and the right buttons.
        playerTable.add(table).growX().colspan(3).padBottom(4).row();
        playerTable.add(leftColumn).top();
        if (rightColumnFilled) playerTable.add(new RuleLine(skin)).growY().pad(10);
        playerTable.add(rightColumn).top();

        copyNameButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                copyName();
            }
        });
        copyMessageButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                copyMessage();
            }
        });
        translateButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Disabled so one build requests only one translation; a rebuild creates a fresh,
                // enabled button and an empty holder.
                translateButton.setDisabled(true);
                showTranslation(padded, localizer);
            }
        });
        chatButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openChat();
            }
        });
        ignoreButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                ignorePlayer();
            }
        });
        unignoreButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                unignorePlayer();
            }
        });
        addOrUpdateFriendButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openAddFriend();
            }
        });
        removeFriendButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                removeFriend();
            }
        });
        moderateButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openModerate();
            }
        });
        reportButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openReport();
            }
        });
        return playerTable;
    }

    private void copyMessage() {
        // Copies the raw message text, then confirms with an alert.
        Gdx.app.getClipboard().setContents(playerData.getSubtitle());

        Localizer localizer = new Localizer(assets, "Status");
        context.showAlert(new app.overlay.Alert(localizer.translate("copiedText")));
    }

    private void copyName() {
        // Copies the player name, then confirms with an alert.
        Gdx.app.getClipboard().setContents(playerData.getKey());

        Localizer localizer = new Localizer(assets, "Status");
        context.showAlert(new app.overlay.Alert(localizer.translate("copiedName")));
    }

    private Array<ContextItem> collectMessages() {
        // With no store there is nothing to highlight, so an empty array is returned.
        if (messageStore == null) return new Array<>();
        return messageStore.findRanges(playerData.getMessage());
    }

    private void ignorePlayer() {
        Localizer localizer = new Localizer(assets, "Status");
        // Two guards come first: an add-ignore request already pending, and the ignore limit from
        // maxIgnoredPlayers. A non-premium player with 30 ignored keys is refused; the request is
        // recorded as pending only after it is sent.
        if (context.getPendingAddIgnored() != null) {
            context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        if (context.getLevelState().getEnabledKeys().size >= maxIgnoredPlayers()) {
            context.showAlert(new Alert(localizer.translate("tooManyIgnoredPlayers"), Alert.Severity.ERROR));
            return;
        }
        RequestProto.AddIgnoredPlayer request = RequestProto.AddIgnoredPlayer.newBuilder()
                .setName(playerData.getKey())
                .build();
        keyedStage.sendTracked(ClientMessages.Response.newBuilder()
                .setMisc(RequestProto.ClientRequest.newBuilder()
                        .setAddIgnoredPlayer(request))
                .build());
        context.setPendingAddIgnored(request);
    }

    private boolean isFriend() {
        // No friend list loaded counts as not a friend; otherwise names are compared
        // case-insensitively with each entry's label.
        if (context.getFriendList() == null) return false;
        for (RequestProto.IconMessage iconMessage : context.getFriendList().getItemsList()) {
            if (iconMessage.getLabel().equalsIgnoreCase(playerData.getKey())) return true;
        }
        return false;
    }

    private void openChat() {
        // Reuses the chat panel held by the window manager services, opens a channel named by the
        // player, and switches to it.
        ChatPanel chatPanel = windowManager.getServices().getMapData();
        chatPanel.openChannel(playerData.getKey());
        windowManager.switchTo(chatPanel);
    }

    private void openReport() {
        // The report always carries the name; the message text and its flag go in only when the
        // player has a message.
        RequestProto.Dialog2.Turn.Builder builder = RequestProto.Dialog2.Turn.newBuilder()
                .setName(playerData.getKey());
        if (playerData.getSubtitle() != null) {
            builder.setChat(RequestProto.Dialog2.Turn.Chat.newBuilder()
                    .setText(playerData.getSubtitle())
                    .setPinned(playerData.isFlagged()));
        }
        CreateReportPage reportPage = new CreateReportPage(context, keyedStage, assets, settings,
                audio, windowManager, builder.build());
        windowManager.pushOver(reportPage);
    }

    private void refreshPanel() {
        // Recentered after the swap because the rebuilt content can change the window size.
        playerContainer.setActor(buildPlayerContent());
        centerWindow();
    }

    private void removeFriend() {
        // Refused while an earlier remove-friend request is pending; otherwise the request is sent
        // and recorded as pending.
        if (context.getPendingRemoveFriend() != null) {
            Localizer localizer = new Localizer(assets, "Status");
            context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }

        RequestProto.TextMessage request = RequestProto.TextMessage.newBuilder()
                .setText(playerData.getKey())
                .build();
        keyedStage.sendTracked(ClientMessages.Response.newBuilder()
                .setMisc(RequestProto.ClientRequest.newBuilder()
                        .setRemoveFriend(request))
                .build());
        context.setPendingRemoveFriend(request);
    }

    private void openModerate() {
        String name = playerData.getKey();
        ModeratorPanel alertPanel = new ModeratorPanel(context, keyedStage, assets, settings, audio, windowManager, name);
        windowManager.pushOver(alertPanel);
    }

    private void showTranslation(Container<Actor> padded, Localizer localizer) {
        // The factory gets centerWindow as a callback; when it returns null a red "no text" label
        // is shown instead.
        TranslationLabelFactory factory = new TranslationLabelFactory(settings, assets, windowManager.getContext());
        Label translationLabel = factory.createLabel(playerData.getSubtitle(), this::centerWindow);
        if (translationLabel == null) {
            Skin skin = assets.show();
            translationLabel = ColorScheme.tintRed(
                    new Label(localizer.translate("noTextToTranslate"), skin, "small")
            );
        }
        Actor messageLabel = LabelUtils.wrapAligned(translationLabel, Align.right);
        messageLabel.setName("translatedLabel");
        Skin skin = assets.show();

        Table table = new Table();
        table.add(new Label(localizer.translate("translation"), skin, "small")).left();
        table.add(messageLabel).prefWidth(453).right().expandX().row();
        // Fills the holder added in buildPlayerContent and recenters for the added rows.
        padded.setActor(table);
        centerWindow();
    }

    private void unignorePlayer() {
        // Refused while an earlier unignore request is pending; otherwise the request is sent and
        // recorded as pending.
        if (context.getPendingRemoveIgnored() != null) {
            Localizer localizer = new Localizer(assets, "Status");
            context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }

        RequestProto.RemoveIgnoredPlayer request = RequestProto.RemoveIgnoredPlayer.newBuilder()
                .setName(playerData.getKey())
                .build();
        keyedStage.sendTracked(ClientMessages.Response.newBuilder()
                .setMisc(RequestProto.ClientRequest.newBuilder()
                        .setRemoveIgnore(request))
                .build());
        context.setPendingRemoveIgnored(request);
    }

    @Override
    protected void onReady() {
        int ignoredSize = context.getLevelState().getEnabledKeys().size;
        // The friend list is compared by reference, so any new list object triggers a rebuild even
        // with the same entries.
        if (lastGuild != context.getFriendList() || lastIgnoreCount != ignoredSize) {
            lastGuild = context.getFriendList();
            lastIgnoreCount = context.getLevelState().getEnabledKeys().size;
            refreshPanel();
        }
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "Player").translate("title");
    }

    public PlayerPanel(GameRoom context, HeartbeatConnection connection, GameAssets assets, GameSettings settings,
                       Session session, WindowManager windowManager, MessageBuilder playerData, MessageStore messageStore) {
        super(context, connection, assets, settings, session, windowManager);
        this.playerData = playerData;
        this.messageStore = messageStore;
    }

    private int maxIgnoredPlayers() {
        // Premium players may ignore up to 100 players, others 30.
        return context.getPlayer().isPremium() ? 100 : 30;
    }

    @Override
    protected Actor createContent() {
        // Kept in playerContainer so later refreshes replace only its child.
        return playerContainer = new Container<>(buildPlayerContent());
    }

    @Override
    protected String getTargetScreen() {
        return "player";
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_player"));
    }

}
