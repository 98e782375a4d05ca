/*
 * Builds the side action menu: a fixed always-visible column above a scrollable column of buttons,
 * each opening a panel or service data. createContent makes every button actor first, then the
 * scroll area and fixed column, then applies the starting layout. update walks the notification
 * entries and places any button not yet on stage according to the learning phase. It also shows
 * the scroll column only while the window manager has a current window. ButtonRegistry owns the
 * actors; this panel decides which table each one goes into.
 */
package app.ui.overlay;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.utils.ObjectMap;

import app.purchase2.AnalyticsSession;
import app.assets.GameAssets;
import app.game.GameSettings;
import proto.Session.ButtonInterface.ButtonId;
import proto.Session.BlinkSettings.BlinkType;
import proto.Session.ButtonInterface.ButtonId;
import app.hud.ButtonEntry;
import app.hud.NotificationButtons;
import app.network.HeartbeatConnection;
import app.services.Session;
import app.sound.NamedSoundPlayer;
import app.state2.GameRoom;
import app.state2.PlayerState;
import app.tracking.PropertySink;
import app.ui.AnimatedImage;
import app.ui.FocusScrollPane;
import app.ui.HighlightContainer;
import app.ui.panels.QuestNpc;
import app.ui.panels.ShopPage;
import app.ui.panels.SpellShopTab;
import app.ui.panels.StatusPanel;
import app.ui2.BaseWindow;
import app.ui2.WindowManager;

public class ActionMenuPanel extends BasePanel {

    private final HeartbeatConnection gameState;
    /**
     * dataSource and navigator are used only to build the shop page.
     */
    private final PropertySink dataSource;
    private final AnalyticsSession navigator;
    private final ButtonRegistry buttons;
    /**
     * Wraps buttons and keeps the notification entries that dispatchEntries walks.
     */
    private final NotificationButtons buttonFactory;

    // Scroll area and button tables
    private AnimatedImage scrollIcon;
    private FocusScrollPane scrollPane;
    private Table scrollTable;
    private Table scrollActor;
    private Table alwaysVisibleTable;

    public ActionMenuPanel(
            GameRoom game,
            HeartbeatConnection gameState,
            Stage stage,
            Stage overlayStage,
            GameAssets assets,
            Session services,
            GameSettings settings,
            WindowManager input,
            PropertySink dataSource,
            AnalyticsSession navigator) {
        super(game, stage, overlayStage, assets, services, settings, input);
        this.gameState = gameState;
        this.dataSource = dataSource;
        this.navigator = navigator;
        // Starts empty; createButtons fills it before any layout reads it.
        this.buttons = new ButtonRegistry();
        this.buttonFactory = new NotificationButtons(assets, settings, input, game);
    }

    @Override
    protected Actor createContent() {
        // Buttons must exist before refreshLayout reads them from the registry, and scrollTable,
        // scrollActor and alwaysVisibleTable must exist before it places them.
        createButtons();
        createScrollArea();
        // Hidden at first; update shows it only while a window is open.
        scrollActor.setVisible(false);
        alwaysVisibleTable = new Table();
        // Cells default to 68 by 68, matching the column width set below.
        alwaysVisibleTable.defaults().size(68);
        alwaysVisibleTable.setName("alwaysVisibleTable");
        refreshLayout();

        Table main = new Table();
        main.add(alwaysVisibleTable)
                .pad(8, 8, 0, 8)
                .width(68)
                .height(Value.prefHeight)
                .row();
        // The scroll column takes the remaining height and leaves 80 below it.
        main.add(scrollActor).growY().padBottom(80).row();
        return main;
    }

    public void update() {
        buttonFactory.hasNotifications();
        dispatchEntries();
        BaseWindow current = input.getCurrent();
        // Any current window counts as the scrollable panel being visible.
        boolean scrollablePanelVisible = current != null;
        boolean wasVisible = scrollActor.isVisible();
        // Edges come from the actor's own visibility: visible last call with no window now means
        // justClosed, so the close sound plays once per closing.
        boolean justClosed = wasVisible && !scrollablePanelVisible;
        boolean justOpened = !wasVisible && scrollablePanelVisible;
        scrollActor.setVisible(scrollablePanelVisible);
        // The scroll hint icon shows only when the pane can scroll vertically.
        scrollIcon.setVisible(scrollPane.isScrollY());
        if (justClosed) {
            player.show().get(NamedSoundPlayer.class).playNamed("close_container");
        }

        if (justOpened) {
            // On opening, the factory scrolls the pane to an entry.
            buttonFactory.scrollToEntry(scrollPane);
        }
    }

    public void notifyViewOutdated() {
        input.getServices().getPetData().openAdvanced();
    }

    private void refreshLayout() {
        // During clothing selection both columns stay empty. Otherwise inventory fills the fixed
        // column and six buttons go into the scroll table; shop is not placed here.
        if (game.getPhase() != PlayerState.SELECTING_CLOTHING) {
            buttons.layoutColumns(scrollTable, alwaysVisibleTable);
        }
    }

    private void createButtons() {
        ObjectMap<ButtonId, Actor> actors = buttons.getButtons();
        // Eight buttons keyed by id. Status, shop, spell and quest get panels built here; the rest
        // reuse service data objects from the window manager.
        actors.put(ButtonId.STATUS_BUTTON_ID, buttonFactory.createPlainButton(
                "status", new StatusPanel(game, player, world, assets, input), ButtonId.STATUS_BUTTON_ID));
        actors.put(ButtonId.INVENTORY_BUTTON_ID, buttonFactory.createPlainButton("inventory", input.getServices().getQuestData(), ButtonId.INVENTORY_BUTTON_ID));
        actors.put(ButtonId.SHOP_BUTTON_ID, buttonFactory.createPlainButton("shop", new ShopPage(game, gameState, player, world, assets, input, dataSource, navigator), ButtonId.SHOP_BUTTON_ID));
        actors.put(ButtonId.MISC_BUTTON_ID, buttonFactory.createPlainButton("misc", input.getServices().getPetData(), ButtonId.MISC_BUTTON_ID));
        actors.put(ButtonId.SPELL_BUTTON_ID, buttonFactory.createPlainButton("spell", new SpellShopTab(game, gameState, player, world, assets, input), ButtonId.SPELL_BUTTON_ID));
        actors.put(ButtonId.QUEST_BUTTON_ID, buttonFactory.createPlainButton("quest", new QuestNpc(game, gameState, player, world, assets, input), ButtonId.QUEST_BUTTON_ID));
        actors.put(ButtonId.STORYLINE_BUTTON_ID, buttonFactory.createPlainButton("storyline", input.getServices().getGuildData(), ButtonId.STORYLINE_BUTTON_ID));
        actors.put(ButtonId.CONTAINERS_BUTTON_ID, buttonFactory.createPlainButton("containers", input.getServices().getSkillData(), ButtonId.CONTAINERS_BUTTON_ID));
    }

    private void createScrollArea() {
        scrollTable = new Table();
        scrollTable.setName("scrollTable");
        scrollPane = new FocusScrollPane(scrollTable, player.show(), "transparent");
        scrollPane.setName("scrollPane");
        scrollIcon = new AnimatedImage(player.show().getRegions("icon_scroll"));
        scrollActor = new Table();
        scrollActor.setName("scrollActor");
        scrollActor.add(scrollPane).growY().row();
        // The icon row keeps its preferred height, 4 below the pane.
        scrollActor.add(scrollIcon).height(scrollIcon.getPrefHeight()).padTop(4);
    }

    /**
     * Entries are routed by the current phase; any other phase leaves buttons where they are.
     */
    private void dispatchEntries() {
        for (ButtonEntry entry : buttonFactory.getEntries().values()) {
            if (game.getPhase() == PlayerState.LEARNING_BEFORE_INVENTORY) {
                handleBeforeInventory(entry);
            } else if (game.getPhase() == PlayerState.LEARNING_AFTER_INVENTORY) {
                handleAfterInventory(entry);
            } else if (game.getPhase() == PlayerState.NONE) {
                handleNoneState(entry);
            }
        }
    }

    /**
     * Once inventory is learned, placing the inventory button makes it the only button in the
     * fixed column. Every other flagged button joins the scroll table in registry order.
     */
    private void handleAfterInventory(ButtonEntry entry) {
        ObjectMap<ButtonId, Actor> actors = buttons.getButtons();
        HighlightContainer<? extends Actor> wrapper = entry.getWrapper();

        // Button not on stage yet and flagged with a blink type
        if (wrapper.getStage() == null && wrapper.getState() != BlinkType.UNKNOWN) {
            if (entry.getCategory() == ButtonId.INVENTORY_BUTTON_ID) {
                alwaysVisibleTable.clearChildren();
                alwaysVisibleTable.add(actors.get(ButtonId.INVENTORY_BUTTON_ID));
                // Status, removed from the fixed column above if it was there, is added to the
                // scroll table in its ordered slot.
                buttons.layoutButtons(scrollTable, ButtonId.STATUS_BUTTON_ID);
            } else {
                buttons.layoutButtons(scrollTable, entry.getCategory());
            }
        }
    }

    private void handleBeforeInventory(ButtonEntry entry) {
        ObjectMap<ButtonId, Actor> actors = buttons.getButtons();
        HighlightContainer<? extends Actor> wrapper = entry.getWrapper();

        // Button not on stage yet and flagged with a blink type
        if (wrapper.getStage() == null && wrapper.getState() != BlinkType.UNKNOWN) {
            // Status becomes the only button in the fixed column; every other flagged button joins
            // the scroll table in order.
            if (entry.getCategory() == ButtonId.STATUS_BUTTON_ID) {
                alwaysVisibleTable.clearChildren();
                alwaysVisibleTable.add(actors.get(ButtonId.STATUS_BUTTON_ID));
            } else {
                buttons.layoutButtons(scrollTable, entry.getCategory());
            }
        }
    }

    private void handleNoneState(ButtonEntry entry) {
        ObjectMap<ButtonId, Actor> actors = buttons.getButtons();
        // Blink state is not checked in this phase: any entry off stage is placed.
        if (entry.getWrapper().getStage() == null) {
            if (entry.getCategory() != ButtonId.SHOP_BUTTON_ID) {
                buttons.layoutButtons(scrollTable, entry.getCategory());
            } else {
                // The shop entry rebuilds the fixed column as inventory above shop.
                alwaysVisibleTable.clearChildren();
                alwaysVisibleTable.add(actors.get(ButtonId.INVENTORY_BUTTON_ID)).row();
                alwaysVisibleTable.add(actors.get(ButtonId.SHOP_BUTTON_ID));
            }
        }
    }
}
