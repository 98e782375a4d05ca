/*
 * Runs the pet shop: lists pets that have a nonzero shop coin price and are not already owned,
 * sorted by discounted price and then by pet key. Selecting an entry fills the price panel, and
 * the buy button is enabled only when the wallet covers the discounted price. Buy opens a
 * confirmation dialog whose action sends a purchase request. The request payload is stored as the
 * pending fast pass, and a second purchase is refused while one is stored. onReady rebuilds the
 * list and details only when the property watcher reports a change to shop coins, pet count or
 * sales.
 */
package app.ui.panels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.sync.PropertyWatchers;

import app.proto.ClientMessages;
import app.proto.RequestProto.BlankMessage;
import app.proto.RequestProto.ClientRequest;

import cards.CardProto;
import cards.CardProto.Card;

import app.network.HeartbeatConnection;

import app.game.DiscountMath;
import app.game.FrameUtils;
import app.game.GameSettings;
import app.game.ItemCounter;
import app.game.Localizer;
import app.game.NumberFormatter;

import app.hud.CoinDisplays;

import app.overlay.Alert;

import app.ui.ActionClickListener;
import app.ui.AnimatedImage;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.HintRowFactory;
import app.ui.IconList;

import app.ui.details.DetailsListeners;

import app.assets.GameAssets;
import app.services.Session;
import app.state2.GameRoom;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class PetShopTab extends ServiceWindow {

    /**
     * Watches shop coins, pet count and sales; onReady skips the rebuild when refreshAndReport
     * returns false.
     */
    private final PropertyWatchers statWatcher;

    /**
     * Filled from the same array as petList's entries, so a list index selects the matching pet
     * here.
     */
    private Array<CardProto.Card> pets;
    private Label shopCoinsLabel;
    private Table saleCoinsTable;
    private FeedbackTextButton buyButton;
    private IconList<String> petList;
    private DialogWindow confirmDialog;

    public PetShopTab(GameRoom context, HeartbeatConnection server, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager) {
        super(context, server, assets, settings, audio, windowManager);

        statWatcher = new PropertyWatchers(context, PropertyWatchers.PropertyType.SHOP_COINS, PropertyWatchers.PropertyType.PET_COUNT, PropertyWatchers.PropertyType.SALES);
    }

    /**
     * Orders by discounted price first, then by the pet's int key. For example, prices 100 and 80
     * put the 80 pet first; equal prices fall back to the lower key.
     */
    private int comparePets(Card pet1, Card pet2) {
        int comparePrice = Integer.compare(getPetPrice(pet1), getPetPrice(pet2));
        if (comparePrice != 0) {
            return comparePrice;
        }

        return Integer.compare(pet1.getName(), pet2.getName());
    }

    /**
     * Skips pets whose fast pass price is 0 and pets already present in the player's pets map
     * under the same key.
     */
    private Array<Card> loadSellablePets() {
        Array<CardProto.Card> pets = new Array<>();
        for (Card pet : audio.getServices().getDialogRegistry().values()) {
            boolean sellable = pet.getFastPassKakeleCoins() != 0 && !context.getPets().containsKey(pet.getName());
            if (!sellable) {
                continue;
            }

            pets.add(pet);
        }

        pets.sort((pet1, pet2) -> comparePets(pet1, pet2));

        return pets;
    }

    private void purchasePet(Card pet) {
        // Only one coin purchase may be in flight; another one gets an error alert instead.
        if (context.getPendingFastPass() != null) {
            Localizer localizer = new Localizer(assets, "Status");
            context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }

        int petKey = pet.getName();
        // The discounted price at send time goes into the sub id, next to the pet key.
        BlankMessage payload = BlankMessage.newBuilder().setPetId(petKey).setSubId(getPetPrice(pet)).build();
        // The payload is stored as pending before sending, so a second click is caught by the
        // check above.
        context.setPendingFastPass(payload);
        ClientMessages.Response response = ClientMessages.Response.newBuilder().setMisc(ClientRequest.newBuilder().setRequest(payload)).build();
        keyedStage.send(response);
    }

    private WidgetGroup createPetIcon(Card pet) {
        Image basicPetIcon = FrameUtils.buildImage(audio.getStyles().getActiveMark().getRegions(pet.getName()));
        Stack petIcon = new Stack(basicPetIcon);
        // When the timeline count for this pet is above zero, an animated sale icon is stacked
        // over the pet image.
        int reducedPrice = context.getTimelineState().getTimeline().countByCategory(pet.getName());
        if (reducedPrice > 0) {
            AnimatedImage dollarIcon = new AnimatedImage(assets.show().getRegions("icon_sale"));
            petIcon.add(dollarIcon);
        }
        return petIcon;
    }

    /**
     * Returns null when nothing is selected; the details listener calls this on demand.
     */
    private Card getSelectedPet() {
        int selectedIndex = petList.getSelectedIndex();
        if (selectedIndex == -1) {
            return null;
        }
        return pets.get(selectedIndex);
    }

    /**
     * Passes the base fast pass price and the timeline count for this pet to DiscountMath. The
     * sort, list, price label, affordability check and request all use this one result.
     */
    private int getPetPrice(Card pet) {
        ItemCounter counter = context.getTimelineState().getTimeline();
        int sameOwned = counter.countByCategory(pet.getName());
        return DiscountMath.applyPercentReduction(pet.getFastPassKakeleCoins(), sameOwned);
    }

    private void confirmPurchase() {
        Localizer localizer = new Localizer(assets, "PetShop");

        // The pet is captured when the dialog opens, so the dialog action buys that pet even if
        // the selection changes before it runs.
        Card pet = pets.get(petList.getSelectedIndex());
        confirmDialog = ConfirmDialogs.replaceDialog(confirmDialog, stage, assets, localizer.translate("confirm"), () -> executePurchase(pet));
    }

    /**
     * Resets the panel to "-" with no sale breakdown and a disabled buy button, used when no entry
     * is selected.
     */
    private void clearDetails() {
        shopCoinsLabel.setText("-");
        saleCoinsTable.clearChildren();

        buyButton.setDisabled(true);
    }

    /**
     * Rebuilds the pets array and then both list columns from it, keeping names, icons and pets at
     * the same indices.
     */
    private void refreshList() {
        pets = loadSellablePets();
        Array<String> itemText = new Array<>();
        Array<WidgetGroup> itemIcons = new Array<>();
        for (Card pet : pets) {
            // The shown name is the description picked for the current language.
            String name = settings.getLanguage().pickDescription(pet.getDescription());
            itemText.add(name);

            WidgetGroup petIcon = createPetIcon(pet);
            itemIcons.add(petIcon);
        }
        petList.setItems(itemText);
        petList.setIcons(itemIcons);
    }

    private void refreshDetails() {
        int selectedIndex = petList.getSelectedIndex();
        if (selectedIndex == -1) {
            clearDetails();
            return;
        }

        Card pet = pets.get(selectedIndex);
        int basePrice = pet.getFastPassKakeleCoins();
        int reducedPrice = getPetPrice(pet);

        ItemCounter counter = context.getTimelineState().getTimeline();
        int sameOwned = counter.countByCategory(pet.getName());
        shopCoinsLabel.setText(NumberFormatter.formatGrouped(reducedPrice));
        // Fills the sale breakdown from the base price, the timeline count and the timeline's
        // hours.
        CoinDisplays.update(basePrice, sameOwned, counter.getHours(), assets, saleCoinsTable);

        boolean canAfford = canAfford(pet);
        buyButton.setDisabled(!canAfford);
    }

    @Override
    protected void onPause() {
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "PetShop");
        Skin show = assets.show();

        petList = new IconList<>(show);
        petList.setName("petList");
        petList.setIconWidth(34);

        Actor coinIcon = new Image(show.getRegion("icon_kakele_coins"));

        shopCoinsLabel = new Label("-", show, "small");
        shopCoinsLabel.setName("shopCoinsLabel");

        saleCoinsTable = new Table();
        saleCoinsTable.setName("saleCoinsTable");

        Actor detailsPanel = CoinDisplays.create(shopCoinsLabel, saleCoinsTable);

        FocusScrollPane listScroll = new FocusScrollPane(petList, show, "semiTransparent");

        buyButton = ButtonFactory.createBigButton(localizer.translate("buy"), show);
        buyButton.setName("buyButton");
        buyButton.setDisabled(true);

        Label infoLabel = new Label(localizer.translate("npcHint"), show, "small");

        Table petShopTable = new Table();
        // The list and the buy and hint rows span both columns; the coin icon and price panel
        // share the row between them.
        petShopTable.add(listScroll).prefWidth(302).height(300).colspan(2).row();
        petShopTable.add(coinIcon).left().minWidth(coinIcon.getWidth());
        petShopTable.add(detailsPanel).expandX().right().row();
        petShopTable.add(buyButton).colspan(2).padTop(4).row();
        petShopTable.add(HintRowFactory.createHintRow(show, infoLabel, 302)).colspan(2);

        petList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                refreshDetails();
            }
        });
        buyButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                confirmPurchase();
            }
        });
        // The details listener reads the selection through getSelectedPet, so it gets null when
        // nothing is selected.
        DetailsListeners.attachPetDetails(petList, context, assets, audio, settings, () -> getSelectedPet());

        return petShopTable;
    }

    @Override
    protected void onReady() {
        // Skips the rebuild when none of the watched values changed.
        if (!statWatcher.refreshAndReport()) {
            return;
        }

        refreshList();
        refreshDetails();
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "PetShop");
        return localizer.translate("title");
    }

    /**
     * Compares the wallet total with the discounted price. For example, a total of 500 can afford
     * a price of 450 but not 600.
     */
    private boolean canAfford(Card pet) {
        int itemPrice = getPetPrice(pet);
        return context.getWallet().getTotal() >= itemPrice;
    }

    private void executePurchase(Card pet) {
        purchasePet(pet);
    }

    @Override
    protected String getTargetScreen() {
        return "pets";
    }

    @Override
    protected Image getTitleImage() {
        Skin show = assets.show();
        TextureRegion titleIcon = show.getRegion("icon_pet_shop");
        return new Image(titleIcon);
    }

}
