/*
 * Builds a new RuneRegistry from a record file: each record's bytes from the base loader are
 * parsed as ItemsProto.ItemFields and added, and a parse failure aborts the whole load.
 */
package app.asset.proto;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.google.protobuf.InvalidProtocolBufferException;

import app.items.ItemsProto;
import app.registry2.RuneRegistry;

public class QuestLoader extends StreamedRecordLoader<RuneRegistry> {
    @Override void parseRecord(byte[] data, RuneRegistry instance) throws InvalidProtocolBufferException {
        instance.add(ItemsProto.ItemFields.parseFrom(data));
    }
    public QuestLoader(FileHandleResolver resolver) { super(resolver); }
    @Override RuneRegistry createInstance() { return new RuneRegistry(); }
}
