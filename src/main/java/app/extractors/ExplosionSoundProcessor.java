/*
 * Tells the sound loader which files and which key belong to an explosion message, using its
 * brightness value for both.
 */
package app.extractors;

import com.badlogic.gdx.utils.Array;

import app.asset.proto.SoundMapParameters;
import app.light.LightProto;

/**
 * An explosion's sounds are named by its id (the key SkillRegistry keeps it under) in the
 * "explosion" folder, plain and variant 0.
 */
public class ExplosionSoundProcessor implements SoundMapParameters.SoundExtractor<LightProto.LightMessage> {
    @Override
    public Array<String> soundsOf(LightProto.LightMessage item) {
        // Brightness is passed as the file name, so brightness 3 names sound "3" in the
        // "explosion" folder.
        return SoundNames.pair("explosion", item.getBrightness());
    }

    @Override
    public int keyOf(LightProto.LightMessage item) {
        return item.getBrightness();
    }
}
