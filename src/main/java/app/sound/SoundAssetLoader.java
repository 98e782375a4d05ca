/*
 * Turns the path tables from SoundPaths into Sound objects fetched from GameAssets: notification
 * sounds grouped by type ordinal, a name-keyed SoundMap, and named UI sounds handed to the
 * NamedSoundPlayer obtained from assets.show(). Each method reads with get rather than queuing
 * loads, so every listed path has to be loaded beforehand.
 */
package app.sound;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.HashMap;
import java.util.Map;

import app.assets.GameAssets;
import app.audio.SoundListData;
import app.audio.SoundMap;

public class SoundAssetLoader {
    public static SoundListData loadTypedSounds(GameAssets assets) {
        SoundListData sounds = new SoundListData();

        for (IntMap.Entry<Array<String>> entry : SoundPaths.getTypeSoundPaths()) {
            Array<Sound> typeSounds = new Array<>();

            // Order is kept, so index 0 is the base effect and index 1 the variant 0 file.
            for (String path : entry.value) {
                typeSounds.add(assets.get(path, Sound.class));
            }

            sounds.add(entry.key, typeSounds);
        }

        return sounds;
    }

    public static SoundMap loadSoundMap(GameAssets assets) {
        SoundMap map = new SoundMap();
        ObjectMap<String, String> soundPaths = SoundPaths.getOtherSoundPaths();

        for (ObjectMap.Entry<String, String> entry : soundPaths.entries()) {
            map.put(entry.key, assets.get(entry.value, Sound.class));
        }

        return map;
    }

    public static void registerNamedSounds(GameAssets assets) {
        Map<String, Sound> sounds = new HashMap<>();
        ObjectMap<String, String> soundPaths = SoundPaths.getSkinSoundPaths();

        for (ObjectMap.Entry<String, String> entry : soundPaths.entries()) {
            sounds.put(entry.key, assets.get(entry.value, Sound.class));
        }

        // putAll adds to the player's existing names and overwrites any with the same key.
        assets.show().get(NamedSoundPlayer.class).addSounds(sounds);
    }
}
