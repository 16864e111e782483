/*
 * Picks one set of server endpoints and credentials for the app once, when the class is first
 * initialized, and publishes them as public static fields. The static block compares the private
 * selector string with the constant case labels, and the matching case assigns the host,
 * web-service, promotion, DMC and UCC values, and in some cases JSONHOST and the portal prefix. A
 * JVM system property can then point four of those hosts at one local server. ECARE_BASE_URL is
 * copied from HOST last, so it picks up that redirect. Fields that no case assigns keep their
 * initializers, or null when they have none.
 */
package com.selvizo.widget.constant;

/**
 * All state is static and is fixed during class initialization, which runs once per class loader
 * on first active use. Reading only a compile-time constant here, such as a PRODUCT_HOST_TYPE_*
 * value, MPAAS_URL or SA_SERVER_URL, is inlined by the compiler and does not run the static block.
 * The fields are not final, so any code may still overwrite them afterwards.
 */
public class ClpEnvConfig {
    /**
     * Base host of the selected environment. It is null if the selector matches no case and
     * clp.host is unset. The end of the static block copies it into ECARE_BASE_URL.
     */
    public static String HOST;
    /**
     * Every case and the clp.host override give this the same value as HOST.
     */
    public static String ECARE_WSC_URL;
    /**
     * Depending on the case, this is either the bare environment host or the host followed by
     * /promotion-rest-boot/. The clp.host override always uses the suffixed form.
     */
    public static String PROMOTION_URL;

    /**
     * Only three cases assign this. Every other case, and the default, leave it as the
     * initializer's empty string, and the clp.host override does not touch it.
     */
    public static String JSONHOST = "";
    /**
     * Every case except the one for PRODUCT_HOST_TYPE_CLP_SDEC assigns this. Under that case or
     * the default it keeps its empty initializer.
     */
    public static String KBS_PORTAL_PREFIX = "";
    /**
     * This has no initializer. It is assigned as the very last step of the static block so that it
     * equals HOST after any clp.host override.
     */
    public static String ECARE_BASE_URL;
    /**
     * This fixed constant sits outside the environment selection. No case and no override changes
     * it.
     */
    public static final String MPAAS_URL = "https://mpaas.vendor.example//bssgw/customer/clp/v1/miniApps";

    /**
     * Every case except the one for PRODUCT_HOST_TYPE_CLP_TM_TEST assigns this. That case leaves
     * it null unless clp.host supplies a value.
     */
    public static String DMC_URL;
    /**
     * This credential pair is assigned together with the UCC URLs in each case. It is null when no
     * case matches, and the clp.host override leaves it alone.
     */
    public static String UCC_USER_NAME;
    public static String UCC_USER_PWD;
    /**
     * Field initializers run before the static block, and every case overwrites all three UCC
     * URLs. So these starting values survive only when the selector matches no case.
     */
    public static String UCC_URL_API = "http://172.16.25.133:8588/mmgw/channels/api/";
    public static String UCC_URL_FILE = "http://172.16.25.133:8588/mmgw/files?path=";
    public static String UCC_URL_WS = "ws://172.16.25.133:8588/mmgw/third-party/app/websocket?flowNo=";

    /**
     * Like MPAAS_URL, this is a constant that no environment choice or override affects.
     */
    public static final String SA_SERVER_URL = "http://203.0.113.10:8106/sa?project=default";

    /**
     * The selector values below are case labels in the static switch. Each must therefore stay a
     * static final String initialized with a literal, which makes it a compile-time constant, and
     * no two may share a value, or the switch will not compile.
     */
    static public final String PRODUCT_HOST_TYPE_BOL_DEBUG = "bol_debug"; //bol debug包
    static public final String PRODUCT_HOST_TYPE_BOL_RELEASE = "bol_release"; //bol release包
    static public final String PRODUCT_HOST_TYPE_CLP_TM_POC = "clp_tm_poc";
    static public final String PRODUCT_HOST_TYPE_CLP_TM_TEST = "clp_tm_test";
    static public final String PRODUCT_HOST_TYPE_CLP_TM_OBTEST = "clp_tm_ob_test";
    static public final String PRODUCT_HOST_TYPE_CLP_TM_NEW_PRE_PRODUCTION = "clp_tm_new_pre_production";
    static public final String PRODUCT_HOST_TYPE_CLP_TM_BSS = "clp_tm_bss";

    // TM 发布
    static public final String PRODUCT_HOST_TYPE_TM_RELEASE = "tm_release";
    static public final String PRODUCT_HOST_TYPE_TM_RELEASE_DOMAIN = "tm_release_domain";
    static public final String PRODUCT_HOST_TYPE_TM_PREPROD = "tm_preprod";
    static public final String PRODUCT_HOST_TYPE_TM_PREPROD_443 = "tm_preprod_443";
    static public final String PRODUCT_HOST_TYPE_TM_CD = "tm_cd";
    static public final String PRODUCT_HOST_TYPE_TM_DEV = "tm_dev";   //TM 开发
    static public final String PRODUCT_HOST_TYPE_BOL_TEST = "bol_test"; //BOL测试
    static public final String PRODUCT_HOST_TYPE_BOL_PRE_PRODUCTION = "bol_pre_production"; //BOL预发布
    static public final String PRODUCT_HOST_TYPE_BOL_RELEASE_DOMAIN = "bol_release_domain";
    /**
     * Selects the environment. It is private and assigned nowhere else, so only this initializer
     * decides which case runs. It must stay declared above the static block, because reading it by
     * simple name before its declaration would not compile. The String switch matches with equals,
     * so case matters. A value that matches no constant falls to the empty default, and null would
     * make the switch throw NullPointerException.
     */
    private static String product_host_type = "tm_release_domain";
    static public final String PRODUCT_HOST_TYPE_TM_UAT = "tm_uat"; //UAT环境
    static public final String PRODUCT_HOST_TYPE_TM_UAT_CLOUD_DOWN = "tm_uat_cloud_down"; // UAT环境云降级
    static public final String PRODUCT_HOST_TYPE_TM_MIG = "tm_mig"; // MIG
    static public final String PRODUCT_HOST_TYPE_TM_TST = "tm_tst"; // TST
    static public final String PRODUCT_HOST_TYPE_POST_TEST = "post_test";
    static public final String PRODUCT_HOST_TYPE_TM_ESALES = "tm_esales";
    static public final String PRODUCT_HOST_TYPE_TM_EVE = "tm_e2e";
    static public final String PRODUCT_HOST_TYPE_TM_INNER_RELEASE = "tm_inner_release";
    static public final String PRODUCT_HOST_TYPE_TM_FOREVER_DR = "tm_forever_dr";
    static public final String PRODUCT_HOST_TYPE_CLP_SDEC = "clp_sdec"; // SDEC
    static public final String PRODUCT_HOST_TYPE_TM_RELEASE_TEMP = "tm_release_temp"; //临时测试地址

    static {
        // Runs once during class initialization. Trace with the current selector:
        // "tm_release_domain" equals PRODUCT_HOST_TYPE_TM_RELEASE_DOMAIN, so that case sets the
        // host and UCC fields, leaves JSONHOST empty, and breaks. Changing the selector later has
        // no effect, because this block never runs again.
        switch (product_host_type) {
            // Each case assigns its fields and ends in break. Without a break, control would fall
            // through and the next case would overwrite these values.
            case PRODUCT_HOST_TYPE_BOL_DEBUG: // bol debug包
                // In this case HOST and ECARE_WSC_URL share one port, while PROMOTION_URL, DMC_URL
                // and JSONHOST use another port on the same machine.
                HOST = "http://10.45.80.101:8787";
                ECARE_WSC_URL = "http://10.45.80.101:8787";
                PROMOTION_URL = "http://10.45.80.101:8090/promotion-rest-boot/";
                DMC_URL = "http://10.45.80.101:8090";
                UCC_USER_NAME = "ucc_user_c";
                UCC_USER_PWD = "<ucc-password-c>";
                // These three assignments repeat the values the field initializers already hold.
                UCC_URL_API = "http://172.16.25.133:8588/mmgw/channels/api/";
                UCC_URL_FILE = "http://172.16.25.133:8588/mmgw/files?path=";
                UCC_URL_WS = "ws://172.16.25.133:8588/mmgw/third-party/app/websocket?flowNo=";
                JSONHOST = "http://10.45.80.101:8090/i18n/app/clp/local.json";
                KBS_PORTAL_PREFIX = "http://203.0.113.20/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_BOL_RELEASE: // bol release包
                HOST = "http://203.0.113.30";
                ECARE_WSC_URL = "http://203.0.113.30";
                PROMOTION_URL = "http://203.0.113.30/promotion-rest-boot/";
                DMC_URL = "http://203.0.113.30";
                UCC_USER_NAME = "ucc_user_c";
                UCC_USER_PWD = "<ucc-password-c>";
                UCC_URL_FILE = "https://ucc.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://ucc.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://ucc.vendor.example/mmgw/third-party/app/websocket?flowNo=";

                JSONHOST = "http://203.0.113.30/i18n/app/clp/local.json";

                KBS_PORTAL_PREFIX = "http://203.0.113.20/portal-web/";
                break;
            // Unlike the two cases above, this case and the BOL test case below do not set
            // JSONHOST, so it stays empty for them.
            case PRODUCT_HOST_TYPE_BOL_PRE_PRODUCTION: // bol 预发布包
                HOST = "http://10.10.193.40:80";
                ECARE_WSC_URL = "http://10.10.193.40:80";
                PROMOTION_URL = "http://10.10.193.40:80/promotion-rest-boot/";
                DMC_URL = "http://10.10.193.40:80";
                UCC_USER_NAME = "ucc_user_c";
                UCC_USER_PWD = "<ucc-password-c>";
                UCC_URL_FILE = "http://172.16.25.133:8588/mmgw/files?path=";
                UCC_URL_API = "http://172.16.25.133:8588/mmgw/channels/api/";
                UCC_URL_WS = "ws://172.16.25.133:8588/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://203.0.113.20/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_BOL_TEST: // BOL测试
                HOST = "http://10.10.192.48:80";
                ECARE_WSC_URL = "http://10.10.192.48:80";
                PROMOTION_URL = "http://10.10.192.48:80/promotion-rest-boot/";
                DMC_URL = "http://10.10.192.48:80";
                UCC_USER_NAME = "ucc_user_c";
                UCC_USER_PWD = "<ucc-password-c>";
                UCC_URL_FILE = "http://172.16.25.133:8588/mmgw/files?path=";
                UCC_URL_API = "http://172.16.25.133:8588/mmgw/channels/api/";
                UCC_URL_WS = "ws://172.16.25.133:8588/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://203.0.113.20/portal-web/";
                break;

            // This case sets PROMOTION_URL to the bare host, as do the PRODUCT_HOST_TYPE_CLP_TM_*
            // and PRODUCT_HOST_TYPE_TM_* cases. The BOL cases and the SDEC case append
            // /promotion-rest-boot/ instead.
            case PRODUCT_HOST_TYPE_CLP_TM_POC:
                HOST = "http://203.0.113.20:80";
                ECARE_WSC_URL = "http://203.0.113.20:80";
                PROMOTION_URL = "http://203.0.113.20:80";
                DMC_URL = "http://203.0.113.20:80";
                UCC_USER_NAME = "ucc_user_b";
                UCC_USER_PWD = "<ucc-password-b>";
                UCC_URL_FILE = " http://203.0.113.20/mmgw/files?path=";
                UCC_URL_API = " http://203.0.113.20/mmgw/channels/api/";
                UCC_URL_WS = "ws://203.0.113.20/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://203.0.113.20/portal-web/";
                break;

            // This case does not assign DMC_URL, so it keeps its null default unless clp.host
            // supplies one.
            case PRODUCT_HOST_TYPE_CLP_TM_TEST:
                HOST = "http://10.10.193.141";
                ECARE_WSC_URL = "http://10.10.193.141";
                PROMOTION_URL = "http://10.10.193.141";
                UCC_USER_NAME = "ucc_user_b";
                UCC_USER_PWD = "<ucc-password-b>";
                UCC_URL_FILE = "http://10.10.193.141/mmgw/files?path=";
                UCC_URL_API = "http://10.10.193.141/mmgw/channels/api/";
                UCC_URL_WS = "ws://10.10.193.141/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://203.0.113.20/portal-web/";
                break;

            case PRODUCT_HOST_TYPE_CLP_TM_NEW_PRE_PRODUCTION: // New TM Pre-prod
                HOST = "http://10.10.193.40";
                ECARE_WSC_URL = "http://10.10.193.40";
                PROMOTION_URL = "http://10.10.193.40";
                // Here DMC_URL names a different server from HOST. In most other cases HOST,
                // ECARE_WSC_URL, PROMOTION_URL and DMC_URL all hold one value.
                DMC_URL = "http://172.16.82.240:80";
                UCC_USER_NAME = "ucc_user_a";
                UCC_USER_PWD = "<ucc-password-a>";
                // This case and every later one except SDEC use the same https/wss set of UCC
                // endpoints, which the BOL release case above also uses.
                UCC_URL_FILE = "https://ucc.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://ucc.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://ucc.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://203.0.113.20/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_CLP_TM_OBTEST:
                HOST = "http://172.16.82.240:80";
                ECARE_WSC_URL = "http://172.16.82.240:80";
                PROMOTION_URL = "http://172.16.82.240:80";
                DMC_URL = "http://10.10.193.141";
                UCC_USER_NAME = "ucc_user_a";
                UCC_USER_PWD = "<ucc-password-a>";
                UCC_URL_FILE = "https://ucc.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://ucc.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://ucc.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://203.0.113.20/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_CLP_TM_BSS:
                HOST = "http://10.10.178.14";
                ECARE_WSC_URL = "http://10.10.178.14";
                PROMOTION_URL = "http://10.10.178.14";
                DMC_URL = "http://10.10.178.14";
                UCC_USER_NAME = "ucc_user_a";
                UCC_USER_PWD = "<ucc-password-a>";
                UCC_URL_FILE = "https://ucc.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://ucc.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://ucc.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://203.0.113.20/portal-web/";
                break;

            // TM release
            case PRODUCT_HOST_TYPE_TM_RELEASE:
                // In the TM_* cases, KBS_PORTAL_PREFIX is normally HOST plus /portal-web/. A host
                // change in one of these cases usually needs the same change in the prefix.
                HOST = "https://172.21.152.6:443";
                ECARE_WSC_URL = "https://172.21.152.6:443";
                PROMOTION_URL = "https://172.21.152.6:443";
                DMC_URL = "https://172.21.152.6:443";
                UCC_USER_NAME = "ucc_user_a";
                UCC_USER_PWD = "<ucc-password-a>";
                UCC_URL_FILE = "https://ucc.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://ucc.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://ucc.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "https://172.21.152.6:443/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_TM_INNER_RELEASE:
                HOST = "https://172.21.151.27:8083";
                ECARE_WSC_URL = "https://172.21.151.27:8083";
                PROMOTION_URL = "https://172.21.151.27:8083";
                DMC_URL = "https://172.21.151.27:8083";
                UCC_USER_NAME = "ucc_user_a";
                UCC_USER_PWD = "<ucc-password-a>";
                UCC_URL_FILE = "https://ucc.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://ucc.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://ucc.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "https://172.21.151.27:8083/portal-web/";
                break;
            // The current initializer of product_host_type selects this case.
            case PRODUCT_HOST_TYPE_TM_RELEASE_DOMAIN:
                HOST = "https://myaccount.carrier.example";
                ECARE_WSC_URL = "https://myaccount.carrier.example";
                PROMOTION_URL = "https://myaccount.carrier.example";
                DMC_URL = "https://myaccount.carrier.example";
                UCC_USER_NAME = "ucc_user_a";
                UCC_USER_PWD = "<ucc-password-a>";
                UCC_URL_FILE = "https://ucc.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://ucc.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://ucc.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "https://myaccount.carrier.example/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_TM_RELEASE_TEMP: // 临时测试地址
                HOST = "http://10.10.192.160:80";
                ECARE_WSC_URL = "http://10.10.192.160:80";
                PROMOTION_URL = "http://10.10.192.160:80";
                DMC_URL = "http://10.10.192.160:80";
                UCC_USER_NAME = "ucc_user_a";
                UCC_USER_PWD = "<ucc-password-a>";
                UCC_URL_FILE = "https://ucc.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://ucc.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://ucc.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://10.10.192.160:80/portal-web/";
                break;
            // The next case uses the same server as this one, reached over https on port 443
            // rather than http on port 843.
            case PRODUCT_HOST_TYPE_TM_PREPROD:
                HOST = "http://172.18.6.130:843";
                ECARE_WSC_URL = "http://172.18.6.130:843";
                PROMOTION_URL = "http://172.18.6.130:843";
                DMC_URL = "http://172.18.6.130:843";
                UCC_USER_NAME = "ucc_user_a";
                UCC_USER_PWD = "<ucc-password-a>";
                UCC_URL_FILE = "https://ucc.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://ucc.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://ucc.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://172.18.6.130:843/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_TM_PREPROD_443:
                HOST = "https://172.18.6.130:443";
                ECARE_WSC_URL = "https://172.18.6.130:443";
                PROMOTION_URL = "https://172.18.6.130:443";
                DMC_URL = "https://172.18.6.130:443";
                UCC_USER_NAME = "ucc_user_a";
                UCC_USER_PWD = "<ucc-password-a>";
                UCC_URL_FILE = "https://ucc.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://ucc.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://ucc.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "https://172.18.6.130:443/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_BOL_RELEASE_DOMAIN:
                // This is the third and last case that sets JSONHOST, here on HOST's own domain.
                // Its KBS_PORTAL_PREFIX, like that of the other BOL cases, is not derived from
                // HOST.
                HOST = "https://clp.vendor.example";
                ECARE_WSC_URL = "https://clp.vendor.example";
                PROMOTION_URL = "https://clp.vendor.example/promotion-rest-boot/";
                DMC_URL = "https://clp.vendor.example";
                UCC_USER_NAME = "ucc_user_c";
                UCC_USER_PWD = "<ucc-password-c>";
                UCC_URL_FILE = "https://ucc.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://ucc.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://ucc.vendor.example/mmgw/third-party/app/websocket?flowNo=";

                JSONHOST = "https://clp.vendor.example/i18n/app/clp/local.json";

                KBS_PORTAL_PREFIX = "http://203.0.113.20/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_TM_CD:
                HOST = "http://10.10.201.45:80";
                ECARE_WSC_URL = "http://10.10.201.45:80";
                PROMOTION_URL = "http://10.10.201.45:80";
                DMC_URL = "http://10.10.201.45:80";
                UCC_USER_NAME = "ucc_user_a";
                UCC_USER_PWD = "<ucc-password-a>";
                UCC_URL_FILE = "https://ucc.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://ucc.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://ucc.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://10.10.201.45:80/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_TM_EVE:
                HOST = "http://10.10.192.178:8083";
                ECARE_WSC_URL = "http://10.10.192.178:8083";
                PROMOTION_URL = "http://10.10.192.178:8083";
                DMC_URL = "http://10.10.192.178:8083";
                UCC_USER_NAME = "ucc_user_a";
                UCC_USER_PWD = "<ucc-password-a>";
                UCC_URL_FILE = "https://ucc.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://ucc.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://ucc.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://10.10.192.178:8083/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_TM_DEV:
                HOST = "https://dev.vendor.example:8083";
                ECARE_WSC_URL = "https://dev.vendor.example:8083";
                PROMOTION_URL = "https://dev.vendor.example:8083";
                DMC_URL = "https://dev.vendor.example:8083";
                UCC_USER_NAME = "ucc_user_a";
                UCC_USER_PWD = "<ucc-password-a>";
                UCC_URL_FILE = "https://ucc.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://ucc.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://ucc.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                // Here the portal prefix is the TM_CD case's host rather than HOST plus
                // /portal-web/. Editing this case's host therefore does not move the prefix.
                KBS_PORTAL_PREFIX = "http://10.10.201.45:80/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_TM_UAT:
                HOST = "http://172.21.152.88:843";
                ECARE_WSC_URL = "http://172.21.152.88:843";
                PROMOTION_URL = "http://172.21.152.88:843";
                DMC_URL = "http://172.21.152.88:843";
                UCC_USER_NAME = "ucc_user_a";
                UCC_USER_PWD = "<ucc-password-a>";
                UCC_URL_FILE = "https://ucc.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://ucc.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://ucc.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://172.21.152.88:843/portal-web/";
                break;

            case PRODUCT_HOST_TYPE_TM_UAT_CLOUD_DOWN:
                HOST = "http://172.18.6.134:843";
                ECARE_WSC_URL = "http://172.18.6.134:843";
                PROMOTION_URL = "http://172.18.6.134:843";
                DMC_URL = "http://172.18.6.134:843";
                UCC_USER_NAME = "ucc_user_a";
                UCC_USER_PWD = "<ucc-password-a>";
                UCC_URL_FILE = "https://ucc.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://ucc.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://ucc.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://172.18.6.134:843/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_TM_MIG: // MIG
                // HOST and KBS_PORTAL_PREFIX share this domain, so both need editing together.
                HOST = "https://myaccount-test.carrier.example";
                ECARE_WSC_URL = "https://myaccount-test.carrier.example";
                PROMOTION_URL = "https://myaccount-test.carrier.example";
                DMC_URL = "https://myaccount-test.carrier.example";
                UCC_USER_NAME = "ucc_user_a";
                UCC_USER_PWD = "<ucc-password-a>";
                UCC_URL_FILE = "https://ucc.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://ucc.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://ucc.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "https://myaccount-test.carrier.example/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_TM_TST: // TST
                HOST = "https://172.16.84.163:8083"; // TST
                ECARE_WSC_URL = "https://172.16.84.163:8083";
                PROMOTION_URL = "https://172.16.84.163:8083";
                DMC_URL = "https://172.16.84.163:8083";
                UCC_USER_NAME = "ucc_user_a";
                UCC_USER_PWD = "<ucc-password-a>";
                UCC_URL_FILE = "https://ucc.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://ucc.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://ucc.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "https://172.16.84.163:8083/portal-web/";
                break;
            case PRODUCT_HOST_TYPE_TM_ESALES: // esales
                HOST = "https://dealer.carrier.example"; // esales
                ECARE_WSC_URL = "https://dealer.carrier.example";
                PROMOTION_URL = "https://dealer.carrier.example";
                DMC_URL = "https://dealer.carrier.example";
                UCC_USER_NAME = "ucc_user_a";
                UCC_USER_PWD = "<ucc-password-a>";
                UCC_URL_FILE = "https://ucc.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://ucc.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://ucc.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "https://dealer.carrier.example/portal-web/";
                break;
            // Here the UCC URLs use HOST's own server and port. This is the one case that leaves
            // KBS_PORTAL_PREFIX at its empty initializer.
            case PRODUCT_HOST_TYPE_CLP_SDEC: // SDEC
                HOST = "http://10.10.193.175:8070";
                ECARE_WSC_URL = "http://10.10.193.175:8070";
                PROMOTION_URL = "http://10.10.193.175:8070/promotion-rest-boot/";
                DMC_URL = "http://10.10.193.175:8070";
                UCC_USER_NAME = "ucc_user_c";
                UCC_USER_PWD = "<ucc-password-c>";
                UCC_URL_API = "http://10.10.193.175:8070/mmgw/channels/api/";
                UCC_URL_FILE = "http://10.10.193.175:8070/mmgw/files?path=";
                UCC_URL_WS =  "ws://10.10.193.175:8070/mmgw/third-party/app/websocket?flowNo=";
                break;
            case PRODUCT_HOST_TYPE_POST_TEST:
                HOST = "http://172.16.22.5:9110";
                ECARE_WSC_URL = "http://172.16.22.5:9110";
                PROMOTION_URL = "http://172.16.22.5:9110";
                DMC_URL = "http://172.16.22.5:9110";
                UCC_USER_NAME = "ucc_user_a";
                UCC_USER_PWD = "<ucc-password-a>";
                UCC_URL_FILE = "https://ucc.vendor.example/mmgw/files?path=";
                UCC_URL_API = "https://ucc.vendor.example/mmgw/channels/api/";
                UCC_URL_WS = "wss://ucc.vendor.example/mmgw/third-party/app/websocket?flowNo=";
                KBS_PORTAL_PREFIX = "http://172.16.22.5:9110/portal-web/";
                break;
            // Reached when the selector matches no constant, and it assigns nothing. HOST,
            // ECARE_WSC_URL, PROMOTION_URL, DMC_URL and the UCC credentials stay null, and the UCC
            // URLs keep their initializers. ECARE_BASE_URL then ends up null unless clp.host is
            // set.
            default:
        }
        // A server on this machine for runs and tests: -Dclp.host=http://127.0.0.1:PORT points the
        // ecare, web, promotion and DMC hosts at it (the labels then come from the ecare host too).
        String localHost = System.getProperty("clp.host");
        // Only null skips the override. An empty property value is still applied, so the hosts
        // become the empty string.
        if (localHost != null) {
            // Chained assignment evaluates right to left and gives all three fields the same
            // value. KBS_PORTAL_PREFIX, JSONHOST and the UCC fields stay as the switch set them.
            HOST = ECARE_WSC_URL = DMC_URL = localHost;
            // The suffix is appended even when the selected case used a bare host. Example: a
            // property value X yields X/promotion-rest-boot/, and a value that already ends in a
            // slash produces a double slash before the path.
            PROMOTION_URL = localHost + "/promotion-rest-boot/";
        }
        // This must stay after the override. If it ran before it, ECARE_BASE_URL would keep the
        // switch's HOST while HOST itself pointed at the local server. With no matching case and
        // no property, it is null.
        ECARE_BASE_URL = HOST;
    }
}
