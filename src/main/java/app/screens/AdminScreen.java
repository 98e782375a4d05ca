/*
 * Shows the admin menu, a column of large buttons that each switch to one admin tool screen
 * through setNextScreen. Which buttons appear depends on the role the account reports through
 * getStats, read from the builder's platform value when the screen is constructed. The list, add,
 * watch and announcement buttons are always shown. The payment diagnosis button needs staff or
 * admin rights, and the coupon, shop-coin and publisher-credit buttons need the admin role itself.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.GameAssets;
import app.game.Localizer;
import app.game.Roles;
import app.proto.CommandProto;
import app.render.GearRenderContext;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;

public class AdminScreen extends ServerActionScreen {
    /**
     * Account whose role decides which buttons are visible; it is fixed at construction, so a role
     * change only shows once a new AdminScreen is built.
     */
    private final UnitState account;

    public AdminScreen(GameAssets assets, GearRenderContext renderContext, ScreenBuilder b) {
        super(assets, renderContext, b);
        account = b.getPlatform().getValue();
    }

    @Override
    void buildContent(Table dialog) {
        // All eight buttons are created up front, including ones the role checks below leave out
        // of the table; setName gives each a stable actor name so it can be found by name.
        Skin skin = assets.show();
        Localizer loc = new Localizer(assets, "Admin");
        FeedbackTextButton listButton = ButtonFactory.createBigButton(loc.translate("list"), skin);
        listButton.setName("listEntriesButton");
        FeedbackTextButton addButton = ButtonFactory.createBigButton(loc.translate("add"), skin);
        addButton.setName("addEntryButton");
        FeedbackTextButton watchButton = ButtonFactory.createBigSecondaryButton(loc.translate("watch"), skin);
        watchButton.setName("watchButton");
        FeedbackTextButton createAnnouncementButton = ButtonFactory.createBigSecondaryButton(
                loc.translate("createAnnouncement"), skin);
        createAnnouncementButton.setName("createAnnouncementButton");
        FeedbackTextButton createCouponsButton = ButtonFactory.createBigSecondaryButton(
                loc.translate("createCoupons"), skin);
        createCouponsButton.setName("createCouponsButton");
        FeedbackTextButton convertShopCoinsButton = ButtonFactory.createBigSecondaryButton(
                loc.translate("convertShopCoins"), skin);
        convertShopCoinsButton.setName("convertShopCoinsButton");
        FeedbackTextButton diagnosePaymentButton = ButtonFactory.createBigSecondaryButton(
                loc.translate("diagnoseWebShopPayment"), skin);
        diagnosePaymentButton.setName("diagnoseWebShopPaymentButton");
        FeedbackTextButton creditPublisherButton = ButtonFactory.createBigSecondaryButton(
                loc.translate("creditPublisher"), skin);
        creditPublisherButton.setName("creditPublisherButton");
        // A single column: each row() call ends a row, and padTop(4) spaces every button after the
        // first one.
        Table menuTable = new Table();
        menuTable.add(listButton).row();
        menuTable.add(addButton).padTop(4.0F).row();
        menuTable.add(watchButton).padTop(4.0F).row();
        menuTable.add(createAnnouncementButton).padTop(4.0F).row();
        // Both the staff and the admin role pass this check and see the payment diagnosis button.
        if (Roles.isStaffOrAdmin(account.getStats())) {
            menuTable.add(diagnosePaymentButton).padTop(4.0F).row();
        }
        // This is an exact ADMIN comparison, so a staff account stops at the diagnosis button and
        // never sees the coupon, shop-coin or publisher-credit tools.
        if (account.getStats() == CommandProto.RoleInfo.RoleType.ADMIN) {
            menuTable.add(createCouponsButton).padTop(4.0F).row();
            menuTable.add(convertShopCoinsButton).padTop(4.0F).row();
            menuTable.add(creditPublisherButton).padTop(4.0F).row();
        }
        dialog.add(menuTable);
        // Listeners are attached to every button whether or not it was added; a button left out of
        // the table is never on stage, so its listener cannot fire.
        listButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                AdminScreen.this.setNextScreen(ListAdminEntriesScreen.class);
            }
        });
        addButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                AdminScreen.this.setNextScreen(AddAdminEntryScreen.class);
            }
        });
        watchButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                AdminScreen.this.setNextScreen(WatchScreen.class);
            }
        });
        createAnnouncementButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                AdminScreen.this.setNextScreen(CreateAnnouncementScreen.class);
            }
        });
        createCouponsButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                AdminScreen.this.setNextScreen(CreateCouponsScreen.class);
            }
        });
        convertShopCoinsButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                AdminScreen.this.setNextScreen(ConvertShopCoinsScreen.class);
            }
        });
        diagnosePaymentButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                AdminScreen.this.setNextScreen(DiagnosePaymentPage.class);
            }
        });
        creditPublisherButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                AdminScreen.this.setNextScreen(CreditPublisherScreen.class);
            }
        });
    }

    /**
     * The page that follows this menu is the account screen.
     */
    @Override
    Class<? extends BaseScreen> getNextPage() {
        return AccountScreen.class;
    }

    @Override
    Image getIcon() {
        // The same admin icon is loaded by the announcement and player-admin screens.
        Texture icon = assets.get("image/account_actions/admin.png", Texture.class);
        return new Image(icon);
    }

    @Override
    String getTitle() {
        // The title comes from the same "Admin" localization group as the button labels.
        Localizer loc = new Localizer(assets, "Admin");
        return loc.translate("title");
    }
}
