/*
 * Checks that WorldTicker.decayTimers subtracts the elapsed time from the attack, pet and mount
 * cooldowns, while the attack's full time stays as set.
 */
package app.state2;

import static org.junit.Assert.assertEquals;

import app.geometry2.ClanProto.ClanInfo.Clan;
import app.overlay.Character;
import app.proto.CreatureProto;
import app.proto.RequestProto;
import app.services.Services;
import org.junit.Test;

public class WorldTickerTest {
    @Test
    public void attackPetAndMountCooldownsRunDownKeepingTheirFullTime() {
        GameRoom room = new GameRoom(RequestProto.HouseInfo.getDefaultInstance(), 1, new Character(
                CreatureProto.Creature.newBuilder().setClan(Clan.values()[0]).build()));
        room.setAttackSpeed(2f);
        room.setInitialAttackSpeed(2f);
        room.setPrice(3f);
        room.setTime(1f);
        // With 0.5 elapsed, attack speed 2 becomes 1.5 remaining, price 3 becomes pet 2.5 and time
        // 1 becomes mount 0.5, while the max stays at the initial 2.
        new WorldTicker(room, new Services()).decayTimers(0.5f);
        assertEquals(1.5f, room.getAttackCooldownRemaining(), 0f);
        assertEquals(2f, room.getAttackCooldownMax(), 0f);
        assertEquals(2.5f, room.getPetCooldownRemaining(), 0f);
        assertEquals(0.5f, room.getMountCooldownRemaining(), 0f);
    }
}
