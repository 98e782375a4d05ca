/*
 * Encrypts and decrypts byte payloads with a random 256-bit AES key made once per instance, and
 * prefixes each ciphertext with its own random 16-byte IV. It hashes data with SHA-512, either as
 * raw bytes or as Base64 text. It can RSA-encrypt the AES key with a public key read from the key
 * profile, and it can compare a supplied hash against the hash of that key. Ciphers come from the
 * CipherProvider, and the public wrappers turn any exception into a RuntimeException whose message
 * lists the input bytes.
 */
package app.crypto;

import com.badlogic.gdx.utils.Base64Coder;
import com.google.protobuf.ByteString;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecureChannel {
    private final CipherProvider cipherFactory;
    private final KeyProfile keyProfile;
    /**
     * Made once in the constructor. The same key serves every encrypt, decrypt, wrap and hash
     * check, so only this instance's key can open what encrypt returns.
     */
    private final SecretKey aesKey;

    public SecureChannel(CipherProvider cipherFactory, KeyProfile keyProfile) {
        this.cipherFactory = cipherFactory;
        this.keyProfile = keyProfile;
        this.aesKey = generateAesKey();
    }

    private static byte[] concat(byte[] ivData, byte[] aesData) {
        // The IV goes first and the ciphertext after it. For example, a 16-byte IV and 48 bytes of
        // ciphertext give 64 bytes, with the IV at indexes 0 to 15, which is the layout aesDecrypt
        // reads back.
        byte[] result = Arrays.copyOf(ivData, ivData.length + aesData.length);
        System.arraycopy(aesData, 0, result, ivData.length, aesData.length);
        return result;
    }

    private byte[] sha512(byte[] data) throws Exception {
        return MessageDigest.getInstance("SHA-512").digest(data);
    }

    private String sha512Base64(byte[] data) throws Exception {
        // Goes through the public hash method, so a digest failure arrives here as a
        // RuntimeException.
        byte[] hashed = hash(data);
        return new String(Base64Coder.encode(hashed));
    }

    private byte[] aesDecrypt(byte[] rawInput) throws Exception {
        Cipher cipher = cipherFactory.getDecryptCipher();
        // the first 16 bytes carry the IV
        IvParameterSpec spec = new IvParameterSpec(rawInput, 0, 16);
        // 2 is Cipher.DECRYPT_MODE. Input shorter than 16 bytes already fails when the
        // IvParameterSpec is built, and decrypt wraps that failure like any other.
        cipher.init(2, aesKey, spec);
        return cipher.doFinal(Arrays.copyOfRange(rawInput, 16, rawInput.length));
    }

    private byte[] aesEncrypt(byte[] input) throws Exception {
        Cipher cipher = cipherFactory.getEncryptCipher();
        byte[] iv = randomIv();
        IvParameterSpec spec = new IvParameterSpec(iv);
        // 1 is Cipher.ENCRYPT_MODE. A fresh IV is used on each call, so encrypting the same
        // plaintext twice gives different output.
        cipher.init(1, aesKey, spec);
        return concat(iv, cipher.doFinal(input));
    }

    private byte[] randomIv() {
        SecureRandom random = new SecureRandom();
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        return iv;
    }

    private PublicKey loadPublicKey() throws Exception {
        byte[] keyBytes = Base64Coder.decode(keyProfile.getEncodedKey());
        X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
        // The profile text must be Base64 of an X.509 SubjectPublicKeyInfo RSA key, or
        // generatePublic throws.
        return KeyFactory.getInstance("RSA").generatePublic(spec);
    }

    //for AES_256
    private SecretKey generateAesKey() {
        SecureRandom random = new SecureRandom();
        byte[] key = new byte[32];
        random.nextBytes(key);
        return new SecretKeySpec(key, "AES");
    }

    public byte[] hash(byte[] bytes) {
        try {
            return sha512(bytes);
        } catch (Exception e) {
            // The message includes every input byte, so large inputs make long messages.
            throw new RuntimeException("For bytes: " + Arrays.toString(bytes), e);
        }
    }

    public String hashBase64(byte[] bytes) {
        try {
            return sha512Base64(bytes);
        } catch (Exception e) {
            throw new RuntimeException("For bytes: " + Arrays.toString(bytes), e);
        }
    }

    public byte[] decrypt(byte[] encoded) {
        try {
            return aesDecrypt(encoded);
        } catch (Exception e) {
            throw new RuntimeException("For bytes: " + Arrays.toString(encoded), e);
        }
    }

    public byte[] encrypt(byte[] input) {
        try {
            return aesEncrypt(input);
        } catch (Exception e) {
            throw new RuntimeException("For bytes: " + Arrays.toString(input), e);
        }
    }

    public byte[] wrapAesKey() throws Exception {
        Cipher cipher = cipherFactory.getRsaCipher();
        // Mode 1 encrypts the raw 32 AES key bytes with the profile's RSA public key. Unlike the
        // other public methods, failures here are thrown as checked exceptions.
        cipher.init(1, loadPublicKey());
        return cipher.doFinal(aesKey.getEncoded());
    }

    public boolean matchesAesKeyHash(ByteString given) {
        // Hashes the raw key bytes with SHA-512 and compares the result byte for byte. A given
        // value of any other length returns false.
        byte[] actual = hash(aesKey.getEncoded());
        return Arrays.equals(given.toByteArray(), actual);
    }
}
