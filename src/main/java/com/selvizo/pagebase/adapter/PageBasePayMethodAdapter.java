/*
 * Shows pay types in rows of the layout passed in by the caller, each with an icon, a name, an
 * optional recommend badge, a select mark and a divider hidden on the last row. Selection is a
 * flag on each item: setSelect(index) sets it for that index only and refreshes all rows, and
 * getSelect returns the first selected item or null.
 */
package com.selvizo.pagebase.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.bean.PageBasePayType;

public class PageBasePayMethodAdapter extends BaseQuickAdapter<PageBasePayType, BaseViewHolder> {

    public PageBasePayMethodAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageBasePayType item) {

        helper.setImageResource(R.id.iv_icon, item.getIcon());

        if(item.isShowRecommend()){
            helper.setVisible(R.id.ll_recommend, true);
        }else {
            // setGone removes the badge from the layout instead of only making it invisible.
            helper.setGone(R.id.ll_recommend, true);
        }


        if(item.isSelect()){
            helper.setImageResource(R.id.iv_select, R.drawable.wgtpage_ic_pay_method_select);
        }else {
            helper.setImageResource(R.id.iv_select, R.drawable.wgtpage_ic_pay_method_un_select);
        }

        helper.setText(R.id.tv_pay_type_name, item.getName());

        // If reading the last item throws, the divider visibility is left as it was.
        try{
            int size = getData().size();
            PageBasePayType pageBasePayType = getData().get(size - 1);
            // Compared by identity, so only the last object in the list loses its divider; with 5
            // items, that is the row at index 4.
            if(item == pageBasePayType){
                helper.setVisible(R.id.iv_divided, false);
            }else {
                helper.setVisible(R.id.iv_divided, true);
            }
        }catch (Exception e){

        }

    }

    public PageBasePayType getSelect(){
        for(int i = 0; i < getData().size(); i++){
            PageBasePayType payType = getData().get(i);
            if(payType.isSelect()){
               return payType;
            }
        }
        return null;
    }

    public void setSelect(int index){
        for(int i = 0; i < getData().size(); i++){
            PageBasePayType payType = getData().get(i);
            if(index == i){
                payType.setSelect(true);
            }else {
                payType.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
