package com.selvizo.nudges.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Applies the nudges font to text views. The base font is the global one set in DxpNudgesUtil
 * (font resource first, then font file path, then font family name); without any, the view keeps
 * its current font and only the bold/italic style changes.
 */
public class DxpNudgesTypefaceUtil {

    private static volatile DxpNudgesTypefaceUtil instance;

    private final Map<String, Typeface> typefaceCache = new ConcurrentHashMap<>();

    private DxpNudgesTypefaceUtil() {
    }

    public static DxpNudgesTypefaceUtil getInstance() {
        if (instance == null) {
            synchronized (DxpNudgesTypefaceUtil.class) {
                if (instance == null) {
                    instance = new DxpNudgesTypefaceUtil();
                }
            }
        }
        return instance;
    }

    public void setTextTypeface(TextView textView, boolean isBold, boolean isItalic) {
        if (textView == null) {
            return;
        }
        Typeface base = getGlobalTypeface(textView.getContext());
        if (base == null) {
            base = textView.getTypeface();
        }
        textView.setTypeface(Typeface.create(base, toStyle(isBold, isItalic)));
    }

    /**
     * Uses the given font family (a system family name such as "sans-serif-medium") instead of the
     * global font; an empty family behaves like the three-argument call.
     */
    public void setTextTypeface(TextView textView, boolean isBold, boolean isItalic, String fontFamily) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(fontFamily)) {
            setTextTypeface(textView, isBold, isItalic);
            return;
        }
        textView.setTypeface(Typeface.create(fontFamily, toStyle(isBold, isItalic)));
    }

    private static int toStyle(boolean isBold, boolean isItalic) {
        if (isBold && isItalic) {
            return Typeface.BOLD_ITALIC;
        }
        if (isBold) {
            return Typeface.BOLD;
        }
        if (isItalic) {
            return Typeface.ITALIC;
        }
        return Typeface.NORMAL;
    }

    /**
     * The global font, loaded once per source and cached; null when none is configured or it
     * cannot be loaded.
     */
    private Typeface getGlobalTypeface(Context context) {
        int fontRes = DxpNudgesUtil.getGlobalFontRes();
        if (fontRes != 0) {
            String key = "res:" + fontRes;
            Typeface cached = typefaceCache.get(key);
            if (cached != null) {
                return cached;
            }
            try {
                Typeface typeface = ResourcesCompat.getFont(context, fontRes);
                if (typeface != null) {
                    typefaceCache.put(key, typeface);
                    return typeface;
                }
            } catch (Exception e) {
                LogUtils.d("NUDGES_FONT: font resource not found " + fontRes);
            }
        }
        String fontPath = DxpNudgesUtil.getGlobalFontPath();
        if (!TextUtils.isEmpty(fontPath)) {
            String key = "path:" + fontPath;
            Typeface cached = typefaceCache.get(key);
            if (cached != null) {
                return cached;
            }
            try {
                Typeface typeface = fontPath.startsWith(File.separator)
                        ? Typeface.createFromFile(fontPath)
                        : Typeface.createFromAsset(context.getAssets(), fontPath);
                typefaceCache.put(key, typeface);
                return typeface;
            } catch (Exception e) {
                LogUtils.d("NUDGES_FONT: font file not found " + fontPath);
            }
        }
        String fontName = DxpNudgesUtil.getGlobalFontName();
        if (!TextUtils.isEmpty(fontName)) {
            return Typeface.create(fontName, Typeface.NORMAL);
        }
        return null;
    }
}
