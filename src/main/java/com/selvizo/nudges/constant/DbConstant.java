package com.selvizo.nudges.constant;

/**
 * @ClassName DbConstant
 * @Description Db相关常量
 */
public class DbConstant {
    //Nudges表名
    public static final String NUDGES_TABLE_NAME="nudges";
    //Nudges Frequency表名
    public static final String NUDGES_FREQUENCY_TABLE_NAME="frequency";
}
