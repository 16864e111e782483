/*
 * Success page shown after the default language changes. It sets a localized success message and a
 * green success image, and its OK button finishes the host activity. The back key is swallowed, so
 * OK is the only way out, and the nav title reuses the message text.
 */
package com.selvizo.settingskit;

import android.view.KeyEvent;
import android.view.View;

import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.settingskit.databinding.SettingskitFragmentPreferredLanguageSuccessBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PreferredLanguageModifySuccessFragment extends PageBaseVmBaseFragment<SettingskitFragmentPreferredLanguageSuccessBinding> {
    @Override
    public int bindLayout() {
        return R.layout.settingskit_fragment_preferred_language_success;
    }





    @Override
    public void initLocalData() {

    }

    @Override
    public void initView() {
        mBinding.tvResultState.setText(IWI18n.getInstance().t("lb_preferred_language_change_successfully", "Change successfully!"));
        mBinding.successImg.setImageDrawable(IWDrawable.getImageDrawable("wgtres_image_success_green"));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity, not only this fragment.
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode ==  KeyEvent.KEYCODE_BACK) {
            // Consuming back means this page can only be left with OK.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public String getNavTitle() {
        // Reads the text set in initView, so it depends on initView having run.
        return mBinding.tvResultState.getText().toString();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // No view model is bound to this layout.
        return null;
    }

    @Override
    public void initViewModel() {

    }
}
