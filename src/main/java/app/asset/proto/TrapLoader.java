/*
 * Builds a new FoodRegistry from a record file: each record's bytes from the base loader are
 * parsed as QuestProto.Quest and added, and a parse failure aborts the whole load.
 */
package app.asset.proto;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.google.protobuf.InvalidProtocolBufferException;

import app.registry2.FoodRegistry;
import quest.QuestProto;

public class TrapLoader extends StreamedRecordLoader<FoodRegistry> {
    @Override void parseRecord(byte[] data, FoodRegistry instance) throws InvalidProtocolBufferException {
        instance.add(QuestProto.Quest.parseFrom(data));
    }
    public TrapLoader(FileHandleResolver resolver) { super(resolver); }
    @Override FoodRegistry createInstance() { return new FoodRegistry(); }
}
