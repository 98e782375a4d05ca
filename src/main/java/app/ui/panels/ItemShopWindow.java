/*
 * Shop window that lists each registry item with a non-zero selling gold price. The player picks
 * an item and an amount with a slider, sees the discounted cost, and sends a purchase request
 * after a confirmation dialog. createContent builds the widgets once and wires the list and
 * slider, so every selection or amount change goes through createAmountSlider and updateCost.
 * Those two set the cost label, coin displays, bound notice and buy button state. The list
 * contents are filled by refreshList from onReady, and only when the shop-coin or sales watchers
 * report a change. getSelectedItem maps the list index straight into items, so items and the list
 * labels must stay in the same order.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.client.ClientServices;
import app.hud.CoinDisplays;
import app.overlay.Alert;
import app.overlay.Character;
import app.game.DiscountMath;
import app.game.ExpiryRules;
import app.game.ItemCounter;
import app.game.ColorScheme;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.SpriteFactory;
import app.assets.GameAssets;
import app.items.ItemsProto;
import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.RequestProto;
import app.registry2.RuneRegistry;
import app.sync.PropertyWatchers;
import app.ui.AnimatedImage;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.IconList;
import app.ui.LabelUtils;
import app.ui.SafeSlider;
import app.ui.details.ListenerAttacher;
import app.inventory.ItemUtils;
import app.network.HeartbeatConnection;
import app.services.Session;
import app.state2.GameRoom;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;
import app.game.GameSettings;

public class ItemShopWindow extends ServiceWindow {
    /**
     * Tracks the shop-coin and sales properties, so onReady can skip rebuilding the list when
     * neither reported a change.
     */
    private final PropertyWatchers watchers;
    private IconList<String> itemList;
    private FeedbackTextButton buyButton;
    private Label costLabel;
    private Table costSalesCoinsTable;
    private DialogWindow confirmDialog;
    /**
     * Holds the amount slider; createAmountSlider replaces its actor on every selection change.
     */
    private Container<Actor> boundContainer;
    private SafeSlider amountSlider;
    /**
     * Holds the bound-items notice, which updateCost sets to null when no notice applies; this is
     * the container named boundContainer in the actor tree.
     */
    private Container<Actor> boundContainer2;
    /**
     * Items shown in the list, in the same order as its labels and icons; loadItems fills it once,
     * from createContent.
     */
    private Array<ItemsProto.ItemFields> items;

    public ItemShopWindow(GameRoom room, HeartbeatConnection connection, GameAssets assets,
                          GameSettings settings, Session session, WindowManager windowManager) {
        super(room, connection, assets, settings, session, windowManager);
        this.watchers = new PropertyWatchers(room,
                PropertyWatchers.PropertyType.SHOP_COINS, PropertyWatchers.PropertyType.SALES);
    }

    /**
     * Keeps only items whose selling gold is non-zero and sorts them by descending id, because
     * compareItems negates the ascending comparison; ids 3, 9 and 5 end up in the order 9, 5, 3.
     */
    private void loadItems() {
        items = new Array<>();
        for (ItemsProto.ItemFields item : audio.getServices().getMapRegistry().values()) {
            if (item.getSellingGold() == 0) {
                continue;
            }

            items.add(item);
        }

        items.sort((left, right) -> this.compareItems(left, right));
    }

    /**
     * Validates and sends one purchase. A backpack slot is looked up for the item and amount, then
     * a pending purchase blocks a second one, and only then is the request sent and recorded as
     * pending. The request carries the item id in the outfit id field, the amount in the addon id
     * field and the total cost in sub id; a discounted unit cost of 40 and an amount of 5 give a
     * sub id of 200.
     */
    private void purchaseItem(ItemsProto.ItemFields item, int amount) {
        Localizer localizer = new Localizer(assets, "Status");
        RuneRegistry runeRegistry = audio.getServices().getMapRegistry();
        int backpackSize = ExpiryRules.baseLimit(context);
        InventoryProto.Item itemInfo = buildItemInfo(amount, item);

        // A full backpack is checked first, so its alert is shown before the pending-purchase check.
        if (ItemUtils.findTargetSlot(context.getBackpack(), backpackSize, itemInfo, runeRegistry) == -1) {
            context.showAlert(new Alert(localizer.translate("backpackIsFull")));
            return;
        }

        if (context.getPendingFastPass() != null) {
            context.showAlert(new Alert(localizer.translate("notPossible")));
            return;
        }

        // The product is computed in int arithmetic, so it wraps if it exceeds Integer.MAX_VALUE.
        int totalCost = getUnitCost(item) * amount;
        RequestProto.BlankMessage message = RequestProto.BlankMessage.newBuilder()
                .setChoice(RequestProto.BlankMessage.OutfitChoice.newBuilder().setOutfitId(item.getId()).setAddonId(amount))
                .setSubId(totalCost)
                .build();
        keyedStage.sendTracked(ClientMessages.Response.newBuilder()
                .setMisc(RequestProto.ClientRequest.newBuilder().setBlankMessage(message)).build());
        // Recorded after sending; while it is set, further purchases from this window are refused
        // with the notPossible alert.
        context.setPendingFastPass(message);
    }

    /**
     * Reads the item and amount when the buy button is clicked and captures them in the confirm
     * callback, so moving the slider while the dialog is open does not change what gets bought.
     * Any previous dialog is handed to replaceDialog, and the result is kept so onPause can hide
     * it.
     */
    private void confirmPurchase() {
        ItemsProto.ItemFields item = this.getSelectedItem();
        int amount = (int)amountSlider.getValue();
        Localizer localizer = new Localizer(assets, "ItemShop");
        confirmDialog = ConfirmDialogs.replaceDialog(confirmDialog, stage, assets,
                localizer.translate("confirm"), () -> this.purchase(item, amount));
    }

    /**
     * Returns null, which leaves the notice container empty, when the wallet balance is zero or
     * the item allows unbound items for the purchase. Otherwise it returns a wrapped, red-tinted
     * label at the panel's 302-pixel width.
     */
    private Actor createBoundNotice(ItemsProto.ItemFields item) {
        if (context.getWallet().getBalance() == 0 || item.getAllowUnboundItemForFastpassPurchase()) {
            return null;
        }

        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "ItemShop");
        Label label = new Label(localizer.translate("boundItems"), skin, "small");
        label = ColorScheme.tintRed(LabelUtils.wrapCentered(label));

        Table notice = new Table();
        notice.add(label).prefWidth(302f).padTop(4f);
        return notice;
    }

    /**
     * Builds "unit x amount = total" from grouped numbers. The total is multiplied in long, so it
     * cannot wrap for int inputs; a unit cost of 1200 and an amount of 3 give the grouped forms of
     * 1200, 3 and 3600. A zero unit cost yields just "-".
     */
    private String formatCost(long unitCost, long amount) {
        if (unitCost == 0) {
            return "-";
        }

        com.badlogic.gdx.utils.StringBuilder formatted = NumberFormatter.formatGrouped(unitCost);
        com.badlogic.gdx.utils.StringBuilder formattedUnitCost = NumberFormatter.formatGrouped(amount);
        com.badlogic.gdx.utils.StringBuilder totalCost = NumberFormatter.formatGrouped(unitCost * amount);
        return formatted.append('x').append(formattedUnitCost).append(" = ").append(totalCost).toString();
    }

    /**
     * Builds the list icon: the item sprite, tinted according to whether the player's level and
     * kind fail the item's requirements. A sale icon is stacked on top when the timeline counter
     * holds at least one entry for this item id.
     */
    private WidgetGroup createItemTile(ItemsProto.ItemFields item) {
        Character activeCharacter = context.getPlayer();
        ClientServices client = audio.getStyles().getHighlight();
        boolean meetsRequirements = ItemUtils.meetsRequirements(item, activeCharacter.getLevel(), activeCharacter.getKind());
        AnimatedImage image = SpriteFactory.getSprite(client, item.getId());
        Stack stack = new Stack();
        stack.add(ColorScheme.tintByFlag(!meetsRequirements, image));

        ItemCounter conditions = context.getTimelineState().getTimeline();
        if (conditions.countById(item.getId()) > 0) {
            stack.add(new AnimatedImage(assets.show().getRegions("icon_sale")));
        }
        return stack;
    }

    /**
     * Supplies the selected item and the slider amount to the usage listeners attached in
     * createContent; returns null when nothing is selected.
     */
    private InventoryProto.Item getSelectedAmountItem() {
        ItemsProto.ItemFields selected = this.getSelectedItem();
        if (selected == null) {
            return null;
        }

        return InventoryProto.Item.newBuilder()
                .setFirst(selected.getId())
                .setCount((int)amountSlider.getValue())
                .build();
    }

    /**
     * Indexes items directly with the list selection, which only holds while the list was filled
     * from items in the same order, as refreshList does.
     */
    private ItemsProto.ItemFields getSelectedItem() {
        int selectedIndex = itemList.getSelectedIndex();
        if (selectedIndex == -1) {
            return null;
        }

        return items.get(selectedIndex);
    }

    /**
     * Falls back to 1 with no selection, which gives a slider whose minimum and maximum are both
     * 1.
     */
    private int getSelectedMaxAmount() {
        ItemsProto.ItemFields selected = this.getSelectedItem();
        if (selected == null) {
            return 1;
        }

        return selected.getMaxStack();
    }

    /**
     * Unit price after the DiscountMath reduction, which is fed the item's selling gold and the
     * number of timeline entries for the item id. updateCost and purchaseItem both use it, so the
     * shown price and the sent total agree.
     */
    private int getUnitCost(ItemsProto.ItemFields item) {
        int unitCost = item.getSellingGold();
        ItemCounter counter = context.getTimelineState().getTimeline();
        int amount = counter.countById(item.getId());
        return DiscountMath.applyPercentReduction(unitCost, amount);
    }

    /**
     * Creates a fresh slider each time because its range depends on the selected item's max stack.
     * It starts at 1 with step 1, and its change listener reprices through updateCost. The new
     * slider replaces the previous one in boundContainer.
     */
    private void createAmountSlider() {
        int maxAmount = getSelectedMaxAmount();
        Skin skin = assets.show();

        amountSlider = new SafeSlider(1, maxAmount, 1, false, skin, "defaultHorizontal");
        amountSlider.setName("amountSlider");
        amountSlider.setValue(1f);
        amountSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateCost();
            }
        });

        Table wrapper = new Table();
        wrapper.add(amountSlider).prefWidth(302f).row();
        boundContainer.setActor(wrapper);
    }

    /**
     * Reprices the selection. The cost label shows the discounted unit cost times the amount, the
     * coin display gets the base selling gold with the sale count and timeline hours, and the buy
     * button is disabled when the wallet total is below amount times unit cost. With a unit cost
     * of 40, an amount of 5 and a total of 150, the button is disabled since 150 < 200. Without a
     * selection only the button is disabled, and the labels keep their previous text.
     */
    private void updateCost() {
        ItemsProto.ItemFields item = this.getSelectedItem();
        if (item == null) {
            buyButton.setDisabled(true);
            return;
        }

        int amount = (int)amountSlider.getValue();
        int baseCost = item.getSellingGold();
        ItemCounter counter = context.getTimelineState().getTimeline();
        int count = counter.countById(item.getId());
        int unitCost = this.getUnitCost(item);
        costLabel.setText(formatCost(unitCost, amount));
        CoinDisplays.update(baseCost, count, counter.getHours(), assets, costSalesCoinsTable);
        buyButton.setDisabled(context.getWallet().getTotal() < amount * unitCost);
        boundContainer2.setActor(createBoundNotice(item));
        // the bound notice may have appeared or vanished, so lay the panel out again
        centerWindow();
    }

    /**
     * Rebuilds labels and icons from items without reloading them. Sale icons, requirement tints
     * and language follow the current state, while the item set stays what loadItems found.
     */
    private void refreshList() {
        Array<String> labels = new Array<>();
        Array<WidgetGroup> icons = new Array<>();
        for (ItemsProto.ItemFields item : items) {
            labels.add(settings.getLanguage().pickDescription(item.getName()));
            icons.add(createItemTile(item));
        }
        
        itemList.setItems(labels);
        itemList.setIcons(icons);
    }

    @Override
    protected void onPause() {
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "ItemShop");
        itemList = new IconList<>(skin);
        itemList.setName("itemList");
        // Loaded before the list gets its listeners; the list itself stays empty until onReady
        // calls refreshList.
        this.loadItems();
        ListenerAttacher.attachUsageListeners(itemList, context, assets, audio, settings, () -> this.getSelectedAmountItem());
        FocusScrollPane scrollPane = new FocusScrollPane(itemList, skin, "semiTransparent");
        costLabel = new Label("-", skin, "small");
        costLabel.setName("costShopCoinsLabel");
        costSalesCoinsTable = new Table();
        costSalesCoinsTable.setName("costSalesCoinsTable");
        Actor costRow = CoinDisplays.create(costLabel, costSalesCoinsTable);

        // boundContainer holds the amount slider and boundContainer2 holds the bound notice; the
        // second is set to fill, so the notice spans the cost table.
        boundContainer = new Container<Actor>();
        boundContainer2 = new Container<Actor>();
        boundContainer2.setName("boundContainer");
        boundContainer2.fill();
        buyButton = ButtonFactory.createBigButton(localizer.translate("buy"), skin);
        buyButton.setName("buyButton");
        Image coinIcon = createCoinIcon();

        Table costTable = new Table();
        costTable.add(coinIcon).width(34f).left().padRight(2f);
        costTable.add(costRow).expandX().right().row();
        costTable.add(boundContainer2).colspan(2).growX().row();
        costTable.add(buyButton).colspan(2).padTop(4f);

        Table layout = new Table();
        layout.add(scrollPane).prefWidth(302f).height(250f).row();
        layout.add(boundContainer).growX().padTop(4f).row();
        layout.add(costTable).growX().padTop(4f).row();

        // A selection change first rebuilds the slider for the new max stack and only then
        // reprices, so updateCost reads the new slider's value of 1.
        itemList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                createAmountSlider();
                updateCost();
            }
        });

        buyButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                confirmPurchase();
            }
        });

        // Runs once after every widget exists but with no selection, which leaves the buy button
        // disabled until an item is chosen.
        createAmountSlider();
        updateCost();
        return layout;
    }

    @Override
    protected void onReady() {
        // Rebuilds only when refreshAndReport returns true; otherwise the list, cost and button
        // stay as they are.
        if (!watchers.refreshAndReport()) {
            return;
        }

        refreshList();
        updateCost();
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "ItemShop");
        return localizer.translate("title");
    }

    @Override
    protected String getTargetScreen() {
        return "inventory";
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_item_shop"));
    }

    /**
     * Negated so higher ids sort first; equal ids still compare as 0.
     */
    private int compareItems(ItemsProto.ItemFields left, ItemsProto.ItemFields right) {
        return -Integer.compare(left.getId(), right.getId());
    }
    
    /**
     * Describes the purchase for the backpack slot search in purchaseItem, with the amount in the
     * third field and the item id in itemId.
     */
    private InventoryProto.Item buildItemInfo(int amount, ItemsProto.ItemFields item) {
        return InventoryProto.Item.newBuilder()
                .setThird(amount)
                .setItemId(item.getId())
                .build();
    }
    
    private Image createCoinIcon() {
        return new Image(assets.show().getRegion("icon_kakele_coins"));
    }
    
    /**
     * Target of the confirm callback; forwards the captured item and amount unchanged.
     */
    private void purchase(ItemsProto.ItemFields item, int amount) {
        purchaseItem(item, amount);
    }
}
