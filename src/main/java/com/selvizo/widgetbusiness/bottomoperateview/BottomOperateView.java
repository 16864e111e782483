/*
 * A bottom bar, built as a LinearLayout, that shows a total label, a formatted amount, optional
 * description lines and an action button, all from one inflated data-binding layout. Callers set
 * the price through setPrice, setOriginalPrice or setCustomPrice, wire the button, and hand over a
 * BaseBinderAdapter. Tapping the total label then opens a BottomOperateWindow that lists that
 * adapter's items above the bar. The label's trailing drawable follows the window: arrow_10 is set
 * while the window is showing, and arrow_8 is put back when it is dismissed. Every setter reads
 * binding, so none of them may be called on an instance built in edit mode, where binding stays
 * null.
 */
package com.selvizo.widgetbusiness.bottomoperateview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.NumberFormatUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.WgtbusLayoutBottomOperateViewBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BottomOperateView extends LinearLayout {

    /**
     * Inflated once in init and null when the view is built in the layout editor, because init
     * returns early there.
     */
    private WgtbusLayoutBottomOperateViewBinding binding;
    /**
     * Stored by reference only, and handed to the new window on each showDialog call, so items
     * added before a tap are listed.
     */
    private BaseBinderAdapter adapter;
    /**
     * Replaced with a new window on every showDialog call, and null until the label is first
     * tapped, which is why closeDialog checks it.
     */
    private BottomOperateWindow bottomOperateWindow;
    public WgtbusLayoutBottomOperateViewBinding getBinding() {
        return binding;
    }

    public BottomOperateView(Context context) {
        super(context);
        init();
    }

    public BottomOperateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomOperateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors funnel here. Inflating with attachToRoot false lets initView
     * configure the root before addView attaches it to this layout.
     */
    private void init() {
        if (isInEditMode()) {
            return;
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.wgtbus_layout_bottom_operate_view, this, false);
        initView();
        addView(binding.getRoot());
    }

    private void initView() {
        String themeKey = "ref-global-offerPrice-color";
        // The theme token lookup gets the hex as its second argument, and the resulting color goes
        // to both the price and value text of the amount view.
        setContentTextColor(IWColorUtil.parseColor(IWToken.t(themeKey, "#3868FF")));
        // Tracking runs after showDialog even when showDialog returns early because there is no
        // data.
        binding.textTotal.setOnClickListener(v -> {
            showDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.textTotal.setText(IWI18n.getInstance().t("lb_total1"));
    }

    /**
     * Like setTitle, this replaces the translated default text that initView set.
     */
    public void setTotalLabel(String label){
            binding.textTotal.setText(label);
    }

    /**
     * The dismiss listener restores arrow_8, undoing the arrow_10 that showDialog sets. Bounds
     * must be set because setCompoundDrawables draws at the drawable's current bounds rather than
     * its intrinsic size.
     */
    private void initOperateView() {
        bottomOperateWindow = new BottomOperateWindow(getContext());
        bottomOperateWindow.setOnDismissListener(() -> {

            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.wgtres_image_econet_icon_arrow_8, null);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            binding.textTotal.setCompoundDrawables(null, null, drawable, null);
        });
    }

    public void setAdapter(BaseBinderAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 关闭dialog
     */
    public void closeDialog() {
        // The window only exists after the first tap, so the null check covers calls made before
        // any tap.
        if (bottomOperateWindow != null && bottomOperateWindow.isShowing()) {
            bottomOperateWindow.dismiss();
        }
    }

    /**
     * 设置默认值
     *
     * @param defaultValue 默认值
     */
    public void setDefaultValue(String defaultValue) {
        binding.textTotalMoney.setDefaultValue(defaultValue);
    }

    /**
     * 设置金额字体颜色
     *
     * @param color 颜色
     */
    public void setContentTextColor(int color) {
        binding.textTotalMoney.setPriceTextColor(color);
        binding.textTotalMoney.setValueTextColor(color);
    }

    /**
     * 设置Total的显隐
     *
     * @param visibility 显隐
     */
    public void setTotalVisibility(int visibility) {
        binding.textTotal.setVisibility(visibility);
    }

    /**
     * 设置Total后面箭头的显隐
     *
     * @param visibility 显隐
     */
    public void setTotalArrowVisibility(int visibility) {
        // Only VISIBLE shows the arrow, while INVISIBLE and GONE both remove it. Setting the
        // bounds is required for the same reason as in initOperateView.
        if(visibility == View.VISIBLE){
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.wgtres_image_econet_icon_arrow_8, null);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            binding.textTotal.setCompoundDrawables(null, null, drawable, null);
        }else {
            binding.textTotal.setCompoundDrawables(null, null, null, null);
        }

    }

    /**
     * 底部按钮事件
     *
     * @param onClickListener 监听
     */
    public void setButtonOnClickListener(OnClickListener onClickListener) {
        binding.btnNext.setOnClickListener(onClickListener);
    }

    /**
     * 底部按钮是否可用
     *
     * @param enable 是否可用
     */
    public void setButtonEnable(boolean enable) {
        binding.btnNext.setEnabled(enable);
    }

    /**
     * 设置自定义货币格式
     *
     * @param customSymbol    自定义货币标识
     * @param customShowValue 自定义显示值
     */
    public void setCustomPrice(String customSymbol, String customShowValue) {
        binding.textTotalMoney.setCustomPrice(customSymbol, customShowValue);
    }

    /**
     * 描述
     *
     * @param des 描述
     */
    public void setPriceDescription(String des) {
        // The description is shown whenever it is set, even to an empty string, and nothing in
        // this class hides it again.
        binding.textDes.setText(des);
        binding.textDes.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the text as given, without currency formatting, and hides the unit label.
     */
    public void setPrice(CharSequence s) {
        binding.textTotalMoney.setValue(s);
        binding.tvUnitType.setVisibility(View.GONE);
    }

    /**
     * 设置主价格,直接实用货币文件格式化
     *
     * @param s 主价格字符串
     */
    public void setOriginalPrice(String s) {
        // Unparseable input becomes 0, so a formatted zero is shown. The number is formatted with
        // the currency's display scale and round mode, then re-scaled with HALF_UP when the amount
        // view has non-zero decimal places; for example, a formatted 12.345 with 2 decimal places
        // becomes 12.35.
        double v = ParseNumberUtils.parseDouble(s, 0D);
        String priceStr = NumberFormatUtil.numberFormatByDisplayScale(
                CurrencySymbolManager.getInstance().getCurrencySymbol().getDisplayScale(),
                v,
                CurrencySymbolManager.getInstance().getCurrencySymbol().getRoundMode());
        // An empty formatted string leaves the previous amount on screen, but the unit label is
        // still hidden.
        if (!StringUtils.isEmpty(priceStr)) {
            // 根据小数点位数进行修正处理
            if (binding.textTotalMoney.getDecimalPlaces() != 0) {
                priceStr = new BigDecimal(priceStr).setScale(binding.textTotalMoney.getDecimalPlaces(), RoundingMode.HALF_UP).toString();
            }
            binding.textTotalMoney.setValue(priceStr);
        }
        binding.tvUnitType.setVisibility(View.GONE);
    }

    /**
     * 主价格单位
     *
     * @param s        主价格
     * @param priceStr 单位
     */
    public void setPrice(String s, String priceStr) {
        binding.textTotalMoney.setValue(s);
        // The unit label is visible only when priceStr is non-empty.
        binding.tvUnitType.setVisibility(TextUtils.isEmpty(priceStr) ? View.GONE : View.VISIBLE);
        binding.tvUnitType.setText(priceStr);
    }

    /**
     * Closes any open window and builds a new one on each tap. With no adapter or no items it logs
     * and returns before showing anything, leaving the arrow unchanged. Otherwise it sets arrow_10
     * and makes the window the screen height minus 64 dp, minus the navigation bar when that bar
     * is visible, anchored at the top. For example, a 2000 px screen at density 3 with a 126 px
     * bar gives 2000 - 192 - 126 = 1682 px.
     */
    private void showDialog() {
        if (bottomOperateWindow != null && bottomOperateWindow.isShowing()) {
            bottomOperateWindow.dismiss();
        }
        initOperateView();
        if (adapter == null || adapter.getData().isEmpty()) {
            LogUtils.d("BottomOperateView", "Adapter must not be null");
            return;
        }
        bottomOperateWindow.setAdapter(adapter);
        if(bottomOperateWindow.getAdapter().getData().isEmpty()){
            return;
        }
        //如果adapter有数据，显示完箭头
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.wgtres_image_econet_icon_arrow_10, null);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        binding.textTotal.setCompoundDrawables(null, null, drawable, null);
        int view_height = AutoSizeUtils.dp2px(getContext(), 64f);
        // The view's context must be an Activity, because it is cast to one here.
        int height = BarUtils.isNavBarVisible((Activity) getContext()) ? BarUtils.getNavBarHeight() : 0;
        bottomOperateWindow.setHeight(ScreenUtils.getScreenHeight() - view_height - height);
        bottomOperateWindow.showAtLocation(binding.getRoot(), Gravity.TOP, 0, 0);
    }

    public void setButtonMatchParent(boolean matchParent) {
        // true hides the llMoney block, and false shows it again.
        binding.llMoney.setVisibility(matchParent ? View.GONE : View.VISIBLE);
    }

    public void setButtonText(String buttonText) {
        binding.btnNext.setText(buttonText);
    }

    /**
     * 获取总金额
     */
    public String getShowPrice() {
        // Returns an empty string instead of null when the amount view holds no value.
        String str = "";
        //获取显示的内容，为空时返回空字符串
        if (!StringUtils.isEmpty(binding.textTotalMoney.getValue())) {
            str = binding.textTotalMoney.getValue();
        }
        return str;
    }

    public void setRedPriceDescription(String redDes) {
        // Like setPriceDescription, this makes the red line visible on any call, including one
        // with an empty string.
        binding.textDesRed.setText(redDes);
        binding.textDesRed.setVisibility(View.VISIBLE);
    }

    public void setTitle(String title){
        binding.textTotal.setText(title);

    }
    public void setPriceVisibility(boolean visibility){
        binding.textTotalMoney.setVisibility(visibility? View.VISIBLE:View.GONE);
    }
    public void setTitleEnabled(boolean enabled){
        // A disabled label does not deliver clicks, so showDialog cannot be reached by tapping it.
        binding.textTotal.setEnabled(enabled);
    }
}
