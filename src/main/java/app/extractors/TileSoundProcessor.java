/*
 * Tells the sound loader which files and which key belong to a tile definition.
 */
package app.extractors;

import com.badlogic.gdx.utils.Array;

import app.asset.proto.SoundMapParameters;
import game.tile.proto.TileProto;

/**
 * A tile's sounds are its used-sound id in the "tile" folder, plain and variant 0, keyed by tile
 * id; a tile with no used sound has none.
 */
public class TileSoundProcessor implements SoundMapParameters.SoundExtractor<TileProto.Tile> {
    @Override
    public Array<String> soundsOf(TileProto.Tile item) {
        // An unset or empty used-sound id gives an empty list, which keeps a blank name out of the
        // paths.
        if (!item.hasUsedSoundId() || item.getUsedSoundId().isEmpty()) {
            return new Array<>();
        }
        return SoundNames.pair("tile", item.getUsedSoundId());
    }

    @Override
    public int keyOf(TileProto.Tile item) {
        return item.getId();
    }
}
