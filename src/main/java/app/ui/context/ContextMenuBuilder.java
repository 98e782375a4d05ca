/*
 * Turns an array of ContextItem into a libGDX Table of icons. Each icon opens a details tooltip
 * when tapped. buildTable passes every entry to six row methods. Each row method returns early
 * unless its own payload is present. ContextItem carries at most one payload, so each entry adds
 * at most one widget, and the widgets appear in the order of the entries. The game room, settings,
 * assets and session given to the constructor are passed on to every widget and details panel.
 * Every widget is added through TableWrapper.addWrapped with the same 451.
 */
package app.ui.context;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.FrameUtils;
import app.game.GameSettings;
import app.geometry.NavProto;
import app.inventory.ItemWidgetFactory;
import app.inventory.ItemWidgetOptions;
import app.items.ItemsProto;
import app.map.MapProto;
import app.overlay.Binding;
import app.overlay.MarketEntry;
import app.overlay.TitleEntry;
import app.proto.CreatureProto;
import app.proto.InventoryProto;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.TableWrapper;
import app.ui.details.CreatureDetailsPanel2;
import app.ui.details.ListenerFactory;
import app.ui.details.MapDetailsTable;
import app.ui.details.MapEventDetailsPanel;
import app.ui.details.QuestDetailsPanel;
import app.ui.details.QuestState;

import cards.NpcProto;
import cards.SpeechProto;

import quest.QuestProto;

public class ContextMenuBuilder {
    private final GameRoom game;
    private final GameSettings dataStore;
    private final GameAssets atlas;
    private final Session session;

    public ContextMenuBuilder(GameRoom game,
                              GameSettings dataStore,
                              GameAssets atlas,
                              Session session) {
        this.game = game;
        this.dataStore = dataStore;
        this.atlas = atlas;
        this.session = session;
    }

    /**
     * Shows the item as a widget with a count of 1, keyed by the item's id.
     */
    private void addInfoRow(ContextItem entry, Table table) {
        ItemsProto.ItemFields profile = entry.getNpc();
        if (profile == null) {
            return;
        }
        // The item fields are not passed directly, because the widget factory takes an inventory
        // item, so a new item message is built from the id.
        InventoryProto.Item view = InventoryProto.Item.newBuilder()
                .setFirst(profile.getId())
                .setThird(1)
                .build();

        TableWrapper.addWrapped(table,
                ItemWidgetFactory.createItemWidget(
                        view,
                        game,
                        dataStore,
                        atlas,
                        session,
                        new ItemWidgetOptions()
                                .setBadge(true)
                                .setClickable(true)
                                .setCountLabel(true)),
                451);
    }

    /**
     * Adds a map event icon whose tooltip panel reads the event through a supplier; because the
     * entry's fields are final, the supplier always yields the same event.
     */
    private void addEventRow(ContextItem entry, Table table) {
        MapProto.EventInfo score = entry.getMap();
        if (score == null) {
            return;
        }
        Image icon = new Image(atlas.show().getRegion("icon_map_event"));
        icon.addListener(ListenerFactory.createTapTooltip(new MapEventDetailsPanel(
                game, atlas, session, dataStore, () -> entry.getMap()
        )));

        TableWrapper.addWrapped(table, icon, 451);
    }

    /**
     * Adds an NPC icon. The style comes from whether the NPC has bestiary info, and the image
     * regions are looked up by the NPC's name. For example, an NPC with bestiary info draws from
     * the style set with setSelectedStyle.
     */
    private void addMissionRow(ContextItem entry, Table table) {
        NpcProto.Npc vehicle = entry.getMission();
        if (vehicle == null) {
            return;
        }

        Actor icon = FrameUtils.buildImage(session.getStyles()
                .selectStyle(vehicle.hasBestiaryInfo())
                .getRegions(vehicle.getName()));

        // The details panel works on an entry that pairs a creature with an NPC; no creature is
        // known here, so the default instance fills that place.
        MarketEntry reference = new MarketEntry(
                CreatureProto.Creature.getDefaultInstance(),
                vehicle
        );

        // Only the entry is bound; the two other arguments are passed as null.
        Binding actions = new Binding(reference, null, null);

        icon.addListener(ListenerFactory.createTapTooltip(new CreatureDetailsPanel2(
                game, atlas, session, dataStore, () -> unwrapAction(actions)
        )));

        TableWrapper.addWrapped(table, icon, 451);
    }

    /**
     * Returns its argument unchanged; the declared throws Exception lets the lambda above call it
     * where the panel's supplier may throw.
     */
    private static Binding unwrapAction(Binding actions) throws Exception {
        return actions;
    }

    /**
     * Adds an icon for an NPC speech. Its regions come from the pressed style, looked up by speech
     * id, and its tooltip panel is built the same way as for an NPC.
     */
    private void addShopRow(ContextItem entry, Table table) {
        SpeechProto.NpcSpeech unit = entry.getTrade();
        if (unit == null) {
            return;
        }

        Actor icon = FrameUtils.buildImage(session.getStyles().getPressed()
                .getRegions(entry.getTrade().getSpeechId())
        );

        TitleEntry slot = new TitleEntry(
                CreatureProto.Creature.getDefaultInstance(),
                entry.getTrade()
        );

        Binding actions = new Binding(slot, null, null);

        icon.addListener(ListenerFactory.createTapTooltip(new CreatureDetailsPanel2(
                game, atlas, session, dataStore, () -> unwrapCallback(actions)
        )));

        TableWrapper.addWrapped(table, icon, 451);
    }

    private static Binding unwrapCallback(Binding actions) throws Exception {
        return actions;
    }

    /**
     * Adds a map icon for a position; its tooltip panel reads that position back from the entry.
     */
    private void addMapRow(ContextItem entry, Table table) {
        NavProto.Position path = entry.getQuest();
        if (path == null) {
            return;
        }

        Image icon = new Image(atlas.show().getRegion("icon_map"));

        icon.addListener(ListenerFactory.createTapTooltip(new MapDetailsTable(
                game, atlas, session, dataStore, () -> entry.getQuest()
        )));

        TableWrapper.addWrapped(table, icon, 451);
    }

    /**
     * Adds a quest icon. Unlike the other panels, the quest panel is not given the game room; it
     * gets the quest and its status through createQuestNodeView.
     */
    private void addQuestRow(ContextItem entry, Table table) {
        QuestProto.Quest state = entry.getEvent();
        if (state == null) {
            return;
        }

        Image icon = new Image(atlas.show().getRegion("icon_quest"));

        icon.addListener(ListenerFactory.createTapTooltip(new QuestDetailsPanel(
                atlas, session, dataStore, () -> createQuestNodeView(entry)
        )));

        TableWrapper.addWrapped(table, icon, 451);
    }

    /**
     * Runs when the panel calls its supplier, not when the row is built, so the status is read
     * from the game's status map as it is at that moment.
     */
    private QuestState createQuestNodeView(ContextItem entry) throws Exception {
        return buildQuestState(entry.getEvent());
    }

    /**
     * Each entry goes through all six row methods, and only the one matching its payload adds a
     * widget; an entry with no payload adds nothing.
     */
    public Table buildTable(Array<ContextItem> entries) {
        Table table = new Table();
        // A name set with setName lets the table be found later with findActor.
        table.setName("contextTable");
        for (ContextItem entry : entries) {
            addInfoRow(entry, table);
            addQuestRow(entry, table);
            addMissionRow(entry, table);
            addShopRow(entry, table);
            addEventRow(entry, table);
            addMapRow(entry, table);
        }
        return table;
    }

    /**
     * The progress is looked up by the quest's id; the result may be null if it is
     * absent.
     */
    private QuestState buildQuestState(QuestProto.Quest entry) {
        // Looks up the quest's status by its id in the game's quest statuses and pairs it with the
        // quest.
        return new QuestState(entry, game.getQuestStatuses().get(entry.getId()));
    }
}
