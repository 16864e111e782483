/*
 * Shows a bottom-anchored sheet, 60% of the screen tall, where the user ticks members from a list
 * against a cap and confirms the picks to a listener. Before show, callers must set the offer bean
 * and the current and maximum counts, because onCreate reads them to write the charge tip and to
 * limit selection. Tapping a row toggles the selected flag on the passed-in list items. Confirm
 * hands the adapter's selected items to the listener and dismisses; Cancel only dismisses.
 */
package com.selvizo.familyplan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.familyplan.R;
import com.selvizo.familyplan.adapter.AddMemberAdapter;
import com.selvizo.familyplan.databinding.DialogAddMemberBinding;
import com.selvizo.repository.subs.entity.response.AddMemberListResp;
import com.selvizo.repository.subs.entity.response.FamilyPlanMemberListResp;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class AddMemberDialog extends Dialog {
    /**
     * 数据源
     */
    private List<AddMemberListResp.SubsListBean> dataList;
    /**
     * Dialog视图
     */
    private final DialogAddMemberBinding binding;
    /**
     * Adapter
     */
    private AddMemberAdapter addMemberAdapter;


    /**
     * 回调接口
     */
    private OnConfirmListener listener;
    /**
     * This offer's pricing drives the tip text, and it must be set before the dialog is shown.
     * onCreate passes it straight to doRentLogic, which dereferences it, and a missing rent unit
     * is written back into it as months.
     */
    private FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean currentMemberOfferListBean;


    /**
     * 当前已有限制
     */
    private int currentCount;
    /**
     * 最大限制
     */
    private int maxCount;


    public FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean getCurrentMemberOfferListBean() {
        return currentMemberOfferListBean;
    }

    public void setCurrentMemberOfferListBean(FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean currentMemberOfferListBean) {
        this.currentMemberOfferListBean = currentMemberOfferListBean;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public AddMemberDialog(Context context, List<AddMemberListResp.SubsListBean> dataList) {
        super(context);
        this.dataList = dataList;

        // The cast means the context must be an Activity; any other Context throws
        // ClassCastException here.
        this.setOwnerActivity((Activity) context);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_member, null, false);
        this.setCanceledOnTouchOutside(false);

        // Runs in the constructor because requestFeature must be called before any content is set,
        // and setContentView only happens in onCreate.
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is fixed at 60% of the app screen height, so 2000 px becomes 1200 px. Width
        // is full and gravity is bottom.
        layoutParams.height = (int) (ScreenUtils.getAppScreenHeight()*0.6);
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(binding.getRoot());

        doRentLogic(currentMemberOfferListBean);

        addMemberAdapter = new AddMemberAdapter();
        binding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvData.setAdapter(addMemberAdapter);
        addMemberAdapter.setList(dataList);

        addMemberAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a selected row always deselects it and clears the gray state, since one
                // slot is now free.
                if (dataList.get(position).isSelected()) {
                    dataList.get(position).setSelected(false);
                    addMemberAdapter.setGrayPlacement(false);
                }else {
                    // Counts the rows already selected before this tap. The tap selects only while
                    // currentCount plus that count is below maxCount, e.g. 1 + 1 against 3
                    // selects. When the pick brings the total to maxCount the list is also grayed.
                    int count = 0;
                    for (AddMemberListResp.SubsListBean dataBean:dataList){
                        if (dataBean.isSelected()) {
                            count++;
                        }
                    }
                    if (currentCount + count < maxCount) {
                        dataList.get(position).setSelected(true);
                        if (count + currentCount + 1 == maxCount) {
                            addMemberAdapter.setGrayPlacement(true);
                        }
                    }else {
                        // At or over the cap the tap selects nothing and only grays the list. For
                        // example, currentCount 2 plus one existing pick against a maxCount of 3
                        // lands here.
                        addMemberAdapter.setGrayPlacement(true);
                    }
                }
                // Redraws the whole list so both the changed row and the gray state show.
                addMemberAdapter.notifyDataSetChanged();
            }
        });

        binding.tvConfirm.setOnClickListener(view -> {
            if (listener!=null) {
                // The listener gets the adapter's selected items before the dialog closes. With no
                // listener set, Confirm just dismisses.
                listener.onConfirm(addMemberAdapter.getSelectedDataList());
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        binding.tvCancel.setOnClickListener(new  View.OnClickListener(){

            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Chooses between the free and the charged tip. A positive rent price gives the charged text
     * with a period suffix. Otherwise a non-zero one-off price gives the charged text without a
     * suffix, and failing that the free text shows with only the offer name.
     */
    private void doRentLogic(FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean currentMemberOfferListBean) {

        // Each template is looked up by key with an English fallback. The free one takes one
        // argument; the charged one takes two positional arguments.
        String freeTip = IWI18n.getInstance().t("tip_add_member_free", "You\'re adding the service number below to the  %s plan with RM0.00 charges.");
        String notFreeTip = IWI18n.getInstance().t("tip_add_member_not_free", "You\'re adding the service number below to the %1$s plan with\n" +
                "%2$s charges.");

        // The rent price is parsed with a default of 0, so a value the parser rejects counts as no
        // rent.
        if (ParseNumberUtils.parseLong(currentMemberOfferListBean.getRentPrice(), 0L) > 0L) {
            long month = ParseNumberUtils.parseLong(currentMemberOfferListBean.getRentDuration(), 0L);
            // An empty unit defaults to months and is stored in the bean itself, so later reads of
            // the bean see "M".
            if (TextUtils.isEmpty(currentMemberOfferListBean.getRentUnitType())) {
                currentMemberOfferListBean.setRentUnitType("M");
            }
            String value = ValidityPeriodUtils.formatValidityPeriod(month, currentMemberOfferListBean.getRentUnitType());
            // A duration above one puts the count before the unit: 3 gives "/3 " plus the
            // formatted period, while 1 or 0 gives "/" plus the period alone.
            if (month > 1) {
                value = "/" + month + " " + value;
            }else {
                value = "/" + value;
            }
            binding.tvTip.setText(String.format(notFreeTip, this.currentMemberOfferListBean.getOfferName(), currentMemberOfferListBean.getDisplayRentPrice()+ value));
        } else {
            // With no rent, an OTC price that is neither empty nor "0" still uses the charged
            // text. It shows the display OTC price with no period suffix.
            if (!TextUtils.equals(("0"), currentMemberOfferListBean.getOtcPrice()) && !TextUtils.isEmpty(currentMemberOfferListBean.getOtcPrice())) {
                binding.tvTip.setText(String.format(notFreeTip, this.currentMemberOfferListBean.getOfferName(), currentMemberOfferListBean.getDisplayOtcPrice()+""));
            } else {
                binding.tvTip.setText(String.format(freeTip, this.currentMemberOfferListBean.getOfferName()));
            }

        }

    }

    public interface OnConfirmListener{
        void onConfirm(List<AddMemberListResp.SubsListBean> dataList);
    }

    /**
     * Replaces any earlier listener. It is only read when Confirm is tapped.
     */
    public void setOnConfirmListener(OnConfirmListener listener){
        this.listener = listener;
    }
}
