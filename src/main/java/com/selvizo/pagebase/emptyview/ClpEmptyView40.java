/*
 * Empty view that adds 40dp top and bottom padding, converted to pixels, after the base
 * constructor has built the binding.
 */
package com.selvizo.pagebase.emptyview;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 空数据加载视图，上下padding为40dp
 */
@Deprecated
public class ClpEmptyView40 extends ClpBaseEmptyView{
    public ClpEmptyView40(Context context) {
        super(context);
        binding.noDataMainLayout.setPadding(0, SizeUtils.dp2px(40), 0, SizeUtils.dp2px(40));
    }
}
