/*
 * Buffers unreported spendings as two parallel string lists, with the reason in keys and the
 * amount in values; record fills them and clear empties them.
 */
package app.game;

import com.badlogic.gdx.utils.Array;

/**
 * The spendings not yet reported: what each was for, and its amount as text, in the order they
 * were made.
 */
public class TransactionLog {
    private final Array<String> keys = new Array<>();
    private final Array<String> values = new Array<>();

    public void record(long amount, String reason) {
        keys.add(reason);
        // Example: record(250, "shop") appends "shop" to keys and "250" to values at the same
        // index.
        values.add(Long.toString(amount));
    }

    public Array<String> getKeys() { return keys; }

    public Array<String> getValues() { return values; }

    public void clear() {
        keys.clear();
        values.clear();
    }
}
