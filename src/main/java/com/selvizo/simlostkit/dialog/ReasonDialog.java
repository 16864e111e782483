/*
 * Shows a dialog pinned to the bottom of the screen that lists order reasons. A tap on one reason
 * marks it selected, forwards it to the listener and closes the dialog. The constructor inflates
 * the layout and sizes the window. onCreate attaches the layout and builds the adapter from
 * whatever list setOrderReasons has stored, so the list and the listener must be supplied before
 * the dialog is first shown.
 */
package com.selvizo.simlostkit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ScreenUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.repository.order.entity.response.ReasonListResp;
import com.selvizo.simlostkit.R;
import com.selvizo.simlostkit.adapter.ReasonAdapter;
import com.selvizo.simlostkit.databinding.DialogReasonBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ReasonDialog extends Dialog {
    private DialogReasonBinding binding;
    private List<ReasonListResp.OrderReasonListDTO> orderReasons;
    private ReasonAdapter reasonAdapter;
    private OnReasonSelectedListener listener;

    public ReasonDialog(Context context) {
        super(context);
        // The context must be an Activity; any other context makes this cast throw.
        Activity ownerActivity = (Activity) context;
        setOwnerActivity(ownerActivity);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_reason, null, false);
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        //设置dialog大小
        Window window = getWindow();
        // A no-title request only works before content is added, which holds here because
        // setContentView runs later, in onCreate.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is 80 percent of the app screen height, truncated to an int; for example, a
        // 2000 px screen gives 1600 px.
        lp.height = (int) ((ScreenUtils.getAppScreenHeight()) * 0.8);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.color.transparent);//设置对话框背景透明


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // The adapter takes the list that is present at this point, so a setOrderReasons call
        // after the first show does not reach it.
        reasonAdapter = new ReasonAdapter(orderReasons);
        reasonAdapter.setOnItemClickListener((adapter, view, position) -> {
            //重新设置选中id
            ReasonListResp.OrderReasonListDTO orderReason = (ReasonListResp.OrderReasonListDTO) adapter.getItem(position);
            // The selection is updated before the listener runs and the dialog closes; with no
            // listener set, the dialog still dismisses.
            reasonAdapter.setSelectedReasonId(orderReason.getOrderReasonId());
            //通知UI更新
            if (null != this.listener) {
                listener.onReasonSelected(orderReason);
            }
            dismiss();
        });
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(new ColorDrawable(IWColorUtil.parseColor("#FFEBEBEB")));
        binding.rvReason.addItemDecoration(itemDecoration);
        binding.rvReason.setAdapter(reasonAdapter);
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOrderReasons(List<ReasonListResp.OrderReasonListDTO> orderReasons) {
        this.orderReasons = orderReasons;
    }

    public void setOnReasonSelectedListener(OnReasonSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnReasonSelectedListener {
        void onReasonSelected(ReasonListResp.OrderReasonListDTO orderReason);
    }
}
