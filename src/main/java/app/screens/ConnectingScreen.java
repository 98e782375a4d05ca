/*
 * Shows a connecting dialog over a background image while subclasses poll their connection each
 * frame, then builds the complete in-game GameContext once enterWorld() is called with character
 * and map data. render() calls the subclass hooks checkConnectionStatus, handlePendingUpdate and
 * showConnectionError in that order and stops at the first that reports it handled something. The
 * GameContext is shared through the SpriteList from the ScreenBuilder: enterWorld() stores it, and
 * setNextScreen() clears it for any destination other than the fallback screen or AfterGameScreen.
 */
package app.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.github.tommyettinger.textra.Font;

import java.util.List;

import app.overlay.Actor2;

import app.analytics.AnalyticsSink;
import app.assets.DialogFonts;
import app.assets.FontSet;
import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.Clock;
import app.game.DeathOutcome;
import app.game.DisplayModeFinder;
import app.game.FrameUtils;
import app.game.GameSettings;
import app.game.Language;
import app.game.Localizer;
import app.game.TileCache;
import app.game.ScreenSize;
import app.render.GearRenderContext;
import app.hud.DisplayFlagsUpdater;
import app.proto.CharacterData;
import app.proto.RequestProto;
import app.render.OffscreenBuffer;
import app.services.Services;
import app.services.Session;
import app.services.SessionHolder;
import app.sound.MusicPlayer;
import app.state.ContentIndex;
import app.state.WidgetFlags;
import app.state2.ActionController;
import app.state2.CameraController;
import app.state2.EffectUpdater;
import app.state2.GameContext;
import app.state2.GameEventSounds;
import app.state2.GameRenderer;
import app.state2.GameRoom;
import app.state2.HudEventDirector;
import app.state2.SpriteList;
import app.state2.WorldTicker;
import app.text.ItemProto;
import app.textlayout.WorldViewport;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.LabelUtils;

abstract class ConnectingScreen extends BaseScreen {
  /**
   * Screen-pixel viewport that the world viewport and camera controller are built on.
   */
  private final ScreenViewport screenViewport;
  /**
   * UI viewport, used here only to convert safe-area insets into world units.
   */
  private final Viewport viewport;
  private final GameSettings settings;
  private final SpriteList controllerHolder;
  private final SessionHolder sessionHolder;
  private final MusicPlayer inputHolder;
  private final AnalyticsSink analytics;
  /**
   * Separate clock, read once per enterWorld() for the room's last action time.
   */
  private final Clock clock4;
  /**
   * Created in init(); showConnectionError() refills its content table, so it needs init() to have
   * run.
   */
  private DialogWindow titleDialog;
  /**
   * Sticky flag: once any hook reports handled, it stays true and render() skips every hook on
   * later frames.
   */
  private boolean connecting;

  public ConnectingScreen(GameAssets assets, GearRenderContext context, ScreenBuilder builder) {
    super(assets, context);
    screenViewport = context.getScreenViewport();
    viewport = context.getUiViewport();
    settings = builder.getSettings();
    controllerHolder = builder.getGameState();
    sessionHolder = builder.getProfile();
    inputHolder = builder.getInputHolder();
    analytics = builder.getAnalytics().getAnalyticsSink();
    clock4 = new Clock();
  }

  private void loadParticles(GameRoom context) {
    // Effects are added in DeathOutcome order and keyed by ordinal, so the array index equals the
    // ordinal; ordinal 2 reads "particles/particles_2.p" from assets.
    Array<ParticleEffect> effects = new Array<>();
    DeathOutcome[] outcomes = DeathOutcome.values();
    for (DeathOutcome outcome : outcomes) {
      int ordinal = outcome.ordinal();
      String key = "particles/particles_" + ordinal + ".p";
      ParticleEffect effect = (ParticleEffect) assets.get(key);
      effects.add(effect);
    }
    context.getParticles()
        .createPools(effects);
  }

  private boolean showConnectionError() {
    // A null error means no failure: nothing is shown and render() keeps polling next frame.
    Exception error = getError();
    if (error == null) {
      return false;
    } else {
      Localizer bundle = new Localizer(assets, "Connecting");
      Skin skin = assets.show();
      // Both buttons are built, but the reconnect one joins the dialog only when canReconnect() is
      // true.
      Actor reconnectButton = ButtonFactory.createBigButton(bundle.translate("reconnect"), skin);
      reconnectButton.setName("reconnectButton");
      Actor closeButton = ButtonFactory.createBigButton(bundle.translate("close"), skin);
      closeButton.setName("closeButton");
      String msg = ConnectionDialogs.getErrorMessage(assets, error);
      Label messageLabel = new Label(msg, skin, "small");
      messageLabel = LabelUtils.wrapCentered(messageLabel);
      Label styledLabel = ColorScheme.tintRed(messageLabel);
      Table content = titleDialog.getContentTableRefreshed();
      // Clearing first replaces the connecting label with the error layout instead of stacking
      // below it.
      content.clearChildren();
      content.add(styledLabel)
          .prefWidth(302f)
          .row();
      if (canReconnect()) {
        content.add(reconnectButton)
            .padTop(4f)
            .row();
      }
      content.add(closeButton)
          .padTop(4f)
          .row();
      reconnectButton.addListener(new ActionClickListener() {
        @Override
        public void onAction() {
          reconnect();
        }
      });
      closeButton.addListener(new ActionClickListener() {
        @Override
        public void onAction() {
          setNextScreen(EntranceScreen.class);
        }
      });
      // Returning true sets the sticky flag in render(), so this dialog is built once rather than
      // every frame.
      return true;
    }
  }

  @Override
  public void setNextScreen(Class<? extends BaseScreen> nextScreen2) {
    super.setNextScreen(nextScreen2);
    // Class objects are compared by identity; the context survives a move to the fallback or
    // after-game screen, while any other move, such as the close button's EntranceScreen, sets it
    // to null.
    if (nextScreen2 != getFallbackScreen() && nextScreen2 != AfterGameScreen.class) {
      controllerHolder.setValue(null);
    }
  }

  @Override
  void init() {
    Localizer bundle = new Localizer(assets, "Connecting");
    // The background sits in a fill-parent Stack on the main stage; the dialog is shown on the
    // same stage afterwards, so it draws above it.
    Stack stack = new Stack();
    stack.setFillParent(true);
    Texture backgroundTex = assets.get("image/ui/background.png", Texture.class);
    Image background = new Image(backgroundTex);
    stack.add(background);
    mainStage.addActor(stack);
    Skin skin = assets.show();
    String title = bundle.translate("title");
    titleDialog = new DialogWindow(title, skin, "noStageBackground");
    String connTxt = bundle.translate("connecting");
    Label connLabel = new Label(connTxt, skin, "small");
    titleDialog.text(connLabel);
    titleDialog.show(mainStage);
  }

  @Override
  public void render() {
    super.render();
    // Once something has been handled, the later checks are skipped
    GameContext gameRoom = controllerHolder.getValue();
    // checkConnectionStatus is reached only once enterWorld() has stored a context, because
    // subclasses read that context.
    if (gameRoom != null) {
      connecting = connecting || checkConnectionStatus();
    }
    boolean updatePending = connecting || handlePendingUpdate();
    connecting = updatePending;
    updatePending = updatePending || showConnectionError();
    connecting = updatePending;
  }

  /**
   * Expects the session holder to hold a session. Builds a GameRoom from the map data and this
   * character's details, copies user settings into it, builds every rendering and control part,
   * and stores the resulting GameContext before switching to the fallback screen.
   */
  protected void enterWorld(CharacterData.CharacterEntry playerInfo, RequestProto.HouseInfo mapInfo) {
    Session session = sessionHolder.getValue();
    Services services = session.getServices();
    Actor2 mapObject = FrameUtils.createThing(mapInfo.getSummary(), services);
    GameRoom context = new GameRoom(mapInfo, playerInfo.getDetails(), mapObject);
    DisplayFlagsUpdater displayFlagsUpdater = new DisplayFlagsUpdater(context, settings);
    displayFlagsUpdater.refreshDisplayFlags();
    WidgetFlags flags = context.getWidgetFlags();
    flags.setAttackAnimations(settings.isAttackAnimationsEnabled());
    flags.setCooldowns(settings.isShowCooldowns());
    flags.setCorrectMissingPixels(settings.isCorrectMissingPixels());
    flags.setCreatureShadows(settings.isCreatureShadowsEnabled());
    flags.setDamageVignette(settings.isDamageVignetteEnabled());
    flags.setDamagedEffect(settings.isDamagedEffectEnabled());
    flags.setDrawPetsHealthBars(settings.isDrawPetsHealthBars());
    flags.setLightEffects(settings.isLightEffectsEnabled());
    flags.setMovementBlur(settings.isMovementBlurEnabled());
    flags.setMovementSmoke(settings.isMovementSmokeEnabled());
    flags.setParticleEffects(settings.isParticleEffectsEnabled());
    flags.setReceivingExperienceEffect(settings.isReceivingExperienceEffectEnabled());
    flags.setRoofs(settings.isShowRoofs());
    flags.setStaticCamera(settings.isStaticCameraEnabled());
    flags.setTargetPlayerBlocks(settings.isTargetPlayerBlocks());
    flags.setTeleportEffect(settings.isTeleportEffectEnabled());
    flags.setWeatherEffects(settings.isWeatherEffectsEnabled());
    // The particle system's own switch follows the same setting as the particle widget flag.
    context.getParticles().setEnabled(settings.isParticleEffectsEnabled());
    context.setLastActionTime(clock4.currentTimeMillis());
    loadParticles(context);
    int hotkeysIndex = settings.getHotkeysIndex();
    // Bindings are appended to the content index lists, not replacing entries already there.
    ItemProto.ItemCatalog itemCatalog = this.settings.getHotkey(playerInfo.getName(), hotkeysIndex);
    ContentIndex contentIndex = context.getContentIndex();
    List<ItemProto.ItemBinding> listeners = itemCatalog.getItemsList();
    for (ItemProto.ItemBinding listener : listeners) {
      contentIndex.getListeners()
          .add(listener);
    }
    List<ItemProto.KeyBinding> entries = itemCatalog.getKeyBindingsList();
    for (ItemProto.KeyBinding entry : entries) {
      contentIndex.getEntries()
          .add(entry);
    }
    float worldWidth = viewport.getWorldWidth();
    int screenWidth = viewport.getScreenWidth();
    // Converts safe-area pixels to UI world units: an 800-unit world on a 1600-pixel screen gives
    // scaleX 0.5, so a 40-pixel left inset becomes 20, truncated to int for the settings call.
    float scaleX = worldWidth / screenWidth;
    int safeInsetLeft = Gdx.graphics.getSafeInsetLeft();
    float inset = scaleX * safeInsetLeft;
    int safeInsetRight = Gdx.graphics.getSafeInsetRight();
    float insetRight = scaleX * safeInsetRight;
    int score = settings.getLeftPaddingPx((int) inset);
    // The room's score and lives fields receive the left and right paddings returned by the
    // settings.
    context.setScore(score);
    int lives = settings.getRightPaddingPx((int) insetRight);
    context.setLives(lives);
    // The saved full-screen mode is applied again on entering the world; a mode the display no
    // longer offers is left alone.
    Graphics.DisplayMode displayMode = DisplayModeFinder.findDisplayMode(settings.getFullScreenDisplayMode());
    if (displayMode != null) {
      Gdx.graphics.setFullscreenMode(displayMode);
    }
    WorldViewport mapViewport = new WorldViewport(screenViewport);
    int screenWidth2 = ScreenSize.getScreenWidth();
    int screenHeight = ScreenSize.getScreenHeight();
    int backBufferWidth = ScreenSize.getBackBufferWidth();
    int backBufferHeight = ScreenSize.getBackBufferHeight();
    mapViewport.update(screenWidth2, screenHeight, backBufferWidth, backBufferHeight);
    context
        .setVolume(settings.getSoundVolume());
    // The argument is true on every non-desktop platform; the result picks the secondary font over
    // the primary one below.
    boolean useBiggerMapFont = settings.isUseBiggerMapFont(Gdx.app.getType() != Application.ApplicationType.Desktop);
    SpriteBatch spriteBatch = new SpriteBatch();
    Language language = settings.getLanguage();
    TileCache cache = new TileCache();
    WorldTicker ticker = new WorldTicker(context, services);
    ActionController controller = new ActionController(context, services, session.getLoader(), cache);
    CameraController cameraController = new CameraController(screenViewport, context);
    FontSet fonts = DialogFonts.ensureFonts(assets, session.getStyles().getOverlay());
    Font font = useBiggerMapFont ? fonts.getSecondaryFont() : fonts.getPrimaryFont();
    OffscreenBuffer offscreenBuffer = new OffscreenBuffer();
    ShaderProgram shader = assets.get("shaders/colorful.shader", ShaderProgram.class);
    GameRenderer renderer = new GameRenderer(mapViewport, context, session, spriteBatch, language, cache, offscreenBuffer, shader);
    renderer.setFont(font);
    int screenWidth3 = ScreenSize.getScreenWidth();
    int screenHeight2 = ScreenSize.getScreenHeight();
    // The renderer gets only the screen size, while the map viewport above also received the
    // back-buffer size.
    renderer.resize(screenWidth3, screenHeight2);
    EffectUpdater effectUpdater = new EffectUpdater(context, mapViewport);
    GameEventSounds sounds = GameEventSounds.create(context, session);
    HudEventDirector director = new HudEventDirector(inputHolder, context, session);
    GameContext gameContext = new GameContext(context, ticker, controller, cameraController, effectUpdater, sounds, director, renderer, session, mapViewport, cache);
    controllerHolder.setValue(gameContext);
    // Records the room's experiment group, as a decimal string, as an analytics user property.
    String groupId = Integer.toString(context.getExperimentGroup());
    analytics.setUserProperty("experiment_group_id", groupId);
    Class<? extends BaseScreen> fallbackScreen = getFallbackScreen();
    // The fallback is one of the targets that keep the context, so the GameContext stored just
    // above survives this switch.
    setNextScreen(fallbackScreen);
  }

  /**
   * Returns true once it has handled something, which ends polling in render().
   */
  protected abstract boolean handlePendingUpdate();

  /**
   * Called from the error dialog's reconnect button.
   */
  protected abstract void reconnect();

  /**
   * Decides whether the error dialog offers the reconnect button.
   */
  protected abstract boolean canReconnect();

  /**
   * Target after enterWorld() and one of the two screens for which setNextScreen() keeps the game
   * context.
   */
  protected abstract Class<? extends BaseScreen> getFallbackScreen();

  /**
   * Non-null makes render() build the error dialog.
   */
  protected abstract Exception getError();

  /**
   * Called only while the shared game context is non-null.
   */
  protected abstract boolean checkConnectionStatus();
}
