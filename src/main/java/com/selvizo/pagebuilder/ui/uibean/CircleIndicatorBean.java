package com.selvizo.pagebuilder.ui.uibean;

/**
 * One dot of a carousel indicator; the adapter marks the dot of the current item.
 */
public class CircleIndicatorBean {
}
