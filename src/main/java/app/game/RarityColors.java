/*
 * Maps item rarity to a display color: RELIC pink, LEGENDARY red, RARE yellow and UNCOMMON cyan
 * from ColorScheme, and white for every other rarity.
 */
package app.game;

import com.badlogic.gdx.graphics.Color;

import items.ItemProto;

public class RarityColors {

    public static Color colorFor(ItemProto.ItemInfo.Rarity rarity) {
        switch (rarity) {
            case RELIC:
                return ColorScheme.pink;
            case LEGENDARY:
                return ColorScheme.red;
            case RARE:
                return ColorScheme.yellow;
            case UNCOMMON:
                return ColorScheme.cyan;

            default:
                return Color.WHITE;
        }
    }
}
