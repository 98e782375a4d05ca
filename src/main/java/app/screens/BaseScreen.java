/*
 * Holds three scene2d stages drawn back, main, then front, with input offered in reverse order so
 * the front stage sees events first. show() wires input, runs the subclass init(), then creates
 * the typing indicator (added to the stage only on mobile) and the keyboard watcher; render() uses
 * both, so it must not run before show(). A screen asks to leave by setting nextScreen, which
 * callers poll through hasNextScreen() and getNextScreen().
 */
package app.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.KeyboardFocusWatcher;
import app.render.GearRenderContext;
import app.sound.PendingAction;
import app.ui.TypingIndicator;

public abstract class BaseScreen {
  private final boolean mobile;
  private final Clock clock;
  private final Random random;
  final Stage mainStage;
  final Stage backStage;
  final Stage frontStage;
  final GameAssets assets;
  private long lastTime;
  private boolean initialized;
  private KeyboardFocusWatcher overlay;
  private Class<? extends BaseScreen> nextScreen;
  private TypingIndicator splash;

  BaseScreen(GameAssets assets, GearRenderContext context) {
    // Any application type other than Desktop counts as mobile.
    this(assets, context, Gdx.app.getType() != Application.ApplicationType.Desktop);
  }

  private void renderStage(Stage stage) {
    // Applying each stage's viewport first makes act and draw use that stage's own camera, since
    // the main and UI viewports differ.
    stage.getViewport()
        .apply();
    stage.act(Gdx.graphics.getDeltaTime());
    stage.draw();
  }

  public void show() {
    InputMultiplexer multiplexer = new InputMultiplexer(frontStage, mainStage, backStage);
    Gdx.input.setInputProcessor(multiplexer);
    // init() runs first, so on mobile the indicator is added after the subclass actors and draws
    // over them.
    init();
    splash = new TypingIndicator(assets);
    if (mobile) {
      mainStage.addActor(splash);
    }
    overlay = new KeyboardFocusWatcher(mainStage);
    initialized = true;
  }

  public void dispose2() {
    mainStage.dispose();
    backStage.dispose();
    frontStage.dispose();
  }

  public void pause() {
  }

  public PendingAction createMainMenu() {
    // nextInt(2) yields 0 or 1.
    int index2 = random.nextInt(2);
    return new PendingAction("main_menu", index2);
  }

  public void render() {
    splash.refresh();
    overlay.updateKeyboard();
    // Later draws cover earlier ones, so the front stage ends up on top.
    renderStage(backStage);
    renderStage(mainStage);
    renderStage(frontStage);
  }

  public void resize(int width, int height) {
    mainStage.getViewport()
        .update(width, height, true);
    backStage.getViewport()
        .update(width, height, true);
    frontStage.getViewport()
        .update(width, height, true);
  }

  // Passes the seconds elapsed since markStartTime() to onUpdate
  public void update2() {
    long nowNs = clock.nanoTime();
    // The difference is truncated to whole milliseconds first: 1,999,999 ns becomes 1 ms, giving
    // dt 0.001. lastTime is not advanced here, so dt counts from the last markStartTime() call.
    long diffMs = TimeUnit.NANOSECONDS.toMillis(nowNs - lastTime);
    float dt = diffMs / 1000f;
    onUpdate(dt);
  }

  BaseScreen(GameAssets assets, GearRenderContext context, boolean mobile) {
    mainStage = new Stage(context.getMainViewport());
    // Back and front stages share the UI viewport; only the main stage uses the main viewport.
    backStage = new Stage(context.getUiViewport());
    frontStage = new Stage(context.getUiViewport());
    this.assets = assets;
    this.mobile = mobile;
    clock = new Clock();
    random = new Random();
  }

  public boolean isLoaded() {
    return assets.isFinished();
  }

  abstract void init();

  public void setNextScreen(Class<? extends BaseScreen> nextScreen2) {
    nextScreen = nextScreen2;
  }

  public Stage getFrontStage() {
    return frontStage;
  }

  public Class<? extends BaseScreen> getNextScreen() {
    return nextScreen;
  }

  public Stage getBackStage() {
    return backStage;
  }

  public Stage getMainStage() {
    return mainStage;
  }

  public boolean isInitialized() {
    return initialized;
  }

  public boolean hasNextScreen() {
    return nextScreen != null;
  }

  public void markStartTime() {
    lastTime = clock.nanoTime();
  }

  /**
   * Empty by default; subclasses override it to receive update2()'s seconds.
   */
  void onUpdate(float delta) {
  }
}
