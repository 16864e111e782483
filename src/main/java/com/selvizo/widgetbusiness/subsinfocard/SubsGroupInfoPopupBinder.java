/*
 * Binds a subscription group row by building a nested vertical list of the group's items, each
 * drawn by SubsRichInfoPopupBinder. Taps on an item's main layout, its checkbox or its
 * view-my-house control are passed on as that item to the OnSelectClickListener given at
 * construction.
 */
package com.selvizo.widgetbusiness.subsinfocard;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.widgetbusiness.R;

public class SubsGroupInfoPopupBinder extends QuickItemBinder<SubsGroupInfoPopupBean> {

    private SubsRichInfoPopupWindow.OnSelectClickListener listener;

    private BaseBinderAdapter baseAdapter;

    public SubsGroupInfoPopupBinder(SubsRichInfoPopupWindow.OnSelectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull SubsGroupInfoPopupBean subsGroupInfoPopupBean) {

        RecyclerView rvList = baseViewHolder.findView(R.id.rvList);
        // A fresh adapter is built on each bind, so a reused holder never keeps items from the
        // group it showed before. The field holds only the adapter built most recently.
        baseAdapter = new BaseBinderAdapter();
        baseAdapter.getData().clear();
        baseAdapter.addItemBinder(SubsInfoPopupBean.class, new SubsRichInfoPopupBinder());
        baseAdapter.addChildClickViewIds(R.id.popup_item_main_layout, R.id.popup_item_checkbox, R.id.tv_view_my_house);
        baseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // With a null listener, clicks are dropped. The position check skips clicks
                // reported for a position that no longer exists in the data.
                if (listener != null) {

                    if (position < adapter.getData().size()) {
                        listener.onSelect((SubsInfoPopupBean) adapter.getData().get(position));
                    }
                }
            }
        });
        // The layout manager uses the binder's context and lays the group's items out top to
        // bottom without reversing.
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvList.setAdapter(baseAdapter);

        // The items are added last, after the binder, the click ids and the listener are wired up.
        baseAdapter.addData(subsGroupInfoPopupBean.getGroupInfo());
    }

    @Override
    public int getLayoutId() {
        return R.layout.wgtbus_subs_rich_info_popup_group_item_layout;
    }
}
