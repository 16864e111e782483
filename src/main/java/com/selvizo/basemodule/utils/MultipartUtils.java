package com.selvizo.basemodule.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds multipart form parts for file uploads.
 */
public class MultipartUtils {

    private static final String DEFAULT_MEDIA_TYPE = "application/octet-stream";

    private MultipartUtils() {
    }

    /**
     * The media type guessed from the file name's extension, e.g. "a.png" gives image/png;
     * unknown extensions give application/octet-stream.
     */
    public static MediaType getMediaType(String fileName) {
        String contentType = null;
        if (!TextUtils.isEmpty(fileName)) {
            contentType = URLConnection.guessContentTypeFromName(fileName);
        }
        if (TextUtils.isEmpty(contentType)) {
            contentType = DEFAULT_MEDIA_TYPE;
        }
        MediaType mediaType = MediaType.parse(contentType);
        return mediaType == null ? MediaType.parse(DEFAULT_MEDIA_TYPE) : mediaType;
    }

    /**
     * A header-safe form of value. OkHttp accepts only printable ASCII in header values, so a
     * value with any other character is URL-encoded as UTF-8; plain ASCII values are kept.
     */
    public static String getValueEncoded(String value) {
        if (value == null) {
            return "";
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                try {
                    return URLEncoder.encode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    return value;
                }
            }
        }
        return value;
    }

    /**
     * One form part named key per existing file path; missing files are skipped.
     */
    public static List<MultipartBody.Part> files2PartList(String key, String[] filePaths) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (filePaths == null) {
            return parts;
        }
        for (String path : filePaths) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            File file = new File(path);
            if (!file.exists() || !file.isFile()) {
                continue;
            }
            RequestBody requestBody = RequestBody.create(getMediaType(file.getName()), file);
            parts.add(MultipartBody.Part.createFormData(key, getValueEncoded(file.getName()), requestBody));
        }
        return parts;
    }
}
