/*
 * Builds a new TrophyRegistry from a record file: the base loader hands over each record's bytes,
 * which are parsed as OffsetsProto.Offsets and added, and any parse failure aborts the load.
 */
package app.asset.proto;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.google.protobuf.InvalidProtocolBufferException;

import app.item.OffsetsProto;
import app.registry2.TrophyRegistry;

public class ChunkLoader extends StreamedRecordLoader<TrophyRegistry> {
    @Override void parseRecord(byte[] data, TrophyRegistry instance) throws InvalidProtocolBufferException {
        instance.add(OffsetsProto.Offsets.parseFrom(data));
    }
    public ChunkLoader(FileHandleResolver resolver) { super(resolver); }
    @Override TrophyRegistry createInstance() { return new TrophyRegistry(); }
}
