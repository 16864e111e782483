/*
 * Tests at runtime whether optional SDK classes are present, using the fully qualified names held
 * in its constants.
 */
package com.selvizo.basemodule.utils;

/**
 * 反射 判断是否存在 类
 */
public class ClassUtil {
    public static final String GA_CLASS_PATH = "com.google.firebase.analytics.FirebaseAnalytics";
    public static final String IWTRACE_CLASS_PATH = "com.selvizo.clp.tracedata.IWEventTrace";
    public static final String SHARE_PAY_SDK="sharepay.paylibrary.SarawakAPI";
    public static final String NUDGES_CLASS_PATH = "com.selvizo.nudges.util.DxpNudgesUtil";

    public static final String SENSORS_DATA_CLASS_PATH = "com.sensorsdata.analytics.android.sdk.SensorsDataAPI";



    /**
     * Class.forName also initializes the class it finds and runs its static initializers. Only
     * ClassNotFoundException maps to false, so any other error, such as one thrown by a failing
     * static initializer, is passed to the caller.
     */
    public static boolean checkClassExist(String fullClassName){
        boolean exist = true;
        try {
            Class.forName(fullClassName);
        } catch (ClassNotFoundException e) {
            exist = false;
        }
        return exist;
    }

}
