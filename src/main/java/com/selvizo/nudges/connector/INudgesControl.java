package com.selvizo.nudges.connector;

/**
 * @ClassName INudgesControl
 * @Description Nudges 配置
 */
public interface INudgesControl {
    /**
     * @return 如果要展示默认的Nudges 返回true,否则返回false
     */
    boolean isShowDefault();
}
