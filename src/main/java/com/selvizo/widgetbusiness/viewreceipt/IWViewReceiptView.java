/*
 * A "View Receipt" row that downloads the receipt described by a DownLoadReceiptReq when tapped
 * and opens it in a PDF preview route. Visibility is decided once in initView from the global
 * theme property; when receipts are disabled, the view hides itself and inflates nothing. The two
 * constructors that take attributes read the divider and padding from XML in initAttrs before
 * initView. Taps do nothing useful until setReceiptReq supplies a request. The optional listener
 * hears the tap and then the download outcome.
 */
package com.selvizo.widgetbusiness.viewreceipt;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.common.entity.LocalDownLoadFile;
import com.selvizo.repository.common.entity.request.DownLoadReceiptReq;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.WgtbusLayoutViewReceiptBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.HashMap;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class IWViewReceiptView extends LinearLayout {
    public static final String TYPE_ORDER = "A";
    public static final String TYPE_TOP_UP = "B";
    public static final String TYPE_PAY_BILL = "D";

    /**
     * Null when the global property hides the view, since initView returns before inflating.
     */
    public WgtbusLayoutViewReceiptBinding mBinding;
    private DownLoadReceiptReq receiptReq;
    private String pdfTitle;
    private boolean isShowLine = true;
    /**
     * The padding values are in dp and converted to pixels in initView. By default the top is 16
     * and the bottom is 0.
     */
    private int paddingTop = 16;
    private int paddingBottom = 0;

    public IWViewReceiptView(Context context) {
        super(context);
        initView();
    }

    public IWViewReceiptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initView();
    }

    public IWViewReceiptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initView();
    }

    public IWViewReceiptView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public String getPdfTitle() {
        return pdfTitle;
    }

    public void setPdfTitle(String pdfTitle) {
        this.pdfTitle = pdfTitle;
    }

    private OnViewReceiptClickListener onViewReceiptClickListener;

    public OnViewReceiptClickListener getOnViewReceiptClickListener() {
        return onViewReceiptClickListener;
    }

    public void setOnViewReceiptClickListener(OnViewReceiptClickListener onViewReceiptClickListener) {
        this.onViewReceiptClickListener = onViewReceiptClickListener;
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // The TypedArray must be recycled after reading, as the last line of this method does.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IWViewReceiptView);
        isShowLine = ta.getBoolean(R.styleable.IWViewReceiptView_is_show_line, true);
        // Read as a plain integer and later treated as dp. For example, paddingTop="24" becomes
        // dp2px(24) pixels.
        paddingTop = ta.getInt(R.styleable.IWViewReceiptView_paddingTop, 16);
        paddingBottom = ta.getInt(R.styleable.IWViewReceiptView_paddingBottom, 0);
        ta.recycle();
    }

    private void initView() {
        // Checked only at construction; a later change to the property does not reveal the view.
        if (!IWProperty.t("global", GlobalBean.class).isShowReceipt()) {
            this.setVisibility(GONE);
            return;
        }
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.wgtbus_layout_view_receipt, this, false);
        addView(mBinding.getRoot());
        if (isShowLine) {
            mBinding.viewLine.setVisibility(VISIBLE);
        } else {
            mBinding.viewLine.setVisibility(GONE);
        }
        mBinding.tvLabelViewReceipt.setText(IWI18n.getInstance().t("lb_view_receipt", "View Receipt"));

        mBinding.tvLabelViewReceipt.setTextColor(IWToken.tColor("ref-textButton-textColor-active","#3868FF"));
        // The same token and fallback tint the SVG icon, so the icon matches the label color.
        mBinding.ivReceipt.setImageDrawable(
                IWToken.tSvgDrawable("ref-textButton-textColor-active","#3868FF",R.drawable.ic_view_receipt));

        mBinding.llViewReceipt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no request set, a tap only records the analytics click. The listener is not
                // notified and no download starts.
                if (receiptReq == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (onViewReceiptClickListener != null) {
                    // The listener hears the tap before the download request is issued.
                    onViewReceiptClickListener.onViewReceiptClick();
                }
                CommonRepository.getRepository().downLoadReceipt(receiptReq, new BaseResp.CallBack<LocalDownLoadFile>() {
                    @Override
                    public void onSuccess(BaseResp<LocalDownLoadFile> resp) {
                        // The success callback can still carry a failed result or no data. Both
                        // cases take the toast-and-false branch.
                        if (resp.isSuccess() && resp.getData() != null) {
                            if (onViewReceiptClickListener != null) {
                                // The listener is told the download succeeded before navigation to
                                // the preview.
                                onViewReceiptClickListener.onViewReceiptDownLoadDone(true);
                            }
                            // Both URIs are built only for logging. The preview screen receives
                            // the raw file path and name in the params map.
                            Uri uri1 = Uri.fromFile(new File(resp.getData().getFilePath()));
                            Uri uri2 = UriUtils.file2Uri(new File(resp.getData().getFilePath()));
                            LogUtils.d("fromFileUri" + uri1.toString());
                            LogUtils.d("fromUtilUri" + uri2.toString());
                            RouterParams routerParams = new RouterParams();
                            HashMap<String, String> map = new HashMap<>();
                            map.put("pdfFilePath", resp.getData().getFilePath());
                            map.put("pdfName", resp.getData().getFileName());
                            routerParams.setTitle(IWI18n.getInstance().t("lb_view_receipt", "View Receipt"));
                            routerParams.setParams(map);
                            RouterUtils.jumpToActivity(getContext(), "/clp_pdf_preview/index", routerParams);
                        } else {
                            IWToastUtils.showToast(resp.getResultMsg());
                            if (onViewReceiptClickListener != null) {
                                onViewReceiptClickListener.onViewReceiptDownLoadDone(false);
                            }
                        }
                    }

                    @Override
                    public void onError(BaseResp<LocalDownLoadFile> resp) {
                        // A transport-level error shows the response's message and reports false,
                        // the same as a failed result.
                        IWToastUtils.showToast(resp.getResultMsg());
                        if (onViewReceiptClickListener != null) {
                            onViewReceiptClickListener.onViewReceiptDownLoadDone(false);
                        }
                    }
                });
                // Analytics records the click right after the request is issued, without waiting
                // for the outcome.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The left and right padding are forced to zero; the top and bottom come from the dp
        // values converted to pixels.
        mBinding.llViewReceipt.setPadding(0, AutoSizeUtils.dp2px(Utils.getApp(), paddingTop),
                0, AutoSizeUtils.dp2px(Utils.getApp(), paddingBottom));
    }

    public DownLoadReceiptReq getReceiptReq() {
        return receiptReq;
    }

    /**
     * Passing null makes later taps fall into the early-return branch of the click handler.
     */
    public void setReceiptReq(DownLoadReceiptReq receiptReq) {
        this.receiptReq = receiptReq;
    }

    /**
     * onViewReceiptClick fires before the download. onViewReceiptDownLoadDone(true) fires before
     * opening the preview, and onViewReceiptDownLoadDone(false) fires after the error toast.
     */
    public interface OnViewReceiptClickListener {
        void onViewReceiptClick();

        void onViewReceiptDownLoadDone(boolean isSuccess);
    }


}
