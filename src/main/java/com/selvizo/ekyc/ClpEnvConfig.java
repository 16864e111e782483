/*
 * Picks one set of service endpoints and login values from a table of named deployment
 * environments, and publishes them through public static fields. One static initializer runs when
 * the class is first used, in this order: field initializers set defaults, a switch on the private
 * selector product_host_type overwrites the environment-dependent fields, an optional "clp.host"
 * system property then redirects the main hosts, and finally ECARE_BASE_URL is copied from HOST.
 * Java runs this initializer before other classes can read the fields, so readers see the resolved
 * values. Changing environment means giving the selector another PRODUCT_HOST_TYPE_* constant and
 * rebuilding.
 */
package com.selvizo.ekyc;

/**
 * All members are static, so the class works as a holder of values rather than as an object; the
 * non-final fields get their values during class initialization.
 */
public class ClpEnvConfig {

    /**
     * The PRODUCT_HOST_TYPE_* strings are the keys the static switch compares against the
     * selector. They are static final String literals, which makes them compile-time constants, as
     * Java requires for case labels; two constants with the same value would stop the switch
     * compiling with a duplicate label.
     */
    public static final String PRODUCT_HOST_TYPE_CLP_TM_TEST = "clp_tm_test";//clp,测试
    public static final String PRODUCT_HOST_TYPE_CLP_TM_OBTEST = "clp_tm_ob_test";//clp,测试
    public static final String PRODUCT_HOST_TYPE_CLP_SDEC = "clp_sdec";//clp_sdec-sdec测试
    public static final String PRODUCT_HOST_TYPE_CLP_TM_NEW_PRE_PRODUCTION = "clp_tm_new_pre_production";//clp,新预发布
    public static final String PRODUCT_HOST_TYPE_CLP_TM_BSS = "clp_tm_bss";//clp,bss
    public static final String PRODUCT_HOST_TYPE_CLP_TM_POC = "clp_tm_poc";//clp,poc
    public static final String PRODUCT_HOST_TYPE_TM_CD = "tm_cd";
    public static final String PRODUCT_HOST_TYPE_TM_DEV = "tm_dev";//开发
    public static final String PRODUCT_HOST_TYPE_TM_TST = "tm_tst";//tst环境
    public static final String PRODUCT_HOST_TYPE_TM_EVE = "tm_e2e";//e2e测试
    public static final String PRODUCT_HOST_TYPE_TM_UAT = "tm_uat";//uat
    public static final String PRODUCT_HOST_TYPE_TM_UAT_CLOUD_DOWN = "tm_uat_cloud_down";//测试cloud_down异常
    public static final String PRODUCT_HOST_TYPE_TM_MIG = "tm_mig";//migration
    public static final String PRODUCT_HOST_TYPE_TM_PREPROD = "tm_preprod";//预发布
    public static final String PRODUCT_HOST_TYPE_TM_PREPROD_443 = "tm_preprod_443";//预发布
    public static final String PRODUCT_HOST_TYPE_TM_RELEASE_TEMP = "tm_release_temp";//正式环境-临时使用
    public static final String PRODUCT_HOST_TYPE_TM_RELEASE = "tm_release";//正式环境
    public static final String PRODUCT_HOST_TYPE_TM_INNER_RELEASE = "tm_inner_release";//内网正式环境
    public static final String PRODUCT_HOST_TYPE_TM_FOREVER_DR = "tm_forever_dr";//灾备环境
    public static final String PRODUCT_HOST_TYPE_TM_RELEASE_DOMAIN = "tm_release_domain";//正式环境,域名地址
    public static final String PRODUCT_HOST_TYPE_TM_ESALES = "tm_esales";//esales
    public static final String PRODUCT_HOST_TYPE_BOL_TEST = "bol_test";//BOL,测试
    public static final String PRODUCT_HOST_TYPE_BOL_PRE_PRODUCTION = "bol_pre_production";//BOL,预生产
    public static final String PRODUCT_HOST_TYPE_BOL_RELEASE = "bol_release";//BOL,正式环境
    public static final String PRODUCT_HOST_TYPE_BOL_RELEASE_DOMAIN = "bol_release_domain";//BOL,正式环境；域名
    public static final String PRODUCT_HOST_TYPE_BOL_DEBUG = "bol_debug";//BOL,本地调试
    public static final String PRODUCT_HOST_TYPE_POST_TEST = "post_test";


    /**
     * Set by every case of the switch and replaced by the clp.host property when present; its
     * final value is copied to ECARE_BASE_URL, so the two agree right after initialization.
     */
    public static String HOST;
    public static String ECARE_WSC_URL;
    /**
     * Its form varies by case: most environments use the bare host, while CLP_SDEC and every BOL
     * case append "/promotion-rest-boot/", and the clp.host override always appends that path.
     */
    public static String PROMOTION_URL;
    /**
     * Has no initializer, so it is null until a case assigns it; the CLP_TM_TEST case does not
     * assign it, leaving it null in that environment unless clp.host is given.
     */
    public static String DMC_URL;

    /**
     * The username and password pair sent with the UCC endpoints; each case picks one of a few
     * pairs. Neither field has a default or is touched by the clp.host override, so a selector
     * that matches no case leaves both null.
     */
    public static String UCC_USER_NAME;
    public static String UCC_USER_PWD;

    /**
     * Final and outside the switch, so it is the same in every environment and the clp.host
     * override leaves it alone.
     */
    public static final String SA_SERVER_URL = "http://203.0.113.10:8106/sa?project=default";

    /**
     * These three initializers run before the static block, because Java executes static field
     * initializers and static blocks in source order. Every case in the switch then overwrites all
     * three, so these values survive only when the selector matches no case.
     */
    public static String UCC_URL_FILE = "http://172.16.25.133:8588/mmgw/files?path=";
    public static String UCC_URL_API = "http://172.16.25.133:8588/mmgw/channels/api/";
    public static String UCC_URL_WS = "ws://172.16.25.133:8588/mmgw/third-party/app/websocket?flowNo=";
    /**
     * Like SA_SERVER_URL, a final value that every environment shares and nothing in the static
     * block changes.
     */
    public static final String MPAAS_URL = "https://apps.vendor.example//bssgw/customer/clp/v1/miniApps";


    /**
     * Starts empty and is assigned only in the BOL_RELEASE, BOL_RELEASE_DOMAIN and BOL_DEBUG
     * cases, each pointing at a local.json resource on that environment's server; in every other
     * environment it stays the empty string rather than null.
     */
    public static String JSONHOST = "";
    /**
     * Null until the last statement of the static block, which copies HOST into it after the
     * override, so it reflects clp.host whenever that property is set.
     */
    public static String ECARE_BASE_URL;

    /**
     * Empty-string default; CLP_SDEC is the only case that does not assign it, so that environment
     * keeps "" here.
     */
    public static String KBS_PORTAL_PREFIX ="";

    // 当前使用的环境
    private static String product_host_type = PRODUCT_HOST_TYPE_TM_RELEASE_DOMAIN;

    /**
     * Change the host port and url in this class
     */

    static {
        // Compares product_host_type with each label; a Java switch on a String matches by equals,
        // so the match is exact and case-sensitive. There is no default branch, so a value
        // matching no label skips the whole switch and leaves each field at its initializer value
        // (null for HOST, ECARE_WSC_URL, PROMOTION_URL, DMC_URL and the UCC credentials). Each
        // case ends in break so it does not fall through into the next environment's assignments.
        switch (product_host_type) {
            // Unlike most cases, this one sets no DMC_URL, and its UCC URLs point at the same
            // server as HOST rather than at the external HTTPS gateway that most other cases
            // share.
            case PRODUCT_HOST_TYPE_CLP_TM_TEST:
                HOST = "http://10.10.193.141";
                ECARE_WSC_URL = "http://10.10.193.141";
                PROMOTION_URL = "http://10.10.193.141";
                UCC_USER_NAME = "app_user_b";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_2";
                UCC_URL_FILE = "http://10.10.193.141/mmgw/files?path=";
                UCC_URL_API = "http://10.10.193.141/mmgw/channels/api/";
                UCC_URL_WS = "ws://10.10.193.141/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://203.0.113.20/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_CLP_TM_OBTEST:
                HOST = "http://172.16.82.240:80";
                ECARE_WSC_URL = "http://172.16.82.240:80";
                PROMOTION_URL = "http://172.16.82.240:80";
                DMC_URL = "http://10.10.193.141";
                UCC_USER_NAME = "app_user_a";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_1";
                UCC_URL_FILE = "https://chat.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://chat.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://chat.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://203.0.113.20/portal-web/";
                break;
            // Here PROMOTION_URL carries the "/promotion-rest-boot/" path, and KBS_PORTAL_PREFIX
            // is not set, so it stays "".
            case PRODUCT_HOST_TYPE_CLP_SDEC:
                HOST = "http://10.10.193.175:8070";
                ECARE_WSC_URL = "http://10.10.193.175:8070";
                PROMOTION_URL = "http://10.10.193.175:8070/promotion-rest-boot/";
                DMC_URL = "http://10.10.193.175:8070";
                UCC_USER_NAME = "app_user_c";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_3";
                UCC_URL_FILE = "http://10.10.193.175:8070/mmgw/files?path=";
                UCC_URL_API = "http://10.10.193.175:8070/mmgw/channels/api/";
                UCC_URL_WS = "ws://10.10.193.175:8070/mmgw/third-party/app/websocket?flowNo=";
                break;
            case PRODUCT_HOST_TYPE_CLP_TM_NEW_PRE_PRODUCTION:
                HOST = "http://10.10.193.40";
                ECARE_WSC_URL = "http://10.10.193.40";
                PROMOTION_URL = "http://10.10.193.40";
                DMC_URL = "http://172.16.82.240:80";
                UCC_USER_NAME = "app_user_a";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_1";
                UCC_URL_FILE = "https://chat.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://chat.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://chat.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://203.0.113.20/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_CLP_TM_BSS:
                HOST = "http://10.10.178.14";
                ECARE_WSC_URL = "http://10.10.178.14";
                PROMOTION_URL = "http://10.10.178.14";
                DMC_URL = "http://10.10.178.14";
                UCC_USER_NAME = "app_user_a";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_1";
                UCC_URL_FILE = "https://chat.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://chat.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://chat.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://203.0.113.20/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_CLP_TM_POC:
                HOST = "http://203.0.113.20:80";
                ECARE_WSC_URL = "http://203.0.113.20:80";
                PROMOTION_URL = "http://203.0.113.20:80";
                DMC_URL = "http://203.0.113.20:80";
                UCC_USER_NAME = "app_user_b";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_2";
                UCC_URL_FILE = " http://203.0.113.20/mmgw/files?path=";
                UCC_URL_API = " http://203.0.113.20/mmgw/channels/api/";
                UCC_URL_WS = "ws://203.0.113.20/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://203.0.113.20/portal-web/";
                break;
            // Most TM cases follow this pattern: HOST, ECARE_WSC_URL, PROMOTION_URL and DMC_URL
            // share one base, KBS_PORTAL_PREFIX is that base plus "/portal-web/", and the UCC
            // fields use the same credential pair and HTTPS gateway URLs.
            case PRODUCT_HOST_TYPE_TM_CD:
                HOST = "http://10.10.201.45:80";
                ECARE_WSC_URL = "http://10.10.201.45:80";
                PROMOTION_URL = "http://10.10.201.45:80";
                DMC_URL = "http://10.10.201.45:80";
                UCC_USER_NAME = "app_user_a";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_1";
                UCC_URL_FILE = "https://chat.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://chat.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://chat.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://10.10.201.45:80/portal-web/";
                break;
            // Unlike its neighbours, this case points KBS_PORTAL_PREFIX at the same portal as
            // TM_CD instead of at its own HOST.
            case PRODUCT_HOST_TYPE_TM_DEV:
                HOST = "https://dev.vendor.example:8083";
                ECARE_WSC_URL = "https://dev.vendor.example:8083";
                PROMOTION_URL = "https://dev.vendor.example:8083";
                DMC_URL = "https://dev.vendor.example:8083";
                UCC_USER_NAME = "app_user_a";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_1";
                UCC_URL_FILE = "https://chat.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://chat.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://chat.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://10.10.201.45:80/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_TM_TST:
                HOST = "https://172.16.84.163:8083";
                ECARE_WSC_URL = "https://172.16.84.163:8083";
                PROMOTION_URL = "https://172.16.84.163:8083";
                DMC_URL = "https://172.16.84.163:8083";
                UCC_USER_NAME = "app_user_a";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_1";
                UCC_URL_FILE = "https://chat.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://chat.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://chat.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "https://172.16.84.163:8083/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_TM_EVE:
                HOST = "http://10.10.192.178:8083";
                ECARE_WSC_URL = "http://10.10.192.178:8083";
                PROMOTION_URL = "http://10.10.192.178:8083";
                DMC_URL = "http://10.10.192.178:8083";
                UCC_USER_NAME = "app_user_a";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_1";
                UCC_URL_FILE = "https://chat.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://chat.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://chat.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://10.10.192.178:8083/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_TM_UAT:
                HOST = "http://172.21.152.88:843";
                ECARE_WSC_URL = "http://172.21.152.88:843";
                PROMOTION_URL = "http://172.21.152.88:843";
                DMC_URL = "http://172.21.152.88:843";
                UCC_USER_NAME = "app_user_a";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_1";
                UCC_URL_FILE = "https://chat.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://chat.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://chat.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://172.21.152.88:843/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_TM_UAT_CLOUD_DOWN:
                HOST = "http://172.18.6.134:843";
                ECARE_WSC_URL = "http://172.18.6.134:843";
                PROMOTION_URL = "http://172.18.6.134:843";
                DMC_URL = "http://172.18.6.134:843";
                UCC_USER_NAME = "app_user_a";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_1";
                UCC_URL_FILE = "https://chat.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://chat.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://chat.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://172.18.6.134:843/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_TM_MIG:
                HOST = "https://account-test.carrier.example";
                ECARE_WSC_URL = "https://account-test.carrier.example";
                PROMOTION_URL = "https://account-test.carrier.example";
                DMC_URL = "https://account-test.carrier.example";
                UCC_USER_NAME = "app_user_a";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_1";
                UCC_URL_FILE = "https://chat.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://chat.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://chat.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "https://account-test.carrier.example/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_TM_PREPROD:
                HOST = "http://172.18.6.130:843";
                ECARE_WSC_URL = "http://172.18.6.130:843";
                PROMOTION_URL = "http://172.18.6.130:843";
                DMC_URL = "http://172.18.6.130:843";
                UCC_USER_NAME = "app_user_a";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_1";
                UCC_URL_FILE = "https://chat.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://chat.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://chat.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://172.18.6.130:843/portal-web/";
                break;
            // Same server as TM_PREPROD but reached over HTTPS on a different port, so every
            // derived URL, the portal prefix included, changes scheme and port together.
            case PRODUCT_HOST_TYPE_TM_PREPROD_443:
                HOST = "https://172.18.6.130:443";
                ECARE_WSC_URL = "https://172.18.6.130:443";
                PROMOTION_URL = "https://172.18.6.130:443";
                DMC_URL = "https://172.18.6.130:443";
                UCC_USER_NAME = "app_user_a";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_1";
                UCC_URL_FILE = "https://chat.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://chat.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://chat.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "https://172.18.6.130:443/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_TM_RELEASE_TEMP:
                HOST = "http://10.10.192.160:80";//内网,正式环境
                ECARE_WSC_URL = "http://10.10.192.160:80";
                PROMOTION_URL = "http://10.10.192.160:80";
                DMC_URL = "http://10.10.192.160:80";
                UCC_USER_NAME = "app_user_a";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_1";
                UCC_URL_FILE = "https://chat.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://chat.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://chat.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://10.10.192.160:80/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_TM_RELEASE:
                HOST = "https://172.21.152.6:443";//内网,正式环境
                ECARE_WSC_URL = "https://172.21.152.6:443";
                PROMOTION_URL = "https://172.21.152.6:443";
                DMC_URL = "https://172.21.152.6:443";
                UCC_USER_NAME = "app_user_a";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_1";
                UCC_URL_FILE = "https://chat.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://chat.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://chat.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "https://172.21.152.6:443/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_TM_INNER_RELEASE:
                HOST = "https://172.21.151.27:8083";//内网,正式环境
                ECARE_WSC_URL = "https://172.21.151.27:8083";
                PROMOTION_URL = "https://172.21.151.27:8083";
                DMC_URL = "https://172.21.151.27:8083";
                UCC_USER_NAME = "app_user_a";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_1";
                UCC_URL_FILE = "https://chat.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://chat.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://chat.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "https://172.21.151.27:8083/portal-web/";
                break;
            // This is the case that runs as the code stands, because product_host_type is
            // initialized to PRODUCT_HOST_TYPE_TM_RELEASE_DOMAIN; its values are the ones in use
            // unless clp.host redirects the main hosts.
            case PRODUCT_HOST_TYPE_TM_RELEASE_DOMAIN:
                HOST = "https://account.carrier.example";//域名,正式环境
                ECARE_WSC_URL = "https://account.carrier.example";
                PROMOTION_URL = "https://account.carrier.example";
                DMC_URL = "https://account.carrier.example";
                UCC_USER_NAME = "app_user_a";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_1";
                UCC_URL_FILE = "https://chat.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://chat.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://chat.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "https://account.carrier.example/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_TM_ESALES:
                HOST = "https://dealer.carrier.example";
                ECARE_WSC_URL = "https://dealer.carrier.example";
                PROMOTION_URL = "https://dealer.carrier.example";
                DMC_URL = "https://dealer.carrier.example";
                UCC_USER_NAME = "app_user_a";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_1";
                UCC_URL_FILE = "https://chat.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://chat.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://chat.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "https://dealer.carrier.example/portal-web/";
                break;
            // The BOL cases differ from the TM ones: PROMOTION_URL carries the
            // "/promotion-rest-boot/" path, they share a different credential pair, and the test,
            // pre-production and debug variants send UCC traffic over plain HTTP and WS to the
            // same server as the UCC defaults above.
            case PRODUCT_HOST_TYPE_BOL_TEST:
                HOST = "http://10.10.192.48:80";//BOL,TEST
                ECARE_WSC_URL = "http://10.10.192.48:80";
                PROMOTION_URL = "http://10.10.192.48:80/promotion-rest-boot/";
                DMC_URL = "http://10.10.192.48:80";
                UCC_USER_NAME = "app_user_c";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_3";
                UCC_URL_FILE = "http://172.16.25.133:8588/mmgw/files?path=";
                UCC_URL_API = "http://172.16.25.133:8588/mmgw/channels/api/";
                UCC_URL_WS = "ws://172.16.25.133:8588/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://203.0.113.20/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_BOL_PRE_PRODUCTION:
                HOST = "http://10.10.193.40:80";//BOL,预发布
                ECARE_WSC_URL = "http://10.10.193.40:80";
                PROMOTION_URL = "http://10.10.193.40:80/promotion-rest-boot/";
                DMC_URL = "http://10.10.193.40:80";
                UCC_USER_NAME = "app_user_c";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_3";
                UCC_URL_FILE = "http://172.16.25.133:8588/mmgw/files?path=";
                UCC_URL_API = "http://172.16.25.133:8588/mmgw/channels/api/";
                UCC_URL_WS = "ws://172.16.25.133:8588/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://203.0.113.20/portal-web/";
                break;
            // Besides the usual fields, this case sets JSONHOST to a local.json path on the same
            // server as HOST, one of only three cases that set it.
            case PRODUCT_HOST_TYPE_BOL_RELEASE:
                HOST = "http://203.0.113.30";//BOL,正式环境
                ECARE_WSC_URL = "http://203.0.113.30";
                PROMOTION_URL = "http://203.0.113.30/promotion-rest-boot/";
                DMC_URL = "http://203.0.113.30";
                UCC_USER_NAME = "app_user_c";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_3";
                UCC_URL_FILE = "https://chat.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://chat.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://chat.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://203.0.113.20/portal-web/";
                JSONHOST = "http://203.0.113.30/i18n/app/clp/local.json";
                break;
            case PRODUCT_HOST_TYPE_BOL_RELEASE_DOMAIN:
                HOST = "https://portal.vendor.example";//BOL,正式环境
                ECARE_WSC_URL = "https://portal.vendor.example";
                PROMOTION_URL = "https://portal.vendor.example/promotion-rest-boot/";
                DMC_URL = "https://portal.vendor.example";
                UCC_USER_NAME = "app_user_c";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_3";
                UCC_URL_FILE = "https://chat.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://chat.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://chat.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://203.0.113.20/portal-web/";
                JSONHOST = "https://portal.vendor.example/i18n/app/clp/local.json";
                break;
            // PROMOTION_URL and DMC_URL use a different port from HOST and ECARE_WSC_URL here, and
            // JSONHOST follows the promotion and DMC port rather than HOST's.
            case PRODUCT_HOST_TYPE_BOL_DEBUG:
                HOST = "http://10.45.80.101:8787";//BOL,本地调试
                ECARE_WSC_URL = "http://10.45.80.101:8787";
                PROMOTION_URL = "http://10.45.80.101:8090/promotion-rest-boot/";
                DMC_URL = "http://10.45.80.101:8090";
                UCC_USER_NAME = "app_user_c";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_3";
                UCC_URL_FILE = "http://172.16.25.133:8588/mmgw/files?path=";
                UCC_URL_API = "http://172.16.25.133:8588/mmgw/channels/api/";
                UCC_URL_WS = "ws://172.16.25.133:8588/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://203.0.113.20/portal-web/";
                JSONHOST = "http://10.45.80.101:8090/i18n/app/clp/local.json";
                break;
            // Follows the common TM pattern, with all four hosts and the portal prefix on one
            // base.
            case PRODUCT_HOST_TYPE_POST_TEST:
                HOST = "http://172.16.22.5:9110";
                ECARE_WSC_URL = "http://172.16.22.5:9110";
                PROMOTION_URL = "http://172.16.22.5:9110";
                DMC_URL = "http://172.16.22.5:9110";
                UCC_USER_NAME = "app_user_a";
                UCC_USER_PWD = "PLACEHOLDER_PASSWORD_1";
                UCC_URL_FILE = "https://chat.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://chat.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://chat.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://172.16.22.5:9110/portal-web/";
                break;
        }
        // A server on this machine for runs and tests: -Dclp.host=http://127.0.0.1:PORT points the
        // ecare, web, promotion and DMC hosts at it, as in widget/constant/ClpEnvConfig.
        String localHost = System.getProperty("clp.host");
        // System.getProperty returns null when the property is absent, so the switch's choices
        // stand. Any non-null value wins, even an empty string. With -Dclp.host set to a value H,
        // HOST, ECARE_WSC_URL and DMC_URL become H and PROMOTION_URL becomes H +
        // "/promotion-rest-boot/"; an empty value gives "" and "/promotion-rest-boot/".
        if (localHost != null) {
            // Java evaluates a chained assignment right to left, storing the same string in
            // DMC_URL, then ECARE_WSC_URL, then HOST. The UCC URLs and credentials,
            // KBS_PORTAL_PREFIX and JSONHOST keep the selected environment's values, so they still
            // point at that environment's servers.
            HOST = ECARE_WSC_URL = DMC_URL = localHost;
            // Always appends the path, whatever form the selected case used, so the override
            // yields the path-style promotion URL even for TM environments whose PROMOTION_URL was
            // a bare host.
            PROMOTION_URL = localHost + "/promotion-rest-boot/";
        }

        // Must stay after the override so ECARE_BASE_URL matches the final HOST; placed above the
        // if, it would keep the switch's host while HOST pointed at clp.host.
        ECARE_BASE_URL = HOST;
    }
}
