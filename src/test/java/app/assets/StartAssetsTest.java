/*
 * Starts a headless libGDX application with a do-nothing GL, registers the game's own loaders on
 * one shared GameAssets and then loads real files from the assets folder. The version is queued in
 * the class setup and finished in its own test; the other test queues the start screen's skin,
 * background, bundle, data, names, font and particles, waits for all of them and checks that each
 * can be used. Both tests share the one manager, so the version may already be loaded when either
 * of them runs.
 */
package app.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Logger;

import java.lang.reflect.Proxy;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import app.asset.proto.ActorLoader;
import app.config.GameVersion;
import app.config.VersionLoader;
import app.game.Localizer;
import app.names.NameList;
import app.names.NameListLoader;
import app.proto.ChannelProto;
import app.registry2.SpellRegistry;

/**
 * The files in src/main/assets that the start reads, through the loaders AssetLoading registers.
 */
public class StartAssetsTest {
  private static GameAssets assets;

  @BeforeClass
  public static void load() {
    // Creating the headless application sets Gdx.app and Gdx.files, which the file resolver and
    // the loaders use.
    new HeadlessApplication(new ApplicationAdapter() {});
    // The headless backend has no OpenGL, so GL20 is a proxy that answers every call with 0,
    // false, 0f or null, letting texture and font loading call GL without a real context.
    Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
        (proxy, method, args) -> method.getReturnType() == int.class ? 0
            : method.getReturnType() == boolean.class ? false
            : method.getReturnType() == float.class ? 0f : null);
    InternalFileHandleResolver internal = new InternalFileHandleResolver();
    assets = new GameAssets();
    // Only errors from the asset manager are logged.
    assets.getLogger().setLevel(Logger.ERROR);
    // These loaders replace the defaults for their types and must be set before the first load of
    // that type.
    assets.setLoader(Texture.class, new EncodedTextureLoader(internal));
    assets.setLoader(ParticleEffect.class, new SpriteParticleEffectLoader(internal));
    assets.setLoader(BitmapFont.class, new SpriteFontLoader(internal));
    assets.setLoader(GameVersion.class, new VersionLoader(internal));
    assets.setLoader(NameList.class, new NameListLoader(internal));
    assets.setLoader(SpellRegistry.class, new ActorLoader(internal));
    assets.load("version", GameVersion.class);
  }

  @AfterClass
  public static void stop() {
    Gdx.app.exit();
  }

  @Test
  public void versionLoadsFirst() {
    // Blocks until this one asset is loaded and returns it.
    GameVersion version = assets.finishLoadingAsset("version");
    assertEquals("1.0.0", version.toVersionString());
    assertEquals(ChannelProto.Request.DeviceInfo.Platform.ANDROID, version.getPlatform());
  }

  @Test
  public void startScreensFindTheirAssets() {
    assets.load("skin/skin.json", Skin.class);
    assets.load("image/ui/background.png", Texture.class);
    assets.load("i18n/bundle", I18NBundle.class);
    assets.load("data/addons.data", SpellRegistry.class);
    assets.load("other/names.txt", NameList.class);
    SpriteFontLoader.SpriteFontParameter font = new SpriteFontLoader.SpriteFontParameter();
    // The font parameters name the atlas and the sprite prefix the font loader uses.
    font.atlasName = "data/shared_miscs.atlas";
    font.spritePrefix = "other/sprite/";
    assets.load("font/dialog21.fnt", BitmapFont.class, font);
    ParticleEffectLoader.ParticleEffectParameter particle = new ParticleEffectLoader.ParticleEffectParameter();
    particle.atlasFile = "data/shared_miscs.atlas";
    particle.atlasPrefix = "particle/sprite/";
    assets.load("particles/particles_0.p", ParticleEffect.class, particle);
    // Blocks until every queued asset, the version included, has loaded.
    assets.finishLoading();

    // Skin.get throws when a style is missing, so these lookups fail the test without an assert.
    Skin skin = assets.show();
    skin.get("noStageBackground", Window.WindowStyle.class);
    skin.get("bigSensitive", TextButton.TextButtonStyle.class);
    skin.get("defaultHorizontalGreen", ProgressBar.ProgressBarStyle.class);
    // The Localizer reads the Entrance keys from the bundle loaded above.
    assertEquals("Login", new Localizer(assets, "Entrance").translate("login"));
    assertNotNull(assets.get("font/dialog21.fnt", BitmapFont.class).getRegion().getTexture());
    // A non-empty registry shows the data file was read through the custom loader.
    assertTrue(assets.get("data/addons.data", SpellRegistry.class).size() > 0);
    assertTrue(assets.get("other/names.txt", NameList.class).getNames().size > 0);
  }
}
