/*
 * Empty view with 60dp padding at top and bottom. Its content text starts as the translated
 * lb_no_data until setEmptyType or setContentText replaces it.
 */
package com.selvizo.pagebase.emptyview;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.service.i18.IWI18n;

/**
 * 空数据加载视图，上下padding为60dp
 */
public class ClpEmptyView60 extends ClpBaseEmptyView{
    public ClpEmptyView60(Context context) {
        super(context);
        binding.noDataMainLayout.setPadding(0, SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60));
        binding.tvOnDataContent.setText(IWI18n.getInstance().t("lb_no_data"));
    }
}
