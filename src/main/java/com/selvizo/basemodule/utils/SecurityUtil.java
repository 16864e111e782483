package com.selvizo.basemodule.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts passwords and PINs before they are sent: AES-256 in CBC mode with PKCS#5 padding, the
 * result Base64-encoded on one line.
 * <p>
 * The key and IV the server expects are not part of this source tree. AES256_KEY and AES256_IV
 * are placeholders and must be replaced with the values agreed with the back end (32 bytes and
 * 16 bytes in UTF-8).
 */
public class SecurityUtil {

    /**
     * Placeholder: the real 32-byte AES-256 key is not in the source tree.
     */
    public static final String AES256_KEY = "REPLACE_ME_WITH_32_BYTE_AES_KEY!";

    /**
     * Placeholder: the real 16-byte initialisation vector is not in the source tree.
     */
    public static final String AES256_IV = "REPLACE_ME_16_IV";

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private SecurityUtil() {
    }

    /**
     * Encrypts content with AES256_KEY and AES256_IV. Null gives null; an encryption failure
     * gives "".
     */
    public static String aES256Encrypt(String content) {
        if (content == null) {
            return null;
        }
        try {
            SecretKeySpec keySpec = new SecretKeySpec(AES256_KEY.getBytes(StandardCharsets.UTF_8), "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(AES256_IV.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
