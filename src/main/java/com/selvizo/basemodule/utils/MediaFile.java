package com.selvizo.basemodule.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Media file types by MIME type.
 */
public class MediaFile {

    public static final int FILE_TYPE_UNKNOWN = 0;

    public static final int FILE_TYPE_JPEG = 31;
    public static final int FILE_TYPE_GIF = 32;
    public static final int FILE_TYPE_PNG = 33;
    public static final int FILE_TYPE_BMP = 34;
    public static final int FILE_TYPE_WBMP = 35;
    public static final int FILE_TYPE_WEBP = 36;
    public static final int FILE_TYPE_HEIF = 37;
    private static final int FIRST_IMAGE_FILE_TYPE = FILE_TYPE_JPEG;
    private static final int LAST_IMAGE_FILE_TYPE = FILE_TYPE_HEIF;

    private static final Map<String, Integer> MIME_TYPE_MAP = new HashMap<>();

    static {
        MIME_TYPE_MAP.put("image/jpeg", FILE_TYPE_JPEG);
        MIME_TYPE_MAP.put("image/jpg", FILE_TYPE_JPEG);
        MIME_TYPE_MAP.put("image/gif", FILE_TYPE_GIF);
        MIME_TYPE_MAP.put("image/png", FILE_TYPE_PNG);
        MIME_TYPE_MAP.put("image/x-ms-bmp", FILE_TYPE_BMP);
        MIME_TYPE_MAP.put("image/bmp", FILE_TYPE_BMP);
        MIME_TYPE_MAP.put("image/vnd.wap.wbmp", FILE_TYPE_WBMP);
        MIME_TYPE_MAP.put("image/webp", FILE_TYPE_WEBP);
        MIME_TYPE_MAP.put("image/heif", FILE_TYPE_HEIF);
        MIME_TYPE_MAP.put("image/heic", FILE_TYPE_HEIF);
    }

    private MediaFile() {
    }

    /**
     * The file type of a MIME type such as "image/png"; unknown or empty gives FILE_TYPE_UNKNOWN.
     */
    public static int getFileTypeForMimeType(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return FILE_TYPE_UNKNOWN;
        }
        Integer value = MIME_TYPE_MAP.get(mimeType.trim().toLowerCase(Locale.ROOT));
        return value == null ? FILE_TYPE_UNKNOWN : value;
    }

    public static boolean isImageFileType(int fileType) {
        return fileType >= FIRST_IMAGE_FILE_TYPE && fileType <= LAST_IMAGE_FILE_TYPE;
    }
}
