/*
 * Parses URL-like strings into key/value maps and turns app scheme links into a SchemeEntity
 * holding a route type, a login flag, a target address and utm_ tracking pairs. Each query
 * splitter takes the text after the first "?", splits it on "&" and then on "=", keeps only the
 * first two pieces, and maps a bare key to "". getSchemaEntity strips known scheme prefixes from
 * the link. It then either reads schemaType, needLogin and utm_ keys through getUrlQueryByQueryUrl
 * and cuts the target out after a schemaUrl= or appSchemaUrl= marker, or takes the whole string as
 * a route or web address. It calls itself on a target that starts with an app scheme prefix.
 */
package com.selvizo.basemodule.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.constant.BaseRouterConstants;
import com.selvizo.basemodule.manager.AppConfigManager;

import java.util.HashMap;
import java.util.Map;

public class UrlUtil {

    /**
     * Any query key starting with this prefix is copied into SchemeEntity utmParams.
     */
    public static final String UTM_ = "utm_";
    /**
     * The markers include "=", so a match with contains means a key followed by its value.
     */
    public static final String TYPE_NAME = "schemaType=";
    public static final String URL_NAME = "schemaUrl=";
    public static final String NEED_LOGIN_KEY = "needLogin";
    public static final String TYPE_KEY = "schemaType";

    /**
     * With the defaults, an empty or unparsed link gives type 1, login required and a null target.
     */
    public static class SchemeEntity {
        private int schemaType = 1;
        private boolean needLogin = true;
        private String schemaUrl;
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

    @Deprecated
    public static class UrlEntity {
        public String baseUrl;
        public Map<String, String> params;
    }

    @Deprecated
    public static UrlEntity parse(String url) {
        UrlEntity urlEntity=new UrlEntity();
        if(url==null){
            return urlEntity;
        }
        url=url.trim();
        if(url.equals("")){
            return urlEntity;
        }
        String[] urlParts=url.split("\\?");
        urlEntity.baseUrl = urlParts[0];
        if (urlParts.length==1){
            return urlEntity;
        }
        String[] params=urlParts[1].split("&");
        urlEntity.params=new HashMap<>();
        for ( String param :params){
            if(!StringUtils.isEmpty(param)){
                // "=" alone splits to an empty array, which neither branch stores; "=v" stores v
                // under the key "".
                String[] keyValue=param.split("=");
                if(keyValue.length==1){
                    urlEntity.params.put(keyValue[0],"");
                } else if (keyValue.length > 1) {
                    urlEntity.params.put(keyValue[0],keyValue[1]);
                }
            }
        }
        return  urlEntity;

    }

    /**
    * 方法描述：获取截取url param的 访问路径
    * @methodName: getHostPath
    * @param url
    * @return java.lang.String
    */
    public static String getHostPath(String url) {
        // A null url throws. An empty string after trimming gives null; otherwise the text before
        // the first "?" is returned, "" for "?abc".
        url=url.trim();
        String[] urls=url.split("[?]");
        if (url.length()>0) {
            return  urls[0];
        }
        return null;
    }
    /**
    * 方法描述：截取url param 值 字符串
    * @methodName: TruncateUrlPage
    * @param url
    * @return java.lang.String
    */
    private static String TruncateUrlPage(String url){
        return TruncateUrlPage(url, true);
    }

    /**
     * With isTrim false, surrounding whitespace is kept and ends up in the last key or value. A
     * trailing "?" with nothing after it gives null, because split then returns one element.
     */
    private static String TruncateUrlPage(String url,boolean isTrim){
        String strPage=null;
        if (isTrim){
            url=url.trim();
        }
        String[] arrUrl=url.split("[?]");
        if (url.length()>1) {
            if (arrUrl.length>1) {
                // Keeps everything after the first "?", so "a?b?c" yields "b?c". A
                // one-character url or one without "?" yields null.
                strPage = url.substring(url.indexOf('?') + 1);
            }
        }
        return strPage;
    }

    /**
    * 方法描述：url split
    * @methodName: urlSplit
    * @param url
    * @return java.util.Map<java.lang.String,java.lang.String>
    */
    @Deprecated
    public static Map<String, String> urlSplit(String url){
        Map<String, String> mapRequest = new HashMap<String, String>();
        String strPage=TruncateUrlPage(url);
        if (strPage==null) {
            return mapRequest;
        }

        String[] arrSplit=null;
        arrSplit= strPage.split("[&]");
        for(String strSplit:arrSplit){
            String[] arrSplitEqual=null;
            // A value containing "=" is cut at its second "=", so "k=a=b" stores "a"; a repeated
            // key keeps its last value.
            arrSplitEqual= strSplit.split("[=]");
            //解析出键值
            if(arrSplitEqual.length>1){
                //正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            }else{
                // Empty segments from "&&" or a trailing "&" are skipped here.
                if(!"".equals(arrSplitEqual[0])){
                    //只有参数没有值，值置空
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }

    /**
     * Same parsing, but without trimming when isTrim is false, so "a?k=v " stores "v " with its
     * space.
     */
    public static Map<String, String> urlSplit(String url,boolean isTrim){
        Map<String, String> mapRequest = new HashMap<String, String>();
        String strPage=TruncateUrlPage(url,isTrim);
        if (strPage==null) {
            return mapRequest;
        }

        String[] arrSplit=null;
        arrSplit= strPage.split("[&]");
        for(String strSplit:arrSplit){
            String[] arrSplitEqual=null;
            arrSplitEqual= strSplit.split("[=]");

            //解析出键值
            if(arrSplitEqual.length>1){
                //正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);

            }else{
                if(!"".equals(arrSplitEqual[0])){
                    //只有参数没有值，值置空
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }

    /**
     * Parses the query part of a full address, trimmed first; a null input throws.
     */
    public static Map<String, String> getUrlQueryByFullUrl(String post){
        Map<String, String> mapRequest = new HashMap<String, String>();
        String strPage = TruncateUrlPage(post);
        if (strPage == null) {
            return mapRequest;
        }

        String[] arrSplit = null;
        arrSplit = strPage.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            arrSplitEqual = strSplit.split("[=]");

            //解析出键值
            if (arrSplitEqual.length > 1) {
                //正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);

            } else {
                if (!"".equals(arrSplitEqual[0])) {
                    //只有参数没有值，值置空
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }

    /**
     * Expects the query text itself, not a full address; null gives an empty map.
     */
    public static Map<String, String> getUrlQueryByQueryUrl(String postFurl){
        Map<String, String> mapRequest = new HashMap<String, String>();
        if (postFurl == null) {
            return mapRequest;
        }

        String[] arrSplit = null;
        if (postFurl.startsWith("?")){
            // replace removes every "?", not only the leading one, so "?a=1?b" becomes "a=1b".
            postFurl = postFurl.replace("?","");
        }
        arrSplit = postFurl.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            arrSplitEqual = strSplit.split("[=]");

            //解析出键值
            if (arrSplitEqual.length > 1) {
                //正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);

            } else {
                if (!"".equals(arrSplitEqual[0])) {
                    //只有参数没有值，值置空
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }


    /**
     * @Description check schema url is right
     * @param schemaUrl
    */
    public static boolean checkIsRightSchema(String schemaUrl){
        // True when the link starts with the configured app scheme, the base app scheme or
        // "newtab:".
        if (StringUtils.isEmpty(schemaUrl)){
            return false;
        }
        return schemaUrl.startsWith(AppConfigManager.getInstance().getAppScheme())  || schemaUrl.startsWith(BaseRouterConstants.base_appScheme)|| schemaUrl.startsWith(COMPATIBLE_NEW_TAB);
    }

    /**
     * Alternative key names, read only when the primary schemaType or schemaUrl is absent.
     */
    public static final  String COMPATIBLE_TYPE_NAME = "appSchemaType=";
    public static final  String COMPATIBLE_TYPE_KEY = "appSchemaType";
    public static final  String COMPATIBLE_URL_NAME = "appSchemaUrl=";
    public static final  String  COMPATIBLE_NEW_TAB = "newtab:";


    public static SchemeEntity getSchemaEntity(String schemaUrl){
        SchemeEntity entity = new SchemeEntity();
        if (StringUtils.isEmpty(schemaUrl)){
            return entity;
        }
        if (schemaUrl.startsWith(AppConfigManager.getInstance().getAppScheme())) {
            // Prefixes are stripped in this order; replaceFirst treats each prefix as a regular
            // expression.
            schemaUrl = schemaUrl.replaceFirst(AppConfigManager.getInstance().getAppScheme(),"");
        }
        if (schemaUrl.startsWith(BaseRouterConstants.base_appScheme)) {
            schemaUrl = schemaUrl.replaceFirst(BaseRouterConstants.base_appScheme,"");
        }
        if (schemaUrl.startsWith(COMPATIBLE_NEW_TAB)) {
            schemaUrl = schemaUrl.replaceFirst(COMPATIBLE_NEW_TAB,"");
        }
        // Any schema marker, or a utm_ marker outside a plain http or https address, leads to
        // query parsing. Otherwise the whole string is taken as a route or web address.
        if (schemaUrl.contains(URL_NAME) || schemaUrl.contains(TYPE_NAME) || schemaUrl.contains(COMPATIBLE_URL_NAME) || schemaUrl.contains(COMPATIBLE_TYPE_NAME)
                || (schemaUrl.contains(UTM_) && !schemaUrl.startsWith("http://") && !schemaUrl.startsWith("https://"))) {
            // The whole remaining string is parsed, not only the part after "?", so leading path
            // text becomes part of the first key.
            Map<String, String> params = getUrlQueryByQueryUrl(schemaUrl);
            if (params != null) {
                String schemaType = params.get(TYPE_KEY);
                // schemaType falls back to appSchemaType, with 1 passed as the default.
                entity.setSchemaType(ParseNumberUtils.parseInt(StringUtils.isEmpty(schemaType) ? params.get(COMPATIBLE_TYPE_KEY) : schemaType, 1));
                String needLogin = params.get(NEED_LOGIN_KEY);
                if (StringUtils.isEmpty(needLogin)){
                    entity.setNeedLogin(true);
                } else if ("N".equalsIgnoreCase(needLogin)||"false".equalsIgnoreCase(needLogin)){
                    entity.setNeedLogin(false);
                } else {
                    entity.setNeedLogin(true);
                }
                // Each pair gets a trailing "&", in HashMap order, for example "utm_a=1&utm_b=2&".
                StringBuilder sbUtm = new StringBuilder();
                for (Map.Entry<String,String> map : params.entrySet()) {
                    if (map.getKey().startsWith(UTM_)) {
                            sbUtm.append(map.getKey());
                            sbUtm.append("=");
                            sbUtm.append(map.getValue());
                            sbUtm.append("&");
                    }
                }
                if (!TextUtils.isEmpty(sbUtm)) {
                    entity.setUtmParams(sbUtm.toString());
                }
            }
            // The target is everything after the first marker, including its own "?" and "&"
            // parts. contains is case sensitive, so "appSchemaUrl=" does not match "schemaUrl=".
            String url = getUrlSchemaUrl(schemaUrl, URL_NAME);
            if (StringUtils.isEmpty(url)){
                url = getUrlSchemaUrl(schemaUrl, COMPATIBLE_URL_NAME);
            }
            entity.setSchemaUrl(url);
            // A nested app link is resolved by recursion, but only its target is kept; type, login
            // and utm values come from the outer link.
            if (!StringUtils.isEmpty(url) && (url.startsWith(AppConfigManager.getInstance().getAppScheme()) || url.startsWith(BaseRouterConstants.base_appScheme))) {
                entity.setSchemaUrl(getSchemaEntity(url).getSchemaUrl());
            }
            if (entity.getSchemaUrl()!=null && entity.getSchemaUrl().contains("http") && !StringUtils.isEmpty(entity.getUtmParams())) {
                String url_ = entity.getSchemaUrl();
                if (url_.contains("?")) {
                    url_ = url_ + "&" + entity.getUtmParams();
                } else {
                    url_ = url_ + "?" + entity.getUtmParams();
                }
                entity.setSchemaUrl(url_);
            }
        } else {
            // A plain route gets a leading "/" and type 1, so "home" becomes "/home"; an http or
            // https address gets type 3.
            if (!schemaUrl.startsWith("http://")&&!schemaUrl.startsWith("https://")) {
                if (!schemaUrl.startsWith("/")) {
                    schemaUrl = "/" + schemaUrl;
                }
                entity.setSchemaType(1);
                entity.setSchemaUrl(schemaUrl);
            } else {
                entity.setSchemaType(3);
                entity.setSchemaUrl(schemaUrl);
            }
        }
        LogUtils.d("UrlUtil :" + GsonUtils.toJson(entity));
        return entity;
    }

    private static String getUrlSchemaUrl(String schemaUrl,String nameTag){
        String url = null;
        if (schemaUrl.contains(nameTag) && !schemaUrl.endsWith(nameTag)){
            int pos = schemaUrl.indexOf(nameTag);
            int len = nameTag.length();
            url = schemaUrl.substring(pos+len);
        }
        return url;
    }
}
