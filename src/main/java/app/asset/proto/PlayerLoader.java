/*
 * Builds a new MountRegistry from a record file: each record's bytes from the base loader are
 * parsed as ShopProto.ShopFloor and added, and a parse failure aborts the whole load.
 */
package app.asset.proto;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.google.protobuf.InvalidProtocolBufferException;

import app.item.ShopProto;
import app.registry2.MountRegistry;

public class PlayerLoader extends StreamedRecordLoader<MountRegistry> {
    @Override void parseRecord(byte[] data, MountRegistry instance) throws InvalidProtocolBufferException {
        instance.add(ShopProto.ShopFloor.parseFrom(data));
    }
    public PlayerLoader(FileHandleResolver resolver) { super(resolver); }
    @Override MountRegistry createInstance() { return new MountRegistry(); }
}
