/*
 * Builds a grid of account action buttons, each made of an icon, a translated caption and a gate
 * that checks the account owner's purchasable states. buildDependentContent is the
 * DataDependentScreen hook paired with the payments dependency from getDependencies, and it
 * creates the grid. Every button goes through buildActionButton, either directly or through the
 * premium, screen, runnable and link helpers, and addToGrid places each one into rows. A click
 * either switches screen class through setNextScreen, opens an external page, or runs a handler.
 * Each handler checks character count, character level or connection state before it switches
 * screen or shows a dialog. Captions are kept in actionLabels so that chosen ones can be tinted
 * after the grid is built.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import app.assets.GameAssets;

import app.hud.CharacterLimits;
import app.hud.CoinDisplays;
import app.hud.InfoPanels;

import app.network.LoginConnection;
import app.render.GearRenderContext;
import app.session.UnitState;

import app.game.Clock;
import app.game.ExperienceTable;
import app.game.Localizer;
import app.game.Roles;
import app.game.ColorScheme;
import app.game.UrlOpener;
import app.game.ItemCounter;

import app.proto.CharacterData;
import app.proto.GameScreen.Product;

import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.LabelUtils;
import app.ui.IconButtonFactory;
import app.ui.RuleLine;

import app.purchase2.AnalyticsSession;

import app.data.PaymentsDependency;
import app.data.DataDependency;

/**
 * Builds the account management menu as a grid of purchase, character, social, recovery, and
 * administrative actions, with account information in a footer below the grid.
 */
public class AccountScreen extends DataDependentScreen {
    private final LoginConnection session;
    private final UnitState account7;
    private final AnalyticsSession inventory;
    /**
     * A Clock created here and shared by the footer and the character limit checks, so both read
     * the same time source.
     */
    private final Clock cooldown;

    /**
     * Caption labels keyed by button id; a repeated id replaces the earlier label.
     */
    private final ObjectMap<String, Label> actionLabels;
    /**
     * Created anew on each buildDependentContent call; addToGrid must not run before that.
     */
    private Table actionGrid;

    public AccountScreen(GameAssets assets, GearRenderContext renderer, ScreenBuilder screenBuilder) {
        super(assets, renderer, screenBuilder);
        this.session = screenBuilder.getNetwork().getConnection();
        this.account7 = screenBuilder.getPlatform().getValue();
        this.inventory = screenBuilder.getAnalytics().getAnalyticsSession();
        this.cooldown = new Clock();
        this.actionLabels = new ObjectMap<>();
    }

    @Override
    String getTitle() { return new Localizer(assets, "AccountActions").translate("title"); }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return CharacterSelectScreen.class;
    }

    @Override
    Image getIcon() {
        return null;
    }
    
    /**
     * Starts a new row after every seventh cell: the 19 standard buttons, or 20 with the admin
     * button, fall into rows of 7, 7 and then 5 or 6.
     */
    private void addToGrid(Actor border) {
        actionGrid.add(border);
        if (actionGrid.getCells().size % 7 == 0) {
            actionGrid.row();
        }
    }

    /**
     * Scans characters in account order and stops at the first qualifying one; an account with no
     * characters yields false.
     */
    private boolean hasHighLevelCharacter() {
        for (CharacterData.CharacterEntry entry : account7.getItems()) {
            // A level of 10 or more on any character makes coins purchasable.
            if (ExperienceTable.levelFor(entry.getExperience()) >= 10) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shared builder behind every button. The icon path comes from the id, so id buy_coins loads
     * image/account_actions/buy_coins_big.png. The caption is translated from text in the
     * AccountActions bundle and stored under id so that it can be tinted later.
     */
    private Actor buildActionButton(String id, String text,
            Product.SaleTypeCase productType, Runnable onClick) {
        Localizer localize = new Localizer(assets, "AccountActions");
        Skin skin = assets.show();
        Texture texture = assets.get("image/account_actions/" + id + "_big.png", Texture.class);
        Actor standardButton = IconButtonFactory.create(new TextureRegion(texture), skin);

        standardButton.setName(text + "Button");
        standardButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                onClick.run();
            }
        });

        Label label = LabelUtils.wrapCentered(new Label(localize.translate(text), skin, "small"));
        this.actionLabels.put(id, label);
        // The owner's ItemCounter is read once here. The supplier below evaluates isActionAllowed
        // against it with productType captured each time it is called, and the owner's hours are
        // passed alongside.
        ItemCounter products = account7.getOwner();
        Actor actor4 = CoinDisplays.wrap(() -> {
            return isActionAllowed(products, productType);
        }, products.getHours(), skin, standardButton);
        Table table = new Table();
        table.add(actor4).row();
        table.add(label).prefWidth(110);
        return table;
    }

    /**
     * Wraps the single type in an Array for hasAnyState; plain buttons pass SALETYPE_NOT_SET here.
     */
    private static boolean isActionAllowed(ItemCounter products, Product.SaleTypeCase productType) {
        return products.hasAnyState(Array.with(productType));
    }

    @Override
    protected void buildDependentContent(Table table) {
        actionGrid = new Table();
        actionGrid.defaults().top();

        // A nonzero getTime() only switches the caption key to undeleteAccount; either caption
        // opens DeleteAccountScreen.
        boolean canUndelete = this.account7.getTime() != 0;
        String deleteKey = canUndelete ? "undeleteAccount" : "deleteAccount";
        // The order of calls below is the grid order, read left to right and row by row.
        AccountScreen screen = this;
        addToGrid(buildRunnableButton("buy_coins", "buyCoins",
                () -> screen.onBuyCoins()));
        addToGrid(buildPremiumButton("buy_premium", "buyPremium", Product.SaleTypeCase.PREMIUM_DAYS,
                BuyPremiumDialog.class));
        addToGrid(buildRunnableButton("create_character", "newCharacter",
                () -> screen.onCreateCharacter()));
        addToGrid(buildScreenButton("delete_character", "deleteCharacter",
                DeleteCharacterScreen.class));
        addToGrid(buildRunnableButton("undelete_character",
                "undeleteCharacter", () -> screen.onUndeleteCharacter()));
        addToGrid(buildRunnableButton("buy_character", "characterMarket",
                () -> screen.onSellCharacter()));
        addToGrid(buildScreenButton("sell_character", "sellPlayer",
                SellCharacterScreen.class));
        addToGrid(buildScreenButton("change_password", "changePassword", ChangePasswordPage.class));
        addToGrid(buildScreenButton("change_email", "changeEmail", ChangeEmailScreen.class));
        // This button opens ChangeNamePage through onDeleteAccountClicked, which first sets the
        // index to -1.
        addToGrid(buildActionButton("change_name", "changeName",
                Product.SaleTypeCase.CHANGE_NAME, () -> screen.onDeleteAccountClicked()));
        addToGrid(buildPremiumButton("change_server", "changeWorld",
                Product.SaleTypeCase.CHANGE_TO_WORLD, ChangeServersScreen.class));
        addToGrid(buildLinkButton("rankings", "rankings", "https://www.game.example/rankings"));
        addToGrid(buildScreenButton("referrals", "referrals", ReferralsDialog.class));
        addToGrid(buildScreenButton("claim_coupon", "claimCoupon", ClaimCouponDialog.class));
        addToGrid(buildScreenButton("set_one_time_password", "setOneTimePassword",
                OneTimePasswordPage.class));
        addToGrid(buildScreenButton("delete_account", deleteKey, DeleteAccountScreen.class));
        addToGrid(buildScreenButton("import_hotkeys", "importHotkeys", HotkeyImportScreen.class));
        addToGrid(buildScreenButton("twitch", "twitch", TwitchLinkScreen.class));
        addToGrid(buildScreenButton("discord", "discord", DiscordLinkScreen.class));
        // The admin button is appended last and only when Roles accepts the account stats, so it
        // never shifts the other buttons' positions.
        if (Roles.isVolunteerOrAbove(account7.getStats())) {
            addToGrid(buildScreenButton("admin", "admin", AdminScreen.class));
        }
        // These lookups need the buy_coins and buy_premium buttons to be built above, because
        // actionLabels is filled while buttons are built.
        ColorScheme.tintCyan(actionLabels.get("buy_coins"));
        ColorScheme.tintCyan(actionLabels.get("buy_premium"));

        // Layout: the grid, then a horizontal rule padded by 10, then the account footer fed by
        // the shared cooldown clock.
        table.add(actionGrid).row();
        table.add(new RuleLine(assets.show())).growX().pad(10).row();
        table.add(InfoPanels.buildFooter(account7, assets, cooldown)).growX();
    }

    /**
     * Binds a screen switch to a button gated by group; buildScreenButton reuses it with
     * SALETYPE_NOT_SET.
     */
    private Actor buildPremiumButton(String id, String key,
            Product.SaleTypeCase group, final Class<? extends BaseScreen> screen) {
        AccountScreen account6 = this;
        return buildActionButton(id, key, group, () -> {
            account6.openScreen(screen);
        });
    }

    private Actor buildScreenButton(String id, String key, final Class<? extends BaseScreen> screen)
    {
        return buildPremiumButton(id, key, Product.SaleTypeCase.SALETYPE_NOT_SET, screen);
    }

    private Actor buildRunnableButton(String id, String text, Runnable r) {
        return buildActionButton(id, text, Product.SaleTypeCase.SALETYPE_NOT_SET, r);
    }

    /**
     * The URL is captured now and opened only on click.
     */
    private Actor buildLinkButton(String id, String text, final String url) {
        return buildRunnableButton(id, text, () ->  openUrl(url));
    }

    private void openScreen(Class screen) {
        setNextScreen(screen);
    }

    private static void openUrl(String url) {
        UrlOpener.open(url);
    }

    @Override
    protected Array<DataDependency> getDependencies() {
        // The only dependency is payments, built from the login connection, the account state and
        // the inherited requests.
        return Array.with(new PaymentsDependency(session, account7, requests));
    }

    /**
     * There are three outcomes. A non-null analytics session plus a character at level 10 or more
     * opens PaymentsScreen. A session without such a character shows cantBuy. No session shows
     * comingSoon whatever the levels.
     */
    private void onBuyCoins() {
        boolean connected = inventory != null;
        if (this.hasHighLevelCharacter() && connected) {
            setNextScreen(PaymentsScreen.class);
        } else {
            Localizer localize = new Localizer(assets, "ShopCoinsDialog");
            Skin skin = assets.show();
            String key = connected ? "cantBuy" : "comingSoon";
            DialogWindow dialog = new DialogWindow(localize.translate("title"), skin);
            dialog.setName("shopCoinsDialog");
            dialog.text(ColorScheme.tintRed(new Label(localize.translate(key), skin, "small")));
            dialog.button(ButtonFactory.createBigButton(localize.translate("close"), skin));
            dialog.show(this.mainStage);
        }
    }

    /**
     * Opens creation only while the character count is below CharacterLimits.maxCharacters; with a
     * limit of 3, an account holding 3 characters gets the limit dialog.
     */
    private void onCreateCharacter() {
        if (this.account7.getItems().size() < CharacterLimits.maxCharacters(this.account7, this.cooldown)) {
            setNextScreen(CreateCharacterScreen.class);
        } else {
            showCharacterLimitDialog();
        }
    }

    /**
     * Uses the same count-below-limit test as onCreateCharacter before opening
     * UndeleteCharacterPage.
     */
    private void onUndeleteCharacter() {
        if (this.account7.getItems().size() < CharacterLimits.maxCharacters(this.account7, this.cooldown)) {
            setNextScreen(UndeleteCharacterPage.class);
        } else {
            showCharacterLimitDialog();
        }
    }

    /**
     * Resets the render state without setting a name. The character screen's market button does
     * differently: it sets the selected name after its reset.
     */
    private void onSellCharacter() {
        this.account7.getRenderState().reset();
        setNextScreen(CharacterMarketScreen.class);
    }

    /**
     * Stores index -1 rather than a character position, whereas the character screen's rename path
     * stores the selected character's index before opening the same page.
     */
    private void onDeleteAccountClicked() {
        this.account7.setIndex(-1);
        setNextScreen(ChangeNamePage.class);
    }

    /**
     * Shown on the main stage when the count check fails; it holds a red message and a single
     * close button.
     */
    private void showCharacterLimitDialog() {
        Localizer localize = new Localizer(assets, "CharacterLimitDialog");
        Skin skin = assets.show();
        DialogWindow dialog = new DialogWindow(localize.translate("title"), skin);
        dialog.setName("characterLimitDialog");
        dialog.text(ColorScheme.tintRed(new Label(localize.translate("limit"), skin, "small")));
        dialog.button(ButtonFactory.createBigButton(localize.translate("close"), skin));
        dialog.show(this.mainStage);
    }
}
