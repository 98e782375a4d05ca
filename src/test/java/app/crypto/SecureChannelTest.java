/*
 * Exercises SecureChannel with the JVM's RSA and AES-CBC ciphers. Each encrypt call adds a fresh
 * 16-byte IV, so equal inputs seal differently, and decrypt restores them. A second channel has
 * its own AES key, so it fails on the first one's output or yields other bytes. Every KeyProfile
 * wraps the AES key to the same RSA block size.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.ByteString;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;

import org.junit.Test;

public class SecureChannelTest {
    /** The JVM's names for the ciphers CipherSet takes on Android. */
    private static CipherProvider ciphers() throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Encrypt and decrypt get separate Cipher objects, since a Cipher keeps the mode it was
        // last initialised for.
        Cipher enc = Cipher.getInstance("AES/CBC/PKCS5Padding");
        Cipher dec = Cipher.getInstance("AES/CBC/PKCS5Padding");
        return new CipherProvider() {
            // initialize has nothing to do, as the three ciphers already exist when the provider
            // is built.
            public void initialize() {
            }

            public Cipher getEncryptCipher() {
                return enc;
            }

            public Cipher getRsaCipher() {
                return rsa;
            }

            public Cipher getDecryptCipher() {
                return dec;
            }
        };
    }

    @Test
    public void encryptsBothWaysWithAFreshIvEachTime() throws Exception {
        SecureChannel channel = new SecureChannel(ciphers(), KeyProfile.DEFAULT);
        byte[] plain = "login token".getBytes(StandardCharsets.UTF_8);

        byte[] first = channel.encrypt(plain);
        byte[] second = channel.encrypt(plain);

        // "login token" is 11 bytes, which PKCS5 pads to one 16-byte block; the other 16 bytes are
        // the IV.
        assertEquals(16 + 16, first.length);
        // Equal plaintexts seal to different bytes, which is what a fresh IV on every call gives.
        assertFalse(Arrays.equals(first, second));
        assertArrayEquals(plain, channel.decrypt(first));
        assertArrayEquals(plain, channel.decrypt(second));
    }

    @Test
    public void anotherChannelOrShortInputCannotDecrypt() throws Exception {
        // Each SecureChannel has its own AES key, so other cannot share sealed's key even with the
        // same profile.
        byte[] sealed = new SecureChannel(ciphers(), KeyProfile.DEFAULT).encrypt(new byte[40]);
        SecureChannel other = new SecureChannel(ciphers(), KeyProfile.DEFAULT);

        // Another key fails the padding check, or (about once in 256) passes it with other bytes.
        byte[] opened;
        try {
            opened = other.decrypt(sealed);
        } catch (RuntimeException wrongKey) {
            opened = null;
        }
        // opened is null when decrypt threw, and Arrays.equals treats null as unequal to the 40
        // zero bytes, so both outcomes pass.
        assertFalse(Arrays.equals(new byte[40], opened));
        // Ten bytes are shorter than even the 16-byte IV, so decrypt must throw here.
        assertThrows(RuntimeException.class, () -> other.decrypt(new byte[10]));
    }

    @Test
    public void wrapsTheKeyWithEachProfileAndRejectsAWrongHash() throws Exception {
        for (KeyProfile profile : KeyProfile.values()) {
            SecureChannel channel = new SecureChannel(ciphers(), profile);
            // 512 bytes is the output size of a 4096-bit RSA key, whatever the profile.
            assertEquals(512, channel.wrapAesKey().length);
            // A hash of any 32 bytes other than the channel's own key must not match.
            assertFalse(channel.matchesAesKeyHash(ByteString.copyFrom(channel.hash(new byte[32]))));
        }
    }
}
