/*
 * Shows a full-screen promotional image dialog described by a DialogListBean, scaled against a
 * 375-wide design width. The constructor wraps the context so every resource lookup first
 * recomputes density, then sizes the window; onCreate loads the middle image and a close icon with
 * Glide. On show and on each image click, the link type picks the app or web link, and a
 * promotionId query parameter, if present, is reported with the offer code through the listener's
 * onEventTrack. A click also routes through RouterUtils and then calls onDetail, while the close
 * icon only calls onDisMissClick and leaves dismissing to the listener.
 */
package com.selvizo.recommenddialog.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.recommenddialog.OnDialogButtonClickListener;
import com.selvizo.recommenddialog.R;
import com.selvizo.repository.promotion.entity.response.HomeActivitiesResp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;

/**
 * 支持AutoSize屏幕适配的自定义Dialog
 */
public class HomeTypeImageDialog extends Dialog {
    private ImageView ivContent, ivClose;
    private HomeActivitiesResp.DataBean.DialogListBean dialogListBean;
    /**
     * Receives the tracking, detail and close callbacks; every call site checks it for null, so
     * the dialog still runs without one.
     */
    private OnDialogButtonClickListener onDialogButtonClickListener;

    /**
     * Despite the names, this getter and setter handle the one listener used for the tracking,
     * detail and close callbacks alike.
     */
    public OnDialogButtonClickListener getOnDisMissClickListener() {
        return onDialogButtonClickListener;
    }

    public void setOnDisMissClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        this.onDialogButtonClickListener = onDialogButtonClickListener;
    }

    public HomeTypeImageDialog(@NonNull Context context, HomeActivitiesResp.DataBean.DialogListBean bean) {
        // 让 Dialog 支持 AutoSize
        super(adjustAutoSize(context), R.style.CustomDialog);
        // The cast requires the caller to pass an Activity; the owner activity is used later for
        // global density conversion in show and as the starting point for routing.
        setOwnerActivity((Activity) context);
        // init only touches the window, so it can run before the bean is assigned.
        init();
        this.dialogListBean = bean;
    }

    protected void init() {
        Window window = getWindow();
        // requestFeature must come before onCreate sets the content view, or the window throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0); // 消除边距
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER; // 调整放置方式  Gravity.CENTER 居中    Gravity.TOP上  Gravity.BOTTOM下
        window.setAttributes(attributes);

        // The window fills the screen, so this color covers everything around the image.
        window.setBackgroundDrawableResource(R.color.color_dialog_bg); // 设置背景
    }

    /**
     * 让 Dialog 支持 AutoSize
     */
    private static Context adjustAutoSize(Context base) {
        // The instance initializer builds its own Resources from the base one's assets, display
        // metrics and configuration, and getResources scales that object rather than the base's.
        return new ContextWrapper(base) {
            private Resources mResources;

            {
                Resources resources = super.getResources();
                mResources = new Resources(resources.getAssets(),
                        resources.getDisplayMetrics(), resources.getConfiguration());
            }

            @Override
            public Resources getResources() {
                // Recomputes density on every call so a 375-wide design spans the screen width; a
                // 1080-pixel-wide screen gives 1080 / 375 = 2.88 pixels per dp.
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
        // Requires a non-null bean; DiskCacheStrategy.ALL keeps both the original download and the
        // resized result in the disk cache.
        Glide.with(getContext()).load(dialogListBean.getIMG_MIDDLE_URL()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivContent);
        Glide.with(getContext()).load(R.mipmap.icon_active_close).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivClose);

        ivContent.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routing runs first, then the promotion tracking, then onDetail.
                findJumpTag(dialogListBean);
                Uri uri = null;
                if (dialogListBean != null) {
                    // Type A uses the app link, B through E use the web link, and any other type
                    // falls through to an empty Uri.
                    if ("A".equalsIgnoreCase(dialogListBean.getIMG_MIDDLE_LINK_TYPE())) {
                        uri = Uri.parse(dialogListBean.getIMG_MIDDLE_APP_LINK_URL());
                    } else if ("B".equalsIgnoreCase(dialogListBean.getIMG_MIDDLE_LINK_TYPE())) {
                        uri = Uri.parse(dialogListBean.getIMG_MIDDLE_WEB_LINK_URL());
                    } else if ("C".equalsIgnoreCase(dialogListBean.getIMG_MIDDLE_LINK_TYPE())) {
                        uri = Uri.parse(dialogListBean.getIMG_MIDDLE_WEB_LINK_URL());
                    } else if ("D".equalsIgnoreCase(dialogListBean.getIMG_MIDDLE_LINK_TYPE())) {
                        uri = Uri.parse(dialogListBean.getIMG_MIDDLE_WEB_LINK_URL());
                    } else if ("E".equalsIgnoreCase(dialogListBean.getIMG_MIDDLE_LINK_TYPE())) {
                        uri = Uri.parse(dialogListBean.getIMG_MIDDLE_WEB_LINK_URL());
                    } else {
                        uri = Uri.parse("");
                    }
                    //获取url中的参数，用来上报
                    String paramValue = uri.getQueryParameter("promotionId");
                    if (!TextUtils.isEmpty(paramValue)) {
                        Long pId = ParseNumberUtils.parseLong(paramValue, 0L);
                        // The map carries the parsed id under promotionId and the bean's offer
                        // code, the same keys that show reports.
                        HashMap map = new HashMap<>();
                        map.put("promotionId", pId);
                        map.put("offerCode", dialogListBean.getOFFER_CODE());
                        if (onDialogButtonClickListener != null) {
                            onDialogButtonClickListener.onEventTrack(map);
                        }
                    }
                }
                if (onDialogButtonClickListener != null) {
                    onDialogButtonClickListener.onDetail();
                }
                // Hands the click to the analytics helper for automatic click tracking.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ivClose.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogButtonClickListener != null) {
                    onDialogButtonClickListener.onDisMissClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    @Override
    public void show() {
        // Applies AutoSize's global density to the owner activity before the window appears.
        AutoSize.autoConvertDensityOfGlobal(getOwnerActivity());
        super.show();
        // Setting this after super.show still applies to the open dialog: back presses and outside
        // touches no longer cancel it.
        setCancelable(false);
        Uri uri = null;
        // Uses the same link-type choice and promotionId report as the image click, so the event
        // fires on every show as well as on every image click.
        if (dialogListBean != null) {
            if ("A".equalsIgnoreCase(dialogListBean.getIMG_MIDDLE_LINK_TYPE())) {
                uri = Uri.parse(dialogListBean.getIMG_MIDDLE_APP_LINK_URL());
            } else if ("B".equalsIgnoreCase(dialogListBean.getIMG_MIDDLE_LINK_TYPE())) {
                uri = Uri.parse(dialogListBean.getIMG_MIDDLE_WEB_LINK_URL());
            } else if ("C".equalsIgnoreCase(dialogListBean.getIMG_MIDDLE_LINK_TYPE())) {
                uri = Uri.parse(dialogListBean.getIMG_MIDDLE_WEB_LINK_URL());
            } else if ("D".equalsIgnoreCase(dialogListBean.getIMG_MIDDLE_LINK_TYPE())) {
                uri = Uri.parse(dialogListBean.getIMG_MIDDLE_WEB_LINK_URL());
            } else if ("E".equalsIgnoreCase(dialogListBean.getIMG_MIDDLE_LINK_TYPE())) {
                uri = Uri.parse(dialogListBean.getIMG_MIDDLE_WEB_LINK_URL());
            } else {
                uri = Uri.parse("");
            }
            //获取url中的参数，用来上报
            String paramValue = uri.getQueryParameter("promotionId");
            if (!TextUtils.isEmpty(paramValue)) {
                Long pId = ParseNumberUtils.parseLong(paramValue, 0L);
                HashMap map = new HashMap<>();
                map.put("promotionId", pId);
                map.put("offerCode", dialogListBean.getOFFER_CODE());
                if (onDialogButtonClickListener != null) {
                    onDialogButtonClickListener.onEventTrack(map);
                }
            }
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * Maps the link type to a router type code: A sends the app link with 1, B sends the web link
     * with 3, C and D with 4, E with 0, and any other type sends an empty url with 0.
     */
    private void findJumpTag(HomeActivitiesResp.DataBean.DialogListBean btnListBean) {
        int type = 0;
        String url = "";
        if ("A".equalsIgnoreCase(btnListBean.getIMG_MIDDLE_LINK_TYPE())) {
            url = btnListBean.getIMG_MIDDLE_APP_LINK_URL();
            type = 1;
        } else if ("B".equalsIgnoreCase(btnListBean.getIMG_MIDDLE_LINK_TYPE())) {
            url = btnListBean.getIMG_MIDDLE_WEB_LINK_URL();
            type = 3;
        } else if ("C".equalsIgnoreCase(btnListBean.getIMG_MIDDLE_LINK_TYPE())) {
            url = btnListBean.getIMG_MIDDLE_WEB_LINK_URL();
            type = 4;
        } else if ("D".equalsIgnoreCase(btnListBean.getIMG_MIDDLE_LINK_TYPE())) {
            url = btnListBean.getIMG_MIDDLE_WEB_LINK_URL();
            type = 4;
        } else if ("E".equalsIgnoreCase(btnListBean.getIMG_MIDDLE_LINK_TYPE())) {
            url = btnListBean.getIMG_MIDDLE_WEB_LINK_URL();
            type = 0;
        } else {
            url = "";
        }
        // The owner activity is the one set in the constructor.
        RouterUtils.jumpPageByUrl(getOwnerActivity(), type, "", url);
    }

    private void initView() {
        ivContent = findViewById(R.id.iv_content);
        ivClose = findViewById(R.id.iv_close);
    }
}
