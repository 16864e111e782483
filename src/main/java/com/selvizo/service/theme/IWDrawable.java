/*
 * Resolves named images for the current theme. When the stored theme name is "Default", it looks
 * up app drawables by name, first with an optional stored prefix. Any other theme name makes it
 * load a PNG from that theme's folder under ThemeSPKey.SKIN_PATH. getImageDrawable and
 * getIconDrawable pick the image or icon subfolder and delegate to getDrawable, while getImagePath
 * returns the file path for a non-default theme. getImageDrawableByThemeV2 checks a stored theme
 * response for an illustration key, caches matched keys in a size-limited access-ordered map, then
 * loads the drawable by that key.
 */
package com.selvizo.service.theme;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.sp.IWSp;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class IWDrawable {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed object to
     * other threads.
     */
    public static volatile IWDrawable instance;
    private static final int MAX_CACHE_SIZE = 100;
    /**
     * The third constructor argument true makes iteration order follow access, so each get moves
     * an entry to the end and the eldest entry is the least recently used.
     */
    private static final LinkedHashMap<String, String> illustrationCache
            = new LinkedHashMap<String, String>(MAX_CACHE_SIZE, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
            // Checked after each put: adding a 101st entry drops the least recently used one,
            // keeping at most 100.
            return size() > MAX_CACHE_SIZE;
        }
    };

    public static IWDrawable getInstance() {
        if(instance == null) {
            synchronized (IWDrawable.class) {
                if(instance == null){
                    instance = new IWDrawable();
                }
            }
        }

        return instance;
    }

    public static Drawable getImageDrawable(String name){
        // An empty or null name returns null before getDrawable, which would otherwise call
        // name.contains on null.
        if(TextUtils.isEmpty(name))
            return null;
        return getDrawable(name,"/image/");
    }

    public static Drawable getIconDrawable(String name){

        if(TextUtils.isEmpty(name))
            return null;
        return getDrawable(name,"/icon/");
    }

    /*
    支持换肤：默认主题从应用资源中查找，其他主题从皮肤目录中查找
     **/
    public static Drawable getDrawable(String name,String folder){

        // Reads the theme name on every call; when it is absent, "Default" selects the
        // bundled-resource branch.
        String themeName = IWSp.with().getString("theme_name" ,"Default");
        Drawable drawableNew = null;
        String path;
        // Cuts from the first dot on, so "logo.png" becomes "logo" and "a.b.png" becomes "a".
        if(name.contains(".")){
            name = name.substring(0,name.indexOf("."));
        }
        try{
            if(TextUtils.equals(themeName, "Default")) {
                // A second stored value picks a variant of the default theme; any value other than
                // "Default" makes prefixed resource names get tried first.
                String namePrefix = IWSp.with().getString("Default_name", "Default");

                if (!StringUtils.equals(namePrefix, "Default")) {
                    // With prefix "p" and name "logo" this looks up drawable "p_logo"; an id of 0
                    // means no such resource, and the plain name is used instead.
                    int resId = ResourceUtils.getDrawableIdByName(namePrefix + "_" + name);
                    if(resId != 0){
                        drawableNew = ResourceUtils.getDrawable(resId);
                    }else {
                        drawableNew = ResourceUtils.getDrawable(ResourceUtils.getDrawableIdByName(name));
                    }
                } else {
                    // Without a prefix, a missing resource leaves drawableNew null, which is
                    // returned as is.
                    int mResId = ResourceUtils.getDrawableIdByName(name);
                    if(mResId != 0){
                        drawableNew = ResourceUtils.getDrawable(mResId);
                    }
                }
                return  drawableNew;
            }else {
                // With theme "dark", folder "/icon/" and name "home", this gives SKIN_PATH +
                // "dark/icon/home.png"; only .png files are looked up.
                path = ThemeSPKey.SKIN_PATH + themeName + folder +name +".png";
                File file = new File(path);
                // A missing skin file returns null and does not fall back to the bundled resource.
                if(file.exists()){
                    return ImageUtils.bitmap2Drawable(ImageUtils.getBitmap(path));
                }else {
                    return null;
                }
            }
        }catch (Exception ignored){
        }
        // Reached only when a lookup threw; the exception is ignored and the caller gets null.
        return null;
    }

    public static String getImagePath(String name,String folder){

        String themeName = IWSp.with().getString("theme_name" ,"Default");
        Drawable drawableNew = null;
        String path = null;
        if(name.contains(".")){
            name = name.substring(0,name.indexOf("."));
        }
        try{
             int mResId = ResourceUtils.getDrawableIdByName(name);
             if(mResId != 0) {
                 drawableNew = ResourceUtils.getDrawable(mResId);
             }
             // The default theme has no skin file, so null is returned; other themes return the
             // path only if the file exists.
             if(TextUtils.equals(themeName, "Default")) {
                return  null;
             }else {
                path = ThemeSPKey.SKIN_PATH + themeName + folder +name +".png";
                File newPath = new File(path);
                if(newPath.exists()){
                    return  path;
                }else {
                    return null;
                }
            }
            }catch (Exception ignored){
        }
        return null;
    }

    /**
     * 获取插画
     * */
    public static Drawable getImageDrawableByThemeV2(String illustrationCodeKey) {
        // A non-empty cached URL means this key matched before, so the JSON scan is skipped; the
        // drawable is still loaded by key, not from the URL.
        String cacheUrl = illustrationCache.get(illustrationCodeKey);

        if (!TextUtils.isEmpty(cacheUrl)) {
            return getImageDrawable(illustrationCodeKey);
        }

        // The stored response needs a "data" object holding an "illustrationList" array whose
        // elements carry "illustrationKey" and "url".
        String jsonStr = IWSp.with().getString("THEME_NAME_LATEST_RESP", "");
        if (!TextUtils.isEmpty(jsonStr)){
            String jsonData = JsonUtils.getString(jsonStr, "data");
            if(TextUtils.isEmpty(jsonData)){
                return null;
            }
            JSONArray jsonArray = JsonUtils.getJSONArray(jsonData, "illustrationList", null);
            if (jsonArray != null) {
                String url = null;
                int i;
                // Breaks at the first matching key; without a match, url keeps the value from the
                // last element, and the index check after the loop clears it.
                for (i = 0; i < jsonArray.length(); i++) {
                    try {
                        String element = jsonArray.getString(i);
                        if (!TextUtils.isEmpty(element)) {
                            String illustrationKey = JsonUtils.getString(element, "illustrationKey");
                            url = JsonUtils.getString(element, "url");
                            if (TextUtils.equals(illustrationKey, illustrationCodeKey)){
                                break;
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed element is logged and skipped, and the scan goes on with the
                        // next one.
                        LogUtils.d(String.format("主题插画字段解析异常,解析的key:%s", illustrationCodeKey));
                    }
                }
                // 未找到匹配的key
                if (i >= jsonArray.length()) {
                    url = null;
                }

                // Only a matched, non-empty url is cached; no match or an empty url leaves the
                // cache unchanged and returns null.
                if(!TextUtils.isEmpty(url)){
                    illustrationCache.put(illustrationCodeKey, url);
                    return getImageDrawable(illustrationCodeKey);
                }
            }
        }
        return null;
    }
}
