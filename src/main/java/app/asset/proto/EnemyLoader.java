/*
 * Builds a new SkillRegistry from a record file: the base loader hands over each record's bytes,
 * which are parsed as LightProto.LightMessage and added, and any parse failure aborts the load.
 */
package app.asset.proto;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.google.protobuf.InvalidProtocolBufferException;

import app.light.LightProto;
import app.registry2.SkillRegistry;

public class EnemyLoader extends StreamedRecordLoader<SkillRegistry> {
    @Override void parseRecord(byte[] data, SkillRegistry instance) throws InvalidProtocolBufferException {
        instance.add(LightProto.LightMessage.parseFrom(data));
    }
    public EnemyLoader(FileHandleResolver resolver) { super(resolver); }
    @Override SkillRegistry createInstance() { return new SkillRegistry(); }
}
