/*
 * Shows a fixed localized "Service Not Available" heading together with the error messages from a
 * PreCheckResp passed in through the router object map. initLocalData must run before initView,
 * which chooses how the messages appear from how many there are.
 */
package com.selvizo.pagebase.common;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.adapter.ErrorMsgAdapter;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.databinding.FragmentPreCheckResultBinding;
import com.selvizo.repository.subs.entity.response.PreCheckResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.titlebar.IWTitleBar;

public class PreCheckResultFragment extends PageBaseVmTitleBaseFragment<FragmentPreCheckResultBinding> {

    private String pageTitle;

    /**
     * Only set when the parameter really is a PreCheckResp; otherwise it stays null and initView
     * changes neither message view.
     */
    private PreCheckResp preCheckResp;

    /**
     * Assigned in initView by looking up R.id.titleBar in the root view.
     */
    public IWTitleBar titleBar;
    private ErrorMsgAdapter errorMsgAdapter;

    @Override
    public boolean isNeedMarginTop() {
        return super.isNeedMarginTop();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_pre_check_result;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public void initLocalData() {

        if (null != params && params.getParamsObj() != null) {

            // Cast straight to String; a missing entry yields null and leaves the title bar's
            // title as it was.
            pageTitle = (String) params.getParamsObj().get("pageTitle");

            if (params.getParamsObj().get("preCheckResp") instanceof PreCheckResp) {
                preCheckResp = (PreCheckResp) params.getParamsObj().get("preCheckResp");
            }

        }

    }

    @Override
    public void initView() {
        titleBar = mRootView.findViewById(R.id.titleBar);

        if (!TextUtils.isEmpty(pageTitle)) {
            titleBar.setMiddleTitle(pageTitle);
        }

        mBinding.tvTitle.setText(IWI18n.getInstance().t("lb_service_not_available", "Service Not Available"));
        // The adapter and layout manager are attached before any check, so rvList is set up even
        // when there is nothing to show.
        errorMsgAdapter = new ErrorMsgAdapter();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvList.setAdapter(errorMsgAdapter);
        if (preCheckResp != null) {

            if (preCheckResp.getErrorMsgList() != null && !preCheckResp.getErrorMsgList().isEmpty()) {

                // One message goes into the single text view; two or more are handed to the
                // adapter and shown as a list.
                if (preCheckResp.getErrorMsgList().size() == 1) {

                    mBinding.rvList.setVisibility(View.GONE);
                    mBinding.tvMsg.setVisibility(View.VISIBLE);
                    mBinding.tvMsg.setText(preCheckResp.getErrorMsgList().get(0).getErrorMsg());

                } else {

                    mBinding.rvList.setVisibility(View.VISIBLE);
                    mBinding.tvMsg.setVisibility(View.GONE);
                    errorMsgAdapter.setList(preCheckResp.getErrorMsgList());
                }


            } else {

                // An empty or null list hides both views, leaving only the heading.
                mBinding.rvList.setVisibility(View.GONE);
                mBinding.tvMsg.setVisibility(View.GONE);

            }

        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public String getNavTitle() {
        // Returns a fixed string that does not depend on pageTitle.
        return "Relocate";
    }

}
