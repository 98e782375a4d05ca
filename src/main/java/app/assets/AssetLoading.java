/*
 * Builds and fills the game's libGDX asset manager. createAssetManager must run first: it
 * registers the custom loaders, including suffix-specific ones for cloud textures and music, and
 * queues the server and version records. loadAll then queues the skin, translation bundle,
 * registry data files, sound groups, atlases, particles, sounds, textures, fonts and one shader
 * under the types those loaders handle. Apart from unloading an old bundle, nothing is read here;
 * the manager works through the queue as it is updated. reloadI18nBundle can be called later to
 * swap the bundle's locale.
 */
package app.assets;

import com.badlogic.gdx.assets.loaders.I18NBundleLoader;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import com.badlogic.gdx.assets.loaders.ShaderProgramLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.LocalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.IntMap;

import java.util.Locale;

import app.game.DeathOutcome;
import app.game.Language;

import app.asset.proto.ActorLoader;
import app.asset.proto.BlockLoader;
import app.asset.proto.ChunkLoader;
import app.asset.proto.DoorLoader;
import app.asset.proto.EnemyLoader;
import app.asset.proto.QuestLoader;
import app.asset.proto.RoomLoader;
import app.asset.proto.NpcLoader;
import app.asset.proto.PlayerLoader;
import app.asset.proto.ShopLoader;
import app.asset.proto.SkillLoader;
import app.asset.proto.TextLoader;
import app.asset.proto.TileLoader;
import app.asset.proto.TrapLoader;
import app.asset.proto.UnitLoader;
import app.asset.proto.WeaponLoader;
import app.asset.proto.SpawnLoader;
import app.asset.proto.ItemLoader;
import app.asset.proto.DialogLoader;
import app.asset.proto.SoundListLoader;
import app.asset.proto.SoundMapLoader;
import app.asset.proto.SoundMapParameters;

import app.registry2.SpellRegistry;
import app.registry2.ItemRegistry;
import app.registry2.TrophyRegistry;
import app.registry2.QuestRegistry;
import app.registry2.SkillRegistry;
import app.registry2.RuneRegistry;
import app.registry2.PotionRegistry;
import app.registry2.CharmRegistry;
import app.registry2.MountRegistry;
import app.registry2.AttributeRegistry;
import app.registry2.PetRegistry;
import app.registry2.EffectRegistry;
import app.registry2.SkillLevelRegistry;
import app.registry2.FoodRegistry;
import app.registry2.BuffRegistry;
import app.registry2.ShieldRegistry;
import app.registry2.BadgeRegistry;
import app.registry2.TitleRegistry;
import app.registry2.DropTableRegistry;

import app.sound.SoundPaths;
import app.sound.SoundFiles;
import app.sound.MusicAssetLoader;

import app.cloud.CloudDownloader;

import app.geometry.WeatherProto;
import app.geometry2.AssetLoader;

import app.audio.SoundListData;
import app.audio.SoundGroup;

import app.names.NameList;
import app.names.NameListLoader;

import app.config.GameVersion;
import app.config.VersionLoader;
import app.config.ServerInfo;
import app.config.ServerLoader;

import app.loaders.CloudMusicLoader;
import app.loaders.TexturePairListLoader;
import app.loaders.TexturePairLoader;
import app.loaders.CloudTextureLoader;

import app.extractors.ExplosionSoundProcessor;
import app.extractors.ItemSoundProcessor;
import app.extractors.ProjectileSoundProcessor;
import app.extractors.TileSoundProcessor;

public class AssetLoading {

    /**
     * Parameters for the two dialog fonts in loadAll. They name the shared misc atlas, which
     * loadAll also queues, and the 'other/sprite/' prefix, and are read by the SpriteFontLoader
     * registered for BitmapFont. A new object is made per call, so each font gets its own.
     */
    private static SpriteFontLoader.SpriteFontParameter createSharedAtlasParameter() {
        SpriteFontLoader.SpriteFontParameter font = new SpriteFontLoader.SpriteFontParameter();
        font.atlasName = "data/shared_miscs.atlas";
        font.spritePrefix = "other/sprite/";
        return font;
    }

    /**
     * Parameters for every particle effect queued in loadAll: the shared misc atlas plus the
     * 'particle/sprite/' prefix for effect images in it, handled by the SpriteParticleEffectLoader
     * registered for ParticleEffect.
     */
    private static ParticleEffectLoader.ParticleEffectParameter createParticleParameter() {
        ParticleEffectLoader.ParticleEffectParameter particle = new ParticleEffectLoader.ParticleEffectParameter();
        particle.atlasFile = "data/shared_miscs.atlas";
        particle.atlasPrefix = "particle/sprite/";
        return particle;
    }

    /**
     * Sets both filters to Nearest and returns a fresh instance on each call, so the only textures
     * sharing a parameter object are the two images of one account action.
     */
    private static TextureLoader.TextureParameter createNearestTextureParameter() {
        TextureLoader.TextureParameter parameter = new TextureLoader.TextureParameter();
        parameter.magFilter = parameter.minFilter = Texture.TextureFilter.Nearest;
        return parameter;
    }

    /**
     * Queues the small and large image of one account action; for 'admin' that is
     * image/account_actions/admin.png and image/account_actions/admin_big.png, both using the same
     * parameter object.
     */
    private static void loadAccountActionImages(GameAssets manager, String path) {
        TextureLoader.TextureParameter parameter = createNearestTextureParameter();
        manager.load("image/account_actions/" + path + ".png", Texture.class, parameter);
        manager.load("image/account_actions/" + path + "_big.png", Texture.class, parameter);
    }

    /**
     * Only queues assets, and the manager must come from createAssetManager: several types queued
     * here, such as the registries, SoundGroup and SoundListData, have no loader otherwise, and
     * libGDX refuses to queue a type that has none.
     */
    public static void loadAll(GameAssets manager, Language language) {
        manager.load("skin/skin.json", Skin.class);
        manager.load("image/ui/background.png", Texture.class, createNearestTextureParameter());

        // Goes through loadI18nBundle so a bundle already present is dropped before the one for
        // this language is queued.
        loadI18nBundle(manager, language);

        // Each data file is parsed by the loader registered for its registry class in
        // createAssetManager. The sound groups below repeat some of these file and class pairs;
        // they must stay identical, because the manager rejects one file name queued under two
        // types.
        manager.load("data/addons.data", SpellRegistry.class);
        manager.load("data/areas.data", ItemRegistry.class);
        manager.load("data/bodys.data", TrophyRegistry.class);
        manager.load("data/cards.data", QuestRegistry.class);
        manager.load("data/explosions.data", SkillRegistry.class);
        manager.load("data/items.data", RuneRegistry.class);
        manager.load("data/maps.data", PotionRegistry.class);
        manager.load("data/monsters.data", CharmRegistry.class);
        manager.load("data/mounts.data", MountRegistry.class);
        manager.load("data/npcs.data", AttributeRegistry.class);
        manager.load("data/outfits.data", PetRegistry.class);
        manager.load("data/pets.data", EffectRegistry.class);
        manager.load("data/projectiles.data", SkillLevelRegistry.class);
        manager.load("data/quests.data", FoodRegistry.class);
        manager.load("data/spells.data", BuffRegistry.class);
        manager.load("data/story_dialogues.data", ShieldRegistry.class);
        manager.load("data/storylines.data", BadgeRegistry.class);
        manager.load("data/tiles.data", TitleRegistry.class);
        manager.load("data/worlds.data", DropTableRegistry.class);
        // Read by the NameListLoader registered in createAssetManager.
        manager.load("other/names.txt", NameList.class);

        // Each sound group is keyed by its own path and names a data file, the registry type that
        // file is queued under above, and an extractor object, all handed to the SoundMapLoader
        // through SoundMapParameters. The four groups differ only in these values.
        manager.load("data/sound/projectile", SoundGroup.class, new SoundMapParameters()
                .setAssetPath("data/projectiles.data")
                .setAssetType(SkillLevelRegistry.class)
                .setExtractor(new ProjectileSoundProcessor()));
        manager.load("data/sound/explosion", SoundGroup.class, new SoundMapParameters()
                .setAssetPath("data/explosions.data")
                .setAssetType(SkillRegistry.class)
                .setExtractor(new ExplosionSoundProcessor()));
        manager.load("data/sound/item", SoundGroup.class, new SoundMapParameters()
                .setAssetPath("data/items.data")
                .setAssetType(RuneRegistry.class)
                .setExtractor(new ItemSoundProcessor()));
        manager.load("data/sound/tile", SoundGroup.class, new SoundMapParameters()
                .setAssetPath("data/tiles.data")
                .setAssetType(TitleRegistry.class)
                .setExtractor(new TileSoundProcessor()));

        loadWeatherSounds(manager);

        // The shared misc atlas queued here is the same file named by the font and particle
        // parameters.
        manager.load("data/effects.atlas", TextureAtlas.class);
        manager.load("data/items.atlas", TextureAtlas.class);
        manager.load("data/maps.atlas", TextureAtlas.class);
        manager.load("data/monsters.atlas", TextureAtlas.class);
        manager.load("data/monsters_boss.atlas", TextureAtlas.class);
        manager.load("data/npcs.atlas", TextureAtlas.class);
        manager.load("data/pets.atlas", TextureAtlas.class);
        manager.load("data/shared_miscs.atlas", TextureAtlas.class);
        manager.load("data/shared_mounts.atlas", TextureAtlas.class);
        manager.load("data/shared_outfits.atlas", TextureAtlas.class);
        manager.load("data/spells.atlas", TextureAtlas.class);
        manager.load("data/story_dialogues.atlas", TextureAtlas.class);
        manager.load("data/tiles.atlas", TextureAtlas.class);

        // One effect per death outcome, named by enum ordinal: the first constant maps to
        // particles/particles_0.p, so reordering or inserting constants changes which file each
        // outcome gets.
        for (DeathOutcome outcome : DeathOutcome.values()) {
            manager.load("particles/particles_" + outcome.ordinal() + ".p", ParticleEffect.class, createParticleParameter());
        }

        // Type sound paths come in groups: each map value is itself a collection, so every path of
        // every group is queued.
        for (var path : SoundPaths.getTypeSoundPaths().values()) {
            for (var i : path) {
                manager.load(i, Sound.class);
            }
        }

        // Skin and other sound maps hold one path per value, which is queued directly.
        for (var path : SoundPaths.getSkinSoundPaths().values()) {
            manager.load(path, Sound.class);
        }

        for (var i : SoundPaths.getOtherSoundPaths().values()) {
            manager.load(i, Sound.class);
        }

        manager.load("image/ui/company_logo.png", Texture.class, createNearestTextureParameter());
        manager.load("image/ui/libgdx_logo.png", Texture.class, createNearestTextureParameter());
        manager.load("image/ui/logo.png", Texture.class, createNearestTextureParameter());
        manager.load("image/ui/menu.png", Texture.class, createNearestTextureParameter());
        manager.load("image/ui/menu_overlay.png", Texture.class, createNearestTextureParameter());
        manager.load("image/ui/south_america.png", Texture.class, createNearestTextureParameter());
        manager.load("image/ui/north_america.png", Texture.class, createNearestTextureParameter());
        manager.load("image/ui/europe.png", Texture.class, createNearestTextureParameter());
        manager.load("image/ui/south_east_asia.png", Texture.class, createNearestTextureParameter());
        manager.load("image/ui/optional_pvp.png", Texture.class, createNearestTextureParameter());
        manager.load("image/ui/open_pvp.png", Texture.class, createNearestTextureParameter());
        manager.load("image/ui/attribute_point.png", Texture.class, createNearestTextureParameter());
        manager.load("image/ui/radial_progress.png", Texture.class, createNearestTextureParameter());
        manager.load("image/social/discord.png", Texture.class, createNearestTextureParameter());
        manager.load("image/social/facebook.png", Texture.class, createNearestTextureParameter());
        manager.load("image/social/instagram.png", Texture.class, createNearestTextureParameter());
        manager.load("image/social/mail.png", Texture.class, createNearestTextureParameter());
        manager.load("image/social/patreon.png", Texture.class, createNearestTextureParameter());
        manager.load("image/social/website.png", Texture.class, createNearestTextureParameter());
        manager.load("image/ui/unknown_card.png", Texture.class, createNearestTextureParameter());

        loadBundledTextures(manager);

        loadAccountActionImages(manager, "admin");
        loadAccountActionImages(manager, "buy_character");
        loadAccountActionImages(manager, "buy_coins");
        loadAccountActionImages(manager, "buy_premium");
        loadAccountActionImages(manager, "change_email");
        loadAccountActionImages(manager, "change_name");
        loadAccountActionImages(manager, "change_password");
        loadAccountActionImages(manager, "change_server");
        loadAccountActionImages(manager, "claim_coupon");
        loadAccountActionImages(manager, "create_character");
        loadAccountActionImages(manager, "delete_account");
        loadAccountActionImages(manager, "delete_character");
        loadAccountActionImages(manager, "discord");
        loadAccountActionImages(manager, "import_hotkeys");
        loadAccountActionImages(manager, "rankings");
        loadAccountActionImages(manager, "referrals");
        loadAccountActionImages(manager, "sell_character");
        loadAccountActionImages(manager, "set_one_time_password");
        loadAccountActionImages(manager, "twitch");
        loadAccountActionImages(manager, "undelete_character");

        // Both fonts use the SpriteFontLoader registered for BitmapFont, each with its own
        // shared-atlas parameter object.
        manager.load("font/dialog21.fnt", BitmapFont.class, createSharedAtlasParameter());
        manager.load("font/dialog30.fnt", BitmapFont.class, createSharedAtlasParameter());

        loadShader(manager);
    }

    /**
     * Queues one ShaderProgram under the key 'shaders/colorful.shader'. Because the vertex and
     * fragment files are set explicitly, that key is only the name the shader is fetched by; the
     * sources read are colorful.vert and colorful.frag.
     */
    private static void loadShader(GameAssets manager) {
        var shaderParameters = new ShaderProgramLoader.ShaderProgramParameter();
        shaderParameters.fragmentFile = "shaders/colorful.frag";
        shaderParameters.vertexFile = "shaders/colorful.vert";
        manager.load("shaders/colorful.shader", ShaderProgram.class, shaderParameters);
    }

    /**
     * Queues the image paths VocationImages gives for each faction except UNKNOWN, with a new
     * default texture parameter per path instead of the Nearest helper.
     */
    private static void loadBundledTextures(GameAssets manager) {
        for (var item : AssetLoader.Item.Faction.values()) {
            if (item != AssetLoader.Item.Faction.UNKNOWN) {
                for (var path : VocationImages.getImagePaths(item)) {
                    manager.load(path, Texture.class, new TextureLoader.TextureParameter());
                }
            }
        }
    }

    /**
     * Builds the weather sound table: one entry per weather type except NONE, keyed by the type's
     * number, holding a one-element array from SoundFiles.resolveStreamPath with 'weather' and
     * that number. A type numbered 3 thus gives key 3 with one resolved path. The table is wrapped
     * in a SoundGroup and passed as parameters to the SoundListLoader, queued under
     * 'data/sound/weather/sounds'.
     */
    private static void loadWeatherSounds(GameAssets manager) {
        var map = new IntMap<Array<String>>();
        for (var weather : WeatherProto.Weather.WeatherType.values()) {
            if (weather != WeatherProto.Weather.WeatherType.NONE) {
                var fullPaths = Array.with(SoundFiles.resolveStreamPath("weather", weather.getNumber()));
                map.put(weather.getNumber(), fullPaths);
            }
        }

        manager.load("data/sound/weather/sounds", SoundListData.class,
            new SoundListLoader.SoundListParameters(new SoundGroup(map)));
    }

    /**
     * Creates the manager and registers the custom loaders before anything is queued. Internal
     * files resolve to the packaged assets, local files to the app's local storage; one
     * CloudDownloader, given this manager, serves both cloud loaders. It ends by queuing the
     * server and version records, so they sit in the queue ahead of what loadAll adds.
     */
    public static GameAssets createAssetManager() {
        GameAssets manager = new GameAssets();

        InternalFileHandleResolver internalFileResolver = new InternalFileHandleResolver();
        LocalFileHandleResolver localFileResolver = new LocalFileHandleResolver();
        CloudDownloader cloudDownloader = new CloudDownloader(manager);

        // Texture loaders are picked by the longest matching file name suffix: names ending in
        // 'cloud.png' go to CloudTextureLoader, and every other texture to EncodedTextureLoader,
        // whose missing suffix matches any name.
        manager.setLoader(Texture.class, new EncodedTextureLoader(internalFileResolver));
        manager.setLoader(Texture.class, "cloud.png", new CloudTextureLoader(localFileResolver, cloudDownloader));
        manager.setLoader(TexturePair.class, new TexturePairLoader(localFileResolver));
        manager.setLoader(TexturePairList.class, new TexturePairListLoader(localFileResolver));
        manager.setLoader(ParticleEffect.class, new SpriteParticleEffectLoader(internalFileResolver));

        // One loader per registry class; these pairings decide how each data file queued in
        // loadAll is parsed.
        manager.setLoader(SpellRegistry.class, new ActorLoader(internalFileResolver));
        manager.setLoader(ItemRegistry.class, new BlockLoader(internalFileResolver));
        manager.setLoader(TrophyRegistry.class, new ChunkLoader(internalFileResolver));
        manager.setLoader(QuestRegistry.class, new DoorLoader(internalFileResolver));
        manager.setLoader(SkillRegistry.class, new EnemyLoader(internalFileResolver));
        manager.setLoader(RuneRegistry.class, new QuestLoader(internalFileResolver));
        manager.setLoader(PotionRegistry.class, new RoomLoader(internalFileResolver));
        manager.setLoader(CharmRegistry.class, new NpcLoader(internalFileResolver));
        manager.setLoader(MountRegistry.class, new PlayerLoader(internalFileResolver));
        manager.setLoader(AttributeRegistry.class, new ShopLoader(internalFileResolver));
        manager.setLoader(PetRegistry.class, new SkillLoader(internalFileResolver));
        manager.setLoader(EffectRegistry.class, new TextLoader(internalFileResolver));
        manager.setLoader(SkillLevelRegistry.class, new TileLoader(internalFileResolver));
        manager.setLoader(FoodRegistry.class, new TrapLoader(internalFileResolver));
        manager.setLoader(BuffRegistry.class, new UnitLoader(internalFileResolver));
        manager.setLoader(ShieldRegistry.class, new WeaponLoader(internalFileResolver));
        manager.setLoader(BadgeRegistry.class, new SpawnLoader(internalFileResolver));
        manager.setLoader(TitleRegistry.class, new ItemLoader(internalFileResolver));
        manager.setLoader(DropTableRegistry.class, new DialogLoader(internalFileResolver));

        manager.setLoader(GameVersion.class, new VersionLoader(internalFileResolver));
        manager.setLoader(ServerInfo.class, new ServerLoader(internalFileResolver));
        manager.setLoader(NameList.class, new NameListLoader(internalFileResolver));
        manager.setLoader(SoundGroup.class, new SoundMapLoader(internalFileResolver));
        manager.setLoader(SoundListData.class, new SoundListLoader(internalFileResolver));
        // Music names ending in '.mp3' use MusicAssetLoader, but the longer 'cloud.mp3' suffix
        // wins for names ending in it, so 'theme.cloud.mp3' goes to CloudMusicLoader.
        manager.setLoader(Music.class, ".mp3", new MusicAssetLoader(internalFileResolver));
        manager.setLoader(Music.class, "cloud.mp3",
            new CloudMusicLoader(localFileResolver, cloudDownloader));
        // Replaces the BitmapFont loader so fonts queued with SpriteFontParameter reach the loader
        // that takes that parameter type.
        manager.setLoader(BitmapFont.class, new SpriteFontLoader(internalFileResolver));
        manager.load("server", ServerInfo.class);
        manager.load("version", GameVersion.class);

        return manager;
    }

    /**
     * Unloads the current bundle first, because queuing the same name while it is loaded would
     * only raise its reference count and keep the old locale. The Language code becomes the
     * locale's language, and the new bundle can be fetched only after the manager processes its
     * queue.
     */
    private static void loadI18nBundle(GameAssets manager, Language language) {
        if (manager.contains("i18n/bundle")) {
            manager.unload("i18n/bundle");
        }
        manager.load("i18n/bundle", I18NBundle.class, new I18NBundleLoader.I18NBundleParameter(new Locale(language.getCode())));
    }

    /**
     * Public entry for switching language after startup; the caller must still let the manager
     * update before fetching the new bundle.
     */
    public static void reloadI18nBundle(GameAssets manager, Language language) {
        loadI18nBundle(manager, language);
    }
}
