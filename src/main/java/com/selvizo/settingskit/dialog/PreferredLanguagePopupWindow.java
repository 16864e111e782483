/*
 * Presents a single-choice language picker as a popup window. The caller supplies a title, the
 * currently chosen value and a list of beans, and the user ticks one row. Row taps mark exactly
 * one bean as checked and remember it, and the confirm button hands the last tapped bean to
 * OnSelectClickListener. showPopupWindow toggles the popup, and both showing and dismissing notify
 * the optional PopupListener.
 */
package com.selvizo.settingskit.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selvizo.settingskit.R;
import com.selvizo.settingskit.adapter.PreferredLanguageInfoPopupBinder;
import com.selvizo.settingskit.bean.PreferredLanguageInfoBean;
import com.selvizo.settingskit.databinding.SettingskitPreferredLanguageInfoPopupLayoutBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PreferredLanguagePopupWindow extends PopupWindow {

    /**
     * Kept for loading the entrance animation each time the popup is shown.
     */
    private final Context context;
    private final SettingskitPreferredLanguageInfoPopupLayoutBinding binding;
    private final BaseBinderAdapter popupAdapter;
    private PreferredLanguageInfoBean selectedBean;
    private PopupListener popupListener;
    /**
     * Holds a copy of the last list passed to setData; each call replaces it in full.
     */
    private final CopyOnWriteArrayList<PreferredLanguageInfoBean> findData = new CopyOnWriteArrayList<>();
    private OnSelectClickListener onSelectClickListener;
    /**
     * The bean passed to the select listener on confirm. It starts as an empty bean and is
     * replaced only by a row tap, so it survives later setData calls.
     */
    private PreferredLanguageInfoBean curSelectedBean = new PreferredLanguageInfoBean();

    public interface OnSelectClickListener {
        void onSelect(PreferredLanguageInfoBean bean);
    }

    public PreferredLanguagePopupWindow(Context context, int w, int h) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.settingskit_preferred_language_info_popup_layout, null, false);
        setContentView(binding.getRoot());
        setWidth(w);
        setHeight(h);
        setFocusable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//此处必须设置Drawable对象，否则setOutsideTouchable方法设置无效
        setOutsideTouchable(true);//外部可点击
        setTouchable(true);//设置弹框可被点击
        setClippingEnabled(false);//设置Popup的范围是否可以超出屏幕

        // Tapping the root layout closes the popup without reporting a selection.
        binding.popupMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        popupAdapter = new BaseBinderAdapter();
        popupAdapter.addItemBinder(PreferredLanguageInfoBean.class, new PreferredLanguageInfoPopupBinder());
        // Both the row and its checkbox route to the same child-click handler, so a tap on either
        // one selects the row.
        popupAdapter.addChildClickViewIds(R.id.popup_item_main_layout, R.id.popup_item_checkbox);
        popupAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against a position beyond the current list, for example a tap delivered
                // after the data was replaced by a shorter list.
                if (position >= adapter.getData().size()) {
                    return;
                }
                List<PreferredLanguageInfoBean> list = (List<PreferredLanguageInfoBean>) adapter.getData();
                // Clears every check before setting the tapped one, so at most one row is checked;
                // notifyDataSetChanged then redraws all rows so the old tick disappears.
                for (PreferredLanguageInfoBean bean : list) {
                    bean.setChecked(false);
                }
                list.get(position).setChecked(true);
                popupAdapter.notifyDataSetChanged();
                curSelectedBean = list.get(position);
                // Confirm becomes usable once any row has been tapped.
                binding.btnConfirm.setEnabled(true);
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvList.setAdapter(popupAdapter);

        // 点击确定按钮
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the last tapped bean and then closes; with no listener it only closes.
                if (null != onSelectClickListener) {
                    onSelectClickListener.onSelect(curSelectedBean);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public PopupListener getPopupListener() {
        return popupListener;
    }

    public void setPopupListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * The title is set even when data is null. Matching ignores spaces on both sides, so a current
     * value of "Português (Brasil)" checks a bean whose content is "Português(Brasil)". With no
     * current value, only a bean whose content is empty or all spaces gets checked. The beans in
     * the caller's list are changed in place.
     */
    public void setData(String title, String currentSelected, List<PreferredLanguageInfoBean> data) {
        binding.popupTitle.setText(title);
        if (null == data || null == popupAdapter) {
            return;
        }
        if (TextUtils.isEmpty(currentSelected)) {
            selectedBean = null;
            currentSelected = "";
        }
        currentSelected = currentSelected.replace(" ", "");
        for (PreferredLanguageInfoBean bean : data) {
            bean.setChecked(false);
            String temp = bean.getContent().replace(" ", "");
            if (TextUtils.equals(temp, currentSelected)) {
                bean.setChecked(true);
            }
        }
        // Clearing and notifying before addData removes rows from an earlier call before the new
        // ones are inserted.
        popupAdapter.getData().clear();
        popupAdapter.notifyDataSetChanged();
        popupAdapter.addData(data);
        findData.clear();
        findData.addAll(data);
    }

    /**
     * Works as a toggle: a call while the popup is showing dismisses it instead. The listener
     * hears show before the window appears.
     */
    public void showPopupWindow(View view) {
        if (!isShowing()) {
            if (popupListener != null) {
                popupListener.show();
            }
            // Anchored at the top of the parent window with no offset; the popup's size comes from
            // the width and height given to the constructor.
            showAtLocation(view, Gravity.TOP, 0, 0);
            binding.popupContentLayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in));
        } else {
            dismiss();
        }
    }

    /**
     * Unlike setData, this compares content exactly, spaces included. It does not update
     * curSelectedBean, so confirm still sends the last tapped bean. It then pushes the list back
     * to the adapter to redraw the rows.
     */
    public void setSelectItem(String text) {
        if (popupAdapter != null) {
            List<PreferredLanguageInfoBean> data = (List<PreferredLanguageInfoBean>) (List) popupAdapter.getData();
            for (PreferredLanguageInfoBean t : data) {
                t.setChecked(false);
                if (TextUtils.equals(t.getContent(), text)) {
                    t.setChecked(true);
                    selectedBean = t;
                }
            }
            popupAdapter.setList(data);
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
        void dismiss();

        void show();
    }
}
