/*
 * Builds a 16-character decimal string whose first digit is 1 to 9 and the rest 0 to 9, using a
 * new java.util.Random on each call.
 */
package app.game;

import java.util.Random;

public class RandomDigits {

    public static String generate() {
        Random random = new Random();
        com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder();
        while (builder.length < 16) {
            if (builder.isEmpty()) {
                // First position must be non-zero
                builder.append(random.nextInt(9) + 1);
            } else {
                builder.append(random.nextInt(10));
            }
        }
        return builder.toString();
    }

}
