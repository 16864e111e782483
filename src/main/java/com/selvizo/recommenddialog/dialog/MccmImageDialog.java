/*
 * Shows a full-screen dialog with one marketing image and an optional close icon, driven by a
 * single contact record. The constructor wraps the context so layout density is recomputed against
 * a 375-unit design width, and it sets up the window before onCreate inflates the layout. Tapping
 * the image builds a jump URL from the record, routes to it through the owner activity, then
 * notifies the listener. Tapping close only notifies the listener. Both taps are reported to the
 * analytics tracker.
 */
package com.selvizo.recommenddialog.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.recommenddialog.OnDialogButtonClickListener;
import com.selvizo.recommenddialog.R;
import com.selvizo.repository.dmc.entity.response.QryMrkContactsResp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;

/*
 * 单张图片弹窗
 * */
public class MccmImageDialog extends Dialog {

    private ImageView ivContent;
    private ImageView ivClose;
    /**
     * Supplies the image URL, close-button flag, link type, jump link and tracking fields;
     * onCreate and image taps read it, so it must not be null.
     */
    private QryMrkContactsResp.SubsMrkContactDtosDTO dialogListBean;
    /**
     * May stay null, in which case a close tap does nothing but tracking.
     */
    private OnDialogButtonClickListener onDialogButtonClickListener;

    public OnDialogButtonClickListener getOnDisMissClickListener() {
        return onDialogButtonClickListener;
    }

    public void setOnDisMissClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        this.onDialogButtonClickListener = onDialogButtonClickListener;
    }

    /**
     * The context must be an Activity because it is cast to become the owner activity used for
     * routing and density; any other context throws ClassCastException.
     */
    public MccmImageDialog(Context context,QryMrkContactsResp.SubsMrkContactDtosDTO dialogListBean) {
        super(adjustAutoSize(context), R.style.CustomDialog);
        setOwnerActivity((Activity) context);
        // Runs before setContentView in onCreate, because requesting the no-title feature after
        // content is added throws.
        init();
        this.dialogListBean = dialogListBean;
    }

    protected void init() {
        final Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(R.color.color_dialog_bg);
    }

    /**
     * The wrapper holds its own Resources copy built from the source assets, metrics and
     * configuration, so density changes touch only this copy; each getResources call rescales it
     * for a 375-unit width.
     */
    private static Context adjustAutoSize(Context context) {
        return new ContextWrapper(context) {
            private Resources mResources;

            {
                Resources sourceResources = super.getResources();
                mResources = new Resources(sourceResources.getAssets(), sourceResources.getDisplayMetrics(), sourceResources.getConfiguration());
            }

            @Override
            public Resources getResources() {
                AutoSizeCompat.autoConvertDensityBaseOnWidth(mResources, 375f);
                return mResources;
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activities_type_image);
        initView();
        Glide.with(getContext()).load(dialogListBean.getThumbURL()).into(ivContent);
        Glide.with(getContext()).load(R.mipmap.icon_active_close).into(ivClose);
        ivContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findJumpTag(dialogListBean);
                if (onDialogButtonClickListener != null) {
                    onDialogButtonClickListener.onDetail();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogButtonClickListener != null) {
                    onDialogButtonClickListener.onDisMissClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
        // Only the exact value "N" hides the close icon; null, lowercase "n" or anything else
        // leaves it visible.
        if("N".equals(dialogListBean.getShowCloseButton())){
            ivClose.setVisibility(View.GONE);
        }else{
            ivClose.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // Density is adjusted before super.show because the first show runs onCreate, which
        // inflates the layout.
        AutoSize.autoConvertDensityOfGlobal(getOwnerActivity());
        super.show();
        // 点击外部区域不消失
        this.setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Case-insensitive mapping: A gives route type 1, B gives 3, C and D give 4, and E keeps 0.
     * Any other or null link type leaves the URL empty, so nothing is routed. Example: type "b"
     * with jump link "/home" gives type 3 and "/home?batchId=…".
     */
    private void findJumpTag(QryMrkContactsResp.SubsMrkContactDtosDTO subsMrkContactDtos) {
        String url="";
        int type=0;
        if ("A".equalsIgnoreCase(subsMrkContactDtos.getLinkType())) {
            url = subsMrkContactDtos.getJumpLink() ;
            type=1;
        }else if("B".equalsIgnoreCase(subsMrkContactDtos.getLinkType())) {
            url = subsMrkContactDtos.getJumpLink();
            type=3;
        }else if("C".equalsIgnoreCase(subsMrkContactDtos.getLinkType())) {
            url = subsMrkContactDtos.getJumpLink();
            type=4;
        }else if("D".equalsIgnoreCase(subsMrkContactDtos.getLinkType())) {
            url = subsMrkContactDtos.getJumpLink();
            type=4;
        }else if("E".equalsIgnoreCase(subsMrkContactDtos.getLinkType())) {
            url = subsMrkContactDtos.getJumpLink();
        }
        if (StringUtils.isEmpty(url)) {
            return;
        }
        if (url.contains("?")) {
            url += "&";
        } else {
            url += "?";
        }
        // String.valueOf turns a null field into the text "null" before encoding; model code and
        // name come from the field, which is the same object as the parameter when called from the
        // image tap.
        url +="batchId=" + Uri.encode(String.valueOf(subsMrkContactDtos.getBatchId()))
                +"&campaignCode=" + Uri.encode(String.valueOf(subsMrkContactDtos.getCampaignCode()))
                + "&adviceCode=" + Uri.encode(String.valueOf(subsMrkContactDtos.getAdviceCode()))+
                "&modelCode=" + Uri.encode(String.valueOf(dialogListBean.getModelCode()))+
                "&modelName=" + Uri.encode(String.valueOf(dialogListBean.getModelName()));
        final int type2 ;
        type2= type;
        RouterUtils.jumpPageByUrl(getOwnerActivity(), type2,"",url);
    }

    private void initView() {
        ivContent = findViewById(R.id.iv_content);
        ivClose = findViewById(R.id.iv_close);
    }
}
