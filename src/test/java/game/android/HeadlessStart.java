package game.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import java.io.File;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.BindException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.game.GameSettings;
import app.geometry.NavProto.Position;
import app.screens.BaseScreen;
import app.screens.CharacterSelectScreen;
import app.screens.EntranceScreen;
import app.screens.GameScreen;
import app.screens.LanguageScreen;
import app.state2.GameContext;
import app.state2.SpriteList;
import app.ui.overlay.WorldPanel;
import app.ui.overlay.WorldView;
import app.screens.HeadlessGame;
import standin.CloudArea;
import standin.GameServer;

/**
 * The start for tests, as a JUnit rule of a test class run with RobolectricTestRunner
 * (robolectric.properties adds the shadow of AndroidGraphics.checkGL20): Robolectric builds
 * GameActivity from the manifest with the real AndroidAppContext, the game-server stand-in runs in
 * the same JVM (once per JVM), and the activity's own GameApplication runs its frames on libGDX's
 * headless backend, with fresh settings for each test. Screens are driven by their actors' names;
 * every step runs on the libGDX thread, and the test thread waits for it.
 */
public class HeadlessStart extends ExternalResource {
  /**
   * Shared bound in milliseconds for each call, each waitUntil and the final join of the loop
   * thread.
   */
  private static final long TIMEOUT_MS = 20000;
  /**
   * One Preferences per name for the life of the rule, each backed by a file of that name in
   * folder.
   */
  private final Map<String, Preferences> preferences = new HashMap<>();
  /**
   * The default handler as it was when the rule was made; after() puts it back.
   */
  private final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
  private ActivityController<GameActivity> activity;
  private GameApplication game;
  private Host host;
  private File folder;
  /**
   * Set from the loop thread's uncaught-exception handler and read by the test thread in check(),
   * hence volatile; once set, every later wait fails with it as the cause.
   */
  private volatile Throwable failure;

  /**
   * Starts the stand-in on the address of standin.host and hands its key to the client
   * (game.server.key). Where one already listens there, its key is read from the file it wrote
   * (standin.keyfile).
   */
  static synchronized void startStandIn() throws Exception {
    if (System.getProperty("game.server.key") != null) {
      return;
    }
    String key;
    Path keyFile = Path.of(System.getProperty("standin.keyfile", "target/standin.pub"));
    try {
      key = GameServer.publicKey();
    } catch (IllegalStateException e) {
      if (!(e.getCause() instanceof BindException)) {
        throw e;
      }
      key = Files.readString(keyFile).trim();
    }
    System.setProperty("game.server.key", key);
    // The stand-in's certificate for the cloud downloads (standin.CloudArea), before any HTTPS call.
    System.setProperty("javax.net.ssl.trustStore", CloudArea.store(keyFile).toString());
    System.setProperty("javax.net.ssl.trustStorePassword", CloudArea.STORE_PASSWORD);
  }

  @Override
  protected void before() throws Exception {
    startStandIn();
    activity = Robolectric.buildActivity(GameActivity.class).setup();
    game = (GameApplication) activity.get().getApplicationListener();
    // Made before the Host, whose loop thread starts in its constructor and may ask
    // getPreferences, which puts every file under this folder.
    folder = Files.createTempDirectory("settings").toFile();
    // The GL for the frames is installed before the Host starts; the Host's graphics hand this
    // same object out through getGL20.
    Gdx.gl = Gdx.gl20 = HeadlessGame.gl();
    host = new Host(game);
  }

  @Override
  protected void after() {
    // exit() asks the loop to end; join waits at most TIMEOUT_MS, so a loop that will not stop
    // does not hang the run.
    host.exit();
    try {
      host.join();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    Thread.setDefaultUncaughtExceptionHandler(handler);
    activity.pause().stop().destroy();
    // File.delete does not remove a non-empty folder, so the preference files go first.
    for (File file : folder.listFiles()) {
      file.delete();
    }
    folder.delete();
  }

  /** The headless backend, with settings in a fresh folder and a thread whose failure the test sees. */
  private class Host extends HeadlessApplication {
    Host(GameApplication game) {
      super(game, new HeadlessApplicationConfiguration());
      // The world's post-processing asks the graphics for its GL (the headless one has none); the
      // frame times stay the host's.
      MockGraphics host = graphics;
      Gdx.graphics = new MockGraphics() {
        @Override
        public GL20 getGL20() {
          return Gdx.gl20;
        }

        @Override
        public float getDeltaTime() {
          return host.getDeltaTime();
        }

        @Override
        public float getRawDeltaTime() {
          return host.getRawDeltaTime();
        }

        @Override
        public long getFrameId() {
          return host.getFrameId();
        }
      };
      // Keeps the input processor the screens set, so a test can press keys through it.
      Gdx.input = new MockInput() {
        // Starts as a do-nothing InputAdapter, so getInputProcessor never returns null before a
        // screen sets one.
        private InputProcessor processor = new InputAdapter();

        @Override
        public void setInputProcessor(InputProcessor processor) {
          this.processor = processor;
        }

        @Override
        public InputProcessor getInputProcessor() {
          return processor;
        }
      };
      // A crash of the loop thread is stored rather than lost; call() and waitUntil() then fail
      // with it.
      mainLoopThread.setUncaughtExceptionHandler((thread, e) -> failure = e);
    }

    // The headless backend has no clipboard; the hotkey export and import need one.
    private final com.badlogic.gdx.utils.Clipboard clipboard = new com.badlogic.gdx.utils.Clipboard() {
      private String contents;

      @Override
      public boolean hasContents() {
        return contents != null;
      }

      @Override
      public String getContents() {
        return contents;
      }

      @Override
      public void setContents(String text) {
        contents = text;
      }
    };

    @Override
    public com.badlogic.gdx.utils.Clipboard getClipboard() {
      return clipboard;
    }

    @Override
    public Preferences getPreferences(String name) {
      // computeIfAbsent returns the same instance for a repeated name, so writes made through one
      // lookup are seen by the next.
      return preferences.computeIfAbsent(name, key -> new HeadlessPreferences(new FileHandle(new File(folder, key))));
    }

    void join() throws InterruptedException {
      // Bounded: returns after TIMEOUT_MS even if the thread is still alive.
      mainLoopThread.join(TIMEOUT_MS);
    }
  }

  public GameApplication game() {
    return game;
  }

  public GameActivity activity() {
    return activity.get();
  }

  /** Runs the step on the libGDX thread, between two frames, and returns its result. */
  public <T> T call(Callable<T> step) throws Exception {
    CompletableFuture<T> result = new CompletableFuture<>();
    // Any Throwable from the step, AssertionError included, completes the future instead of
    // reaching the loop thread's handler.
    host.postRunnable(() -> {
      try {
        result.complete(step.call());
      } catch (Throwable e) {
        result.completeExceptionally(e);
      }
    });
    long end = System.currentTimeMillis() + TIMEOUT_MS;
    while (!result.isDone()) {
      check(end, "the libGDX thread to run a step");
      // Android's main looper only runs when idled; idling it here lets tasks the game posts to it
      // run while the test waits.
      ShadowLooper.idleMainLooper();
      Thread.sleep(5);
    }
    try {
      return result.get();
    } catch (java.util.concurrent.ExecutionException e) {
      // Exceptions come out as themselves; an Error such as an AssertionError stays wrapped in the
      // ExecutionException, which is itself an Exception.
      throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
    }
  }

  private void check(long end, String what) {
    // The crash is checked before the deadline, so a dead loop thread shows its cause instead of a
    // plain timeout.
    if (failure != null) {
      throw new AssertionError("the libGDX thread failed", failure);
    }
    if (System.currentTimeMillis() > end) {
      throw new AssertionError("timed out waiting for " + what);
    }
  }

  /** Waits, while frames run, until the condition (checked on the libGDX thread) holds. */
  public void waitUntil(String what, Callable<Boolean> condition) throws Exception {
    long end = System.currentTimeMillis() + TIMEOUT_MS;
    // Each poll is a call(), which has its own TIMEOUT_MS bound, and this loop adds an overall
    // deadline on top.
    while (!call(condition)) {
      check(end, what);
      Thread.sleep(20);
    }
  }

  private Object field(String name) throws Exception {
    // Reads a private field of GameApplication by reflection on whichever thread calls it;
    // screen() and settings() read on the test thread, gameContext() inside call().
    Field field = GameApplication.class.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(game);
  }

  /** From the first start: English, the login form with this e-mail and password, then the character list. */
  public void login(String email, String password) throws Exception {
    waitFor(LanguageScreen.class);
    click("englishButton");
    waitFor(EntranceScreen.class);
    click("loginButton");
    type("emailTextField", email);
    type("passwordTextField", password);
    click("loginButton");
    waitFor(CharacterSelectScreen.class);
  }

  /** The game entered or watched (GameApplication's game context). */
  public GameContext gameContext() throws Exception {
    return call(() -> ((SpriteList) field("viewportProvider")).getValue());
  }

  /** The screen shown now (GameApplication's active screen). */
  public BaseScreen screen() throws Exception {
    return (BaseScreen) field("activeGear");
  }

  /** The settings GameApplication made in create(). */
  public GameSettings settings() throws Exception {
    return (GameSettings) field("server");
  }

  /** Waits until the screen of this class is shown, and returns it. */
  @SuppressWarnings("unchecked")
  public <T extends BaseScreen> T waitFor(Class<T> screen) throws Exception {
    // The class must match exactly, so a subclass screen does not count, and the screen must also
    // report isInitialized().
    waitUntil(screen.getSimpleName(), () -> screen() != null && screen().getClass() == screen && screen().isInitialized());
    return (T) screen();
  }

  /** The actor of this name in the current screen's stages, front first, or null; on the libGDX thread. */
  public <T extends Actor> T find(String name) throws Exception {
    BaseScreen screen = screen();
    // Stages are searched front to back and the first match wins; findActor searches the root's
    // descendants at every depth.
    for (Stage stage : new Stage[] {screen.getFrontStage(), screen.getMainStage(), screen.getBackStage()}) {
      T actor = stage.getRoot().findActor(name);
      if (actor != null) {
        return actor;
      }
    }
    return null;
  }

  /** Waits until an actor of this name is shown in the current screen, and returns it. */
  public <T extends Actor> T waitFor(String name) throws Exception {
    waitUntil(name, () -> {
      Actor actor = find(name);
      // ascendantsVisible also requires every parent to be visible, so an actor inside a hidden
      // table does not count.
      return actor != null && actor.ascendantsVisible();
    });
    return call(() -> find(name));
  }

  /** Touches the named actor at its centre and lets go, as a finger would. */
  public void click(String name) throws Exception {
    Actor actor = waitFor(name);
    tap(actor, actor.getWidth() / 2, actor.getHeight() / 2);
  }

  /** Touches the actor at this local point and lets go. */
  public void tap(Actor actor, float x, float y) throws Exception {
    call(() -> fire(actor, x, y));
  }

  private static Void fire(Actor actor, float x, float y) {
    // The point is turned into stage coordinates, and touchDown then touchUp go straight to this
    // actor through its ancestors' capture and bubble listeners, without the stage's hit test.
    Vector2 at = actor.localToStageCoordinates(new Vector2(x, y));
    for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
      InputEvent event = new InputEvent();
      event.setType(type);
      event.setStage(actor.getStage());
      event.setStageX(at.x);
      event.setStageY(at.y);
      actor.fire(event);
    }
    return null;
  }

  /** Taps the game's world view at the point that the view maps to this tile. */
  /** Holds the key until the condition holds, then waits for the stand-in's answers to the steps. */
  public void walk(int key, Callable<Boolean> until) throws Exception {
    GameContext context = gameContext();
    // Goes through the processor the current screen installed, which the MockInput above keeps.
    call(() -> Gdx.input.getInputProcessor().keyDown(key));
    waitUntil("the walk", until);
    call(() -> Gdx.input.getInputProcessor().keyUp(key));
    waitUntil("the stand-in's answers", () -> context.getActionController().getQueue().getWalkers().isEmpty());
  }

  public void tapWorld(Position tile) throws Exception {
    GameContext context = gameContext();
    // The headless backend has no screen: give the game an 800x480 one, as a device's window would.
    call(() -> {
      game.resize(800, 480);
      context.getViewport().update(800, 480, 800, 480);
      return null;
    });
    Field overlay = GameScreen.class.getDeclaredField("hudOverlay");
    Field root = WorldPanel.class.getDeclaredField("rootTable");
    Method toWorld = WorldPanel.class.getDeclaredMethod("screenToWorld", float.class, float.class);
    Method toTile = WorldPanel.class.getDeclaredMethod("toTileCell", Vector2.class);
    for (AccessibleObject member : new AccessibleObject[] {overlay, root, toWorld, toTile}) {
      member.setAccessible(true);
    }
    WorldView view = call(() -> (WorldView) overlay.get(screen()));
    Actor table = (Actor) root.get(view);
    // Found and tapped in one frame: the view's map to tiles follows the player's step as it is drawn.
    call(() -> {
      // The headless graphics report a 0 height, so the world's y comes out flipped below the view.
      for (int y = (int) -table.getHeight(); y < table.getHeight(); y += 4) {
        // Points are tried on a 4-pixel grid, row by row from the lowest y, and the first whose
        // tile equals the target is tapped; Position equality compares x, y and z.
        for (int x = 0; x < table.getWidth(); x += 4) {
          if (toTile.invoke(view, toWorld.invoke(view, (float) x, (float) y)).equals(tile)) {
            return fire(table, x, y);
          }
        }
      }
      // This AssertionError completes the future exceptionally, and call() rethrows it wrapped in
      // an ExecutionException because it is not an Exception.
      throw new AssertionError("no point of the world view shows " + tile);
    });
  }

  /** Focuses the named text field and types the text into it, one key at a time. */
  public void type(String name, String text) throws Exception {
    TextField field = waitFor(name);
    call(() -> {
      // Stage.keyTyped delivers to the focused actor, so focus is set first; no keyDown or keyUp
      // events are sent.
      field.getStage().setKeyboardFocus(field);
      for (char key : text.toCharArray()) {
        field.getStage().keyTyped(key);
      }
      return null;
    });
  }
}
