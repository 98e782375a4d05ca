/*
 * Returns the walker with the smallest length in a pool, keeping the first on ties, or null for a
 * null or empty pool.
 */
package app.textlayout;

import app.walk.Walker;

public class NearestFinder {
    public static Walker findNearest(Walker.WalkerPool walkers) {
        Walker result = null;
        if (walkers == null) return null;
        for (Walker b : walkers) {
            if (result == null || b.getLength() < result.getLength()) {
                result = b;
            }
        }
        return result;
    }
}
