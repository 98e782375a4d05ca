/*
 * Builds a new BuffRegistry from a record file: each record's bytes from the base loader are
 * parsed as SpellProto.Spell and added, and a parse failure aborts the whole load.
 */
package app.asset.proto;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.google.protobuf.InvalidProtocolBufferException;

import app.registry2.BuffRegistry;
import game.spell.SpellProto;

public class UnitLoader extends StreamedRecordLoader<BuffRegistry> {
    @Override void parseRecord(byte[] data, BuffRegistry instance) throws InvalidProtocolBufferException {
        instance.add(SpellProto.Spell.parseFrom(data));
    }
    public UnitLoader(FileHandleResolver resolver) { super(resolver); }
    @Override BuffRegistry createInstance() { return new BuffRegistry(); }
}
