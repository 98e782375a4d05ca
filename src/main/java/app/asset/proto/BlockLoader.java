/*
 * Builds a new ItemRegistry from a record file: each record's bytes from the base loader are
 * parsed as PositionProto.Position and added, and a parse failure aborts the whole load.
 */
package app.asset.proto;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.google.protobuf.InvalidProtocolBufferException;

import app.registry2.ItemRegistry;
import app.text.PositionProto;

public class BlockLoader extends StreamedRecordLoader<ItemRegistry> {
    @Override void parseRecord(byte[] data, ItemRegistry instance) throws InvalidProtocolBufferException {
        instance.add(PositionProto.Position.parseFrom(data));
    }
    public BlockLoader(FileHandleResolver resolver) { super(resolver); }
    @Override ItemRegistry createInstance() { return new ItemRegistry(); }
}
