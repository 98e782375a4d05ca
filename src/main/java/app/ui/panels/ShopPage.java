/*
 * Builds the shop hub: a grid of buttons that open the category screens, plus premium and coin
 * purchase buttons and the player's coin display. Each button sits in a labeled panel whose inner
 * container is kept in panelsById under a string id. refreshAllPanels can then replace that
 * content with a CoinDisplays wrapper built from the category's readiness in shopData.
 * onOpenFallback decides whether to refresh by polling shopEvents and shopPanels. onBeforeShow and
 * onOpened together pop back to this window when it is opened while already on a stage. The ids
 * used in createContent, refreshAllPanels and the shopPanels entries must match.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import app.purchase2.AnalyticsSession;
import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import proto.Session.ButtonInterface;
import app.hud.ActionGuards;
import app.hud.ButtonEntry;
import app.hud.CoinDisplays;
import app.hud.CoinsDisplay;
import app.hud.NotificationButtons;
import app.hud.Readiness;
import app.hud2.LabeledActor;
import app.hud2.UnlockConditions;
import app.network.HeartbeatConnection;
import app.services.Session;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;
import app.text.ReasonProto.Reason;
import app.tracking.PropertySink;
import app.ui.ActionClickListener;
import app.ui.IconButtonFactory;
import app.ui.RuleLine;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class ShopPage extends ServiceWindow {
    private final AnalyticsSession analyticsSession;
    /**
     * Creates the category buttons and keeps their entries by id; refreshShopPanel reads the
     * wrapper actor back from it.
     */
    private final NotificationButtons shopPanels;
    private final PropertyWatchers shopEvents;
    /**
     * Maps each panel id to its labeled panel. Every panel's actor is a Container, so its content
     * can be replaced later.
     */
    private final ObjectMap<String, LabeledActor> panelsById;
    private final PropertySink shopState;
    private final UnlockConditions shopData;
    /**
     * Set by onBeforeShow to whether the window already sits on a stage, and read by onOpened.
     */
    private boolean visible;
    /**
     * Assigned inside createContent and reused by refreshAllPanels, so that method needs
     * createContent to have run first.
     */
    private Actor buyPremiumButton;

    public ShopPage(GameRoom context, HeartbeatConnection connection, GameAssets assets, GameSettings settings, Session tradeCoordinator,
                    WindowManager windowManager, PropertySink shopState, AnalyticsSession analyticsSession) {
        super(context, connection, assets, settings, tradeCoordinator, windowManager);
        this.shopState = shopState;
        this.analyticsSession = analyticsSession;
        shopPanels = new NotificationButtons(assets, settings, windowManager, context);
        shopEvents = new PropertyWatchers(context, PropertyWatchers.PropertyType.SALES);
        panelsById = new ObjectMap<>();
        shopData = new UnlockConditions(context, tradeCoordinator);
    }

    private void addGridButton(Table table, Actor button) {
        Cell cell = table.add(button);
        Array<Cell> cells = table.getCells();
        // The size includes the cell just added, so a row ends after every fifth button. The nine
        // category buttons form rows of 5 and 4.
        if (cells.size % 5 == 0) {
            cell.row();
        }
    }

    private Actor createShopButton(String iconName, String tag) {
        // The icon region is icon_ plus the name plus _big, and the actor name is the tag plus
        // Button; for example, the tag buyPremium gives buyPremiumButton.
        Actor actor = IconButtonFactory.createNamed(assets, "icon_" + iconName + "_big");
        actor.setName(tag + "Button");
        return actor;
    }

    private void setPanelContent(String id, Actor button, Readiness readiness) {
        // The id must have been registered by registerPanel. The cast relies on registerPanel
        // wrapping every actor in a Container.
        LabeledActor labeledActor = panelsById.get(id);
        Skin skin = assets.show();
        // The timeline hour count is passed to CoinDisplays.wrap together with the readiness and
        // the button.
        int countyId = context.getTimelineState().getTimeline().getHours();
        Actor coinsWidget = CoinDisplays.wrap(readiness, countyId, skin, button);
        ((Container) labeledActor.getActor()).setActor(coinsWidget);
    }

    private LabeledActor registerPanel(Actor actor, String id, String title) {
        LabeledActor labeledActor = new LabeledActor(new Container<>(actor), title, assets.show());
        panelsById.put(id, labeledActor);
        return labeledActor;
    }

    private void refreshShopPanel(String id, Readiness readiness) {
        // The id must be one created by shopPanels.createButton, whose entry is cast to
        // ButtonEntry.
        ButtonEntry entry = (ButtonEntry) shopPanels.getEntries().get(id);
        Actor button = entry.getWrapper();
        setPanelContent(id, button, readiness);
    }

    private void refreshAllPanels() {
        Readiness premiumStatus = shopData.getPremiumUnlock();

        refreshShopPanel("item_shop", shopData.getItemUnlock());
        refreshShopPanel("cosmetic", shopData.getEquipmentUnlock());
        refreshShopPanel("server_boost", shopData.getBoostUnlock());
        refreshShopPanel("pet_shop", shopData.getSkinUnlock());
        refreshShopPanel("outfit_shop", shopData.getWardrobeUnlock());
        refreshShopPanel("mount_shop", shopData.getRecipeUnlock());
        refreshShopPanel("clothing_shop", shopData.getRewardUnlock());
        refreshShopPanel("house", shopData.getHouseUnlock());
        refreshShopPanel("map_event_shop", shopData.getQuestUnlock());

        // The premium button has no shopPanels entry, so it is wrapped directly from the field
        // with the premium readiness read at the start.
        setPanelContent("buy_premium", buyPremiumButton, premiumStatus);
    }

    @Override
    protected void onOpened() {
        // When the window was already on a stage, opening it again pops windows back down to this
        // one.
        if (visible) {
            windowManager.popUntil(this);
        }
    }

    @Override
    protected void onBeforeShow() {
        Actor window = getWindow();
        // Recorded before the window is shown, so onOpened can tell a reopen from a first open.
        visible = window != null && window.getStage() != null;
    }

    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "Shop");
        Skin skin = assets.show();

        LabeledActor outfitShopPanel = registerPanel(shopPanels.createButton("outfit_shop", new OutfitShopTab(context, keyedStage, assets, settings, audio, windowManager), ButtonInterface.ButtonId.OUTFIT_SHOP_BUTTON_ID, true), "outfit_shop", localizer.translate("outfitShop"));
        LabeledActor mountRecipeShopPanel = registerPanel(shopPanels.createButton("mount_shop", new MountShopTab(context, keyedStage, assets, settings, audio, windowManager), ButtonInterface.ButtonId.MOUNT_SHOP_BUTTON_ID, true), "mount_shop", localizer.translate("mountShop"));
        LabeledActor cosmeticsPanel = registerPanel(shopPanels.createButton("cosmetic", new CosmeticsWindow(context, keyedStage, assets, settings, audio, windowManager), ButtonInterface.ButtonId.COSMETICS_BUTTON_ID, true), "cosmetic", localizer.translate("cosmetic"));
        LabeledActor petSkinsShopPanel = registerPanel(shopPanels.createButton("pet_shop", new PetShopTab(context, keyedStage, assets, settings, audio, windowManager), ButtonInterface.ButtonId.PET_SHOP_BUTTON_ID, true), "pet_shop", localizer.translate("petShop"));
        LabeledActor itemShopPanel = registerPanel(shopPanels.createButton("item_shop", new ItemShopWindow(context, keyedStage, assets, settings, audio, windowManager), ButtonInterface.ButtonId.ITEM_SHOP_BUTTON_ID, true), "item_shop", localizer.translate("itemShop"));
        LabeledActor serverBoostsPanel = registerPanel(shopPanels.createButton("server_boost", new BoostsScreen(context, keyedStage, assets, settings, audio, windowManager, shopState), ButtonInterface.ButtonId.SERVER_BOOSTS_BUTTON_ID, true), "server_boost", localizer.translate("serverBoosts"));
        // Map events reuse a screen from the window manager's services instead of creating a new
        // one.
        LabeledActor mapEventShopPanel = registerPanel(shopPanels.createButton("map_event_shop", windowManager.getServices().getMonsterData(), ButtonInterface.ButtonId.MAP_EVENTS_SHOP_BUTTON_ID, true), "map_event_shop", localizer.translate("mapEvents"));
        LabeledActor clothingShopPanel = registerPanel(shopPanels.createButton("clothing_shop", new ClothingShopScreen(context, keyedStage, assets, settings, audio, windowManager), ButtonInterface.ButtonId.CLOTHING_SHOP_BUTTON_ID, true), "clothing_shop", localizer.translate("clothingShop"));
        LabeledActor housesPanel = registerPanel(shopPanels.createButton("house", new HousesScreen(context, keyedStage, assets, settings, audio, windowManager), ButtonInterface.ButtonId.HOUSES_BUTTON_ID, true), "house", localizer.translate("houses"));
        // The premium button is stored in the field inside the call so refreshAllPanels can reach
        // it later.
        LabeledActor buyPremiumPanel = registerPanel(buyPremiumButton = createShopButton("buy_premium", "buyPremium"), "buy_premium", localizer.translate("premium"));
        Actor buyCoinsButton = createShopButton("buy_coins", "buyCoins");
        LabeledActor buyCoinsPanel = registerPanel(buyCoinsButton, "buy_coins", localizer.translate("coins"));

        // buy premium button
        buyPremiumButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                sendShopRequest(Reason.newBuilder().setBuyPremium(Reason.BuyPremium.getDefaultInstance()).build());
            }
        });

        // buy coins panel
        buyCoinsPanel.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                sendShopRequest(Reason.newBuilder().setBuyCoins(Reason.BuyCoins.getDefaultInstance()).build());
            }
        });

        // Coin purchase needs an analytics session, level 10 or above and a game that is not
        // simplified; premium needs only the last of these. A level 9 player in a normal game sees
        // only premium.
        boolean paymentsEnabled = analyticsSession != null;
        int level = context.getPlayer().getLevel();
        boolean atLeastMediumPlayer = level >= 10;
        boolean simplifiedGame = this.settings.isSimplifiedGame();

        Table shopButtonsTable = new Table();
        shopButtonsTable.defaults().top();
        if (!simplifiedGame) {
            addGridButton(shopButtonsTable, buyPremiumPanel);
        }
        if (!simplifiedGame && atLeastMediumPlayer && paymentsEnabled) {
            addGridButton(shopButtonsTable, buyCoinsPanel);
        }

        Table categoryButtonsTable = new Table();
        categoryButtonsTable.defaults().top();
        addGridButton(categoryButtonsTable, mapEventShopPanel);
        addGridButton(categoryButtonsTable, clothingShopPanel);
        addGridButton(categoryButtonsTable, outfitShopPanel);
        addGridButton(categoryButtonsTable, mountRecipeShopPanel);
        addGridButton(categoryButtonsTable, cosmeticsPanel);
        addGridButton(categoryButtonsTable, petSkinsShopPanel);
        addGridButton(categoryButtonsTable, itemShopPanel);
        addGridButton(categoryButtonsTable, serverBoostsPanel);
        addGridButton(categoryButtonsTable, housesPanel);

        Actor coinsDisplay = new CoinsDisplay(context, assets, this.settings);
        coinsDisplay.setName("playerShopCoinsPanel");

        Table layout = new Table();
        layout.add(shopButtonsTable).row();
        // In a simplified game the top table is empty, and its separator is left out.
        if (!shopButtonsTable.getChildren().isEmpty()) {
            layout.add(new RuleLine(skin)).growX().pad(10).row();
        }
        layout.add(categoryButtonsTable).row();
        layout.add(new RuleLine(skin)).growX().pad(10).row();
        layout.add(coinsDisplay);
        return layout;
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "Shop");
        return localizer.translate("title");
    }

    @Override
    protected boolean onOpenFallback() {
        // The single | evaluates both calls even when the first reports a change, so both sources
        // are always polled.
        boolean activeDiff = shopEvents.refreshAndReport();
        boolean shopPanelsUpdated = shopPanels.hasNotifications();
        boolean updated = activeDiff | shopPanelsUpdated;
        if (updated) {
            refreshAllPanels();
        }
        // Returns whether anything changed, after refreshing all panels in that case.
        return updated;
    }

    private void sendShopRequest(Reason reason) {
        // Every purchase request from this window goes through ActionGuards.tryLogout with its
        // reason, the context, the assets and keyedStage.
        ActionGuards.tryLogout(reason, context, assets, keyedStage);
    }

    @Override
    protected String getTargetScreen() {
        return "shop";
    }

    @Override
    protected Image getTitleImage() {
        Skin skin = assets.show();
        return new Image(skin.getRegion("icon_shop"));
    }


}
