/*
 * Immutable pairing of a boost summary and an NPC proto, which the bestiary panel reads for kill
 * totals and monster details.
 */
package app.ui.details;

import app.proto.BoostProto;
import cards.NpcProto;

public class MonsterEntry {
    private final BoostProto.BoostRequest summary;
    private final NpcProto.Npc details;

    public MonsterEntry(BoostProto.BoostRequest summary, NpcProto.Npc details) {
        this.summary = summary;
        this.details = details;
    }

    public BoostProto.BoostRequest getSummary() {
        return summary;
    }

    public NpcProto.Npc getDetails() {
        return details;
    }
}
