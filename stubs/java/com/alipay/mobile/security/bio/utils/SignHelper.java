/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.alipay.mobile.security.bio.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Digests used by the SDK. */
public final class SignHelper {

    private SignHelper() {
    }

    /** Lower-case hex MD5 of the bytes; "" for null input. */
    public static String MD5(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16));
                sb.append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
