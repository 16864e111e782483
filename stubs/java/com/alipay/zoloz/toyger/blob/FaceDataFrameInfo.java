/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.alipay.zoloz.toyger.blob;

/** Device-risk data attached to the face data of a session. */
public class FaceDataFrameInfo {

    public static boolean info_got = false;
    public static String info_cache;
    public static String info_cache_bak;
}
