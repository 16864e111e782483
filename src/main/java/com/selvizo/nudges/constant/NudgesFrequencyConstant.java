package com.selvizo.nudges.constant;

/**
 * @ClassName NudgesFrequencyConstant
 */
public class NudgesFrequencyConstant {
    /**
     * 每小时显示次数
     */
    public static final String PERHOUR="PERHOUR";
    /**
     * 每天显示次数
     */
    public static final String PERDAY="PERDAY";
    /**
     * 每周显示次数
     */
    public static final String PERWEEK="PERWEEK";
    /**
     * 每次会话显示次数
     */
    public static final String PERSESSION="PERSESSION";
}
