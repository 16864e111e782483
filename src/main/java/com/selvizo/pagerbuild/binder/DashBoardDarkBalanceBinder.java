/*
 * Binds one balance cell of the dark dashboard grid from a DashBoardDarkBalanceSummary. It sets
 * the cell's side margins by its position and paints its background from a color or an image URL.
 * It then shows the icon and label and fills in the amount with a translated unit from the
 * attached BalanceDetail. The colors come in through the constructor and are applied to the text
 * after the data is bound. When no detail is attached yet, a dash placeholder is shown, with a
 * unit chosen by the icon's type id.
 */
package com.selvizo.pagerbuild.binder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagerbuild.uibean.DashBoardDarkBalanceSummary;
import com.selvizo.repository.balance.balance.entity.response.BalanceDetail;
import com.selvizo.service.i18.IWI18n;
import com.galtarix.pagerbuild.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Dashboard 余额列表子项
 */
public class DashBoardDarkBalanceBinder extends QuickItemBinder<DashBoardDarkBalanceSummary> {
    private int blackGoldButtonTextColor;
    private int blackGoldStaticColor;
    private int blackGoldDataColor;

    /**
     * The colors are final ARGB ints that the caller has already combined with their opacity. The
     * static color goes to the label, and the data color goes to the amount and the unit.
     */
    public DashBoardDarkBalanceBinder(int blackGoldStaticColor, int blackGoldDataColor, int blackGoldButtonTextColor) {
        this.blackGoldStaticColor = blackGoldStaticColor;
        this.blackGoldDataColor = blackGoldDataColor;
        this.blackGoldButtonTextColor = blackGoldButtonTextColor;
    }

    @Override
    public void convert(BaseViewHolder holder, DashBoardDarkBalanceSummary data) {
        // The position in the adapter's list decides the left or right margin below.
        int p = getData().indexOf(data);
        FrameLayout llRoot = holder.findView(R.id.llRoot);
        TextView tvLabel = holder.findView(R.id.tvLabel);
        ImageView ivImage = holder.findView(R.id.ivImage);
        TextView tvData = holder.findView(R.id.tvData);
        TextView tvUnit = holder.findView(R.id.tvUnit);
        ImageView ivBg = holder.findView(R.id.ivBg);

        // Both guards return before anything is bound, so a recycled view keeps whatever it showed
        // before.
        if (data == null) return;
        if (data.getBalanceSummaryIcon() == null) return;

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llRoot.getLayoutParams();

        // The grid has two columns. Even positions sit on the left and get a 5dp end margin; odd
        // positions sit on the right and get a 5dp start margin. For example, items 0 and 1 share
        // a row with a 10dp gap between them.
        if (p % 2 == 0) {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(AutoSizeUtils.dp2px(llRoot.getContext(), 5));
        } else {
            layoutParams.setMarginStart(AutoSizeUtils.dp2px(llRoot.getContext(), 5));
            layoutParams.setMarginEnd(0);
        }

        llRoot.setLayoutParams(layoutParams);

        // Clearing first stops a recycled cell from showing an earlier image, and the color branch
        // leaves it empty.
        Glide.with(ivBg).clear(ivBg);
        if (TextUtils.equals(data.getBgType(), "Color")) {
            if (!TextUtils.isEmpty(data.getBgColor())) {
                int colorValue = IWColorUtil.parseColor(data.getBgColor());
                // An alpha of 1/1f, that is 1.0, keeps the parsed color fully opaque.
                int argb = ColorUtils.setAlphaComponent(colorValue, 1 / 1f);
                llRoot.setBackgroundColor(argb);
            } else {
                llRoot.setBackgroundResource(R.color.white);
            }
        } else {
            //MIP图片
            PagerContent.PropsDTO.IconBean bgImg = data.getBgImg();
            if (bgImg != null) {
                // With no image source, ivBg stays cleared.
                if (!TextUtils.isEmpty(bgImg.getSrc())) {
                    Glide.with(getContext())
                            .load(bgImg.getSrc())
                            .into(ivBg);
                }
            }
        }
        tvLabel.setText(data.getBalanceSummaryIcon().getIconName());
        Glide.with(ivImage)
                .load(data.getBalanceSummaryIcon().getSrc())
                .into(ivImage);

        //装配余量数据
        BalanceDetail balanceDetail = data.getBalanceDetail();
        // Without a detail the amount reads '- -', and the unit is picked from the icon's type id:
        // 1, 2 or 3. Any other id leaves tvUnit untouched. Returning here also skips the text
        // colors set at the end of the method.
        if (balanceDetail == null) {
            tvData.setText("- -");
            tvData.requestLayout();
            if ("1".equals(data.getBalanceSummaryIcon().getTypeId())) {
                tvUnit.setText(IWI18n.getInstance().t("lb_unit_type_name_1_MB", ""));
            }
            if ("2".equals(data.getBalanceSummaryIcon().getTypeId())) {
                tvUnit.setText(IWI18n.getInstance().t("lb_unit_type_name_2_Min", ""));
            }
            if ("3".equals(data.getBalanceSummaryIcon().getTypeId())) {
                tvUnit.setText(IWI18n.getInstance().t("lb_unit_type_name_3", ""));
            }
            return;
        }

        String t = "lb_unit_type_name_";
        String formatConsumeBalanceUnitName;
        // With the unlimited flag 'Y' the consumed amount is shown; otherwise the remaining real
        // balance is shown. Each comes with its own unit name.
        if ("Y".equals(balanceDetail.getUnlimitedFlag())) {
            tvUnit.setVisibility(View.VISIBLE);
            tvData.setText(balanceDetail.getFormatConsumeBalance());
            tvData.requestLayout();
            formatConsumeBalanceUnitName = balanceDetail.getFormatConsumeBalanceUnitName();
        } else {
            tvUnit.setVisibility(View.VISIBLE);
            tvData.setText(balanceDetail.getFormatRealBalance());
            tvData.requestLayout();
            formatConsumeBalanceUnitName = balanceDetail.getFormatRealBalanceUnitName();
        }
        // The translation key joins the prefix, the unit type id and the unit name. For example,
        // type 1 with unit 'MB' gives 'lb_unit_type_name_1_MB', and with no unit name the key is
        // 'lb_unit_type_name_1'. An empty string is the fallback text.
        if (!StringUtils.isEmpty(formatConsumeBalanceUnitName)) {
            t = t + balanceDetail.getUnitTypeId() + "_" + formatConsumeBalanceUnitName;
        } else {
            t = t + balanceDetail.getUnitTypeId();
        }
        tvUnit.setText(IWI18n.getInstance().t(t, ""));

        tvData.setTextColor(blackGoldDataColor);
        tvUnit.setTextColor(blackGoldDataColor);
        tvLabel.setTextColor(blackGoldStaticColor);

    }

    @Override
    public int getLayoutId() {
        return R.layout.pb_item_dashboard_dark_mode_balance;
    }


}
