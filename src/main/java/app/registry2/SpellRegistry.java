/*
 * Registry of ObjectInfo protos, each stored under its object id.
 */
package app.registry2;

import app.item.ObjectDefinitions;

public class SpellRegistry extends IdRegistry<ObjectDefinitions.ObjectInfo> {
    @Override
    int key(ObjectDefinitions.ObjectInfo p) {
        return p.getObjectId();
    }


}
