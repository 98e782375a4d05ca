/*
 * Builds a new QuestRegistry from a record file: each record's bytes from the base loader are
 * parsed as ItemProto.ItemMessage and added, and a parse failure aborts the whole load.
 */
package app.asset.proto;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.google.protobuf.InvalidProtocolBufferException;

import app.proto2.ItemProto;
import app.registry2.QuestRegistry;

public class DoorLoader extends StreamedRecordLoader<QuestRegistry> {
    @Override void parseRecord(byte[] data, QuestRegistry instance) throws InvalidProtocolBufferException {
        instance.add(ItemProto.ItemMessage.parseFrom(data));
    }
    public DoorLoader(FileHandleResolver resolver) { super(resolver); }
    @Override QuestRegistry createInstance() { return new QuestRegistry(); }
}
