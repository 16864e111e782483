/*
 * Bottom-sheet dialog that lists an account history, lets the user filter it by account number and
 * pick one entry to hand back through OnButtonClickListener. The caller passes the list with
 * setData, which has to happen before the first show because onCreate copies the list into the
 * adapter only once. Each search text change rebuilds the adapter content from the same stored
 * list, and a row tap records the selection and enables Confirm. Confirm reports the adapter's
 * selected entry and closes the dialog only when both a selection and a listener exist.
 */
package com.selvizo.mybillv2kit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.adapter.ChooseHistoryAcctAdapter;
import com.selvizo.mybillv2kit.databinding.WgtpageDialogPayForOtherSelectAcctBinding;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.repository.recharge.entity.response.RechargeAcctHistoryResp;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 代付历史号码选择弹窗
 */
public class PayForOtherSelectHistoryAcctDialog extends Dialog {

    private WgtpageDialogPayForOtherSelectAcctBinding binding;
    private OnButtonClickListener onButtonClickListener;
    private ChooseHistoryAcctAdapter chooseHistoryAcctAdapter;

    public OnButtonClickListener getOnButtonClickListener() {
        return onButtonClickListener;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Full unfiltered history; null is allowed and then the empty view is shown.
     */
    private List<RechargeAcctHistoryResp.AcctListDTO> list;

    /**
     * The context must be an Activity, since it is cast to set the owner; any other context throws
     * ClassCastException.
     */
    public PayForOtherSelectHistoryAcctDialog(Context context) {
        super(context, R.style.CustomDialog);
        setOwnerActivity((Activity) context);
        init();
    }

    /**
     * Runs from the constructor, before onCreate, because requestFeature must be called before
     * content is set. Width fills the screen, height wraps the content, and the window sits at the
     * bottom on a transparent background.
     */
    protected void init() {
        Window window = getWindow();
        // 设置无标题
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are inflated here rather than in the constructor, so binding stays null until the
        // dialog is first shown.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.wgtpage_dialog_pay_for_other_select_acct,null, false);
        setContentView(binding.getRoot());
        initView();

        binding.ibClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    private void initView() {
        binding.btnConfirm.setText(IWI18n.getInstance().t("btn_confirm", "Confirm"));
        // Confirm starts disabled and is enabled only by a row tap.
        binding.btnConfirm.setEnabled(false);
        chooseHistoryAcctAdapter = new ChooseHistoryAcctAdapter();
        binding.tvTitle.setText(IWI18n.getInstance().t("lb_account_number_history", "Account Number History"));
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(chooseHistoryAcctAdapter);
        // Copies whatever setData stored by now; a later setData is picked up only at the next
        // search text change.
        chooseHistoryAcctAdapter.setList(list);
        CommonEmptyView emptyView = new CommonEmptyView(getContext());
        emptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data"),
                IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."),
                R.drawable.wgtres_icon_empty_normal_no_data);
        chooseHistoryAcctAdapter.setEmptyView(emptyView.getView());//设置EmptyView
        chooseHistoryAcctAdapter.setUseEmpty(true);//设置为true，表示加载空布局
        // The position refers to the currently displayed, possibly filtered, list.
        chooseHistoryAcctAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                chooseHistoryAcctAdapter.setSelectIndex(position);
                // Once enabled, Confirm stays enabled even if the filter later changes the
                // displayed list.
                binding.btnConfirm.setEnabled(true);
            }
        });
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text triggers afterTextChanged, which hides this icon and restores
                // the full list.
                binding.etSearch.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivDelete.setVisibility(View.GONE);
                    chooseHistoryAcctAdapter.setList(list);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    List<RechargeAcctHistoryResp.AcctListDTO> searchList = new ArrayList<>();
                    if (list != null && !list.isEmpty()) {
                        for (RechargeAcctHistoryResp.AcctListDTO item : list) {
                            // Case-insensitive substring match on the account number, so typing
                            // "ab" keeps "XAB12" and "ab9" but not "a1b". Every entry needs a
                            // non-null account number here.
                            if (item.getAcctNbr().toLowerCase().contains(s.toString().toLowerCase())) {
                                searchList.add(item);
                            }
                        }
                    }
                    // With a null or empty history, searchList stays empty and the empty view
                    // appears.
                    chooseHistoryAcctAdapter.setList(searchList);
                }
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Which entry counts as selected is decided by the adapter.
                RechargeAcctHistoryResp.AcctListDTO selected = chooseHistoryAcctAdapter.getSelected();
                if (selected != null && onButtonClickListener != null) {
                    onButtonClickListener.onConfirm(selected);
                    // Dismisses only after the callback; with no selection or no listener the
                    // dialog stays open.
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setData(List<RechargeAcctHistoryResp.AcctListDTO> list) {
        this.list = list;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Also unregisters any KeyboardUtils soft-input listener on this window.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    public interface OnButtonClickListener {
        void onConfirm(RechargeAcctHistoryResp.AcctListDTO data);
    }

}
