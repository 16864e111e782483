/*
 * Splits URL strings into the part before the first "?" and a map of query parameters, cutting
 * pairs at "&" and then at "=" with no percent-decoding. The entry points differ in how they
 * locate the query: by truncating at the first "?" with optional trimming, by stripping "?" from a
 * bare query string, or, in parse, by splitting into a base and a query held in an entity. In
 * each, a key without "=" maps to an empty string, only the text between the first and second "="
 * becomes the value, and a later duplicate key overwrites an earlier one. SchemeEntity is a plain
 * holder for a schema type, a target URL, a login flag and tracking parameters.
 */
package com.selvizo.nudges.activity.util;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class UrlUtil {

    /**
     * Name-plus-"=" forms for searching raw strings, alongside the bare key names below that suit
     * map lookups.
     */
    public final static String TYPE_NAME = "schemaType=";
    public final static String URL_NAME = "schemaUrl=";
    public final static String COMPATIBLE_TYPE_NAME = "appSchemaType=";
    public final static String COMPATIBLE_URL_NAME = "appSchemaUrl=";

    public final static String TYPE_KEY = "schemaType";
    public final static String NEED_LOGIN_KEY = "needLogin";
    public final static String COMPATIBLE_TYPE_KEY = "appSchemaType";
    public final static String UTM_ = "utm_";
    public final static String COMPATIBLE_NEW_TAB = "newtab:";

    private static String TruncateUrlPage(String strURL) {
        return TruncateUrlPage(strURL, true);
    }

    /**
     * Returns everything after the first "?", or null when there is none or the string has at most
     * one character. Example: " a/b?x=1?y=2 " is trimmed and yields "x=1?y=2", since only the
     * first "?" is cut. "abc?" yields null because split drops the trailing empty piece. A null
     * input throws, on trim or on split.
     */
    private static String TruncateUrlPage(String strURL, boolean bTrim) {
        String strAllParam = null;
        String[] arrSplit = null;
        if (bTrim) {
            strURL = strURL.trim();
        }
        arrSplit = strURL.split("[?]");
        if (strURL.length() > 1) {
            if (arrSplit.length > 1) {
                strAllParam = strURL.substring(strURL.indexOf('?') + 1);
            }
        } else {
            return strAllParam;
        }

        return strAllParam;
    }

    /**
     * 获取链接后的参数
     * 此方法不规范，建议使用getUrlQueryByQueryUrl
     */
    @Deprecated
    public static Map<String, String> urlSplit(String strURL) {
        Map<String, String> mapRequest = new HashMap<String, String>();

        String[] arrSplit = null;

        // Trims before searching for the query; a URL with no usable query gives an empty map
        // instead of null.
        String strUrlParam = TruncateUrlPage(strURL);
        if (strUrlParam == null) {
            return mapRequest;
        }
        //每个键值为一组
        arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            // "a=b=c" keeps only "b", "=v" stores v under the empty key, and a lone "a" maps to
            // "".
            arrSplitEqual = strSplit.split("[=]");

            //解析出键值
            if (arrSplitEqual.length > 1) {
                //正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);

            } else {
                if (!"".equals(arrSplitEqual[0])) {
                    //只有参数没有值，值按空串加入
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }

    /**
     * Splits the same way as the one-argument form, but the caller decides whether surrounding
     * whitespace is trimmed first; untrimmed, a trailing space stays part of the last value.
     */
    public static Map<String, String> urlSplit(String strURL, boolean bTrim) {
        Map<String, String> mapRequest = new HashMap<String, String>();

        String[] arrSplit = null;

        String strUrlParam = TruncateUrlPage(strURL, bTrim);
        if (strUrlParam == null) {
            return mapRequest;
        }
        //每个键值为一组
        arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            arrSplitEqual = strSplit.split("[=]");

            //解析出键值
            if (arrSplitEqual.length > 1) {
                //正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);

            } else {
                if (!"".equals(arrSplitEqual[0])) {
                    //只有参数没有值，值按空串加入
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }

    /**
     * 根据完整链接获取参数项
     * 例如：https://www.baidu.com/eh/b/p?search=111&page=1
     * map为 {search: 111, page: 1}
     */
    public static Map<String, String> getUrlQueryByFullUrl(String originUrl) {
        Map<String, String> mapRequest = new HashMap<String, String>();

        String[] arrSplit = null;

        // Same as urlSplit with trimming; for "p?search=111&page=1&flag" the map is {search=111,
        // page=1, flag=""}.
        String strUrlParam = TruncateUrlPage(originUrl);
        if (strUrlParam == null) {
            return mapRequest;
        }
        //每个键值为一组
        arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            arrSplitEqual = strSplit.split("[=]");

            //解析出键值
            if (arrSplitEqual.length > 1) {
                //正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);

            } else {
                if (!"".equals(arrSplitEqual[0])) {
                    //只有参数没有值，值按空串加入
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }

    /**
     * 根据链接Search串获取参数项
     * 例如：?search=111&page=1
     */
    public static Map<String, String> getUrlQueryByQueryUrl(String queryUrl) {
        Map<String, String> mapRequest = new HashMap<String, String>();
        // A null query gives an empty map rather than failing.
        if (queryUrl == null) {
            return mapRequest;
        }
        // 如果有?号，过滤掉
        String input = queryUrl;
        // replace removes every "?", not only the leading one, so "?a=1?2" becomes "a=12".
        if (queryUrl.startsWith("?")) {
            input = queryUrl.replace("?", "");
        }

        String[] arrSplit = null;

        //每个键值为一组
        arrSplit = input.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            arrSplitEqual = strSplit.split("[=]");

            //解析出键值
            if (arrSplitEqual.length > 1) {
                //正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);

            } else {
                if (!"".equals(arrSplitEqual[0])) {
                    //只有参数没有值，值按空串加入
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }

    private static String getUrlSchemaUrl(String sourceStr, String urlFilterName) {
        String schemaUrl = null;
        // 包含有需要的属性
        if (sourceStr.contains(urlFilterName)) {
            // Uri串以关键词结尾，没有有效的Uri
            if (sourceStr.endsWith(urlFilterName)) {
                schemaUrl = null;

            } else {
                // 从关键词之后的所有字段都当做Uri
                schemaUrl = sourceStr.substring(sourceStr.indexOf(urlFilterName) + urlFilterName.length());

            }
        }

        return schemaUrl;
    }

    /**
     * Result of parse: baseUrl is null only for null or blank input, and params is null when no
     * "?" is followed by text.
     */
    @Deprecated
    public static class UrlEntity {
        public String baseUrl;
        public Map<String, String> params;
    }

    @Deprecated
    public static UrlEntity parse(String url) {
        UrlEntity urlEntity = new UrlEntity();
        if (url == null) {
            return urlEntity;
        }
        url = url.trim();
        if (url.equals("")) {
            return urlEntity;
        }
        String[] split = url.split("\\?");
        urlEntity.baseUrl = split[0];
        if (split.length == 1) {
            return urlEntity;
        }
        String param = split[1];
        String[] paramsArray = param.split("&");
        urlEntity.params = new HashMap<>();
        for (String paramItem : paramsArray) {
            if (StringUtils.isEmpty(paramItem)) {
                continue;
            }
            String[] items = paramItem.split("=");
            if (items.length == 1) {
                urlEntity.params.put(items[0], "");
            } else if (items.length > 1) {
                urlEntity.params.put(items[0], items[1]);
            }
        }
        return urlEntity;
    }

    /**
     * Returns the trimmed text before the first "?", or null for a blank string; "?a=1" gives the
     * empty string, and a null url throws on trim.
     */
    public static String getHostPath(String url) {
        String string = url.trim();
        String[] urlText = string.split("[?]");
        if (string.length() > 0) {
            return urlText[0];
        }
        return null;
    }

    /**
     * Holder whose schema type defaults to 1 and needLogin to true until the setters change them.
     */
    public static class SchemeEntity {
        private int schemaType = 1;
        private String schemaUrl;
        private boolean needLogin = true;
        private String utmParams;

        public boolean isNeedLogin() {
            return needLogin;
        }

        public void setNeedLogin(boolean needLogin) {
            this.needLogin = needLogin;
        }

        public int getSchemaType() {
            return schemaType;
        }

        public void setSchemaType(int schemaType) {
            this.schemaType = schemaType;
        }

        public String getSchemaUrl() {
            return schemaUrl;
        }

        public void setSchemaUrl(String schemaUrl) {
            this.schemaUrl = schemaUrl;
        }

        public String getUtmParams() {
            return utmParams;
        }

        public void setUtmParams(String utmParams) {
            this.utmParams = utmParams;
        }
    }
}
