/*
 * Shows a full-window popup where the user picks one effective-time type from a row of chips, plus
 * a date and time when the chosen type is "D". setData turns a "|"-separated type list into chips
 * and picks a default. setSelect and getSelect share the selection through the selected flag of
 * each chip's EffectiveTypeBean tag. A bottom-sheet time picker writes the chosen moment into the
 * date field's text (formatted) and tag (raw string). The next button reads the selection and the
 * tag and hands the bean to the PopupListener. The listener is also told when the popup is shown
 * or dismissed.
 */
package com.selvizo.addonkit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.selvizo.addonkit.R;
import com.selvizo.addonkit.databinding.AddonOfferEffectiveTimeLayoutBinding;
import com.selvizo.addonkit.uibean.EffectiveTypeBean;
import com.selvizo.addonkit.widgets.DefaultInputTextView;
import com.selvizo.basemodule.utils.ButtonBackgroundUtil;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbase.IWButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class EffectiveTimeDialog extends PopupWindow {
    /**
     * Built once by initTimePicker and reused each time the date field is tapped.
     */
    private TimePickerView pvTime;
    private PopupListener popupListener;
    private AddonOfferEffectiveTimeLayoutBinding binding;
    /**
     * Lower bound of the picker's range, midnight at the start of tomorrow; caleEnd is the upper
     * bound.
     */
    private Calendar caleStart;
    private Calendar caleEnd;

    private String effectiveTimeType;//多个类型用|隔开
    private Context context;

    public PopupListener getPopupListener() {
        return popupListener;
    }

    public void setPopupListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    public EffectiveTimeDialog(Context context, int width, int height) {
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.addon_offer_effective_time_layout, null, false);
        // Content must be set before initTimePicker runs, because the picker takes its context
        // from getContentView().
        setContentView(binding.getRoot());
        //设置宽度
        setWidth(width);
        //设置高度
        setHeight(height);
        //设置可获取焦点
        setFocusable(true);
        update();
        // A non-null background is set together with setOutsideTouchable so taps outside the popup
        // can dismiss it.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);//透明背景
        setOutsideTouchable(true); //设置外部可点击
        setTouchable(true);
        // Without clipping the window may extend past the screen edges, so showAtLocation at the
        // top can cover the whole screen.
        setClippingEnabled(false);
        initTimePicker();

        binding.defaultInputView.setTipIconVisible(true);
        binding.defaultInputView.setTipIcon(R.drawable.ic_calendar);
        binding.defaultInputView.setAsteriskVisible(true);
        binding.defaultInputView.setTopTitle(com.selvizo.service.i18.IWI18n.getInstance().t("lb_purchase_effective_time_desc","Effective Time"));
        binding.defaultInputView.setInputType(DefaultInputTextView.DefaultInputType.TEXT);
        // Gray placeholder text; onTimeSelect later switches it to dark text and stores the raw
        // date in the tag, so the tag stays empty until a date is confirmed.
        binding.defaultInputView.getTextViewText().setTextColor(Color.parseColor("#B5B5B5"));
        binding.defaultInputView.getTextViewText().setText(IWI18n.getInstance().t("tip_select_effective_time","Select effective time"));
        binding.defaultInputView.getTextViewText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pvTime.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        binding.popupMainLayout.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Giving the content its own click listener consumes taps inside it, so they never reach
        // popupMainLayout and never dismiss the popup.
        binding.popupContentLayout.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));

        binding.ivClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // With no chip selected nothing is sent. Type "D" also needs a confirmed date, which is
        // copied into the bean before btnClick; any other type is sent as is. With no listener
        // set, nothing is sent and the date is not copied.
        binding.btnNext.setOnClickListener(v -> {
            if (getSelect() != null) {
                if (TextUtils.equals("D", getSelect().getEffectiveType())) {
                    // The tag holds the 14-digit year-to-second string written in onTimeSelect, or
                    // null if no date was confirmed.
                    String date = (String) binding.defaultInputView.getTextViewText().getTag();
                    if (TextUtils.isEmpty(date)) {
                        binding.defaultInputView.errorLayout("you need select date");
                    } else {
                        if (popupListener != null) {
                            getSelect().setAbsEffDate(date);
                            popupListener.btnClick(getSelect());
                        }
                    }

                } else {
                    if (popupListener != null) {
                        popupListener.btnClick(getSelect());
                    }
                }

            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initTimePicker() {
        //开始时间：明天零点
        caleStart = Calendar.getInstance();
        // Tomorrow, with time fields zeroed, so today and earlier cannot be picked; caleEnd below
        // zeroes the same fields 100 years ahead.
        caleStart.add(Calendar.DAY_OF_MONTH,1);
        caleStart.set(Calendar.HOUR_OF_DAY, 0);
        caleStart.set(Calendar.MINUTE, 0);
        caleStart.set(Calendar.SECOND, 0);
        caleStart.set(Calendar.MILLISECOND, 0);
        //结束时间
        caleEnd = Calendar.getInstance();
        caleEnd.add(Calendar.YEAR, +100);//日期加100年
        caleEnd.set(Calendar.HOUR_OF_DAY, 0);
        caleEnd.set(Calendar.MINUTE, 0);
        caleEnd.set(Calendar.SECOND, 0);
        caleEnd.set(Calendar.MILLISECOND, 0);


        //时间选择器
        pvTime = new TimePickerBuilder(getContentView().getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Called through pvTime.returnData when the confirm button is pressed, not on each
                // wheel change.
                Calendar selectDate = Calendar.getInstance();
                selectDate.setTime(date);
                if (binding.defaultInputView != null) {
                    String textSelectDate = TimeUtils.date2String(date,"yyyyMMddHHmmss");
                    binding.defaultInputView.getTextViewText().setTextColor(Color.parseColor("#242424"));
                    binding.defaultInputView.rightLayout();
                    // The tag keeps the machine-readable yyyyMMddHHmmss value for the next button,
                    // while the visible text uses the app's display format.
                    binding.defaultInputView.getTextViewText().setTag(textSelectDate);
                    binding.defaultInputView.getTextViewText().setText(PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(TimeUtils.date2String(date,"yyyyMMddHHmmss")));
                }
            }
        })
                .setLayoutRes(R.layout.addon_dialog_date, new CustomListener() {


                    @Override
                    public void customLayout(View v) {
                        final ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        final Button tvConfirm = (Button) v.findViewById(R.id.tv_confirm);

                        // Read once when the layout is built, so the confirm button's color
                        // follows its enabled state at that moment only.
                        if(tvConfirm.isEnabled()){
                            tvConfirm.setBackground(ButtonBackgroundUtil.getGradientDrawable(44,Color.parseColor("#1801e7")));
                        }else{
                            tvConfirm.setBackground(ButtonBackgroundUtil.getGradientDrawable(44,Color.parseColor("#908ef4")));
                        }

                        //设置点击事件等操作
                        ivCancel.setOnClickListener(p -> {
                            // Cancel only closes the picker; the date field keeps its previous
                            // value and tag.
                            pvTime.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(p);
                        });
                        tvConfirm.setOnClickListener(p -> {
                            // returnData must run before dismiss so onTimeSelect receives the
                            // wheel values and updates the date field.
                            pvTime.returnData();
                            pvTime.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(p);
                        });


                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .isDialog(true)
                .setDate(Calendar.getInstance())
                .setOutSideColor(0)
                .setRangDate(caleStart, caleEnd)
                .setOutSideCancelable(false)
                .build();

        // The cast requires tv_confirm in addon_dialog_date to be an IWButton; it gets the
        // translated "Save" label after the picker is built.
        IWButton btnSure = (IWButton) pvTime.findViewById(R.id.tv_confirm);
        btnSure.setText(com.selvizo.service.i18.IWI18n.getInstance().t("btn_tt_save","Save"));

        Dialog dialog = pvTime.getDialog();
        if(dialog != null){
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            // The picker container fills the width and sits at the bottom, matching the bottom
            // gravity and slide animation set on the dialog window below.
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if(dialogWindow != null){
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.6f);
            }
        }


    }

    /**
     * Rebuilds the chips from a list such as "A|D" and picks the default. A null or empty string
     * leaves existing chips and the date field untouched.
     */
    public void setData(String effectiveTimeType) {

        this.effectiveTimeType = effectiveTimeType;

        if (!TextUtils.isEmpty(this.effectiveTimeType)) {
            // split takes a regex, so the bar is escaped; input like "|" yields zero pieces and
            // reaches the else branch, which hides the date field.
            String[] str = this.effectiveTimeType.split("\\|");
            if (str.length > 0) {
                int index = 0;
                List<EffectiveTypeBean> list = new ArrayList<>();
                // Clearing first keeps repeated setData calls from stacking duplicate chips.
                binding.flexboxLayout.removeAllViews();
                for (int i = 0; i < str.length; i++) {
                    String item = str[i];
                    String leadDesc = IWI18n.getInstance().t("lb_effective_type_" + item.toUpperCase());
                    if (TextUtils.equals("A", item)) {
                        // Records how many chips exist when "A" is read, which is A's chip index
                        // if its label resolves; otherwise it points at the next chip added. It
                        // defaults to 0, the first chip.
                        index = binding.flexboxLayout.getChildCount();
                    }
                    // Types whose translation key "lb_effective_type_" plus the upper-cased type
                    // resolves to empty get no chip.
                    if (!TextUtils.isEmpty(leadDesc)) {
                        EffectiveTypeBean typeBean = new EffectiveTypeBean();
                        typeBean.setName(leadDesc);
                        typeBean.setEffectiveType(item);
                        binding.flexboxLayout.addView(createViewInit(typeBean));
                    }

                }

                //设置默认选中
                if(binding.flexboxLayout.getFlexItemAt(index) != null){
                    EffectiveTypeBean tag = (EffectiveTypeBean) binding.flexboxLayout.getFlexItemAt(index).getTag();
                    setSelect(tag);
                    if (TextUtils.equals("D", tag.getEffectiveType())) {
                        binding.defaultInputView.setVisibility(View.VISIBLE);
                    } else {
                        binding.defaultInputView.setVisibility(View.GONE);
                    }

                }else{
                    binding.defaultInputView.setVisibility(View.GONE);
                }

            } else {
                binding.defaultInputView.setVisibility(View.GONE);
            }
        }

    }

    private View createViewInit(EffectiveTypeBean bean) {
        // Builds one chip; its bean is stored as the view tag, which the click listener, setSelect
        // and getSelect read back.
        View view = LayoutInflater.from(context).inflate(R.layout.item_effective_type, null);
        int dp_17 = AutoSizeUtils.dp2px(context,17);
        LinearLayout llRoot = (LinearLayout) view.findViewById(R.id.llRoot);
        TextView tvName = (TextView) view.findViewById(R.id.tvName);
        GradientDrawable drawable = new GradientDrawable();
        if (bean.isSelected()) {
            drawable.setColor(Color.parseColor(IWToken.t("ref-global-color-primary", "#FF5E00")));
            drawable.setCornerRadius(dp_17);
            llRoot.setBackground(drawable);
            tvName.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            drawable.setGradientRadius(dp_17);
            drawable.setColor(Color.parseColor("#F2F2F2"));
            drawable.setCornerRadius(dp_17);
            llRoot.setBackground(drawable);
            tvName.setTextColor(Color.parseColor("#242424"));
        }

        tvName.setText(bean.getName());


        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is read at click time, so assigning it after the listener is attached
                // still works.
                EffectiveTypeBean tag = (EffectiveTypeBean) view.getTag();
                setSelect(tag);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view.setTag(bean);
        return view;
    }

    /**
     * Marks as selected every chip whose label equals the bean's label and restyles all chips. It
     * does nothing when there are no chips, so the date field's visibility also stays unchanged
     * then.
     */
    private void setSelect(EffectiveTypeBean bean) {
        if (binding.flexboxLayout.getChildCount() > 0) {
            for (int i = 0; i < binding.flexboxLayout.getChildCount(); i++) {
                View view = binding.flexboxLayout.getFlexItemAt(i);
                EffectiveTypeBean tag = (EffectiveTypeBean) view.getTag();
                tag.setSelected(TextUtils.equals(tag.getName(), bean.getName()));

                // setCornerRadii takes eight pixel values, one x and y pair per corner, so chips
                // restyled here get a 23 px radius instead of the 17dp from createViewInit.
                float[] radius_array = new float[]{23, 23, 23, 23, 23, 23, 23, 23};
                LinearLayout llRoot = (LinearLayout) view.findViewById(R.id.llRoot);
                TextView tvName = (TextView) view.findViewById(R.id.tvName);
                GradientDrawable drawable = new GradientDrawable();
                if (tag.isSelected()) {
                    drawable.setColor(Color.parseColor(IWToken.t("ref-global-color-primary", "#FF5E00")));
                    drawable.setCornerRadii(radius_array);
                    llRoot.setBackground(drawable);
                    tvName.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    drawable.setColor(Color.parseColor("#F2F2F2"));
                    drawable.setCornerRadii(radius_array);
                    llRoot.setBackground(drawable);
                    tvName.setTextColor(Color.parseColor("#242424"));
                }

                tvName.setText(tag.getName());


            }
            if (TextUtils.equals("D", bean.getEffectiveType())) {
                binding.defaultInputView.setVisibility(View.VISIBLE);
            } else {
                binding.defaultInputView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Returns the bean of the first chip flagged selected, or null when there are no chips or none
     * is selected.
     */
    private EffectiveTypeBean getSelect() {
        EffectiveTypeBean selectBean = null;
        if (binding.flexboxLayout.getChildCount() > 0) {
            for (int i = 0; i < binding.flexboxLayout.getChildCount(); i++) {
                View view = binding.flexboxLayout.getFlexItemAt(i);
                EffectiveTypeBean tag = (EffectiveTypeBean) view.getTag();
                if (tag.isSelected()) {
                    selectBean = tag;
                    break;
                }
            }
        }
        return selectBean;
    }


    /**
     * Toggles the popup: if it is showing, the call dismisses it; otherwise the listener's show
     * runs before the window appears at the top of the anchor's window.
     */
    public void showPopupWindow(View anchorView) {
        if (!isShowing()) {
            if (this.popupListener != null) {
                popupListener.show();
            }
            showAtLocation(anchorView, Gravity.TOP, 0, 0);
            binding.popupContentLayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in));
        } else {
            this.dismiss();
        }
    }


    /**
     * Every close path goes through here (outside tap, close icon, second showPopupWindow call),
     * so the listener hears about each dismissal after the window closes.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (this.popupListener != null) {
            popupListener.dismiss();
        }
    }

    /**
     * 设置窗口显示的监听
     */
    public interface PopupListener {
        /**
         * Receives the selected type; for "D" its absolute effective date has already been set to
         * the raw date string.
         */
        void btnClick(EffectiveTypeBean bean);

        void dismiss();

        void show();
    }
}
