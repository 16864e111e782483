/*
 * Binds the single no-results row of the bottom popup. It shows a translated title, and a
 * translated description with the search text inserted.
 */
package com.selvizo.widgetbusiness.subsinfocard;

import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbusiness.R;

public class SearchEmptyBinder extends QuickItemBinder<SearchEmptyInfo> {

    @Override
    public void convert(BaseViewHolder helper, SearchEmptyInfo item) {
        TextView searchTitle = helper.findView(R.id.tv_search_title);
        searchTitle.setText(IWI18n.getInstance().t("lb_no_results"));
        TextView searchDes = helper.findView(R.id.tv_search_des);
        // String.format fills the search text into the translated template, and extra arguments
        // are ignored if the template has no placeholder.
        searchDes.setText(String.format(IWI18n.getInstance().t("tip_no_results"),item.getSearchNumber()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.wgtbus_item_bottom_popup_search_empty_layout;
    }
}
