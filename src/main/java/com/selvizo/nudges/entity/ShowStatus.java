package com.selvizo.nudges.entity;

/**
 * SHOWED marks a finished display, as distinct from SHOWING, which means still on screen.
 */
public enum ShowStatus {
    //展示中
    SHOWING,
    //已展示
    SHOWED,
    //未展示
    UN_SHOW
}
