/*
 * Keeps an id-keyed table of shop decorations, each an immutable pair of gold price and icon. A
 * lookup returns exactly what put stored, and a later put for the same id replaces the earlier
 * entry.
 */
package app.decor;

import com.badlogic.gdx.utils.IntMap;

/**
 * The decorations sold in shops, by decoration id: each one's gold price and the icon the player
 * owns once it is bought. No data file of the game lists decorations, so the table holds only
 * what is put into it.
 */
public class DecorationDefs {
    private final IntMap<Decoration> decorations = new IntMap<>();

    /**
     * Null for an id nobody put.
     */
    public Decoration get(int id) {
        return decorations.get(id);
    }

    public void put(int id, Decoration decoration) {
        decorations.put(id, decoration);
    }

    public static class Decoration {
        private final long goldPrice;
        private final int icon;

        public Decoration(long goldPrice, int icon) {
            this.goldPrice = goldPrice;
            this.icon = icon;
        }

        public long getGoldPrice() {
            return goldPrice;
        }

        public int getIcon() {
            return icon;
        }
    }
}
