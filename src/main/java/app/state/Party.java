/*
 * Holds the party's actor ids in a LongArray: setMembers replaces them all, removeMember drops
 * one, and clear empties the list.
 */
package app.state;

import java.util.List;

import com.badlogic.gdx.utils.LongArray;

/**
 * The actor ids of the player's party members; empty when the player is in no party.
 */
public class Party {
    private final LongArray memberIds = new LongArray();

    public LongArray getMemberIds() { return memberIds; }

    public void setMembers(List<Long> ids) {
        memberIds.clear();
        // Each Long is unboxed, so the list must not hold null.
        for (long id : ids) {
            memberIds.add(id);
        }
    }

    /**
     * Only the first matching id is removed; an id not present changes nothing.
     */
    public void removeMember(long id) { memberIds.removeValue(id); }

    public void clear() { memberIds.clear(); }
}
