/*
 * Picks the character limit from the account's premium state at the given clock time, so the limit
 * drops back to the free count once premium runs out.
 */
package app.hud;

import app.game.Clock;
import app.session.UnitState;

/**
 * How many characters an account may hold; creating and undeleting a character share the limit,
 * which is larger while the account is premium.
 */
public class CharacterLimits {
    // No schema, setting or server configuration carries this limit (README.md lists it): the counts are
    // set here, not learned from the server.
    static final int FREE_CHARACTERS = 5;
    static final int PREMIUM_CHARACTERS = 10;

    public static int maxCharacters(UnitState account, Clock clock) {
        return PremiumChecker.isPremium(account, clock) ? PREMIUM_CHARACTERS : FREE_CHARACTERS;
    }
}
