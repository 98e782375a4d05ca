/*
 * Maps a health fraction to a bar color, and computes max health, max mana and card health bonuses
 * from level and faction with linear formulas. getEntryLevel picks a number for a list entry by
 * its runtime type.
 */
package app.game;

import app.overlay.Actor2;
import app.overlay.Character;
import app.overlay.MarketEntry;
import app.overlay.TitleEntry;
import app.overlay.TrainingActor;

import cards.CardProto.Card;

import app.geometry2.AssetLoader.Item.Faction;

import com.badlogic.gdx.graphics.Color;

public class HealthColors {

    static final Color fullColor = Color.valueOf("2a673dff");
    static final Color highColor = Color.valueOf("22b142ff");
    static final Color midColor = Color.YELLOW;
    static final Color lowColor = Color.RED;
    static final Color noneColor = Color.GRAY;

    /**
     * Only exactly 1 gives the full color. Every threshold is exclusive, so 0.6 is yellow, 0.3 is
     * red and 0.05 or less is gray; values above 1 fall into the high band.
     */
    public static Color healthColor(float progress) {
        if (progress == 1) {
            return fullColor;
        } else if (progress > 0.6f) {
            return highColor;
        } else if (progress > 0.3f) {
            return midColor;
        } else if (progress > 0.05f) {
            return lowColor;
        } else {
            return noneColor;
        }
    }

    public static int getEntryLevel(Actor2 entry) {
        if (entry instanceof MarketEntry) {
            return ((MarketEntry) entry).getCount();
        } else if (entry instanceof TitleEntry) {
            return 0;
        } else if (entry instanceof TrainingActor) {
            return ((TrainingActor) entry).computeDuration();
        }
        // Any entry not matched above is treated as a Character; any other type throws
        // ClassCastException here.
        Character character = (Character) entry;
        return calcMaxHealth(character.getLevel(), character.getKind());
    }

    /**
     * A level-10 warrior gets 20 * 10 + 150 = 350; unlisted factions get a flat 150.
     */
    public static int calcMaxHealth(int level, Faction attackType) {
        return switch (attackType) {
            case WARRIOR -> 20 * level + 150;
            case HUNTER, BERSERKER -> 12 * level + 150;
            case MAGE, ALCHEMIST -> 5 * level + 150;
            default -> 150;
        };
    }

    /**
     * Ascension doubles the whole sum: base 50 with 5 per level at level 4 gives 70, or 140 when
     * ascended.
     */
    public static int calcBonus(Card card, int level, boolean ascended) {
        return (ascended ? 2 : 1) * (card.getHealthBase() + card.getHealthPerLevel() * level);
    }

    public static int calcMaxMana(int level, Faction attackType) {
        return switch (attackType)  {
            case HUNTER -> 15 * level;
            case MAGE, ALCHEMIST -> 30 * level;
            // WARRIOR, BERSERKER and the rest
            default -> 5 * level;
        };
    }
}
