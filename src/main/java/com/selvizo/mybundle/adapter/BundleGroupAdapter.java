/*
 * Renders each service-type group as a nested list of bundle members, with the group title hidden.
 * Every bind gives the inner list a new BundleChildAdapter fed with the group's member items. The
 * RecyclerView passed to the constructor, or later to setRecyclerView, is only stored.
 */
package com.selvizo.mybundle.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.mybundle.R;
import com.selvizo.mybundle.uibean.BundleGroup;

public class BundleGroupAdapter extends BaseQuickAdapter<BundleGroup, BaseViewHolder> {

    public BundleGroupAdapter(RecyclerView recyclerView) {
        super(R.layout.item_bundle_group);
        this.recyclerView = recyclerView;
    }

    private RecyclerView recyclerView;
    private BundleChildAdapter adapter;

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BundleGroup bundleGroup) {
        int position = getData().indexOf(bundleGroup);

        TextView tvGroupName = holder.findView(R.id.tv_group_name);
        tvGroupName.setText(bundleGroup.getServiceTypeCode());
        RecyclerView rvBundle = holder.findView(R.id.rv_bundle);
        View rootView = holder.findView(R.id.rootView);

        //隐藏title
        tvGroupName.setVisibility(View.GONE);

        // A new child adapter per bind keeps a recycled group holder from showing the previous
        // group's members; the group's member list is handed over as the adapter's data.
        BundleChildAdapter adapter = new BundleChildAdapter();
        rvBundle.setAdapter(adapter);
        adapter.setNewInstance(bundleGroup.getBundleMemberLists());
    }
}
