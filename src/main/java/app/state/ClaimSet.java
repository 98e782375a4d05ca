/*
 * Takes a one-time copy of the house info's sample list as an array of primitive longs, next to
 * two party requests that start null and are set later.
 */
package app.state;

import app.proto.PartyProto.FormPartyRequest;
import app.proto.PartyProto.LeavePartyRequest;
import app.proto.RequestProto.HouseInfo;

import com.badlogic.gdx.utils.LongArray;

public class ClaimSet {

    private FormPartyRequest primary;
    private LeavePartyRequest secondary;
    /**
     * Final, but getIds hands out this same array, so changes a caller makes through it are seen
     * by every other holder.
     */
    private final LongArray ids = new LongArray();

    /**
     * Copies the ids in list order and keeps duplicates; each value is copied into the array, so
     * the array does not follow later changes to where it came from.
     */
    public ClaimSet(HouseInfo houseInfo) {
        var sampleIds = houseInfo.getSampleList();
        for (var id: sampleIds) {
            ids.add(id);
        }
    }

    public FormPartyRequest getPrimary() {
        return primary;
    }

    public LeavePartyRequest getSecondary() {
        return secondary;
    }

    public LongArray getIds() {
        return ids;
    }

    public void setPrimary(FormPartyRequest primary) {
        this.primary = primary;
    }

    public void setSecondary(LeavePartyRequest secondary) {
        this.secondary = secondary;
    }
}
