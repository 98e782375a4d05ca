/*
 * Shows one house's window: fixed rows for its name, rent, map position, beds, fertile grounds and
 * vault slots, then a body that starts as a "please wait" label. createContent builds the fixed
 * rows and sends an inspect request. Each onReady call rebuilds the body when the property
 * watchers report a change. The body is a bidding section or an owner section, chosen from the
 * grid state's observer entry for this house, looked up by the house's size tier. Bid, cancel bid,
 * pay rent and forfeit go through a confirmation dialog; removing a resident does not. Each
 * request first stores itself in a grid state field, and a non-null field blocks another request
 * of that kind.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.DiscountMath;
import app.game.GameSettings;
import app.game.ItemCounter;
import app.game.Localizer;
import app.game.LevelStats;
import app.game.NumberFormatter;
import app.game.TimeFormatter;
import app.hud.CoinDisplay;
import app.hud.CoinDisplays;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.map.MapProto;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.HouseProto;
import app.services.Session;
import app.state.GridState;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.LabelUtils;
import app.ui.RuleLine;
import app.ui.details.InvitedPlayerDetailsPanel;
import app.ui.details.ListenerFactory;
import app.ui.details.MapDetailsTable;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HouseScreen extends ServiceWindow {

    /**
     * 180 days in seconds, 15,552,000; updatePayRentButton disables paying rent once the remaining
     * rent time is above this.
     */
    private static final long MAX_RENT_SECONDS = TimeUnit.DAYS.toSeconds(180);
    /**
     * Watches house details, ownership and sales; onReady rebuilds the body only when
     * refreshAndReport returns true.
     */
    private final PropertyWatchers houseRequest;
    /**
     * The size tier of this record is the key into the grid state's observers map and the id sent
     * on bid, cancel and inspect requests.
     */
    private final MapProto.House house;
    /**
     * Holds the placeholder label until refreshContent puts the built section in it.
     */
    private Container<Actor> contentContainer;
    /**
     * These widgets stay null until the section that makes them is built, so onReady checks each
     * for null before setting its enabled state.
     */
    private BaseTextField bidField;
    private FeedbackTextButton bidButton;
    private FeedbackTextButton payRentButton;
    private List<String> residentList;
    private FeedbackTextButton removeResidentButton;
    /**
     * The single confirmation dialog; every confirm method hands the old one to replaceDialog and
     * keeps the result, and onPause hides it.
     */
    private DialogWindow warningDialog;
    /**
     * The popup and the editor are kept so onReady can call open() on them again.
     */
    private AddHouseResidentPanel addResidentPopup;
    private HouseEditorScreen editor;

    public HouseScreen(GameRoom gameRoom, HeartbeatConnection connection, GameAssets assets, GameSettings settings, Session session, WindowManager windowManager, MapProto.House house) {
        super(gameRoom, connection, assets, settings, session, windowManager);
        this.house = house;
        PropertyWatchers.PropertyType[] observers = {PropertyWatchers.PropertyType.HOUSE_DETAILS,
                PropertyWatchers.PropertyType.HOUSE_OWNERSHIP,
                PropertyWatchers.PropertyType.SALES};
        // refresh() returns the watcher itself, so the same call both sets it up and stores it.
        houseRequest = new PropertyWatchers(gameRoom, observers).refresh();
    }

    /**
     * Checks in order: premium status first, then the minimum bid. For example, with a minimum of
     * 440,000 and "400000" typed, the "minBidGoldTemplate" alert shows the minimum grouped. Text
     * that is not a number counts as 0.
     */
    private void placeBid() {
        if (!context.getPlayer().isPremium()) {
            Localizer statusLabels = new Localizer(assets, "Status");
            context.showAlert(new Alert(statusLabels.translate("bidHouseNeedsPremium"), Alert.Severity.ERROR));
            return;
        }
        long amount = getBidAmount();
        long minBid = getMinBid();
        if (amount < minBid) {
            Localizer statusLabels = new Localizer(assets, "Status");
            String localizedMessage = statusLabels.translate("minBidGoldTemplate");
            String text = NumberFormatter.formatText(localizedMessage, NumberFormatter.formatGrouped(minBid));
            context.showAlert(new Alert(text, Alert.Severity.ERROR));
        } else {
            confirmBid(getBidAmount());
        }
    }

    /**
     * Puts the bid status on top, then the bid input below it when the player may bid.
     */
    private void addBidSection(Table parent) {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "House");
        HouseProto.Cell2 observer = context.getGridState().getObservers().get(house.getSizeTier());
        // A remaining time of exactly 0 on the cancel-bid event means no bid is running, so only
        // the "no bids" label is shown.
        if (observer.getCancelBidEvent().getRemainingTime() == 0) {
            addNoBidsSection(parent);
        } else {
            addBidStatusSection(parent);
        }
        GridState gridState = context.getGridState();
        int selectedLevel = gridState.getWidth();
        // Bidding is only offered when the player owns no house and bids on none, or already bids on this one
        if (gridState.getHeight() == 0 && (selectedLevel == 0 || house.getSizeTier() == selectedLevel)) {
            // The field starts at the current minimum bid. Twelve digits keep the text within what
            // Long.parseLong accepts.
            bidField = TextFieldFactory.createNumberField(getMinBid(), assets);
            bidField.setName("bidTextField");
            bidField.setMaxLength(12);
            bidButton = ButtonFactory.createBigButton(localizer.translate("bid"), skin);
            bidButton.setName("bidTextButton");
            parent.add(new Label(localizer.translate("amountToBid"), skin, "small")).row();
            parent.add(bidField).prefWidth(302).row();
            parent.add(bidButton).padTop(4);
            // The click only calls placeBid, which does the premium and minimum checks; onReady
            // disables the button while the typed amount is above the player's gold.
            bidButton.addListener(new ActionClickListener() {
                @Override
                public void onAction() {
                    placeBid();
                }
            });
        }
    }

    private void addNoBidsSection(Table parent) {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "House");
        Label label = new Label(localizer.translate("noBids"), skin, "small");
        label.setName("noBidsLabel");
        parent.add(label).padBottom(4f).row();
    }

    /**
     * Builds the info column from the occupant in the bid event: the key is the owner name, the
     * value the remaining rent time in seconds, and the map holds the residents by name. For the
     * owner it also adds the action column.
     */
    private void addOwnerSection(Table parent) {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "House");
        GridState gridState = context.getGridState();
        HouseProto.Cell2 observer = gridState.getObservers().get(house.getSizeTier());
        HouseProto.Cell2.Occupant occupant = observer.getBidEvent();
        // Ownership compares the tier with the grid height, while the bid sections compare it with
        // the grid width.
        int selectedLevel = gridState.getHeight();
        boolean isOwned = house.getSizeTier() == selectedLevel;
        Label ownerLabel = new Label(occupant.getKey(), skin, "small");
        ownerLabel.setName("ownerLabel");
        String rentTimeInfo = TimeFormatter.formatDuration(occupant.getValue(), assets);
        Label rentTimeLabel = new Label(rentTimeInfo, skin, "small");
        rentTimeLabel.setName("rentExpirationLabel");
        Array<String> names = new Array<>();
        // The list shows the resident names in the map's iteration order; getSelectedResident maps
        // the selected name back to its entry.
        for (String key : occupant.getMap().keySet()) {
            names.add(key);
        }
        residentList = new List<>(skin, "dense");
        residentList.setName("residentList");
        residentList.setItems(names);
        FocusScrollPane residentsScrollPane = new FocusScrollPane(residentList, skin, "semiTransparent");
        removeResidentButton = ButtonFactory.createBigButton(localizer.translate("removeResident"), skin);
        removeResidentButton.setName("removeResidentTextButton");
        Table innerTable = new Table();
        innerTable.add(new Label(localizer.translate("owner"), skin, "small")).left();
        innerTable.add(ownerLabel).right().expandX().row();
        innerTable.add(new Label(localizer.translate("rentExpires"), skin, "small")).left();
        innerTable.add(rentTimeLabel).right().expandX().row();
        innerTable.add(new Label(localizer.translate("residents"), skin, "small")).colspan(2).row();
        innerTable.add(residentsScrollPane).prefWidth(302).prefHeight(125).colspan(2).row();
        // The remove button is always created, but it is only placed in the table for the owner;
        // its listener is added further down with the other actions.
        if (isOwned) {
            innerTable.add(removeResidentButton).colspan(2).padTop(4).row();
        }
        parent.add(innerTable).top().expandY();
        // The supplier is called on each tap, so the tooltip always shows the resident selected at
        // that moment.
        HouseScreen casted = this;
        InvitedPlayerDetailsPanel playerDetailsPanel = new InvitedPlayerDetailsPanel(context, assets, audio, settings,
                () -> casted.getSelectedResident());
        residentList.addListener(ListenerFactory.createTapTooltip(playerDetailsPanel));
        // Non-owners get only the info column and the tooltip. payRentButton is only assigned past
        // this point, and the remove button gets no listener.
        if (!isOwned) {
            return;
        }
        FeedbackTextButton addResidentButton = ButtonFactory.createBigButton(localizer.translate("addResident"), skin);
        addResidentButton.setName("addResidentTextButton");
        payRentButton = ButtonFactory.createBigSensitiveButton(localizer.translate("payRent"), skin);
        payRentButton.setName("payRentTextButton");
        Actor forfeitButton = ButtonFactory.createBigDestructiveButton(localizer.translate("forfeit"), skin);
        forfeitButton.setName("forfeitTextButton");
        Label updateResidentHintLabel = new Label(localizer.translate("updateResident"), skin, "small");
        // The hint label is wrapped, centred and tinted yellow before it goes into the actions
        // column.
        updateResidentHintLabel = ColorScheme.tintYellow(LabelUtils.wrapCentered(updateResidentHintLabel));
        Table actionsTable = new Table();
        actionsTable.add(payRentButton).row();
        actionsTable.add(forfeitButton).padTop(4).row();
        actionsTable.add(new RuleLine(skin)).expandX().fillX().pad(10).row();
        actionsTable.add(addResidentButton).padTop(4).row();
        actionsTable.add(updateResidentHintLabel).prefWidth(302).padTop(4).row();
        // The owner opens the house editor here; it closes itself once he steps away from the house's tiles.
        FeedbackTextButton editorButton = ButtonFactory.createBigButton(new Localizer(assets, "HouseEditor").translate("title"), skin);
        editorButton.setName("houseEditorTextButton");
        actionsTable.add(editorButton).padTop(4).row();
        editorButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // The editor is kept in a field so onReady can reopen it.
                windowManager.pushOver(editor = new HouseEditorScreen(context, keyedStage, assets, settings, audio, windowManager));
            }
        });
        payRentButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                confirmRent();
            }
        });
        removeResidentButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                removeResident();
            }
        });
        addResidentButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openAddResidentPopup();
            }
        });
        forfeitButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                confirmForfeit();
            }
        });
        // A vertical rule, then the actions column to the right of the info column.
        parent.add(new RuleLine(skin)).expandY().fillY().pad(10);
        parent.add(actionsTable).top().expandY();
    }

    /**
     * Shows the time left on the running bid and its gold amount. The cancel button appears only
     * when the grid width equals this house's tier, the same test addBidSection uses for the
     * player's current bid.
     */
    private void addBidStatusSection(Table parent) {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "House");
        HouseProto.Cell2 observer = context.getGridState().getObservers().get(house.getSizeTier());
        long remainingTime = observer.getCancelBidEvent().getRemainingTime();
        String timeInfo = TimeFormatter.formatDuration(remainingTime, assets);
        Label bidRemainingLabel = new Label(timeInfo, skin, "small");
        bidRemainingLabel.setName("bidRemainingTimeLabel");
        Table labelsTable = new Table();
        labelsTable.add(new Label(localizer.translate("bidRemainingTime"), skin, "small")).left();
        labelsTable.add(bidRemainingLabel).right().expandX().row();
        labelsTable.add(new Label(localizer.translate("bidGold"), skin, "small")).left();
        labelsTable.add(createBidCoinsLabel()).expandX().right().row();
        parent.add(labelsTable).prefWidth(302).row();
        GridState gridState = context.getGridState();
        int selectedLevel = gridState.getWidth();
        boolean isOwned = selectedLevel == house.getSizeTier();
        if (!isOwned) {
            return;
        }
        Actor cancelBidButton = ButtonFactory.createBigDestructiveButton(localizer.translate("cancelBid"), skin);
        cancelBidButton.setName("cancelBidTextButton");
        Label infoLabel = new Label(localizer.translate("ownsBid"), skin, "small");
        infoLabel = ColorScheme.tintYellow(infoLabel);
        parent.add(infoLabel).row();
        parent.add(cancelBidButton).padTop(4).row();
        cancelBidButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                confirmCancelBid();
            }
        });
    }

    /**
     * A bid with the cancel marker and this house's tier as id. It goes through sendBidAction, so
     * it shares the pending-bid guard with ordinary bids.
     */
    private void cancelBidNow() {
        HouseProto.Bid cancelRequest = HouseProto.Bid.newBuilder().setCancelBid(HouseProto.Bid.CancelBid.getDefaultInstance())
                .setId(house.getSizeTier()).build();
        sendBidAction(cancelRequest);
    }

    /**
     * The request is built before the dialog opens, so the amount is fixed when the bid button is
     * clicked; later edits to the field do not change it.
     */
    private void confirmBid(long amount) {
        Localizer localizer = new Localizer(assets, "House");
        String warningTemplate = localizer.translate("bidWarningTemplate");
        String warningMessage = NumberFormatter.formatText(warningTemplate, NumberFormatter.formatGrouped(amount));
        HouseProto.Bid bidRequest = HouseProto.Bid.newBuilder().setAmount(amount).setId(house.getSizeTier()).build();
        HouseScreen casted = this;
        warningDialog = ConfirmDialogs.replaceDialog(warningDialog, stage, assets, warningMessage, () -> casted.confirmBidAction(bidRequest));
    }

    /**
     * Like the other confirm methods, this replaces any open dialog, so only one confirmation is
     * shown at a time.
     */
    private void confirmCancelBid() {
        Localizer localizer = new Localizer(assets, "House");
        String warningMessage = localizer.translate("cancelBidWarning");
        HouseScreen casted = this;
        warningDialog = ConfirmDialogs.replaceDialog(warningDialog, stage, assets, warningMessage, () -> casted.cancelBidNow());
    }

    private void confirmForfeit() {
        Localizer localizer = new Localizer(assets, "House");
        String warningMessage = localizer.translate("forfeitWarning");
        HouseScreen casted = this;
        warningDialog = ConfirmDialogs.replaceDialog(warningDialog, stage, assets, warningMessage, () -> casted.forfeit());
    }

    /**
     * The rent price is read in payRent, when the player confirms, not when the dialog opens.
     */
    private void confirmRent() {
        Localizer localizer = new Localizer(assets, "House");
        String warningMessage = localizer.translate("rentWarning");
        HouseScreen casted = this;
        warningDialog = ConfirmDialogs.replaceDialog(warningDialog, stage, assets, warningMessage, () -> casted.payRent());
    }

    /**
     * A non-null cursor in the grid state means a forfeit is pending, so a second one is refused
     * with an alert. The default Empty2 is stored as that marker before the request is sent.
     */
    private void forfeit() {
        GridState gridState = context.getGridState();
        if (gridState.getCursor() != null) {
            Localizer localizer = new Localizer(assets, "Status");
            context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        HouseProto.Empty2 empty = HouseProto.Empty2.getDefaultInstance();
        gridState.setCursor(empty);
        keyedStage.send(ClientMessages.Response.newBuilder()
                .setHouse(HouseProto.HouseRequest.newBuilder().setHouseForfeit(empty)).build());
    }

    /**
     * The gold shown is the amount on the cancel-bid event, the same value getMinBid raises by
     * 10%.
     */
    private Actor createBidCoinsLabel() {
        Skin skin = assets.show();
        HouseProto.Cell2 observer = context.getGridState().getObservers().get(house.getSizeTier());
        long gold = observer.getCancelBidEvent().getAmount();
        Label bidCoinsLabel = new Label(NumberFormatter.formatGrouped(gold), skin, "small");
        bidCoinsLabel.setName("bidCoinsLabel");
        return CoinDisplay.withIcon(bidCoinsLabel, assets, CoinDisplay.CoinType.GOLD);
    }

    // At least 10% above the current bid, and never below the base price of the house
    private long getMinBid() {
        HouseProto.Cell2 observer = context.getGridState().getObservers().get(house.getSizeTier());
        long previousBid = observer.getCancelBidEvent().getAmount();
        // The floor is mailbox position × 200,000. Example: previous bid 300,000 gives 330,000;
        // with mailbox position 2 the floor is 400,000, so 400,000 is returned. The cast
        // truncates, so 55,555 × 1.1 = 61,110.5 becomes 61,110.
        return (long) Math.max(previousBid * 1.1, house.getMailboxPosition() * 200 * 1000);
    }

    private Actor createPositionImage() {
        Image image = new Image(assets.show().getRegion("icon_map"));
        image.setName("positionImage");
        // Tapping the map icon opens a tooltip table that reads the house's location through the
        // method reference.
        image.addListener(ListenerFactory.createTapTooltip(new MapDetailsTable(context, assets, audio, settings, house::getLocation)));
        return image;
    }

    /**
     * Base rent is mailbox position × 200, e.g. 600 for position 3. It goes to
     * DiscountMath.applyPercentReduction with the count of timeline items at this house's tier.
     * The detail table gets the base rent, count and hours. The formula must stay in step with
     * getRentPrice.
     */
    private Actor createRentCoinsWidget() {
        Skin skin = assets.show();
        int rent = house.getMailboxPosition() * 200;
        ItemCounter counters = context.getTimelineState().getTimeline();
        int level = counters.countByLevel(house.getSizeTier());
        int discountedRent = DiscountMath.applyPercentReduction(rent, level);
        Label rentCoinsLabel = new Label(NumberFormatter.formatGrouped(discountedRent), skin, "small");
        rentCoinsLabel.setName("rentCoinsLabel");
        Table detailsTable = new Table();
        detailsTable.setName("rentSaleCoinsTable");
        Actor table = CoinDisplays.create(rentCoinsLabel, detailsTable);
        CoinDisplays.update(rent, level, counters.getHours(), assets, detailsTable);
        return CoinDisplay.withIcon(table, assets, CoinDisplay.CoinType.SHOP_COINS);
    }

    /**
     * Used both as the amount sent with the pay rent request and as the threshold in
     * updatePayRentButton.
     */
    private int getRentPrice() {
        int rent = house.getMailboxPosition() * 200;
        ItemCounter counters = context.getTimelineState().getTimeline();
        int level = counters.countByLevel(house.getSizeTier());
        return DiscountMath.applyPercentReduction(rent, level);
    }

    /**
     * The observer entry is read again on each call, so the lookup uses the latest resident map,
     * not the one the list was built from.
     */
    private HouseProto.Cell2.Occupant.ZoneTile getSelectedResident() {
        HouseProto.Cell2 cell = context.getGridState().getObservers().get(house.getSizeTier());
        HouseProto.Cell2.Occupant occupant = cell.getBidEvent();
        Map<String, HouseProto.Cell2.Occupant.ZoneTile> map = occupant.getMap();
        return map.get(residentList.getSelected());
    }

    /**
     * A non-null theme in the grid state marks a rent payment pending. The request carries a fixed
     * first value of 1 and the current discounted rent price as second.
     */
    private void payRent() {
        GridState gridState = context.getGridState();
        if (gridState.getTheme() != null) {
            Localizer localizer = new Localizer(assets, "Status");
            context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        HouseProto.Bounds payRent = HouseProto.Bounds.newBuilder().setFirst(1).setSecond(getRentPrice()).build();
        gridState.setTheme(payRent);
        keyedStage.send(ClientMessages.Response.newBuilder()
                .setHouse(HouseProto.HouseRequest.newBuilder().setHousePayRent(payRent)).build());
    }

    /**
     * Sends the selected resident name as the update text. onReady keeps the button disabled while
     * nothing is selected.
     */
    private void removeResident() {
        GridState gridState = context.getGridState();
        // A non-null settings value marks a resident update already pending.
        if (gridState.getSettings() != null) {
            Localizer localizer = new Localizer(assets, "Status");
            context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        HouseProto.HouseUpdateResult houseUpdate = HouseProto.HouseUpdateResult.newBuilder().setText(residentList.getSelected()).build();
        gridState.setSettings(houseUpdate);
        keyedStage.send(ClientMessages.Response.newBuilder()
                .setHouse(HouseProto.HouseRequest.newBuilder().setHouseUpdateResult(houseUpdate)).build());
    }

    private void sendHouseRequest() {
        // The tier is appended to the grid state's command queue before the inspect request is
        // sent.
        HouseProto.Counter counter = HouseProto.Counter.newBuilder().setCount(house.getSizeTier()).build();
        context.getGridState().getCommands().addLast(counter);
        keyedStage.send(ClientMessages.Response.newBuilder()
                .setHouse(HouseProto.HouseRequest.newBuilder().setHouseInspect(counter)).build());
    }

    /**
     * Both placing and cancelling a bid come here. A non-null sheet means a bid action is pending,
     * so the new one is refused with an alert. Otherwise the bid is stored before sending.
     */
    private void sendBidAction(HouseProto.Bid bid) {
        GridState gridState = context.getGridState();
        if (gridState.getSheet() != null) {
            Localizer localizer = new Localizer(assets, "Status");
            context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        gridState.setSheet(bid);
        ClientMessages.Response savePreset = ClientMessages.Response.newBuilder()
                .setHouse(HouseProto.HouseRequest.newBuilder().setHouseBid(bid)).build();
        keyedStage.send(savePreset);
    }

    private void openAddResidentPopup() {
        // Kept in a field so onReady can reopen the popup.
        addResidentPopup = new AddHouseResidentPanel(context, keyedStage, assets, settings, audio, windowManager);
        windowManager.pushOver(addResidentPopup);
    }

    @Override
    protected void onPause() {
        if (warningDialog != null) warningDialog.hide();
    }

    /**
     * Builds the fixed rows from the house record alone, then sends the inspect request whose
     * answer later fills contentContainer. Example: mailbox position 4 shows 4 beds, 7 fertile
     * grounds and a base rent of 800.
     */
    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "House");
        Skin skin = assets.show();
        String name = settings.getLanguage().pickDescription(house.getPosition());
        Label nameLabel = new Label(name, skin, "small");
        nameLabel.setName("nameLabel");
        contentContainer = new Container<>(new Label(localizer.translate("pleaseWait"), skin, "small"));
        int beds = house.getMailboxPosition();
        Actor beds2 = new Label(NumberFormatter.formatGrouped(beds), skin, "small");
        beds2.setName("bedsLabel");
        int grounds = house.getMailboxPosition() + 3;
        Actor grounds2 = new Label(NumberFormatter.formatGrouped(grounds), skin, "small");
        grounds2.setName("fertileGroundsLabel");
        int slots = LevelStats.computeCost(house);
        Actor slots2 = new Label(NumberFormatter.formatGrouped(slots), skin, "small");
        slots2.setName("vaultSlotsLabel");
        Table parent = new Table();
        parent.add(LabelUtils.wrapCentered(nameLabel)).prefWidth(302).colspan(2).row();
        parent.add(new Label(localizer.translate("rent"), skin, "small")).left();
        parent.add(createRentCoinsWidget()).expandX().right().row();
        parent.add(new Label(localizer.translate("position"), skin, "small")).left();
        parent.add(createPositionImage()).expandX().right().row();
        parent.add(new Label(localizer.translate("beds"), skin, "small")).left();
        parent.add(beds2).expandX().right().row();
        parent.add(new Label(localizer.translate("fertileGrounds"), skin, "small")).left();
        parent.add(grounds2).expandX().right().row();
        parent.add(new Label(localizer.translate("vaultSlots"), skin, "small")).left();
        parent.add(slots2).expandX().right().row();
        parent.add(new RuleLine(skin)).expandX().fillX().pad(10).colspan(2).row();
        parent.add(contentContainer).colspan(2).row();
        sendHouseRequest();
        return parent;
    }

    /**
     * Runs on each ready pass. It reopens child windows, rebuilds the body only on a reported
     * change, then refreshes the enabled state of whichever action buttons exist.
     */
    @Override
    protected void onReady() {
        if (addResidentPopup != null) {
            addResidentPopup.open();
        }
        if (editor != null) {
            editor.open();
        }
        if (houseRequest.refreshAndReport()) {
            refreshContent();
        }
        if (bidButton != null) {
            // The bid button is disabled while the typed amount is above the player's gold;
            // unparsable text counts as 0 and leaves it enabled.
            boolean disabled = getBidAmount() > context.getGold();
            bidButton.setDisabled(disabled);
        }
        if (payRentButton != null) {
            updatePayRentButton();
        }
        if (removeResidentButton != null) {
            boolean disabled = residentList.getSelectedIndex() == -1;
            removeResidentButton.setDisabled(disabled);
        }
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "House");
        return localizer.translate("title");
    }

    /**
     * Requires bidField to be built. Empty or non-numeric text returns 0, which is below any
     * positive minimum bid.
     */
    private long getBidAmount() {
        try {
            return Long.parseLong(bidField.getText());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private void confirmBidAction(HouseProto.Bid action) {
        sendBidAction(action);
    }

    /**
     * With no observer entry yet, the placeholder stays. An entry with a position gets the bidding
     * section, otherwise the owner section. The window is re-centred because the new body changes
     * its size.
     */
    private void refreshContent() {
        HouseProto.Cell2 cell = context.getGridState().getObservers().get(house.getSizeTier());
        if (cell == null) return;
        Table container = new Table();
        if (cell.hasPosition()) {
            addBidSection(container);
        } else {
            addOwnerSection(container);
        }
        contentContainer.setActor(container);
        centerWindow();
    }

    /**
     * Disabled when more than 180 days of rent remain or the wallet total is below the rent price.
     * For example, 200 days remaining, or a total of 500 against a rent of 600, both disable the
     * button.
     */
    private void updatePayRentButton() {
        HouseProto.Cell2 cell = context.getGridState().getObservers().get(house.getSizeTier());
        long remainingSeconds = cell.getBidEvent().getValue();
        boolean tooMuch = remainingSeconds > MAX_RENT_SECONDS;
        double borrowed = context.getWallet().getTotal();
        boolean broke = borrowed < getRentPrice();
        payRentButton.setDisabled(tooMuch || broke);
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
