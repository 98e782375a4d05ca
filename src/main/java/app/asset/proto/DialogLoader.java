/*
 * Builds a new DropTableRegistry from a record file: the base loader hands over each record's
 * bytes, which are parsed as MapProto.Map and added, and any parse failure aborts the load.
 */
package app.asset.proto;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.google.protobuf.InvalidProtocolBufferException;

import app.map.MapProto;
import app.registry2.DropTableRegistry;

public class DialogLoader extends StreamedRecordLoader<DropTableRegistry> {
    @Override void parseRecord(byte[] data, DropTableRegistry instance) throws InvalidProtocolBufferException {
        instance.add(MapProto.Map.parseFrom(data));
    }
    public DialogLoader(FileHandleResolver resolver) { super(resolver); }
    @Override DropTableRegistry createInstance() { return new DropTableRegistry(); }
}
