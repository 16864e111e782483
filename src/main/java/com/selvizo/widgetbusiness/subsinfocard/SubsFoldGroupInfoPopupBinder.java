/*
 * Binds one bundle group in the fold popup: a header with the bundle name, an optional bundle
 * number and an arrow, plus a nested list of member rows that the group's fold flag shows or
 * hides. The popup window flips that flag when the header is tapped and then refreshes the list.
 * Each bind therefore redraws the expanded or collapsed state and animates the arrow to match. A
 * tap on a member row is passed to the selection listener shared with the window.
 */
package com.selvizo.widgetbusiness.subsinfocard;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.widgets.MaxHeightRecyclerView;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.propertybean.SubsSwitchPopupBean;

public class SubsFoldGroupInfoPopupBinder extends QuickItemBinder<SubsFoldInfoGroupPopupBean> {

    /**
     * Selection callback shared with the popup window; when null, member-row taps are ignored.
     */
    private SubsFoldInfoPopupWindow.OnSelectClickListener listener;

    public SubsFoldGroupInfoPopupBinder(SubsFoldInfoPopupWindow.OnSelectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, SubsFoldInfoGroupPopupBean data) {
        // Display switches come from the theme property "subsSwitchPopup"; this binder reads only
        // whether to show the bundle number.
        SubsSwitchPopupBean bean = IWProperty.t("subsSwitchPopup", SubsSwitchPopupBean.class);
        LinearLayout llBundle = holder.findView(R.id.ll_bundle);
        TextView tvViewMyHouse = holder.findView(R.id.tv_view_my_house);
        tvViewMyHouse.setText(IWI18n.getInstance().t("lb_view_my_house", "View My house"));
        tvViewMyHouse.setTextColor(IWToken.tColor("ref-global-color-primary", "#3868FF"));
        TextView bundleName = holder.findView(R.id.tv_bundle_name);
        bundleName.setText(data.getGroupBean().getBundleOfferName());
        TextView bundleNumber = holder.findView(R.id.tv_bundle_number);
        if (bean.isShowBundleNbr()){
            bundleNumber.setVisibility(View.VISIBLE);
            bundleNumber.setText(data.getGroupBean().getBundleAccNbr());
        }else{
            bundleNumber.setVisibility(View.GONE);
        }

        ImageView ivArrow = holder.findView(R.id.iv_arrow);
        // Only bundle type "A" shows the arrow; every other value, including an empty one, hides
        // it, and that also keeps the group collapsed below.
        if(TextUtils.equals("A",data.getBundleType())){
            ivArrow.setVisibility(View.VISIBLE);
        }else if(TextUtils.equals("FSP",data.getBundleType()) || TextUtils.isEmpty(data.getBundleType())){
            ivArrow.setVisibility(View.GONE);
        }else{
            ivArrow.setVisibility(View.GONE);
        }

        MaxHeightRecyclerView recyclerView = holder.findView(R.id.max_recycler_view);
        // The list expands only when the group is marked open and its arrow is visible. A group
        // that is not type "A" but is marked open still draws collapsed, with the white
        // background. In both branches the arrow rotation follows the fold flag.
        if(data.isFoldShow() && ivArrow.getVisibility() == View.VISIBLE) {
            llBundle.setBackgroundResource(R.drawable.wgtres_shape_f2f8fb_8dp);
            recyclerView.setVisibility(View.VISIBLE);
            setArrowSpin(ivArrow,data.isFoldShow());
        }else {
            llBundle.setBackgroundResource(R.drawable.wgtres_shape_ffffff_8dp);
            recyclerView.setVisibility(View.GONE);
            setArrowSpin(ivArrow,data.isFoldShow());
        }

        // A fresh nested adapter is built per bind, and its row binder is given this group's
        // bundle type.
        BaseBinderAdapter adapter = new BaseBinderAdapter();
        SubsFoldItemDetailInfoPopupBinder binder = new SubsFoldItemDetailInfoPopupBinder();
        binder.setBundleType(data.getBundleType());
        adapter.addItemBinder(SubsInfoPopupBean.class, binder);
        adapter.addChildClickViewIds(R.id.popup_item_main_layout,R.id.popup_item_checkbox,R.id.tv_view_my_house);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Skips a position beyond the current rows before casting to the row bean.
                if(listener!=null && position < adapter.getData().size())
                    listener.onSelect((SubsInfoPopupBean) adapter.getData().get(position));
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));

        // Rows are added after the adapter and layout manager are attached, in the order setData
        // built them.
        adapter.addData(data.getSubsInfoPopupBean());
    }

    /**
     * Rotates the arrow over 200 ms with deceleration, to 180 degrees when open and back to 0 when
     * closed.
     */
    private void setArrowSpin(ImageView ivArrow, boolean isSpin) {
        if (isSpin) {
            ViewCompat.animate(ivArrow)
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .rotation(180f).start();
        } else {
            ViewCompat.animate(ivArrow)
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .rotation(0.0f).start();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.wgtbase_subs_fold_info_group_popup_item_layout;
    }
}
