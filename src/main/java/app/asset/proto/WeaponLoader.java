/*
 * Builds a new ShieldRegistry from a record file: the base loader hands over each record's bytes,
 * which are parsed as DialogueProto.Dialogue and added, and any parse failure aborts the load.
 */
package app.asset.proto;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.google.protobuf.InvalidProtocolBufferException;

import app.registry2.ShieldRegistry;
import app.text.DialogueProto;

public class WeaponLoader extends StreamedRecordLoader<ShieldRegistry> {
    @Override void parseRecord(byte[] data, ShieldRegistry instance) throws InvalidProtocolBufferException {
        instance.add(DialogueProto.Dialogue.parseFrom(data));
    }
    public WeaponLoader(FileHandleResolver resolver) { super(resolver); }
    @Override ShieldRegistry createInstance() { return new ShieldRegistry(); }
}
