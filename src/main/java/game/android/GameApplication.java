/*
 * Runs the libGDX lifecycle for the game and owns the single active screen. The constructor builds
 * the three network connectors from the app context and wraps them in helpers. create then fills
 * in whichever of settings, assets and music player were not injected, installs the crash handler,
 * and starts on a LoadingScreen. Each render first swaps to the screen the current one asked for,
 * then advances asset loading and draws it, so screens never replace themselves directly. resize,
 * pause, resume and dispose forward to the active screen, and dispose also closes any open
 * connections.
 */
package game.android;

import app.screens.DeleteCharacterScreen;
import app.screens.ChangeNamePage;
import app.screens.DiagnosePaymentPage;
import app.screens.ChangePasswordPage;
import app.screens.ChangeServersScreen;
import app.screens.CharacterMarketDetailsScreen;
import app.screens.MoreScreen;
import app.screens.CharacterMarketBidsScreen;
import app.screens.MultiClientScreen;
import app.screens.DiscordLinkScreen;
import app.screens.EntranceScreen;
import app.screens.NewAccountScreen;
import app.screens.CreateCharacterScreen;
import app.screens.LoadingScreen;
import app.screens.CharacterMarketScreen;
import app.screens.CharacterSelectScreen;
import app.screens.TermsScreen;
import app.screens.AccountScreen;
import app.screens.ClaimCouponDialog;
import app.screens.CoinPurchaseDialog;
import app.screens.RecoverAccountScreen;
import app.screens.AddAdminEntryScreen;
import app.screens.CompleteRegistrationScreen;
import app.screens.CharacterCreateScreen;
import app.screens.TwitchLinkScreen;
import app.screens.OneTimePasswordPage;
import app.screens.UndeleteCharacterPage;
import app.screens.SellCharacterScreen;
import app.screens.MessageHandlingScreen;
import app.screens.GameScreen;
import app.screens.OptionsScreen;
import app.screens.WatchScreen;
import app.screens.GameScreen2;
import app.screens.BaseScreen;
import app.screens.ScreenBuilder;
import app.screens.PaymentScreen;
import app.screens.PaymentsScreen;
import app.screens.ConvertShopCoinsScreen;
import app.screens.HotkeyImportScreen;
import app.screens.PlayerAdminScreen;
import app.screens.AdminScreen;
import app.screens.JoinCommunityScreen;
import app.screens.CreateAnnouncementScreen;
import app.screens.JoinServersScreen;
import app.screens.AfterGameScreen;
import app.screens.CreateCouponsScreen;
import app.screens.LanguageScreen;
import app.screens.RecoveryCodeScreen;
import app.screens.CreditPublisherScreen;
import app.screens.ListAdminEntriesScreen;
import app.screens.AutoLoginScreen;
import app.screens.ReferralsDialog;
import app.screens.BuyPremiumDialog;
import app.screens.DeathDialog;
import app.screens.LoginScreen;
import app.screens.StatusScreen;
import app.screens.DeleteAccountScreen;
import app.screens.ReviewScreen;
import app.screens.ChangeEmailScreen;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.I18NBundle;

import app.hud.CacheClearer;
import app.hud.DisplaySettingsApplier;
import app.hud.SingleInstanceLock;
import app.hud.ViewportScaler;

import app.network.GameConnector;
import app.network.HeartbeatConnector;
import app.network.LoginConnector;

import app.assets.AssetLoading;
import app.assets.GameAssets;

import app.account.AccountCallbackHost;

import app.config.GameVersion;
import app.config.ServerInfo;

import app.config.AppContext;

import app.crypto.KeyProfile;

import app.game.Language;
import app.game.GameSettings;
import app.game.ColorScheme;
import app.game.ProfileStoreFactory;
import app.game.ScreenSize;
import app.game.ScreenUtil;
import app.game.ServerConfig;

import app.render.GearRenderContext;
import app.render.GearRenderSource;

import app.services.SessionHolder;

import app.session.UnitStateList;

import app.sound.MusicPlayer;
import app.sound.PendingAction;

import app.state2.GameContext;
import app.state2.SpriteList;

import server.ClientInfo;

import app.network.core.DefaultClock;

import app.purchase2.AnalyticsSession;

public class GameApplication extends ApplicationAdapter {
    /**
     * Supplies connection settings, server config, account host, render source and an analytics
     * session that may be null.
     */
    private final AppContext appContext;
    private final LoginConnector primaryStore;
    private final HeartbeatConnector resourceStore;
    private final GameConnector tertiaryStore;
    /**
     * Built over all three connectors; render calls clearFor with the active screen's class after
     * each drawn frame.
     */
    private final CacheClearer screenRouter;
    /**
     * render checks isLockHeld every drawn frame while the server config is not enabled.
     */
    private final SingleInstanceLock instanceLock;
    private final UnitStateList preferences;
    private final SpriteList viewportProvider;
    private final SessionHolder scheduler;
    /**
     * Null until create unless injected. create builds it from the loaded server info, and
     * renderers, builders, display settings and dispose all read it afterwards.
     */
    private GameSettings server;
    /**
     * When injected, create skips both building the manager and loadAll.
     */
    private GameAssets assets;
    private MusicPlayer actionQueue;
    private boolean frameStarted;
    /**
     * Assigned in create and replaced in switchGear. pause and resume check it for null, while
     * render, resize and dispose expect create to have run.
     */
    private BaseScreen activeGear;

    /**
     * The activity uses this constructor. Settings, assets and music player start null so that
     * create builds them, and the connectors are made from appContext.
     */
    public GameApplication(AppContext appContext) {
        this(appContext, null, null, null, createPrimaryStore(appContext), createResourceStore(appContext),
                createSecondaryStore(appContext));
    }

    /**
     * Lets callers inject settings, assets, music player and connectors, and any of the first
     * three left null is built in create. Helpers that need only connectors are created here.
     */
    GameApplication(AppContext appContext, GameSettings server, GameAssets assets,
                    MusicPlayer actionQueue, LoginConnector primaryStore, HeartbeatConnector resourceStore,
                    GameConnector tertiaryStore) {
        this.appContext = appContext;
        this.server = server;
        this.assets = assets;
        this.actionQueue = actionQueue;
        this.primaryStore = primaryStore;
        this.resourceStore = resourceStore;
        this.tertiaryStore = tertiaryStore;
        this.screenRouter = new CacheClearer(primaryStore, resourceStore, tertiaryStore);
        this.instanceLock = new SingleInstanceLock();
        this.preferences = new UnitStateList();
        this.viewportProvider = new SpriteList();
        this.scheduler = new SessionHolder();
    }

    /**
     * Gives each connector KeyProfile.DEBUG when the server config's debug flag is set, DEFAULT
     * otherwise.
     */
    private static KeyProfile toLogLevel(ServerConfig config) {
        return config.isDebug() ? KeyProfile.DEBUG : KeyProfile.DEFAULT;
    }

    /**
     * The login connector is the only one given a clock and the configured server address. It is
     * also the connector CrashHandler sends reports through.
     */
    private static LoginConnector createPrimaryStore(AppContext appContext) {
        return new LoginConnector(appContext.getConnectionSettings(), toLogLevel(appContext.getServerConfig()),
                new DefaultClock(), appContext.getServerConfig().getAddress());
    }

    private static GameConnector createSecondaryStore(AppContext appContext) {
        return new GameConnector(appContext.getConnectionSettings(), toLogLevel(appContext.getServerConfig()));
    }

    /**
     * Makes a new builder per screen, carrying the app context, the three connectors, settings,
     * music player and the three shared holders, so every screen built with one shares those
     * objects. It reads server and actionQueue at call time, so it must not run before create sets
     * them.
     */
    private ScreenBuilder createGearBuilder() {
        return new ScreenBuilder()
                .setAnalytics(appContext)
                .setNetwork(primaryStore)
                .setSession(resourceStore)
                .setDisplayConfig(tertiaryStore)
                .setSettings(server)
                .setInputHolder(actionQueue)
                .setPlatform(preferences)
                .setGameState(viewportProvider)
                .setProfile(scheduler);
    }

    /**
     * Builds a new set of main, UI and text renderers from the current settings each time a screen
     * is created.
     */
    private GearRenderContext createGearRenderer() {
        GearRenderSource renderSource = appContext.getRenderSource();
        return new GearRenderContext(
                renderSource.createMainRenderer(server),
                renderSource.createUiRenderer(server),
                renderSource.createTextRenderer(server));
    }

    private static HeartbeatConnector createResourceStore(AppContext appContext) {
        return new HeartbeatConnector(appContext.getConnectionSettings(), toLogLevel(appContext.getServerConfig()));
    }

    /**
     * Blocks until the version asset is loaded, then installs the handler as the default for
     * threads without their own. It needs assets and server set, so create calls it after both.
     */
    private void installCrashHandler() {
        GameVersion gameVersion = assets.finishLoadingAsset("version");
        AccountCallbackHost accountHost = appContext.getAccountHost();
        ClientInfo clientInfo = new ClientInfo(gameVersion, accountHost, server);
        Thread.setDefaultUncaughtExceptionHandler(
                new CrashHandler(assets, primaryStore, accountHost, clientInfo));
    }

    @Override
    public void create() {
        // Missing translation keys then no longer throw.
        I18NBundle.setExceptionOnMissingKey(false);
        // Taken before assets is assigned, so loadAll below runs only for a manager created here
        // and not for injected assets.
        boolean initializeAssets = assets == null;
        if (initializeAssets) {
            assets = AssetLoading.createAssetManager();
        }
        if (server == null) {
            // Loaded synchronously because the settings built from it are needed by everything
            // after.
            ServerInfo serverInfo = assets.finishLoadingAsset("server");
            server = new ProfileStoreFactory().create(appContext, serverInfo);
        }
        if (initializeAssets) {
            // The language in settings picks which localized assets are queued, with English when
            // settings hold none.
            Language language = server.hasLanguage() ? server.getLanguage() : Language.ENGLISH;
            AssetLoading.loadAll(assets, language);
        }
        if (actionQueue == null) {
            actionQueue = new MusicPlayer(assets);
        }
        // Installed before the first screen is built, so exceptions from here on reach the crash
        // handler.
        installCrashHandler();

        // The first screen is always a LoadingScreen.
        activeGear = new LoadingScreen(assets, createGearRenderer(), createGearBuilder());
        ColorScheme.registerColors();
        ScreenUtil.clearScreen();
        // The applier sets the sound volume on the skin's sound player, so the skin must be loaded.
        assets.finishLoadingAsset("skin/skin.json");
        DisplaySettingsApplier.applyDisplaySettings(server, actionQueue, assets);

        // The analytics session is optional; when present, it is tagged with the account id from
        // settings.
        AnalyticsSession analyticsSession = appContext.getAnalyticsSession();
        if (analyticsSession != null) {
            analyticsSession.setUserId(server.getObfuscatedAccountId());
        }
    }

    /**
     * render calls this while the screen is not yet initialized but is loaded. It shows the screen
     * and asks it for a PendingAction. A null action means nothing to play; otherwise the track is
     * played with its index when hasIndex is true, or by track alone.
     */
    private void dispatchPendingAction() {
        activeGear.show();
        PendingAction pendingAction = activeGear.createMainMenu();
        if (pendingAction == null) {
            return;
        }
        if (pendingAction.hasIndex()) {
            actionQueue.playIndexedTrack(pendingAction.getTrack(), pendingAction.getIndex());
        } else {
            actionQueue.playTrack(pendingAction.getTrack());
        }
    }

    /**
     * Releases the active screen first, then assets, then any open connection of each connector,
     * then the scheduler's current entry. After that it restores windowed mode if needed and
     * disposes analytics last.
     */
    @Override
    public void dispose() {
        activeGear.dispose2();
        assets.dispose();
        // A connector with no connection is skipped, so shutting down before any login does not
        // fail here.
        if (primaryStore.getConnection() != null) {
            primaryStore.getConnection().close();
        }
        if (resourceStore.getConnection() != null) {
            resourceStore.getConnection().close();
        }
        if (tertiaryStore.getConnection() != null) {
            tertiaryStore.getConnection().close();
        }
        scheduler.disposeCurrent();
        // When settings hold a full-screen display mode, the window is put back into 800 by 480
        // windowed mode.
        if (server.getFullScreenDisplayMode() != null) {
            Gdx.graphics.setWindowedMode(800, 480);
        }
        AnalyticsSession analyticsSession = appContext.getAnalyticsSession();
        if (analyticsSession != null) {
            analyticsSession.dispose();
        }
    }

    @Override
    public void pause() {
        super.pause();
        // The null check lets this run before create has assigned a screen.
        if (activeGear != null) {
            activeGear.markStartTime();
        }
    }

    /**
     * Each frame runs in this order: switch screen if one is pending, clear, step asset loading,
     * resume music, scale viewports, then either pause a screen that is still loading or draw it.
     * Switching first means a screen requested during the previous frame is the one drawn now.
     */
    @Override
    public void render() {
        if (activeGear.hasNextScreen()) {
            switchGear();
        }
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        frameStarted = true;
        // Advances the asset manager's queued loading by one step per frame.
        assets.update();
        actionQueue.resume();

        ViewportScaler.scaleViewports(server, activeGear);

        // A screen that is neither initialized nor loaded is paused and not drawn. The frame then
        // ends before the lock check and cache clearing.
        if (!activeGear.isInitialized() && !activeGear.isLoaded()) {
            activeGear.pause();
            return;
        }

        // Reached when the screen is loaded but not yet initialized.
        if (!activeGear.isInitialized()) {
            dispatchPendingAction();
        }
        activeGear.render();
        // With the server config not enabled and the lock not held, the next frame switches to
        // MultiClientScreen.
        if (!appContext.getServerConfig().isEnabled() && !instanceLock.isLockHeld()) {
            activeGear.setNextScreen(MultiClientScreen.class);
        }
        // Runs after drawing, with the class of the screen that was just drawn, even if it has
        // already queued a next screen.
        screenRouter.clearFor(activeGear.getClass());
    }

    @Override
    public void resize(int width, int height) {
        // The screen is always resized. The shared game context is updated only once one has been
        // set in viewportProvider.
        activeGear.resize(width, height);
        GameContext gameContext = viewportProvider.getValue();
        if (gameContext == null) {
            return;
        }
        int backBufferWidth = ScreenSize.getBackBufferWidth();
        int backBufferHeight = ScreenSize.getBackBufferHeight();
        // The viewport gets the window size passed through atLeastOne plus the back-buffer size,
        // and the renderer is later sized to the same adjusted values.
        int scaledWidth = ScreenSize.atLeastOne(width);
        int scaledHeight = ScreenSize.atLeastOne(height);
        gameContext.getViewport().update(scaledWidth, scaledHeight, backBufferWidth, backBufferHeight);
        // The font follows the new viewport scale before the renderer is sized to the new dimensions.
        gameContext.getRenderer().updateFontScale();
        gameContext.getRenderer().resize(scaledWidth, scaledHeight);
    }

    @Override
    public void resume() {
        super.resume();
        // Only an initialized screen gets update2 on resume; one still loading is handled by
        // render.
        if (activeGear != null && activeGear.isInitialized()) {
            activeGear.update2();
        }
    }

    /**
     * Turns the requested class into a new screen instance. The old screen is disposed before the
     * new one is built, and each new screen gets fresh renderers and, in most branches, a fresh
     * builder. A new screen class needs its own branch here.
     */
    private void switchGear() {
        Class<? extends BaseScreen> gearClass = activeGear.getNextScreen();
        activeGear.dispose2();

        if (gearClass == LoadingScreen.class) {
            activeGear = new LoadingScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == EntranceScreen.class) {
            activeGear = new EntranceScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == TermsScreen.class) {
            // TermsScreen, JoinCommunityScreen and MultiClientScreen get no builder, so they
            // receive no connectors, settings or shared holders from it.
            activeGear = new TermsScreen(assets, createGearRenderer());
        } else if (gearClass == MoreScreen.class) {
            activeGear = new MoreScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == OptionsScreen.class) {
            activeGear = new OptionsScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == NewAccountScreen.class) {
            activeGear = new NewAccountScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == LoginScreen.class) {
            activeGear = new LoginScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == LanguageScreen.class) {
            activeGear = new LanguageScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == CreateCharacterScreen.class) {
            activeGear = new CreateCharacterScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == CharacterSelectScreen.class) {
            activeGear = new CharacterSelectScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == ChangePasswordPage.class) {
            activeGear = new ChangePasswordPage(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == ChangeEmailScreen.class) {
            activeGear = new ChangeEmailScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == RecoverAccountScreen.class) {
            activeGear = new RecoverAccountScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == RecoveryCodeScreen.class) {
            activeGear = new RecoveryCodeScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == GameScreen2.class) {
            activeGear = new GameScreen2(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == AutoLoginScreen.class) {
            activeGear = new AutoLoginScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == GameScreen.class) {
            activeGear = new GameScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == AfterGameScreen.class) {
            activeGear = new AfterGameScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == JoinServersScreen.class) {
            activeGear = new JoinServersScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == ChangeServersScreen.class) {
            activeGear = new ChangeServersScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == DeathDialog.class) {
            activeGear = new DeathDialog(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == PaymentsScreen.class) {
            activeGear = new PaymentsScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == PaymentScreen.class) {
            activeGear = new PaymentScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == CoinPurchaseDialog.class) {
            activeGear = new CoinPurchaseDialog(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == ChangeNamePage.class) {
            activeGear = new ChangeNamePage(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == BuyPremiumDialog.class) {
            activeGear = new BuyPremiumDialog(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == ReviewScreen.class) {
            activeGear = new ReviewScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == ReferralsDialog.class) {
            activeGear = new ReferralsDialog(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == AdminScreen.class) {
            activeGear = new AdminScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == ListAdminEntriesScreen.class) {
            activeGear = new ListAdminEntriesScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == AddAdminEntryScreen.class) {
            activeGear = new AddAdminEntryScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == DeleteCharacterScreen.class) {
            activeGear = new DeleteCharacterScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == UndeleteCharacterPage.class) {
            activeGear = new UndeleteCharacterPage(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == JoinCommunityScreen.class) {
            activeGear = new JoinCommunityScreen(assets, createGearRenderer());
        } else if (gearClass == MultiClientScreen.class) {
            activeGear = new MultiClientScreen(assets, createGearRenderer());
        } else if (gearClass == AccountScreen.class) {
            activeGear = new AccountScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == SellCharacterScreen.class) {
            activeGear = new SellCharacterScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == CharacterMarketScreen.class) {
            activeGear = new CharacterMarketScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == CharacterMarketDetailsScreen.class) {
            activeGear = new CharacterMarketDetailsScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == CharacterMarketBidsScreen.class) {
            activeGear = new CharacterMarketBidsScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == CreateAnnouncementScreen.class) {
            activeGear = new CreateAnnouncementScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == OneTimePasswordPage.class) {
            activeGear = new OneTimePasswordPage(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == WatchScreen.class) {
            activeGear = new WatchScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == StatusScreen.class) {
            activeGear = new StatusScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == MessageHandlingScreen.class) {
            activeGear = new MessageHandlingScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == CreateCouponsScreen.class) {
            activeGear = new CreateCouponsScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == ClaimCouponDialog.class) {
            activeGear = new ClaimCouponDialog(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == CharacterCreateScreen.class) {
            activeGear = new CharacterCreateScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == CompleteRegistrationScreen.class) {
            activeGear = new CompleteRegistrationScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == DeleteAccountScreen.class) {
            activeGear = new DeleteAccountScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == HotkeyImportScreen.class) {
            activeGear = new HotkeyImportScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == PlayerAdminScreen.class) {
            activeGear = new PlayerAdminScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == TwitchLinkScreen.class) {
            activeGear = new TwitchLinkScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == DiscordLinkScreen.class) {
            activeGear = new DiscordLinkScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == ConvertShopCoinsScreen.class) {
            activeGear = new ConvertShopCoinsScreen(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == DiagnosePaymentPage.class) {
            activeGear = new DiagnosePaymentPage(assets, createGearRenderer(), createGearBuilder());
        } else if (gearClass == CreditPublisherScreen.class) {
            activeGear = new CreditPublisherScreen(assets, createGearRenderer(), createGearBuilder());
        } else {
            // When this throws, the old screen has already been disposed.
            throw new IllegalStateException("Unknown gear: " + gearClass.toString());
        }
    }
}
