/*
 * Holds three JCE ciphers that initialize() creates: one RSA with PKCS#1 padding and two separate
 * AES/CBC/PKCS5 instances, one returned for encryption and one for decryption. Every getter
 * returns null until initialize() has run.
 */
package app.game;

import app.crypto.CipherProvider;
import javax.crypto.Cipher;

public class CipherSet implements CipherProvider {

  private Cipher rsaCipher;
  private Cipher aesCipher;
  private Cipher aesBackupCipher;

  public CipherSet() {
  }

  @Override
  public void initialize() throws Exception {
    rsaCipher = Cipher.getInstance("RSA/None/PKCS1Padding");
    aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    // A Cipher object holds its own mode and state, so decryption gets its own instance rather
    // than sharing the encryption one.
    aesBackupCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
  }

  @Override
  public Cipher getEncryptCipher() {
    return aesCipher;
  }

  @Override
  public Cipher getRsaCipher() {
    return rsaCipher;
  }

  @Override
  public Cipher getDecryptCipher() {
    return aesBackupCipher;
  }
}
