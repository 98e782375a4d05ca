/*
 * Holds a fixed continent ranking for each of four languages and sorts server lists by it. A lower
 * rank comes first. The rankings are built once into a static map when the class loads.
 * sortByRegion looks up the caller's language and compares each server's continent rank.
 * LatencySorter uses this order when pings keep failing.
 */
package app.hud;

import app.game.Language;
import app.game.ServerRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectIntMap;
import com.badlogic.gdx.utils.ObjectMap;

public class RegionOrder {

    /**
     * Has entries only for PORTUGUESE, SPANISH, POLISH and ENGLISH. ObjectMap.get returns null for
     * any other language.
     */
    static final ObjectMap<Language, ObjectIntMap<ServerRegion.Continent>> regionRankings = allRegionOrders();

    private static ObjectMap<Language, ObjectIntMap<ServerRegion.Continent>> allRegionOrders() {
        final ObjectMap<Language, ObjectIntMap<ServerRegion.Continent>> all = new ObjectMap<>();
        all.put(Language.PORTUGUESE, portugueseRanks());
        all.put(Language.SPANISH, spanishRanks());
        all.put(Language.POLISH, polishRanks());
        all.put(Language.ENGLISH, englishRanks());
        return all;
    }

    /**
     * Ranks each continent from 0 to 3. For a Portuguese player, a SOUTH_AMERICA server sorts
     * before a EUROPE one.
     */
    private static ObjectIntMap<ServerRegion.Continent> portugueseRanks() {
        final ObjectIntMap<ServerRegion.Continent> ranks = new ObjectIntMap<>();
        ranks.put(ServerRegion.Continent.SOUTH_AMERICA, 0);
        ranks.put(ServerRegion.Continent.NORTH_AMERICA, 1);
        ranks.put(ServerRegion.Continent.EUROPE, 2);
        ranks.put(ServerRegion.Continent.SOUTH_EAST_ASIA, 3);
        return ranks;
    }

    private static ObjectIntMap<ServerRegion.Continent> spanishRanks() {
        final ObjectIntMap<ServerRegion.Continent> ranks = new ObjectIntMap<>();
        ranks.put(ServerRegion.Continent.NORTH_AMERICA, 0);
        ranks.put(ServerRegion.Continent.SOUTH_AMERICA, 1);
        ranks.put(ServerRegion.Continent.EUROPE, 2);
        ranks.put(ServerRegion.Continent.SOUTH_EAST_ASIA, 3);
        return ranks;
    }

    private static ObjectIntMap<ServerRegion.Continent> polishRanks() {
        final ObjectIntMap<ServerRegion.Continent> ranks = new ObjectIntMap<>();
        ranks.put(ServerRegion.Continent.EUROPE, 0);
        ranks.put(ServerRegion.Continent.NORTH_AMERICA, 1);
        ranks.put(ServerRegion.Continent.SOUTH_AMERICA, 2);
        ranks.put(ServerRegion.Continent.SOUTH_EAST_ASIA, 3);
        return ranks;
    }

    /**
     * English puts SOUTH_EAST_ASIA ahead of SOUTH_AMERICA, unlike the other three tables.
     */
    private static ObjectIntMap<ServerRegion.Continent> englishRanks() {
        final ObjectIntMap<ServerRegion.Continent> ranks = new ObjectIntMap<>();
        ranks.put(ServerRegion.Continent.EUROPE, 0);
        ranks.put(ServerRegion.Continent.NORTH_AMERICA, 1);
        ranks.put(ServerRegion.Continent.SOUTH_EAST_ASIA, 2);
        ranks.put(ServerRegion.Continent.SOUTH_AMERICA, 3);
        return ranks;
    }

    public static void sortByRegion(Array<ServerRegion> servers, Language language) {
        // Sorts the caller's array in place. Nothing is copied or returned.
        servers.sort((a, b) ->
                compareRegions(language, a, b));
    }

    private static int compareRegions(Language language, ServerRegion a, ServerRegion b) {
        return compareForLanguage(language, a, b);
    }

    private static int compareForLanguage(Language language, ServerRegion a, ServerRegion b) {
        final var languageRanks = regionRankings.get(language);
        // A continent missing from the table gets rank 0 and ties with that language's first
        // continent. For ENGLISH, a EUROPE server (0) compares below a SOUTH_AMERICA server (3),
        // so it comes first.
        final int rankA = languageRanks.get(a.getRegion(), 0);
        final int rankB = languageRanks.get(b.getRegion(), 0);

        return Integer.compare(rankA, rankB);
    }

}
