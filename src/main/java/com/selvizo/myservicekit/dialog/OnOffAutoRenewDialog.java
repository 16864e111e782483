/*
 * Shows a two-button dialog with an optional title, tip text and image. An inflating constructor
 * looks up the buttons, title, tips, spacer and image and wires both buttons to the OnBtnListener,
 * and onCreate later installs that inflated view as content. Callers adjust text, color, size and
 * visibility through the setters and receive clicks through setOnBtnListener. Only the two
 * constructors that inflate a layout fill the view fields, so the setters and onCreate depend on
 * one of them being used.
 */
package com.selvizo.myservicekit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvizo.basemodule.R;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class OnOffAutoRenewDialog extends Dialog {
        /**
         * Inflated by a constructor and handed to setContentView in onCreate.
         */
        private View rootView;
        /**
         * May be null, in which case a click only records tracking.
         */
        private OnBtnListener onBtnListener;
        private Button btnLeft;
        private Button btnRight;
        private View vSpace;
        private TextView tvTitle;
        private TextView tvTips;
        private ImageView img;

        /**
         * Inflates nothing, so every view field stays null.
         */
        public OnOffAutoRenewDialog(Context context, int themeResId) {

            super(context, themeResId);
        }

        /**
         * context must be an Activity, because it is cast for setOwnerActivity. layoutId must
         * contain btn_left and btn_right, or wiring their click listeners fails, and button texts
         * stay as the layout defines them.
         */
        public OnOffAutoRenewDialog(Context context, int layoutId, int themeResId) {
            super(context, themeResId);
            setOwnerActivity((Activity) context);
            // Inflated without a parent, so the layout root's layout params are not applied at
            // this point.
            rootView = getLayoutInflater().inflate(layoutId, null);
            btnLeft = (Button) rootView.findViewById(R.id.btn_left);
            btnRight =(Button) rootView.findViewById(R.id.btn_right);
            tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            tvTips =(TextView) rootView.findViewById(R.id.tv_tips);
            // setSpaceVisible and setCancelButtonGone need a v_space view in the given layout.
            vSpace = rootView.findViewById(R.id.v_space);
            img = (ImageView)rootView.findViewById(R.id.iv_img);

            btnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after construction still gets
                    // the click, and tracking runs either way.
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
         * Like the theme-only constructor, inflates nothing.
         */
        protected OnOffAutoRenewDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }

        /**
         * Uses the module's default layout and sets localized Cancel and Confirm texts, passing
         * English defaults to the i18n lookup.
         */
        public OnOffAutoRenewDialog(Context context) {
            super(context);
            setOwnerActivity((Activity) context);
            rootView = getLayoutInflater().inflate(com.selvizo.myservicekit.R.layout.dialog_auto_on_off, null);
            btnLeft = (Button) rootView.findViewById(R.id.btn_left);
            btnRight =(Button) rootView.findViewById(R.id.btn_right);
            vSpace = rootView.findViewById(R.id.v_space);
            tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            tvTips =(TextView) rootView.findViewById(R.id.tv_tips);
            btnLeft.setText(IWI18n.getInstance().t("btn_cancel", "Cancel"));
            btnRight.setText(IWI18n.getInstance().t("btn_confirm", "Confirm"));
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

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Color 0 is fully transparent, so only the inflated layout's own background shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Content is set here rather than in the constructor, so rootView must already be
            // inflated.
            setContentView(rootView);
        }

        public void setSpaceVisible(boolean visible) {
            vSpace.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        /**
         * A null or empty title is ignored, and the title keeps its earlier text and visibility.
         */
        public void setTitle(String title) {
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            }
        }

        public void setTips(String tips) {
            tvTips.setText(tips);
        }

        public void setTips(String tips, boolean isBoldText) {
            tvTips.setText(tips);
            tvTips.getPaint().setFakeBoldText(isBoldText);
        }

        /**
         * colorId goes straight to setTextColor, so it must be a resolved ARGB color, not a
         * resource id.
         */
        public void setTips(String tips, int colorId) {
            tvTips.setText(tips);
            tvTips.setTextColor(colorId);
        }

        /**
         * textSize is in sp, the unit that TextView.setTextSize(float) uses.
         */
        public void setTips(String tips, int colorId, float textSize) {
            tvTips.setText(tips);
            tvTips.setTextColor(colorId);
            tvTips.setTextSize(textSize);
        }

        /**
         * False uses GONE, so the button also gives up its space.
         */
        public void setLeftBtnVisible(boolean visibility) {
            btnLeft.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }

        public void setLeftBtn(String leftMessage) {
            btnLeft.setText(leftMessage);
        }

        public void setLeftBtn(String leftMessage, int colorId) {
            btnLeft.setText(leftMessage);
            btnLeft.setTextColor(colorId);
        }

        public void setLeftBtn(String leftMessage, int colorId, float textSize) {
            btnLeft.setText(leftMessage);
            btnLeft.setTextColor(colorId);
            btnLeft.setTextSize(textSize);
        }

        public void setRightBtnVisible(boolean visibility) {
            btnRight.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }

        public void setRightBtn(String rightMessage) {
            btnRight.setText(rightMessage);
        }

        public void setRightBtn(String rightMessage, int colorId) {
            btnRight.setText(rightMessage);
            btnRight.setTextColor(colorId);
        }

        public void setRightBtn(String rightMessage, int colorId, float textSize) {
            btnRight.setText(rightMessage);
            btnRight.setTextColor(colorId);
            btnRight.setTextSize(textSize);
        }

        public OnBtnListener getOnBtnListener() {
            return onBtnListener;
        }

        public void setOnBtnListener(OnBtnListener onBtnListener) {
            this.onBtnListener = onBtnListener;
        }

        /**
         * Hides the left button and the spacer together, so the right button stands alone without
         * a gap.
         */
        public void setCancelButtonGone() {
            btnLeft.setVisibility(View.GONE);
            vSpace.setVisibility(View.GONE);
        }

        public interface OnBtnListener {
            void onLeftBtnClick();

            void onRightBtnClick();
        }

        public Button getLeftBtn() {
            return btnLeft;
        }

        public Button getRightBtn() {
            return btnRight;
        }

        /**
         * Shows the image view and sets resId as its background, so the drawable is stretched to
         * the view's bounds.
         */
        public void setImage(int resId) {
            img.setVisibility(View.VISIBLE);
            img.setBackgroundResource(resId);
        }
    }
