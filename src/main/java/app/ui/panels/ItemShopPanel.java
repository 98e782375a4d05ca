/*
 * Runs the merchant NPC screen: the left column lists the NPC's items with a quantity slider and
 * buy button, and the right column shows the player's loot with sell buttons. buildOptions creates
 * every widget and listener, then builds the first slider and runs the first refreshAll. After
 * that, refreshOptions refills the loot grid and calls refreshAll only when gold, reputation
 * coins, NPC gold exhaustion or the loot changed. Buying checks for backpack room and then sends a
 * buy request. Selling computes the gold locally, records the request as pending and sends it, and
 * asks for confirmation first when any item carries equipment or food attributes. Only one sell
 * request may be pending at a time.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.sync.PropertyWatchers;

import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.house.ShopProto;

import app.network.HeartbeatConnection;

import app.game.ColorScheme;
import app.game.ExpiryRules;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.SlotToggle;
import app.game.SpriteFactory;

import app.assets.GameAssets;
import app.client.ClientServices;
import app.items.ItemsProto;
import game.condition.ItemsProto.Item.ItemStat;
import app.services.Session;
import app.state2.GameRoom;
import app.ui2.WindowManager;

import app.overlay.TitleEntry;
import app.overlay.Alert;
import app.overlay.Character;

import app.registry2.IdRegistry;
import app.registry2.RuneRegistry;

import app.inventory.InventoryFactory;
import app.inventory.InventoryGrid;
import app.inventory.InventoryRenderer;
import app.inventory.ItemDropListener;
import app.inventory.ItemGrid;
import app.inventory.ItemSlot;
import app.inventory.ItemUtils;

import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.ItemList;
import app.ui.LabelUtils;
import app.ui.PressableStack;
import app.ui.RuleLine;
import app.ui.SafeSlider;

import app.ui.details.ListenerAttacher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Panel aperto interagendo con un NPC mercante.
 *
 * <p>Layout a due colonne: a sinistra lo shop con slider della quantità e acquisto,
 * a destra il loot con i bottoni di vendita.</p>
 */
public class ItemShopPanel extends NpcPanelBase {

    //Sottocategorie per il Layout
    // Colonna sinistra: shop
    private ItemList<String> itemList;
    /**
     * Enabled only while an entry is selected and the player can pay for the chosen quantity;
     * updateBuyState sets this.
     */
    private FeedbackTextButton buyButton;
    private Label costGoldLabel;
    private Label costReputationCoinsLabel;

    // Colonna destra: loot e sottomenu vendita
    private ItemGrid lootPanel;
    private Label playerGoldLabel;
    private Label playerReputationCoinsLabel;
    /**
     * Holds the quantity slider. The slider is rebuilt on every shop selection change, so the
     * container keeps a stable place in the layout.
     */
    private Container<Actor> amountContainer;
    private Label exhaustedGoldLabel;
    /**
     * Enabled only when a loot slot is selected; the label shows that item's sell price.
     */
    private PressableStack sellLootButton;
    /**
     * Disabled when the loot is empty; otherwise it shows the sell price of every sellable loot
     * item.
     */
    private PressableStack sellAllLootButton;

    /**
     * Replaced by buildAmountSlider on each selection change. Any reference kept elsewhere goes
     * stale after that.
     */
    private SafeSlider amountSlider;

    // Servizi
    private final PropertyWatchers exhaustionTracker; //Propreties interessanti per chiamare refresh
    /**
     * Fills the loot grid from the player's loot each time refreshOptions runs, and reports
     * whether the grid changed.
     */
    private final InventoryRenderer lootCollector;
    /**
     * Holds the open confirmation dialog so a new one can replace it and onPause can hide it.
     */
    private DialogWindow confirmDialog;


    public ItemShopPanel(GameRoom data, HeartbeatConnection toServer, GameAssets assets, GameSettings settings, Session clientData, WindowManager changer) {
        super(data, toServer, assets, settings, clientData, changer);
        // Gold, reputation coins and NPC gold exhaustion are watched together, because any of them
        // changes the prices, the affordability check or the exhaustion label.
        exhaustionTracker = new PropertyWatchers(data,
            PropertyWatchers.PropertyType.GOLD,
            PropertyWatchers.PropertyType.REPUTATION_COINS,
            PropertyWatchers.PropertyType.NPC_GOLD_EXHAUSTION
        );
        lootCollector = new InventoryRenderer(toServer, assets, clientData, data, settings);
    }

    // region Costruzione Interfaccia

    @Override
    Actor buildOptions() {
        Skin skin = assets.show();
        Localizer loc = new Localizer(assets, "ItemNpc");

        // Colonna sinistra: shop
        itemList = new ItemList<>(skin);
        itemList.setName("itemList");
        // The list is filled before any listener is attached, so filling it cannot trigger
        // buildAmountSlider.
        populateItems();
        FocusScrollPane shopScrollPane = new FocusScrollPane(itemList, skin, "semiTransparent");

        costGoldLabel = new Label("-", skin, "small");
        costGoldLabel.setName("costGoldLabel");
        costReputationCoinsLabel = new Label("-", skin, "small");
        costReputationCoinsLabel.setName("costReputationCoinsLabel");
        amountContainer = new Container<>();

        buyButton = ButtonFactory.createShortButton(loc.translate("buy"), skin);
        buyButton.setName("buyButton");
        //Colonna Loot
        InventoryGrid lootPanelHandler = InventoryFactory.createLoot(context, keyedStage, audio, assets, settings, createLootListener());
        // The grid's drop and refresh callbacks come from createLootListener, which ties loot
        // changes to refreshAll.
        lootPanel = lootPanelHandler.getGrid();
        lootPanel.setName("lootItemPanel");

        playerGoldLabel = new Label("0", skin, "small");
        playerGoldLabel.setName("playerGoldLabel");
        playerReputationCoinsLabel = new Label("0", skin, "small");
        playerReputationCoinsLabel.setName("playerReputationCoinsLabel");

        sellLootButton = new PressableStack(skin);
        sellLootButton.setName("sellLootButton");
        sellAllLootButton = new PressableStack(skin);
        sellAllLootButton.setName("sellAllLootButton");

        exhaustedGoldLabel = new Label("", skin, "small");
        exhaustedGoldLabel.setName("exhaustedGoldLabel");

        // --- Costruzione ---
        // Colonna sinistra: Shop + slider + acquisto
        Table costRow = new Table();
        costRow.add(createGoldIcon())
            .width(34).left().padRight(2);
        costRow.add(costGoldLabel)
            .left().expandX().row();
        costRow.add(createReputationIcon())
            .width(34).left()
            .padRight(2);
        costRow.add(costReputationCoinsLabel)
            .left().expandX();

        Table buyRow = new Table();
        buyRow.add(costRow)
            .growX();
        buyRow.add(buyButton)
            .row();

        Table shopColumn = new Table();
        shopColumn.add(new Label(loc.translate("shop"), skin, "small")).row();
        shopColumn.add(shopScrollPane)
            .prefWidth(332.2f)
            .height(240).row();
        shopColumn.add(amountContainer)
            .growX()
            .padTop(4)
            .row();
        shopColumn.add(buyRow)
            .growX()
            .padTop(4)
            .row();


        Actor lootScrollPane = InventoryFactory.createScrollPane(lootPanelHandler, skin);
        lootScrollPane.setName("lootScrollPane");

        Table lootTotalsRow = new Table();
        lootTotalsRow.add(createGoldIcon()).width(34).left().padRight(2);
        lootTotalsRow.add(playerGoldLabel).growX();
        lootTotalsRow.add(createReputationIcon()).width(34).left().padRight(2);
        lootTotalsRow.add(playerReputationCoinsLabel).padRight(2);

        // Colonna destra: loot + vendita
        Table lootColumn = new Table();
        lootColumn.add(new Label(loc.translate("loot"), skin, "small")).row();
        lootColumn.add(lootScrollPane)
            .prefHeight(150).row();
        lootColumn.add(lootTotalsRow)
            .growX()
            .padTop(4)
            .row();
        lootColumn.add(LabelUtils.wrapCentered(exhaustedGoldLabel))
            .prefWidth(302f)
            .row();
        lootColumn.add(sellLootButton)
            .padTop(4)
            .row();
        lootColumn.add(sellAllLootButton)
            .padTop(4)
            .row();

        // Layout a due colonne: sinistra shop+acquisto, destra loot+vendita
        Table root = new Table();
        root.add(shopColumn).top();
        root.add(new RuleLine(skin)).expandY().fillY().pad(10);
        root.add(lootColumn).top();

        // Listeners
        itemList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The slider is rebuilt before refreshAll, so prices use the new item's max stack
                // and a quantity reset to 1.
                buildAmountSlider();
                refreshAll();
            }
        });

        buyButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                onBuy();
            }
        });

        sellLootButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                sellLoot();
            }
        });

        sellAllLootButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                sellAllLoot();
            }
        });

        // The first slider and refresh run after all labels and buttons exist, because refreshAll
        // writes to each of them.
        buildAmountSlider();
        refreshAll();

        return root;
    }

    /**
     * Popola la lista di item acquistabili.
     * Ottiene i dati degli item dal registro.
     */
    private void populateItems() {
        Array<String> options = new Array<>();
        Array<Image> icons = new Array<>();

        IdRegistry idRegistry = audio.getServices().getMapRegistry();
        ClientServices registry = audio.getStyles().getHighlight();
        Character markup = context.getPlayer();

        // Entries are listed in the NPC's item order, so a list index maps straight back to the
        // same ItemStat in getSelectedShopEntry.
        for (ItemStat item : context.getNpcGoldExhaustion().getSource().getItemShop().getItemList()) {
            ItemsProto.ItemFields itemData = (ItemsProto.ItemFields) idRegistry.get(item.getItemId());
            options.add(settings.getLanguage().pickDescription(itemData.getName()));

            // Controlla i requisiti: livello e classe (kind)
            boolean hasReq = !ItemUtils.meetsRequirements(itemData, markup.getLevel(), markup.getKind());
            Image shopIcon = SpriteFactory.getSprite(registry, item.getItemId());
            // hasReq is true when the player's level or kind fails the item's requirements, and
            // the icon tint is chosen from that flag.
            icons.add(ColorScheme.tintByFlag(hasReq, shopIcon));
        }

        itemList.setItems(options);
        itemList.setIconsFromImages(icons);
        // The supplier rebuilds the item from the current selection and slider value on every
        // call, and gives null when nothing is selected.
        ListenerAttacher.attachUsageListeners(itemList, context, assets, audio, settings, () -> getSelectedItemInstance());
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "ItemNpc").translate("title");
    }
    // endregion

    // region Azioni di Acquisto

    /**
     * Gestisce l'acquisto di un item.
     * Solo se c'è spazio nell'inventario possiamo effettuare un acquisto.
     */
    private void onBuy() {
        // Expects a selected entry; updateBuyState disables the buy button when there is none.
        ItemStat selectedEntry = getSelectedShopEntry();
        // The slider runs from 1 up to the item's max stack in steps of 1, so the cast to int
        // loses nothing.
        int quantity = (int) amountSlider.getValue();
        Localizer loc = new Localizer(assets, "Status");
        TitleEntry npc = context.getNpcGoldExhaustion();
        RuneRegistry itemRegistry = audio.getServices().getMapRegistry();
        int baseLimit = ExpiryRules.baseLimit(context);
        InventoryProto.Item newItem = createItem(quantity, selectedEntry);

        // The backpack check runs on a copy of the item with the chosen quantity, limited by
        // ExpiryRules.baseLimit. A result of -1 means no slot can take it, and then no request is
        // sent.
        int targetSlot = ItemUtils.findTargetSlot(context.getBackpack(), baseLimit, newItem, itemRegistry);
        if (targetSlot == -1) {
            context.showAlert(new Alert(loc.translate("backpackIsFull"), Alert.Severity.ERROR));
            return;
        }

        // The NPC entry's timestamp goes with the request, alongside the item id and amount.
        ShopProto.Reading reading = ShopProto.Reading.newBuilder().setItemId(selectedEntry.getItemId())
            .setAmount(quantity)
            .setTimestamp(npc.getTimestamp())
            .build();
        ClientMessages.Response responseBuilder = ClientMessages.Response.newBuilder().setNpc(ShopProto.ShopRequest.newBuilder().setBuy(reading)).build();
        keyedStage.send(responseBuilder);
    }

    // endregion

    // region Vendita Item

    /**
     * Un item è vendibile se ha un valore di vendita positivo
     * e non ha il flag negli attributi.
     */
    private boolean isSellable(InventoryProto.Item aLoot) {
        // Both conditions must hold: a registry selling price above zero, and no attributes flag
        // on this item instance.
        return audio.getServices().getMapRegistry().get(aLoot.getFirst()).getSellingGold() > 0 && !aLoot.getAttributes().hasAttributesFlag();
    }

    /**
     * Vende gli item selezionati dall'inventario al merchant.
     */
    private void sellItems(Collection<InventoryProto.Item> items) {
        Localizer loc = new Localizer(assets, "Status");

        // A second sale is refused while an earlier sell request is still recorded as pending.
        if (context.getPendingSellRequest() != null) {
            context.showAlert(new Alert(loc.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }

        ShopProto.Ping.Items.Builder minimalItems = ShopProto.Ping.Items.newBuilder();
        for (InventoryProto.Item eachItem : items) {
            minimalItems.addItems(eachItem);
        }
        // The gold sent is the client's own total from calculateSellPrice, so it already includes
        // the exhaustion reduction.
        ShopProto.Span2 quota = ShopProto.Span2.newBuilder().setItems(minimalItems)
            .setTimestamp(context.getNpcGoldExhaustion().getTimestamp())
            .setGold(calculateSellPrice(items))
            .build();
        // The request is recorded as pending before it is sent, so a repeat click in between is
        // refused by the check above.
        context.setPendingSellRequest(quota);

        keyedStage.send(ClientMessages.Response.newBuilder().setNpc(ShopProto.ShopRequest.newBuilder().setSell(quota)).build());
    }
    // endregion

    // region Utility

    private String formatPriceFormula(long unitPrice, long quantity) {
        // A zero unit price shows a dash, so a currency the item does not cost shows no formula.
        if (unitPrice == 0) {
            return "-";
        }

        com.badlogic.gdx.utils.StringBuilder unitText = NumberFormatter.formatGrouped(unitPrice);
        com.badlogic.gdx.utils.StringBuilder quantityText = NumberFormatter.formatGrouped(quantity);
        // For example, a unit price of 12 and a quantity of 3 give the text "12x3 = 36", with each
        // number grouped by formatGrouped. The product is computed in long.
        com.badlogic.gdx.utils.StringBuilder totalText = NumberFormatter.formatGrouped(unitPrice * quantity);
        return unitText
            .append('x')
            .append(quantityText)
            .append(" = ")
            .append(totalText)
            .toString();
    }

    private InventoryProto.Item createItem(int quantity, ItemStat entry) {
        // The field order matches the rest of this class: first is the item id and third is the
        // quantity, as calculateSellPrice reads them.
        return InventoryProto.Item.newBuilder().setThird(quantity).setFirst(entry.getItemId()).build();
    }


    private InventoryProto.Item getSelectedItemInstance() {
        ItemStat selectedEntry = getSelectedShopEntry();
        if (selectedEntry == null) {
            return null;
        }
        // The quantity comes from the slider, so callers get the same amount the buy button would
        // use.
        int quantity = (int) amountSlider.getValue();
        return createItem(quantity, selectedEntry);
    }

    private ItemStat getSelectedShopEntry() {
        // -1 means no selection. Any other index is read from the NPC's item list, in the same
        // order populateItems used.
        int index = itemList.getSelectedIndex();
        if (index == -1) {
            return null;
        }
        return context.getNpcGoldExhaustion().getSource().getItemShop().getItem(index);
    }

    private int getMaxAmount() {
        ItemStat entry = getSelectedShopEntry();
        if (entry == null) {
            // With nothing selected, the slider range becomes 1 to 1.
            return 1;
        }

        return audio.getServices().getMapRegistry().get(entry.getItemId()).getMaxStack();
    }

    // Calcola il prezzo totale di vendita per una lista di item.
    private long calculateSellPrice(Iterable<InventoryProto.Item> items) {
        // An exhausted merchant pays 25 percent of the registry value, otherwise 100 percent.
        long merchantPct = context.getNpcGoldExhaustion().isSelected() ? 25 : 100;
        long total = 0;

        for (InventoryProto.Item current : items) {
            if (!isSellable(current)) {
                continue;
            }

            // The cast to long comes before the multiplication, so a large price times a stack
            // count cannot overflow int.
            total += (long) audio.getServices().getMapRegistry().get(current.getFirst()).getSellingGold() * current.getThird();
        }

        // The percentage is applied once to the total, with integer division. For example, items
        // worth 40 x 3 and 10 x 1 add up to 130, and an exhausted merchant pays 130 * 25 / 100 =
        // 32.
        return total * merchantPct / 100;
    }

    // Controlla se la collezione contiene almeno un item upgradato.
    private boolean hasUpgradedItem(Collection<InventoryProto.Item> items) {
        for (InventoryProto.Item item : items) {
            InventoryProto.Upgrade att = item.getAttributes();
            // Equipment or food attributes count as upgraded; only these two kinds trigger the
            // confirmation.
            if (att.hasEquipmentAttributes() || att.hasFoodAttributes()) {
                return true;
            }
        }
        return false;
    }
    // endregion

    // region Gestione Vendita Generale

    // Vende tutti gli item vendibili presenti nell'inventario.
    private void sellAllLoot() {
        List<InventoryProto.Item> candidates = new ArrayList<>();
        // Only sellable items are gathered, so the upgraded-item check and the request see the
        // same set the button price was computed from.
        for (InventoryProto.Item item : context.getLoot().values()) {
            if (isSellable(item)) {
                candidates.add(item);
            }
        }

        sellWithConfirm(candidates);
    }

    // Vende la collezione di item, chiedendo conferma se ci sono item upgradati.
    private void sellWithConfirm(Collection<InventoryProto.Item> items) {
        if (!hasUpgradedItem(items)) {
            sellItems(items);
            return;
        }

        Localizer loc = new Localizer(assets, "ItemNpc");
        String msg = loc.translate("confirmSellUpgradedItem");
        // Any earlier dialog is replaced. The callback keeps the item collection chosen at click
        // time, even if the loot changes before confirming.
        confirmDialog = ConfirmDialogs.replaceDialog(confirmDialog, stage, assets, msg, () -> sellItemsCallback(items));
    }

    @SuppressWarnings("unchecked")
    private void sellItemsCallback(Collection items) {
        sellItems(items);
    }

    // Vende l'item selezionato nel loot panel, con controllo vendibilita.
    private void sellLoot() {
        // Expects a selected slot; updateSellLootRow disables this button when there is none. An
        // unsellable item gives an alert instead of a request.
        if (!isSellable(lootPanel.getSelectedSlot().getItem())) {
            Localizer loc = new Localizer(assets, "Status");
            context.showAlert(new Alert(loc.translate("cantSell")));
            return;
        }

        sellWithConfirm(Collections.singletonList(lootPanel.getSelectedSlot().getItem()));
    }
    // endregion

    // region Aggiornamento UI

    // Costruisce lo slider per la quantità nel panel "Amount".
    private void buildAmountSlider() {
        int maxAmount = getMaxAmount();
        Skin skin = assets.show();

        // The range runs from 1 to the selected item's max stack, with a step of 1.
        amountSlider = new SafeSlider(1, maxAmount, 1, false, skin, "defaultHorizontal");
        amountSlider.setName("amountSlider");
        // Each new selection starts at a quantity of 1, whatever the previous item's value was.
        amountSlider.setValue(1);
        amountSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Slider changes refresh the panel only while an NPC entry exists, since
                // refreshAll reads it.
                if (context.getNpcGoldExhaustion() != null) {
                    refreshAll();
                }
            }
        });

        Table amountRow = new Table();
        amountRow.add(amountSlider).prefWidth(332.2f).row();

        amountContainer.setActor(amountRow);
    }

    // Aggiorna l'etichetta che indica se l'oro del mercante è esaurito.
    private void updateGoldExhaustionLabel() {
        Localizer loc = new Localizer(assets, "ItemNpc");
        // The same isSelected flag that cuts sell prices to 25 percent chooses the red exhausted
        // text over the yellow one.
        boolean showGoldBonus = context.getNpcGoldExhaustion().isSelected();
        exhaustedGoldLabel.setText(loc.translate(showGoldBonus ? "exhaustedGold" : "notExhaustedGold"));
        if (showGoldBonus) {
            ColorScheme.tintRed(exhaustedGoldLabel);
        } else {
            ColorScheme.tintYellow(exhaustedGoldLabel);
        }
    }

    // Aggiorna il pulsante "Vendi Tutto" con il prezzo totale.
    // nel panel con prezzo totale, calcolato sommando il valore di ogni item vendibile.
    private void updateSellAllRow() {
        Localizer loc = new Localizer(assets, "ItemNpc");
        Skin skin = assets.show();
        Label label = new Label(loc.translate("sellAll"), skin);
        // An empty loot disables the button and shows only the plain label, with no price.
        if (context.getLoot().isEmpty()) {
            sellAllLootButton.setEnabled(false);
            sellAllLootButton.setContent(label);
            return;
        }

        // The total covers all loot but skips unsellable items, matching what sellAllLoot would
        // send.
        long total = calculateSellPrice(context.getLoot().values());

        boolean showGoldBonus = context.getNpcGoldExhaustion().isSelected();
        sellAllLootButton.setEnabled(true);
        sellAllLootButton.setContent(
            label,
            new Label(" (", skin),
            createGoldIcon(),
            ColorScheme.tintByFlag(showGoldBonus, new Label(NumberFormatter.formatGrouped(total), skin, "small")),
            new Label(")", skin)
        );
    }

    // Aggiorna il pulsante "Vendi Loot" con il prezzo dell'item selezionato.
    private void updateSellLootRow() {
        Localizer loc = new Localizer(assets, "ItemNpc");
        Skin skin = assets.show();
        Label label = new Label(loc.translate("sellLoot"), skin);
        // No selected slot means no price and a disabled button.
        if (lootPanel.getSelectedSlot() == null) {
            sellLootButton.setEnabled(false);
            sellLootButton.setContent(label);
            return;
        }

        // The single item is wrapped in an Array, so the shared price routine, and with it the
        // exhaustion rate, applies here too.
        long total = calculateSellPrice(Array.with(lootPanel.getSelectedSlot().getItem()));

        boolean showGoldBonus = context.getNpcGoldExhaustion().isSelected();
        sellLootButton.setEnabled(true);
        sellLootButton.setContent(
            label,
            new Label(" (", skin),
            createGoldIcon(),
            ColorScheme.tintByFlag(showGoldBonus, new Label(NumberFormatter.formatGrouped(total), skin, "small")),
            new Label(")", skin)
        );
    }

    // Aggiorna la sezione di acquisto: costi totali, oro e monete reputazione del player.
    private void updateBuyState() {
        ItemStat selectedEntry = getSelectedShopEntry();
        if (selectedEntry == null) {
            // The early return leaves the cost and player-funds labels as they were, so they
            // update only while an entry is selected.
            buyButton.setDisabled(true);
            return;
        }

        int quantity = (int) amountSlider.getValue();
        costGoldLabel.setText(formatPriceFormula(selectedEntry.getGold(), quantity));
        costReputationCoinsLabel.setText(formatPriceFormula(selectedEntry.getReputationCoins(), quantity));
        playerGoldLabel.setText(NumberFormatter.formatGrouped(context.getGold()));
        playerReputationCoinsLabel.setText(NumberFormatter.formatGrouped(context.getReputationCoins()));

        // The totals are int products. For example, 100 gold per unit at a quantity of 3 needs at
        // least 300 gold, and both currencies must be covered.
        int totalGoldPrice = selectedEntry.getGold() * quantity;
        int totalReputationCoinPrice = quantity * selectedEntry.getReputationCoins();
        boolean canAfford = context.getGold() >= totalGoldPrice && context.getReputationCoins() >= totalReputationCoinPrice;

        buyButton.setDisabled(!canAfford);
    }

    // Refresh completo di tutte le sezioni UI.
    private void refreshAll() {
        // The four updates are independent of each other. centerWindow comes last, after every
        // label and button has its new content and size.
        updateSellAllRow();
        updateSellLootRow();
        updateBuyState();
        updateGoldExhaustionLabel();
        centerWindow();
    }

    private ItemDropListener createLootListener() {
        // Drops into the loot grid do nothing here; only the grid's refresh callback is used, to
        // rerun refreshAll.
        return new ItemDropListener() {
            @Override
            public void onItemDropped(ItemSlot source, ItemSlot destination, ItemGrid caller) {
            }

            @Override
            public void onRefresh() {
                refreshAll();
            }
        };
    }

    private Image createGoldIcon() {
        return new Image(assets.show().getRegion("icon_gold"));
    }

    private Image createReputationIcon() {
        return new Image(assets.show().getRegion("icon_reputation_coins"));
    }

    @Override
    public void refreshOptions() {
        // The watcher refresh and the grid fill both run before the test, so each one updates on
        // every call even when the other reports a change.
        final boolean goldOrCoinsChanged = exhaustionTracker.refreshAndReport();
        final SlotToggle loot = context.getLoot();
        final boolean lootUpdated = lootCollector.fillGridDefault(
            loot, lootPanel, lootCollector::getPremiumBagSlots, false);
        // refreshAll runs only when something changed, which spares a rebuild of the sell buttons
        // on every refresh.
        if (goldOrCoinsChanged | lootUpdated) {
            refreshAll();
        }
    }

    @Override
    public void onPause() {
        // An open confirmation dialog is hidden on pause; confirmDialog is kept, so the next
        // confirmation replaces it.
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    @Override
    protected String getTargetScreen() {
        return "item_shop";
    }

}
