package com.selvizo.nudges.listener;

import com.selvizo.nudges.repository.entity.resp.NudgesConfig;

/**
 * type takes ActionType codes and actionJumpType takes ActionJumpType codes, both as strings.
 */
public interface OnNudgesButtonClickListener {

    /**
     *
     * @param type action点击的类型，见ActionType
     * @param actionUrl 动作为跳转url需要
     * @param actionJumpType 跳转类型 ActionJumpType
     */
    void onNudgesButtonClick(NudgesConfig nudgesConfig,String type,String actionUrl,String actionJumpType,String buttonText);
}
