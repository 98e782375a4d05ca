/*
 * Lists online players in a sortable, scrollable table. Opening the window sends an online-players
 * request; createContent clears the room's stored reply and shows a wait label, and onReady swaps
 * in the table once a different reply object is found in the room. Clicking a column header sets
 * the sort column and rebuilds the whole table from the stored reply. Clicking a name pushes a
 * detail panel for that player over this window.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.CollectionUtil;
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.hud.CharacterSorter;
import app.hud2.MessageBuilder;
import app.network.HeartbeatConnection;
import app.proto.ClientMessages;
import app.proto.RequestProto;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.FocusScrollPane;
import app.ui.HintRowFactory;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import java.util.List;

public class PlayersOnlineWindow extends ServiceWindow {
    /**
     * Holder that first shows the wait label and later each rebuilt table.
     */
    private Container<Actor> container;
    /**
     * Last reply rendered; onReady compares it by identity, so the table is rebuilt only when a
     * new reply object arrives.
     */
    private RequestProto.Response onlinePlayers;
    /**
     * NONE keeps the reply's order; it is set by header clicks and kept across rebuilds.
     */
    private CharacterSorter.SortColumn sortMode = CharacterSorter.SortColumn.NONE;
    /**
     * Last detail panel opened from a name click; onReady opens it again.
     */
    private PlayerPanel detailWindow;

    public PlayersOnlineWindow(GameRoom context, HeartbeatConnection connection, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager) {
        super(context, connection, assets, settings, audio, windowManager);
    }

    /**
     * Builds a fresh header row, player rows and footer, then replaces the container's actor. The
     * header labels are new on every call, which is why each rebuild attaches the sort listeners
     * again.
     */
    private void rebuildTable(List<RequestProto.StatusResponse.Item> items) {
        Localizer t = new Localizer(assets, "PlayersOnline");
        EnumLocalizer en = new EnumLocalizer(assets);
        Skin skin = assets.show();
        Table table = new Table(skin);
        table.setName("playersTable");
        table.defaults().pad(4).expandX().left();

        Actor nameLabel = new Label(t.translate("name"), skin, "small");
        nameLabel.setName("nameLabel");
        Actor rankLabel = new Label(t.translate("rank"), skin, "small");
        rankLabel.setName("rankLabel");
        Actor vocationLabel = new Label(t.translate("vocation"), skin, "small");
        vocationLabel.setName("vocationLabel");

        table.add(ColorScheme.tintYellow((Label) nameLabel));
        table.add(ColorScheme.tintYellow((Label) rankLabel));
        table.add(ColorScheme.tintYellow((Label) vocationLabel));
        table.top().row();

        Array<RequestProto.StatusResponse.Item> list = CollectionUtil.toArray(items);

        // With NONE no comparator runs and the rows stay in reply order.
        if (sortMode != CharacterSorter.SortColumn.NONE) {
            list.sort((first, second) -> compareBySortMode(first, second));
        }

        for (RequestProto.StatusResponse.Item p : list) {
            table.add(createPlayerNameLabel(p));
            table.add(getRankName(t, p.getPriority()), "small");
            table.add(en.localizedEnumName(p.getType()), "small");
            table.top().row();
        }

        FocusScrollPane pane = new FocusScrollPane(table, skin, "semiTransparent");
        // Counts every item in the reply, formatted with digit grouping.
        Actor playerCountLabel = new Label(NumberFormatter.formatGrouped(items.size()), skin, "small");
        playerCountLabel.setName("countLabel");
        Label sortLabel = new Label(t.translate("sort"), skin, "small");

        Table container = new Table();
        container.add(pane).prefWidth(604).prefHeight(400).colspan(3).row();
        container.add(new Label(t.translate("players"), skin, "small")).left();
        container.add(playerCountLabel).left().expandX().padLeft(4);
        container.add(HintRowFactory.createHintRow(skin, sortLabel, 604));
        // The local table, whose name shadows the field, becomes the content of the container
        // field.
        this.container.setActor(container);

        nameLabel.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                sortMode = CharacterSorter.SortColumn.NAME;
                rebuildTable(onlinePlayers.getItemsList());
            }
        });

        rankLabel.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                sortMode = CharacterSorter.SortColumn.LEVEL;
                rebuildTable(onlinePlayers.getItemsList());
            }
        });

        vocationLabel.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                sortMode = CharacterSorter.SortColumn.VOCATION;
                rebuildTable(onlinePlayers.getItemsList());
            }
        });

        // Recentres the window around the newly swapped-in content.
        centerWindow();
    }

    private Label createPlayerNameLabel(RequestProto.StatusResponse.Item p){
        Label playerNameLabel = new Label(p.getName(), assets.show(), "small");
        MessageBuilder builder = MessageBuilder.fromStatus(p);

        playerNameLabel.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
            // A new panel for each click, built from a message builder prepared from this row's
            // status item; it is kept in detailWindow so that onReady can reopen it.
            detailWindow = new PlayerPanel(context, keyedStage, assets, settings, audio, windowManager, builder);
            windowManager.pushOver(detailWindow);
            }
        });

        return playerNameLabel;
    }

    /**
     * Maps the priority value to a rank title using ascending upper bounds, where the first bound
     * the value is below wins. For example, 150 is not below 20 or 100 but is below 200, so it
     * gets beginner; 2000 and above get legend.
     */
    private String getRankName(Localizer t, int rank) {
        if (rank < 20) {
            return t.translate("newbie");
        } else if (rank < 100) {
            return t.translate("novice");
        } else if (rank < 200) {
            return t.translate("beginner");
        } else if (rank < 300) {
            return t.translate("adventurer");
        } else if (rank < 600) {
            return t.translate("experienced");
        } else if (rank < 1000) {
            return t.translate("veteran");
        } else if (rank < 2000) {
            return t.translate("master");
        } else {
            return t.translate("legend");
        }
    }

    /**
     * Asks the server for the list with an empty payload; onReady then looks for a reply in the
     * room's stored server response.
     */
    private void requestOnlinePlayers() {
        keyedStage.send(ClientMessages.Response.newBuilder()
                .setMisc(RequestProto.ClientRequest.newBuilder()
                        .setOnlinePlayersRequest(RequestProto.EmptyMessage3.getDefaultInstance()))
                .build());
    }

    @Override
    protected Actor createContent() {
        // The stored online-players reply is cleared when the content is built.
        context.setServerResponse(null);

        Localizer t = new Localizer(assets, "PlayersOnline");

        Actor loadingLabel = new Label(t.translate("pleaseWait"), assets.show(), "small");
        loadingLabel.setName("pleaseWaitLabel");
        container = new Container<>(loadingLabel);

        return container;
    }

    @Override
    protected void onReady() {
        if (detailWindow != null) {
            detailWindow.open();
        }

        RequestProto.Response players = context.getServerResponse();

        // Identity check, so the same reply object is never rendered twice.
        if (players != onlinePlayers) {
            onlinePlayers = players;
            rebuildTable(players.getItemsList());
        }
    }

    @Override
    protected String getTitle() {
        Localizer t = new Localizer(assets, "PlayersOnline");
        return t.translate("title");
    }

    private int compareBySortMode(RequestProto.StatusResponse.Item o1, RequestProto.StatusResponse.Item o2) {
        return CharacterSorter.compareCharacters(o1, o2, sortMode);
    }

    @Override
    protected void onOpened() {
        // The request is sent each time the window opens.
        requestOnlinePlayers();
    }

    @Override
    protected String getTargetScreen() {
        return "players_online";
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_players_online"));
    }
}
