/*
 * Confirmation page with a localized OK button. OK and the back key both finish the hosting
 * activity instead of returning to an earlier page. Router params are injected when local data is
 * set up, and the layout receives no view-model binding variables.
 */
package com.selvizo.settingskit;

import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.settingskit.databinding.SettingsFragmentChangeSubsPasswordSuccessBinding;

public class ChangeSubsPasswordSuccessFragment extends PageBaseVmBaseFragment<SettingsFragmentChangeSubsPasswordSuccessBinding> {

    private boolean loginAgain;

    RouterParams params;
    @Override
    public void initLocalData() {
        // Fills params through the matching ARouter syringe, so the fragment's arguments must
        // already be set.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.settings_fragment_change_subs_password_success;
    }

    @Override
    public void initView() {
        mBinding.btnOk.setText(IWI18n.getInstance().t("btn_ok", "OK"));
    }

    @Override
    public void initListener() {
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }
    @Override
    public void initData() {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Returning null registers no binding variables for this layout.
        return null;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and closes the whole activity, so this page never returns to the screen
        // before it; other keys go to the base class.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                mActivity.finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public String getNavTitle() {
        // The title is read from the layout's main title view, so the binding must already be
        // inflated when this is called.
        return mBinding.mainTitle.getText().toString();
    }
}
