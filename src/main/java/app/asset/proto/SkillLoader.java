/*
 * Builds a new PetRegistry from a record file: each record's bytes from the base loader are parsed
 * as app.item.ItemProto.Item and added, and a parse failure aborts the whole load.
 */
package app.asset.proto;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.google.protobuf.InvalidProtocolBufferException;

import app.item.ItemProto;
import app.registry2.PetRegistry;

public class SkillLoader extends StreamedRecordLoader<PetRegistry> {
    @Override void parseRecord(byte[] data, PetRegistry instance) throws InvalidProtocolBufferException {
        instance.add(ItemProto.Item.parseFrom(data));
    }
    public SkillLoader(FileHandleResolver resolver) { super(resolver); }
    @Override PetRegistry createInstance() { return new PetRegistry(); }
}
