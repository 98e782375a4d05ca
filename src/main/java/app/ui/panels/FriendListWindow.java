/*
 * Shows the player's friends as a tappable list, with a "please wait" label until a friend list
 * reply is stored on the context. Each time the window opens, onOpenFallback compares the
 * context's current reply with the cached one by reference. A different reply rebuilds the list;
 * an unchanged one sends a new friend list request, limited to one per minute by the injected
 * clock and a timestamp kept on the context. Tapping a friend pushes a PlayerPanel over this
 * window, and that panel is reopened on the next open.
 */
package app.ui.panels;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.proto.ClientMessages;
import app.proto.RequestProto;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.hud2.FriendIconNames;
import app.hud2.MessageBuilder;
import app.network.HeartbeatConnection;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.FocusScrollPane;
import app.ui.ItemList;
import app.ui.ListTapListener;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class FriendListWindow extends ServiceWindow {
    private Table friendsTable;
    private ItemList<String> friendList;
    /**
     * Reply that was last rendered; stays null until the first rebuild, which is how
     * rebuildFriends detects its first run.
     */
    private RequestProto.StatusReply3 friendsData;
    /**
     * Last panel opened by a tap; onOpenFallback reopens it whenever this window opens.
     */
    private PlayerPanel currentWindow;
    /**
     * Time source for the refresh limit; the public constructor passes a new Clock, and the
     * package-private one lets another be supplied.
     */
    private final Clock friendsModel;

    public FriendListWindow(GameRoom room, HeartbeatConnection network, GameAssets assets, GameSettings settings, Session session, WindowManager windows) {
        this(room, network, assets, settings, session, windows, new Clock());
    }

    // Online friends first, then by name
    private int compareFriends(RequestProto.IconMessage a, RequestProto.IconMessage b) {
        // For example, an online "Zed" sorts before an offline "Amy"; two online friends fall back
        // to String.compareTo on their labels, which puts uppercase before lowercase.
        if (a.getEnabled() && !b.getEnabled()) return -1;
        if (b.getEnabled() && !a.getEnabled()) return 1;
        return a.getLabel().compareTo(b.getLabel());
    }

    private int countOnline() {
        // No reply yet counts as zero online, so the first rebuild reports a change only if
        // someone is online.
        if (friendsData == null) return 0;
        int count = 0;
        for (RequestProto.IconMessage friend : friendsData.getItemsList()) {
            if (friend.getEnabled()) {
                count++;
            }
        }
        return count;
    }

    private void refreshFriends() {
        long currentTime = this.friendsModel.currentTimeMillis();
        // Request the friend list at most once a minute
        if (currentTime - this.context.getLastFriendsRefresh() < 60000L) {
            return;
        }
        // The timestamp is stored before the request goes out, so repeated opens within the minute
        // send nothing even while the reply is still pending.
        this.context.setLastFriendsRefresh(currentTime);
        ClientMessages.Response msg = ClientMessages.Response.newBuilder().setMisc(RequestProto.ClientRequest.newBuilder().setFriendListRequest(RequestProto.EmptyMessage6.getDefaultInstance())).build();
        this.keyedStage.send(msg);
    }

    private boolean rebuildFriends() {
        // Counted from the old reply before it is replaced; for example 2 online before and 3
        // after makes this method return true.
        int onlineBefore = countOnline();
        boolean firstTime = friendsData == null;
        friendsData = context.getFriendList();

        Skin skin = assets.show();
        Array<String> labels = new Array<>();
        Array<Image> icons = new Array<>();
        Array<Color> colors = new Array<>();

        Array<RequestProto.IconMessage> friends = new Array<>();
        for (RequestProto.IconMessage friend : friendsData.getItemsList()) {
            friends.add(friend);
        }
        // The friends are sorted in a copy, leaving the reply's own list unchanged; labels, icons
        // and colors are then built in this sorted order.
        friends.sort(this::compareFriends);

        for (RequestProto.IconMessage friend : friends) {
            labels.add(friend.getLabel());
            String iconName = FriendIconNames.getFriendIconName(friend.getIcon());
            // A friend whose icon has no name still gets a null entry, so the icons stay aligned
            // by index with the labels.
            Image icon = iconName == null ? null : new Image(skin.getRegion(iconName));
            icons.add(icon);
            colors.add(friend.getEnabled() ? ColorScheme.green : ColorScheme.red);
        }

        // A new list with its own tap listener is built on every rebuild; clearChildren below
        // drops the old scroll pane or the waiting label.
        friendList = new ItemList<>(skin, "dense");
        friendList.setName("friendList");
        friendList.setItems(labels);
        friendList.setIconsFromImages(icons);
        friendList.setItemColors(colors);
        friendList.setDefaultIconSize(24);

        FocusScrollPane scrollPane = new FocusScrollPane(friendList, skin, "semiTransparent");

        friendsTable.clearChildren();
        friendsTable.add(scrollPane).width(302).height(330).row();
        // Only the first build centers the window; later rebuilds keep its current position.
        if (firstTime) {
            centerWindow();
        }
        
        friendList.addListener(new ListTapListener<String>(friendList) {
            @Override
            public void onItemTapped(String itemRaw, int tappedIndex) {
                // The tapped label, which is the friend's name, is the only data passed to the
                // player panel.
                MessageBuilder messageBuilder = MessageBuilder.fromText(itemRaw);
                currentWindow = new PlayerPanel(context, keyedStage, assets, settings, audio, windowManager, messageBuilder);
                windowManager.pushOver(currentWindow);
            }
        });

        int onlineAfter = countOnline();
        return onlineBefore != onlineAfter;
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.show();
        Localizer i18n = new Localizer(assets, "FriendList");

        friendsTable = new Table();
        friendsTable.add(new Label(i18n.translate("pleaseWait"), skin, "small"));
        return friendsTable;
    }

    @Override
    protected String getTargetScreen() {
        return "friends";
    }

    @Override
    protected Image getTitleImage() {
        Skin skin = this.assets.show();
        return new Image(skin.getRegion("icon_friend"));
    }

    @Override
    protected String getTitle() {
        Localizer i18n = new Localizer(this.assets, "FriendList");
        return i18n.translate("title");
    }

    @Override
    protected boolean onOpenFallback() {
        if (currentWindow != null) {
            currentWindow.open();
        }
        // A new reply object means new data arrived since the last rebuild; the same object means
        // nothing changed, so a refresh is requested instead and its reply is shown on a later
        // open.
        RequestProto.StatusReply3 currentFriendsReply = this.context.getFriendList();
        if (currentFriendsReply != friendsData) {
            return rebuildFriends();
        } else {
            refreshFriends();
            return false;
        }
    }

    FriendListWindow(GameRoom room, HeartbeatConnection network, GameAssets assets, GameSettings settings, Session session, WindowManager windows, Clock friendsModel) {
        super(room, network, assets, settings, session, windows);
        this.friendsModel = friendsModel;
    }
}
