/*
 * Checks AddonRules against a GameRoom built from one creature. A premium-only addon needs a
 * premium player. An addon that lists vocations needs the player's vocation among them. An addon
 * with a fast-pass coin cost stays locked until its id is in the room's addons, and after that
 * buying it again is refused. validationError and getRejectionReason report these as separate
 * string codes, and null means no objection.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import app.geometry2.AssetLoader;
import app.item.ObjectDefinitions.ObjectInfo;
import app.overlay.Character;
import app.proto.CreatureProto;
import app.proto.RequestProto;
import app.state2.GameRoom;

public class AddonRulesTest {

    private static GameRoom room(boolean premium, AssetLoader.Item.Faction vocation) {
        // The premium flag is stored in the player's alive field and the vocation in its faction;
        // those are the values the rules are tested against.
        CreatureProto.Creature creature = CreatureProto.Creature.newBuilder()
                .setPlayer(CreatureProto.Creature.Group2.newBuilder().setAlive(premium).setFaction(vocation))
                .build();
        return new GameRoom(RequestProto.HouseInfo.getDefaultInstance(), 0, new Character(creature));
    }

    private static ObjectInfo addon(int id, boolean premiumOnly, int fastPassCost,
                                    AssetLoader.Item.Faction... vocations) {
        // The id, premium flag and fast-pass cost go through the builder; a cost above 0 is what
        // makes the addon locked below.
        ObjectInfo info = ObjectInfo.newBuilder().setObjectId(id)
                .setPremiumOnly(premiumOnly).setFastpassKakeleCoinsCost(fastPassCost).build();
        // The builder has no vocation adder: the vocations (field 11) are appended on the wire.
        try {
            // The built message is written first and the field 11 entries are appended after it;
            // parsing the joined bytes adds them as repeated values.
            ByteString.Output bytes = ByteString.newOutput();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            info.writeTo(out);
            for (AssetLoader.Item.Faction vocation : vocations) {
                out.writeEnum(11, vocation.getNumber());
            }
            out.flush();
            return ObjectInfo.parseFrom(bytes.toByteString().toByteArray());
        } catch (IOException e) {
            // The IOException is rethrown as AssertionError, so the helper needs no throws clause.
            throw new AssertionError(e);
        }
    }

    @Test
    public void premiumOnlyAndForeignVocationAddonsAreNotAllowed() {
        GameRoom freeMage = room(false, AssetLoader.Item.Faction.MAGE);
        // No vocations and a premium-only flag: a free player gets "premiumOnly".
        assertEquals("premiumOnly", AddonRules.validationError(addon(1, true, 0), freeMage));
        assertEquals("wrongVocation", AddonRules.validationError(
                addon(2, false, 0, AssetLoader.Item.Faction.WARRIOR), freeMage));
        // With its own vocation listed and no premium flag, the free mage is allowed.
        assertTrue(AddonRules.isAllowed(addon(3, false, 0, AssetLoader.Item.Faction.MAGE), freeMage));
        // The same premium-only addon passes once the player is premium.
        assertTrue(AddonRules.isAllowed(addon(4, true, 0), room(true, AssetLoader.Item.Faction.MAGE)));
    }

    @Test
    public void soldAddonIsLockedUntilOwnedAndNotSoldTwice() {
        GameRoom player = room(false, AssetLoader.Item.Faction.HUNTER);
        ObjectInfo sold = addon(7, false, 50);
        // A cost of 0 leaves the addon unlocked without owning it; a cost of 50 locks it.
        assertTrue(AddonRules.isUnlocked(addon(8, false, 0), player));
        assertFalse(AddonRules.isUnlocked(sold, player));
        assertEquals("addonLocked", AddonRules.validationError(sold, player));
        // A locked addon is reported by validationError only; getRejectionReason returns null for
        // it.
        assertNull(AddonRules.getRejectionReason(sold, player));

        // Owning id 7 unlocks it, which moves the objection from validationError to
        // getRejectionReason.
        player.getAddons().add(7);
        assertTrue(AddonRules.isUnlocked(sold, player));
        assertNull(AddonRules.validationError(sold, player));
        assertEquals("alreadyOwned", AddonRules.getRejectionReason(sold, player));
    }
}
