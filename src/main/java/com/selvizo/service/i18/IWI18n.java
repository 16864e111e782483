package com.selvizo.service.i18;

import android.content.Context;
import android.text.TextUtils;

import com.selvizo.basemodule.manager.LanguageManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Translation labels. The root object maps a language code to an object of key-label pairs, e.g.
 * {"en": {"btn_ok": "OK"}, "ms": {...}}. I18Service fills it through loader(): bundled or cached
 * labels with load(), server labels with update().
 * <p>
 * t(key) looks in the selected language first, then in the default language, and gives "" when
 * neither has the key; t(key, defaultValue) gives defaultValue instead.
 */
public class IWI18n {

    private static volatile IWI18n instance;

    private final Object lock = new Object();

    private JSONObject mRootObject = new JSONObject();

    private String defaultLanguage;

    private IWI18n() {
    }

    public static IWI18n getInstance() {
        if (instance == null) {
            synchronized (IWI18n.class) {
                if (instance == null) {
                    instance = new IWI18n();
                }
            }
        }
        return instance;
    }

    /**
     * Each call returns a new loader; the JSON given to it reaches the labels only on load() or
     * update().
     */
    public Loader loader() {
        return new Loader(this);
    }

    /**
     * The live root object; its top-level keys are the loaded language codes.
     */
    public JSONObject getmRootObject() {
        synchronized (lock) {
            return mRootObject;
        }
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    /**
     * The label of key, or "" when no loaded language has it.
     */
    public String t(String key) {
        return t(key, "");
    }

    /**
     * The label of key, or defaultValue when no loaded language has it. A null or empty key gives
     * defaultValue.
     */
    public String t(String key, String defaultValue) {
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        String language = currentLanguage();
        synchronized (lock) {
            String value = lookup(language, key);
            if (value == null && defaultLanguage != null) {
                value = lookup(defaultLanguage, key);
            }
            return value == null ? defaultValue : value;
        }
    }

    private String lookup(String language, String key) {
        JSONObject labels = labelsOf(language);
        if (labels == null || labels.isNull(key)) {
            return null;
        }
        Object value = labels.opt(key);
        return value == null ? null : String.valueOf(value);
    }

    /**
     * The labels of a language; the code is matched exactly first, then ignoring case.
     */
    private JSONObject labelsOf(String language) {
        if (TextUtils.isEmpty(language)) {
            return null;
        }
        JSONObject labels = mRootObject.optJSONObject(language);
        if (labels != null) {
            return labels;
        }
        Iterator<String> keys = mRootObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            if (language.equalsIgnoreCase(next)) {
                return mRootObject.optJSONObject(next);
            }
        }
        return null;
    }

    /**
     * The language the user selected, or the default language while LanguageManager cannot tell.
     */
    private String currentLanguage() {
        try {
            String selected = LanguageManager.getInstance().getSelectLanguage();
            if (!TextUtils.isEmpty(selected)) {
                return selected;
            }
        } catch (RuntimeException e) {
            // LanguageManager needs the application; before it exists only the default applies.
        }
        return defaultLanguage;
    }

    void setDefaultLanguage(String defaultLanguage) {
        this.defaultLanguage = defaultLanguage;
    }

    /**
     * Replaces all labels.
     */
    void load(JSONObject root) {
        synchronized (lock) {
            mRootObject = root == null ? new JSONObject() : root;
        }
    }

    /**
     * Merges labels per key: languages and keys present in root replace the loaded ones, the rest
     * stay.
     */
    void update(JSONObject root) throws JSONException {
        if (root == null) {
            return;
        }
        synchronized (lock) {
            JSONObject merged = new JSONObject(mRootObject.toString());
            Iterator<String> languages = root.keys();
            while (languages.hasNext()) {
                String language = languages.next();
                JSONObject newLabels = root.optJSONObject(language);
                if (newLabels == null) {
                    continue;
                }
                JSONObject labels = merged.optJSONObject(language);
                if (labels == null) {
                    merged.put(language, new JSONObject(newLabels.toString()));
                    continue;
                }
                Iterator<String> keys = newLabels.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    labels.put(key, newLabels.get(key));
                }
            }
            mRootObject = merged;
        }
    }

    /**
     * Reads label JSON from a string or a raw resource and applies it to IWI18n.
     */
    public static class Loader {

        private final IWI18n target;

        private JSONObject jsonObject;

        Loader(IWI18n target) {
            this.target = target;
        }

        /**
         * Sets the language used when the selected one lacks a key.
         */
        public Loader setDefaultLanguage(String defaultLanguage) {
            target.setDefaultLanguage(defaultLanguage);
            return this;
        }

        /**
         * @param json the whole label document; it must be a JSON object
         */
        public Loader from(String json) throws JSONException {
            this.jsonObject = new JSONObject(json);
            return this;
        }

        /**
         * Reads the label document from a raw resource (UTF-8).
         */
        public Loader from(Context context, int rawRes) throws JSONException, IOException {
            StringBuilder content = new StringBuilder();
            try (InputStream inputStream = context.getResources().openRawResource(rawRes);
                 BufferedReader reader = new BufferedReader(
                         new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    content.append(line).append('\n');
                }
            } catch (android.content.res.Resources.NotFoundException e) {
                throw new IOException("raw resource not found: " + rawRes, e);
            }
            return from(content.toString());
        }

        /**
         * Replaces all loaded labels with this document.
         */
        public void load() {
            target.load(jsonObject);
        }

        /**
         * Merges this document into the loaded labels.
         */
        public void update() throws JSONException {
            target.update(jsonObject);
        }
    }
}
