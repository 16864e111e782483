/*
 * Builds a consent dialog whose body text is rendered from HTML, with inline images fetched by
 * Glide and link taps routed through RouterUtils. Its two buttons pass clicks to an optional
 * NormalDialog.OnBtnListener and then report them to Sensors analytics, and neither button closes
 * the dialog by itself. Views come from a layout inflated in the constructor, so the setters work
 * before show. On the first show, onCreate attaches that view and writes localized title, Disagree
 * and Agree texts, replacing any text set earlier through setTitle, setLeftBtn or setRightBtn.
 * Only the single-argument setTips parses HTML; the other overloads set plain text.
 */
package com.selvizo.ekyc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.html.HtmlImageLoader;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.utils.html.OnTagClickListener;
import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.ekyc.R;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 通用确认或取消弹框<br>
 */
public class SignConsentDialog extends Dialog {

    /* 根视图 */
    private View rootView;

    /* 标题 */
    private TextView tvTitle;
    /* Tips */
    private TextView tvTips;
    /* 水平间隔分线 */
    private View vSpace;
    /* 取消按钮 */
    private Button btnLeft;
    /* 确定按钮 */
    private Button btnRight;
    /**
     * Bound from iv_img by both inflating constructors; setImage makes it visible.
     */
    private ImageView img;

    /* 按钮点击事件 */
    private NormalDialog.OnBtnListener onBtnListener;

    /**
     * Needs an Activity context, since any other Context fails the cast. This is the only
     * constructor that binds vSpace, so setSpaceVisible and setCancelButtonGone rely on it.
     */
    public SignConsentDialog(@NonNull Context context) {
        super(context);
        setOwnerActivity((Activity) context);
        /* 加载弹框布局 */
        rootView = getLayoutInflater().inflate(R.layout.dialog_sign_consent, null);
        btnLeft = (Button) rootView.findViewById(R.id.btn_left);
        btnRight = (Button) rootView.findViewById(R.id.btn_right);
        vSpace = rootView.findViewById(R.id.v_space);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvTips = (TextView) rootView.findViewById(R.id.tv_tips);
        // There is no dismiss here: the listener decides whether the dialog closes. With no
        // listener, a click is only tracked.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnListener != null) {
                    onBtnListener.onLeftBtnClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnListener != null) {
                    onBtnListener.onRightBtnClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        img = (ImageView) rootView.findViewById(R.id.iv_img);
    }

    /**
     * Passes only the theme; this constructor inflates no layout and sets no view field.
     */
    public SignConsentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * layoutID must contain btn_left and btn_right, because listeners are attached to them
     * straight away.
     */
    public SignConsentDialog(@NonNull Context context, int layoutID, int themeResId) {
        super(context, themeResId);
        setOwnerActivity((Activity) context);
        /* 加载弹框布局 */
        rootView = getLayoutInflater().inflate(layoutID, null);
        btnLeft = (Button) rootView.findViewById(R.id.btn_left);
        btnRight = (Button) rootView.findViewById(R.id.btn_right);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvTips = (TextView) rootView.findViewById(R.id.tv_tips);
        img = (ImageView) rootView.findViewById(R.id.iv_img);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnListener != null) {
                    onBtnListener.onLeftBtnClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnListener != null) {
                    onBtnListener.onRightBtnClick();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Leaves rootView and every view field unset.
     */
    protected SignConsentDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(rootView);
        // Runs on the first show, so these localized texts overwrite any title or button text set
        // before show(). Set custom texts after showing.
        tvTitle.setText(IWI18n.getInstance().t("lb_consent_declaration", "Consent Declaration"));
        btnLeft.setText(IWI18n.getInstance().t("btn_disagree", "Disagree"));
        btnRight.setText(IWI18n.getInstance().t("btn_agree", "Agree"));

    }

    /**
     * 设置间隔分线是否可见
     *
     * @param visible
     */
    public void setSpaceVisible(boolean visible) {
        vSpace.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置顶部标题
     *
     * @param title
     */
    public void setTitle(String title) {
        // A null or empty title is ignored, leaving the current text and visibility as they were.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
    }

    /**
     * 设置中部提示语
     *
     * @param tips
     */
    public void setTips(String tips) {

        // Parses tips as HTML and renders the result into tvTips, using the image loader and tag
        // listener given below.
        HtmlText.from(tips).setImageLoader(new HtmlImageLoader() {
            @Override
            public void loadImage(String url, Callback callback) {

                // Glide loads each image as a Bitmap asynchronously, bound to the dialog's
                // context, and reports success or failure back to the HTML callback.
                Glide.with(getContext()).asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                callback.onLoadFailed();
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                callback.onLoadComplete(resource);
                            }
                        });
            }

            @Override
            public Drawable getDefaultDrawable() {
                // The default and error drawables both return the same placeholder resource.
                return ContextCompat.getDrawable(getContext(), R.drawable.picture_icon_placeholder);
            }

            @Override
            public Drawable getErrorDrawable() {
                return ContextCompat.getDrawable(getContext(), R.drawable.picture_icon_placeholder);
            }

            @Override
            public int getMaxWidth() {
                // The measured width is 0 until tvTips has been laid out, for example when setTips
                // is called before the dialog is shown.
                return tvTips.getMeasuredWidth();
            }

            @Override
            public boolean fitWidth() {
                return false;
            }
        }).setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onImageClick(Context context, List<String> imageUrls, int position) {

            }

            @Override
            public void onLinkClick(Context context, String url, String title) {

                // Null or empty URLs are ignored, as is any URL with neither prefix.
                if (!TextUtils.isEmpty(url)){

                    // The "http" prefix also matches https URLs, which are passed unchanged to
                    // RouterUtils with mode 2.
                    if (url.startsWith("http")){
                        RouterUtils.jumpPageByUrl(context,2,url);
                    }else if (url.startsWith("newtab:")){

                        // Strips the "newtab:" prefix before routing with mode 3, so
                        // "newtab:terms" becomes "terms".
                        RouterUtils.jumpPageByUrl(context,3,url.substring("newtab:".length()));
                    }
                }


            }
        }).into(tvTips);
        // LinkMovementMethod makes the link spans in tvTips respond to taps; without it, links are
        // drawn but cannot be clicked.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 设置中部提示语
     *
     * @param tips
     * @param isBold
     */
    public void setTips(String tips, boolean isBold) {
        tvTips.setText(tips);
        // This plain-text overload skips HTML parsing. The fake-bold flag set on the paint stays
        // on for later calls that do not reset it.
        tvTips.getPaint().setFakeBoldText(isBold);
    }

    /**
     * 设置中部提示语
     *
     * @param tips
     * @param tipsColor 文案颜色
     */
    public void setTips(String tips, int tipsColor) {
        tvTips.setText(tips);
        // tipsColor is a packed color int, not a color resource id.
        tvTips.setTextColor(tipsColor);
    }

    /**
     * 设置中部提示语
     *
     * @param tips
     * @param tipsColor 文案颜色
     * @param textSize  文案字体大小
     */
    public void setTips(String tips, int tipsColor, float textSize) {
        tvTips.setText(tips);
        tvTips.setTextColor(tipsColor);
        // TextView.setTextSize(float) reads textSize as scaled pixels (sp).
        tvTips.setTextSize(textSize);
    }

    /**
     * 设置左侧按钮是否可见
     *
     * @param visible
     */
    public void setLeftBtnVisible(boolean visible) {
        // GONE removes the button from the layout so the remaining views can take its space.
        btnLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置左侧按钮文字
     *
     * @param text
     */
    public void setLeftBtn(String text) {
        btnLeft.setText(text);
    }

    /**
     * 设置左侧按钮文字
     *
     * @param text
     * @param textColor 文案颜色
     */
    public void setLeftBtn(String text, int textColor) {
        btnLeft.setText(text);
        btnLeft.setTextColor(textColor);
    }

    /**
     * 设置左侧按钮文字
     *
     * @param text
     * @param textColor 文案颜色
     * @param textSize  文案字体大小
     */
    public void setLeftBtn(String text, int textColor, float textSize) {
        btnLeft.setText(text);
        btnLeft.setTextColor(textColor);
        btnLeft.setTextSize(textSize);
    }

    /**
     * 设置右侧按钮是否可见
     *
     * @param visible
     */
    public void setRightBtnVisible(boolean visible) {
        btnRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置右侧按钮文字
     *
     * @param text
     */
    public void setRightBtn(String text) {
        btnRight.setText(text);
    }

    /**
     * 设置右侧按钮文字
     *
     * @param text
     * @param textColor 文案颜色
     */
    public void setRightBtn(String text, int textColor) {
        btnRight.setText(text);
        btnRight.setTextColor(textColor);
    }

    /**
     * 设置右侧按钮文字
     *
     * @param text
     * @param textColor 文案颜色
     * @param textSize  文案字体大小
     */
    public void setRightBtn(String text, int textColor, float textSize) {
        btnRight.setText(text);
        btnRight.setTextColor(textColor);
        btnRight.setTextSize(textSize);
    }

    /**
     * 获取按钮点击事件监听器
     *
     * @return
     */
    public NormalDialog.OnBtnListener getOnBtnListener() {
        return onBtnListener;
    }

    /**
     * 设置按钮点击事件监听器
     *
     * @param listener
     */
    public void setOnBtnListener(NormalDialog.OnBtnListener listener) {
        // Replaces any earlier listener. Passing null leaves both buttons only tracking clicks.
        onBtnListener = listener;
    }

    /**
     * 隐藏左侧取消按钮及间隔分线
     */
    public void setCancelButtonGone() {
        btnLeft.setVisibility(View.GONE);
        // Hides the divider along with the left button so no separator is left beside the right
        // button.
        vSpace.setVisibility(View.GONE);
    }

    /**
     * 获取左侧取消按钮
     *
     * @return
     */
    public Button getLeftBtn() {
        return btnLeft;
    }

    /**
     * 获取右侧确定按钮
     *
     * @return
     */
    public Button getRightBtn() {
        return btnRight;
    }


    /**
     * 设置通知图片
     *
     * @param imageResID
     */
    public void setImage(int imageResID) {
        // The image is set as the view background, so it is scaled to the view's bounds. Every
        // call forces the view to VISIBLE.
        img.setVisibility(View.VISIBLE);
        img.setBackgroundResource(imageResID);
    }

    /**
     * 按钮点击事件监听器
     */
    public static interface OnBtnListener {

        /**
         * 左侧按钮点击
         */
        public void onLeftBtnClick();

        /**
         * 右侧按钮点击
         */
        public void onRightBtnClick();
    }
}
