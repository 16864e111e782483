/*
 * Renders one summary card per bundle member. Each card gets a readable title mapped from the
 * member's tag code and a nested vertical list of offer names built by getChildrenList. A dotted
 * divider separates the cards and is hidden on the last one. Every call to convert creates a new
 * child adapter and layout manager, so a recycled card keeps none of its earlier rows.
 */
package com.selvizo.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.repository.ttcase.entity.response.CaseDetailResp.CaseDetailBean.ExtMapBean.BusiCommonInfoBean.OfferInfoBean.BundleMemListBean;
import com.selvizo.repository.ttcase.entity.response.CaseDetailResp.CaseDetailBean.ExtMapBean.BusiCommonInfoBean.OfferInfoBean.BundleMemListBean.VasListBean;
import com.selvizo.tt.R;

import java.util.ArrayList;
import java.util.List;

public class OrderSummaryAdapter extends BaseQuickAdapter<BundleMemListBean, BaseViewHolder> {

    public OrderSummaryAdapter() {
        super(R.layout.item_tt_summary);
    }

    @Override
    protected void convert(BaseViewHolder holder, BundleMemListBean entity) {
        TextView tvTitle = holder.findView(R.id.tv_title);
        RecyclerView rvList = holder.findView(R.id.rv_list);
        LinearLayout llDottedLine = holder.findView(R.id.ll_dotted_line);

        // getTitle falls back to the raw tag code, so an unknown code is shown as it is.
        tvTitle.setText(getTitle(entity.getTagCode()));
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));

        OrderSummaryChildrenAdapter adapter = new OrderSummaryChildrenAdapter();
        rvList.setAdapter(adapter);
        adapter.setList(getChildrenList(entity));

        // getItemPosition finds this entity in the adapter data; with 3 cards, only the card at
        // position 2 hides its divider.
        if (getItemPosition(entity) == getData().size() - 1) {
            llDottedLine.setVisibility(View.GONE);
        } else {
            llDottedLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the member's own offer name first, as a new VasListBean that carries only that name,
     * then each value-added entry in list order; any entry with a blank name is dropped, and a
     * null or empty vasList just yields fewer rows, possibly none.
     */
    public List<VasListBean> getChildrenList(BundleMemListBean entity) {
        List<VasListBean> list = new ArrayList<>();

        VasListBean headerBean = new VasListBean();
        headerBean.setOfferName(entity.getOfferName());
        if (!TextUtils.isEmpty(headerBean.getOfferName())) {
            list.add(headerBean);
        }

        if (entity.getVasList() != null && !entity.getVasList().isEmpty()) {
            for (VasListBean vasListBean : entity.getVasList()) {
                if (!TextUtils.isEmpty(vasListBean.getOfferName())) {
                    list.add(vasListBean);
                }
            }
        }

        return list;
    }

    /**
     * Only "BROADBAND", "TV" and "MOBILE" are mapped, e.g. "TV" gives "TV Experience"; any other
     * value, including null, is returned unchanged.
     */
    private String getTitle(String tagCode) {
        String tagDes = tagCode;

        if (TextUtils.equals(tagCode, "BROADBAND")) {
            tagDes = "Internet Experience";
        } else if (TextUtils.equals(tagCode, "TV")) {
            tagDes = "TV Experience";
        } else if (TextUtils.equals(tagCode, "MOBILE")) {
            tagDes = "Mobile Experience";
        }

        return tagDes;
    }
}
