/*
 * Fixed table of 1000 seeded random ints, indexed by two coordinates, giving repeatable
 * per-position choices.
 */
package app.textlayout;

import com.badlogic.gdx.utils.IntArray;

import java.util.List;
import java.util.Random;

public class RandomTable {

    private final IntArray selected = new IntArray();
    private final IntArray table = new IntArray();

    RandomTable(long seed) {
        this(new Random(seed));
    }

    public IntArray selectWeighted(int zoomLevel, int zTile, List<Integer> probabilities) {
        int scaled = lookup(zoomLevel, zTile);
        // The table value reduced to 0..999 is compared with each probability times 10, so an
        // entry with probability 30 is picked when the value is below 300.
        int overMax = scaled % 1000;
        selected.clear();

        for (int i = 0; i < probabilities.size(); i++) {
            if (overMax < probabilities.get(i) * 10) {
                selected.add(i);
            }
        }
        // The returned array is reused and overwritten by the next call.
        return selected;
    }

    RandomTable(Random rng) {
        for (int i = 0; i < 1000; i++) {
            table.add(rng.nextInt(Integer.MAX_VALUE));
        }
    }

    public static RandomTable withSeedA() {
        return new RandomTable(123456789L);
    }

    public static RandomTable withSeedB() {
        return new RandomTable(987654321L);
    }

    public int lookup(int buffer, int layerset) {
        return table.get(((buffer + layerset * 31) % table.size));
    }
}
