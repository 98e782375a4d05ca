/*
 * Builds what the screen tests need to run without a device: a headless libGDX host, a proxy GL
 * that accepts every shader, inert proxies for platform interfaces, the start assets queued from
 * the source tree, and connectors built with the default key profile. start must run before
 * anything uses Gdx.gl, because it replaces the GL that the backend installed. builder then wires
 * a ScreenBuilder from the platform, settings and assets the caller passes in. inert is shared by
 * gl and platform and answers any method that is not handled with an empty or zero value.
 */
package app.screens;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import app.assets.AssetLoading;
import app.assets.GameAssets;
import app.config.AppContext;
import app.config.ServerInfo;
import app.config.ServerLoader;
import app.crypto.KeyProfile;
import app.game.GameSettings;
import app.game.Language;
import app.game.ServerConfig;
import app.network.GameConnector;
import app.network.HeartbeatConnector;
import app.network.LoginConnector;
import app.network.core.DefaultClock;
import app.render.GearRenderContext;
import app.render.GearRenderSource;
import app.services.SessionHolder;
import app.session.UnitStateList;
import app.sound.MusicPlayer;
import app.state2.SpriteList;

/**
 * libGDX's headless backend with a GL that compiles every shader and draws nothing, a platform
 * with no services, and the start assets of src/main/assets: what screens need to be built and shown.
 */
public class HeadlessGame {
  public static HeadlessApplication start() {
    // The listener does nothing; the host only provides Gdx.app, Gdx.files and the other libGDX
    // globals.
    HeadlessApplication host = new HeadlessApplication(new ApplicationAdapter() {});
    // As GameApplication.create: a missing translation shows its key.
    I18NBundle.setExceptionOnMissingKey(false);
    // This runs after the application is created, so the proxy overwrites whatever GL the backend
    // set, for both Gdx.gl and Gdx.gl20.
    Gdx.gl = Gdx.gl20 = gl();
    return host;
  }

  /** A GL that compiles and links every shader and draws nothing. */
  public static GL20 gl() {
    return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
        (proxy, method, args) -> {
          if (method.getName().equals("glGetShaderiv") || method.getName().equals("glGetProgramiv")) {
            // For shader and program queries, 1 is written into the result buffer only for compile
            // and link status and 0 for any other parameter, so ShaderProgram treats every shader
            // as compiled and linked.
            int pname = (Integer) args[1];
            ((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
          }
          if (method.getName().equals("glCheckFramebufferStatus")) {
            // Framebuffers always report complete, so building a FrameBuffer does not fail its
            // status check.
            return GL20.GL_FRAMEBUFFER_COMPLETE;
          }
          // Every glCreate* call returns handle 1, which is nonzero and so is taken as a valid
          // object. Other calls get inert values; for example glGetError returns 0, which is
          // GL_NO_ERROR.
          return method.getName().startsWith("glCreate") ? 1 : inert(method.getReturnType());
        });
  }

  /** Settings kept in a file of the given folder. */
  public static GameSettings settings(File folder) {
    // The preferences live in a file named settings inside the given folder, so a test chooses
    // whether settings are kept or isolated by the folder it passes.
    return new GameSettings(new HeadlessPreferences(new FileHandle(new File(folder, "settings"))));
  }

  /** Answers every call with nothing: no text, zero, false, or another such object for an interface. */
  static Object inert(Class<?> type) {
    // Primitive returns get their zero, String gets empty text, and an interface gets a new proxy
    // that answers the same way, recursively; any other type gets null.
    return type == String.class ? "" : type == boolean.class ? false : type == int.class ? 0 : type == long.class ? 0L
        : type == float.class ? 0f : type.isInterface() ? Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
            (proxy, method, args) -> inert(method.getReturnType())) : null;
  }

  /** No purchases, accounts or analytics; several instances allowed, so no lock file is written. */
  public static AppContext platform() throws ReflectiveOperationException {
    GearRenderSource viewports = (GearRenderSource) Proxy.newProxyInstance(GearRenderSource.class.getClassLoader(),
        new Class<?>[] {GearRenderSource.class}, (proxy, method, args) -> new ScreenViewport());
    ServerConfig config = ServerConfig.create();
    // The private enabled flag is set by reflection on the created config, so code that reads
    // getServerConfig sees it turned on.
    Field enabled = ServerConfig.class.getDeclaredField("enabled");
    enabled.setAccessible(true);
    enabled.setBoolean(config, true);
    return (AppContext) Proxy.newProxyInstance(AppContext.class.getClassLoader(), new Class<?>[] {AppContext.class},
        (proxy, method, args) -> method.getName().equals("getServerConfig") ? config
            : method.getName().equals("getRenderSource") ? viewports : inert(method.getReturnType()));
  }

  /** Queued, not loaded; "server", which the build keeps off the class path, is read from its folder. */
  public static GameAssets startAssets() {
    GameAssets assets = AssetLoading.createAssetManager();
    // ServerInfo names are resolved as local files under src/main/assets, relative to the working
    // directory, so the tests must run from the directory that contains src.
    assets.setLoader(ServerInfo.class, new ServerLoader(name -> Gdx.files.local("src/main/assets/" + name)));
    AssetLoading.loadAll(assets, Language.ENGLISH);
    return assets;
  }

  public static LoginConnector login() {
    return new LoginConnector(null, KeyProfile.DEFAULT, new DefaultClock(), null);
  }

  public static HeartbeatConnector heartbeat() {
    return new HeartbeatConnector(null, KeyProfile.DEFAULT);
  }

  public static GameConnector game() {
    return new GameConnector(null, KeyProfile.DEFAULT);
  }

  static GearRenderContext viewports() {
    return new GearRenderContext(new ScreenViewport(), new ScreenViewport(), new ScreenViewport());
  }

  static ScreenBuilder builder(AppContext platform, GameSettings settings, GameAssets assets) {
    // Each call creates fresh connectors, a new music player and new state holders, so builders
    // never share them. Only the platform, settings and assets passed in are shared with the
    // caller.
    return new ScreenBuilder().setAnalytics(platform).setNetwork(login()).setSession(heartbeat())
        .setDisplayConfig(game()).setSettings(settings).setInputHolder(new MusicPlayer(assets))
        .setPlatform(new UnitStateList()).setGameState(new SpriteList()).setProfile(new SessionHolder());
  }
}
