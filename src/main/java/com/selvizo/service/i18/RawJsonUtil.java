/*
 * Reads a JSON document from a raw Android resource and returns the member named by the selector,
 * as a JSONObject or as Gson text. Both methods open the resource, join its lines into one string,
 * parse it with org.json and pick the member; when the resource cannot be opened they return null.
 */
package com.selvizo.service.i18;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class RawJsonUtil {

    /**
     * Returns the member stored under selector, cast to JSONObject. A missing key gives null
     * through opt, while a member that is an array or a plain value would fail the cast. Throws
     * JSONException if the text is not a JSON object.
     */
    public static JSONObject from(Context context, int resId, String selector) throws JSONException, IOException {
        InputStream rawStream = null;
        String jsonText = null;
        try {
            rawStream = context.getResources().openRawResource(resId);

        } catch (Exception e) {
            // The string lookup only fills jsonText. The parse branch below needs jsonText to be
            // null and the stream to be open, so this path ends in return null.
            try {
                jsonText = context.getResources().getString(resId);
            } catch (Exception e1) {
                jsonText = null;
            }
            rawStream = null;
        }
        if (jsonText == null && rawStream != null) {
            InputStream inputStream = rawStream;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            StringBuilder jsonBuilder = new StringBuilder();
            BufferedReader reader = new BufferedReader(inputStreamReader);
            try {
                // readLine drops line terminators, so the lines are joined with no separator. The
                // reader uses the default charset.
                String line = reader.readLine();
                while (line != null) {
                    jsonBuilder.append(line);
                    line = reader.readLine();
                }
            } finally {
                reader.close();
            }
            jsonText = jsonBuilder.toString();
            JSONObject document = new JSONObject(jsonText);
            return (JSONObject) document.opt(selector);
        }
        return null;
    }


    public static String getStringFromRaw(Context context, int resId, String selector) throws IOException, JSONException {
        InputStream rawStream = null;
        String jsonText = null;
        try {
            rawStream = context.getResources().openRawResource(resId);

        } catch (Exception e) {
            try {
                jsonText = context.getResources().getString(resId);
            } catch (Exception e1) {
                jsonText = null;
            }
            rawStream = null;
        }
        if (jsonText == null && rawStream != null) {
            InputStream inputStream = rawStream;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            StringBuilder jsonBuilder = new StringBuilder();
            BufferedReader reader = new BufferedReader(inputStreamReader);
            try {
                String line = reader.readLine();
                while (line != null) {
                    jsonBuilder.append(line);
                    line = reader.readLine();
                }
            } finally {
                reader.close();
            }
            jsonText = jsonBuilder.toString();
            JSONObject document = new JSONObject(jsonText);
            // Serializes whatever value sits under selector with Gson, without the JSONObject cast
            // that from uses.
            return GsonUtils.toJson(document.opt(selector));
        }
        return null;
    }
}
