/*
 * A shopkeeper panel that sells mounts for gold, shop coins and items. loadMounts collects
 * purchasable mounts from the inventory registry, sorted by id. refreshMounts shows their
 * localized names in mountList in that same order, so selectedMount maps a list index straight
 * into mounts. Selecting an entry runs updateDetails, which draws an outfit preview, the costs and
 * the required items, and enables buying only when canBuy passes. refreshOptions reopens the mount
 * shop tab if one was opened, and rebuilds the list only when the watched properties report a
 * change.
 */
package app.ui.panels;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.ItemMaps;
import app.game.Language;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.hud.OutfitStackBuilder;
import app.inventory.ItemWidgetFactory;
import app.inventory.ItemWidgetOptions;
import app.item.ShopProto;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.OutfitProto;
import app.proto.ShopMessages;
import app.services.Session;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.details.ListenerFactory;
import app.ui.details.MountPanel;
import app.ui2.WindowManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

public class MountShopScreen extends NpcPanelBase {

    /**
     * Purchasable mounts in list order. loadMounts clears and refills this array rather than
     * replacing it, so the final reference stays valid.
     */
    private final Array<ShopProto.ShopFloor> mounts = new Array<>();
    /**
     * Watches backpack, gold, mount count, shop coins and player outfit, which are the inputs to
     * the list, the preview and canBuy.
     */
    private final PropertyWatchers requirements;
    private Table mountGrid;
    private List<String> mountList;
    private Label goldLabel;
    private Label shopCoinsLabel;
    private Label noneLabel;
    private Table itemsTable;
    private FeedbackTextButton buyButton;
    /**
     * Last tab opened through the shop button; null until that button is first pressed.
     */
    private MountShopTab mountShopDialog;

    public MountShopScreen(GameRoom context,
                           HeartbeatConnection network,
                           GameAssets assets,
                           GameSettings settings,
                           Session audio,
                           WindowManager windowManager) {
        super(context, network, assets, settings, audio, windowManager);
        this.requirements = new PropertyWatchers(context,
                PropertyWatchers.PropertyType.BACKPACK,
                PropertyWatchers.PropertyType.GOLD,
                PropertyWatchers.PropertyType.MOUNT_COUNT,
                PropertyWatchers.PropertyType.SHOP_COINS,
                PropertyWatchers.PropertyType.PLAYER_OUTFIT);
    }

    private void buyMount(ShopProto.ShopFloor mount) {
        // Only one mount purchase may be pending; a second attempt shows an error alert instead of
        // sending.
        if (context.getPendingMountPurchase() != null) {
            Localizer textLoc = new Localizer(assets, "Status");
            context.showAlert(new Alert(
                    textLoc.translate("notPossible"),
                    Alert.Severity.ERROR));
            return;
        }

        // The NPC id is read from context.getNpcGoldExhaustion().getTimestamp(), and the mount id
        // from the chosen entry.
        ShopMessages.Measurement measurement = ShopMessages.Measurement.newBuilder()
                .setNpcId(context.getNpcGoldExhaustion().getTimestamp())
                .setMountId(mount.getId())
                .build();

        // Unlike the other requests here, the pending marker is stored before sending.
        context.setPendingMountPurchase(measurement);

        app.proto.house.ShopProto.ShopRequest request = app.proto.house.ShopProto.ShopRequest.newBuilder()
                .setMeasurement(measurement)
                .build();

        ClientMessages.Response response = ClientMessages.Response.newBuilder()
                .setNpc(request)
                .build();

        keyedStage.sendTracked(response);
    }

    private void buySelected() {
        ShopProto.ShopFloor mount = selectedMount();
        buyMount(mount);
    }

    /**
     * All three checks must pass: enough gold for the gold cost, a wallet total of at least the
     * coin cost, and at least the required count of each cost item. Example: a gold cost of 1000
     * with 1200 gold, a coin cost of 0, and one item cost of 3 with only 2 in the backpack returns
     * false.
     */
    private boolean canBuy(ShopProto.ShopFloor mount) {
        long gold = context.getWallet().getTotal();
        if (context.getGold() < mount.getShopGoldCost()
                || gold < mount.getShopKakeleCoinsCost()) {
            return false;
        }

        for (ShopProto.ShopFloor.ItemCost cost : mount.getItemCostList()) {
            if (countOwned(cost.getItemId()) < cost.getItemCount()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Counts matching items across all backpack entries by item id through ItemMaps.countItems.
     */
    private int countOwned(int stackDbId) {
        return ItemMaps.countItems(stackDbId, context.getBackpack().values());
    }

    private Stack buildRequirementIcon(ShopProto.ShopFloor.ItemCost cost) {
        // Builds a display-only item with the cost's id and count, so the requirement widget shows
        // the quantity needed.
        InventoryProto.Item item = InventoryProto.Item.newBuilder()
                .setFirst(cost.getItemId())
                .setThird(cost.getItemCount())
                .build();
        ItemWidgetOptions options = new ItemWidgetOptions()
                .setClickable(true)
                .setBordered(true);
        return ItemWidgetFactory.createItemWidget(item, context, settings, assets, audio, options);
    }

    private Actor pairRow(Actor left, Actor right) {
        Table row = new Table();
        row.add(left).left();
        // The right cell expands, which pushes the value to the row's right edge.
        row.add(right).expandX().right();
        return row;
    }

    private int compareById(ShopProto.ShopFloor a, ShopProto.ShopFloor b) {
        return Integer.compare(a.getId(), b.getId());
    }

    private ShopProto.ShopFloor selectedMount() {
        int index = mountList.getSelectedIndex();
        // -1 means no selection and maps to null.
        if (index == -1) {
            return null;
        }

        return mounts.get(index);
    }

    private void refreshMounts() {
        loadMounts(mounts);
        Array<String> names = new Array<>();
        Language language = settings.getLanguage();

        for (ShopProto.ShopFloor mount : mounts) {
            names.add(language.pickDescription(mount.getName()));
        }

        mountList.setItems(names);
    }

    private void openMountShop() {
        mountShopDialog = new MountShopTab(context, keyedStage, assets, settings, audio, windowManager);
        windowManager.pushOver(mountShopDialog);
    }

    private void loadMounts(Array<ShopProto.ShopFloor> into) {
        into.clear();
        // Mounts without a positive gold cost are not sold here, and mounts already in
        // context.getMounts() are skipped.
        for (ShopProto.ShopFloor mount : audio.getServices().getInventoryRegistry().values()) {
            if (mount.getShopGoldCost() <= 0) {
                continue;
            }

            if (context.getMounts().contains((mount.getId()))) {
                continue;
            }

            into.add(mount);
        }

        // Sorting by id keeps the order stable across refreshes, which keeps list indexes
        // meaningful.
        into.sort(this::compareById);
    }

    private void showItems(ShopProto.ShopFloor mount) {
        itemsTable.clearChildren();

        for (ShopProto.ShopFloor.ItemCost cost : mount.getItemCostList()) {
            itemsTable.add(buildRequirementIcon(cost));
        }

        // Shows the "none" label when the mount has no item costs.
        if (itemsTable.getChildren().isEmpty()) {
            itemsTable.add(noneLabel).prefHeight(34);
        }
    }

    private void showMountPreview(ShopProto.ShopFloor mount) {
        OutfitProto.PlayerOutfit outfit = context.getPlayer().getAppearance();
        boolean keepAspect = settings.isCorrectMissingPixels();
        // The preview is drawn at twice the base scale inside mountGrid's 128-unit cell.
        final float scale = 2f;
        OutfitStackBuilder graphics = new OutfitStackBuilder(audio, scale, keepAspect);
        Stack preview = graphics.buildMountStack(mount, outfit);
        mountGrid.add(preview);
    }

    private void clearDetails() {
        goldLabel.setText("-");
        itemsTable.clearChildren();
        itemsTable.add(noneLabel).prefHeight(34);
        buyButton.setDisabled(true);
    }

    private void updateDetails() {
        // mountGrid is cleared first so the cell never holds more than one preview.
        mountGrid.clearChildren();
        ShopProto.ShopFloor mount = selectedMount();
        if (mount == null) {
            clearDetails();
            return;
        }

        showMountPreview(mount);
        goldLabel.setText(NumberFormatter.formatGrouped(mount.getShopGoldCost()));
        shopCoinsLabel.setText(NumberFormatter.formatGrouped(mount.getShopKakeleCoinsCost()));
        showItems(mount);
        // Buy is disabled whenever canBuy fails.
        buyButton.setDisabled(!canBuy(mount));
    }

    @Override
    Actor buildOptions() {
        Localizer textLoc = new Localizer(assets, "MountNpc");
        Skin skin = assets.show();

        mountGrid = new Table();

        mountList = new List<>(skin);
        mountList.setName("mountList");

        Image goldIcon = new Image(skin.getRegion("icon_gold"));
        goldLabel = new Label("-", skin, "small");
        goldLabel.setName("goldLabel");

        Image shopCoinsIcon = new Image(skin.getRegion("icon_kakele_coins"));
        shopCoinsLabel = new Label("-", skin, "small");
        shopCoinsLabel.setName("shopCoinsLabel");

        noneLabel = new Label(textLoc.translate("none"), skin, "small");
        noneLabel.setName("noneLabel");
        Label itemsLabel = new Label(textLoc.translate("items"), skin, "small");

        itemsTable = new Table();
        itemsTable.setName("itemsTable");
        itemsTable.right();

        FocusScrollPane listPane = new FocusScrollPane(mountList, skin, "semiTransparent");

        buyButton = ButtonFactory.createBigButton(textLoc.translate("buy"), skin);
        buyButton.setName("buyButton");
        Actor shopButton = ButtonFactory.createBigSecondaryButton(
                textLoc.translate("mountShop"),
                skin
        );
        shopButton.setName("mountShopButton");

        Table leftColumn = new Table();
        leftColumn.add(listPane).prefWidth(302.0F).height(230.0F).colspan(2).row();
        leftColumn.add(shopButton).colspan(2).padTop(4).row();

        Table rightColumn = new Table();
        rightColumn.add(mountGrid).size(128).row();
        rightColumn.add(pairRow(goldIcon, goldLabel)).growX().row();
        rightColumn.add(pairRow(shopCoinsIcon, shopCoinsLabel)).growX().row();
        rightColumn.add(pairRow(itemsLabel, itemsTable)).growX().row();
        rightColumn.add(buyButton).padTop(4).row();

        Table columns = new Table();
        columns.add(leftColumn).padRight(4);
        columns.add(rightColumn);

        // The tooltip panel reads the selection through selectedMount each time it opens.
        MountPanel details = new MountPanel(assets, settings, this::selectedMount);
        mountList.addListener(ListenerFactory.createTapTooltip(details));
        mountList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateDetails();
            }
        });
        buyButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                buySelected();
            }
        });
        shopButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openMountShop();
            }
        });

        return columns;
    }

    @Override
    void refreshOptions() {
        // If a tab was opened, it is reopened on every refresh, before the change check.
        if (mountShopDialog != null) {
            mountShopDialog.open();
        }

        // Without a reported change, the list and the details stay as they are.
        if (!requirements.refreshAndReport()) {
            return;
        }

        // The list is rebuilt before updateDetails, which reads the selection against the new
        // mounts array.
        refreshMounts();
        updateDetails();
    }

    @Override
    protected String getTargetScreen() {
        return "mount";
    }

    @Override
    protected String getTitle() {
        Localizer textLoc = new Localizer(assets, "MountNpc");
        return textLoc.translate("title");
    }
}
