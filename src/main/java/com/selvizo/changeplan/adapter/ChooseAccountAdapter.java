/*
 * Renders each account as a card showing its number and one line of bill delivery info, with a
 * rounded border that uses the active token colour only for the selected position.
 * BaseQuickAdapter calls convert for every bound row, and the border colour is chosen by comparing
 * the row's position with selectIndex. setSelectIndex stores a new position and rebinds every row,
 * so both the old and the new selection redraw.
 */
package com.selvizo.changeplan.adapter;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.changeplan.R;
import com.selvizo.repository.acct.entity.response.AcctListResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;

public class ChooseAccountAdapter extends BaseQuickAdapter<AcctListResp.AcctListBean, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so until a caller selects a row, every card gets the normal
     * border.
     */
    private int selectIndex = -1;


    public ChooseAccountAdapter() {
        super(R.layout.item_choose_account);
    }

    @Override
    protected void convert(BaseViewHolder helper, AcctListResp.AcctListBean item) {
        TextView tv_account = helper.findView(R.id.tv_account);
        TextView tv_info = helper.findView(R.id.tv_info);
        ImageView iv_info = helper.findView(R.id.iv_info);

        LinearLayout linearLayout = helper.findView(R.id.root);

        tv_account.setText(IWI18n.getInstance().t("lb_account", "Account") + " " + item.getAcctNbr());
        // getBillDeliveryInfo() is dereferenced without a null check, so every item in the list
        // must carry delivery info.
        String email = item.getBillDeliveryInfo().getEmail();
        String address = item.getBillDeliveryInfo().getDisplayAddr();
        // The defaults (address icon and "--") are set first because row views are recycled. Email
        // is applied last and wins: with an address and an email both present, the row shows the
        // email with the email icon.
        iv_info.setImageResource(R.drawable.wgtres_ic_addr);
        tv_info.setText("--");
        if (!TextUtils.isEmpty(address)) {
            tv_info.setText(address);
        }
        if (!TextUtils.isEmpty(email)) {
            iv_info.setImageResource(R.drawable.wgtres_ic_email);
            tv_info.setText(email);
        }

        GradientDrawable gradientDrawable = new GradientDrawable();
        //四个角为16dp 的圆角
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(16));
        //边框宽1dp，选中时为高亮色

        int normalStrokeColor = IWColorUtil.parseColor("#D5D5D5");
        int activeStrokeColor = IWToken.tColor("ref-textButton-textColor-active", "#3868ff");
        int strokeColor = (selectIndex == getItemPosition(item)) ? activeStrokeColor : normalStrokeColor;
        gradientDrawable.setStroke(SizeUtils.dp2px(1), strokeColor);
        gradientDrawable.setColor(IWColorUtil.parseColor("#FFFFFF"));
        linearLayout.setBackground(gradientDrawable);

    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // A full notifyDataSetChanged rebinds all rows, which is what clears the highlight from
        // the previously selected card.
        notifyDataSetChanged();
    }
}
