/*
 * Builds the mail window: a scrollable backpack grid for choosing items to attach, number fields
 * for gold and shop coins, and text fields for the message and the recipient. Each edit of the
 * gold or coin field, and each backpack refresh, goes through refreshContent. That method swaps
 * the lower area between the send summary with its fee and, when nothing is entered, a
 * friends-only toggle with a history button. Sending runs a chain of checks, stores the request as
 * the room's pending mail, then sends it through the connection. createContent must run before the
 * listeners and onReady, because they read the fields it assigns.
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

import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.RequestProto;
import app.assets.GameAssets;
import app.game.BonusCalculator;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.SlotToggle;
import app.game.Validators;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.inventory.InventoryFactory;
import app.inventory.InventoryGrid;
import app.inventory.InventoryRenderer;
import app.inventory.ItemDropListener;
import app.inventory.ItemGrid;
import app.inventory.ItemSlot;
import app.inventory.ItemWidgetFactory;
import app.inventory.ItemWidgetOptions;
import app.inventory.SlotConfig;
import app.network.HeartbeatConnection;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.ImageCenteredCheckBox;
import app.ui.RuleLine;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class MailScreen extends ServiceWindow {
    private ItemGrid backpackPanel;
    private BaseTextField goldTextField;
    private BaseTextField shopCoinsTextField;
    private BaseTextField playerTextField;
    private BaseTextField messageTextField;
    private Container<Actor> contentContainer;
    /**
     * Null until the first mail summary is built, and replaced by a new button on every rebuild,
     * so refreshSendButton has to re-apply the recipient check each time.
     */
    private FeedbackTextButton mailButton;
    /**
     * Kept so that onReady can reopen the history window after this window becomes ready again.
     */
    private MailHistoryScreen historyScreen;
    /**
     * Used by onReady to fill the backpack grid from the room's backpack.
     */
    private final InventoryRenderer itemSelection;

    public MailScreen(GameRoom context, HeartbeatConnection keyedStage, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager) {
        super(context, keyedStage, assets, settings, audio, windowManager);
        itemSelection = new InventoryRenderer(keyedStage, assets, audio, context, settings);
    }

    /**
     * Runs on each backpack refresh. It deselects every selected item whose attributes say it is
     * bound, so bound items never reach the summary or sendMail. It shows a single alert if at
     * least one item was dropped, and always rebuilds the lower area afterwards.
     */
    private void unbindItems() {
        boolean changed = false;

        for (ItemSlot source : backpackPanel.getSelectedSlots()) {
            if (source.getItem().getAttributes().isBound()) {
                source.setSelected(false);
                changed = true;
            }
        }
        if (changed) {
            Localizer bundle = new Localizer(assets, "Status");
            context.showAlert(new Alert(bundle.translate("itemIsBound"), Alert.Severity.ERROR));
        }
        refreshContent();
    }

    private Actor buildMailView() {
        Localizer bundle = new Localizer(assets, "Mail");
        Skin skin = assets.show();

        // Already clamped to the player's gold by getGoldAmount, so both the label and the fee
        // below use the amount that would actually be sent.
        long goldValue = getGoldAmount();
        Label goldLabel = new Label(NumberFormatter.formatGrouped(goldValue), skin);
        goldLabel.setName("goldLabel");

        Label coinsLabel = new Label(NumberFormatter.formatGrouped(getShopCoinsAmount()), skin);
        coinsLabel.setName("shopCoinsLabel");

        Table goldTable = new Table();
        goldTable.defaults().padRight(4);
        goldTable.add(goldIcon());
        goldTable.add(goldLabel).left().row();
        goldTable.add(shopCoinsIcon());
        goldTable.add(coinsLabel).left().row();

        Table selectionTable = new Table();
        selectionTable.setName("itemsTable");

        Array<ItemSlot> selectedSlots = backpackPanel.getSelectedSlots();
        // getCells().size equals ceil(n/2) exactly once, so the row breaks after that cell and the
        // first row takes the odd item: with 5 selected slots, 5/2 + 5%2 = 3, so the rows hold 3
        // and 2.
        for (ItemSlot slot : selectedSlots) {
            InventoryProto.Item item = slot.getItem();
            selectionTable.add(ItemWidgetFactory.createItemWidget(
                    item, context, settings, assets, audio, new ItemWidgetOptions()
                            .setBadge(true)
                    .setClickable(true)
                    .setCountLabel(true)));

            // Split the selected items into two rows
            if (selectionTable.getCells().size == selectedSlots.size / 2 + selectedSlots.size % 2) selectionTable.row();
        }

        // The fee shown comes from the same calcBonus call with the same role type that sendMail
        // uses for its gold check, so the displayed fee matches the one checked.
        com.badlogic.gdx.utils.StringBuilder gold = NumberFormatter.formatGrouped(BonusCalculator.calcBonus(goldValue, context.getRoleType()));
        String bonusText = NumberFormatter.formatText(bundle.translate("mailItems"), gold);
        Label bonusLabel = ColorScheme.tintYellow(new Label(bonusText, skin, "small"));

        ActorRow tableRow = new ActorRow().setSpacing(4).addItem(selectionTable).addItem(goldTable);

        // Assigned on the field so that refreshSendButton, called right after each rebuild, can
        // enable or disable this new instance.
        mailButton = ButtonFactory.createBigButton(bundle.translate("mail"), skin);
        mailButton.setName("mailTextButton");

        Table mailTable = new Table();
        mailTable.setName("mailItemsActor");
        mailTable.add(bonusLabel).row();
        mailTable.add(tableRow).row();
        mailTable.add(mailButton).padTop(4);

        mailButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                sendMail();
            }
        });
        return mailTable;
    }

    private Actor buildHistoryView() {
        Localizer bundle = new Localizer(assets, "Mail");
        Skin skin = assets.show();

        ImageCenteredCheckBox fromFriendsCheckbox = new ImageCenteredCheckBox(bundle.translate("mailFromFriendsOnly"), skin);
        // Starts from the room's locked toggle, so the box shows the setting currently held on the
        // room.
        fromFriendsCheckbox.setChecked(context.getToggles().getLocked());
        fromFriendsCheckbox.setName("mailFromFriendsOnlyCheckBox");

        Actor historyButton = ButtonFactory.createShortSecondaryButton(bundle.translate("history"), skin);
        historyButton.setName("historyTextButton");

        // Each toggle of the box immediately stores the new value and sends it; nothing is
        // batched.
        fromFriendsCheckbox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setMailFromFriendsOnly(fromFriendsCheckbox.isChecked());
            }
        });

        historyButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openHistory();
            }
        });

        Table historyTable = new Table();
        historyTable.add(fromFriendsCheckbox).left().expandX();
        historyTable.add(historyButton);
        return historyTable;
    }

    /**
     * An empty field counts as zero. Otherwise the typed amount is capped at the current balance:
     * with 500 gold and 800 typed, the result is 500. The 12-character limit set in createContent
     * keeps the digits within long range.
     */
    private long getGoldAmount() {
        String goldText = goldTextField.getText();
        return goldText.isEmpty() ? 0 : Math.min(context.getGold(), Long.parseLong(goldText));
    }

    /**
     * Same rule as getGoldAmount, capped at the wallet's pending balance instead of the gold
     * balance.
     */
    private long getShopCoinsAmount() {
        String coinText = shopCoinsTextField.getText();
        long shopBalance = context.getWallet().getPending();
        return coinText.isEmpty() ? 0 : Math.min(shopBalance, Long.parseLong(coinText));
    }

    /**
     * Each check shows an error alert and returns before anything is stored or sent. The order is
     * message length, mail state, gold plus fee, then item count.
     */
    private void sendMail() {
        // The limit is 300 as measured by NumberFormatter.utf8Length, not by the character count
        // of the field.
        if (NumberFormatter.utf8Length(messageTextField.getText()) > 300) {
            Localizer bundle = new Localizer(assets, "Status");
            context.showAlert(new Alert(bundle.translate("messageTooBig"), Alert.Severity.ERROR));
            return;
        }

        // Refuses while a previous mail is still pending or while the room has no mailbox to
        // address the request to.
        if (context.getPendingMail() != null || context.getMailbox() == null) {
            Localizer bundle = new Localizer(assets, "Status");
            context.showAlert(new Alert(bundle.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }

        // For example, if calcBonus returned 50 for 1000 gold, then 1000 + 50 = 1050 exceeds a
        // balance of 1040 and sending is refused.
        long goldValue = getGoldAmount();
        // The fee is paid on top of the gold that is sent
        if (BonusCalculator.calcBonus(goldValue, context.getRoleType()) + goldValue > context.getGold()) {
            Localizer bundle = new Localizer(assets, "Status");
            context.showAlert(new Alert(bundle.translate("notEnoughGold"), Alert.Severity.ERROR));
            return;
        }

        Array<InventoryProto.Item> selectedItems = new Array<>();
        for (ItemSlot slot : backpackPanel.getSelectedSlots()) {
            selectedItems.add(slot.getItem());
        }
        // Exactly 40 items is allowed; 41 or more is refused.
        if (selectedItems.size > 40) {
            Localizer bundle = new Localizer(assets, "Status");
            context.showAlert(new Alert(bundle.translate("tooManyMailItems"), Alert.Severity.ERROR));
            return;
        }

        // The recipient and the message are taken from the fields as typed. The coin amount goes
        // into subId, capped in the same way as the gold.
        RequestProto.Envelope.Attributes requestAttributes = RequestProto.Envelope.Attributes.newBuilder()
                .setRecipient(playerTextField.getText())
                .setMessage(messageTextField.getText())
                .setGold(goldValue).setSubId(getShopCoinsAmount())
                .setAttachments(InventoryProto.ItemList.newBuilder().addAllItems(selectedItems))
                .build();
        // Stored before sending, so a second press reaches the pending-mail check above and is
        // refused.
        context.setPendingMail(requestAttributes);

        keyedStage.send(ClientMessages.Response.newBuilder().setMisc(RequestProto.ClientRequest.newBuilder().setEnvelope(
                RequestProto.Envelope.newBuilder().setMailbox(context.getMailbox()).setAttributes(requestAttributes)
        )).build());
        windowManager.popUntil(this);
    }

    /**
     * The reference is kept so that onReady can call open on the same history window later.
     */
    private void openHistory() {
        historyScreen = new MailHistoryScreen(context, keyedStage, assets, settings, audio, windowManager);
        windowManager.pushOver(historyScreen);
    }

    /**
     * When nothing is entered (no gold, no coins, no selected items), the history view is shown in
     * place of the mail summary.
     */
    private void refreshContent() {
        boolean nothingEntered = goldTextField.getText().isEmpty()
                && shopCoinsTextField.getText().isEmpty()
                && backpackPanel.getSelectedSlots().isEmpty();
        if (nothingEntered) contentContainer.setActor(buildHistoryView());
        else contentContainer.setActor(buildMailView());

        // The mail button may be a new instance or no longer in the tree, so its state is
        // re-applied after every swap.
        refreshSendButton();
        // The lower area changes size between the two views, so the window is re-centered.
        centerWindow();
    }

    private void refreshSendButton() {
        // Does nothing while no mail summary has been built yet. Otherwise the button stays
        // disabled until the recipient text passes Validators.isValidName.
        if (mailButton != null) mailButton.setDisabled(!Validators.isValidName(playerTextField.getText()));
    }

    private void setMailFromFriendsOnly(boolean enabled) {
        // Protobuf messages are immutable, so a changed copy is built. It is stored on the room
        // first, then the same message is sent as the payload.
        RequestProto.Toggles toggles = context.getToggles().toBuilder().setLocked(enabled).build();
        context.setToggles(toggles);

        keyedStage.send(ClientMessages.Response.newBuilder().setMisc(RequestProto.ClientRequest.newBuilder().setWrapper(
                RequestProto.WrapperMessage.newBuilder().setPayload(toggles)
        )).build());
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.show();
        Localizer bundle = new Localizer(assets, "Mail");
        // Its refresh callback calls unbindItems, which is how bound items get deselected and the
        // lower area rebuilt after grid changes.
        ItemDropListener backpackListener = createBackpackListener();

        SlotConfig slotConfig = new SlotConfig().setScrollable(true);
        InventoryGrid backpackView = InventoryFactory.createWithOptions(context, keyedStage, audio, assets, settings, backpackListener, slotConfig);
        backpackPanel = backpackView.getGrid();
        backpackPanel.setName("backpackPanel");

        FocusScrollPane backpackScrollPane = InventoryFactory.createScrollPane(backpackView, skin);
        goldTextField = TextFieldFactory.createNumberField(0, assets);
        goldTextField.setName("goldTextField");
        // Twelve digits stay below the long maximum, so Long.parseLong in the amount getters
        // cannot overflow on length.
        goldTextField.setMaxLength(12);
        // The hint text shows the balance read once here; it is not updated later.
        goldTextField.setMessageText(bundle.translate("yourGold") + " " + context.getGold());

        shopCoinsTextField = TextFieldFactory.createNumberField(0, assets);
        shopCoinsTextField.setName("shopCoinsTextField");
        shopCoinsTextField.setMaxLength(12);
        shopCoinsTextField.setMessageText(bundle.translate("yourShopCoins") + " " + context.getWallet().getPending());

        playerTextField = TextFieldFactory.createNoSpaceField(assets);
        playerTextField.setName("playerTextField");
        playerTextField.setMessageText(bundle.translate("player"));

        messageTextField = TextFieldFactory.createTextField("", assets);
        messageTextField.setName("messageTextField");
        messageTextField.setMessageText(bundle.translate("message"));

        Table mailFormTable = new Table();
        mailFormTable.defaults().pad(2);
        mailFormTable.add(goldIcon());
        mailFormTable.add(goldTextField).prefWidth(302).row();
        mailFormTable.add(shopCoinsIcon());
        mailFormTable.add(shopCoinsTextField).prefWidth(302).row();
        mailFormTable.add(new Image(skin.getRegion("icon_chat")));
        mailFormTable.add(messageTextField).prefWidth(302).row();
        mailFormTable.add(new Image(skin.getRegion("icon_mail")));
        mailFormTable.add(playerTextField).prefWidth(302).row();

        Table topTable = new Table();
        topTable.add(backpackScrollPane).prefHeight(235).padRight(4);
        topTable.add(mailFormTable);

        contentContainer = new Container<>();
        // The container holds either the history view or the mail summary, swapped in by
        // refreshContent.
        contentContainer.fill();

        Table contentTable = new Table();
        contentTable.add(new Label(bundle.translate("setMail"), skin, "small")).row();
        contentTable.add(topTable).row();
        contentTable.add(new RuleLine(skin)).growX().pad(10).row();
        contentTable.add(contentContainer).growX().row();

        // One listener is shared by both amount fields, since either change affects the fee, the
        // labels and the choice of view.
        ChangeListener refreshListener = new ChangeListener() {
            @Override public void changed(ChangeEvent event, Actor actor) { refreshContent(); }
        };
        goldTextField.addListener(refreshListener);
        shopCoinsTextField.addListener(refreshListener);

        // The recipient field only toggles the send button and does not rebuild the lower area.
        playerTextField.addListener(new ChangeListener() {
            @Override public void changed(ChangeEvent event, Actor actor) { refreshSendButton(); }
        });
        return contentTable;
    }

    @Override
    protected void onReady() {
        // Without a mailbox this calls popUntil, but the method then carries on with the steps
        // below.
        if (context.getMailbox() == null) windowManager.popUntil(this);
        if (historyScreen != null) historyScreen.open();

        SlotToggle toggle = context.getBackpack();
        // The lower area is rebuilt only when fillGridDefault returns true; otherwise the existing
        // content stays.
        if (itemSelection.fillGridDefault(toggle, backpackPanel, itemSelection::getPremiumBackpackSlots, false)) refreshContent();
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "Mail").translate("title");
    }

    private ItemDropListener createBackpackListener() {
        return new ItemDropListener() {
            // Dropping items onto the grid does nothing in this window; only refreshes are
            // handled.
            @Override public void onItemDropped(ItemSlot source, ItemSlot target, ItemGrid grid) {}

            @Override
            public void onRefresh() { unbindItems(); }
        };
    }

    /**
     * A new Image is returned on each call, because a scene2d actor can have only one parent and
     * both tables use these icons.
     */
    private Image goldIcon() {
        return new Image(assets.show().getRegion("icon_gold"));
    }

    private Image shopCoinsIcon() {
        return new Image(assets.show().getRegion("icon_kakele_coins"));
    }

    @Override
    protected String getTargetScreen() {
        // The identifier this window reports as its target screen.
        return "mail";
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_mail"));
    }
}
