/*
 * Builds a referral-codes filter from search text, and checks that a referral is unclaimed and at
 * least minLevel.
 */
package app.game;

import app.proto.ReferralProto.Referral;
import app.proto.ReferralProto.ReferralCodes;

import java.util.Locale;

public class ItemSearch {

    public static int minLevel = 300;
    public static int maxLevel = 500;
    public static int maxCount = 7;
    public static int minCount = 5;

    public static String normalizeKey(String key) {
        // Strips every '#', not only a leading one, and lowercases with the root locale.
        return key.replace("#", "").toLowerCase(Locale.ROOT);
    }

    public static ReferralCodes parseFilter(String search) {
        if (search.isEmpty()) {
            return null;
        }
        ReferralCodes.Builder builder = ReferralCodes.newBuilder();
        // A leading '#' selects a publisher code stored in lowercase without '#', so "#Abc"
        // becomes "abc". Anything else becomes an uppercased referral code.
        if (search.startsWith("#")) {
            builder.setPublisherCode(normalizeKey(search));
        } else {
            builder.setReferralCode(search.toUpperCase(Locale.ROOT));
        }
        return builder.build();
    }

    public static boolean matchesLevel(Referral referral) {
        return !referral.getClaimed()
                && ExperienceTable.levelFor(referral.getExperience()) >= minLevel;
    }
}
