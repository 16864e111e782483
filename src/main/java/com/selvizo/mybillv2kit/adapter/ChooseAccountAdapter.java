/*
 * Renders the account picker. Each card shows the account number with the search key highlighted,
 * the outstanding amount when owed info exists, a state tag, an optional subscriber tag, and a
 * border colour that marks selection. Selection is multi-select: setSelectIndex toggles one
 * account's flag, and getSelected collects every flagged account in list order. Setting a new
 * search key redraws all rows so the highlights follow it.
 */
package com.selvizo.mybillv2kit.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.mybillv2kit.R;
import com.selvizo.repository.acct.entity.response.AcctListResp;
import com.selvizo.repository.acct.entity.response.AcctOweInfoBatchResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.util.KeyWordUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户选择列表适配器
 */
public class ChooseAccountAdapter extends BaseQuickAdapter<AcctListResp.AcctListBean, BaseViewHolder> {
    public ChooseAccountAdapter() {
        super(R.layout.item_account_list);
    }

    /**
     * Text highlighted in account numbers; it is passed to the highlighter as stored, including
     * null.
     */
    private String searchKey;

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, AcctListResp.AcctListBean item) {
        final RelativeLayout relAccount = (RelativeLayout) holder.findView(R.id.relAccount);
        final ImageView ivIcon = (ImageView) holder.findView(R.id.ivIcon);
        final TextView tvAccount = (TextView) holder.findView(R.id.tvAccount);
        final LinearLayout llOutstanding = (LinearLayout) holder.findView(R.id.llOutstanding);
        final TextView tvOutstanding = (TextView) holder.findView(R.id.tvOutstanding);
        final CurrencySymbolView csvOpeningAmount = (CurrencySymbolView) holder.findView(R.id.csv_opening_amount_display);
        final ImageView ivArrow = (ImageView) holder.findView(R.id.ivArrow);
        final TextView tvActiveTag = (TextView) holder.findView(R.id.tvActiveTag);
        final TextView tvInActiveTag = (TextView) holder.findView(R.id.tvInActiveTag);
        final TextView tvSubscriberTag = holder.findView(R.id.tvSubscriberTag);
        tvAccount.setText(KeyWordUtils.matcherSearchTitle(IWToken.tColor("ref-global-color-primary", "#3868FF"), item.getAcctNbr(), searchKey));
        // Without owed info the whole outstanding block is hidden. With owed info, an opening
        // amount that is zero or unparsable shows the no-outstanding label and hides the amount
        // view.
        if (item.getAcctOweListBean() != null) {
            llOutstanding.setVisibility(View.VISIBLE);
            final AcctOweInfoBatchResp.AcctOweListDTO acctOweListBean = item.getAcctOweListBean();
            if (ParseNumberUtils.parseDouble(acctOweListBean.getOpeningAmountDisplay(), 0.0) == 0) {
                tvOutstanding.setText(IWI18n.getInstance().t("lb_no_outstanding", "NO Outstanding"));
                csvOpeningAmount.setVisibility(View.GONE);
            } else {
                tvOutstanding.setText(IWI18n.getInstance().t("lb_outstanding_colon", "Outstanding:"));
                csvOpeningAmount.setValue(acctOweListBean.getOpeningAmountDisplay());
                csvOpeningAmount.setVisibility(View.VISIBLE);
            }
        } else {
            llOutstanding.setVisibility(View.GONE);
        }

        // All three tags are hidden first because rows are recycled; the checks below then show
        // only the tags that apply.
        tvActiveTag.setVisibility(View.GONE);
        tvInActiveTag.setVisibility(View.GONE);
        tvSubscriberTag.setVisibility(View.GONE);

        //Active / Inactive
        tvActiveTag.setText(IWI18n.getInstance().t("lb_my_accounts_state_active", "Active"));
        tvInActiveTag.setText(IWI18n.getInstance().t("lb_my_accounts_state_inactive", "Inactive"));
        tvSubscriberTag.setText(IWI18n.getInstance().t("lb_subscriber", "Subscriber"));

        // The subscriber tag shows only when the extension map exists and its subsFlag is exactly
        // "Y".
        if (item.getAcctExtMap() != null && TextUtils.equals("Y", item.getAcctExtMap().getSubsFlag())) {
            tvSubscriberTag.setVisibility(View.VISIBLE);
        } else {
            tvSubscriberTag.setVisibility(View.GONE);
        }

        // Active / Inactive
        if (TextUtils.equals("A", item.getState())) {
            int topLeftRadius = SizeUtils.dp2px(10);
            int topRightRadius = SizeUtils.dp2px(10);
            int bottomRightRadius = SizeUtils.dp2px(10);
            int bottomLeftRadius = SizeUtils.dp2px(10);
            float[] radius = new float[]{
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius};

            final GradientDrawable gradientDrawable = new GradientDrawable();
            final int activeBgColor = ColorUtils.setAlphaComponent(IWToken.tColor("ref-global-color-primary", "#FF5E00"), 0.1f);
            final int activeTextColor = IWToken.tColor("ref-global-color-primary", "#FF5E00");
            gradientDrawable.setColor(activeBgColor);
            gradientDrawable.setCornerRadii(radius);
            tvActiveTag.setBackground(gradientDrawable);
            tvActiveTag.setTextColor(activeTextColor);
            tvActiveTag.setVisibility(View.VISIBLE);
        } else {
            tvInActiveTag.setVisibility(View.VISIBLE);
        }

        // The card is white with a 1dp border and 16dp corners. A selected account uses the
        // primary theme colour for the border, and the others use a fixed colour.
        final GradientDrawable gradientDrawable = new GradientDrawable();
        int radius = SizeUtils.dp2px(16);
        gradientDrawable.setCornerRadius(radius);
        int selectColor = Color.parseColor("#D5D5D5");
        if(item.isSelected()){
            selectColor = IWToken.tColor("ref-global-color-primary", "#FF5E00");
        }
        gradientDrawable.setStroke(SizeUtils.dp2px(1), selectColor);
        gradientDrawable.setColor(Color.parseColor("#FFFFFF"));
        relAccount.setBackground(gradientDrawable);
    }

    /**
     * Flips the flag of the account at position and leaves the others alone, so tapping twice
     * deselects it. An out-of-range position changes nothing but still redraws every row.
     */
    public void setSelectIndex(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                getData().get(i).setSelected(!getData().get(i).isSelected());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of all selected accounts in adapter order, empty when none are selected.
     */
    public List<AcctListResp.AcctListBean> getSelected() {
        List<AcctListResp.AcctListBean> selectData = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelected()) {
                selectData.add(getData().get(i));
            }
        }
        return selectData;
    }

    public String getSearchKey() {
        return searchKey;
    }

    /**
     * Redraws every row so the highlights match the new key.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        notifyDataSetChanged();
    }
}
