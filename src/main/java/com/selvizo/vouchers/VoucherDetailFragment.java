/*
 * Shows the details of one membership voucher fetched from the promotion service. initLocalData
 * parses the coupon id from the page params, and initData then sends the detail request with it,
 * so initLocalData must run first or the request carries 0. On success, initVoucher fills the
 * image, title, code, dates, QR code and status stamp. The HTML description is then rendered into
 * tvVouchers, with its images fetched through Glide. On error, the server's message is shown in a
 * toast. Tapping either the code text or the copy icon puts the voucher code on the clipboard.
 */
package com.selvizo.vouchers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.QRCodeUtil;
import com.selvizo.basemodule.utils.html.HtmlImageLoader;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.repository.promotion.entity.request.VoucherDetailReq;
import com.selvizo.repository.promotion.entity.response.VoucherDetailResp;
import com.selvizo.repository.promotion.repository.PromotionRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.vouchers.databinding.FragmentVouchersDetailBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class VoucherDetailFragment extends PageBaseVmTitleBaseFragment<FragmentVouchersDetailBinding> {

    /**
     * The coupon id read from the page params and sent in the detail request; it stays 0 if
     * initLocalData has not run.
     */
    private long membershipCouponId;

    @Override
    public int bindLayout() {
        return R.layout.fragment_vouchers_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public void initData() {
        qryVoucherDetail();
    }

    @Override
    public void initLocalData() {
        // The param is cast to String, so a value of another type would throw ClassCastException,
        // and 0 is passed to parseLong as the fallback.
        membershipCouponId =
            ParseNumberUtils.parseLong((String) params.getParams().get("membershipCouponId"), 0);
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Builds the request from the current subscriber id, the parsed coupon id and a fixed user
     * type, and posts it to the environment's promotion base URL plus a fixed path.
     */
    private void qryVoucherDetail(){
        VoucherDetailReq voucherDetailReq = new VoucherDetailReq();
        voucherDetailReq.setUserId(
            ParseNumberUtils.parseLong(CEEUserInfoManage.getInstance().getSubsId(), 0));
        voucherDetailReq.setMembershipCouponId(membershipCouponId);
        voucherDetailReq.setUserType("S");
        String promotionUrl =
            AppEnvConfigManager.getInstance().getEcarePromotionBaseUrl() + "/promotion/voucher/queryUserVoucherDetail";
        // The loading indicator is shown before the call, and each callback dismisses it first, so
        // it clears whichever way the request ends.
        this.showLoading();
        PromotionRepository.getRepository().qryVoucherDetail(promotionUrl, voucherDetailReq,
            new BaseResp.CallBack<VoucherDetailResp>() {
                @Override
                public void onSuccess(BaseResp<VoucherDetailResp> data) {
                    dismissLoading();
                    // The payload sits two levels deep; if any level is null, the loading
                    // indicator is dismissed but no view is filled.
                    if(data != null && data.getData() != null && data.getData().getData()!=null){
                        VoucherDetailResp.DataDTO userVoucherInfo = data.getData().getData();
                        initVoucher(userVoucherInfo);
                        // A null or empty description hides tvVouchers entirely, rather than
                        // leaving an empty block on the page.
                        if(StringUtils.isEmpty(userVoucherInfo.getVoucherDesc())){
                            mBinding.tvVouchers.setVisibility(View.GONE);
                        }else{
                            mBinding.tvVouchers.setVisibility(View.VISIBLE);
                            //render html
                            HtmlText.from(userVoucherInfo.getVoucherDesc())
                                .setImageLoader(new HtmlImageLoader() {
                                    @Override
                                    public void loadImage(String url, final Callback callback) {
                                        // Each image URL found in the HTML is fetched as a Bitmap
                                        // and handed back through HtmlText's callback; a failed
                                        // fetch reports onLoadFailed so the text can show the
                                        // error drawable.
                                        Glide.with(getActivity())
                                                .asBitmap()
                                                .load(url)
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onLoadFailed(Drawable errorDrawable) {
                                                        super.onLoadFailed(errorDrawable);
                                                        callback.onLoadFailed();
                                                    }

                                                    @Override public void onResourceReady(Bitmap bitmap,
                                                        Transition<? super Bitmap> transition) {
                                                        callback.onLoadComplete(bitmap);
                                                    }
                                                });
                                    }

                                    @Override
                                    public Drawable getDefaultDrawable() {
                                        // The same placeholder serves as both the drawable shown
                                        // while an image loads and the one shown after a failure.
                                        return ContextCompat.getDrawable(getActivity(), R.drawable.picture_icon_placeholder);
                                    }

                                    @Override
                                    public Drawable getErrorDrawable() {
                                        return ContextCompat.getDrawable(getActivity(), R.drawable.picture_icon_placeholder);
                                    }

                                    @Override
                                    public int getMaxWidth() {
                                        // Image width is capped to the description view's measured
                                        // width, which is 0 until that view has been laid out.
                                        return mBinding.tvVouchers.getMeasuredWidth();
                                    }

                                    @Override
                                    public boolean fitWidth() {
                                        return false;
                                    }
                                })
                                .into(mBinding.tvVouchers);
                        }
                    }
                }

                @Override
                public void onError(BaseResp<VoucherDetailResp> errorData) {
                    dismissLoading();
                    IWToastUtils.showShort(errorData.getResultMsg());
                }
            });
    }


    /**
     * Fills every voucher field from one response item and wires both copy controls to the code in
     * that same item.
     */
    private void initVoucher(VoucherDetailResp.DataDTO userVoucherInfo) {
        // Tied to the fragment's lifecycle, with one placeholder used for both loading and error,
        // and DiskCacheStrategy.ALL keeping the source and the transformed image on disk.
        Glide.with(this)
                .load(userVoucherInfo.getVoucherImageUrl())
                .placeholder(R.drawable.ic_voucher_placeholder)
                .error(R.drawable.ic_voucher_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mBinding.ivVouchersImg);
        mBinding.tvVoucherTitle.setText(userVoucherInfo.getVoucherName());
        mBinding.tvCodeContent.setText(userVoucherInfo.getVoucherInstCode());
        // All three dates are formatted up front; only the effective date and one of the other two
        // end up on screen.
        String expDate = PropertyDateUtils.getStringByEcarePropertyFormat(userVoucherInfo.getExpDate());
        String effDate = PropertyDateUtils.getStringByEcarePropertyFormat(userVoucherInfo.getEffDate());
        String stateDate = PropertyDateUtils.getStringByEcarePropertyFormat(userVoucherInfo.getStateDate());
        mBinding.tvValidDate.setText(effDate);

        // Flag "4" switches the second date row to the used-date label and stateDate; every other
        // value, including null, shows the expiry label and expDate.
        if("4".equals(userVoucherInfo.getVoucherFlag())){
            mBinding.tvLbExpiryDate.setText(IWI18n.getInstance().t("lb_vouchers_used_date"));
            mBinding.tvExpiryDate.setText(stateDate);
        }else{
            mBinding.tvLbExpiryDate.setText(IWI18n.getInstance().t("lb_vouchers_expiry_date"));
            mBinding.tvExpiryDate.setText(expDate);
        }
        // The QR code is only generated when there is a voucher code. Its payload is "vouchers:"
        // followed by the JSON of a fresh DataDTO that carries just four fields: cdkey, user id,
        // code and name. The other response fields therefore stay out of the code.
        if(!StringUtils.isEmpty(userVoucherInfo.getVoucherInstCode())) {
            VoucherDetailResp.DataDTO data = new VoucherDetailResp.DataDTO();
            data.setCouponCdkey(userVoucherInfo.getCouponCdkey());
            data.setUserId(userVoucherInfo.getUserId());
            data.setVoucherInstCode(userVoucherInfo.getVoucherInstCode());
            data.setVoucherName(userVoucherInfo.getVoucherName());
            //调用二维码工具类生成二维码
            Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap("vouchers:"+ JsonUtils.toJson(data),
                    AutoSizeUtils.dp2px(mActivity, 160));
            // If QRCodeUtil returns null, ivQr keeps whatever image it had.
            if (qrCodeBitmap != null) {
                //显示二维码
                mBinding.ivQr.setImageBitmap(qrCodeBitmap);
            }
        }
        // Both copy listeners act the same way: the copy and its toast happen only for a non-empty
        // code, while the click-tracking call runs on every tap.
        mBinding.tvCodeContent.setOnClickListener(new View.OnClickListener(){
                @Override
                        public void onClick(View widget) {
                    if(!StringUtils.isEmpty(userVoucherInfo.getVoucherInstCode())) {
                        ClipboardUtils.copyText(userVoucherInfo.getVoucherInstCode());
                        ToastUtils.showShort(IWI18n.getInstance().t("tip_copy_success"));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }});
        mBinding.ivCopy.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View widget) {
                if(!StringUtils.isEmpty(userVoucherInfo.getVoucherInstCode())) {
                ClipboardUtils.copyText(userVoucherInfo.getVoucherInstCode());
                ToastUtils.showShort(IWI18n.getInstance().t("tip_copy_success"));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }});


        // The status stamp follows the same flag: "3" selects the expired icon, "4" the used icon,
        // and any other value the valid icon. Each icon is tinted through IWToken.tColor with its
        // own token name and a hex colour.
        if("3".equals(userVoucherInfo.getVoucherFlag())){
            VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getContext().getResources(),
                R.drawable.icon_expired,getContext().getTheme());
            vectorDrawableCompat.setTint(IWToken.tColor("ref-status-stamp-color-invalid","#D5D5D5"));
            mBinding.ivTag.setImageDrawable(vectorDrawableCompat);
        }else if("4".equals(userVoucherInfo.getVoucherFlag())){
            VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getContext().getResources(),
                R.drawable.icon_used,getContext().getTheme());
            vectorDrawableCompat.setTint(IWToken.tColor("ref-status-stamp-color-used","#D5D5D5"));
            mBinding.ivTag.setImageDrawable(vectorDrawableCompat);
        }else{
            VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getContext().getResources(),
                R.drawable.icon_valid,getContext().getTheme());
            vectorDrawableCompat.setTint(IWToken.tColor("ref-status-stamp-color-valid","#DCD9FB"));
            mBinding.ivTag.setImageDrawable(vectorDrawableCompat);
        }

    }

    @Override
    public CharSequence bindTitle() {
        // Uses the same i18n key as getNavTitle, so the page title and the navigation title always
        // match.
        return IWI18n.getInstance().t("lb_vouchers_details");
    }


    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_vouchers_details");
    }
}
