package app.game;

import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.ObjectMap;

import java.nio.charset.StandardCharsets;

/**
 * Provides a lightweight way to obfuscate and read strings
 * using simple XOR encoding and Base64 encoding.
 */

public class StringObfuscator {

    /**
     * The cache is a plain map shared across all callers, is never evicted, and has no
     * synchronization.
     */
    private static final ObjectMap<String, String> decodedCache = new ObjectMap<>();

    /**
     * Obfuscates a string using XOR (0x7A) followed by Base64 encoding.
     *
     * @param s input string
     * @return Base64 string representation of XOR-obfuscated UTF-8 bytes
     */
    public static String encode(String s) {
        // encode and decode must use the same XOR constant to round-trip. xorBytes uses a
        // different one and is not the inverse of encode.
        byte[] encoded = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < encoded.length; i++) {
            int red = encoded[i] ^ 0b1111010;
            encoded[i] = (byte) red;
        }
        return new String(Base64Coder.encode(encoded));
    }

    /**
     * Xors bytes with 0x16 in place.
     *
     * @return input byte array that is mutated
     */
    public static byte[] xorBytes(byte[] input) {
        for (int i = 0; i < input.length; i++) {
            input[i] ^= 0b10110;
        }
        return input;
    }

    /**
     * Decodes a string produced by {@link #encode(String)}, caching the result.
     */
    public static String decodeCached(String s) {
        // Caches by the encoded input, so each distinct input string gets one cached entry.
        ObjectMap<String, String> cache = decodedCache;
        if (cache.containsKey(s)) {
            return cache.get(s);
        }
        String decoded = decode(s);
        cache.put(s, decoded);
        return decoded;
    }

    /**
     * Reverses {@link #encode(String)}.
     */
    public static String decode(String s) {
        byte[] decoded = Base64Coder.decode(s);
        for (int i = 0; i < decoded.length; i++) {
            decoded[i] ^= 0b1111010;
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

}
