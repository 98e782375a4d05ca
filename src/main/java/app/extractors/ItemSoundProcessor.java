/*
 * Tells the sound loader which files and which key belong to an item definition.
 */
package app.extractors;

import com.badlogic.gdx.utils.Array;

import app.asset.proto.SoundMapParameters;
import app.items.ItemsProto;

/**
 * An item's sounds are its sound name in the "item" folder, plain and variant 0, keyed by item
 * id; an item with no sound name has none.
 */
public class ItemSoundProcessor implements SoundMapParameters.SoundExtractor<ItemsProto.ItemFields> {
    @Override
    public Array<String> soundsOf(ItemsProto.ItemFields item) {
        // An unset name and an empty name both give an empty list, so the item gets no sounds
        // instead of a path with a blank name.
        if (!item.hasSoundName() || item.getSoundName().isEmpty()) {
            return new Array<>();
        }
        return SoundNames.pair("item", item.getSoundName());
    }

    @Override
    public int keyOf(ItemsProto.ItemFields item) {
        return item.getId();
    }
}
