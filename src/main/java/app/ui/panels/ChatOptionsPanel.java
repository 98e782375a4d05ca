/*
 * Lets the player choose per chat channel whether messages are shown, notify, or are translated. A
 * list names every channel in ChatChannels.channels order, and its selected index picks the
 * channel that the three checkboxes edit. Each time the selection changes, the boxes are reloaded
 * from settings for that channel. Each time a box is toggled, its value is written back under the
 * channel's LocaleKey.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.hud.ChatChannels;
import app.overlay.LocaleKey;
import app.proto.ChatProto.Tag;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.FocusScrollPane;
import app.ui.ImageCenteredCheckBox;
import app.ui.RuleLine;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import app.network.HeartbeatConnection;

public class ChatOptionsPanel extends ServiceWindow {

    /**
     * Filled in createContent; refreshChecks and the selection helpers need it set, so they only
     * work after the content is built.
     */
    private List<String> chatList;
    private ImageCenteredCheckBox showCheckBox;
    private ImageCenteredCheckBox notifyCheckBox;
    private ImageCenteredCheckBox translateCheckBox;

    public ChatOptionsPanel(GameRoom room, HeartbeatConnection connection, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager) {
        super(room, connection, assets, settings, audio, windowManager);
    }

    /**
     * Labels come out in the same order as ChatChannels.channels, which lets a list index be used
     * directly as a channel index.
     */
    private Array<String> getChatNames() {
        Array<String> localeNames = new Array<>();
        for (Tag tag : ChatChannels.channels) {
            localeNames.add(ChatChannels.channelLabel(tag, assets));
        }
        return localeNames;
    }

    /**
     * Loads all three boxes for the selected channel. Translate has a default from settings that
     * depends on canTranslate, which is false for trade channels. The show box is disabled for the
     * LOCAL channel, so that channel's show value cannot be changed here.
     */
    private void refreshChecks() {
        LocaleKey chatList = getSelectedChatKey();
        notifyCheckBox.setChecked(this.settings.isNotifyEnabled(chatList));
        showCheckBox .setChecked(this.settings.isShowEnabled(chatList));
        boolean canTranslate = ChatChannels.isNotTrade(getSelectedChannel());
        translateCheckBox.setChecked(this.settings.isTranslateEnabled(chatList, canTranslate));
        Tag selectedChannel = getSelectedChannel();
        showCheckBox.setDisabled(selectedChannel.getChannel() == Tag.Channel.LOCAL);
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.show();
        // Chat entity panel
        Localizer localizer = new Localizer(assets, "ChatOptions");
        chatList = new List<>(skin, "dense");
        chatList.setName("canonicalChatList");
        chatList.setItems(getChatNames());
        showCheckBox = new ImageCenteredCheckBox(localizer.translate("show"), skin);
        showCheckBox.setName("showCheckBox");
        notifyCheckBox = new ImageCenteredCheckBox(localizer.translate("notify"), skin);
        notifyCheckBox.setName("notifyCheckBox");
        translateCheckBox = new ImageCenteredCheckBox(localizer.translate("translate"), skin);
        translateCheckBox.setName("translateCheckBox");
        FocusScrollPane chatListScroll = new FocusScrollPane(chatList, skin, "semiTransparent");
        // Root part 1
        Table chatListTable = new Table();
        chatListTable.add(new Label(localizer.translate("chats"), skin, "small")).row();
        // The channel list scrolls inside a pane about 302 by 200.
        chatListTable.add(chatListScroll).prefWidth(302).prefHeight(200);
        // Root part 2
        Table optionsTable = new Table();
        optionsTable.add(new Label(localizer.translate("options"), skin, "small")).row();
        optionsTable.add(showCheckBox).pad(2).left().row();
        optionsTable.add(notifyCheckBox).pad(2).left().row();
        optionsTable.add(translateCheckBox).pad(2).left().row();
        // Root
        Table rootTable = new Table();
        rootTable.add(chatListTable).top();
        rootTable.add(new RuleLine(skin)).growY().pad(10);
        rootTable.add(optionsTable).top();
        // Event listeners
        refreshChecks();
        chatList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshChecks();
            }
        });
        showCheckBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                settings.setShowEnabled(getSelectedChatKey(), showCheckBox.isChecked());
            }
        });
        notifyCheckBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                settings.setNotifyEnabled(getSelectedChatKey(), notifyCheckBox.isChecked());
            }
        });
        translateCheckBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                settings.setTranslateEnabled(getSelectedChatKey(), translateCheckBox.isChecked());
            }
        });
        return rootTable;
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "ChatOptions").translate("title");
    }

    private Tag getSelectedChannel() {
        // Maps the list selection straight onto the channel array, relying on the matching order
        // from getChatNames.
        return ChatChannels.channels.get(chatList.getSelectedIndex());
    }

    private LocaleKey getSelectedChatKey() {
        // Settings store the flags under this key, so reads in refreshChecks and writes in the
        // listeners use the same key for a given channel.
        return LocaleKey.fromSettings(getSelectedChannel());
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_chat"));
    }
}
