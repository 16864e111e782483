/*
 * Holds shared string constants: push topic names, Y/N and true/false flags, HTTP status codes as
 * text, URL scheme prefixes, keys for the fields of a jump target, and account-type markers in
 * which most account kinds have both a word flag and a numeric code.
 */
package com.selvizo.basemodule.constant;

public class BaseConstants {

    public static final String TOPIC_ALL_NAME = "ALL_ANDROID";

    public static final String TOPIC_PREPAID_NAME = "PREPAID_ANDROID";

    public static final String TOPIC_POSTPAID_NAME = "POSTPAID_ANDROID";

    public static final String N = "N";

    public static final String Y = "Y";

    /**
     * Status codes are strings, so compare them with equals against string codes, not against int
     * values.
     */
    public static final String HTTP_CODE_200 = "200";

    public static final String HTTP_CODE_401 = "401";

    public static final String HTTP_CODE_500 = "500";

    /**
     * Both prefixes include the :// separator, so one startsWith check covers the whole scheme.
     */
    public static final String HTTP = "http://";

    public static final String HTTPS = "https://";

    public static final String UTM_PARAMS = "utmParams";

    /**
     * Field keys for a jump target: its type, its URL and whether login is needed.
     */
    public static final String SCHEMA_TYPE = "schemaType";

    public static final String SCHEMA_URL = "schemaUrl";

    public static final String SCHEMA_NEED_LOGIN = "schemaNeedLogin";


    public static final String TRUE = "true";
    public static final String FALSE = "false";

    public static final String PREFIX = "";

    /**
     * 没有绑定account
     */
    public static final String NOT_BINDING_ACCOUNT = "";

    /**
     * 没有绑定account,account类型
     */
    public static final String NOT_BINDING_ACCOUNT_STRING_FLAG = "NORMAL";

    /**
     * Prepaid
     */
    public static final String PREPAID_ACCOUNT_STRING_FLAG = "PREPAID";
    /**
     * Numeric codes pair with the word flags: prepaid 0, postpaid 1, hybrid 2. VIP postpaid has
     * only a word flag here and no numeric code.
     */
    public static final String PREPAID_ACCOUNT = "0";

    /**
     * VIP Postpaid
     */
    public static final String VIPPOSTPAID_ACCOUNT_STRING_FLAG = "VIPPOSTPAID";

    /**
     * Postpaid
     */
    public static final String POSTPAID_ACCOUNT_STRING_FLAG = "POSTPAID";
    public static final String POSTPAID_ACCOUNT = "1";

    /**
     * Hybrid
     */
    public static final String HYBIRD_ACCOUNT_STRING_FLAG = "HYBIRD";
    /**
     * The matching word flag holds the text HYBIRD, so comparisons must use that exact text.
     */
    public static final String HYBRID_ACCOUNT = "2";
}
