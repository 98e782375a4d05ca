/*
 * Outfit shop panel built on the NPC panel base. It lists outfits that have a shop-coin cost and
 * are not owned yet, shows the selection's gold cost, shop-coin cost and required item stacks, and
 * sends a purchase request. buildOptions creates the widgets and routes list changes to
 * updateSelection. refreshOptions rebuilds the list and selection state when the backpack, outfit,
 * shop-coin or gold watchers report a change, or when the list has not been built yet. While the
 * room context holds a pending request, buy refuses a new one.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import app.hud.OutfitStackBuilder;
import app.overlay.Alert;
import app.game.DefaultAppearances;
import app.game.ItemMaps;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.GameSettings;
import app.assets.GameAssets;
import app.inventory.ItemWidgetFactory;
import app.inventory.ItemWidgetOptions;
import app.item.ItemProto;
import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.house.ShopProto;
import app.services.Session;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;
import app.ui.ActionClickListener;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.IconList;
import app.ui.ButtonFactory;
import app.ui2.WindowManager;
import app.network.HeartbeatConnection;

public class OutfitShopWindow extends NpcPanelBase {

    private IconList<String> outfitList;
    private Label goldLabel;
    private Label shopCoinsLabel;
    private Label noneLabel;
    private Table itemsTable;
    private FeedbackTextButton buyButton;
    /**
     * Last outfit panel opened from the outfit shop button; refreshOptions calls open on it once
     * it exists.
     */
    private OutfitShopTab confirmWindow;

    /**
     * Outfits in list order, refilled in place by loadOutfits; updateSelection and buySelected
     * index it with the list selection.
     */
    private final Array<ItemProto.Item> outfits = new Array<>();
    private final PropertyWatchers watchers;
    /**
     * False after buildOptions creates a new empty list, which forces refreshOptions to rebuild
     * even when no watched property changed.
     */
    private boolean outfitListBuilt;

    public OutfitShopWindow(GameRoom room, HeartbeatConnection connection, GameAssets assets,
                            GameSettings settings, Session session, WindowManager windowManager) {
        super(room, connection, assets, settings, session, windowManager);
        this.watchers = new PropertyWatchers(room,
                PropertyWatchers.PropertyType.BACKPACK, PropertyWatchers.PropertyType.OUTFITS,
                PropertyWatchers.PropertyType.SHOP_COINS, PropertyWatchers.PropertyType.GOLD);
    }

    /**
     * Refuses with an error alert while a request is pending. Otherwise the request for this
     * character and outfit is stored as pending before it is sent, so a second click already sees
     * it.
     */
    private void buy(ItemProto.Item outfit) {
        if (context.getPendingMountRequest() != null) {
            Localizer localizer = new Localizer(assets, "Status");
            context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        ShopProto.Counter counter = ShopProto.Counter.newBuilder().
                setCharacterId(context.getPlayerId()).setItemId(outfit.getItemId()).build();
        context.setPendingMountRequest(counter);
        keyedStage.sendTracked(ClientMessages.Response.newBuilder().
                setNpc(ShopProto.ShopRequest.newBuilder().setOutfitPurchase(counter)).build());
    }

    /**
     * Affordable only when gold covers the shop cost, the wallet total covers the shop-coin cost,
     * and the backpack holds every required stack. If a requirement is 3 of one item and the
     * backpack has 2, the result is false even with enough gold and coins.
     */
    private boolean canAfford(ItemProto.Item outfit) {
        // Gold is compared against the shop cost field, which is also what the gold
        // label shows for the selected outfit.
        if (context.getGold() < outfit.getShopCost() || context.getWallet().getTotal() < outfit.getShopKakeleCoinsCost()) {
            return false;
        }

        for (ItemProto.Item.ItemStack requirement : outfit.getItemCostList()) {
            if (countOwned(requirement.getItemId()) < requirement.getItemCount()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows a required stack as a clickable, bordered item widget, with the item id in the first
     * field and the needed count in the third.
     */
    private Stack createRequirementStack(ItemProto.Item.ItemStack requirement) {
        InventoryProto.Item itemInfo = InventoryProto.Item.newBuilder().
                setFirst(requirement.getItemId()).setThird(requirement.getItemCount()).build();
        ItemWidgetOptions options = new ItemWidgetOptions().setClickable(true).setBordered(true);
        return ItemWidgetFactory.createItemWidget(itemInfo, context, settings, assets, audio, options);
    }

    /**
     * A new panel is created on each press and remembered for refreshOptions.
     */
    private void openOutfitWindow() {
        confirmWindow = new OutfitShopTab(context, keyedStage, assets, settings, audio, windowManager);
        windowManager.pushOver(confirmWindow);
    }

    /**
     * Refills the given array with registry entries that have the shop-coin cost field set and
     * whose item id is not among the owned outfits, sorted by ascending id. Having the field set
     * is what counts, so an outfit whose field is set to zero is still listed.
     */
    private void loadOutfits(Array<ItemProto.Item> cache) {
        cache.clear();

        IntSet ownedOutfitIds = context.getOutfits();
        for (ItemProto.Item item : audio.getServices().getNpcRegistry().values()) {
            if (!item.hasShopKakeleCoinsCost() || ownedOutfitIds.contains(item.getItemId())) {
                continue;
            }

            cache.add(item);
        }

        cache.sort((left, right) -> this.compareOutfits(left, right));
    }

    /**
     * Rebuilds the requirement row from the outfit's item costs; with none, it shows the none
     * label at 34 pixels high.
     */
    private void showRequirements(ItemProto.Item outfit) {
        itemsTable.clearChildren();
        for (ItemProto.Item.ItemStack requirement : outfit.getItemCostList()) {
            itemsTable.add(createRequirementStack(requirement));
        }

        if (itemsTable.getChildren().isEmpty()) {
            itemsTable.add(noneLabel).prefHeight(34f);
        }
    }

    /**
     * Resets to the no-selection state: gold shows "-", the requirement row shows the none label,
     * and buying is disabled.
     */
    private void clearRequirements() {
        goldLabel.setText("-");
        itemsTable.clearChildren();
        itemsTable.add(noneLabel).prefHeight(34f);
        buyButton.setDisabled(true);
    }

    /**
     * Reloads outfits first so owned ones drop out, then builds names and standing icons from each
     * outfit's default appearance; the compact flag comes from the correct-missing-pixels setting.
     */
    private void refreshList() {
        loadOutfits(outfits);

        Array<String> labels = new Array<>();
        Array<WidgetGroup> icons = new Array<>();
        boolean compact = settings.isCorrectMissingPixels();
        OutfitStackBuilder builder = new OutfitStackBuilder(audio, compact);
        for (ItemProto.Item outfit : outfits) {
            labels.add(getOutfitName(outfit));
            icons.add(builder.buildStandingStack(DefaultAppearances.forOutfit(outfit.getItemId())));
        }

        outfitList.setItems(labels);
        outfitList.setIcons(icons);
        outfitListBuilt = true;
    }

    /**
     * With a selection, shows both costs and the requirements, and enables buying only when
     * canAfford holds; with no selection, clearRequirements takes over.
     */
    private void updateSelection() {
        int selectedIndex = outfitList.getSelectedIndex();
        if (selectedIndex == -1) {
            clearRequirements();
            return;
        }

        ItemProto.Item selected = outfits.get(selectedIndex);
        goldLabel.setText(NumberFormatter.formatGrouped(selected.getShopCost()));
        shopCoinsLabel.setText(NumberFormatter.formatGrouped(selected.getShopKakeleCoinsCost()));
        showRequirements(selected);
        buyButton.setDisabled(!canAfford(selected));
    }

    @Override
    Actor buildOptions() {
        Localizer localizer = new Localizer(assets, "OutfitNpc");
        Skin skin = assets.show();
        outfitList = new IconList<>(skin);
        // Reset because this list is new and empty.
        outfitListBuilt = false;
        outfitList.setName("outfitList");
        Image goldIcon = new Image(skin.getRegion("icon_gold"));
        goldLabel = new Label("-", skin, "small");
        goldLabel.setName("goldLabel");
        Image shopCoinsIcon = new Image(skin.getRegion("icon_kakele_coins"));
        shopCoinsLabel = new Label("-", skin, "small");
        shopCoinsLabel.setName("shopCoinsLabel");
        noneLabel = new Label(localizer.translate("none"), skin, "small");
        noneLabel.setName("noneLabel");
        Label itemsLabel = new Label(localizer.translate("items"), skin, "small");
        itemsTable = new Table();
        itemsTable.setName("itemsTable");
        itemsTable.right();
        FocusScrollPane scrollPane = new FocusScrollPane(outfitList, skin, "semiTransparent");
        buyButton = ButtonFactory.createBigButton(localizer.translate("buy"), skin);
        buyButton.setName("buyButton");
        // Starts disabled, as clearRequirements leaves it with no selection: the list stays empty
        // until the first refreshOptions call builds it.
        buyButton.setDisabled(true);
        Actor outfitShopButton = ButtonFactory.createBigSecondaryButton(localizer.translate("outfitShop"), skin);
        outfitShopButton.setName("outfitShopButton");

        Table layout = new Table();
        layout.add(scrollPane).prefWidth(302f).height(140f).colspan(2).row();
        layout.add(goldIcon).left().minWidth(goldIcon.getWidth());
        layout.add(goldLabel).expandX().right().row();
        layout.add(shopCoinsIcon).left().minWidth(shopCoinsIcon.getWidth());
        layout.add(shopCoinsLabel).expandX().right().row();
        layout.add(itemsLabel).left();
        layout.add(itemsTable).fillX().expandX().row();
        layout.add(buyButton).colspan(2).padTop(4f).row();
        layout.add(outfitShopButton).padTop(2f).colspan(2).row();

        // Every list change re-evaluates costs, requirements and the buy button for the new
        // selection.
        outfitList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateSelection();
            }
        });

        buyButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                buySelected();
            }
        });

        outfitShopButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openOutfitWindow();
            }
        });

        return layout;
    }

    @Override
    void refreshOptions() {
        // Runs before the rebuild check, so open is called on the outfit panel on every refresh
        // once the panel exists.
        if (confirmWindow != null) {
            confirmWindow.open();
        }

        // Skips the rebuild when the list was built and none of the watched properties changed, so
        // the list and its icons are not recreated on every refresh.
        if (!watchers.refreshAndReport() && outfitListBuilt) {
            return;
        }

        // Selection state is recomputed after the rebuild, so labels and the buy button match the
        // new list and the current gold, coins and backpack.
        refreshList();
        updateSelection();
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "OutfitNpc");
        return localizer.translate("title");
    }

    @Override
    protected String getTargetScreen() {
        return "outfit_shop";
    }

    private void buySelected() {
        // Relies on the buy button being disabled while nothing is selected (it starts so); an
        // index of -1 here would fail in the array lookup.
        ItemProto.Item selected = outfits.get(outfitList.getSelectedIndex());
        buy(selected);
    }

    /**
     * Ascending by item id, the opposite of the item shop's order.
     */
    private int compareOutfits(ItemProto.Item left, ItemProto.Item right) {
        return Integer.compare(left.getItemId(), right.getItemId());
    }

    /**
     * Counts how many of an item the backpack holds, using ItemMaps.countItems over all backpack
     * values.
     */
    private int countOwned(int itemId) {
        return ItemMaps.countItems(itemId, context.getBackpack().values());
    }

    private String getOutfitName(ItemProto.Item outfit) {
        return settings.getLanguage().pickDescription(outfit.getName());
    }
}
