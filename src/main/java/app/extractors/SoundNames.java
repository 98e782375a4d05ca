/*
 * Builds the two-path sound list shared by every extractor in this package.
 */
package app.extractors;

import com.badlogic.gdx.utils.Array;

import app.sound.SoundFiles;

/**
 * The two files of one sound, as SoundPaths lists them: the plain effect and its variant 0.
 */
class SoundNames {
    static Array<String> pair(String folder, Object name) {
        // The plain path comes first, then variant 0.
        return Array.with(SoundFiles.resolveEffectPath(folder, name), SoundFiles.resolveVariantPath(folder, name, 0));
    }
}
