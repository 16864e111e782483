/*
 * Integer codes 1 to 9 for the preset empty pages that ClpBaseEmptyView.setEmptyType chooses
 * between. Any other value leaves that view unchanged, except that its button is hidden.
 */
package com.selvizo.pagebase.emptyview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 空页面类型
 */
public class ClpEmptyType {
    // 暂无数据
    public static final int NO_DATA = 1;
    // 不可用
    public static final int NOT_AVAILABLE = 2;
    // 表示用户未输入号码的现象
    public static final int NO_NUMBER = 3;
    // 暂无欠费
    public static final int NO_DEBT = 4;
    // 搜索无结果
    public static final int NO_SEARCH = 5;
    // 我的案场无数据
    public static final int NO_CASE = 6;
    // 我的订阅无数据
    public static final int NO_MY_SUBSCRIPTION = 7;
    // 未选择号码
    public static final int NUMBER_NOT_SELECTED = 8;
    // 服务开通中
    public static final int SERVICE_INITIATING = 9;

    /**
     * Kept only in source, so it adds no check at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type{}

}
