/*
 * Checks that TargetRangeChecker judges the room's position against a quest arrow's target with
 * two distances. A target comes into range within 3 tiles and stays in range until the arrow's
 * leave distance is exceeded. The checker keeps this in-range state between calls, so the tests
 * move the room and call again. Arrows are built from raw wire bytes using the field numbers noted
 * above the helper. Targets on another z level are never in range.
 */
package app.hud;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

import app.geometry.NavProto.Position;
import app.overlay.Character;
import app.proto.CreatureProto.Creature;
import app.proto.RequestProto.HouseInfo;
import app.state2.GameRoom;
import app.text.DataHandler.Quest.GuidingArrow;

public class TargetRangeCheckerTest {

    private static Position at(int x, int y, int z) {
        return Position.newBuilder().setXCoord(x).setYCoord(y).setZCoord(z).build();
    }

    // position = 1, arrival_spec = 4 (leave_sqm_distance = 2)
    private static GuidingArrow arrow(Position position, int leaveDistance) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeMessage(1, position);
        // A negative leave distance leaves the arrival spec out entirely.
        if (leaveDistance >= 0) {
            ByteArrayOutputStream spec = new ByteArrayOutputStream();
            CodedOutputStream specOut = CodedOutputStream.newInstance(spec);
            specOut.writeInt32(2, leaveDistance);
            specOut.flush();
            // The spec is a nested message, written as a length-delimited field.
            out.writeBytes(4, ByteString.copyFrom(spec.toByteArray()));
        }
        out.flush();
        return GuidingArrow.newBuilder().mergeFrom(bytes.toByteArray()).build();
    }

    private static GameRoom roomAt(Position position) {
        GameRoom room = new GameRoom(HouseInfo.getDefaultInstance(), 0, new Character(Creature.getDefaultInstance()));
        room.setPosition(position);
        return room;
    }

    @Test
    public void enteringNeedsThreeTilesAndStayingTheArrivalDistance() throws IOException {
        GameRoom room = roomAt(at(10, 10, 7));
        TargetRangeChecker checker = new TargetRangeChecker(room);
        GuidingArrow target = arrow(at(14, 10, 7), 6);
        // 4 tiles away is beyond the entry range of 3, and 1 tile away is inside it.
        assertFalse(checker.isInRange(target));
        room.setPosition(at(13, 10, 7));
        assertTrue(checker.isInRange(target));
        // Once in range, the leave distance of 6 keeps it there.
        room.setPosition(at(8, 10, 7));
        assertTrue(checker.isInRange(target));
        room.setPosition(at(7, 10, 7));
        // 7 tiles exceeds the leave distance of 6.
        assertFalse(checker.isInRange(target));
    }

    @Test
    public void unsetLeaveDistanceIsTwentyAndOtherFloorsAreNeverInRange() throws IOException {
        GameRoom room = roomAt(at(10, 10, 7));
        TargetRangeChecker checker = new TargetRangeChecker(room);
        // A leave distance of 0 is handled as 20.
        GuidingArrow target = arrow(at(10, 12, 7), 0);
        assertTrue(checker.isInRange(target));
        room.setPosition(at(10, 32, 7));
        // 20 tiles away still holds under that distance of 20.
        assertTrue(checker.isInRange(target));
        room.setPosition(at(10, 12, 6));
        // The same x and y on z 6 instead of 7 is out of range.
        assertFalse(checker.isInRange(target));
        // A new target starts again from the range of 3.
        room.setPosition(at(10, 10, 7));
        // This arrow has no arrival spec and sits 4 tiles away, so the entry range of 3 decides.
        assertFalse(checker.isInRange(arrow(at(10, 14, 7), -1)));
    }
}
