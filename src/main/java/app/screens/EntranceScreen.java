/*
 * Builds the entry menu shown before login, with buttons leading to account creation, login,
 * account recovery and further options, plus an exit button except on iOS. The simplified-menu
 * setting decides the layout. It turns the new-account button into a sensitive-styled button,
 * drops recovery and more, and moves the splash from the menu stack into the control table. init
 * adds the social and splash overlays and may show a one-time performance or test-server dialog.
 * It then prepares session state through prepareMainState.
 */
package app.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import app.analytics.AnalyticsSink;
import app.config.GameVersion;
import app.config.ServerInfo;
import app.hud.SocialButtonsFactory;
import app.hud.SplashFooter;
import app.network.LoginConnector;
import app.render.GearRenderContext;
import app.services.SessionHolder;
import app.state.Toggle;
import app.ui.ActionClickListener;
import app.ui.ActorColumn;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.LabelUtils;
import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.GameDataLoader;
import app.game.GameSettings;
import app.game.Localizer;

public class EntranceScreen extends LogoMenuPage {

    private final LoginConnector updater;
    private final SessionHolder storage;
    private final GameSettings settings;
    private final AnalyticsSink analytics;
    /**
     * Optional toggle that, when present, sets the default for taking screenshots; it is null when
     * the public constructor is used.
     */
    private final Toggle pendingState;

    public EntranceScreen(GameAssets assets, GearRenderContext renderer, ScreenBuilder builder) {
        // Delegates with a null Toggle, so prepareMainState leaves the screenshot default
        // unchanged.
        this(assets, renderer, builder, null);
    }

    /**
     * Package-private so a Toggle can be supplied directly. The public constructor supplies
     * none.
     */
    EntranceScreen(GameAssets assets, GearRenderContext renderer, ScreenBuilder builder, Toggle pendingState) {
        super(assets, renderer);
        this.updater = builder.getNetwork();
        this.storage = builder.getProfile();
        this.settings = builder.getSettings();
        this.analytics = builder.getAnalytics().getAnalyticsSink();
        this.pendingState = pendingState;
    }

    /**
     * Runs at the end of init. It clears the simplified-menu flag, ends the analytics session,
     * loads game data from the stored profile and passes the bundled version to the host provider.
     * init reads the flag into a local before this runs, so its own layout choices keep the stored
     * value, while later reads get false.
     */
    private void prepareMainState() {
        settings.setShowSimplifiedEntranceMenu(false);
        // Default screenshot behaviour follows the pending state, when one was passed in at construction.
        if (this.pendingState != null) {
            settings.setTakeScreenshotsByDefault(this.pendingState.getEnabled());
        }
        analytics.sendSessionEnd();
        GameDataLoader.loadGameData(storage, assets);
        GameVersion version = assets.get("version", GameVersion.class);
        updater.getHostProvider().setVersion(version);
    }

    /**
     * Clears the suggestion flag before showing anything, so the dialog is not offered again on
     * later init calls, whichever button is pressed. Apply turns the effects off through
     * disablePerformanceFlags, while close only hides the dialog.
     */
    private void showPerformanceDialog() {
        settings.setSuggestPerformanceImprovements(false);
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "PerformanceImprovements");
        final DialogWindow dialog = new DialogWindow(localizer.translate("title"), skin);
        dialog.setName("performanceImprovementsDialog");
        Table contentTable = dialog.getContentTable();
        Label infoLabel = new Label(localizer.translate("info"), skin, "small");
        Actor infoActor = ColorScheme.tintYellow(LabelUtils.wrapCentered(infoLabel));
        Actor applyButton = ButtonFactory.createBigButton(localizer.translate("apply"), skin);
        applyButton.setName("performanceImprovementsApplyButton");
        Actor closeButton = ButtonFactory.createBigSecondaryButton(localizer.translate("close"), skin);
        closeButton.setName("performanceImprovementsCloseButton");
        contentTable.add(infoActor).prefWidth(302).row();
        contentTable.add(applyButton).padTop(4F).row();
        contentTable.add(closeButton).padTop(4F);
        applyButton.addListener(new ActionClickListener() {

            @Override
            public void onAction() {
                disablePerformanceFlags();
                dialog.hide();
            }
        });
        closeButton.addListener(new ActionClickListener() {

            @Override
            public void onAction() {
                dialog.hide();
            }
        });
        dialog.show(mainStage);
    }

    /**
     * Warning dialog for a test server; it has only a close button and changes no settings.
     */
    private void showTestServerDialog() {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "TestServer");
        final DialogWindow dialog = new DialogWindow(localizer.translate("title"), skin);
        dialog.setName("testServerDialog");
        Table contentTable = dialog.getContentTable();
        Label warningLabel = new Label(localizer.translate("warning"), skin, "small");
        Actor warningActor = ColorScheme.tintRed(LabelUtils.wrapCentered(warningLabel));
        Label infoLabel = new Label(localizer.translate("info"), skin, "small");
        Actor infoActor = LabelUtils.wrapCentered(infoLabel);
        Actor closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
        closeButton.setName("testServerCloseButton");
        contentTable.add(warningActor).prefWidth(302).row();
        contentTable.add(infoActor).prefWidth(302).row();
        contentTable.add(closeButton).padTop(4F);
        closeButton.addListener(new ActionClickListener() {

            @Override
            public void onAction() {
                dialog.hide();
            }
        });
        dialog.show(mainStage);
    }

    /**
     * Turns off eleven graphics and effect settings in one step; nothing in this class turns them
     * back on.
     */
    private void disablePerformanceFlags() {
        settings.setLightEffectsEnabled(false);
        settings.setAttackAnimationsEnabled(false);
        settings.setShowRoofs(false);
        settings.setWeatherEffectsEnabled(false);
        settings.setMovementBlurEnabled(false);
        settings.setTeleportEffectEnabled(false);
        settings.setCreatureShadowsEnabled(false);
        settings.setParticleEffectsEnabled(false);
        settings.setHotkeysCooldownEnabled(false);
        settings.setDamageVignetteEnabled(false);
        settings.setCorrectMissingPixels(false);
    }

    /**
     * A non-empty stored login key counts as a linked social account, so login goes to
     * AutoLoginScreen instead of LoginScreen.
     */
    private boolean hasSocialAccount() {
        return !this.settings.getLoginKey().isEmpty();
    }

    /**
     * Exit button that ends the application through Gdx.app.exit(); addMenuContent adds it only
     * outside iOS.
     */
    private FeedbackTextButton buildExitButton(Localizer localizer, Skin skin) {
        FeedbackTextButton exitButton = ButtonFactory.createBigSecondaryButton(localizer.translate("exit"), skin);
        exitButton.setName("exitButton");
        exitButton.addListener(new ActionClickListener() {

            @Override
            public void onAction() {
                Gdx.app.exit();
            }
        });
        return exitButton;
    }

    /**
     * Social buttons go to the right of the menu stack, and the splash goes bottom-left only for
     * the full menu. The performance dialog takes precedence over the test-server warning, so each
     * call shows at most one of them. prepareMainState runs after either dialog has been shown.
     */
    @Override
    void init() {
        super.init();
        boolean useSimplifiedMenu = this.settings.isShowSimplifiedEntranceMenu();
        SocialButtonsFactory socialFactory = new SocialButtonsFactory(this.settings, this.assets, this.analytics);
        this.menuStack.add(new Container<Group>(socialFactory.createSocialButtonsGroup()).align(Align.right).pad(8));
        if (!useSimplifiedMenu) {
            Actor splash = SplashFooter.createSplash(this.assets);
            this.menuStack.add(new Container<Actor>(splash).align(Align.bottomLeft).pad(8));
        }
        ServerInfo serverInfo = this.assets.get("server", ServerInfo.class);
        if (this.settings.isSuggestPerformanceImprovements()) {
            showPerformanceDialog();
        } else if (serverInfo.isTest()) {
            showTestServerDialog();
        }
        prepareMainState();
    }

    /**
     * The recover and more buttons are always created and given listeners, but they are added to
     * the column only for the full menu. Under the simplified menu, the splash is placed below the
     * version label in the control table instead.
     */
    @Override
    protected void addMenuContent(Table controlTable) {
        Localizer localizer = new Localizer(this.assets, "Entrance");
        Skin skin = this.assets.show();
        boolean useSimplifiedMenu = this.settings.isShowSimplifiedEntranceMenu();
        Actor newAccountButton = useSimplifiedMenu ? ButtonFactory.createBigSensitiveButton(localizer.translate("newAccount"), skin) : ButtonFactory.createBigButton(localizer.translate("newAccount"), skin);
        newAccountButton.setName("newAccountButton");
        Actor loginButton = ButtonFactory.createBigButton(localizer.translate("login"), skin);
        loginButton.setName("loginButton");
        Actor recoverAccountButton = ButtonFactory.createBigSecondaryButton(localizer.translate("recoverAccount"), skin);
        recoverAccountButton.setName("recoverAccountButton");
        Actor moreButton = ButtonFactory.createBigSecondaryButton(localizer.translate("more"), skin);
        moreButton.setName("moreButton");
        ActorColumn column = new ActorColumn().withSpace(4).withActor(newAccountButton).withActor(loginButton);
        if (!useSimplifiedMenu) {
            column.addActor(recoverAccountButton);
            column.addActor(moreButton);
        }
        // iOS builds omit the exit button; every other application type gets it last in the
        // column.
        boolean showExitButton = Gdx.app.getType() != Application.ApplicationType.iOS;
        if (showExitButton) {
            column.addActor(this.buildExitButton(localizer, skin));
        }
        controlTable.add(column).row();
        GameVersion version = this.assets.get("version", GameVersion.class);
        // The version label reads as "v. " followed by the bundled version string.
        controlTable.add(new Label("v. " + version.toVersionString(), skin, "small")).bottom().row();
        if (useSimplifiedMenu) {
            controlTable.add(SplashFooter.createSplash(this.assets)).row();
        }
        // Account creation starts at the terms screen rather than at the new-account form.
        newAccountButton.addListener(new ActionClickListener() {

            @Override
            public void onAction() {
                setNextScreen(TermsScreen.class);
            }
        });
        loginButton.addListener(new ActionClickListener() {

            @Override
            public void onAction() {
                if (hasSocialAccount()) {
                    setNextScreen(AutoLoginScreen.class);
                } else {
                    setNextScreen(LoginScreen.class);
                }
            }
        });
        recoverAccountButton.addListener(new ActionClickListener() {

            @Override
            public void onAction() {
                setNextScreen(RecoverAccountScreen.class);
            }
        });
        moreButton.addListener(new ActionClickListener() {

            @Override
            public void onAction() {
                setNextScreen(MoreScreen.class);
            }
        });
    }
}
