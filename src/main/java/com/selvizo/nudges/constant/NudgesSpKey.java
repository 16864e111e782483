package com.selvizo.nudges.constant;

/**
 * @ClassName NudgesSpKey
 * @Description 存入Sp的Key
 */
public class NudgesSpKey {

    //国际平台BaseUrl Key
    public static final String NUDGES_BASEURL="NUDGES_BASEURL";
    //国际平台WS Key
    public static final String NUDGES_WS_BASEURL ="NUDGES_WS_BASEURL";
    //国测平台BaseUrl Key
    public static final String NUDGES_CEG_BASEURL="NUDGES_CEG_BASEURL";
    //国测平台WS Key
    public static final String NUDGES_CEG_WS_BASEURL ="NUDGES__CEG_WS_BASEURL";
    //APP_ID KEY
    public static final String NUDGES_APP_ID="NUDGES_APP_ID";
    //APP_SECRET_KEY
    public static final String NUDGES_APP_SECRET="NUDGES_APP_SECRET";
}
