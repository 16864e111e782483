/*
 * Data binding attribute adapters for RecyclerView lists backed by BaseQuickAdapter: "adapter"
 * installs the adapter and "submitList" pushes new data through its setList.
 */
package com.selvizo.basemodule.mvvm.bindingadapter;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * @Description: BaseQuickAdapter 项目引入 databinding 适配器列表数据绑定
 */

public class BaseQuickAdapterBindingAdapter {

    @BindingAdapter(value = {"adapter"})
    public static void setAdapter(RecyclerView view, BaseQuickAdapter adapter) {
        view.setAdapter(adapter);
    }

    /**
     * 通过 BaseQuickAdapter 的 setList(list) 设置列表数据
     */
    @BindingAdapter(value = {"submitList"})
    public static void submitList(RecyclerView view, List list) {
        // Does nothing until an adapter is set; an adapter that is not a BaseQuickAdapter fails
        // the cast with ClassCastException.
        if (view.getAdapter() != null) {
            ((BaseQuickAdapter) view.getAdapter()).setList(list);
        }
    }

}
