package app.asset.proto;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.google.protobuf.InvalidProtocolBufferException;

import app.registry2.EffectRegistry;
import cards.CardProto;

/**
 * Builds a new EffectRegistry from a record file: each record's bytes from the base loader are
 * parsed as CardProto.Card and added, and a parse failure aborts the whole load.
 */
public class TextLoader extends StreamedRecordLoader<EffectRegistry> {
    @Override void parseRecord(byte[] data, EffectRegistry instance) throws InvalidProtocolBufferException {
        instance.add(CardProto.Card.parseFrom(data));
    }
    public TextLoader(FileHandleResolver resolver) { super(resolver); }
    @Override EffectRegistry createInstance() { return new EffectRegistry(); }
}
