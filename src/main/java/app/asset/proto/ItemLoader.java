/*
 * Builds a new TitleRegistry from a record file: each record's bytes from the base loader are
 * parsed as TileProto.Tile and added, and a parse failure aborts the whole load.
 */
package app.asset.proto;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.google.protobuf.InvalidProtocolBufferException;

import app.registry2.TitleRegistry;
import game.tile.proto.TileProto;

public class ItemLoader extends StreamedRecordLoader<TitleRegistry> {
    @Override void parseRecord(byte[] data, TitleRegistry instance) throws InvalidProtocolBufferException {
        instance.add(TileProto.Tile.parseFrom(data));
    }
    public ItemLoader(FileHandleResolver resolver) { super(resolver); }
    @Override TitleRegistry createInstance() { return new TitleRegistry(); }
}
