/*
 * Registry of Npc protos, each stored under the int that getName returns.
 */
package app.registry2;

import cards.NpcProto;

public class CharmRegistry extends IdRegistry<NpcProto.Npc> {
    @Override
    int key(NpcProto.Npc p) {
        return p.getName();
    }
}
