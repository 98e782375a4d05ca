/*
 * Supplies the AES encrypt, AES decrypt and RSA Cipher instances that SecureChannel initializes
 * before each use.
 */
package app.crypto;

import javax.crypto.Cipher;

public interface CipherProvider {
    void initialize() throws Exception;

    Cipher getEncryptCipher();

    Cipher getRsaCipher();

    Cipher getDecryptCipher();
}
