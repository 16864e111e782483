/*
 * Shows a transparent, full-size popup listing subscriber numbers as selectable rows, with an
 * optional search box and an empty-result row. Callers fill it through setData or
 * setData4SubsDetail, which mark the row matching a given number and copy the rows into findData,
 * the source that searches and selection rely on. Typing filters findData into the adapter.
 * Tapping a row closes the popup, runs a role check that may ask for OTP verification, then
 * switches the active subscription and notifies the select listener and EventBus. Both showing and
 * every dismissal are reported to the optional PopupListener.
 */
package com.selvizo.widgetbusiness.subsinfocard;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.module.Module;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.subs.SubsOTPAuthListener;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.WgtbusSubsPoorInfoPopupLayoutBinding;
import com.selvizo.widgetbusiness.dialog.ClpSubsOtpVerificationDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * CEE poor 用户的号码弹框选择框
 */
public class SubsPoorInfoPopupWindow extends PopupWindow {

    private WgtbusSubsPoorInfoPopupLayoutBinding binding;
    /**
     * Kept only to load the entry animation in showPopupWindow.
     */
    private Context context;

    /**
     * Stored for callers through the getter and setter; the data setters take their own title and
     * do not read this field.
     */
    private String title;

    private OnSelectClickListener onSelectClickListener;

    public interface OnSelectClickListener {
        void onSelect(SubsInfoPopupBean popupBean);
    }

    public interface PopupListener {
        void show();
        void dismiss();
    }

    /**
     * Told just before the popup is shown and after every dismiss, including background taps, row
     * taps and toggling.
     */
    private PopupListener popupListener;

    public PopupListener getPopupListener() {
        return popupListener;
    }

    public void setPopupListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * 用来过滤数据的数据集合
     */
    private CopyOnWriteArrayList<SubsInfoPopupBean> findData = new CopyOnWriteArrayList<>();

    /**
     * Width and height are passed straight to the window; focusable is needed so the search field
     * can take keyboard input.
     */
    public SubsPoorInfoPopupWindow(Context context, int width, int height) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wgtbus_subs_poor_info_popup_layout, null, false);
        setContentView(binding.getRoot());

        setWidth(width);
        setHeight(height);
        setFocusable(true);
        update();
        // A fully transparent background lets the layout's own backdrop show and lets outside
        // touches dismiss the window.
        setBackgroundDrawable(new ColorDrawable(0));

        setOutsideTouchable(true);

        setTouchable(true);

        // With clipping off the window may extend past the screen edges, so a full-screen size is
        // not shrunk.
        setClippingEnabled(false);

        // The root layout covers the whole window, so a tap anywhere outside a row or control
        // closes the popup.
        binding.popupMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Rows are typed by class: a SubsInfoPopupBean uses the number binder and a
        // SearchEmptyInfo uses the no-result binder.
        popupAdapter = new BaseBinderAdapter();
        popupAdapter.addItemBinder(SubsInfoPopupBean.class, new SubsPoorInfoPopupBinder());
        popupAdapter.addItemBinder(SearchEmptyInfo.class, new SearchEmptyBinder());

        popupAdapter.addChildClickViewIds(R.id.popup_item_main_layout, R.id.popup_item_checkbox);

        popupAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Skips stale positions, such as a click landing while the list is being cleared
                // by a new search.
                if(position >= adapter.getData().size())
                    return;

                // Exactly one row is marked checked. The marks change and the list is redrawn
                // only once authentication succeeds.
                List<SubsInfoPopupBean> list = (List<SubsInfoPopupBean>) adapter.getData();

                // The popup closes before verification, so any OTP dialog appears on its own and
                // the listener's dismiss fires first.
                dismiss();
                final SubsInfoPopupBean tmpBean = list.get(position);
                processUserRoleAuthOTP(tmpBean, new SubsOTPAuthListener() {
                    public void authResult(boolean isSuccess) {
                        if (isSuccess) {
                            // Flags are cleared on findData, the full list, so rows hidden by the
                            // current filter are unchecked too; the adapter holds the same bean
                            // objects.
                            for(SubsInfoPopupBean temp: findData) {
                                temp.setChecked(false);
                            }
                            tmpBean.setChecked(true);
                            adapter.notifyDataSetChanged();
                            selectedBean = tmpBean;
                            // Subclass hook, run before the subscription switch starts.
                            onItemClick(tmpBean);
                            // The switch runs through the service registered under "subs"; the
                            // select listener is called and the change event posted only after it
                            // reports the new SubsDetail, and only if a select listener is set.
                            SubsInfoService subsInfoService = (SubsInfoService) Module.getService("subs");
                            subsInfoService.switchSubs4SubsId(selectedBean.getId(), new SubsInfoService.OnSubsChangeListener() {
                                public void onChangeDone(SubsDetail detail) {
                                    if (onSelectClickListener != null) {
                                        onSelectClickListener.onSelect(tmpBean);
                                        EventBus.getDefault().post(new EventMessage("EVENT_SUBS_CHANGE"));
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });

        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvList.setAdapter(popupAdapter);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                processFindData(s.toString());
            }
        });
    }

    /**
     * Empty by default; override to react to a confirmed selection.
     */
    protected void onItemClick(SubsInfoPopupBean bean){
    }

    /**
     * 处理 Role 认证。
     * Supplementary 角色需要二次认证，其他角色不需要认证
     */
    private void processUserRoleAuthOTP(SubsInfoPopupBean subsbean ,SubsOTPAuthListener listener) {
        // A plain substring test: any role text containing "SUPPLEMENTARY" needs OTP, every other
        // role succeeds at once, on the same call stack.
        String role = CEEUserInfoManage.getInstance().getUserRole();
        if (role.contains("SUPPLEMENTARY")) {
            showAuthenticationDialog(subsbean,listener);
        } else {
            listener.authResult(true);
        }
    }

    private void showAuthenticationDialog(SubsInfoPopupBean subsbean ,final SubsOTPAuthListener listener) {
        ClpSubsOtpVerificationDialog dialog = new ClpSubsOtpVerificationDialog(ActivityUtils.getTopActivity());

        // Only a success callback is given, so the listener hears nothing unless verification
        // passes.
        dialog.setSwitchSubsInfo(subsbean.getAccNbr(), subsbean.getServiceType(), new ClpSubsOtpVerificationDialog.OtpVerificationInterface() {
            public void onSuccess() {
                listener.authResult(true);
            }
        });
        dialog.show();
    }

    private BaseBinderAdapter popupAdapter;
    private SubsInfoPopupBean selectedBean;

    /**
     * Matching is a case-insensitive substring test, so an empty search shows every row. Example:
     * searching "12" over "0123" and "456" keeps only "0123"; searching "9" keeps none and shows
     * one SearchEmptyInfo row that carries "9".
     */
    private synchronized void processFindData(String searchStr) {
        List<SubsInfoPopupBean> result = new ArrayList<>();
        for(SubsInfoPopupBean temp: findData) {
            String content = temp.getContent();
            if(content.toUpperCase().contains(searchStr.toUpperCase())) {
                result.add(temp);
            }
        }

        // The adapter is emptied and redrawn before the new rows are added, so no old row stays on
        // screen.
        popupAdapter.getData().clear();
        popupAdapter.notifyDataSetChanged();

        if(result.isEmpty()) {
            SearchEmptyInfo searchEmpty = new SearchEmptyInfo();
            searchEmpty.setSearchNumber(searchStr);
            popupAdapter.addData(searchEmpty);
        } else {
            popupAdapter.addData(result);
        }
    }

    /**
     * The title is always shown, even when list is null and nothing else changes.
     */
    public void setData(String title, String selectedStr, List<SubsInfoPopupBean> list) {
        binding.popupTitle.setText(title);

        if(list == null)
            return;

        if(popupAdapter == null)
            return;

        // A missing selection clears selectedBean and becomes "", so normally no row is checked.
        if(TextUtils.isEmpty(selectedStr)) {
            selectedBean = null;
            selectedStr="";
        }

        selectedStr = selectedStr.replace("\u202f", "");
        for(SubsInfoPopupBean temp: list) {
            temp.setChecked(false);
            String content = temp.getContent().replace("\u202f", "");
            if(TextUtils.equals(content, selectedStr)) {
                temp.setChecked(true);
            }
        }

        popupAdapter.getData().clear();
        popupAdapter.notifyDataSetChanged();
        popupAdapter.addData(list);

        // findData is refilled with the same bean objects the adapter shows, so later flag changes
        // apply to both.
        findData.clear();
        findData.addAll(list);
    }

    /**
     * Same flow as setData, but first builds one row per SubsDetail.
     */
    public void setData4SubsDetail(String title, String selectedStr, List<SubsDetail> list) {
        binding.popupTitle.setText(title);

        if(list == null)
            return;

        if(popupAdapter == null)
            return;

        if(TextUtils.isEmpty(selectedStr)) {
            selectedBean = null;
            selectedStr="";
        }

        List<SubsInfoPopupBean> list1 = new ArrayList<>();
        for(SubsDetail temp: list){
            SubsInfoPopupBean pp=new SubsInfoPopupBean();
            pp.setContent(temp.getAccNbr());
            pp.setId(String.valueOf(temp.getSubsId()));
            pp.setParentId(temp.getPrefix());
            pp.setPaidFlag(temp.getPaidFlag());
            // True only when the whole account number is digits: "0123" gives true, "01-23" gives
            // false.
            pp.setPhoneNumber(RegexUtils.isMatch("[0-9]+", temp.getAccNbr()));
            pp.setState(temp.getState());
            pp.setFixedFlag(temp.getFixedFlag());
            list1.add(pp);
        }

        selectedStr = selectedStr.replace("\u202f", "");
        for(SubsInfoPopupBean temp: list1) {
            temp.setChecked(false);
            String content = temp.getContent().replace("\u202f", "");
            if(TextUtils.equals(content, selectedStr)) {
                temp.setChecked(true);
            }
        }

        popupAdapter.getData().clear();
        popupAdapter.notifyDataSetChanged();
        popupAdapter.addData(list1);

        findData.clear();
        findData.addAll(list1);
    }


    /**
     * Acts as a toggle: a call while showing closes the popup instead.
     */
    public void showPopupWindow(View anchor) {

        if(!isShowing()) {
            if(null != popupListener) {
                popupListener.show();
            }

            // Placed at the top of the anchor's window with no offset; the animation is set on the
            // content panel only, not the backdrop.
            showAtLocation(anchor, Gravity.TOP, 0, 0);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in);

            binding.popupContentLayout.setAnimation(animation);
        } else {
            dismiss();
        }
    }

    /**
     * When shown the search area fills the height so the list inside it can use the space; when
     * hidden it falls back to wrap content.
     */
    public void showSearch(boolean show){
        binding.llSearchLayout.setVisibility(show?View.VISIBLE:View.GONE);
        ViewGroup.LayoutParams layoutParams = binding.llSearchLayout.getLayoutParams();
        if(show){
            layoutParams.height= ViewGroup.LayoutParams.MATCH_PARENT;
        }else{
            layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * Compares numbers exactly, without removing U+202F as setData does; if several rows match,
     * selectedBean ends up as the last one.
     */
    public void setSelectItem(String content){
        if(popupAdapter == null)
            return;
        List<Object> list = popupAdapter.getData();

        for(SubsInfoPopupBean temp: findData) {
            temp.setChecked(false);
            if(TextUtils.equals(temp.getContent(), content)) {
                temp.setChecked(true);
                selectedBean = temp;
            }
        }
        // The adapter's own current rows are passed back through setList so the new check flags
        // are redrawn.
        popupAdapter.setList(list);
    }

    @Override
    public void dismiss() {
        // The window closes first, then the listener is told.
        super.dismiss();
        if(null != popupListener) {
            popupListener.dismiss();
        }
    }
}
