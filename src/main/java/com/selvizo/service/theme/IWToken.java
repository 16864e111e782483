/*
 * Resolves theme token strings by key and converts them into colours, tinted vector icons, radius
 * objects and gradient drawables. Every static helper goes through the lazily created singleton
 * and its inherited getValueRaw lookup. t(key) returns the raw value, and t(key, default)
 * substitutes the default for null or empty text. tColor builds on t: it adds a missing '#',
 * parses the result, and falls back to a default colour on failure. tSvgDrawable tints through
 * tColor, while tGradientDrawable reads a GradientBean and maps its orientation text.
 */
package com.selvizo.service.theme;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;

/**
 * 主题Token数据接口
 */
public class IWToken extends IWResource {

    /**
     * Volatile so that a thread which sees a non-null reference in the unlocked check also sees a
     * fully constructed object.
     */
    public volatile static IWToken instance;

    /*************************************  公共调用  **********************************************/

    /**
     * 获取接口实例化对象。
     *
     * @return 接口实例化对象
     */
    public static IWToken getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (IWToken.class) {
                if (instance == null) {
                    instance = new IWToken();
                }
            }
        }
        return instance;
    }


    /**
     * Supplies ThemeSPKey.MMKV_TOKEN_DATA as the key the inherited lookups use for token data.
     */
    @Override
    String getResourceKey() {
        return ThemeSPKey.MMKV_TOKEN_DATA;
    }

    /**
     * 按token颜色给矢量图标着色,失败时返回null
     *
     * @param key          token key
     * @param defaultValue 默认颜色值
     * @param resId        矢量图标资源
     * @return 着色后的图标
     */
    public static Drawable tSvgDrawable(String key, String defaultValue, @DrawableRes int resId) {
        // Any exception is swallowed and yields null, including one from tColor, from loading the
        // icon, or from tinting a null result of create, so callers must check the result.
        try {
            int color = tColor(key, defaultValue);
            //初始化图标,获取默认样式
            @SuppressLint("RestrictedApi") VectorDrawableCompat drawableCompat =
                    VectorDrawableCompat.create(Utils.getApp().getResources(), resId, Utils.getApp().getTheme());
            //图标换色
            drawableCompat.setTint(color);
            return drawableCompat;
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * 多类型数据转换方法,对于不合法的文本不进行处理
     *
     * @param key token key
     * @return 根据默认值来获取
     */
    public static int tColor(String key) {
        String data = t(key, "#00000000");
        // A value such as "FF0000" becomes "#FF0000" and is logged, but it is still parsed rather
        // than rejected.
        if (!data.startsWith("#")) {
            data = "#" + data;
            LogUtils.d("IWToken","token color 【"+key+"】is error, must start with #");
        }
        try {
            return IWColorUtil.parseColor(data);
        } catch (Exception ex) {
            LogUtils.d("IWToken","token color 【"+key+"】is error");
            // A parse failure falls back to the same "#00000000" text used when the token is
            // empty, so bad input resolves to the same colour as a missing token.
            return IWColorUtil.parseColor("#00000000");
        }
    }

    /**
     * 多类型数据转换方法,对于不合法的文本不进行处理
     *
     * @param key           token key
     * @param defaultValue 默认值
     * @return 根据默认值来获取
     */
    public static int tColor(String key, String defaultValue) {
        // An empty or missing token takes defaultValue before the '#' check, so the default is
        // also prefixed if it lacks one.
        String data = t(key, defaultValue);
        if (!data.startsWith("#")) {
            data = "#" + data;
            LogUtils.d("IWToken", "token color 【" + key + "】is error, must start with #");
        }
        try {
            return IWColorUtil.parseColor(data);
        } catch (Exception ex) {
            LogUtils.d("IWToken", "token color 【" + key + "】is error");
            // On a parse failure defaultValue is parsed as given, without the '#' added above, and
            // any exception from this call reaches the caller.
            return IWColorUtil.parseColor(defaultValue);
        }
    }

    /**
     * 字符串多类型数据转换方法
     *
     * @param key token key
     * @param defaultKey 取值为空时返回的默认值
     * @return 根据默认值来获取
     */
    public static String t(String key, String defaultKey) {
        String value = t(key);
        // TextUtils.isEmpty treats both null and "" as empty, so a token stored as "" also yields
        // defaultKey.
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return defaultKey;
    }

    /**
     * 字符串多类型数据转换方法
     *
     * @param key token key
     * @return 根据KEY来获取
     */
    public static String t(String key) {
        return getInstance().getValueRaw(key);
    }


    /**
     * Returns the inherited typed lookup for ButtonRadius directly, with no fallback object,
     * unlike tGradientDrawable.
     */
    public static ButtonRadius tRadius(String key) {
        return getInstance().getValueRaw(key, ButtonRadius.class);
    }

    public static GradientDrawable tGradientDrawable(String key) {
        GradientBean gradientBean = getInstance().getValueRaw(key, GradientBean.class);
        // A missing token is replaced by a fresh GradientBean so the code below has an object to
        // read.
        if (gradientBean == null) {
            gradientBean = new GradientBean();
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Orientation is set before the try block, so it survives even when colour parsing fails.
        gradientDrawable.setOrientation(parserOrientation(gradientBean.getOrientation()));
        try {
            // If either colour fails to parse, neither the colours nor the radius are set, and the
            // drawable comes back with only its orientation; for example, start "#FF0000" with an
            // unparsable end logs both values and skips the radius.
            gradientDrawable.setColors(new int[]{
                    IWColorUtil.parseColor(gradientBean.getStart()),
                    IWColorUtil.parseColor(gradientBean.getEnd())
            });
            // Passes 0.5f as the fallback value to parseFloat for the degree text.
            gradientDrawable.setGradientRadius(ParseNumberUtils.parseFloat(gradientBean.getDegree(), 0.5f));
        } catch (Exception ex) {
            LogUtils.d("IWToken", "token color 【" + key + "】is error, start color or end color is error,【" + gradientBean.getStart() + "," + gradientBean.getEnd() + "】");
        }
        return gradientDrawable;
    }

    private static GradientDrawable.Orientation parserOrientation(String orientation) {
        // Matches exact lower-case names; "left_right" and any unrecognised text both map to
        // LEFT_RIGHT.
        switch (orientation) {
            case "right_left":
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case "bottom_top":
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case "tr_bl":
                return GradientDrawable.Orientation.TR_BL;
            case "tl_br":
                return GradientDrawable.Orientation.TL_BR;
            case "br_tl":
                return GradientDrawable.Orientation.BR_TL;
            case "bl_tr":
                return GradientDrawable.Orientation.BL_TR;
            case "top_bottom":
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case "left_right":
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
