/*
 * Binds country beans to rows that show a Glide-loaded icon and the name, and reports row taps
 * through an OnItemClickListener. The list is replaced as a whole by setAllCountryDataList, which
 * rebinds every row. getItemCount treats a null list as empty. isGroupHeader and getGroupName read
 * the group letter that callers set on each bean to find where each letter's run begins.
 */
package com.selvizo.addonkit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.selvizo.addonkit.R;
import com.selvizo.repository.order.entity.response.RoamingCountriesResp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AllCountryAdapter extends RecyclerView.Adapter<AllCountryAdapter.AllCountryViewHolder> {
    private ArrayList<RoamingCountriesResp.CountryListBean> allCountryDataList;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ArrayList<RoamingCountriesResp.CountryListBean> getAllCountryDataList() {
        return allCountryDataList;
    }

    public void setAllCountryDataList(List<RoamingCountriesResp.CountryListBean> allCountryDataList) {
        // An ArrayList, or null, is stored as given, so the adapter shares the caller's list and
        // sees later changes to it; any other List is copied into a new ArrayList.
        this.allCountryDataList = allCountryDataList == null || allCountryDataList instanceof ArrayList ? (ArrayList<RoamingCountriesResp.CountryListBean>) allCountryDataList : new ArrayList<>(allCountryDataList);
        // Rebinds every row; no per-item change events are sent.
        notifyDataSetChanged();
    }

    public AllCountryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public AllCountryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //引入布局，返回ViewHolder。
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.addonkit_item_all_country, viewGroup, false);
        return new AllCountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AllCountryViewHolder holder, final int position) {
        // Position is always below getItemCount, which is zero for a null list, so the list is
        // non-null here.
        final RoamingCountriesResp.CountryListBean countryListBean = getAllCountryDataList().get(position);
        // The same drawable shows while the icon loads and when loading fails.
        Glide.with(holder.ivCountry).load(countryListBean.getIcon())
                .placeholder(R.drawable.icon_normal_country)
                    .error(R.drawable.icon_normal_country)
                .into(holder.ivCountry);
        holder.tvCountryName.setText(countryListBean.getName());
        // A new listener is set on each bind and captures this row's bean, so a recycled row
        // reports the bean it shows now.
        holder.llCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored but still tracked.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(countryListBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Example: groups A, A, B give headers at positions 0 and 2 only. Only the row before is
     * compared, so a letter split into separate runs gets a header at the start of each run.
     */
    public synchronized boolean isGroupHeader(int position) {
        LogUtils.d("GroupHeader = > position" + position);
        //首个item项必然是group header，所以当position=0直接返回true
        if (position == 0) {
            return true;
        }
        //获得当前项的groupname,如果与前一项的groupname不同即返回true
        String groupName = getGroupName(position);
        String preGName = getGroupName(position - 1);
        LogUtils.d("GroupHeader = >" + groupName + "|" + preGName + "   " + groupName.equals(preGName));
        // groupName must be non-null; processRoamingPassData always sets one.
        return !groupName.equals(preGName);
    }


    @Override
    public int getItemCount() {
        return allCountryDataList == null ? 0 : allCountryDataList.size();
    }

    //复用的ViewHolder。
    public class AllCountryViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llCountry;
        private ImageView ivCountry;
        private TextView tvCountryName;


        /**
         * Views are looked up once per holder and reused across binds.
         */
        public AllCountryViewHolder(View itemView) {
            super(itemView);
            llCountry = itemView.findViewById(R.id.llCountry);
            ivCountry = itemView.findViewById(R.id.ivCountry);
            tvCountryName = itemView.findViewById(R.id.tvCountryName);

        }
    }

    public String getGroupName(int position) {
        return getAllCountryDataList().get(position).getGroup();
    }

    /**
     * Receives the bean of the tapped row; SelectCountryFragment implements it to post the
     * selection and close the page.
     */
    public interface OnItemClickListener {
        public void onItemClick(RoamingCountriesResp.CountryListBean countryListBean);
    }
}
