/*
 * Lists the houses of the current room's map, sorted by localized description, and pushes a detail
 * window over this one when a house is tapped. Icons are gray for houses whose size tier matches a
 * rented item with a positive timestamp. They carry a sale badge when the timeline has entries for
 * that tier. Before the first show a default-house request is sent once. Each poll reopens the
 * last detail window and rebuilds the list only when the house data changed.
 */
package app.ui.panels;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import app.assets.GameAssets;
import app.game.Constants;
import app.game.GameSettings;
import app.game.Localizer;
import app.map.MapProto;
import app.network.HeartbeatConnection;
import app.proto.ClientMessages;
import app.proto.HouseProto;
import app.registry2.IdRegistry;
import app.services.Session;
import app.state.GridState;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;
import app.ui.AnimatedImage;
import app.ui.FocusScrollPane;
import app.ui.IconList;
import app.ui.ListTapListener;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class HousesScreen extends ServiceWindow {
    private Container<Actor> content;
    /**
     * Last detail window opened from this list; it is opened again on every poll.
     */
    private HouseScreen detailScreen;
    /**
     * Watches house data, and its change report gates rebuilding the list.
     */
    private final PropertyWatchers loader;

    public HousesScreen(GameRoom context, HeartbeatConnection keyedStage, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager) {
        super(context, keyedStage, assets, settings, audio, windowManager);
        loader = new PropertyWatchers(context, PropertyWatchers.PropertyType.HOUSES);
    }

    /**
     * Builds the whole list fresh and swaps it into the content container. Overlay items with a
     * positive timestamp are collected by number into a set, which is then checked against each
     * house's size tier.
     */
    private void buildHouseList() {
        Skin skin = assets.show();
        GridState state = context.getGridState();
        IntSet purchased = new IntSet();
        for (HouseProto.GetHousesForRent.Item item : state.getOverlay().getItemsList()) {
            if (item.getTimestamp() > 0) {
                purchased.add(item.getNumber());
            }
        }

        IdRegistry registry = audio.getServices().getAudioRegistry();
        Array<MapProto.House> houses = new Array<>();
        // Assumes the registry entry for the room id is a MapProto.Map; any other type fails
        // the cast.
        for (MapProto.House house : ((MapProto.Map) registry.get(context.getRoomId())).getHousesList()) {
            houses.add(house);
        }

        // Uses case-sensitive String comparison, so "Beach" sorts before "apple".
        houses.sort((a, b) -> compareHouses(a, b));
        Array<WidgetGroup> icons = new Array<>();
        for (MapProto.House house : houses) {
            WidgetGroup icon = createHouseIcon(house, purchased.contains(house.getSizeTier()));
            icons.add(icon);
        }

        // Row text is the language description of the house position, the same string used for
        // sorting, so rows appear in that order.
        IconList<MapProto.House> list = new IconList<MapProto.House>(skin) {
            @Override
            public String toString(MapProto.House house) {
                return settings.getLanguage().pickDescription(house.getPosition());
            }
        };
        list.setName("houseList");
        list.setItems(houses);
        list.setIcons(icons);
        list.addListener(new ListTapListener<MapProto.House>(list) {
            @Override
            public void onItemTapped(MapProto.House house, int index) {
                openHouse(house);
            }
        });

        FocusScrollPane scrollPane = new FocusScrollPane(list, skin);
        Table table = new Table();
        table.add(scrollPane).prefWidth(604).prefHeight(400);
        content.setActor(table);
        centerWindow();
    }

    private int compareHouses(MapProto.House a, MapProto.House b) {
        String name1 = settings.getLanguage().pickDescription(a.getPosition());
        String name2 = settings.getLanguage().pickDescription(b.getPosition());
        return name1.compareTo(name2);
    }

    /**
     * Gray for purchased and white otherwise, with an animated sale badge stacked on top when
     * countByLevel for the size tier is positive.
     */
    private WidgetGroup createHouseIcon(MapProto.House house, boolean purchased) {
        Skin skin = assets.show();
        Image captionLabel = new Image(skin.getRegion("icon_house"));
        Color color = purchased ? Constants.GRAY_COLOR : Color.WHITE;
        captionLabel.setColor(color);
        Stack stack = new Stack(captionLabel);
        int sale = context.getTimelineState().getTimeline().countByLevel(house.getSizeTier());
        if (sale > 0) {
            stack.add(new AnimatedImage(skin.getRegions("icon_sale")));
        }

        return stack;
    }

    /**
     * Non-null markers mean the request was already sent. Storing the empty message after sending
     * makes later calls return early.
     */
    private void createDefaultHouse() {
        GridState state = context.getGridState();
        if (state.getMarkers() != null) {
            return;
        }

        HouseProto.Empty empty = HouseProto.Empty.getDefaultInstance();
        keyedStage.sendTracked(ClientMessages.Response.newBuilder().setHouse(HouseProto.HouseRequest.newBuilder().setDefaultRequest(empty)).build());
        state.setMarkers(empty);
    }

    private void openHouse(MapProto.House house) {
        detailScreen = new HouseScreen(context, keyedStage, assets, settings, audio, windowManager, house);
        windowManager.pushOver(detailScreen);
    }

    @Override
    protected void onBeforeShow() {
        // Runs only when the window is not already in the stack, so returning from a detail window
        // does not send the request again.
        if (!windowManager.isInStack(this)) {
            createDefaultHouse();
        }
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "Houses");
        Actor actor = new Label(localizer.translate("pleaseWait"), skin, "small");
        // Placeholder wait label that stays until the first changed poll replaces it with the
        // list.
        content = new Container<Actor>(actor);
        return content;
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "Houses").translate("title");
    }

    @Override
    protected boolean onOpenFallback() {
        // Forwards the poll to the last detail window before this window's own change check.
        if (detailScreen != null) {
            detailScreen.open();
        }

        // We update the content only if the polled data has changed.
        boolean changed = loader.refreshAndReport();
        if (!changed) {
            return false;
        }

        buildHouseList();
        return true;

    }

    @Override
    protected String getTargetScreen() {
        return "house";
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_house"));
    }
}
