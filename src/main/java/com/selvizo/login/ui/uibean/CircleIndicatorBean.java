package com.selvizo.login.ui.uibean;

/**
 * One dot of the guide page indicator; the adapter marks the dot of the current page.
 */
public class CircleIndicatorBean {
}
