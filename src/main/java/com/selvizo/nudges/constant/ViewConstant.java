package com.selvizo.nudges.constant;

/**
 * @ClassName ViewConstant
 * @Description 判断View常量
 */
public class ViewConstant {
    //AdapterView ListView/GridView
    public static final String ADAPTER_VIEW="AdapterView";
    //RecyclerView
    public static final String RECYCLER_VIEW="RecyclerView";
}
