package com.selvizo.basemodule.utils.BASE64;

import android.util.Base64;

import java.io.IOException;

/**
 * Decodes standard Base64 text; line breaks in the input are ignored.
 */
public class BASE64Decoder {

    /**
     * @throws IOException when the text is not valid Base64
     */
    public byte[] decodeBuffer(String text) throws IOException {
        if (text == null) {
            throw new IOException("Base64 text is null");
        }
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException("Invalid Base64 text", e);
        }
    }
}
