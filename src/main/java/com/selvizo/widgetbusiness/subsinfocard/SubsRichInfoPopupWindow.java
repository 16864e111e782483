/*
 * Shows a list of subscriptions in a popup, split into groups, and handles switching to the one
 * the user picks. setData turns each inner list of SubsDetail into a group bean of row beans and
 * marks the row whose account number equals the given content as checked. The adapter and subsData
 * hold the same group objects, so changing a row's checked flag in either place changes what the
 * list shows. Tapping a row runs the private listener: it moves the check mark, closes the popup,
 * and asks users with a supplementary role for an OTP. After that it asks the "subs" service to
 * switch, then tells the outside listener and posts a change event. showPopupWindow opens or
 * closes the popup, and dismiss also tells popupListener.
 */
package com.selvizo.widgetbusiness.subsinfocard;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.module.Module;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.subs.SubsOTPAuthListener;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.WgtbusSubsRichInfoPopupLayoutBinding;
import com.selvizo.widgetbusiness.dialog.ClpSubsOtpVerificationDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务选择弹窗
 */
public class SubsRichInfoPopupWindow extends PopupWindow {
    /**
     * Data binding for the popup layout, made once in the constructor and used for the title,
     * list, search bar and animation.
     */
    private WgtbusSubsRichInfoPopupLayoutBinding binding;
    /**
     * Group beans from the last setData call, the same objects that are in the adapter, walked by
     * the row listener to move the check mark.
     */
    private List<SubsGroupInfoPopupBean> subsData = new ArrayList<>();
    private BaseBinderAdapter popupAdapter;
    private Context context;
    private PopupListener popupListener;
    /**
     * Caller's callback, run only after the subscription switch finishes, not when a row is first
     * tapped.
     */
    private OnSelectClickListener onSelectClickListener;

    public PopupListener getPopupListener() {
        return popupListener;
    }

    public void setPopupListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public interface OnSelectClickListener {
        void onSelect(SubsInfoPopupBean bean);
    }

    /**
     * Lets the caller react when the popup opens through showPopupWindow and whenever dismiss
     * runs.
     */
    public interface PopupListener {
        void show();
        void dismiss();
    }

    /**
     * Given to every group binder, so a tap on any row in any group comes here.
     */
    private OnSelectClickListener listener = new OnSelectClickListener() {
        @Override
        public void onSelect(SubsInfoPopupBean bean) {
            // Only the row whose account number equals the tapped bean's keeps its check, so if
            // two groups share a number, both stay checked.
            for (SubsGroupInfoPopupBean item : subsData) {
                for (SubsInfoPopupBean item2 : item.getGroupInfo()) {
                    item2.setChecked(false);
                    if (TextUtils.equals(
                            bean.getContent(),
                            item2.getContent())) {
                        item2.setChecked(true);
                    }
                }
            }
            // The popup closes before the OTP check, so any OTP dialog shows over the activity and
            // not over this window.
            dismiss();
            processUserRoleAuthOTP(bean, new SubsOTPAuthListener() {
                @Override
                public void authResult(boolean result) {
                    // Both paths shown here only ever report true, so this branch runs after a
                    // non-supplementary tap or after OTP success.
                    if(result) {
                        popupAdapter.notifyDataSetChanged();
                        SubsInfoService service =
                                (SubsInfoService) Module.getService("subs");
                        service.switchSubs4SubsId(
                                bean.getId(),
                                new SubsInfoService.OnSubsChangeListener() {
                                    @Override
                                    public void onChangeDone(SubsDetail result) {
                                        // The change event goes out only when an outside select
                                        // listener is set, because it sits inside this null check.
                                        if (null != onSelectClickListener) {
                                            onSelectClickListener.onSelect(bean);
                                            EventBus.getDefault().post(new EventMessage("EVENT_SUBS_CHANGE"));
                                        }
                                    }
                                });
                    }
                }
            });

        }
    };

    /**
     * The width and height are used as given for the popup window, and context is kept for the
     * list layout manager and the open animation.
     */
    public SubsRichInfoPopupWindow(Context context, int width, int height) {
        this.context = context;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.wgtbus_subs_rich_info_popup_layout,
                null,
                false
        );
        setContentView(binding.getRoot());
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        update();

        // With a transparent background plus focusable and outside-touchable, a touch outside the
        // content closes the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setTouchable(true);
        // Turning clipping off lets the window reach past the screen edges, such as under the
        // status bar when shown at the top.
        setClippingEnabled(false);
        // A tap on the main layout closes the popup, and then the click is reported to analytics.
        binding.popupMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popupAdapter = new BaseBinderAdapter();

        // Only group beans are registered, so the adapter renders one binder per group, and that
        // binder lays out the rows.
        popupAdapter.addItemBinder(SubsGroupInfoPopupBean.class,
                new SubsGroupInfoPopupBinder(listener));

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
            }
        });
    }

    /**
     * The role check is a substring match, so any role string that contains "SUPPLEMENTARY" needs
     * an OTP, and other roles pass at once.
     */
    private void processUserRoleAuthOTP(SubsInfoPopupBean subsInfoPopupBean, SubsOTPAuthListener authListener) {
        String currentRole = CEEUserInfoManage.getInstance().getUserRole();
        if (currentRole.contains("SUPPLEMENTARY")) {
            showAuthenticationDialog(subsInfoPopupBean,authListener);
        } else {
            authListener.authResult(true);
        }
    }
    private void showAuthenticationDialog(SubsInfoPopupBean subsInfoPopupBean, SubsOTPAuthListener authListener) {
        // The dialog opens on whatever activity is on top at that moment, since the popup's own
        // context is not used.
        Activity currentActivity = ActivityUtils.getTopActivity();
        ClpSubsOtpVerificationDialog authenticationDialog = new ClpSubsOtpVerificationDialog(currentActivity);
        authenticationDialog.setSwitchSubsInfo(subsInfoPopupBean.getAccNbr(), subsInfoPopupBean.getServiceType(),
                new ClpSubsOtpVerificationDialog.OtpVerificationInterface() {
                    @Override
                    public void onSuccess() {
                        authListener.authResult(true);
                    }
                });

        authenticationDialog.show();
    }

    /**
     * A null list leaves the old rows in place and only updates the title.
     */
    public void setData(String title, String content, List<List<SubsDetail>> list) {
        binding.popupTitle.setText(title);
        if (null != list && null != popupAdapter) {
            // The adapter is emptied and refreshed before rebuilding, and subsData is cleared too,
            // so earlier groups never stay next to the new ones.
            popupAdapter.getData().clear();
            popupAdapter.notifyDataSetChanged();

            subsData.clear();
            for (List<SubsDetail> item : list) {
                SubsGroupInfoPopupBean subsGroupInfoPopupBean = new SubsGroupInfoPopupBean();
                List<SubsInfoPopupBean> temp = new ArrayList<>();
                subsGroupInfoPopupBean.setGroupInfo(temp);
                int len = item.size();
                for (int i = 0; i < len; i++) {
                    SubsDetail bean = item.get(i);
                    SubsInfoPopupBean subsInfoPopupBean = new SubsInfoPopupBean();
                    subsInfoPopupBean.setContent(bean.getAccNbr());
                    // The numeric subscription id is stored as a string, and it is later passed to
                    // switchSubs4SubsId.
                    subsInfoPopupBean.setId(String.valueOf(bean.getSubsId()));
                    subsInfoPopupBean.setParentId(bean.getPrefix());
                    subsInfoPopupBean.setPaidFlag(bean.getPaidFlag());
                    subsInfoPopupBean.setServiceTypeCode(bean.getServiceTypeCode());
                    subsInfoPopupBean.setPrimaryFlag(bean.getPrimaryFlag());
                    subsInfoPopupBean.setSubsRole(bean.getSubsRole());
                    subsInfoPopupBean.setState(bean.getState());
                    subsInfoPopupBean.setStateName(bean.getStateName());
                    subsInfoPopupBean.setAccNbr(bean.getAccNbr());
                    subsInfoPopupBean.setServiceType(bean.getServiceType());
                    // This is true only when the account number is made of digits alone, so "0123"
                    // is true and "A123" is false.
                    subsInfoPopupBean.setPhoneNumber(RegexUtils.isMatch("[0-9]+", bean.getAccNbr()));
                    subsInfoPopupBean.setChecked(false);
                    subsInfoPopupBean.setBundleOfferName(bean.getOfferName());
                    subsInfoPopupBean.setBundleSubs(bean.isBundleSubs());
                    subsInfoPopupBean.setFixedFlag(bean.getFixedFlag());

                    // Rows whose account number equals content start checked, and this is how the
                    // current subscription is marked.
                    if (TextUtils.equals(subsInfoPopupBean.getContent(), content)) {
                        subsInfoPopupBean.setChecked(true);
                    }
                    // In a group of 3 rows, rows 0 and 1 show a divider line (i < 2) and the last
                    // row does not.
                    subsInfoPopupBean.setShowLine(i < (len - 1));
                    temp.add(subsInfoPopupBean);
                }
                popupAdapter.addData(subsGroupInfoPopupBean);
                subsData.add(subsGroupInfoPopupBean);
            }
        }
    }

    public void showPopupWindow(View anchor) {
        // Calling this while the popup is showing closes it, so the same anchor tap toggles it.
        if (!this.isShowing()) {
            if (null != popupListener) {
                popupListener.show();
            }
            // The popup is placed at the top of the anchor's window with no offset, and then the
            // content layout slides in from the bottom.
            showAtLocation(anchor, Gravity.TOP, 0, 0);
            binding.popupContentLayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in));
        } else {
            dismiss();
        }
    }

    public void showSearch(boolean bShow) {
        binding.llSearchLayout.setVisibility(bShow ? View.VISIBLE : View.GONE);
        // The search layout fills its parent when shown and goes back to wrap-content when hidden.
        ViewGroup.LayoutParams layoutParams = binding.llSearchLayout.getLayoutParams();
        if (bShow) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * Checks every row whose account number equals subsNumber and unchecks the rest, across all
     * groups.
     */
    public void setSelectItem(String subsNumber) {
        if (null != popupAdapter) {
            List<Object> list = popupAdapter.getData();
            // adapter items are groups; walk each group's entries
            for (Object group : list) {
                for (SubsInfoPopupBean item : ((SubsGroupInfoPopupBean) group).getGroupInfo()) {
                    item.setChecked(false);
                    if (TextUtils.equals(item.getContent(), subsNumber)) {
                        item.setChecked(true);
                    }
                }
            }
            // The same list object goes back in so the adapter redraws with the new checked flags.
            popupAdapter.setList(list);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (null != popupListener) {
            popupListener.dismiss();
        }
    }
}
