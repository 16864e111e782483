/*
 * Shows the outcome of a voucher verification, using values passed in through the page params.
 * initView reads "isSuccess", "data" and "message", or falls back to a failure view when there are
 * no params. setViewData then sets the icon, title, message, voucher name and code, and the button
 * label. getNavTitle reads back the title text set here, so it depends on initView having run.
 * Both buttons open another page and finish the current activity.
 */
package com.selvizo.vouchers;

import android.text.TextUtils;
import android.view.View;

import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.repository.promotion.entity.response.VoucherDetailResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.vouchers.databinding.FragmentVoucherVerificationBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class VoucherVerificationFragment extends PageBaseVmTitleBaseFragment<FragmentVoucherVerificationBinding> {
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_voucher_verification;
    }

    @Override
    public void initView() {
        HashMap<String, Object> paramsObj = params.getParamsObj();
        // When no params map arrives, the view shows failure with the network-error text and an
        // empty DataDTO.
        if(null==paramsObj){
            setViewData(false, new VoucherDetailResp.DataDTO(), IWI18n.getInstance().t("lb_network_error"));
        }else{
            // Success only when the entry is exactly the String "true"; a missing entry gives
            // false, and a non-String value would throw ClassCastException at the cast.
            boolean isSuccess=TextUtils.equals((String)paramsObj.get("isSuccess"),"true");
            VoucherDetailResp.DataDTO  dataDTO=(VoucherDetailResp.DataDTO ) paramsObj.get("data");
            String message=(String)paramsObj.get("message");
            setViewData(isSuccess,dataDTO,message);
        }
    }

    /**
     * Each branch toggles one element: success shows successContent and hides errorContent, and
     * failure does the reverse.
     */
    private void setViewData(boolean isSuccess,VoucherDetailResp.DataDTO successInfo,String errorMsg){
        mBinding.icon.setImageResource(isSuccess?R.drawable.icon_voucher_verification_success:R.drawable.icon_voucher_verification_fail);
        mBinding.title.setText(isSuccess?IWI18n.getInstance().t("lb_succeed_in_verification"):IWI18n.getInstance().t("lb_failed_in_verification"));
        mBinding.errorContent.setText(errorMsg);
        mBinding.errorContent.setVisibility(isSuccess?View.GONE:View.VISIBLE);
        mBinding.successContent.setVisibility(isSuccess?View.VISIBLE:View.GONE);
        // A null DataDTO leaves the voucher name and code views with their layout text.
        if(null!=successInfo){
            mBinding.voucherInfo.setText(successInfo.getVoucherName());
            mBinding.voucherCode.setText(successInfo.getVoucherInstCode());
        }
        // The same button reads as sign-in on success and as retry on failure, but its click
        // behaviour is identical either way.
        mBinding.confirm.setText(isSuccess?IWI18n.getInstance().t("lb_sign_in_mobile"):IWI18n.getInstance().t("lb_retry"));
    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void initListener() {
        mBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current activity is finished right after opening the QR scan page, so
                // pressing back does not return to this result.
                RouterUtils.jumpPageByUrl(mActivity,1,"/clp_qr_scan/index");
                mActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control goes to the home page and likewise closes this activity.
                RouterUtils.jumpPageByUrl(mActivity,1,"/clp_app/home");
                mActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initViewModel() {

    }


    @Override
    public String getNavTitle() {
        // Returns whichever verdict title setViewData wrote, so it reflects the success or failure
        // state.
        return mBinding.title.getText().toString();
    }
}
