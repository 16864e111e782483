/*
 * Inflates pb_children_item_news rows and hands each VH its DataSourceDTO to bind. props is passed
 * to a holder only when that holder is created, so setProps must run before the RecyclerView
 * creates holders for them to receive it.
 */
package com.selvizo.pagebuilder.ui.binder.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;

import java.util.List;

public class NewsItemAdapter extends RecyclerView.Adapter<VH> {
    private List<PagerContent.PropsDTO.DataSourceDTO> list;
    private PagerContent.PropsDTO props;

    public NewsItemAdapter(List<PagerContent.PropsDTO.DataSourceDTO> data) {
        this.list = data;
    }

    @Override public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.pb_children_item_news, parent, false);
        return new VH(view,props);
    }

    @Override public void onBindViewHolder(@NonNull VH holder, int position) {
        PagerContent.PropsDTO.DataSourceDTO item = list.get(position);
        holder.bind(item);
    }

    /**
     * A null list counts as empty, so the adapter can be attached before its data arrives.
     */
    @Override public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public void setProps(PagerContent.PropsDTO props) {
        this.props = props;
    }

}
