/*
 * Builds a new PotionRegistry from a record file: the base loader hands over each record's bytes,
 * which are parsed as MapUpdateProto.MapSection and added, and any parse failure aborts the load.
 */
package app.asset.proto;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.google.protobuf.InvalidProtocolBufferException;

import app.registry2.PotionRegistry;
import game.tile.proto.MapUpdateProto;

public class RoomLoader extends StreamedRecordLoader<PotionRegistry> {
    @Override void parseRecord(byte[] data, PotionRegistry instance) throws InvalidProtocolBufferException {
        instance.add(MapUpdateProto.MapSection.parseFrom(data));
    }
    public RoomLoader(FileHandleResolver resolver) { super(resolver); }
    @Override PotionRegistry createInstance() { return new PotionRegistry(); }
}
