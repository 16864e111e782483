/*
 * Binds the single custom-entry amount tile, where the user types an amount into a currency field.
 * The constructor builds the selected, normal and error border drawables from theme tokens once,
 * and isTheme decides whether convert uses them or fixed drawable resources. convert switches
 * between the label and the input area by selection and opens the keyboard when the tile is
 * selected. It reports state to onCustomListener, which must be set first because it is called
 * without a null check. Each text change then strips a leading zero, stores the amount in the
 * bean, recolors the border by range and pattern, and notifies onCustomItemChangeListener.
 */
package com.selvizo.dxp.widgetbusiness.amountcard.itembinder;

import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.dxp.widgetbusiness.R;
import com.selvizo.dxp.widgetbusiness.amountcard.AmountCard;
import com.selvizo.dxp.widgetbusiness.amountcard.bean.CustomAmountItemBean;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.currencyinput.IWCurrencyEditText;

import java.util.regex.Pattern;

public class CustomAmountItemBinder extends QuickItemBinder<CustomAmountItemBean> {
    /**
     * True only when the selected, normal and fill colors are all non-empty; the error color takes
     * no part here, and the text callback checks it separately.
     */
    private final boolean isTheme;
    private String fillColor = IWToken.t("ref-card-fillColor");
    private String selectedColor = IWToken.t("ref-card-strokeColor-active");
    private String normalColor = "#D5D5D5";
    private String errorColor = IWToken.t("ref-fillTypeInput-stokeColor-error");
    /**
     * Built once per binder and reused on every bind instead of being rebuilt for each item.
     */
    private GradientDrawable gradientDrawableSelected  = new GradientDrawable();
    private GradientDrawable gradientDrawableNormal  ;
    private GradientDrawable gradientDrawableError  ;


    private AmountCard.OnCustomItemChangeListener onCustomItemChangeListener;

    /**
     * The drawables are built even when tokens are empty; only isTheme, computed last, decides
     * whether they are ever applied.
     */
    public CustomAmountItemBinder() {
        gradientDrawableSelected.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(selectedColor));
        gradientDrawableSelected.setCornerRadius(SizeUtils.dp2px(12));
        gradientDrawableSelected.setColor(IWColorUtil.parseColor(fillColor));
         gradientDrawableNormal = new GradientDrawable();
        gradientDrawableNormal.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(normalColor));
        gradientDrawableNormal.setCornerRadius(SizeUtils.dp2px(12));
        gradientDrawableNormal.setColor(IWColorUtil.parseColor(fillColor));

        gradientDrawableError = new GradientDrawable();
        gradientDrawableError.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(errorColor));
        gradientDrawableError.setCornerRadius(SizeUtils.dp2px(12));
        gradientDrawableError.setColor(IWColorUtil.parseColor(fillColor));

        if (TextUtils.isEmpty(selectedColor) || TextUtils.isEmpty(normalColor) || TextUtils.isEmpty(fillColor)) {
            isTheme = false;
        } else {
            isTheme = true;
        }
    }



    public AmountCard.OnCustomItemChangeListener getOnCustomItemChangeListener() {
        return onCustomItemChangeListener;
    }

    public void setOnCustomItemChangeListener(AmountCard.OnCustomItemChangeListener onCustomItemChangeListener) {
        this.onCustomItemChangeListener = onCustomItemChangeListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dxp_wgtbus_item_custom_amount_card;
    }

    /**
     * Host callbacks: setCustomClickListener gets true only when the tile is selected and has
     * error text, setTipsInfo gets that error text, and setInputRight gets the result of the range
     * check.
     */
    public interface OnCustomListener{
        void setCustomClickListener(boolean isError);
        void setTipsInfo(String info);
        void setInputRight(boolean isRight);
    }

    /**
     * Must be set before the first bind, because convert and the text callback call it without a
     * null check.
     */
    public OnCustomListener onCustomListener;

    public OnCustomListener getOnCustomListener() {
        return onCustomListener;
    }

    public void setOnCustomListener(OnCustomListener onCustomListener) {
        this.onCustomListener = onCustomListener;
    }

    /**
     * Enables focus in both touch and non-touch mode and requests it before showing the keyboard,
     * so the keyboard opens for this field.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        KeyboardUtils.showSoftInput(editText);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CustomAmountItemBean customAmountItemBean) {
        RelativeLayout relContent = baseViewHolder.findView(R.id.rel_content);
        LinearLayout llInputContent = baseViewHolder.findView(R.id.ll_input_content);
        TextView tvAmountUnit = baseViewHolder.findView(R.id.tv_amount_unit);
        IWCurrencyEditText etInput = baseViewHolder.findView(R.id.et_input);
        TextView tvTipCustom = baseViewHolder.findView(R.id.tv_tip_custom);
        // Visibility follows canSeeUnit, which starts false, so the symbol stays hidden until a
        // caller enables it.
        tvAmountUnit.setText(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol());
        tvAmountUnit.setVisibility(
                customAmountItemBean.isCanSeeUnit() ? View.VISIBLE : View.GONE
        );
        // Applies the global amount length limit and the currency's display scale to the field on
        // every bind.
        etInput.initLength(IWProperty.t("global", GlobalBean.class).getAmountInputLengthLimit(), CurrencySymbolManager.getInstance().getCurrencySymbol().getDisplayScale());

        if (customAmountItemBean != null) {

            if (isTheme) {
                relContent.setBackground(customAmountItemBean.isSelected() ? gradientDrawableSelected : gradientDrawableNormal);
            } else {
                relContent.setBackgroundResource(customAmountItemBean.isSelected() ? R.drawable.wgtres_shape_main_color_ffffff_12:R.drawable.wgtres_shape_ffffff_d5d5d5_12dp);
            }

           // Falls back to "More" only when the translation is null; an empty translation is shown
           // as it is.
           String m= IWI18n.getInstance().t("lb_custom") == null ? "More" : IWI18n.getInstance().t("lb_custom");
            tvTipCustom.setText(m);

            // When error text is present, it is pushed to the host on every bind, whether or not
            // the tile is selected.
            if (!TextUtils.isEmpty(customAmountItemBean.getErrorInfo())) {
                onCustomListener.setTipsInfo(customAmountItemBean.getErrorInfo());
            }
            if (customAmountItemBean.isSelected()) {
                tvTipCustom.setVisibility(View.GONE);
                llInputContent.setVisibility(View.VISIBLE);
                // Focus and keyboard are requested on every bind while the tile is selected, not
                // only on the first tap.
                showSoftInputFromWindow(etInput);

                 if(TextUtils.isEmpty(customAmountItemBean.getErrorInfo()))
                 {
                     onCustomListener.setCustomClickListener(false);
                 }else {
                     onCustomListener.setCustomClickListener(true);
                 }
            } else {
                tvTipCustom.setVisibility(View.VISIBLE);
                llInputContent.setVisibility(View.GONE);
                onCustomListener.setCustomClickListener(false);
            }

            etInput.setInputType(customAmountItemBean.getInputType());
            // Restores the stored amount and puts the cursor after it, so typing continues at the
            // end.
            etInput.setText(customAmountItemBean.getAmount());
            if(!TextUtils.isEmpty(customAmountItemBean.getAmount())){
                etInput.setSelection(customAmountItemBean.getAmount().length());
            }
            // When focus leaves an empty field, the tile falls back to its label and normal
            // border; the bean stays selected, so the next bind shows the input again.
            etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        if (TextUtils.isEmpty(etInput.getText().toString())) {
                            tvTipCustom.setVisibility(View.VISIBLE);
                            llInputContent.setVisibility(View.GONE);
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

        etInput.setOnInputEditText(new IWCurrencyEditText.ICallBack() {
            @Override
            public void onInputEditText(String s) {

            }

            @Override
            public void afterTextChanged(String input) {
                // Input on an unselected tile is ignored, and the stored amount is left untouched.
                if (customAmountItemBean.isSelected()) {
                    //数字输入时，金额首位不能是0
                    if(customAmountItemBean.getInputType() == InputType.TYPE_CLASS_NUMBER &&  input.toString().startsWith("0")){
                        String orgString = input.toString();
                        if(orgString.length() >=2){
                            orgString = orgString.substring(1, orgString.length());
                            etInput.setText(orgString);
                            etInput.setSelection(orgString.length());
                        }
                        return;
                    }

                    // Stored before validation, so the bean also keeps text that is out of range
                    // or that matches the pattern.
                    customAmountItemBean.setAmount(input.toString());

                    if (!TextUtils.isEmpty(input.toString())) {
                        // With min "10" and max "500", "50" gets the selected border and
                        // setInputRight(true), while "600" gets the error border and false; if
                        // either bound is empty, the border is left as it was.
                        if (!TextUtils.isEmpty(customAmountItemBean.getMinRange()) && !TextUtils.isEmpty(customAmountItemBean.getMaxRange())) {
                            String amount = input.toString();
                            if (Float.parseFloat(customAmountItemBean.getMinRange()) <= Float.parseFloat(amount) && Float.parseFloat(amount) <= Float.parseFloat(customAmountItemBean.getMaxRange())) {
                                if (isTheme) {
                                    relContent.setBackground(gradientDrawableSelected);
                                } else {
                                    relContent.setBackgroundResource(R.drawable.wgtres_shape_main_color_ffffff_12);
                                }
                                onCustomListener.setInputRight(true);
                            } else {
                                if (isTheme) {
                                    relContent.setBackground(gradientDrawableError);
                                } else {
                                    relContent.setBackgroundResource(R.drawable.wgtres_shape_fef2f4_e20020_12dp);
                                }
                                onCustomListener.setInputRight(false);
                            }
                        }

                    } else {
                        // Empty input counts as correct and shows the selected border.
                        if (isTheme) {
                            relContent.setBackground(gradientDrawableSelected);
                        } else {
                            relContent.setBackgroundResource(R.drawable.wgtres_shape_main_color_ffffff_12);
                        }
                        onCustomListener.setInputRight(true);
                    }
                    // Runs after the range check and can override its border. A full match builds
                    // an error border from errorColor, or uses a fixed resource when that token is
                    // empty. A non-match repaints the selected border, while setInputRight keeps
                    // the range result.
                    if (!TextUtils.isEmpty(customAmountItemBean.getRegular()) && !TextUtils.isEmpty(customAmountItemBean.getAmount())) {
                        boolean result = Pattern.matches(customAmountItemBean.getRegular(), customAmountItemBean.getAmount());
                        if (result) {
                            //变为红色
                            if(!TextUtils.isEmpty(errorColor)){
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                gradientDrawable.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(errorColor));
                                gradientDrawable.setCornerRadius(SizeUtils.dp2px(12));
                                gradientDrawable.setColor(IWColorUtil.parseColor(fillColor));
                                relContent.setBackground(gradientDrawable);
                            }else {
                                relContent.setBackgroundResource(R.drawable.wgtres_shape_ffffff_fa2c2c_12dp);
                            }

                        } else {
                            if (isTheme) {

                                relContent.setBackground(gradientDrawableSelected);
                            } else {
                                relContent.setBackgroundResource(R.drawable.wgtres_shape_main_color_ffffff_12);
                            }
                        }
                    }


                    // Notified last, after the amount is stored and the border is set, and only
                    // for input on a selected tile that passed the leading-zero step.
                    if(onCustomItemChangeListener != null){
                        onCustomItemChangeListener.onCustomItemChange(customAmountItemBean);
                    }

                }
            }

        });

        // Only ever turns the unit on; hiding it is left to the visibility set at the start of
        // convert.
        if (customAmountItemBean.isCanSeeUnit()) {
            tvAmountUnit.setVisibility(View.VISIBLE);
        }
    }

}
