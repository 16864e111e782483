/*
 * Lays hint texts over a document mask view. init inflates the layout and binds the branding,
 * center and top text views. refreshHintView then finds a child tagged with the BaseMaskView class
 * name and reads its capture rectangle. It places the top text just above that rectangle and
 * centers the center text vertically on it. The positioning runs in posted runnables so the text
 * views have been measured first, and getDocFrame needs refreshHintView to have found the mask
 * before it is called.
 */
package com.drabelio.zeta.zdoc.ui.hint;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.drabelio.zeta.R;
import com.drabelio.zeta.R2;
import com.drabelio.zeta.api.CaptureModeEnum;
import com.drabelio.zeta.api.ZetaDocConfig;
import com.drabelio.zeta.platform.ui.CustomTextView;
import com.drabelio.zeta.zdoc.ui.UIFacade;
import com.drabelio.zeta.zdoc.ui.UIState;
import com.drabelio.zeta.zdoc.ui.mask.BaseMaskView;

/**
 * 这个类主要用来包装遮罩。控制文字显示。
 */
public class MaskAndMessageViewWrapper extends RelativeLayout {

    private BaseMaskView mBaseMaskView;
    private CustomTextView mBrandTextView;
    private CustomTextView mCenterInFrameText;

    private CustomTextView mTopAtFrameText;

    public MaskAndMessageViewWrapper(Context context) {
        this(context, null);
    }

    public MaskAndMessageViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * This is called from the constructor through init, so an override runs before the subclass's
     * own fields are initialized.
     */
    protected int getLayoutId() {
        return R.layout.zeta_view_wrapper_mask_and_message;
    }


    /**
     * Only CAPTURE and USER_CONFIRM change the top text; every other state leaves it as it is.
     */
    public void updateUI(UIState uiStateEnum) {
        switch (uiStateEnum) {
            case CAPTURE:
                mTopAtFrameText.setVisibility(VISIBLE);
                break;
            case USER_CONFIRM:
                mTopAtFrameText.setVisibility(INVISIBLE);
                break;
            default:
                break;
        }

    }

    public void updateTipText(String msg) {
        // A null or empty message hides the text with INVISIBLE, which keeps its space in the
        // layout.
        if (!TextUtils.isEmpty(msg)) {
            mCenterInFrameText.setVisibility(VISIBLE);
            mCenterInFrameText.setText(msg);
        } else {
            mCenterInFrameText.setVisibility(INVISIBLE);
        }
    }

    public void updateStackBackground() {
        mCenterInFrameText.setBackgroundResource(R.drawable.zeta_zdoc_hightlight_bg_remind_title);
    }

    /**
     * Unlike the stack variant, this also resets the text color.
     */
    public void updateNonStackBackground() {
        mCenterInFrameText.setBackgroundResource(R.drawable.zeta_zdoc_bg_remind_title);
        mCenterInFrameText.setTextColor(R2.color.zdoc_frame_tips_color());
    }


    protected void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        mBrandTextView = (CustomTextView) findViewById(R.id.tv_branding);
        mCenterInFrameText = (CustomTextView) findViewById(R.id.textCenterInFrame);

        mTopAtFrameText = (CustomTextView) findViewById(R.id.textTopAtFrame);
    }


    public void refreshHintView(ZetaDocConfig mCertifyOption) {

        mBrandTextView.setVisibility(mCertifyOption.needShowBrand ? VISIBLE : GONE);

        View maskView = findViewWithTag(BaseMaskView.class.getName());

        mBaseMaskView = (BaseMaskView) maskView;

        // Without a tagged mask view nothing is positioned and mBaseMaskView stays null.
        if (mBaseMaskView == null) return;

        RectF captureRect = mBaseMaskView.getCaptureRect();

        setTopAtFrameText(mCertifyOption, captureRect);

        setCenterInFrameText(mCertifyOption, captureRect);

    }

    private void setTopAtFrameText(ZetaDocConfig mCertifyOption, final RectF rect) {
        mTopAtFrameText.setText(UIFacade.getCaptureMainMessage(mCertifyOption.docType, mCertifyOption.page));
        mTopAtFrameText.setVisibility(VISIBLE);
        // Posted so that getHeight returns the measured height. With rect.top 400 and height 60,
        // topMargin is 340, which puts the text's bottom on the frame's top edge.
        mTopAtFrameText.post(new Runnable() {
            @Override
            public void run() {
                mTopAtFrameText.setTextColor(R2.color.zdoc_frame_tips_color());
                LayoutParams layoutParams = (LayoutParams) mTopAtFrameText.getLayoutParams();
                layoutParams.topMargin = (int) (rect.top - mTopAtFrameText.getHeight());
                mTopAtFrameText.setLayoutParams(layoutParams);
            }
        });
    }

    private void setCenterInFrameText(ZetaDocConfig mCertifyOption, final RectF rect) {

        mCenterInFrameText.post(new Runnable() {
            @Override
            public void run() {
        // Switching from centered to top-aligned lets topMargin place the text at (top + bottom -
        // height) / 2. Top 400, bottom 800 and height 60 give 570, so the text is centered at 600.
        LayoutParams layoutParams = (LayoutParams) mCenterInFrameText.getLayoutParams();
        layoutParams.removeRule(CENTER_IN_PARENT);
        layoutParams.addRule(CENTER_HORIZONTAL);
        layoutParams.addRule(ALIGN_PARENT_TOP);
        layoutParams.topMargin = (int) ((rect.top + rect.bottom - mCenterInFrameText.getHeight()) / 2f);
        mCenterInFrameText.setLayoutParams(layoutParams);
            }
        });

        // The visibility is set right away, before the posted layout change runs.
        if (mCertifyOption.captureMode == CaptureModeEnum.TAKE_PICTURE.getCaptureModeNum()) {
            mCenterInFrameText.setVisibility(GONE);
        } else {
            mCenterInFrameText.setVisibility(VISIBLE);
        }
    }

    public Rect getDocFrame() {
        return mBaseMaskView.getDocFrame();
    }

}
