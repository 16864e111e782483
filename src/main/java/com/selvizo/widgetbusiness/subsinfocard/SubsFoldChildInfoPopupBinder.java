/*
 * Binds a flat block of subscription rows that has no bundle header. Each bind builds a fresh
 * nested list adapter over the bean's rows, and a tap on a row is passed, with that row's bean, to
 * the selection listener supplied by the popup window.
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
import com.selvizo.basemodule.widgets.MaxHeightRecyclerView;
import com.selvizo.widgetbusiness.R;

public class SubsFoldChildInfoPopupBinder extends QuickItemBinder<SubsFoldInfoChildPopupBean> {

    /**
     * Selection callback from the owning popup window; when null, row taps do nothing.
     */
    private SubsFoldInfoPopupWindow.OnSelectClickListener listener;

    public SubsFoldChildInfoPopupBinder(SubsFoldInfoPopupWindow.OnSelectClickListener listener) {
        this.listener = listener;
    }
    @Override
    public void convert(BaseViewHolder holder, final SubsFoldInfoChildPopupBean data) {
        final MaxHeightRecyclerView recyclerView = holder.findView(R.id.max_recycler_view);

        // A new adapter is built on every bind, so a recycled holder never keeps rows from the
        // item it showed before.
        BaseBinderAdapter adapter = new BaseBinderAdapter();
        adapter.addItemBinder(SubsInfoPopupBean.class,new SubsFoldItemDetailInfoPopupBinder());

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));

        adapter.addData(data.getSubsInfoPopupBean());
        adapter.addItemBinder(SubsInfoPopupBean.class,new SubsFoldItemDetailInfoPopupBinder());
        // A tap on the row body, its checkbox or its view-my-house text selects the row. The size
        // check skips a position past the end, for example position 3 in a 3-row list, before the
        // cast.
        adapter.addChildClickViewIds(R.id.popup_item_main_layout,R.id.popup_item_checkbox,R.id.tv_view_my_house);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(listener!=null && position < adapter.getData().size())
                    listener.onSelect((SubsInfoPopupBean) adapter.getData().get(position));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.wgtbase_subs_fold_info_child_popup_item_layout;
    }
}
