/*
 * Empty view that adds 80dp top and bottom padding, converted to pixels, after the base
 * constructor has built the binding.
 */
package com.selvizo.pagebase.emptyview;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 空数据加载视图，上下padding为80dp 已弃用
 */
@Deprecated
public class ClpEmptyView80 extends ClpBaseEmptyView{
    public ClpEmptyView80(Context context) {
        super(context);
        binding.noDataMainLayout.setPadding(0, SizeUtils.dp2px(80), 0, SizeUtils.dp2px(80));
    }
}
