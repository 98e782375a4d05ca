/*
 * Builds a new CharmRegistry from a record file: each record's bytes from the base loader are
 * parsed as NpcProto.Npc and added, and a parse failure aborts the whole load.
 */
package app.asset.proto;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.google.protobuf.InvalidProtocolBufferException;

import app.registry2.CharmRegistry;
import cards.NpcProto;

public class NpcLoader extends StreamedRecordLoader<CharmRegistry> {
    @Override void parseRecord(byte[] data, CharmRegistry instance) throws InvalidProtocolBufferException {
        instance.add(NpcProto.Npc.parseFrom(data));
    }
    public NpcLoader(FileHandleResolver resolver) { super(resolver); }
    @Override CharmRegistry createInstance() { return new CharmRegistry(); }
}
