/*
 * Registry of Offsets protos, each stored under the value of getOffset.
 */
package app.registry2;

import app.item.OffsetsProto;

public class TrophyRegistry extends IdRegistry<OffsetsProto.Offsets>{
    @Override
    int key(OffsetsProto.Offsets p) {
        return p.getOffset();
    }
}
