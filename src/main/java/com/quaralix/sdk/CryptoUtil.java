/*
 * Builds AES key specs and converts strings to and from uppercase hex ciphertext. Some strings,
 * including the cipher name passed to Cipher.getInstance, are stored byte-shifted and restored at
 * runtime by revertShift. buildAesKey rewrites keySeed only when it is null. It fills the static
 * cachedKey once, from a shifted prefix plus a value decrypted with a second key, then returns a
 * new SecretKeySpec from cachedKey on every call. encryptToHex and decryptFromHex catch every
 * exception and return an empty string instead.
 */
package com.quaralix.sdk;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtil {
    public static String keySeed = "KEY_SEED_PLACEHOLDER";
    public static String cachedKey;

    public static SecretKeySpec buildAesKey() {
        String seed = keySeed;
        // Re-derives the seed only after it has been cleared
        if (seed == null) {
            byte[] seedBytes = HexUtil.hexToBytes(seed);
            byte[] decrypted = null;
            String md5Hex;
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(seedBytes);
                byte[] hash = digest.digest();
                char[] hexChars = new char[32];
                int pos = 0;
                // Each of the 16 digest bytes becomes two characters, high nibble first. The masks
                // keep indices in 0 to 15 even for negative bytes, so byte 0xA3 yields indices 10
                // and 3 into HexDigits.CHARS.
                for (int i = 0; i < 16; i++) {
                    byte b = hash[i];
                    int next = pos + 1;
                    char[] digits = HexDigits.CHARS;
                    hexChars[pos] = digits[b >>> 4 & 0xf];
                    pos += 2;
                    hexChars[next] = digits[b & 0xf];
                }
                md5Hex = new String(hexChars);
            } catch (Exception e) {
                e.printStackTrace();
                md5Hex = null;
            }
            keySeed = md5Hex;
            byte[] saltBytes = "SALT_PLACEHOLDER".getBytes();
            StringBuffer buffer = new StringBuffer();
            // Each salt byte becomes two uppercase hex digits with a leading zero when needed, so
            // byte 0x0A gives "0A".
            for (int i = 0; i < saltBytes.length; i++) {
                String hex = Integer.toHexString(saltBytes[i] & 0xff);
                if (hex.length() == 1) {
                    hex = "0".concat(hex);
                }
                buffer.append(hex.toUpperCase());
            }
            String aesKeyHex = buffer.toString();
            byte[] encrypted = HexUtil.hexToBytes(md5Hex);
            try {
                // The key is the ASCII bytes of that hex text, so its length is twice the salt
                // length.
                byte[] keyBytes = aesKeyHex != null ? aesKeyHex.getBytes() : new byte[24];
                SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, spec);
                // decrypted stays null if any cipher step throws.
                decrypted = cipher.doFinal(encrypted);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
                e.printStackTrace();
            }
            String result;
            try {
                result = new String(decrypted, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                result = "";
            }
            keySeed = result;
        }
        // cachedKey is static, so it is built once per process and reused afterwards.
        if (cachedKey == null) {
            cachedKey = revertShift("FHE8H@3A") + decryptFromHex("4A17F896478CD1397C06D45EDE217E7A", createKeySpec("AES_KEY_PLACEHOLDER"));
        }
        return new SecretKeySpec(cachedKey.getBytes(), revertShift("ALT"));
    }

    // Undoes the per-index byte shift used to hide the string
    public static String revertShift(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        byte[] bytes = text.getBytes();
        for (int i = 0, len = bytes.length; i < len; i++) {
            // The subtracted amount cycles with i * 7 % 13: bytes 0, 1, 2 and 3 lose 0, 7, 1 and
            // 8. Byte arithmetic wraps on underflow.
            bytes[i] -= (i * 7 % 13);
        }
        return new String(bytes);
    }

    public static String encryptToHex(String plainText, SecretKeySpec key) {
        try {
            Cipher cipher = Cipher.getInstance(revertShift("ALT"));
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // Plaintext is encoded with the platform default charset, and %02X gives two uppercase
            // digits per byte, so byte -1 becomes "FF".
            byte[] encrypted = cipher.doFinal(plainText.getBytes());
            if (encrypted == null || encrypted.length == 0) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte value : encrypted) {
                sb.append(String.format("%02X", value));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String decryptFromHex(String hex, SecretKeySpec key) {
        try {
            Cipher cipher = Cipher.getInstance(revertShift("ALT"));
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Every two hex characters form one byte: "4A" gives (4 << 4) + 10 = 74. An odd length
            // runs past the end, which is caught and returns "".
            int len = hex.length();
            byte[] bytes = new byte[len / 2];
            for (int i = 0; i < len; i += 2) {
                bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
            }
            byte[] decrypted = cipher.doFinal(bytes);
            return new String(decrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static SecretKeySpec createKeySpec(String plain) {
        // The key bytes use the default charset, and their count must be a key length the cipher
        // accepts, or init fails later.
        return new SecretKeySpec(plain.getBytes(), revertShift("ALT"));
    }
}
