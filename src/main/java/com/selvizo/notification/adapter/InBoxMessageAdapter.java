/*
 * Binds inbox entries to swipeable rows with Read and Delete actions, plus an edit mode with a
 * checkbox on each row. Row state lives on the entries themselves. State "A" shows the unread
 * marker and the Read action, and each entry's selected flag backs its checkbox, so selection
 * survives rebinding and recycling. Taps on a row, its checkbox, Read and Delete all go to one
 * OnClickChildListener with the bound position and entry. The adapter changes entries itself only
 * to toggle selection and in setAllRead. The base adapter's item manager tracks swipe state, and
 * opening one row closes the others.
 */
package com.selvizo.notification.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.clp.inbox.entity.response.MessageListResp;
import com.selvizo.notifation.R;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbase.IWCheckBox;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class InBoxMessageAdapter extends RecyclerSwipeAdapter<InBoxMessageAdapter.BaseViewHolder> {
    /**
     * When true, checkboxes are shown and a row tap toggles its selection.
     */
    private boolean isEditMode;

    /**
     * setList stores the caller's list itself, so later addList calls append to that same list.
     */
    private List<MessageListResp.MessageListDTO> dataList = new ArrayList<>();

    private Context context;

    public InBoxMessageAdapter(Context context) {
        this.context = context;
    }

    public OnClickChildListener getOnClickChildListener() {
        return onClickChildListener;
    }

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    private OnClickChildListener onClickChildListener;

    /**
     * Leaving edit mode clears every selection so the next session starts empty. The full refresh
     * shows or hides the checkboxes.
     */
    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        if(!editMode){
            clearAllSelect();
        }
        notifyDataSetChanged();
    }

    public void addList(List<MessageListResp.MessageListDTO> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void setList(List<MessageListResp.MessageListDTO> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    public List<MessageListResp.MessageListDTO> getDataList() {
        return dataList;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    /**
     * Does not refresh the rows; setEditMode notifies right after calling it.
     */
    public void clearAllSelect() {
        for (int i = 0; i < getDataList().size(); i++) {
            getDataList().get(i).setSelected(false);
        }
    }

    /**
     * Sets every entry to "R". Rows show the unread marker only for "A", so every row then renders
     * as read.
     */
    public void setAllRead() {
        for (int i = 0; i < getDataList().size(); i++) {
            getDataList().get(i).setState("R");
        }
        notifyDataSetChanged();
    }

    /**
     * Closes any row whose swipe actions are open.
     */
    public void resetSwipe(){
        mItemManger.closeAllItems();
    }

    /**
     * Joins the ids of selected entries with commas. Example: ids 5, 7, 9 with 5 and 7 selected
     * gives "5," then "7," (9 is skipped), and the trailing comma is trimmed to "5,7". If nothing
     * is selected, the result is "".
     */
    public String getDeleteId() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < getDataList().size(); i++) {
            if (getDataList().get(i).isSelected()) {
                sb.append(getDataList().get(i).getMessageId());
                if (i != getDataList().size() - 1) {
                    sb.append(",");
                }
            }
        }
        String deleteId = sb.toString();
        if (deleteId.endsWith(",")) {
            deleteId = deleteId.substring(0, deleteId.length() - 1);
        }
        return deleteId;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_notification, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        // Guards against a bind request arriving after the list was emptied.
        if (getDataList().isEmpty()) {
            return;
        }
        // Text direction follows the UI layout direction, so titles and briefs align with the
        // locale even when their script differs.
        if (context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            baseViewHolder.tvTitle.setTextDirection(View.TEXT_DIRECTION_RTL);
            baseViewHolder.tvDetail.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            baseViewHolder.tvTitle.setTextDirection(View.TEXT_DIRECTION_LTR);
            baseViewHolder.tvDetail.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
        MessageListResp.MessageListDTO dataBean = getDataList().get(position);
        if (dataBean != null) {
            // 消息是否已读
            if (TextUtils.equals("A", dataBean.getState())) {
                baseViewHolder.viewRead.setVisibility(View.VISIBLE);
                baseViewHolder.llRead.setVisibility(View.VISIBLE);

            } else {
                baseViewHolder.viewRead.setVisibility(View.GONE);
                baseViewHolder.llRead.setVisibility(View.GONE);
            }
            // 标题
            baseViewHolder.tvTitle.setText(dataBean.getTitle());
            // 时间
            baseViewHolder.tvTime.setText(PropertyDateUtils.getStringByEcarePropertyFormatAr(dataBean.getPushDate()));
            // 简要
            if (StringUtils.isEmpty(dataBean.getBrief())) {
                baseViewHolder.tvDetail.setVisibility(View.GONE);
            } else {
                baseViewHolder.tvDetail.setVisibility(View.VISIBLE);
                HtmlText.from(dataBean.getBrief()).into(baseViewHolder.tvDetail);
            }
            // 广告图
            baseViewHolder.ivAd.setVisibility(View.GONE);
            if (StringUtils.isEmpty(dataBean.getThumbUrl())) {
                baseViewHolder.ivAd.setVisibility(View.GONE);
            } else {
                baseViewHolder.ivAd.setVisibility(View.VISIBLE);
                Glide.with(baseViewHolder.ivAd).load(dataBean.getThumbUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(baseViewHolder.ivAd);
            }
            //删除操作
            baseViewHolder.cbSelect.setChecked(dataBean.isSelected());
            // The checkbox value comes from the entry's flag, so recycled rows show the correct
            // selection.
            baseViewHolder.cbSelect.setVisibility(isEditMode() ? View.VISIBLE : View.GONE);
            baseViewHolder.swipe.setShowMode(SwipeLayout.ShowMode.LayDown);
            // The action strip is forced left-to-right so the Read and Delete order stays the same
            // in RTL layouts.
            baseViewHolder.llOperate.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            // Holders are recycled, so the swipe listener is attached only once per holder; adding
            // it on every bind would stack duplicates.
            if (baseViewHolder.swipeListener == null) {
                // Opening one row closes every other open row.
                baseViewHolder.swipeListener = new SimpleSwipeListener() {
                    @Override
                    public void onOpen(SwipeLayout layout) {
                        mItemManger.closeAllExcept(layout);
                    }
                };
                baseViewHolder.swipe.addSwipeListener(baseViewHolder.swipeListener);
            }

            // Replaced on every bind so it captures this row's current entry and position.
            // Selection is recorded only in edit mode, but the listener is told either way.
            baseViewHolder.cbSelect.setOnCheckedChangeListener(new IWCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean isChecked) {
                    if (isEditMode()) {
                        dataBean.setSelected(isChecked);
                    }
                    if (onClickChildListener != null) {
                        onClickChildListener.onItemClick(position, dataBean);
                    }
                }
            });
            // In edit mode a tap flips the checkbox and the entry's flag, then redraws all rows.
            // The listener is notified in both modes.
            baseViewHolder.relContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isEditMode()) {
                        boolean checked = !dataBean.isSelected();
                        baseViewHolder.cbSelect.setChecked(checked);
                        dataBean.setSelected(checked);
                        notifyDataSetChanged();
                    }
                    if (onClickChildListener != null) {
                        onClickChildListener.onItemClick(position, dataBean);

                    }
                    // Reports the click to the analytics tracker.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            baseViewHolder.llRead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickChildListener != null) {
                        onClickChildListener.onReadClick(position, dataBean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            baseViewHolder.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickChildListener != null) {
                        onClickChildListener.onDeleteClick(position, dataBean);
                    }
                   SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Registers the row with the item manager so it can restore or close the swipe state
            // for this position when the view is recycled.
            mItemManger.bindView(baseViewHolder.itemView, position);
        }
        // Button labels are set on every bind, even when the entry is null, so they follow the
        // current language.
        baseViewHolder.tvRead.setText(IWI18n.getInstance().t("lb_read", "Read"));
        baseViewHolder.tvDelete.setText(IWI18n.getInstance().t("btn_delete", "Delete"));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        // Id of the SwipeLayout inside each row that the item manager controls.
        return R.id.swipe;
    }

    /**
     * Looks up each row's child views once when the row is inflated; recycled rows reuse them.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {

        private SwipeLayout swipe;
        private SimpleSwipeListener swipeListener;
        private LinearLayout llOperate;
        private LinearLayout llRead;
        private LinearLayout llDelete;
        private RelativeLayout relContent;
        private IWCheckBox cbSelect;
        private View viewRead;
        private LinearLayout llContent;
        private TextView tvTitle;
        private TextView tvTime;
        private ImageView ivAd;
        private TextView tvDetail;
        private ImageView ivArrow;
        private TextView tvDelete;
        private TextView tvRead;

        public BaseViewHolder(View view) {
            super(view);
            swipe = (SwipeLayout) view.findViewById(R.id.swipe);
            llOperate = (LinearLayout) view.findViewById(R.id.ll_operate);
            llRead = (LinearLayout) view.findViewById(R.id.ll_read);
            llDelete = (LinearLayout) view.findViewById(R.id.ll_delete);
            relContent = (RelativeLayout) view.findViewById(R.id.rel_content);
            cbSelect = (IWCheckBox) view.findViewById(R.id.cb_select);
            viewRead = (View) view.findViewById(R.id.view_read);
            llContent = (LinearLayout) view.findViewById(R.id.ll_content);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            ivAd = (ImageView) view.findViewById(R.id.iv_ad);
            tvDetail = (TextView) view.findViewById(R.id.tv_detail);
            ivArrow = (ImageView) view.findViewById(R.id.iv_arrow);
            tvDelete = (TextView) view.findViewById(R.id.tv_delete);
            tvRead = (TextView) view.findViewById(R.id.tv_read);
        }
    }


    /**
     * Each callback receives the position and entry captured when the row was last bound.
     */
    public interface OnClickChildListener {
        void onItemClick(int position, MessageListResp.MessageListDTO messageDetail);

        void onReadClick(int position, MessageListResp.MessageListDTO messageDetail);

        void onDeleteClick(int position, MessageListResp.MessageListDTO messageDetail);
    }
}
