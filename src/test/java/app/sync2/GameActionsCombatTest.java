/*
 * Checks GameActions.applyCombatResult against the fixture room's own player. Damage lowers
 * remaining health without going below zero, repeated hits add up in a single damage token, and a
 * zero hit adds a BLOCKED notice.
 */
package app.sync2;

import static org.junit.Assert.assertEquals;

import app.battle.Token;
import app.game.NotificationTypes.NotificationType;
import app.overlay.Actor2;
import app.state2.GameRoom;
import org.junit.Test;

public class GameActionsCombatTest {
    @Test
    public void hitsLowerHealthToZeroAndAddUpInOneNumber() throws Exception {
        GameRoom room = SyncFixtures.room();
        GameActions actions = new GameActions(room, null, SyncFixtures.localizer(), null, null);
        Actor2 target = room.getPlayer();
        target.setRemaining(20);

        // 30 against 20 remaining stops at 0 and the next 12 keeps it there, yet the one token's
        // level shows the sum 42 rather than the health actually lost.
        actions.applyCombatResult(target, 30, 0, 0, 0);
        actions.applyCombatResult(target, 12, 0, 0, 0);

        assertEquals(0, target.getRemaining());
        assertEquals(0.5f, target.getProgress(), 0f);
        assertEquals(1, room.getTokens().size);
        Token number = room.getTokens().first();
        assertEquals(42, number.getLevel());
    }

    @Test
    public void aHitWithoutDamageShowsBlocked() throws Exception {
        GameRoom room = SyncFixtures.room();
        GameActions actions = new GameActions(room, null, SyncFixtures.localizer(), null, null);
        Actor2 target = room.getPlayer();
        target.setRemaining(20);

        // Zero damage leaves health at 20 but still adds a token, with level 0, plus a timed item
        // sourced from BLOCKED.
        actions.applyCombatResult(target, 0, 0, 0, 0);

        assertEquals(20, target.getRemaining());
        assertEquals(0, room.getTokens().first().getLevel());
        assertEquals(NotificationType.BLOCKED, room.getTimedItems().first().getSource());
    }
}
