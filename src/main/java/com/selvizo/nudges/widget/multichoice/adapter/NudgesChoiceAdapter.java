/*
 * Lists the option strings from a text-properties config as tappable rows, each with a check icon,
 * in either single-select or multi-select mode. The constructor takes the options list and seeds
 * one flag per option, with only the first one selected. Taps flip or move those flags and then
 * redraw every row. Each row is styled from the same text properties: size, color, bold, italic,
 * font family and underline. Callers read the result afterwards through getSelectChoice, as a
 * comma-joined string, or through getSelectChoiceForTrace, as a per-option 0/1 map.
 */
package com.selvizo.nudges.widget.multichoice.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.nudges.R;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigOwnProp;
import com.selvizo.nudges.util.DxpNudgesTypefaceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NudgesChoiceAdapter extends RecyclerView.Adapter<NudgesChoiceAdapter.NudgesChoiceHolder> {

    private List<String> data;
    private boolean isMulti = false;
    /**
     * Parallel to data by index, so selectFlags.get(i) is the state of option i.
     */
    private List<Boolean> selectFlags = new ArrayList<>();
    private NudgesConfigOwnProp.TextProperties textProperties;

    public NudgesChoiceAdapter(NudgesConfigOwnProp.TextProperties textProperties, boolean isMulti) {
        this.isMulti = isMulti;
        this.data = textProperties.getOptions();
        this.textProperties = textProperties;
        // A null options list leaves selectFlags empty, and getItemCount then reports zero rows.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (i == 0) {
                    selectFlags.add(true);
                } else {
                    selectFlags.add(false);
                }
            }
        }
    }

    public NudgesConfigOwnProp.TextProperties getTextProperties() {
        return textProperties;
    }

    /**
     * Replaces only the styling source; data and selectFlags still come from the options read in
     * the constructor, and rows pick up the new style only when they are next bound.
     */
    public void setTextProperties(NudgesConfigOwnProp.TextProperties textProperties) {
        this.textProperties = textProperties;
    }

    @NonNull
    @Override
    public NudgesChoiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_nudges_choice, parent, false);
        return new NudgesChoiceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NudgesChoiceHolder holder, final int position) {
        // Picks one of four icons from the selected state and the mode.
        if (selectFlags.get(position)) {
            if (isMulti) {
                holder.ivCheck.setImageResource(R.drawable.ic_mulit_check_select);
            } else {
                holder.ivCheck.setImageResource(R.drawable.ic_single_check_select);
            }
        } else {
            if (isMulti) {
                holder.ivCheck.setImageResource(R.drawable.ic_multi_check_normal);
            } else {
                holder.ivCheck.setImageResource(R.drawable.ic_single_check_normal);
            }
        }
        holder.tvContent.setText(data.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Multi mode toggles just this row; single mode clears every flag and then sets
                // this one, so exactly one row stays selected.
                if (isMulti) {
                    selectFlags.set(position, !selectFlags.get(position));
                } else {
                    for (int i = 0; i < selectFlags.size(); i++) {
                        selectFlags.set(i, false);
                    }
                    selectFlags.set(position, true);
                }
                // A full refresh is needed because in single mode another row's icon changes as
                // well.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Falls back to 14 when the size is missing or not a number, e.g. "abc" keeps 14 while
        // "16" gives 16.
        float fontSize = 14;
        try {
            fontSize = Float.parseFloat(textProperties.getFontSize());
        } catch (Exception e) {
        }
        holder.tvContent.setTextSize(fontSize);

        int color;
        try {
            // A missing or unparseable color falls back to the fixed default color below.
            color = Color.parseColor(textProperties.getColor());
        } catch (Exception e) {
            color = Color.parseColor("#ff2d3040");
        }
        holder.tvContent.setTextColor(color);

        // Only the exact string "Y" turns each style on; null or "y" count as off.
        boolean isBold = "Y".equals(textProperties.getIsBold());
        boolean isItalic = "Y".equals(textProperties.getIsItalic());
        // An empty font family uses the util's overload that takes no family.
        if (StringUtils.isEmpty(textProperties.getFontFamily())) {
            DxpNudgesTypefaceUtil.getInstance().setTextTypeface(holder.tvContent, isBold, isItalic);
        } else {
            DxpNudgesTypefaceUtil.getInstance().setTextTypeface(holder.tvContent, isBold, isItalic, textProperties.getFontFamily());
        }
        if ("Y".equals(textProperties.getHasDecoration())) {
            // setFlags replaces all paint flags with the underline flag alone, so antialiasing has
            // to be turned back on afterwards.
            holder.tvContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.tvContent.getPaint().setAntiAlias(true);//消除锯齿
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class NudgesChoiceHolder extends RecyclerView.ViewHolder {

        public TextView tvContent;
        private ImageView ivCheck;

        public NudgesChoiceHolder(View itemView) {
            super(itemView);
            ivCheck = (ImageView) itemView.findViewById(R.id.iv_check);
            tvContent = (TextView) itemView.findViewById(R.id.tv_choice);
        }
    }

    /**
     * Joins the selected options in list order and drops the trailing comma, e.g. flags
     * [true,false,true] over [A,B,C] give "A,C". Returns null when nothing is selected, which
     * happens only in multi mode or when there are no options.
     */
    public String getSelectChoice() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < selectFlags.size(); i++) {
            if (selectFlags.get(i)) {
                stringBuilder.append(data.get(i));
                stringBuilder.append(",");
            }
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            return stringBuilder.toString();
        }
        return null;
    }

    /**
     * 埋点专用
     */
    public HashMap<String, Object> getSelectChoiceForTrace() {
        HashMap<String, Object> params = new HashMap<>();
        for (int i = 0; i < selectFlags.size(); i++) {
            if (selectFlags.get(i)) {
                params.put("option" + (i + 1), 1);
            } else {
                params.put("option" + (i + 1), 0);
            }
        }
        return params;
    }
}
