/*
 * Fetches JSON text and files over HTTP and Base64-encodes strings, logging failures through
 * BioLog instead of throwing. fetchJson and downloadFile share the connect timeout, and
 * downloadFile reads the whole body through readInputStream before writing it to disk. Callers
 * learn of failure only through an empty string or a false result.
 */
package com.drabelio.webcontainer.util;

import android.util.Base64;

import com.alipay.mobile.security.bio.utils.BioLog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {
  public static final String TAG = "HttpUtil";
  /**
   * Connect timeout in milliseconds for both network methods; no read timeout is set, so a stalled
   * body read is not bounded by it.
   */
  private static final int CONNECT_TIME_OUT = 5000;

  /**
   * Returns the body only for status 200, with a "\n" after each line, so a non-empty result
   * always ends in a newline; a null or empty URL or any other status gives "", and an IOException
   * returns whatever lines were read before it.
   */
  public static String fetchJson(String jsonUrl) {
    if (jsonUrl == null || jsonUrl.isEmpty()) {
      return "";
    }
    StringBuilder jsonBuilder = new StringBuilder();
    try {
      URL url = new URL(jsonUrl);
      HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
      urlConnection.setRequestMethod("GET");
      urlConnection.setRequestProperty("Accept", "application/json");
      urlConnection.setConnectTimeout(CONNECT_TIME_OUT);
      if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
        try (BufferedReader reader =
            new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"))) {
          String line;
          while ((line = reader.readLine()) != null) {
            jsonBuilder.append(line).append("\n");
          }
        }
      }
      urlConnection.disconnect();
    } catch (IOException ioException) {
      BioLog.e(TAG, ioException.toString());
    }
    return jsonBuilder.toString();
  }


  /**
   * Returns true only when the whole body has been read and written; any Throwable is logged and
   * gives false.
   */
  public static boolean downloadFile(String url, String saveFile) {
    if (url == null || url.isEmpty() || saveFile == null || saveFile.isEmpty()) {
      return false;
    }
    boolean result = false;
    try {
      URL remoteUrl = new URL(url);
      // setup HTTP Connection to download data
      HttpURLConnection connection = (HttpURLConnection) remoteUrl.openConnection();
      try {
        connection.setConnectTimeout(CONNECT_TIME_OUT);
        try (InputStream inputStream = connection.getInputStream()) {
          // Read data in the form of byte
          byte[] data = readInputStream(inputStream);
          // open saved file and write data into the file
          try (FileOutputStream fileOutput = new FileOutputStream(new File(saveFile))) {
            fileOutput.write(data);
          }
        }
      } finally {
        connection.disconnect();
      }
      result = true;
    } catch (Throwable exception) {
      BioLog.e(exception);
    }
    return result;
  }

  /**
   * Copies in 1024-byte chunks until read returns -1; inStream is left open for the caller's
   * try-with-resources to close.
   */
  private static byte[] readInputStream(InputStream inStream) throws IOException {
    byte[] buffer = new byte[1024];
    int len = 0;
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    while ((len = inStream.read(buffer)) != -1) {
      bos.write(buffer, 0, len);
    }
    bos.close();
    return bos.toByteArray();
  }

  public static String encode(String data) {
    byte[] dataBytes = {};
    try {
      dataBytes = data.getBytes("UTF-8");
    } catch (UnsupportedEncodingException uee) {
      BioLog.e(TAG, uee.toString());
    }
    // NO_WRAP keeps the output on one line with no trailing newline, for example "hi" becomes
    // "aGk=".
    return Base64.encodeToString(dataBytes, Base64.NO_WRAP);
  }
}
