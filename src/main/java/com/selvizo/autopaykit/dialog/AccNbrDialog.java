package com.selvizo.autopaykit.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvizo.autopaykit.R;
import com.selvizo.autopaykit.adapter.AutoPayDialogServiceNumberAdapter;
import com.selvizo.autopaykit.databinding.AutopayAccnbrDialogBinding;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup listing every service number billed to the same default account as the selected
 * subscription, the full list behind the sign-up page's "More" link. It only shows the numbers;
 * tapping outside the content or the close icon dismisses it.
 */
public class AccNbrDialog extends PopupWindow {

    private final Context context;
    private final AutopayAccnbrDialogBinding binding;
    private final AutoPayDialogServiceNumberAdapter adapter;
    private PopupListener popupListener;

    public PopupListener getPopupListener() {
        return popupListener;
    }

    public void setPopupListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    public AccNbrDialog(Context context, int w, int h) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.autopay_accnbr_dialog, null, false);
        setContentView(binding.getRoot());
        setWidth(w);
        setHeight(h);
        setFocusable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        setClippingEnabled(false);

        binding.popupTitle.setText(IWI18n.getInstance().t("lb_service_number", "Service Number"));
        adapter = new AutoPayDialogServiceNumberAdapter();
        binding.rvServiceNumberList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvServiceNumberList.setAdapter(adapter);
        adapter.setList(sameAccountSubs());

        binding.popupMainLayout.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Taps on the content itself must not reach the outer layout and close the popup.
        binding.popupContentLayout.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The subscriptions whose default account id equals the selected subscription's, in the order
     * the subscription service lists them. Empty when either id is missing.
     */
    private List<SubsDetail> sameAccountSubs() {
        List<SubsDetail> result = new ArrayList<>();
        SubsDetail selected = Module.getSubsInfoService().getSelectionSubs();
        List<SubsDetail> subsList = Module.getSubsInfoService().getSubsList();
        if (selected == null || selected.getDefaultAcctId() == null || subsList == null) {
            return result;
        }
        for (SubsDetail subs : subsList) {
            if (subs.getDefaultAcctId() != null
                    && subs.getDefaultAcctId().longValue() == selected.getDefaultAcctId().longValue()) {
                result.add(subs);
            }
        }
        return result;
    }

    /**
     * Shows the popup over the whole window with the content sliding in from the bottom; a call
     * while it is showing closes it.
     */
    public void showPopupWindow(View view) {
        if (!isShowing()) {
            if (popupListener != null) {
                popupListener.show();
            }
            showAtLocation(view, Gravity.TOP, 0, 0);
            binding.popupContentLayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in));
        } else {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (popupListener != null) {
            popupListener.dismiss();
        }
    }

    public interface PopupListener {
        void show();

        void dismiss();
    }
}
