/*
 * Admin screen that generates coupons. The user picks a coupon mode, fills in the numeric fields
 * for that mode and sets a count. Changing the mode rebuilds the payload section, and the create
 * button opens a confirm dialog that previews the reward. Confirming replaces the dialog's content
 * with a wait message, sends a GenerateCoupons admin request with an encrypted token, and
 * registers a filter for the ADMIN reply. On success the codes are copied to the clipboard and a
 * success message is shown; an out-of-sync status opens the connection dialog, and any other
 * status shows a red error with a close button. Field text is parsed leniently: text that does not
 * parse becomes 0, or 1 for the two count fields.
 */
package app.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.hud.RewardActorFactory;
import app.hud.StateWatcher;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.network.LoginConnection;
import app.proto.ConfigProto.ActionMessage;
import app.proto.ConfigProto.AdminCommand;
import app.proto.ConfigProto.AdminRequest;
import app.proto.ConfigProto.AdminResponse;
import app.proto.InventoryProto.Item;
import app.proto.InventoryProto.Upgrade;
import app.proto.PaymentProto.Coupon.Mode;
import app.proto.PaymentProto.Envelope;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.ImageCenteredCheckBox;
import app.ui.LabelUtils;
import app.ui.RuleLine;
import app.render.GearRenderContext;

public class CreateCouponsScreen extends ServerActionScreen {
    /**
     * Each payload field is recreated whenever its section is rebuilt, and the fields of other
     * modes keep their last widgets or stay null. buildCouponPayload reads only the fields of the
     * selected mode, which the current section always provides.
     */
    private BaseTextField itemIdField;
    private BaseTextField itemCountField;
    private ImageCenteredCheckBox boundItemCheckBox;
    private BaseTextField mountIdField;
    private BaseTextField petIdField;
    private BaseTextField outfitIdField;
    private BaseTextField reputationCoinsField;
    private BaseTextField addonIdField;
    /**
     * Created by showCreateDialog and reused by showPleaseWait and both response handlers, so
     * those must run only after the confirm dialog has been opened.
     */
    private DialogWindow couponsDialog;
    private Container<Actor> payloadContainer;
    private SelectBox<String> typeSelectBox;
    private BaseTextField countField;
    private BaseTextField shopCoinsField;
    private BaseTextField nonTransferableShopCoinsField;
    private BaseTextField premiumDaysField;
    private final LoginConnection connection;
    private final UnitState accountInfo;
    private final RewardActorFactory couponFactory;

    public CreateCouponsScreen(GameAssets assets, GearRenderContext renderContext, ScreenBuilder dependencies) {
        super(assets, renderContext, dependencies);
        this.connection = dependencies.getNetwork()
                .getConnection();
        this.accountInfo = dependencies.getPlatform()
                .getValue();
        // The reward preview factory is built once, with the settings and the profile value as
        // they are at construction.
        this.couponFactory = new RewardActorFactory(assets, dependencies.getSettings(), dependencies.getProfile().getValue());
    }

    /**
     * Mode, payload and count are captured once, when the dialog opens. The confirm listener sends
     * these captured values, so field edits made after opening are not part of the request.
     */
    private void showCreateDialog() {
        Localizer localizer = new Localizer(assets, "CreateCouponsDialog");
        Skin skin = assets.show();
        Mode mode = selectedType();
        Envelope payload = buildCouponPayload();
        int count = parseCouponCount();
        Actor rewardActor = couponFactory.createReward(mode, payload);
        // The localized "couponCount" text is filled with the count in grouped form; for example,
        // 1500 is shown with a group separator.
        String headerText = NumberFormatter.formatText(
                localizer.translate("couponCount"),
                NumberFormatter.formatGrouped(count)
        );
        Label header = new Label(headerText, skin, "small");
        Actor confirmButton = ButtonFactory.createBigDestructiveButton(localizer.translate("confirm"), skin);
        confirmButton.setName("confirmButton");
        Actor cancelButton = ButtonFactory.createBigSecondaryButton(localizer.translate("cancel"), skin);
        cancelButton.setName("cancelButton");
        couponsDialog = new DialogWindow(localizer.translate("title"), skin);
        couponsDialog.setName("createCouponsDialog");
        Table pane = couponsDialog.getContentTable();
        pane.add(header).row();
        pane.add(rewardActor).padTop(4).row();
        pane.add(new RuleLine(skin)).pad(10).growX().row();
        pane.add(confirmButton).padTop(4).row();
        pane.add(cancelButton).padTop(4).row();
        confirmButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                submitCoupon(mode, payload, count);
            }
        });
        cancelButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                couponsDialog.hide();
            }
        });
        couponsDialog.show(mainStage);
    }

    /**
     * Joins the codes with newlines and no trailing newline; for example, ["A", "B"] becomes
     * "A\nB". An empty list copies an empty string.
     */
    private void copyToClipboard(AdminResponse.OptionList result) {
        com.badlogic.gdx.utils.StringBuilder text = new com.badlogic.gdx.utils.StringBuilder();
        for (String coupon : result.getItemsList()) {
            if (!text.isEmpty()) {
                text.append('\n');
            }
            text.append(coupon);
        }
        Gdx.app.getClipboard().setContents(text.toString());
    }

    private void submitCoupon(Mode mode, Envelope payload, int count) {
        // The confirm dialog's content is swapped for the wait message before the request goes
        // out.
        showPleaseWait();
        // The token is the account profile's serialized bytes, encrypted with the connection's
        // secure channel.
        byte[] profileId = connection.getManager()
                .getSecureChannel()
                .encrypt(accountInfo.getProfile().toByteArray());
        AdminRequest admin = AdminRequest.newBuilder()
                .setToken(ByteString.copyFrom(profileId))
                .setCommand(AdminCommand.newBuilder()
                        .setGenerateCoupons(AdminCommand.GenerateCoupons.newBuilder()
                                .setMode(mode)
                                .setCount(count)
                                .setPayload(payload)
                        )
                ).build();
        connection.send(app.proto.ConfigProto.Envelope.newBuilder()
                .setAdmin(admin)
                .build());
        // The ADMIN reply is routed to handleResponse through this filter, which is registered
        // right after the request is sent.
        requests.addFilter(new StateWatcher.Filter(ActionMessage.RequestCase.ADMIN) {
            @Override
            protected void apply(ActionMessage response) {
                handleResponse(response.getAdmin());
            }
        });
    }

    private Actor createAddonIdSection() {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "CreateCoupons");
        addonIdField = TextFieldFactory.createNumberField(0, assets);
        addonIdField.setName("addonIdTextField");
        // Four characters allow addon ids up to 9999.
        addonIdField.setMaxLength(4);
        Table table = new Table();
        table.add(new Label(localizer.translate("addonId"), skin)).row();
        table.add(addonIdField).prefWidth(302.0F).row();

        return table;
    }

    private Actor createItemSection() {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "CreateCoupons");
        itemIdField = TextFieldFactory.createNumberField(0, assets);
        itemIdField.setName("itemIdTextField");
        // Item ids can have up to five characters, so the largest is 99999; the count can have up
        // to four.
        itemIdField.setMaxLength(5);
        itemCountField = TextFieldFactory.createNumberField(0, assets);
        itemCountField.setName("itemCountTextField");
        itemCountField.setMaxLength(4);
        boundItemCheckBox = new ImageCenteredCheckBox(localizer.translate("boundItem"), skin);
        boundItemCheckBox.setName("boundItemCheckBox");
        Table table = new Table();
        table.add(new Label(localizer.translate("itemId"), skin)).row();
        table.add(itemIdField).prefWidth(302.0F).row();
        table.add(new Label(localizer.translate("itemCount"), skin)).row();
        table.add(itemCountField).prefWidth(302.0F).row();
        table.add(boundItemCheckBox).padTop(4).row();

        return table;
    }

    private Actor createMountSection() {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "CreateCoupons");
        mountIdField = TextFieldFactory.createNumberField(0, assets);
        mountIdField.setName("mountIdTextField");
        // Two characters allow mount ids up to 99.
        mountIdField.setMaxLength(2);
        Table table = new Table();
        table.add(new Label(localizer.translate("mountId"), skin)).row();
        table.add(mountIdField).prefWidth(302.0F).row();

        return table;
    }

    private Actor createOutfitSection() {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "CreateCoupons");
        outfitIdField = TextFieldFactory.createNumberField(0, assets);
        outfitIdField.setName("outfitIdTextField");
        // Three characters allow outfit ids up to 999.
        outfitIdField.setMaxLength(3);
        Table table = new Table();
        table.add(new Label(localizer.translate("outfitId"), skin)).row();
        table.add(outfitIdField).prefWidth(302.0F).row();

        return table;
    }

    private Actor createPetSection() {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "CreateCoupons");
        petIdField = TextFieldFactory.createNumberField(0, assets);
        petIdField.setName("petIdTextField");
        // Two characters allow pet ids up to 99.
        petIdField.setMaxLength(2);
        Table table = new Table();
        table.add(new Label(localizer.translate("petId"), skin)).row();
        table.add(petIdField).prefWidth(302.0F).row();

        return table;
    }

    /**
     * Each custom mode fills exactly one payload kind from its fields. Modes with no entry here,
     * such as TRANSFERABLE_KAKELE_COINS_500 and PREMIUM_DAYS_31, send an empty Envelope.
     */
    private Envelope buildCouponPayload() {
        switch (selectedType()) {
            case KAKELE_COINS_CUSTOM:
                return buildKakeleCoinsPayload();
            case PREMIUM_DAYS_CUSTOM:
                return Envelope.newBuilder()
                        .setAudioPayload(Envelope.AudioPayload.newBuilder()
                                .setDays(parsePremiumDays())
                        ).build();
            case ADD_ITEM_TO_BANK:
                return Envelope.newBuilder()
                        .setCountPayload(Envelope.CountPayload.newBuilder()
                                .setItem(buildAddItemRequest())
                        ).build();
            case ADD_MOUNT:
                return Envelope.newBuilder()
                        .setTextPayload(Envelope.TextPayload.newBuilder()
                                .setMountId(parseMountId())
                        ).build();
            case ADD_PET:
                return Envelope.newBuilder()
                        .setVideoPayload(Envelope.VideoPayload.newBuilder()
                                .setPetId(parsePetId())
                        ).build();
            case ADD_OUTFIT:
                return Envelope.newBuilder()
                        .setImagePayload(Envelope.ImagePayload.newBuilder()
                                .setOutfitId(parseOutfitId())
                        ).build();
            case REPUTATION_COINS:
                return Envelope.newBuilder()
                        .setLinkPayload(Envelope.LinkPayload.newBuilder()
                                .setAmount(parseReputationCoins())
                        ).build();
            case ADD_ADDON:
                return Envelope.newBuilder()
                        .setEventPayload(Envelope.EventPayload.newBuilder()
                                .setAddonId(parseAddonId())
                        ).build();
            default:
                return Envelope.getDefaultInstance();
        }
    }

    private Actor createPremiumDaysSection() {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "CreateCoupons");
        premiumDaysField = TextFieldFactory.createNumberField(0, assets);
        premiumDaysField.setName("premiumDaysTextField");
        premiumDaysField.setMaxLength(4);
        Table table = new Table();
        table.add(new Label(localizer.translate("premiumDays"), skin)).row();
        table.add(premiumDaysField).prefWidth(302.0F).row();

        return table;
    }

    private Actor createShopCoinsSection() {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "CreateCoupons");
        shopCoinsField = TextFieldFactory.createNumberField(0, assets);
        shopCoinsField.setName("shopCoinsTextField");
        // Both coin fields allow up to six characters, so parsed amounts stay far below the int
        // limit.
        shopCoinsField.setMaxLength(6);
        nonTransferableShopCoinsField = TextFieldFactory.createNumberField(0, assets);
        nonTransferableShopCoinsField.setName("nonTransferableShopCoinsTextField");
        nonTransferableShopCoinsField.setMaxLength(6);
        Table table = new Table();
        table.add(new Label(localizer.translate("shopCoins"), skin)).row();
        table.add(shopCoinsField).prefWidth(302.0F).padBottom(4).row();
        table.add(new Label(localizer.translate("nonTransferableShopCoins"), skin)).row();
        table.add(nonTransferableShopCoinsField).prefWidth(302.0F).row();

        return table;
    }

    /**
     * The first field holds the item id and the third holds the count. The bound attribute is set
     * only when the box is checked; otherwise the item has no attributes at all.
     */
    private Item buildAddItemRequest() {
        Item.RecordBuilder builder = Item.newBuilder()
                .setFirst(parseItemId())
                .setThird(parseItemCount());
        if (boundItemCheckBox.isChecked()) {
            builder.setAttributes(Upgrade.newBuilder().setBound(true));
        }
        return builder.build();
    }

    private Actor createReputationSection() {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "CreateCoupons");
        reputationCoinsField = TextFieldFactory.createNumberField(0, assets);
        reputationCoinsField.setName("reputationCoinsTextField");
        // Six characters allow reputation amounts up to 999999.
        reputationCoinsField.setMaxLength(6);
        Table table = new Table();
        table.add(new Label(localizer.translate("reputationCoins"), skin)).row();
        table.add(reputationCoinsField).prefWidth(302.0F).padBottom(4).row();

        return table;
    }

    /**
     * Zero or unparsable amounts are left unset instead of being sent as 0, so two empty fields
     * give an empty header payload.
     */
    private Envelope buildKakeleCoinsPayload() {
        Envelope.HeaderPayload.Builder builder = Envelope.HeaderPayload.newBuilder();
        int shopCoins = parseShopCoins();
        int nonTransferableShopCoins = parseNonTransferableShopCoins();
        if (shopCoins > 0) {
            builder.setTransferableCoins(shopCoins);
        }
        if (nonTransferableShopCoins > 0) {
            builder.setNonTransferableCoins(nonTransferableShopCoins);
        }
        return Envelope.newBuilder()
                .setHeaderPayload(builder)
                .build();
    }

    /**
     * The dialog stays open in every branch: success and error replace its content, and
     * out-of-sync opens a separate dialog.
     */
    private void handleResponse(AdminResponse result) {
        if (result.getKind() == AdminResponse.SyncStatus.SUCCESSFUL) {
            showCouponsResult(result.getBinding());
        } else if (result.getKind() == AdminResponse.SyncStatus.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
        } else {
            Localizer localizer = new Localizer(assets, "CreateCouponsDialog");
            EnumLocalizer enumLocalizer = new EnumLocalizer(assets, "AdminResponse");
            Skin skin = assets.show();
            String message = enumLocalizer.localizedEnumName(result.getKind());
            Label error = ColorScheme.tintRed(new Label(message, skin, "small"));
            error.setName("errorLabel");
            // The content table is cleared so that the error text replaces the wait message.
            Table pane = couponsDialog.getContentTableRefreshed();
            pane.clearChildren();
            pane.add(LabelUtils.wrapCentered(error)).prefWidth(302.0F).row();
            FeedbackTextButton closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
            closeButton.setName("closeButton");
            couponsDialog.button(closeButton);
        }
    }

    private void showCouponsResult(AdminResponse.OptionList result) {
        copyToClipboard(result);
        Localizer localizer = new Localizer(assets, "CreateCouponsDialog");
        Skin skin = assets.show();
        Label successLabel = new Label(localizer.translate("coupons"), skin, "small");
        successLabel.setName("couponsLabel");
        // The wait message is cleared and replaced with the success text, and the close button is
        // added below it.
        Table pane = couponsDialog.getContentTableRefreshed();
        pane.clearChildren();
        pane.add(LabelUtils.wrapCentered(successLabel)).prefWidth(302.0F).row();
        FeedbackTextButton closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
        closeButton.setName("closeButton");
        couponsDialog.button(closeButton);
    }

    private void showPleaseWait() {
        Localizer localizer = new Localizer(assets, "CreateCouponsDialog");
        Skin skin = assets.show();
        Table pane = couponsDialog.getContentTableRefreshed();
        pane.clearChildren();
        pane.add(new Label(localizer.translate("pleaseWait"), skin, "small"));
    }

    /**
     * Each mode switch builds a fresh section, so values typed for the previous mode are
     * discarded. Fixed-amount modes and unlisted modes get an empty Actor. The inherited dialog is
     * then repacked, because the container's size changes.
     */
    private void updatePayloadSection() {
        switch (selectedType()) {
            case KAKELE_COINS_CUSTOM:
                payloadContainer.setActor(createShopCoinsSection());
                break;
            case PREMIUM_DAYS_CUSTOM:
                payloadContainer.setActor(createPremiumDaysSection());
                break;
            case ADD_ITEM_TO_BANK:
                payloadContainer.setActor(createItemSection());
                break;
            case ADD_MOUNT:
                payloadContainer.setActor(createMountSection());
                break;
            case ADD_PET:
                payloadContainer.setActor(createPetSection());
                break;
            case ADD_OUTFIT:
                payloadContainer.setActor(createOutfitSection());
                break;
            case REPUTATION_COINS:
                payloadContainer.setActor(createReputationSection());
                break;
            case ADD_ADDON:
                payloadContainer.setActor(createAddonIdSection());
                break;
            case TRANSFERABLE_KAKELE_COINS_500:
                payloadContainer.setActor(createTransferableCoinsPlaceholder());
                break;
            case PREMIUM_DAYS_31:
                payloadContainer.setActor(createPremiumDays31Placeholder());
                break;
            default:
                payloadContainer.setActor(new Actor());
                break;
        }
        dialog.scheduleRepack();
    }

    private Actor createPremiumDays31Placeholder() {
        return new Actor();
    }

    @Override
    void buildContent(Table content) {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "CreateCoupons");
        EnumLocalizer enumLocalizer = new EnumLocalizer(assets);
        Array<String> typeNames = new Array<>();
        // Lists every Mode except UNKNOWN, in enum order; selectedType depends on this order to
        // map an index back to a mode.
        for (Mode mode : Mode.values()) {
            if (mode != Mode.UNKNOWN) {
                typeNames.add(enumLocalizer.localizedEnumName(mode));
            }
        }
        typeSelectBox = new SelectBox<>(skin);
        typeSelectBox.setName("typeSelectBox");
        typeSelectBox.setItems(typeNames);
        payloadContainer = new Container<>();
        payloadContainer.setName("payloadContainer");
        // The coupon count field allows up to four characters, so at most 9999 coupons per
        // request.
        countField = TextFieldFactory.createNumberField(1, assets);
        countField.setMaxLength(4);
        countField.setName("countTextField");
        Actor createButton = ButtonFactory.createBigButton(localizer.translate("create"), skin);
        createButton.setName("createButton");
        Table table = new Table();
        table.add(new Label(localizer.translate("type"), skin)).row();
        table.add(typeSelectBox).width(302.0F).row();
        table.add(payloadContainer).padTop(4).row();
        table.add(new Label(localizer.translate("count"), skin)).padTop(4).row();
        table.add(countField).prefWidth(302.0F).row();
        table.add(createButton).padTop(4).row();
        content.add(table);
        typeSelectBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updatePayloadSection();
            }
        });
        createButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                showCreateDialog();
            }
        });
        // Builds the section for the initially selected first entry, so a payload section exists
        // before any change event fires.
        updatePayloadSection();
    }

    @Override
    Image getIcon() {
        Texture texture = assets.get("image/account_actions/admin.png", Texture.class);
        return new Image(texture);
    }

    @Override
    String getTitle() {
        Localizer localizer = new Localizer(assets, "CreateCoupons");
        return localizer.translate("title");
    }

    private int parseAddonId() {
        try {
            return Integer.parseInt(addonIdField.getText());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * An empty or unparsable count falls back to 1, so one coupon is requested.
     */
    private int parseCouponCount() {
        try {
            return Integer.parseInt(countField.getText());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    // The select box skips UNKNOWN, so its indices are shifted by one against the mode numbers.
    private Mode selectedType() {
        // Example: index 0 gives forNumber(1), the first mode after UNKNOWN, and index 2 gives
        // mode number 3.
        return Mode.forNumber(typeSelectBox.getSelectedIndex() + 1);
    }

    /**
     * Like the coupon count, an unparsable item count falls back to 1, while every id and amount
     * field falls back to 0.
     */
    private int parseItemCount() {
        try {
            return Integer.parseInt(itemCountField.getText());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private int parseItemId() {
        try {
            return Integer.parseInt(itemIdField.getText());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private int parseMountId() {
        try {
            return Integer.parseInt(mountIdField.getText());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private int parseNonTransferableShopCoins() {
        try {
            return Integer.parseInt(nonTransferableShopCoinsField.getText());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private int parseOutfitId() {
        try {
            return Integer.parseInt(outfitIdField.getText());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private int parsePetId() {
        try {
            return Integer.parseInt(petIdField.getText());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private int parsePremiumDays() {
        try {
            return Integer.parseInt(premiumDaysField.getText());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private int parseReputationCoins() {
        try {
            return Integer.parseInt(reputationCoinsField.getText());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private int parseShopCoins() {
        try {
            return Integer.parseInt(shopCoinsField.getText());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Actor createTransferableCoinsPlaceholder() {
        return new Actor();
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        // This screen's next page is the admin screen.
        return AdminScreen.class;
    }
}
