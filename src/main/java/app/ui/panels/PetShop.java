/*
 * Runs the pet NPC panel. It lists purchasable pets not yet owned, shows the selected pet's gold,
 * coin and item costs, and sends a purchase request; a second button opens a separate pet shop
 * window. The pets array and the petList entries are built together in the same order, so a list
 * index picks the matching card. refreshOptions rebuilds the list on its first run and whenever
 * the watched backpack, gold, pet count or shop-coin values change. updateDetails then sets the
 * cost labels and the buy button. One pending pet request in the context blocks another purchase
 * while it is recorded.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.FrameUtils;
import app.game.GameSettings;
import app.game.ItemMaps;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.inventory.ItemWidgetFactory;
import app.inventory.ItemWidgetOptions;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.house.ShopProto;
import app.services.Session;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.ItemList;
import app.ui.details.DetailsListeners;
import app.ui2.WindowManager;
import cards.CardProto;

public class PetShop
    extends NpcPanelBase
{
    private ItemList<String> petList;
    private Label goldLabel;
    private Label shopCoinsLabel;
    private Label noneLabel;
    private Table itemsTable;
    private FeedbackTextButton buyButton;
    /**
     * The most recently opened pet shop window, kept so refreshOptions can reopen it on each call.
     */
    private PetShopTab petPanel;

    /**
     * Index-aligned with the entries of petList: entry i in the list is pets.get(i). Only
     * refreshPetList rebuilds both together.
     */
    private final Array<CardProto.Card> pets = new Array<>();

    /**
     * Reset to false in buildOptions so that the next refreshOptions builds the list even if no
     * watched value changed.
     */
    private boolean petListBuilt;

    private final PropertyWatchers currencies;

    public PetShop(
        GameRoom room,
        HeartbeatConnection connection,
        GameAssets assets,
        GameSettings settings,
        Session session,
        WindowManager windowManager
    )
    {
        super(room, connection, assets, settings, session, windowManager);
        this.currencies = new PropertyWatchers(
            room,
            PropertyWatchers.PropertyType.BACKPACK,
            PropertyWatchers.PropertyType.GOLD,
            PropertyWatchers.PropertyType.PET_COUNT,
            PropertyWatchers.PropertyType.SHOP_COINS
        );
    }

    /**
     * Uses the same guard, record and send steps as the other shops. The card's name is sent as
     * the pet id.
     */
    private void buyPet(CardProto.Card card)
    {
        if (this.context.getPendingPetRequest() != null)
        {
            var localizer = new Localizer(this.assets, "Status");
            this.context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }

        var window = ShopProto.Window.newBuilder()
            .setCharacterId(this.context.getPlayerId())
            .setPetId(card.getName())
            .build();
        this.context.setPendingPetRequest(window);

        this.keyedStage.send(ClientMessages.Response.newBuilder()
            .setNpc(ShopProto.ShopRequest.newBuilder()
                .setPetPurchase(window))
            .build());
    }

    /**
     * Returns false at the first shortage among gold, wallet total and each required item.
     * Example: a cost of 5 of some item when the backpack holds 4 fails at the item check even if
     * both coin costs are met.
     */
    private boolean canAfford(CardProto.Card card)
    {
        if (this.context.getGold() < card.getCost().getGold())
        {
            return false;
        }
        if (this.context.getWallet().getTotal() < card.getCost().getKakeleCoins())
        {
            return false;
        }
        for (var requiredItem : card.getCost().getItemCostsList())
        {
            if (this.getOwnedCount(requiredItem.getItemId()) < requiredItem.getCount())
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Sorts by the numeric name, ascending.
     */
    private int comparePets(CardProto.Card a, CardProto.Card b)
    {
        return Integer.compare(a.getName(), b.getName());
    }

    private int getOwnedCount(int itemId)
    {
        return ItemMaps.countItems(itemId, this.context.getBackpack().values());
    }

    /**
     * A display-only widget with the item id in the first field and the required count in the
     * third, shown by the count label.
     */
    private Stack createCostStack(
        CardProto.Card.CardCost.CardItemCost requiredItem
    )
    {
        var item = InventoryProto.Item.newBuilder()
            .setFirst(requiredItem.getItemId())
            .setThird(requiredItem.getCount())
            .build();
        var widgetOptions = new ItemWidgetOptions()
            .setCountLabel(true)
            .setClickable(false);
        return ItemWidgetFactory.createItemWidget(item, this.context, this.settings, this.assets, this.audio, widgetOptions);
    }

    /**
     * Returns null when nothing is selected. The details listener uses it as its source for the
     * pet to describe.
     */
    private CardProto.Card getSelectedPet()
    {
        var selectedIndex = this.petList.getSelectedIndex();
        if (selectedIndex == -1)
        {
            return null;
        }
        return this.pets.get(selectedIndex);
    }

    /**
     * Creates a new window on each click and pushes it over the current one.
     */
    private void openPetShop()
    {
        this.petPanel = new PetShopTab(this.context, this.keyedStage, this.assets, this.settings, this.audio, this.windowManager);
        this.windowManager.pushOver(this.petPanel);
    }

    /**
     * Clears dst, then keeps every catalog card that has a cost and whose name is not already a
     * key in the player's pets. The result is sorted so the list order is stable between rebuilds.
     */
    private void loadAvailablePets(Array<CardProto.Card> dst)
    {
        dst.clear();
        var catalog = this.audio.getServices().getDialogRegistry();
        for (var card : catalog.values())
        {
            if (card.hasCost() && !this.context.getPets().containsKey(card.getName()))
            {
                dst.add(card);
            }
        }
        dst.sort((a, b) -> PetShop.this.comparePets(a, b));
    }

    @Override
    Actor buildOptions()
    {
        var localizer = new Localizer(this.assets, "PetNpc");
        var skin = this.assets.show();

        this.petList = new ItemList<>(skin);
        this.petListBuilt = false;
        this.petList.setName("petList");
        this.petList.setIconSize(32);

        // Cost labels start as "-" and stay so until updateDetails finds a selection.
        var goldIcon = new Image(skin.getRegion("icon_gold"));
        this.goldLabel = new Label("-", skin, "small");
        this.goldLabel.setName("goldLabel");

        var shopCoinsIcon = new Image(skin.getRegion("icon_kakele_coins"));
        this.shopCoinsLabel = new Label("-", skin, "small");
        this.shopCoinsLabel.setName("shopCoinsLabel");

        this.noneLabel = new Label(localizer.translate("none"), skin, "small");
        this.noneLabel.setName("noneLabel");

        var costsLabel = new Label(localizer.translate("items"), skin, "small");
        this.itemsTable = new Table();
        this.itemsTable.setName("itemsTable");
        this.itemsTable.right();

        var petScroll = new FocusScrollPane(this.petList, skin, "semiTransparent");
        this.buyButton = ButtonFactory.createBigButton(localizer.translate("buy"), skin);
        this.buyButton.setName("buyButton");
        // Starts disabled, as clearDetails leaves it with no selection: the list stays empty until the
        // first refreshOptions call builds it.
        this.buyButton.setDisabled(true);
        var petShopButton = ButtonFactory.createBigSecondaryButton(localizer.translate("petShop"), skin);
        petShopButton.setName("petShopButton");

        var optionsTable = new Table();
        optionsTable.add(petScroll).prefWidth(302F).height(140F).colspan(2).row();
        optionsTable.add(goldIcon).left().minWidth(goldIcon.getWidth());
        optionsTable.add(this.goldLabel).expandX().right().row();
        optionsTable.add(shopCoinsIcon).left().minWidth(shopCoinsIcon.getWidth());
        optionsTable.add(this.shopCoinsLabel).expandX().right().row();
        optionsTable.add(costsLabel).left();
        optionsTable.add(this.itemsTable).growX().row();
        optionsTable.add(this.buyButton).colspan(2).padTop(4F).row();
        optionsTable.add(petShopButton).colspan(2).padTop(4F).row();

        this.petList.addListener(new ChangeListener()
        {
            @Override
            public void changed(ChangeEvent event, Actor actor)
            {
                PetShop.this.updateDetails();
            }
        });
        this.buyButton.addListener(new ActionClickListener()
        {
            @Override
            public void onAction()
            {
                PetShop.this.buySelectedPet();
            }
        });
        petShopButton.addListener(new ActionClickListener()
        {
            @Override
            public void onAction()
            {
                PetShop.this.openPetShop();
            }
        });
        // The supplier is evaluated when details are needed, so it always reflects the current
        // selection, including null.
        DetailsListeners.attachPetDetails(this.petList, this.context, this.assets, this.audio, this.settings, () -> PetShop.this.getSelectedPet());
        return optionsTable;
    }

    @Override
    void refreshOptions()
    {
        // Reopens the pushed pet shop window on every call, before the early return below.
        if (this.petPanel != null)
        {
            this.petPanel.open();
        }
        // The list is built on the first call and rebuilt when backpack, gold, pet count or shop
        // coins change; this runs the watcher check once per call.
        if (!this.currencies.refreshAndReport() && this.petListBuilt)
        {
            return;
        }
        this.refreshPetList();
        this.updateDetails();
    }

    @Override
    protected String getTitle()
    {
        var localizer = new Localizer(this.assets, "PetNpc");
        return localizer.translate("title");
    }

    @Override
    protected String getTargetScreen()
    {
        return "pet_shop";
    }

    private void buySelectedPet()
    {
        // Assumes a selection; buyButton starts disabled and stays so while the index is -1,
        // because updateDetails then calls clearDetails.
        var selectedPet = this.pets.get(this.petList.getSelectedIndex());
        this.buyPet(selectedPet);
    }

    /**
     * Draws one stack per required item. When the pet needs no items, noneLabel is shown instead
     * so the row is not empty.
     */
    private void showRequirements(CardProto.Card card)
    {
        this.itemsTable.clearChildren();
        for (var requirement : card.getCost().getItemCostsList())
        {
            this.itemsTable.add(this.createCostStack(requirement));
        }
        if (this.itemsTable.getChildren().isEmpty())
        {
            this.itemsTable.add(this.noneLabel).prefHeight(34F);
        }
    }

    /**
     * noneLabel is reused, so the table is cleared before it is added again.
     */
    private void clearDetails()
    {
        this.goldLabel.setText("-");
        this.shopCoinsLabel.setText("-");
        this.itemsTable.clearChildren();
        this.itemsTable.add(this.noneLabel).prefHeight(34F);
        this.buyButton.setDisabled(true);
    }

    /**
     * Rebuilds pets, then fills names and icons in the same loop. The list's entries, icons and
     * pets therefore line up by index.
     */
    private void refreshPetList()
    {
        this.loadAvailablePets(this.pets);
        var clientServices = this.audio.getStyles().getActiveMark();

        var names = new Array<String>();
        var icons = new Array<Image>();
        for (var pet : this.pets)
        {
            // Each name is the pet's description in the player's chosen language, and each icon is
            // built from the active style's regions for the pet's name.
            names.add(this.settings.getLanguage().pickDescription(pet.getDescription()));
            icons.add(FrameUtils.buildImage(clientServices.getRegions(pet.getName())));
        }

        this.petList.setItems(names);
        this.petList.setIconsFromImages(icons);
        this.petListBuilt = true;
    }

    /**
     * With no selection the details are cleared and buy is disabled. Otherwise the card at the
     * same index supplies the costs, and buy is enabled only if canAfford passes.
     */
    private void updateDetails()
    {
        var selectedIndex = this.petList.getSelectedIndex();
        if (selectedIndex == -1)
        {
            this.clearDetails();
            return;
        }
        var card = this.pets.get(selectedIndex);
        this.goldLabel.setText(NumberFormatter.formatGrouped(card.getCost().getGold()));
        this.shopCoinsLabel.setText(NumberFormatter.formatGrouped(card.getCost().getKakeleCoins()));
        this.showRequirements(card);
        this.buyButton.setDisabled(!this.canAfford(card));
    }
}
