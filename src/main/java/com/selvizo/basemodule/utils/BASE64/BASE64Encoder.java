package com.selvizo.basemodule.utils.BASE64;

import android.util.Base64;

/**
 * Standard Base64 encoding (RFC 4648 alphabet, with padding) on a single line.
 */
public class BASE64Encoder {

    public String encode(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
