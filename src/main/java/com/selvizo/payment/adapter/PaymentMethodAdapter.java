/*
 * Renders payment method choices as radio rows, each with an icon and name taken from the bean's
 * third-party method data, and keeps the selection inside the beans themselves.
 * setSelectedItemIndex marks at most one bean as selected and redraws every row, and
 * getSelectedBean reads that selection back. setGrayPlacement only changes which image an
 * unselected radio uses, and it shows on the next bind.
 */
package com.selvizo.payment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.payment.uibean.PaymentMethodBean;
import com.selvizo.paymentkit.R;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;

public class PaymentMethodAdapter extends BaseQuickAdapter<PaymentMethodBean, BaseViewHolder> {

   /**
    * When true, unselected rows use the unclickable radio image instead of the normal unselected
    * one.
    */
   private boolean isGray;  //为true时，非选中状态下的单选样式变成灰色
    public void setGrayPlacement(boolean isGray){
        this.isGray = isGray;
    }

    public PaymentMethodAdapter(){
        super(R.layout.item_payment_method);
    }
    @Override
    protected void convert(BaseViewHolder holder, PaymentMethodBean item) {

        RelativeLayout relRoot = (RelativeLayout) holder.findView(R.id.relRoot);
        LinearLayout llPaymentSelected = (LinearLayout) holder.findView(R.id.llPaymentSelected);
        ImageView ivPaymentIcon = (ImageView) holder.findView(R.id.ivPaymentIcon);
        TextView tvPaymentTypeValue = (TextView) holder.findView(R.id.tvPaymentTypeValue);
        ImageView ivSelect = (ImageView) holder.findView(R.id.ivSelect);
        View lineView = holder.findView(R.id.line);

        if(item.isSelected()){
            ivSelect.setImageResource(R.drawable.wgtpage_ic_radio_select);
        }else{
            if(isGray){
                ivSelect.setImageResource(R.drawable.wgtres_ic_radio_unclick);
            }else{
                ivSelect.setImageResource(R.drawable.wgtpage_ic_radio_unselect);
            }
        }

        // The position is looked up from the bean in the data list, and only the last row hides
        // its divider. INVISIBLE keeps the space, so row heights stay equal. With 3 items, the row
        // at index 2 equals size-1 and so has no line.
        int index = getItemPosition(item);
        if(index == getData().size() -1 ){
            lineView.setVisibility(View.INVISIBLE);
        }else{
            lineView.setVisibility(View.VISIBLE);
        }

        PaymentMethodListResp.ThirdPaymentMethodBean.ThirdPayChannelListBean.ThirdPayMethodListBean thirdPayMethodListBean = item.getThirdPayMethodListBean();
        // Without a third-party method bean, neither the name nor the icon is set for this row.
        if(thirdPayMethodListBean != null){
            tvPaymentTypeValue.setText(thirdPayMethodListBean.getThirdPayMethodName());
            ((RequestBuilder) ((RequestBuilder) Glide.with(ivPaymentIcon).load(thirdPayMethodListBean.getIcon())
                    .placeholder(R.drawable.payment_icon_normal)).error(R.drawable.payment_icon_normal)).into(ivPaymentIcon);
        }
    }

    /**
     * Every bean is set, not just the new one, so any earlier selection is cleared. An index
     * outside 0..size-1, such as -1, leaves all beans unselected, and getSelectedBean then returns
     * null.
     */
    public void setSelectedItemIndex(int fixedPlacementSelectIndex) {
        for(int i = 0; i< getData().size(); i++){
            getData().get(i).setSelected(i == fixedPlacementSelectIndex);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first selected bean in list order, or null when none is selected or the list is
     * empty.
     */
    public PaymentMethodBean getSelectedBean() {
        for(PaymentMethodBean paymentMethodBean: getData()){
            if(paymentMethodBean.isSelected()){
                return paymentMethodBean;
            }
        }
        return null;
    }
}
