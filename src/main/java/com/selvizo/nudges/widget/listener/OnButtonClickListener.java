package com.selvizo.nudges.widget.listener;

import com.selvizo.nudges.repository.entity.resp.NudgesConfig;

/**
 * Button点击回调
 */
public interface OnButtonClickListener {

    /**
     * 按钮点击
     */
    void onButtonClick(String btnName, String link, String version, NudgesConfig properties, String key, String value);

    /**
     * 关闭按钮点击
     */
    void onDismissButtonClick(String btnName, String link, String version, NudgesConfig properties);
}
