/*
 * Shows a read-only page whose body text arrives in the router params under "detail", under the
 * localized "lb_app_info" title.
 */
package com.selvizo.settingskit;

import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.settingskit.databinding.SettingskitFragmentAppInfoBinding;

import java.util.Map;

public class AppInfoDetailFragment extends PageBaseVmTitleBaseFragment<SettingskitFragmentAppInfoBinding> {
    /**
     * Body text from the "detail" router parameter; null when no parameter map was passed.
     */
    private String detail;

    @Override
    public int bindLayout() {
        return R.layout.settingskit_fragment_app_info;
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_app_info");
    }

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_app_info");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initLocalData() {
        // The params are cast to a String map without checking; with no map, detail stays null and
        // the text view receives null.
        Map<String, String> map = (Map<String, String>) params.getParams();
        if (map != null) {
            detail = map.get("detail");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Uses detail filled by initLocalData, so it relies on that having run first.
        mBinding.tvAppInfo.setText(detail);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public boolean isNeedMarginTop() {
        return true;
    }

}
