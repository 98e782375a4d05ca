/*
 * Builds a new SkillLevelRegistry from a record file: the base loader hands over each record's
 * bytes, which are parsed as NpcProtos.NpcParser and added, and any parse failure aborts the load.
 */
package app.asset.proto;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.google.protobuf.InvalidProtocolBufferException;

import app.light.NpcProtos;
import app.registry2.SkillLevelRegistry;

public class TileLoader extends StreamedRecordLoader<SkillLevelRegistry> {
    @Override void parseRecord(byte[] data, SkillLevelRegistry instance) throws InvalidProtocolBufferException {
        instance.add(NpcProtos.NpcParser.parseFrom(data));
    }
    public TileLoader(FileHandleResolver resolver) { super(resolver); }
    @Override SkillLevelRegistry createInstance() { return new SkillLevelRegistry(); }
}
