/*
 * Compares boost requests by looking up each one's NPC in the session's shop registry, using the
 * sort mode selected last (`LEVEL` by default). The two name-based modes order by the NPC's loot
 * item id (descending) and by its localized name compared with a locale-aware collator. The two
 * progress modes order by the level `PriceCalc` derives from that id and the request's total, then
 * by the total itself.
 */
package app.hud2;

import java.text.Collator;

import app.game.GameSettings;
import app.game.Language;
import app.game.PriceCalc;
import app.proto.BoostProto.BoostRequest;
import app.services.Session;
import cards.NpcProto.Npc;

/**
 * Compares entries by their NPC according to the currently selected sort mode.
 */
public class QuestSorter {

    public enum SortMode {LEVEL, NAME, COMPLETE, INCOMPLETE}

    private final Session gameData;
    private final GameSettings profile;
    /**
     * Built once from the language at construction, so a language change afterwards is not
     * reflected in name ordering.
     */
    private final Collator collator;
    private SortMode mode;

    public QuestSorter(Session gameData, GameSettings profile) {
        this.gameData = gameData;
        this.profile = profile;
        this.collator = Collator.getInstance(profile.getLanguage().getLocale());
        this.mode = SortMode.LEVEL;
    }

    /**
     * Each request's count is the key into the shop registry; all four keys are computed before
     * the mode picks which ones to use.
     */
    public int compare(BoostRequest left, BoostRequest right) {
        Npc npcLeft = gameData.getServices().getShopRegistry().get(left.getCount());
        Npc npcRight = gameData.getServices().getShopRegistry().get(right.getCount());
        Npc.Combat combatLeft = npcLeft.getCombat();
        Npc.Combat combatRight = npcRight.getCombat();
        int levelIdLeft = combatLeft.getLootItemId();
        int levelIdRight = combatRight.getLootItemId();
        int scoreLeft = PriceCalc.levelFor(levelIdLeft, left.getTotal());
        int scoreRight = PriceCalc.levelFor(levelIdRight, right.getTotal());
        Language language = profile.getLanguage();
        // The sign is flipped so larger ids come first: ids 5 and 3 give -compare(5, 3) = -1, so 5
        // sorts first.
        int byIdDesc = -Integer.compare(combatLeft.getLootItemId(), combatRight.getLootItemId());
        int byName = collator.compare(
                language.pickDescription(npcLeft.getWalkingSpeedFactor()),
                language.pickDescription(npcRight.getWalkingSpeedFactor()));
        int byPoints = Long.compare(left.getTotal(), right.getTotal());
        int byLevel = Integer.compare(scoreLeft, scoreRight);
        switch (mode) {
            // `NAME` sorts by localized name, then falls back to the descending id.
            case NAME: return byName != 0 ? byName : byIdDesc;
            // `LEVEL` sorts by descending id, then falls back to name.
            case LEVEL: return byIdDesc == 0 ? byName : byIdDesc;
            // `COMPLETE` reverses both keys: higher derived level first, and a higher total first
            // among equal levels.
            case COMPLETE: return byLevel == 0 ? -byPoints : -byLevel;
            // `INCOMPLETE` sorts ascending: lower derived level first, then a lower total.
            case INCOMPLETE: return byLevel != 0 ? byLevel : byPoints;
            default: throw new IllegalStateException("Unknown sort: " + mode);
        }
    }

    public void setMode(SortMode mode) {
        this.mode = mode;
    }
}
