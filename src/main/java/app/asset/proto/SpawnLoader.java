/*
 * Builds a new BadgeRegistry from a record file: each record's bytes from the base loader are
 * parsed as DataHandler.Quest and added, and a parse failure aborts the whole load.
 */
package app.asset.proto;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.google.protobuf.InvalidProtocolBufferException;

import app.registry2.BadgeRegistry;
import app.text.DataHandler;

public class SpawnLoader extends StreamedRecordLoader<BadgeRegistry> {
    @Override void parseRecord(byte[] data, BadgeRegistry instance) throws InvalidProtocolBufferException {
        instance.add(DataHandler.Quest.parseFrom(data));
    }
    public SpawnLoader(FileHandleResolver resolver) { super(resolver); }
    @Override BadgeRegistry createInstance() { return new BadgeRegistry(); }
}
