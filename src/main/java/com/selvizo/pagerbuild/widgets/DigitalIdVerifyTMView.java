/*
 * Shows a rounded banner row with a left icon, a title and a right icon, styled in one of two
 * ways: a fixed default look when no data is given, or a look driven by page-builder props (icons
 * loaded with Glide, title text, size, colour, opacity and bold/italic). In the props-driven look,
 * tapping the left area toggles a tip popup placed below or above the view depending on free
 * screen space, and tapping the right area routes to the link in the props. getData asks the
 * repository whether verification is enabled and writes the load state (1 loading, 2 success, 3
 * failure), visibility and a loaded flag into the shared data object, hiding the view until the
 * answer arrives and then notifying the listener. initPBDataOrNormal must run before getData,
 * which does nothing without data, and reset returns everything to neutral before new data is
 * bound.
 */
package com.selvizo.pagerbuild.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagerbuild.api.repository.DigitalRepository;
import com.selvizo.pagerbuild.entity.req.ShowDigitalVerifyReq;
import com.selvizo.pagerbuild.entity.resp.ShowDigitalVerifyResp;
import com.selvizo.pagerbuild.uibean.DigitalVerifyTMData;
import com.selvizo.service.i18.IWI18n;
import com.galtarix.pagerbuild.R;
import com.galtarix.pagerbuild.databinding.PopupDigitalidTipBinding;
import com.galtarix.pagerbuild.databinding.ViewDigitalidVerifyBinding;

import java.util.List;

/**
 * Custom view that holds one inflated child layout; every styling method works through the binding
 * rather than through child views of its own.
 */
public class DigitalIdVerifyTMView extends RelativeLayout {
    private ViewDigitalidVerifyBinding mBinding;
    /**
     * Kept between taps so that a second tap on the left area, or dismissPopup, can close the
     * popup that is already open.
     */
    private PopupWindow popupWindow;
    private GradientDrawable bgDrawable = new GradientDrawable();
    private Context context;
    /**
     * Points at the text view of the most recently built popup and is replaced on every show.
     */
    private TextView popupTextView;
    /**
     * Set by initPBDataOrNormal and cleared by reset; getData and both network callbacks return
     * early when it is null, so a reset before the response arrives turns that response into a
     * no-op.
     */
    private DigitalVerifyTMData digitalVerifyTMData;
    /**
     * Receives the data object after each getData outcome, success or error.
     */
    private OnDataUpdateListener dataUpdateListener;
    
    public void setOnDataUpdateListener(OnDataUpdateListener listener) {
        this.dataUpdateListener = listener;
    }
    
    public DigitalIdVerifyTMView(Context context) {
        super(context);
        initView(context);
    }

    public DigitalIdVerifyTMView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DigitalIdVerifyTMView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Because the layout is inflated with no parent, the XML width and height of its root are not
     * applied, and addView gives it this RelativeLayout's default wrap-content params.
     */
    private void initView(Context context) {
        this.context = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_digitalid_verify, null, false);
        addView(mBinding.getRoot());
    }

    public ViewDigitalidVerifyBinding getBinding() {
        return mBinding;
    }

    /**
     * A non-null argument selects the props-driven look and null selects the default look.
     * Non-null data whose content or props are null returns early inside initPBLayout, so the view
     * gets neither look.
     */
    public void initPBDataOrNormal(DigitalVerifyTMData digitalVerifyTMData) {
        this.digitalVerifyTMData = digitalVerifyTMData;
        if (digitalVerifyTMData != null) {
            initPBLayout();
        } else {
            initNormalLayout();
        }
    }

    /**
     * Fixed look: a light background with 22dp corners, built-in icons, and an i18n title with an
     * English fallback. No click listeners are set here, so this look does not respond to taps.
     */
    private void initNormalLayout() {
        if (mBinding == null) {
            return;
        }
        // 设置背景
        mBinding.relRoot.setBackground(IWShapeDrawableUtil
                .getRectAngleShapeDrawable(Color.parseColor("#F3F2FE"), ConvertUtils.dp2px(22f)));

        // 设置图标
        mBinding.ivLeftIcon.setImageResource(R.drawable.icon_verify_mydigital);
        mBinding.ivRightIcon.setImageResource(R.drawable.icon_verify_mydigital_arrow);

        // 设置文字
        mBinding.tvTitle.setTextColor(Color.parseColor("#1700E8"));
        mBinding.tvTitle.setText(IWI18n.getInstance().t("lb_verify_mydigital_id",
                "Verify MyDigital ID"));
    }

    /**
     * Applies the props to the icons and title and installs both click handlers; each call
     * replaces the handlers set by the previous one.
     */
    private void initPBLayout() {
        if (mBinding == null) {
            return;
        }
        if (digitalVerifyTMData == null || digitalVerifyTMData.getPagerContent() == null
                || digitalVerifyTMData.getPagerContent().getProps() == null) {
            return;
        }
        PagerContent.PropsDTO propsDTO = digitalVerifyTMData.getPagerContent().getProps();

        // 左侧图标
        if (propsDTO.getShowIcon() != null && propsDTO.getShowIcon()) {
            mBinding.ivLeftIcon.setVisibility(VISIBLE);
            List<PagerContent.PropsDTO.IconBean> titleIconList = propsDTO.getTitleIcon();
            if (titleIconList != null && !titleIconList.isEmpty()) {
                PagerContent.PropsDTO.IconBean titleIcon = titleIconList.get(0);
                if (!TextUtils.isEmpty(titleIcon.getSrc())) {
                    // 使用Glide加载图标
                    RequestOptions requestOptions = RequestOptions
                            .bitmapTransform(new CircleCrop());
                    // Together with skipMemoryCache below, this makes every bind fetch the icon
                    // from its source instead of from Glide's disk or memory cache; CircleCrop
                    // crops it to a circle.
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                    Glide.with(getContext()).load(titleIcon.getSrc()).apply(requestOptions).skipMemoryCache(true)
                            .into(mBinding.ivLeftIcon);
                }
            }
        } else {
            mBinding.ivLeftIcon.setVisibility(GONE);
        }

        // 右侧图标
        if (propsDTO.getShowMore() != null && propsDTO.getShowMore()) {
            mBinding.ivRightIcon.setVisibility(VISIBLE);
            List<PagerContent.PropsDTO.IconBean> moreIconList = propsDTO.getMoreIcon();
            if (moreIconList != null && !moreIconList.isEmpty()) {
                PagerContent.PropsDTO.IconBean moreIcon = moreIconList.get(0);
                if (!TextUtils.isEmpty(moreIcon.getSrc())) {
                    // 使用Glide加载图标
                    RequestOptions requestOptions = RequestOptions
                            .bitmapTransform(new CircleCrop());
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(getContext()).load(moreIcon.getSrc()).apply(requestOptions).skipMemoryCache(true)
                            .into(mBinding.ivRightIcon);
                }
            }
        } else {
            mBinding.ivRightIcon.setVisibility(GONE);
        }

        // 标题
        mBinding.tvTitle.setVisibility(propsDTO.isShowTitle() ? VISIBLE : GONE);
        if (propsDTO.isShowTitle() && !TextUtils.isEmpty(propsDTO.getTitle())) {
            mBinding.tvTitle.setText(propsDTO.getTitle());
            // 设置字体大小
            if (propsDTO.getTitleFontSize() != null) {
                // The size string is read as sp; a non-numeric value makes Float.parseFloat throw,
                // and nothing here catches it.
                mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(propsDTO.getTitleFontSize()));
            }

            // 设置字体颜色
            if (propsDTO.getTitleFontColor() != null) {
                int titleFontColor = IWColorUtil.parseColor(propsDTO.getTitleFontColor());
                // Opacity is a percentage turned into a 0–1 fraction: 50 becomes 0.5f, about half
                // alpha. intValue drops any fraction, so 37.9 becomes 0.37.
                int titleFontColorWithOpacity = propsDTO.getTitleFontColorOpacity() == null ? titleFontColor : ColorUtils
                        .setAlphaComponent(titleFontColor, propsDTO.getTitleFontColorOpacity().intValue() / 100.0f);
                mBinding.tvTitle.setTextColor(titleFontColorWithOpacity);
            }

            // 设置字体样式
            if ("Y".equals(propsDTO.getIsTitleFontBold()) && "Y".equals(propsDTO.getIsTitleFontItalic())) {
                mBinding.tvTitle.setTypeface(null, Typeface.BOLD_ITALIC);
            } else if ("Y".equals(propsDTO.getIsTitleFontBold())) {
                mBinding.tvTitle.setTypeface(null, Typeface.BOLD);
            } else if ("Y".equals(propsDTO.getIsTitleFontItalic())) {
                mBinding.tvTitle.setTypeface(null, Typeface.ITALIC);
            } else {
                mBinding.tvTitle.setTypeface(null, Typeface.NORMAL);
            }
        }

        // 设置事件监听
        
        // 左侧点击事件 - 显示PopupWindow
        mBinding.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindowTips();
            }
        });
        
        // 右侧点击事件 - 跳转链接
        mBinding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the props captured when this listener was created, so a later bind changes
                // the link only by installing a new listener.
                RouterUtils.jumpPageByUrl(context, 
                        propsDTO.getMoreLinkTypeByInt(),
                        propsDTO.getTitle(),
                        propsDTO.getMoreLink());
            }
        });
    }
    
    // region tip popup window
    private void showPopupWindowTips() {
        // Acts as a toggle: a tap while the popup is open closes it and returns without building a
        // new one.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        
        // 创建 PopupWindow 的布局 View
        PopupDigitalidTipBinding popupDigitalidTipBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_digitalid_tip, null, false);
        final View popupView = popupDigitalidTipBinding.getRoot();

        popupTextView = popupDigitalidTipBinding.tvPopupTip;
        popupTextView.setText(IWI18n.getInstance().t("tip_verify_mydigital_id", "Verify your prepaid number via MyDigital ID. MyDigital ID securely confirms your details without storing your data. Applies to all prepaid customers."));
        
        // 创建 PopupWindow
        popupWindow = new PopupWindow(popupView, 
                ViewGroup.LayoutParams.MATCH_PARENT, 
                ViewGroup.LayoutParams.WRAP_CONTENT, 
                true); // 可聚焦
        
        // 设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        
        // 测量 PopupWindow 内容高度
        popupView.measure(View.MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupHeight = popupView.getMeasuredHeight();
        
        // 获取当前 View 在屏幕上的位置
        int[] location = new int[2];
        this.getLocationOnScreen(location);
        int viewY = location[1];
        int viewHeight = this.getHeight();
        
        // 获取屏幕高度
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        
        // 计算 PopupWindow 在屏幕上的位置
        int xOffset = 0;
        int yOffset = 0;
        
        // 判断是否有足够的空间显示在下方
        if (screenHeight - (viewY + viewHeight) < popupHeight) {
            // 空间不足，显示在上方
            yOffset = -popupHeight;
        } else {
            // 空间足够，显示在下方
            yOffset = viewHeight;
        }
        
        // 显示 PopupWindow
        popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, location[0] + xOffset, location[1] + yOffset);
    }

    /**
     * Does nothing when no popup exists or it is already closed; reset relies on this.
     */
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
    // endregion

    public void getData() {
        if (digitalVerifyTMData == null) {
            return;
        }

        // 加载中
        digitalVerifyTMData.setLoadState(1);
        if (mBinding != null) {
            mBinding.relRoot.setVisibility(GONE);
            setVisibility(GONE);
        }

        ShowDigitalVerifyReq req = new ShowDigitalVerifyReq();
        DigitalRepository.getRepository().queryShowDigitalVerify(req, new BaseResp.CallBack<ShowDigitalVerifyResp>() {
            @Override
            public void onSuccess(BaseResp<ShowDigitalVerifyResp> result) {
                
                if (digitalVerifyTMData == null) return;
                
                // Stays false unless the call succeeds with non-null data, so failures and empty
                // responses keep the view hidden.
                boolean showDigitalVerify = false;
                if (result == null || !result.isSuccess()) {
                    // 加载失败
                    digitalVerifyTMData.setLoadState(3);
                } else {
                    ShowDigitalVerifyResp showDigitalVerifyResp = result.getData();
                    if (showDigitalVerifyResp != null && mBinding != null) {
                        showDigitalVerify = showDigitalVerifyResp.isEnableDigitalVerify();
                        // 加载成功
                        digitalVerifyTMData.setLoadState(2);
                    }
                }

                digitalVerifyTMData.setShouldShow(showDigitalVerify);
                // Marks the request as answered whatever the outcome, so callers can tell a
                // finished check from one that has not run.
                digitalVerifyTMData.setLoadData(true);
                
                if (mBinding != null) {
                    mBinding.relRoot.setVisibility(showDigitalVerify ? VISIBLE : GONE);
                    setVisibility(showDigitalVerify ? VISIBLE : GONE);
                }
                
                // Called after the view's visibility is updated, so the listener sees the final
                // state.
                if (dataUpdateListener != null) {
                    dataUpdateListener.onDataUpdated(digitalVerifyTMData);
                }
            }

            @Override
            public void onError(BaseResp<ShowDigitalVerifyResp> result) {
                // Network or server error: the message is logged when present, and the entry is
                // marked failed, hidden and loaded.
                if (digitalVerifyTMData == null) return;
                
                if (result != null && !TextUtils.isEmpty(result.getResultMsg())) {
                    LogUtils.d(String.format("ShowDigitalVerify-> %s", result.getResultMsg()));
                }

                digitalVerifyTMData.setShouldShow(false);
                // 加载失败
                digitalVerifyTMData.setLoadState(3);
                digitalVerifyTMData.setLoadData(true);
                
                if (mBinding != null) {
                    mBinding.relRoot.setVisibility(GONE);
                    setVisibility(GONE);
                }
                
                if (dataUpdateListener != null) {
                    dataUpdateListener.onDataUpdated(digitalVerifyTMData);
                }
            }
        });
    }

    // reset样式
    public void reset() {
        if (mBinding != null && mBinding.relRoot != null) {
            mBinding.relRoot.setBackground(null);
        }

        // view本身的padding、margin重置
        this.setPadding(0, 0, 0, 0);
        if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
            ((ViewGroup.MarginLayoutParams) getLayoutParams()).setMargins(0, 0, 0, 0);
        }

        // relRoot的padding、margin重置
        if (mBinding != null && mBinding.relRoot != null) {
            mBinding.relRoot.setPadding(0, 0, 0, 0);
            if (mBinding.relRoot.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
                ((ViewGroup.MarginLayoutParams) mBinding.relRoot.getLayoutParams()).setMargins(0, 0, 0, 0);
            }
        }

        if (mBinding != null && mBinding.ivLeftIcon != null) {
            mBinding.ivLeftIcon.setVisibility(View.VISIBLE);
            // Clears both any drawable set directly, such as one loaded by Glide, and any resource
            // id, so no earlier icon shows through.
            mBinding.ivLeftIcon.setImageDrawable(null);
            mBinding.ivLeftIcon.setImageResource(0);
        }
        
        if (mBinding != null && mBinding.ivRightIcon != null) {
            mBinding.ivRightIcon.setVisibility(View.VISIBLE);
            mBinding.ivRightIcon.setImageDrawable(null);
            mBinding.ivRightIcon.setImageResource(0);
        }
        
        if (mBinding != null && mBinding.tvTitle != null) {
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText("");
            mBinding.tvTitle.setTextColor(Color.BLACK);
            mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mBinding.tvTitle.setTypeface(null, Typeface.NORMAL);
        }
        
        // 移除事件监听
        if (mBinding != null) {
            mBinding.llLeft.setOnClickListener(null);
            mBinding.llRight.setOnClickListener(null);
        }
        
        dismissPopup();
        
        digitalVerifyTMData = null;
    }

    /**
     * Callback that getData fires with the updated data object once its response, success or
     * error, has been applied.
     */
    public interface OnDataUpdateListener{
        void onDataUpdated(DigitalVerifyTMData digitalVerifyTMData);
    }
}
