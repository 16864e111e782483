/*
 * Data binding attribute adapters for RecyclerView lists backed by a ListAdapter: install the
 * adapter, submit a list for diffing, force a full refresh, and scroll to one end of the list when
 * items are inserted.
 */
package com.selvizo.basemodule.mvvm.bindingadapter;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * @Description: ListAdapter 项目引入 databinding 适配器列表数据绑定
 */

public class ListAdapterBindingAdapter {

    @BindingAdapter(value = {"adapter"})
    public static void setAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        view.setAdapter(adapter);
    }

    @BindingAdapter(value = {"submitList"})
    public static void submitList(RecyclerView view, List list) {
        // No-op without an adapter; any adapter other than a ListAdapter fails the cast.
        if (view.getAdapter() != null) {
            ((ListAdapter) view.getAdapter()).submitList(list);
        }
    }

    @BindingAdapter(value = {"notifyCurrentListChanged"})
    public static void notifyCurrentListChanged(RecyclerView view, boolean notifyCurrentList) {
        // Only a true value triggers a full notifyDataSetChanged; false does nothing.
        if (notifyCurrentList && view.getAdapter() != null) {
            view.getAdapter().notifyDataSetChanged();
        }
    }

    @BindingAdapter(value = {"autoScrollToTopWhenInsert", "autoScrollToBottomWhenInsert"}, requireAll = false)
    public static void autoScroll(RecyclerView recyclerView, boolean autoScrollToTopWhenInsert, boolean autoScrollToBottomWhenInsert) {
        // If the RecyclerView has no adapter when this binding runs, no observer is registered.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    // Top wins when both flags are true; with neither set, inserts leave the
                    // scroll position alone.
                    if (autoScrollToTopWhenInsert) {
                        recyclerView.scrollToPosition(0);
                    } else if (autoScrollToBottomWhenInsert) {
                        // Uses the count after insertion, e.g. 3 items plus 2 inserted gives a
                        // count of 5 and scrolls to position 4.
                        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                    }
                }
            });
        }
    }
}
