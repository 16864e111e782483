package com.selvizo.service.theme;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

/**
 * Reads JSON from a raw resource, string resource, file or string. It then applies that JSON to
 * the owning IWResource via load(), which overwrites keys, or update(), which merges.
 */
public class IWLoader {


    /**
     * 加载数据所写入的资源
     */
    private IWResource mIWTheme;


    public IWLoader(IWResource iwTheme) {
        this.mIWTheme = iwTheme;
    }


    private JsonObject mJSONObject;

    /**
     * 传入原始Json
     *
     * @param rawRes
     * @return .load()\.update()
     * @throws JSONException
     * @throws IOException
     */
    public IWLoader from(Context context, int rawRes) throws JSONException, IOException {
        InputStream inputStream = null;
        String content = null;

        try {
            // If the id isn't a raw resource, it is read as a string resource instead. If both
            // fail, an IOException is thrown.
            inputStream = context.getResources().openRawResource(rawRes);
        } catch (Exception ignored) {
            // 不是raw资源时按字符串资源读取
            try {
                content = context.getResources().getString(rawRes);
            } catch (Exception stringError) {
                throw new IOException("Resource is neither raw nor string: " + rawRes, stringError);
            }
            inputStream = null;
        }

        // Lines are concatenated without separators, which still yields parseable JSON.
        if (content == null && inputStream != null) {
            content = readLines(inputStream);
        }

        return from(content);
    }

    /**
     * 传入原始Json
     *
     * @param file
     * @return .load()\.update()
     * @throws JSONException
     * @throws IOException
     */
    public IWLoader from(File file) throws JSONException, IOException {
        String content = null;
        InputStream inputStream = null;

        try {
            // A missing or unreadable file raises an IOException.
            inputStream = new FileInputStream(file);
        } catch (Exception openError) {
            throw new IOException("Cannot open theme file: " + file, openError);
        }

        content = readLines(inputStream);

        return from(content);
    }

    /** Reads the stream's lines joined without separators, and closes it. */
    private static String readLines(InputStream inputStream) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        try {
            String line = reader.readLine();
            while (line != null) {
                sb.append(line);
                line = reader.readLine();
            }
        } finally {
            reader.close();
        }
        return sb.toString();
    }

    /**
     * 传入原始Json
     *
     * @param json
     * @return .load()\.update()
     */
    public IWLoader from(String json) throws JSONException {

        // Gson's getAsJsonObject throws IllegalStateException when the top-level value is not an
        // object, e.g. an array.
        return from(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * 传入原始Json
     *
     * @param jsonObject
     * @return .load()\.update()
     */
    public IWLoader from(JsonObject jsonObject) {
        // Only stores the object; nothing reaches the resource until load() or update() runs.
        this.mJSONObject = jsonObject;
        return this;
    }


    /**
     * 如果是被其他地方持有，则其他地方持有的内容也会刷新
     */
    public void load() {
        // Called before any from(), this passes null to the resource.
        mIWTheme.load(mJSONObject);
    }

    /**
     * 如果是被其他地方持有，则其他地方持有的内容也会刷新
     */
    public void update() {
        mIWTheme.update(mJSONObject);
    }


}
