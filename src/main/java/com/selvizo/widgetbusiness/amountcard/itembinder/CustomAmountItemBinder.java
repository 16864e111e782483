/*
 * Binds the custom amount tile of an amount card: a "custom" caption when idle, and a currency
 * input with range and pattern feedback when selected. Border drawables are built once from theme
 * tokens in the constructor; convert then picks backgrounds and visibility from the bound bean.
 * Each text change checks the amount against the bean's min and max range and its pattern, then
 * reports the bean to the item-change listener. Depending on customerBeforeShow, tips and error
 * state are either drawn inside the tile or handed to the OnCustomListener.
 */
package com.selvizo.widgetbusiness.amountcard.itembinder;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.currencyinput.IWCurrencyEditText;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.amountcard.AmountCard;
import com.selvizo.widgetbusiness.amountcard.bean.CustomAmountItemBean;

import java.util.regex.Pattern;

public class CustomAmountItemBinder extends QuickItemBinder<CustomAmountItemBean> {

    public boolean isCustomerBeforeShow() {
        return customerBeforeShow;
    }

    public void setCustomerBeforeShow(boolean customerBeforeShow) {
        this.customerBeforeShow = customerBeforeShow;
    }

    /**
     * When false, error text, the error flag and range results go to onCustomListener; when true,
     * the tile shows them itself in llTips, tvTips and ivTips.
     */
    public boolean customerBeforeShow=false;
    private AmountCard.OnCustomItemChangeListener onCustomItemChangeListener ;
    private boolean isTheme;

    public AmountCard.OnCustomItemChangeListener getOnCustomItemChangeListener() {
        return onCustomItemChangeListener;
    }

    public void setOnCustomItemChangeListener(AmountCard.OnCustomItemChangeListener onCustomItemChangeListener) {
        this.onCustomItemChangeListener = onCustomItemChangeListener;
    }
    /**
     * Field initializers, including the one for gradientDrawableSelected and the color tokens
     * declared below, run before this body, so those fields are already set here.
     */
    public CustomAmountItemBinder() {
        gradientDrawableSelected.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(selectedColor));
        gradientDrawableSelected.setCornerRadius(SizeUtils.dp2px(12));
        gradientDrawableSelected.setColor(IWColorUtil.parseColor(fillColor));
        // 创建GradientDrawable对象
        gradientDrawableNormal = new GradientDrawable();
        // 设置描边粗细和颜色
        gradientDrawableNormal.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(normalColor));
        // 设置圆角半径
        gradientDrawableNormal.setCornerRadius(SizeUtils.dp2px(12));
        // 设置背景颜色
        gradientDrawableNormal.setColor(IWColorUtil.parseColor(fillColor));

        // 创建GradientDrawable对象
        gradientDrawableError = new GradientDrawable();
        // 设置描边粗细和颜色
        gradientDrawableError.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(errorColor));
        // 设置圆角半径
        gradientDrawableError.setCornerRadius(SizeUtils.dp2px(12));
        // 设置背景颜色
        gradientDrawableError.setColor(IWColorUtil.parseColor(fillColor));
        // Theme drawables are used only when the active, normal and fill colors are all non-empty;
        // errorColor is not part of this test, so an empty error token still leaves isTheme true.
        if (TextUtils.isEmpty(selectedColor)||TextUtils.isEmpty(normalColor)||TextUtils.isEmpty(fillColor)){
            isTheme=false;
        }else {
            isTheme=true;
        }
    }
    private String fillColor = IWToken.t("ref-card-fillColor");
    private String selectedColor = IWToken.t("ref-card-strokeColor-active");
    private String normalColor = "#D5D5D5";
    private String errorColor=IWToken.t("ref-fillTypeInput-stokeColor-error");
    private GradientDrawable gradientDrawableSelected =  new GradientDrawable();
    private GradientDrawable gradientDrawableNormal;
    private GradientDrawable gradientDrawableError;

    public OnCustomListener getOnCustomListener() {
        return onCustomListener;
    }

    public void setOnCustomListener(OnCustomListener onCustomListener) {
        this.onCustomListener = onCustomListener;
    }

    /**
     * convert and the text callback call this directly whenever customerBeforeShow is false.
     */
    public OnCustomListener onCustomListener;

    /**
     * setInputRight receives the range check result, setCustomClickListener whether the selected
     * tile carries error text, and setTipsInfo that error text.
     */
    public interface OnCustomListener {
        void setInputRight(boolean isRight);

        void setCustomClickListener(boolean isHaveCustomError);

        void setTipsInfo(String info);
    }

    /**
     * The focusable flags are set before requestFocus so the field can take focus from code, and
     * the keyboard is then shown for it.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        KeyboardUtils.showSoftInput(editText);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wgtbus_item_custom_amount_card;
    }

    @Override
    public void convert(BaseViewHolder holder, final CustomAmountItemBean customAmountItemBean) {
        final RelativeLayout relContent = holder.findView(R.id.rel_content);
        final LinearLayout llContent = holder.findView(R.id.ll_input_content);
        LinearLayout llTips = holder.findView(R.id.llRangeTips);

        final TextView tvUnit = holder.findView(R.id.tv_amount_unit);
        TextView tvUnitEnd = holder.findView(R.id.tv_amount_unit_end);
        TextView tvTips = holder.findView(R.id.tvRangeTips);
        ImageView ivTips = holder.findView(R.id.iv_tips_range);
        final IWCurrencyEditText etInput = holder.findView(R.id.et_input);
        final TextView tvTipCustom = holder.findView(R.id.tv_tip_custom);
        // Both symbol views get the same text; the check below leaves at most one of them visible.
        tvUnit.setText(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol());
        tvUnitEnd.setText(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol());
        // "front" puts the symbol before the amount; any other value puts it after. Either way the
        // symbol shows only if the bean allows it.
        if (CurrencySymbolManager.getInstance().getCurrencySymbol().getSymbolDisplay().equals("front")) {
            tvUnit.setVisibility(customAmountItemBean.isCanSeeUnit() ? View.VISIBLE : View.GONE);
            tvUnitEnd.setVisibility(View.GONE);
        } else {
            tvUnit.setVisibility(View.GONE);
            tvUnitEnd.setVisibility(customAmountItemBean.isCanSeeUnit() ? View.VISIBLE : View.GONE);
        }
        // Caps the input by the global amount length limit and the currency's display scale, which
        // is the number of decimals shown.
        etInput.initLength(IWProperty.t("global", GlobalBean.class).getAmountInputLengthLimit(),CurrencySymbolManager.getInstance().getCurrencySymbol().getDisplayScale());

        if (customAmountItemBean != null) {

            if (isTheme){
                relContent.setBackground(customAmountItemBean.isSelected() ? gradientDrawableSelected : gradientDrawableNormal);
            }else {relContent.setBackgroundResource(customAmountItemBean.isSelected() ? R.drawable.wgtres_shape_main_color_ffffff_12 : R.drawable.wgtres_shape_ffffff_d5d5d5_12dp);}
            // Falls back to "More" when no translation exists for the key.
            tvTipCustom.setText(IWI18n.getInstance().t("lb_custom") == null ? "More" : IWI18n.getInstance().t("lb_custom"));
            // Error text is either passed up to the listener or written into the inline tip, but
            // the tip row is shown only below, when the tile is selected.
            if (!TextUtils.isEmpty(customAmountItemBean.getErrorInfo())) {
                if (!customerBeforeShow) {
                    onCustomListener.setTipsInfo(customAmountItemBean.getErrorInfo());
                }else {tvTips.setText(customAmountItemBean.getErrorInfo());}
            }
            if (customAmountItemBean.isSelected()) {
                tvTipCustom.setVisibility(View.GONE);
                llContent.setVisibility(View.VISIBLE);
                // A selected tile asks for focus and the keyboard each time it is bound.
                showSoftInputFromWindow(etInput);

                // For a selected tile, the presence of error text decides the error flag sent up,
                // or the inline tip row's visibility.
                if (TextUtils.isEmpty(customAmountItemBean.getErrorInfo())) {
                    if (!customerBeforeShow) {
                        onCustomListener.setCustomClickListener(false);
                    }else {  llTips.setVisibility(View.GONE); }

                } else {
                    if (!customerBeforeShow) {
                        onCustomListener.setCustomClickListener(true);
                    }else { llTips.setVisibility(View.VISIBLE); }

                }
            } else {
                tvTipCustom.setVisibility(View.VISIBLE);
                llContent.setVisibility(View.GONE);
                if (!customerBeforeShow) {
                    onCustomListener.setCustomClickListener(false);
                }else { llTips.setVisibility(View.GONE); }

            }
            // The input type is applied before the text, and the cursor then goes to the end of
            // the restored amount.
            etInput.setInputType(customAmountItemBean.getInputType());
            etInput.setText(customAmountItemBean.getAmount());
            if (!TextUtils.isEmpty(customAmountItemBean.getAmount())) {
                etInput.setSelection(customAmountItemBean.getAmount().length());
            }
            // Losing focus with an empty field collapses the tile back to its caption with the
            // normal border; a non-empty field keeps its current look.
            etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        if (TextUtils.isEmpty(etInput.getText().toString())) {
                            tvTipCustom.setVisibility(View.VISIBLE);

                            if (!customerBeforeShow) {
                                onCustomListener.setCustomClickListener(false);
                            }else {  llTips.setVisibility(View.GONE); }

                            llContent.setVisibility(View.GONE);
                            if (isTheme) {
                                relContent.setBackground(gradientDrawableNormal);
                            } else {
                                relContent.setBackgroundResource(R.drawable.wgtres_shape_ffffff_d5d5d5_12dp);
                            }
                        }
                    }
                }
            });
        }
        // Only afterTextChanged does work; each edit re-runs the range and pattern checks and
        // refreshes the border.
        etInput.setOnInputEditText(new IWCurrencyEditText.ICallBack() {
            @Override
            public void onInputEditText(String s) {

            }

            @Override
            public void afterTextChanged(String s) {
                // Edits on an unselected tile are ignored and not stored in the bean.
                if (customAmountItemBean.isSelected()) {
                    // input type 2: strip a leading zero
                    if (customAmountItemBean.getInputType() == 2) {
                        String value = s.toString();
                        // With input type 2, "05" becomes "5" with the cursor at its end; a lone
                        // "0" is left as is. In both cases the method returns before the amount is
                        // stored in this pass.
                        if (value.startsWith("0")) {
                            if (value.length() >= 2) {
                                value = value.substring(1, value.length());
                                etInput.setText(value);
                                etInput.setSelection(value.length());
                            }
                            return;
                        }
                    }

                    // The bean is updated before the checks, so the listener at the end gets the
                    // latest text.
                    customAmountItemBean.setAmount(s.toString());
                    if (!TextUtils.isEmpty(s.toString())) {
                        // The range is checked only when both bounds are set. Both bounds are
                        // inclusive: with min "10" and max "500", "10" and "500" pass and "9.5"
                        // fails.
                        if (!TextUtils.isEmpty(customAmountItemBean.getMinRange()) && !TextUtils.isEmpty(customAmountItemBean.getMaxRange())) {
                            String amount = s.toString();
                            // Text that is no number yet, such as a lone ".", is out of range.
                            float value;
                            try {
                                value = Float.parseFloat(amount);
                            } catch (NumberFormatException e) {
                                value = Float.NaN;
                            }

                            // A NaN value fails both comparisons, so non-numeric text falls into
                            // the error branch.
                            if (Float.parseFloat(customAmountItemBean.getMinRange())<=value&&value<=Float.parseFloat(customAmountItemBean.getMaxRange())) {

                                // In range, the tile shows the selected border, and the result
                                // goes to the listener or turns the inline tip grey.
                                if (isTheme) {
                                    relContent.setBackground(gradientDrawableSelected);
                                } else {
                                    relContent.setBackgroundResource(R.drawable.wgtres_shape_main_color_ffffff_12);}


                                if (!customerBeforeShow) {
                                    onCustomListener.setInputRight(true);
                                } else {
                                    ivTips.setImageResource(R.drawable.wgtres_shape_858585_25dp_oval_4px);
                                    tvTips.setTextColor(IWColorUtil.parseColor("#858585"));
                                }
                            } else {
                                // Out of range, the tile shows the error border, and the result
                                // goes to the listener or turns the inline tip red.
                                if (isTheme) {
                                    relContent.setBackground(gradientDrawableError);
                                } else {
                                    relContent.setBackgroundResource(R.drawable.wgtres_shape_fef2f4_e20020_12dp);}

                                if (!customerBeforeShow) {
                                    onCustomListener.setInputRight(false);
                                } else {
                                    ivTips.setImageResource(R.drawable.wgtres_shape_e20020_25dp);
                                    tvTips.setTextColor(IWColorUtil.parseColor("#e20020"));
                                }
                            }
                        }
                    } else {
                        // An empty field counts as valid: selected border and a grey or positive
                        // result.
                        if (isTheme) {
                            relContent.setBackground(gradientDrawableSelected);
                        } else {
                            relContent.setBackgroundResource(R.drawable.wgtres_shape_main_color_ffffff_12);}
                        if (!customerBeforeShow) {
                            onCustomListener.setInputRight(true);
                        } else {
                            ivTips.setImageResource(R.drawable.wgtres_shape_858585_25dp_oval_4px);
                            tvTips.setTextColor(IWColorUtil.parseColor("#858585"));
                        }
                    }

                    // Runs after the range check and replaces its background. Pattern.matches
                    // needs the whole amount to match, so with pattern "\d+" the text "12" matches
                    // but "12.5" does not.
                    if (!TextUtils.isEmpty(customAmountItemBean.getRegular()) && !TextUtils.isEmpty(customAmountItemBean.getAmount())) {
                        boolean isTrue = Pattern.matches(customAmountItemBean.getRegular(), customAmountItemBean.getAmount());
                        // A match paints an error border built fresh from errorColor and
                        // fillColor; the drawable prebuilt in the constructor is not used here.
                        if (isTrue) {
                            // 创建GradientDrawable对象
                            if (!TextUtils.isEmpty(errorColor)) {
                                GradientDrawable gradientDrawableError = new GradientDrawable();
                                // 设置描边粗细和颜色
                                gradientDrawableError.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(errorColor));
                                // 设置圆角半径
                                gradientDrawableError.setCornerRadius(SizeUtils.dp2px(12));
                                // 设置背景颜色
                                gradientDrawableError.setColor(IWColorUtil.parseColor(fillColor));
                                relContent.setBackground(gradientDrawableError);
                            } else {relContent.setBackgroundResource(R.drawable.wgtres_shape_ffffff_fa2c2c_12dp);}

                        } else {
                            // No match restores the selected border.
                            if (isTheme) {
                                relContent.setBackground(gradientDrawableSelected);
                            } else {
                                relContent.setBackgroundResource(R.drawable.wgtres_shape_main_color_ffffff_12);}
                        }

                    }
                    // Fires after every stored edit, whatever the range and pattern results.
                    if (onCustomItemChangeListener != null) {
                        onCustomItemChangeListener.onCustomItemChange(customAmountItemBean);
                    }
                }
            }
        });

    }
}
