/*
 * Shows the page used when a requested page does not exist. It is a fixed layout under a title bar
 * titled with the localized "Page Not Found" text, and it loads no data and sets no listeners.
 */
package com.selvizo.pagebase.common;

import com.selvizo.basemodule.fragment.TitleBarBaseFragment;
import com.selvizo.pagebase.R;
import com.selvizo.service.i18.IWI18n;

/**
 * 页面描述：页面不存在时显示
 * <p>
 *
 */
public class NoPageFragment extends TitleBarBaseFragment {

    @Override
    public int bindLayout() {
        return R.layout.pagebase_fragment_not_found;
    }

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_page_not_found", "Page Not Found");
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {


    }
}
