/*
 * Builds a new AttributeRegistry from a record file: the base loader hands over each record's
 * bytes, which are parsed as SpeechProto.NpcSpeech and added, and any parse failure aborts the
 * load.
 */
package app.asset.proto;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.google.protobuf.InvalidProtocolBufferException;

import app.registry2.AttributeRegistry;
import cards.SpeechProto;

public class ShopLoader extends StreamedRecordLoader<AttributeRegistry> {
    @Override void parseRecord(byte[] data, AttributeRegistry instance) throws InvalidProtocolBufferException {
        instance.add(SpeechProto.NpcSpeech.parseFrom(data));
    }
    public ShopLoader(FileHandleResolver resolver) { super(resolver); }
    @Override AttributeRegistry createInstance() { return new AttributeRegistry(); }
}
