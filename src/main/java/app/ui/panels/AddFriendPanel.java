/*
 * Builds a window for sending a friend request to the player named at construction, with an icon
 * picked from a list. createContent lists every friend icon type with its localized name and
 * image, and the add button passes the selected row to sendFriendRequest. That method refuses when
 * the friend list is full or another add request is pending. Otherwise it sends an AddFriend
 * request through keyedStage, records it as pending on context and pops windows back to this one.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.Localizer;
import app.hud2.FriendIconNames;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.RequestProto;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FocusScrollPane;
import app.ui.ItemList;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class AddFriendPanel extends ServiceWindow {

    /**
     * Name shown in the panel and sent as the target of the request; set once by the constructor.
     */
    private final String friendName;

    public AddFriendPanel(
            GameRoom state,
            HeartbeatConnection network,
            GameAssets resources,
            GameSettings settings,
            Session game,
            WindowManager windows,
            String friendName
    ) {
        super(state, network, resources, settings, game, windows);

        this.friendName = friendName;
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "Friend").translate("title");
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_friend"));
    }

    @Override
    protected Actor createContent() {
        Skin uiSkin = assets.show();
        Localizer translator = new Localizer(assets, "Friend");
        Label friendLabel = new Label(friendName, uiSkin, "small");
        friendLabel.setName("friendLabel");
        Array<String> labels = new Array<>();
        Array<Image> icons = new Array<>();
        EnumLocalizer enumTranslator = new EnumLocalizer(assets, "Friend");
        // Adds one label and one icon per enum constant in values() order, so row i of the list
        // lines up with constant i. A null icon is still added when no icon name is mapped, which
        // keeps both arrays the same length.
        for (RequestProto.Friend.IconType icon : RequestProto.Friend.IconType.values()) {
            labels.add(enumTranslator.localizedEnumName(icon));
            String iconPath = FriendIconNames.getFriendIconName(icon);
            icons.add(iconPath == null ? null : new Image(uiSkin.getRegion(iconPath)));
        }
        ItemList iconList = new ItemList<>(uiSkin, "dense");
        iconList.setName("iconList");
        iconList.setItems(labels);
        iconList.setIconsFromImages(icons);
        iconList.setDefaultIconSize(24);

        FocusScrollPane scrollPane = new FocusScrollPane(
                iconList,
                uiSkin,
                "semiTransparent"
        );

        Actor addButton = ButtonFactory.createBigButton(
                translator.translate("add"),
                uiSkin
        );
        addButton.setName("addButton");

        Table content = new Table();

        content.add(new Label(translator.translate("friend"), uiSkin, "small")).left();
        content.add(friendLabel).right().expandX().row();
        content.add(new Label(translator.translate("icon"), uiSkin, "small")).colspan(2).row();
        content.add(scrollPane).prefWidth(302).prefHeight(300).colspan(2).row();
        content.add(addButton).padTop(4).colspan(2);

        addButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // The selected row index is handed on as the icon number.
                sendFriendRequest(iconList.getSelectedIndex());
            }
        });

        return content;
    }

    private void sendFriendRequest(int iconOrdinal) {
        Localizer translator = new Localizer(assets, "Status");
        // Refuses once the friend list already holds maxFriends() entries, before anything is
        // sent.
        if (context.getFriendList().getSize() >= maxFriends()) {
            context.showAlert(new Alert(translator.translate("tooManyFriends"), Alert.Severity.ERROR));
            return;
        }

        // Only one add request may be pending at a time, so a recorded one blocks a new request.
        if (context.getPendingAddFriend() != null) {
            context.showAlert(new Alert(translator.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }

        // forNumber maps the row index to the icon type by its protocol number.
        RequestProto.AddFriend request = RequestProto.AddFriend.newBuilder()
                .setName(friendName)
                .setIcon(RequestProto.Friend.IconType.forNumber(iconOrdinal))
                .build();

        keyedStage.sendTracked(
                ClientMessages.Response.newBuilder().setMisc(
                        RequestProto.ClientRequest.newBuilder().setAddFriend(request)
                ).build()
        );

        // Recording the request here is what makes the pending check above refuse a second click.
        context.setPendingAddFriend(request);
        windowManager.popUntil(this);
    }

    private int maxFriends() {
        // The cap is 100 friends with a premium subscription and 30 without; for example, a
        // non-premium list of 30 is already full.
        return context.getSubscription().isPremium() ? 100 : 30;
    }
}
