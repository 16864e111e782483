/*
 * Lists switchable offers in a popup where the user picks one and confirms it. setData fills the
 * adapter and labels the confirm button by button type. Tapping a row marks it as the only
 * selected row, stores it in currentOttOffer and enables the button. Pressing the button hands
 * that offer to PopupListener.clickItemChange. showPopupWindow toggles visibility with a bottom-in
 * animation, and the overridden dismiss notifies the listener.
 */
package com.selvizo.ottpackage.dialog;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.ottpackage.R;
import com.selvizo.ottpackage.adapter.OttOfferItemAdapter;
import com.selvizo.ottpackage.api.SwitchableListResp;
import com.selvizo.ottpackage.bean.OTTBtnListBean;
import com.selvizo.ottpackage.databinding.OttOfferListPopupLayoutBinding;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class OttOfferLIstDialog extends PopupWindow {

    private Context context;
    private OttOfferListPopupLayoutBinding binding;

    private OttOfferItemAdapter ottOfferItemAdapter;

    private PopupListener popupListener;

    //关闭方式
    private String closeMethod = "Exit";

    /**
     * Set by a row tap and null until then; while it is null, the button reports nothing.
     */
    private SwitchableListResp.Ott currentOttOffer;

    public PopupListener getPopupListener() {
        return popupListener;
    }

    public void setPopupListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    public OttOfferLIstDialog(Context context, int w, int h) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ott_offer_list_popup_layout, null, false);
        setContentView(binding.getRoot());
        setWidth(w);
        setHeight(h);
        setFocusable(true);
        update();
        // A transparent background lets outside touches dismiss the popup on older Android
        // versions.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        setClippingEnabled(false);

        // The title comes from a translation key, with a default text supplied.
        binding.popupTitle.setText(IWI18n.getInstance().t("lb_passes_list","Available Passes"));
        ottOfferItemAdapter = new OttOfferItemAdapter();
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContentView().getContext()));
        binding.rvList.setAdapter(ottOfferItemAdapter);

        binding.popupMainLayout.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Consumes taps inside the content so they do not reach the outer layout's dismiss
        // handler.
        binding.popupContentLayout.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        binding.ivClose.setOnClickListener(v -> {
            closeMethod = "Exit";
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ottOfferItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped adapter item is cast to Ott, the type of the list given to setData.
                currentOttOffer = (SwitchableListResp.Ott) adapter.getItem(position);
                reSetSelected(position);
                // Any row tap enables the change button.
                binding.btnChange.setEnabled(true);
            }
        });

        binding.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is reported until an offer is chosen, and the popup stays open after the
                // callback.
                if (popupListener != null && currentOttOffer != null) {
                    popupListener.clickItemChange(currentOttOffer);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Marks only the row at position as selected: with three rows and position 1, the flags become
     * false, true, false. An out-of-range position clears every flag, and notifyDataSetChanged
     * rebinds all rows so the highlight moves.
     */
    private void reSetSelected(int position) {
        // An empty list returns early without a refresh.
        if(ottOfferItemAdapter.getData().isEmpty())return;
        for (int i = 0; i < ottOfferItemAdapter.getData().size(); i++) {
            SwitchableListResp.Ott item = ottOfferItemAdapter.getData().get(i);
            item.setSelected(i == position);
        }
        ottOfferItemAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the rows; ottBtnListBean must be non-null. Selection flags already set on the items
     * are shown unchanged.
     */
    public void setData(List<SwitchableListResp.Ott> lis, OTTBtnListBean ottBtnListBean) {
        ottOfferItemAdapter.setList(lis);
        // Button type 6 reads Switch, 7 reads Change, and any other value reads Confirm.
        if (ottBtnListBean.getBtnType() == 6) {
            //btn_switch
            binding.btnChange.setText( IWI18n.getInstance().t("btn_switch", "Switch"));
        } else if (ottBtnListBean.getBtnType() == 7) {
            //btn_change
            binding.btnChange.setText( IWI18n.getInstance().t("btn_change", "Change"));
        } else {
            //btn_confirm
            binding.btnChange.setText( IWI18n.getInstance().t("btn_confirm", "Confirm"));
        }
    }


    /**
     * Works as a toggle: a call while the popup is showing dismisses it.
     */
    public void showPopupWindow(View view) {
        if (!isShowing()) {
            if (popupListener != null) {
                popupListener.show();
            }
            showAtLocation(view, Gravity.TOP, 0, 0);
            binding.popupContentLayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in));
            closeMethod = "Exit";
        } else {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // The listener is notified on every call, even when the window was already hidden.
        super.dismiss();
        if (popupListener != null) {
            popupListener.dismiss();
        }
    }

    public interface PopupListener {
        void show();

        void viewItemDetailChange(SwitchableListResp.Ott offer);

        void clickItemChange(SwitchableListResp.Ott offer);

        void dismiss();
    }
}
