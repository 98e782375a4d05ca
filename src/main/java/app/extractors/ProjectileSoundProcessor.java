/*
 * Tells the sound loader which files belong to a projectile, using its id as both the file name
 * and the key.
 */
package app.extractors;

import com.badlogic.gdx.utils.Array;

import app.asset.proto.SoundMapParameters;
import app.light.NpcProtos;

/**
 * A projectile's sounds are named by its id in the "projectile" folder, plain and variant 0.
 */
public class ProjectileSoundProcessor implements SoundMapParameters.SoundExtractor<NpcProtos.NpcParser> {
    @Override
    public Array<String> soundsOf(NpcProtos.NpcParser item) {
        return SoundNames.pair("projectile", item.getId());
    }

    @Override
    public int keyOf(NpcProtos.NpcParser item) {
        return item.getId();
    }
}
