/*
 * Runs the paid flow for moving a character to another world, on top of the world-list screen it
 * extends. scheduleLoad first shows a character picker. Its confirm button shows either a locked
 * notice or a warning step, and that step's confirm runs the callback handed in. The world hooks
 * (isVisibleWorld, isJoinable, fillServerDetails) all read the character at serverSelect's
 * selected index, so serverSelect must exist before they run. onJoin sends the change request and
 * waits for the matching reply; handleChangeResult then shows the outcome and, on success, charges
 * the coins and rewrites the stored character entry.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import app.hud.CoinDisplays;
import app.hud.LatencySorter;
import app.hud.StateWatcher;
import app.proto.CharacterData;
import app.proto.ConfigProto;
import app.proto.PaymentProto;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.DiscountMath;
import app.game.EnumLocalizer;
import app.game.ItemCounter;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.ui.AnimatedImage;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.LabelUtils;
import app.ui.RuleLine;

import app.assets.GameAssets;

import app.render.GearRenderContext;

/**
 * Lets the player move one of their characters to another world. The select box lists character
 * names in the same order as session.getItems(), so its selected index is used to index that
 * list throughout this screen.
 */
public class ChangeServersScreen extends ServerSelectScreen {
    /**
     * Created in scheduleLoad and replaced each time it runs; it is null before the first call, so
     * every hook that reads its selected index depends on scheduleLoad having run.
     */
    private SelectBox<String> serverSelect;
    /**
     * Opened by onJoin and filled in later by handleChangeResult when the reply arrives; each join
     * replaces it with a new dialog.
     */
    private DialogWindow statusDialog;

    public ChangeServersScreen(GameAssets assets, GearRenderContext context, ScreenBuilder builder) {
        // The world list is sorted for the saved language.
        this(assets, context, builder, new LatencySorter(builder.getSettings().getLanguage()));
    }

    /**
     * Returns the "join" string from the ChangeServers table, not a character name.
     */
    @Override
    protected String getPlayerName() {
        Localizer localizer = new Localizer(assets, "ChangeServers");
        return localizer.translate("join");
    }

    @Override
    protected String getScreenTitle() {
        Localizer localizer = new Localizer(assets, "ChangeServers");
        return localizer.translate("title");
    }

    /**
     * Builds one icon per entry in the order of syncRecords, so the result lines up index by index
     * with the input array.
     */
    @Override
    protected Array<WidgetGroup> createExtraWidgets(Array<ConfigProto.EmptyMessage.SyncEntry> syncRecords) {
        Array<WidgetGroup> array = new Array<>();
        for (ConfigProto.EmptyMessage.SyncEntry syncRecord : syncRecords) {
            array.add(buildServerIcon(syncRecord));
        }
        return array;
    }

    @Override
    protected boolean isVisibleWorld(ConfigProto.EmptyMessage.SyncEntry syncRecord) {
        // Entries whose flagA is false are never offered, whatever the character.
        if (!syncRecord.getFlagA()) {
            return false;
        }
        // Reads the character currently chosen in the picker, so the list changes with the
        // selection.
        CharacterData.CharacterEntry characterEntry = session.getItems()
                .get(serverSelect.getSelectedIndex());
        // A character is never offered the world it is already on.
        if (characterEntry.getWorldName().equals(syncRecord.getName())) {
            return false;
        }

        // Example: an open-PvP character on world A sees every other flagged world, while an
        // optional-PvP character sees only the flagged worlds whose openPvp is false.
        if (characterEntry.getOpenPvp()) {
            return true;
        }

        // Characters without open PvP may only move to optional PvP worlds
        return !syncRecord.getOpenPvp();
    }

    @Override
    protected void onJoin(ConfigProto.EmptyMessage.SyncEntry syncRecord) {
        Localizer localizer = new Localizer(assets, "ChangeServersDialog");
        Skin skin = assets.show();
        // Assigned before the request goes out, so handleChangeResult, which writes into
        // statusDialog, has a dialog to fill when the reply comes.
        statusDialog = new DialogWindow(localizer.translate("title"), skin);
        statusDialog.getContentTable()
                .add(new Label(localizer.translate("pleaseWait"), assets.show(), "small"));

        // The session profile is serialized and encrypted with the client's secure channel, and
        // the bytes become the request token.
        byte[] points = client.getManager().getSecureChannel().encrypt(session.getProfile().toByteArray());
        CharacterData.CharacterEntry userCharacter = session.getItems().get(serverSelect.getSelectedIndex());
        // The price sent here comes from the current coupon count; updateCharacterWorld computes
        // it again on success instead of reusing this value.
        PaymentProto.ChangeWorldRequest purchase = PaymentProto.ChangeWorldRequest.newBuilder()
                .setToken(ByteString.copyFrom(points))
                .setWorldName(syncRecord.getName())
                .setCharacterName(userCharacter.getName())
                .setPrice(calculatePrice(syncRecord))
                .build();

        client.send(ConfigProto.Envelope.newBuilder().setChangeWorld(purchase).build());

        // Catches the CHANGE_WORLD reply and passes its payer result to handleChangeResult,
        // together with the world captured from this call.
        requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.CHANGE_WORLD) {
            @Override
            protected void apply(ConfigProto.ActionMessage data) {
                PaymentProto.PaymentPayer result = data.getChangeWorld();
                handleChangeResult(syncRecord, result);
            }
        });

        // The please-wait text stays visible until the reply replaces the dialog's content.
        statusDialog.show(mainStage);
    }

    // Base price, reduced by any sale running on the target world
    private int calculatePrice(ConfigProto.EmptyMessage.SyncEntry syncRecord) {
        // The starting price is 1000 coins before any reduction.
        int baseCost = 1000;
        ItemCounter counter = session.getOwner();
        // Counts the owner's entries named exactly like the target world. DiscountMath receives
        // this count as the reduction, and buildServerIcon uses the same count to decide on the
        // sale badge.
        int coupons = counter.countByName(syncRecord.getName());

        return DiscountMath.applyPercentReduction(baseCost, coupons);
    }

    /**
     * Replaces the dialog content with the character picker; it must run before any world hook
     * that reads serverSelect.
     */
    @Override
    protected void scheduleLoad(Runnable onConfirm) {
        Table contentTable = dialog.getContentTable();
        contentTable.clearChildren();

        Localizer localizer = new Localizer(assets, "ChangeServers");
        Skin skin = assets.show();

        Array<String> characterNames = new Array<>();
        for (CharacterData.CharacterEntry characterProto : session.getItems()) {
            characterNames.add(characterProto.getName());
        }

        serverSelect = new SelectBox<>(skin);
        serverSelect.setName("characterSelectBox");
        // Names are added in session order, which keeps selected indexes aligned with
        // session.getItems().
        serverSelect.setItems(characterNames);

        Actor confirmButton = ButtonFactory.createBigButton(
                localizer.translate("confirm"), skin);
        confirmButton.setName("confirmButton");

        contentTable.add(new Label(localizer.translate("selectCharacter"),
                skin)).row();
        contentTable.add(serverSelect).prefWidth(302).padBottom(4).row();
        contentTable.add(confirmButton).row();

        confirmButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Re-reads the entry when the button is pressed, so the selection at that moment
                // decides which step is shown.
                CharacterData.CharacterEntry characterProto = session.getItems()
                        .get(serverSelect.getSelectedIndex());
                // A character locked in the market gets only a notice and a back button, with no
                // path from here to the confirm step.
                if (characterProto.getLockedInMarket()) {
                    buildLockedContent();
                } else {
                    buildConfirmContent(onConfirm);
                }
            }
        });
    }

    /**
     * Second step: it names the chosen character and shows the change and world-type warnings.
     * Confirm runs onConfirm; back leaves for the account screen without changing anything.
     */
    private void buildConfirmContent(Runnable onConfirm) {
        Table contentTable = dialog.getContentTable();
        contentTable.clearChildren();

        Localizer localizer = new Localizer(assets, "ChangeServers");
        Skin skin = assets.show();
        // The picker's selected text is the character's name.
        Label serverLabel = ColorScheme.tintYellow(
                new Label(serverSelect.getSelected(), skin));

        Label changeServerLabel = LabelUtils.wrapCentered(ColorScheme.tintRed(
                new Label(localizer.translate("changeServer"), skin, "small")));
        Label serverTypeLabel = LabelUtils.wrapCentered(ColorScheme.tintYellow(
                new Label(localizer.translate("serverTypes"), skin, "small")));

        Actor confirmButton = ButtonFactory.createBigDestructiveButton(
                localizer.translate("confirm"), skin);
        confirmButton.setName("confirmButton");

        Actor backButton = ButtonFactory.createBigSecondaryButton(
                localizer.translate("back"), skin);
        backButton.setName("backButton");

        contentTable.add(new Label(localizer.translate("changingCharacter"), skin, "small")).row();
        contentTable.add(serverLabel).row();
        contentTable.add(new RuleLine(skin)).fillX().expandX().pad(10).row();
        contentTable.add(changeServerLabel).prefWidth(302).row();
        contentTable.add(serverTypeLabel).prefWidth(302).row();
        contentTable.add(confirmButton).padTop(4).row();
        contentTable.add(backButton).padTop(4);
        // The content was replaced, so the dialog is asked to resize to fit it.
        dialog.scheduleRepack();

        confirmButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                onConfirm.run();
            }
        });

        backButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                setNextScreen(AccountScreen.class);
            }
        });
    }

    /**
     * Swaps the picker for a red notice and a back button that leads to the account screen.
     */
    private void buildLockedContent() {
        Localizer localizer = new Localizer(assets, "ChangeServers");
        Skin skin = assets.show();
        Label lockedLabel = ColorScheme.tintRed(
                new Label(localizer.translate("lockedInMarket"), skin, "small"));
        lockedLabel.setName("lockedInMarketLabel");

        Actor backButton = ButtonFactory.createBigButton(
                localizer.translate("back"), skin);
        backButton.setName("backButton");

        Table contentTable = dialog.getContentTable();
        contentTable.clearChildren();
        contentTable.add(lockedLabel).row();
        contentTable.add(backButton).padTop(4);
        dialog.scheduleRepack();

        backButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                setNextScreen(AccountScreen.class);
            }
        });
    }

    /**
     * Turns the reply's result code into the status dialog's message and decides what the close
     * button does.
     */
    private void handleChangeResult(ConfigProto.EmptyMessage.SyncEntry syncRecord,
                                           PaymentProto.PaymentPayer result) {
        // An out-of-sync reply shows the shared out-of-sync dialog and leaves the status dialog
        // unchanged.
        if (result.getResult() == PaymentProto.PaymentPayer.PurchaseError.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
            return;
        }

        Localizer localizer = new Localizer(assets, "ChangeServersDialog");
        EnumLocalizer enumLocalizer = new EnumLocalizer(assets);
        Skin skin = assets.show();

        // Every code other than SUCCESSFUL counts as an error, including codes that fall to
        // default.
        boolean isError = result.getResult() != PaymentProto.PaymentPayer.PurchaseError.SUCCESSFUL;
        String message;
        switch (result.getResult()) {
            case SUCCESSFUL:
                message = localizer.translate("success");
                break;
            // Appends the localized name of the reply's reason, so the message says why the world
            // can't be changed.
            case NOT_SAFE_TO_CHANGE_WORLD:
                message = localizer.translate("notSafeToChangeWorld") + " "
                        + enumLocalizer.localizedEnumName(result.getReason());
                break;
            case OUT_OF_SYNC:
            default:
                message = localizer.translate("otherError");
                break;
        }

        Label resultLabel = ColorScheme.tintByFlag(isError,
                new Label(message, skin, "small"));
        resultLabel.setName("messageLabel");
        Actor closeButton = ButtonFactory.createBigButton(
                localizer.translate("close"), skin);
        closeButton.setName("closeButton");

        // Reuses the open status dialog's content table and replaces the wait text with the
        // result.
        Table contentTable = statusDialog.getContentTableRefreshed();
        contentTable.clearChildren();
        contentTable.add(LabelUtils.wrapCentered(resultLabel)).prefWidth(302).row();
        contentTable.add(closeButton).padTop(4);

        // Local state changes only on success. Coins are deducted and the stored character is
        // moved before the player can press close.
        if (!isError) {
            updateCharacterWorld(syncRecord);
        }

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // After an error only the status dialog closes, leaving the world list open for
                // another try. After success the screen moves to the account screen.
                if (isError) {
                    statusDialog.hide();
                } else {
                    setNextScreen(AccountScreen.class);
                }
            }
        });
    }

    private void updateCharacterWorld(ConfigProto.EmptyMessage.SyncEntry syncRecord) {
        // The price is computed from the current coupon count and deducted under the
        // "change_server" tag.
        int cost = calculatePrice(syncRecord);
        session.getCounters().deduct(cost, 
                "change_server");

        CharacterData.CharacterEntry existing = session.getItems()
                .get(serverSelect.getSelectedIndex());
        // Protobuf messages are immutable, so the entry is rebuilt with toBuilder. The host comes
        // from the record's message field and the port from its count field.
        CharacterData.CharacterEntry updated = existing.toBuilder()
                .setWorldName(syncRecord.getName())
                .setHost(syncRecord.getMessage())
                .setPort(syncRecord.getCount())
                .setOpenPvp(syncRecord.getOpenPvp())
                .build();
        // Written back at the same selected index, so the picker must still point at the character
        // that was sent.
        session.getItems().set(serverSelect.getSelectedIndex(), updated);
    }

    @Override
    protected boolean isJoinable(ConfigProto.EmptyMessage.SyncEntry syncRecord) {
        // Example: with a price of 1000, a balance of 999 can't join and a balance of 1000 can.
        return session.getCounters().getTotal() >= calculatePrice(syncRecord);
    }

    private Image createCoinIcon() {
        return new Image(assets.show().getRegion("icon_kakele_coins"));
    }

    /**
     * Fills the details pane with the chosen character's name and a coin line. The line shows the
     * price, built by the same rule as calculatePrice, and the current balance.
     */
    @Override
    protected void fillServerDetails(ConfigProto.EmptyMessage.SyncEntry syncRecord, Table table) {
        table.clearChildren();

        Localizer localizer = new Localizer(assets, "ChangeServers");
        Skin skin = assets.show();

        CharacterData.CharacterEntry characterProto = session.getItems()
                .get(serverSelect.getSelectedIndex());
        Label characterLabel = ColorScheme.tintYellow(
                new Label(characterProto.getName(), skin, "small"));
        characterLabel.setName("playerLabel");

        ItemCounter counter = session.getOwner();
        int standardPrice = 1000;
        int coupons = counter.countByName(syncRecord.getName());
        // Uses the same 1000-coin base and coupon count as calculatePrice. Both values are kept
        // here because CoinDisplays.update needs them separately.
        int cost = DiscountMath.applyPercentReduction(standardPrice, coupons);
        long balance = session.getCounters().getTotal();
        String template = localizer.translate("coinsTemplate");
        // The template receives the price and then the balance, each digit-grouped.
        String text = NumberFormatter.formatText(template,
                NumberFormatter.formatGrouped(cost),
                NumberFormatter.formatGrouped(balance));
        Label coinsLabel = new Label(text, skin, "small");
        coinsLabel.setName("coinsLabel");

        Table saleTable = new Table();
        saleTable.setName("saleCoinsTable");
        // CoinDisplays builds the column from the label and saleTable, and update then fills
        // saleTable from the base price, the coupon count and the owner's hours.
        Actor coinsColumn = CoinDisplays.create(coinsLabel, saleTable);
        CoinDisplays.update(standardPrice, coupons,
                counter.getHours(), assets, saleTable);

        Table coinsTable = new Table();
        coinsTable.add(createCoinIcon()).left();
        coinsTable.add(coinsColumn).right().expandX().row();

        table.add(new Label(localizer.translate("player"), skin, "small")).left();
        table.add(characterLabel).right().expandX().row();
        table.add(coinsTable).colspan(2).growX().row();
    }

    /**
     * Layers the world-type image first and puts an animated sale badge on top when the owner
     * holds at least one entry named after the world.
     */
    private WidgetGroup buildServerIcon(ConfigProto.EmptyMessage.SyncEntry syncRecord) {
        Stack stack = new Stack();
        String icon = syncRecord.getOpenPvp() ? "open_pvp.png" : "optional_pvp.png";
        stack.add(new Image(assets.get("image/ui/" + icon, Texture.class)));
        if (session.getOwner().countByName(syncRecord.getName()) > 0) {
            stack.add(new AnimatedImage(assets.show().getRegions("icon_sale")));
        }
        return stack;
    }

    /**
     * Takes the sorter directly and gives the parent a new Clock.
     */
    ChangeServersScreen(GameAssets assets, GearRenderContext context, ScreenBuilder builder, LatencySorter sorter) {
        super(assets, context, builder, sorter, new Clock());
    }
}
