/*
 * Lists the sound files the game loads as three tables read by SoundAssetLoader: two paths per
 * notification type keyed by enum ordinal, a fixed set of event sounds keyed by name under
 * sound/other/, and UI sounds keyed by name under sound/skin/ plus one text sound per pitch level.
 * Each call builds a fresh map, and the extension comes from SoundFiles.effectExtension, so the
 * same key gives a wav path on iOS and an ogg path elsewhere.
 */
package app.sound;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;

import app.game.NotificationTypes;
import app.geometry2.PitchProto;

public class SoundPaths {
    public static IntMap<Array<String>> getTypeSoundPaths() {
        IntMap<Array<String>> soundPaths = new IntMap<>();

        // Keys are ordinals, so reordering NotificationType changes which key each type's sounds
        // land under.
        for (NotificationTypes.NotificationType type : NotificationTypes.NotificationType.values()) {
            // Both entries come from the extra folder: for key k off iOS, data/sound/extra/k.ogg
            // and data/sound/extra/k_variant0.ogg.
            soundPaths.put(type.ordinal(), Array.with(
                    SoundFiles.resolveEffectPath("extra", type.getKey()),
                    SoundFiles.resolveVariantPath("extra", type.getKey(), 0)));
        }

        // Every type gets both paths; nothing here checks that the files exist.
        return soundPaths;
    }

    public static ObjectMap<String, String> getOtherSoundPaths() {
        // Unlike the typed table, these paths carry no data/ prefix.
        ObjectMap<String, String> soundPaths = new ObjectMap<>();
        String extension = SoundFiles.effectExtension();
        String basePath = "sound/other/";

        // Each key is the file's base name, e.g. coin gives sound/other/coin.ogg off iOS; these
        // keys become the SoundMap keys.
        soundPaths.put("alert", basePath + "alert." + extension);
        soundPaths.put("bestiary_tier", basePath + "bestiary_tier." + extension);
        soundPaths.put("coin", basePath + "coin." + extension);
        soundPaths.put("death", basePath + "death." + extension);
        soundPaths.put("event", basePath + "event." + extension);
        soundPaths.put("experience", basePath + "experience." + extension);
        soundPaths.put("level_up", basePath + "level_up." + extension);
        soundPaths.put("other_error", basePath + "other_error." + extension);
        soundPaths.put("pet_evolving", basePath + "pet_evolving." + extension);
        soundPaths.put("quest_completed", basePath + "quest_completed." + extension);
        soundPaths.put("reputation", basePath + "reputation." + extension);
        soundPaths.put("server_boost", basePath + "server_boost." + extension);
        soundPaths.put("storyline_stage", basePath + "storyline_stage." + extension);

        return soundPaths;
    }

    public static ObjectMap<String, String> getSkinSoundPaths() {
        // These keys are the names NamedSoundPlayer.playNamed and loopNamed look up once
        // registerNamedSounds has run.
        ObjectMap<String, String> soundPaths = new ObjectMap<>();
        String extension = SoundFiles.effectExtension();
        String basePath = "sound/skin/";

        // Every key equals its file base name except clothing_shop, below.
        soundPaths.put("achievements", basePath + "achievements." + extension);
        soundPaths.put("bank_shop", basePath + "bank_shop." + extension);
        soundPaths.put("bestiary", basePath + "bestiary." + extension);
        soundPaths.put("blacksmith_shop", basePath + "blacksmith_shop." + extension);
        soundPaths.put("blesser_shop", basePath + "blesser_shop." + extension);
        soundPaths.put("boosts", basePath + "boosts." + extension);
        soundPaths.put("button", basePath + "button." + extension);
        soundPaths.put("cards", basePath + "cards." + extension);
        soundPaths.put("chat", basePath + "chat." + extension);
        soundPaths.put("claim_reward", basePath + "claim_reward." + extension);
        soundPaths.put("close_container", basePath + "close_container." + extension);
        soundPaths.put("clothing", basePath + "clothing." + extension);
        // clothing_shop points at the clothing file, so both names play one sound.
        soundPaths.put("clothing_shop", basePath + "clothing." + extension);
        soundPaths.put("containers", basePath + "containers." + extension);
        soundPaths.put("cosmetics", basePath + "cosmetics." + extension);
        soundPaths.put("daily_reward", basePath + "daily_reward." + extension);
        soundPaths.put("friends", basePath + "friends." + extension);
        soundPaths.put("guild", basePath + "guild." + extension);
        soundPaths.put("herbalist_shop", basePath + "herbalist_shop." + extension);
        soundPaths.put("hotkey", basePath + "hotkey." + extension);
        soundPaths.put("hotkey_placement", basePath + "hotkey_placement." + extension);
        soundPaths.put("house", basePath + "house." + extension);
        soundPaths.put("house_editor", basePath + "house_editor." + extension);
        soundPaths.put("ignored_list", basePath + "ignored_list." + extension);
        soundPaths.put("inventory", basePath + "inventory." + extension);
        soundPaths.put("item_shop", basePath + "item_shop." + extension);
        soundPaths.put("market", basePath + "market." + extension);
        // ObjectMap keeps no order, so the order of these puts has no effect; a repeated key would
        // replace the earlier path.
        soundPaths.put("map", basePath + "map." + extension);
        soundPaths.put("map_event", basePath + "map_event." + extension);
        soundPaths.put("map_use", basePath + "map_use." + extension);
        soundPaths.put("menu_notification", basePath + "menu_notification." + extension);
        soundPaths.put("misc", basePath + "misc." + extension);
        soundPaths.put("mount", basePath + "mount." + extension);
        soundPaths.put("npc", basePath + "npc." + extension);
        soundPaths.put("outfit", basePath + "outfit." + extension);
        soundPaths.put("outfit_shop", basePath + "outfit_shop." + extension);
        soundPaths.put("pet_shop", basePath + "pet_shop." + extension);
        soundPaths.put("pets", basePath + "pets." + extension);
        soundPaths.put("players_online", basePath + "players_online." + extension);
        soundPaths.put("quest", basePath + "quest." + extension);
        soundPaths.put("mail", basePath + "mail." + extension);
        soundPaths.put("player", basePath + "player." + extension);
        soundPaths.put("reports", basePath + "reports." + extension);
        soundPaths.put("rewards", basePath + "rewards." + extension);
        soundPaths.put("screenshot", basePath + "screenshot." + extension);
        soundPaths.put("shop", basePath + "shop." + extension);
        soundPaths.put("spell", basePath + "spell." + extension);
        soundPaths.put("spell_shop", basePath + "spell_shop." + extension);
        soundPaths.put("status", basePath + "status." + extension);
        soundPaths.put("storyline", basePath + "storyline." + extension);
        soundPaths.put("task_giver", basePath + "task_giver." + extension);

        // One entry per pitch level, named from the level's number: number 2 gives key text_2 and
        // path sound/skin/text_2.ogg off iOS.
        for (PitchProto.Pitch.PitchLevel level : PitchProto.Pitch.PitchLevel.values()) {
            String name = "text_" + level.getNumber();
            soundPaths.put(name, basePath + name + "." + extension);
        }

        return soundPaths;
    }
}
