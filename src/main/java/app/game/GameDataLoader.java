/*
 * Builds the client Session once and caches it in the SessionHolder, so every later call returns
 * that same instance. The first call pulls data registries, texture atlases, sound lists and
 * loaders out of GameAssets. It fills four groups on the session in turn: services (registries),
 * styles (sprite sources), resources (sounds) and state (card, music and album loaders). Every
 * file named here is fetched from assets, so it has to be loaded there before this runs.
 */
package app.game;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import app.assets.GameAssets;
import app.audio.SoundListData;
import app.cloud.AlbumLoader;
import app.cloud.CardLoader;
import app.cloud.MusicLoader2;
import app.registry2.AttributeRegistry;
import app.registry2.BadgeRegistry;
import app.registry2.BuffRegistry;
import app.registry2.CharmRegistry;
import app.registry2.DropTableRegistry;
import app.registry2.EffectRegistry;
import app.registry2.FoodRegistry;
import app.registry2.ItemRegistry;
import app.registry2.MountRegistry;
import app.registry2.PetRegistry;
import app.registry2.PotionRegistry;
import app.registry2.QuestRegistry;
import app.registry2.RuneRegistry;
import app.registry2.ShieldRegistry;
import app.registry2.SkillLevelRegistry;
import app.registry2.SkillRegistry;
import app.registry2.SpellRegistry;
import app.registry2.TitleRegistry;
import app.registry2.TrophyRegistry;
import app.services.Session;
import app.services.SessionHolder;
import app.sound.SoundAssetLoader;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import app.client.ClientServices;

public class GameDataLoader {

	public static Session loadGameData(SessionHolder sessionHolder, GameAssets assets) {
		// The early return means none of the assets below are read again. A changed or reloaded
		// asset is never picked up while the holder keeps its value.
		if (sessionHolder.getValue() != null) return sessionHolder.getValue();

		// Each file is read as the class passed next to it, and it reaches the services through
		// the setter that takes its variable. The variable names and setter names do not match the
		// file names, so to move a file to another slot, follow the variable rather than the path.
		var questRegistry = assets.get("data/addons.data", SpellRegistry.class);
		var eventRegistry = assets.get("data/areas.data", ItemRegistry.class);
		var itemRegistry = assets.get("data/bodys.data", TrophyRegistry.class);
		var unitRegistry = assets.get("data/cards.data", QuestRegistry.class);
		var skillRegistry = assets.get("data/explosions.data", SkillRegistry.class);
		var mapRegistry = assets.get("data/items.data", RuneRegistry.class);
		var battleRegistry = assets.get("data/maps.data", PotionRegistry.class);
		var shopRegistry = assets.get("data/monsters.data", CharmRegistry.class);
		var inventoryRegistry = assets.get("data/mounts.data", MountRegistry.class);
		var craftRegistry = assets.get("data/npcs.data", AttributeRegistry.class);
		var npcRegistry = assets.get("data/outfits.data", PetRegistry.class);
		var dialogRegistry = assets.get("data/pets.data", EffectRegistry.class);
		var fleetRegistry = assets.get("data/projectiles.data", SkillLevelRegistry.class);
		var scoreRegistry = assets.get("data/quests.data", FoodRegistry.class);
		var tradeRegistry = assets.get("data/spells.data", BuffRegistry.class);
		var timerRegistry = assets.get("data/story_dialogues.data", ShieldRegistry.class);
		var weatherRegistry = assets.get("data/storylines.data", BadgeRegistry.class);
		var sceneRegistry = assets.get("data/tiles.data", TitleRegistry.class);
		var dropRegistry = assets.get("data/worlds.data", DropTableRegistry.class);
		var effectAtlas = assets.get("data/effects.atlas", TextureAtlas.class);
		var itemAtlas = assets.get("data/items.atlas", TextureAtlas.class);
		var mapAtlas = assets.get("data/maps.atlas", TextureAtlas.class);
		var monsterAtlas = assets.get("data/monsters.atlas", TextureAtlas.class);
		var mountAtlas = assets.get("data/shared_mounts.atlas", TextureAtlas.class);
		var monsterBossAtlas = assets.get("data/monsters_boss.atlas", TextureAtlas.class);
		var npcAtlas = assets.get("data/npcs.atlas", TextureAtlas.class);
		var outfitAtlas = assets.get("data/shared_outfits.atlas", TextureAtlas.class);
		var petAtlas = assets.get("data/pets.atlas", TextureAtlas.class);
		var spellAtlas = assets.get("data/spells.atlas", TextureAtlas.class);
		var storyDialoguesAtlas = assets.get("data/story_dialogues.atlas", TextureAtlas.class);
		var tileAtlas = assets.get("data/tiles.atlas", TextureAtlas.class);
		var miscAtlas = assets.get("data/shared_miscs.atlas", TextureAtlas.class);
		var serverSession = new Session();
		// Two of these slots are read by TargetSelector. The drop tables from worlds.data go to
		// setAudioRegistry, and their getCounts gives per-room counts keyed by position. The
		// TitleRegistry from tiles.data goes to setSceneRegistry and is handed to PathSearch.
		serverSession.getServices()
				.setQuestRegistry(questRegistry)
				.setEventRegistry(eventRegistry)
				.setItemRegistry(itemRegistry)
				.setUnitRegistry(unitRegistry)
				.setSkillRegistry(skillRegistry)
				.setMapRegistry(mapRegistry)
				.setBattleRegistry(battleRegistry)
				.setShopRegistry(shopRegistry)
				.setInventoryRegistry(inventoryRegistry)
				.setCraftRegistry(craftRegistry)
				.setNpcRegistry(npcRegistry)
				.setDialogRegistry(dialogRegistry)
				.setFleetRegistry(fleetRegistry)
				.setScoreRegistry(scoreRegistry)
				.setTradeRegistry(tradeRegistry)
				.setTimerRegistry(timerRegistry)
				.setWeatherRegistry(weatherRegistry)
				.setSceneRegistry(sceneRegistry)
				.setAudioRegistry(dropRegistry);
		// Only one palette is registered, under the default guild badge key; 16 is just the
		// starting capacity of the map.
		var visibleBadgeMap = new ObjectMap<String, Array<Color>>(16);
		// Several style slots share one atlas and prefix. For example, focused and disabled both
		// read outfitAtlas under "outfit/sprite/", so changing a prefix here affects every slot
		// built with it.
		visibleBadgeMap.put("default_guild_badge", GuildBadge.createDefaultPalette());
		// Sprites sharing one atlas are told apart by path prefix; the mounted outfit, addon and
		// body sprites come from the mount atlas, not the outfit atlas.
		// AnimationSelector (the previews) reads caption, hint and disabled as the standing body,
		// addon and outfit sprites.
		serverSession.getStyles()
				.setSheet(miscAtlas)
				.setTitle(new ClientServices(miscAtlas, "explosion/sprite/"))
				.setCaption(new ClientServices(outfitAtlas, "body/sprite/"))
				.setKnob(new ClientServices(miscAtlas, "other/sprite/"))
				.setForeground(new ClientServices(miscAtlas, "flag/sprite/"))
				.setHighlight(new ClientServices(itemAtlas))
				.setSubtitle(new ClientServices(mapAtlas))
				.setArrow(new ClientServices(miscAtlas, "minimap_hint/sprite/"))
				.setUnselectedStyle(new ClientServices(monsterAtlas))
				.setHover(new ClientServices(mountAtlas, "mount/sprite/"))
				.setSelectedStyle(new ClientServices(monsterBossAtlas))
				.setPressed(new ClientServices(npcAtlas))
				.setFocused(new ClientServices(outfitAtlas, "outfit/sprite/"))
				.setIcon(new ClientServices(outfitAtlas, "outfit/sprite_attacking/"))
				.setFrame(new ClientServices(mountAtlas, "outfit/sprite_mounted/"))
				.setActiveMark(new ClientServices(petAtlas))
				.setBackground(new ClientServices(miscAtlas, "projectile/sprite/"))
				.setTrack(new ClientServices(spellAtlas))
				.setShadow(new ClientServices(miscAtlas, "extra/sprite/"))
				.setDisabled(new ClientServices(outfitAtlas, "outfit/sprite/"))
				.setChecked(new ClientServices(effectAtlas))
				.setProgress(new ClientServices(miscAtlas, "weather/sprite/"))
				.setBadges(visibleBadgeMap)
				.setOverlay(new ClientServices(miscAtlas, "emoji/sprite/"))
				.setHeading(new ClientServices(mountAtlas, "addon/sprite_mounted/"))
				.setCursor(new ClientServices(outfitAtlas, "addon/sprite_attacking/"))
				.setBadge(new ClientServices(tileAtlas))
				.setTooltip(new ClientServices(mountAtlas, "body/sprite_mounted/"))
				.setThumb(new ClientServices(outfitAtlas, "body/sprite_attacking/"))
				.setHint(new ClientServices(outfitAtlas, "addon/sprite/"));
		// Five sound categories are single SoundListData assets. The typed sounds and the sound
		// map are assembled by SoundAssetLoader from the same assets instead.
		var projectileSounds = assets.get("data/sound/projectile/sounds", SoundListData.class);
		var explosionSounds = assets.get("data/sound/explosion/sounds", SoundListData.class);
		var itemSounds = assets.get("data/sound/item/sounds", SoundListData.class);
		var tileSounds = assets.get("data/sound/tile/sounds", SoundListData.class);
		var weatherSounds = assets.get("data/sound/weather/sounds", SoundListData.class);
		var typedSounds = SoundAssetLoader.loadTypedSounds(assets);
		var soundMap = SoundAssetLoader.loadSoundMap(assets);
		serverSession.getResources()
				.setProjectileSounds(projectileSounds)
				.setExplosionSounds(explosionSounds)
				.setTypedSounds(typedSounds)
				.setWeatherSounds(weatherSounds)
				.setItemSounds(itemSounds)
				.setTileSounds(tileSounds)
				.setSoundMap(soundMap);
		// Each loader gets the GameAssets instance, not a preloaded asset, so its loading happens
		// when it is used.
		serverSession.getState()
				.setCardLoader(new CardLoader(assets))
				.setMusicLoader(new MusicLoader2(assets))
				.setAlbumLoader(new AlbumLoader(assets));
		// The session is stored before returning, which is what makes the check at the top return
		// it on the next call.
		sessionHolder.setValue(serverSession);
		return serverSession;
	}

}
