/*
 * Copies the int ids from the house info's device info into a set, next to two inventory messages
 * that start null and are set later.
 */
package app.state;

import app.proto.InventoryProto2.Ack;
import app.proto.InventoryProto2.AlbumCard;
import app.proto.RequestProto.HouseInfo;

import com.badlogic.gdx.utils.IntSet;

public class SkillSet {

    private AlbumCard primary;
    private Ack secondary;
    /**
     * A set, so duplicate ids collapse to one and their order is not kept; getIds returns this
     * same live set.
     */
    private final IntSet ids = new IntSet();

    /**
     * An empty id list leaves the set empty; the copy does not follow later changes to where the
     * ids came from.
     */
    public SkillSet(HouseInfo houseInfo) {
        var itemIds = houseInfo.getDeviceInfo().getIdsList();
        for (var id: itemIds) {
            ids.add(id);
        }
    }

    public AlbumCard getPrimary() {
        return primary;
    }

    public IntSet getIds() {
        return ids;
    }

    public Ack getSecondary() {
        return secondary;
    }

    public void setPrimary(AlbumCard primary) {
        this.primary = primary;
    }

    public void setSecondary(Ack secondary) {
        this.secondary = secondary;
    }
}
