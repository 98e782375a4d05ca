/*
 * Builds a new SpellRegistry from a record file: the base loader hands over each record's bytes,
 * which are parsed as ObjectDefinitions.ObjectInfo and added, and any parse failure aborts the
 * load.
 */
package app.asset.proto;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.google.protobuf.InvalidProtocolBufferException;

import app.item.ObjectDefinitions;
import app.registry2.SpellRegistry;

public class ActorLoader extends StreamedRecordLoader<SpellRegistry> {
    @Override void parseRecord(byte[] data, SpellRegistry instance) throws InvalidProtocolBufferException {
        instance.add(ObjectDefinitions.ObjectInfo.parseFrom(data));
    }
    public ActorLoader(FileHandleResolver resolver) { super(resolver); }
    @Override SpellRegistry createInstance() { return new SpellRegistry(); }
}
