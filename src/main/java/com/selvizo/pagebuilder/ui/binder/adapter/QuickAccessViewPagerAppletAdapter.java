/*
 * Binds each PaginatedData page into a nested grid RecyclerView of applet data beans. convert
 * makes a new BaseBinderAdapter with one binder for ItemQuickAccessProdAppletDataBean and attaches
 * a GridLayoutManager with spanCount columns, 4 by default. Before adding the spacing decoration
 * it removes the old ones, then hands over the page's list. Clicks on inner cells reach the outer
 * listener as raw item objects.
 */
package com.selvizo.pagebuilder.ui.binder.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.binder.ItemQuickAccessProdAppletDataBinder;
import com.selvizo.pagebuilder.ui.uibean.ItemQuickAccessProdAppletDataBean;
import com.selvizo.pagebuilder.ui.uibean.ItemQuickAccessProdChildBannerBean;
import com.selvizo.pagebuilder.ui.uibean.PaginatedData;
import com.selvizo.pagebuilder.ui.widgets.StaggeredGridItemDecoration;

public class QuickAccessViewPagerAppletAdapter extends BaseQuickAdapter<PaginatedData, BaseViewHolder> {
    /**
     * 自定义网格布局中跨列的个数
     */
    private int spanCount = 4;

    /**
     * Read at click time, so it may be set after binding; while it is null, clicks are dropped.
     */
    private OnQuickAccessItemClickListener onQuickAccessItemClickListener;

    public QuickAccessViewPagerAppletAdapter() {
        super(R.layout.item_quick_access_applet_pager);
    }

    public int getSpanCount() {
        return spanCount;
    }

    /**
     * Takes effect only for pages converted later, because each convert builds its own layout
     * manager.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public OnQuickAccessItemClickListener getOnQuickAccessItemClickListener() {
        return onQuickAccessItemClickListener;
    }

    public void setOnQuickAccessItemClickListener(OnQuickAccessItemClickListener onQuickAccessItemClickListener) {
        this.onQuickAccessItemClickListener = onQuickAccessItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, PaginatedData item) {
        LinearLayout linearLayout = holder.findView(R.id.llItem);
        RecyclerView recyclerView = holder.findView(R.id.recyclerView);
        /**
         * 多Binder封装
         */
        BaseBinderAdapter multiTypeBinderAdapter = new BaseBinderAdapter();
        // A new adapter and binder are made on each convert; only the applet data bean class is
        // registered.
        ItemQuickAccessProdAppletDataBinder shortVideoBinder = new ItemQuickAccessProdAppletDataBinder();
        multiTypeBinderAdapter.addItemBinder(ItemQuickAccessProdAppletDataBean.class, shortVideoBinder);
        // With no recyclerView in the layout, nothing is bound; linearLayout is used without a
        // null check.
        if (recyclerView != null) {
            // -1 is MATCH_PARENT for width and height, and one params object is shared by both
            // views.
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
            linearLayout.setLayoutParams(layoutParams);
            recyclerView.setLayoutParams(layoutParams);
            // 自定义GridLayoutManager
            GridLayoutManager gridLayoutManager = getGridLayoutManager(item);
            // Removal runs backwards so the remaining indexes stay valid, which keeps repeat binds
            // from stacking spacing.
            if (recyclerView.getItemDecorationCount() > 0) {
                for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                    recyclerView.removeItemDecorationAt(i);
                }
            }
            recyclerView.setNestedScrollingEnabled(false);
            // 设置网格间距[请注意: 网格间距包括网格之间的距离和网格上下的边距]
            StaggeredGridItemDecoration staggeredGridItemDecoration = new StaggeredGridItemDecoration(item.getLine(), 16, 16);
            recyclerView.addItemDecoration(staggeredGridItemDecoration);
            // 设置为多布局
            recyclerView.setLayoutManager(gridLayoutManager);
            // 添加适配器
            recyclerView.setAdapter(multiTypeBinderAdapter);
            multiTypeBinderAdapter.setList(item.getList());
            multiTypeBinderAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    if(onQuickAccessItemClickListener != null){
                        // i indexes the inner adapter's data, which is this page's list.
                        Object itemData = baseQuickAdapter.getData().get(i);
                        onQuickAccessItemClickListener.onItemClick(itemData);
                    }
                }
            });
        }
    }

    /**
     * Only an ItemQuickAccessProdChildBannerBean instance spans 2 columns; applet data beans and a
     * null list give 1, so with 4 columns each row holds 4 applets.
     */
    private GridLayoutManager getGridLayoutManager(PaginatedData paginatedData) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), getSpanCount());
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object itemData = (paginatedData.getList() != null) ? paginatedData.getList().get(position) : null;
                if (itemData instanceof ItemQuickAccessProdChildBannerBean) {
                    return 2;
                }
                return 1;
            }
        });
        return gridLayoutManager;
    }

    /**
     * The receiver gets the bare bean and must check its type.
     */
    public interface OnQuickAccessItemClickListener {
        void onItemClick(Object item);
    }
}
