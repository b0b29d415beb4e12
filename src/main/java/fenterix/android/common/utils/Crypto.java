/*
 * Encrypts and decrypts strings with a password using two schemes. The current scheme derives a
 * PBEWithMD5AndDES key with a fixed salt and 19 iterations. The deprecated scheme builds an AES
 * key from a SHA1PRNG seeded with the password. Each public method builds a fresh Cipher through
 * getCipher or getCipherOld and runs doFinal on it, so the methods share no state and can be
 * called in any order. Ciphertext decrypts only with the same password and the same scheme that
 * produced it.
 */
package fenterix.android.common.utils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class Crypto
{
    public static final String KEY_ALGORITHM = "PBEWithMD5AndDES";
    
    private static final String CIPHEROLD_CIPHER_ALGORITHM = "AES";
    private static final String CIPHEROLD_SECRETKEY_ALGORITHM = "AES";
    private static final String CIPHEROLD_SECURERANDOM_ALGORITHM = "SHA1PRNG";
    private static final int CIPHEROLD_KEYSIZE = 128;

    /**
     * Used for both the key spec and the parameter spec; changing it makes earlier ciphertext
     * undecryptable.
     */
    private static final int ITERATIONS = 19;

    // This can be used to decrypt old passwords generated using the old cipher
    @Deprecated
    public static byte[] decryptOld(String password, byte[] ciphered) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        // Returns the plaintext bytes; callers turn them back into a String themselves.
        return getCipherOld(password, Cipher.DECRYPT_MODE).doFinal(ciphered);
    }
    
    // Encrypts using the old cipher
    @Deprecated
    public static byte[] encryptOld(String password, String password2cipher) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        // getBytes() uses the platform default charset, so the decrypting side should decode with
        // the same charset.
        return getCipherOld(password, Cipher.ENCRYPT_MODE).doFinal(password2cipher.getBytes());
    }
    
   public static byte[] decrypt(String password, byte[] ciphered) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
   {
       // Expects bytes produced by encrypt with the same password; a wrong password or altered
       // input usually surfaces as BadPaddingException.
       return getCipher(password, Cipher.DECRYPT_MODE).doFinal(ciphered);
   }
   
   public static byte[] encrypt(String password, String password2cipher) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
   {
       return getCipher(password, Cipher.ENCRYPT_MODE).doFinal(password2cipher.getBytes());
   }

   private Crypto()
   {
   
   }
    
    // Password based cipher using an 8-byte salt
    private static Cipher getCipher(String password, int mode) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, NoSuchPaddingException
    {
        byte[] salt = new byte[]
        { (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00 };
        // The salt and ITERATIONS given here are passed again through PBEParameterSpec, which the
        // cipher's init takes together with the key.
        PBEKeySpec pbeKeySpec = new PBEKeySpec(password.toCharArray(), salt, ITERATIONS);
        SecretKey key = SecretKeyFactory.getInstance(KEY_ALGORITHM).generateSecret(pbeKeySpec);
        PBEParameterSpec pbeParamSpec = new PBEParameterSpec(salt, ITERATIONS);
        // key.getAlgorithm() names the PBE algorithm, so the cipher matches the key factory.
        Cipher newCipher = Cipher.getInstance(key.getAlgorithm());
        newCipher.init(mode, key, pbeParamSpec);

        return newCipher;
    }

    /**
     * This is the old cipher: an AES key generated from a SHA1PRNG seeded with the password.
     * @param pass
     * @param mode
     * @return
     * @throws InvalidKeyException 
     * @throws NoSuchAlgorithmException 
     * @throws NoSuchPaddingException 
     */
    private static Cipher getCipherOld(String pass, int mode) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException
    {
        KeyGenerator kgen = KeyGenerator.getInstance(CIPHEROLD_CIPHER_ALGORITHM);
        SecureRandom sr = SecureRandom.getInstance(CIPHEROLD_SECURERANDOM_ALGORITHM);
        // Seeding before generateKey draws any bytes is what lets the same password give the same
        // 128-bit AES key on a provider whose SHA1PRNG output depends only on its seed.
        sr.setSeed(pass.getBytes());
        kgen.init(CIPHEROLD_KEYSIZE, sr);
        SecretKey skey = kgen.generateKey();
        byte[] raw = skey.getEncoded();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, CIPHEROLD_SECRETKEY_ALGORITHM);
        // Only the algorithm name is given, so mode and padding are the provider's defaults.
        Cipher oldCipher = Cipher.getInstance(CIPHEROLD_CIPHER_ALGORITHM);
        oldCipher.init(mode, skeySpec);
        
        return oldCipher;
    }
    
    /**
     * Runs an old-scheme round trip and then a wrong-password decryption. A failure at any step
     * prints its message with an ERR: prefix and skips the rest of that block.
     */
    public static void main(String[] args)
    {
        try
        {
            byte[] encrypted = Crypto.encryptOld("MySecretKey", "By the pricking of my thumbs, something wicked this way comes");
            System.out.println(HexUtils.toHexString(encrypted));
            // Decodes the raw cipher bytes as text, to show beside their hex form.
            System.out.println(new String(encrypted));
            byte[] decrypted = Crypto.decryptOld("MySecretKey", encrypted);
            System.out.println(HexUtils.toHexString(decrypted));
            System.out.println(new String(decrypted));
            byte[] badlyDecrypted = Crypto.decryptOld("WrongKey", encrypted);
            System.out.println(HexUtils.toHexString(badlyDecrypted));
            System.out.println(new String(badlyDecrypted));
        } catch (Exception e)
        {
            System.out.println("ERR:" + e.getMessage());
        }
        
        System.out.println("==================================================================================");
        
        try
        {
            byte[] encrypted = Crypto.encryptOld("MySecretKey", "By the pricking of my thumbs, something wicked this way comes");
            System.out.println(HexUtils.toHexString(encrypted));
            System.out.println(new String(encrypted));
            byte[] decrypted = Crypto.decryptOld("MySecretKey", encrypted);
            System.out.println(HexUtils.toHexString(decrypted));
            System.out.println(new String(decrypted));
            byte[] badlyDecrypted = Crypto.decryptOld("WrongKey", encrypted);
            System.out.println(HexUtils.toHexString(badlyDecrypted));
            System.out.println(new String(badlyDecrypted));
        } catch (Exception e)
        {
            System.out.println("ERR:" + e.getMessage());
        }
    }
}
