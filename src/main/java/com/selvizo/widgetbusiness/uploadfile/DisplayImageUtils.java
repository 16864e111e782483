/*
 * Picks a display bitmap for a file from the ending of its path, and tells whether a path names a
 * picture that can be loaded as one. Both public checks go through checkSuffix, and the first list
 * of endings that matches decides the result.
 */
package com.selvizo.widgetbusiness.uploadfile;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.selvizo.widgetbase.R;

public class DisplayImageUtils {
    /**
     * Checks run in order and the first hit wins. For example, "report.DOCX" lowers to
     * "report.docx", fails "doc", passes "docx" and gets the doc icon. An unmatched or null path
     * falls through to the generic file icon.
     */
    public static Bitmap getImageByFilePath(Context context, String filePath) {

        if (checkSuffix(filePath, new String[]{"doc", "docx"})) {
            return ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(context, R.drawable.wgtres_vector_ic_doc));
        } else if (checkSuffix(filePath, new String[]{"xls", "xlsx"})) {
            return ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(context, R.drawable.wgtres_vector_ic_exc));
        } else if (checkSuffix(filePath, new String[]{"pdf"})) {
            return ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(context, R.drawable.wgtres_vector_ic_pdf));
        } else if (checkSuffix(filePath, new String[]{"txt"})) {
            return ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(context, R.drawable.wgtres_vector_ic_txt));
        } else if (checkSuffix(filePath, new String[]{"png", "jpg", "webp", "bmp", "jpeg"})) {
            return ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(context, R.drawable.wgtres_image_ic_file));
        } else if (checkSuffix(filePath, new String[]{"csv"})) {
            return ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(context, R.drawable.wgtres_vector_ic_cvs));
        } else if (checkSuffix(filePath, new String[]{"mp4"})) {
            return ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(context, R.drawable.wgtres_vector_ic_mp4));
        }
        return ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(context, R.drawable.wgtres_vector_ic_file));
    }

    /**
     * The context is not read. Only png, jpg and jpeg count, in any letter case.
     */
    public static boolean isPicByFilePath(Context context, String filePath) {
        if (checkSuffix(filePath, new String[]{"png", "jpg", "jpeg"})) {
            return true;
        }
        return false;
    }

    public static boolean isPicByFilePath(String filePath) {
        return isPicByFilePath(null,filePath);
    }

    private static boolean checkSuffix(String filePath, String[] suffix) {
        for (String item : suffix) {
            // This is a plain ending match with no dot check, so "x.png" and "xpng" both match
            // "png". A null path gives false for every list.
            if (filePath != null && filePath.toLowerCase().endsWith(item)) {
                return true;
            }
        }
        return false;
    }
}
