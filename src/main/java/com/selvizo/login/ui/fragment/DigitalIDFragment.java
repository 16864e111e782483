/*
 * Lets the user choose between two customer types and starts an authorization request for the
 * chosen one. Each click shows loading, sends a DigitameAuthorizeReq through DigitalVm and stores
 * businessFlag. The observer on DigitalVm's response dismisses loading, then opens the returned
 * authorize URL or toasts the server message. The fragment also listens on EventBus from initView
 * until onDestroy and finishes its activity on PageBaseFinishEvent. The listeners and observer use
 * digitalVm, so they rely on initViewModel having run first.
 */
package com.selvizo.login.ui.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.login.ui.R;
import com.selvizo.login.ui.databinding.FragmentDigitalIdLayoutBinding;
import com.selvizo.login.ui.repository.DigitalVm;
import com.selvizo.login.ui.repository.DigitameAuthorizeReq;
import com.selvizo.login.ui.repository.DigitameAuthorizeResp;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.event.PageBaseFinishEvent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DigitalIDFragment extends PageBaseVmBaseFragment<FragmentDigitalIdLayoutBinding> {
    private DigitalVm digitalVm;

    @Override
    public int bindLayout() {
        return R.layout.fragment_digital_id_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The guard keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initListener() {
        // This row sends custType "B" and sets businessFlag true; llPersonal below sends "A" and
        // false.
        mBinding.llBusiness.setOnClickListener(view -> {
            showLoading();
            DigitameAuthorizeReq req = new DigitameAuthorizeReq();
            req.setCustType("B");
            digitalVm.queryDigitalmeAuthorize(req);
            // The flag is written at request time, so it holds the last choice even if the request
            // fails.
            IWSp.with().put("businessFlag", true);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.llPersonal.setOnClickListener(view -> {
            showLoading();
            DigitameAuthorizeReq req = new DigitameAuthorizeReq();
            req.setCustType("A");
            digitalVm.queryDigitalmeAuthorize(req);
            IWSp.with().put("businessFlag", false);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than on view teardown keeps the subscription for the
        // fragment's whole life, matching the isRegistered guard in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initViewModel() {
        digitalVm = getFragmentScopeViewModel(DigitalVm.class);
    }

    @Override
    public String getNavTitle() {
        return null;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public void initLocalData() {

    }

    /**
     * MAIN delivery runs finish() on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(PageBaseFinishEvent event) {
        getActivity().finish();
    }

    @Override
    public void initLiveDataObserve() {
        digitalVm.getDigitameAuthorizeResp().observe(this, new Observer<BaseResp<DigitameAuthorizeResp>>() {
            @Override
            public void onChanged(BaseResp<DigitameAuthorizeResp> resp) {
                // Loading is dismissed for every response, success or failure.
                dismissLoading();
                if (resp.isSuccess()) {
                    DigitameAuthorizeResp data = resp.getData();
                    if (data != null) {
                        // A successful response with null data only clears the loading.
                        RouterUtils.jumpPageByUrl(getActivity(), 3, data.getAuthorizeUrl());
                    }
                } else {
                    IWToastUtils.showToast(resp.getResultMsg());
                }
            }
        });
    }
}
