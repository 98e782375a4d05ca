/*
 * Builds a 32-character string, drawing each character uniformly from a 32-symbol alphabet with a
 * fresh SecureRandom on every call.
 */
package app.crypto;

import java.security.SecureRandom;

public class Base32Generator {
    public String generate() {
        SecureRandom random = new SecureRandom();
        com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder();
        while (builder.length() < 32) {
            builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".charAt(random.nextInt(32)));
        }
        return builder.toString();
    }
}
