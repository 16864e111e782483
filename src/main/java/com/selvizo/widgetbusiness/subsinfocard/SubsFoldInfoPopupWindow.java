/*
 * Shows a popup listing a user's subscriptions, mixing bundle groups that have a header with flat
 * blocks of rows, and switches to the one chosen. setData turns the service detail objects into
 * popup beans and fills the outer adapter. Its two binders draw groups and flat blocks and report
 * row taps to the internal listener. That listener marks the tapped number as checked, closes the
 * popup and runs an OTP step for supplementary users. It then switches the active subscription
 * through the subs service, tells the caller and posts a change event. showPopupWindow and dismiss
 * report visibility to an optional popup listener.
 */
package com.selvizo.widgetbusiness.subsinfocard;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.subs.SubsFoldBundleDetail;
import com.selvizo.service.subs.SubsFoldDetail;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.subs.SubsOTPAuthListener;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.WgtbaseLayoutSubsFoldInfoPopWindowBinding;
import com.selvizo.widgetbusiness.dialog.ClpSubsOtpVerificationDialog;
import com.selvizo.widgetbusiness.propertybean.SubsSwitchPopupBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubsFoldInfoPopupWindow extends PopupWindow {
    private Context context;
    private WgtbaseLayoutSubsFoldInfoPopWindowBinding binding;
    /**
     * Outer list adapter. setData rebuilds its data, and the selection listener walks that data to
     * update checked flags.
     */
    private BaseBinderAdapter popupAdapter;

    public PopupListener getPopupListener() {
        return popupListener;
    }

    public void setPopupListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    /**
     * Optional observer that is told when the popup is shown and when it is dismissed.
     */
    private PopupListener popupListener;

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Caller's callback. It is called only after a subscription switch completes, or after a
     * view-my-house pick passes authentication.
     */
    private OnSelectClickListener onSelectClickListener;

    public SubsFoldInfoPopupWindow(Context mContext, int w, int h) {
        this.context = mContext;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wgtbase_layout_subs_fold_info_pop_window, null, false);
        setContentView(binding.getRoot());
        setWidth(w);
        setHeight(h);
        // Focus, the background drawable set below and outside touch together let the window close
        // on a back press or on a tap outside it.
        setFocusable(true);
        update();
        // 实例化一个ColorDrawable颜色为全透明
        ColorDrawable dw = new ColorDrawable(0x0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        setOutsideTouchable(true);
        setTouchable(true);
        // With clipping off, the window may extend past the screen edges when it is placed at the
        // top.
        setClippingEnabled(false);
        binding.popupMainLayout.setOnClickListener(v -> dismiss());
        popupAdapter = new BaseBinderAdapter();
        // The internal listener field is already set at this point, because Java runs field
        // initializers before the constructor body. Both binders share that one listener.
        popupAdapter.addItemBinder(SubsFoldInfoGroupPopupBean.class, new SubsFoldGroupInfoPopupBinder(listener));
        popupAdapter.addItemBinder(SubsFoldInfoChildPopupBean.class, new SubsFoldChildInfoPopupBinder(listener));
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvList.setAdapter(popupAdapter);
        binding.rvList.addItemDecoration(new SubsFoldSpaceItemDecoration(SizeUtils.dp2px(12f)));
        // Only the group header and its view-my-house text are click targets in the outer list;
        // row taps are handled by the nested adapters inside each binder.
        popupAdapter.addChildClickViewIds(R.id.ll_bundle,R.id.tv_view_my_house);
        popupAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(position>adapter.getData().size()){
                    return;
                }
                // A header tap flips the group's expand flag and redraws the whole list, so the
                // binder works out the expanded state and arrow rotation again.
                if(view.getId() == R.id.ll_bundle){
                    Object o = adapter.getData().get(position);
                    if(o instanceof SubsFoldInfoGroupPopupBean){
                        SubsFoldInfoGroupPopupBean bean = (SubsFoldInfoGroupPopupBean) o;
                        bean.setFoldShow(!bean.isFoldShow());
                        popupAdapter.notifyDataSetChanged();
                    }
                }else if(view.getId() == R.id.tv_view_my_house){
                    // The view-my-house text selects the group's own header row and flags it. With
                    // bundle selection turned off, that flag lets the selection step skip the
                    // switch.
                    Object o = adapter.getData().get(position);
                    if(o instanceof SubsFoldInfoGroupPopupBean){
                        SubsFoldInfoGroupPopupBean bean = (SubsFoldInfoGroupPopupBean) o;
                        bean.getGroupBean().setViewMyHouseClick(true);
                        listener.onSelect(bean.getGroupBean());
                    }
                }
            }
        });
    }


    public interface PopupListener{
        void show();
        void dismiss();
    }

    /**
     * Handles a row pick from any binder or header. Checked state is matched by content, which is
     * the account number, so a number that appears in several groups ends up checked in each, and
     * every other row is cleared. The popup closes before the OTP step starts.
     */
    private OnSelectClickListener listener = new OnSelectClickListener() {
        @Override
        public void onSelect(SubsInfoPopupBean bean) {
            for (Object fatherItemChoose : popupAdapter.getData()) {
                if (fatherItemChoose instanceof SubsFoldInfoGroupPopupBean) {
                    SubsFoldInfoGroupPopupBean groupBean = (SubsFoldInfoGroupPopupBean) fatherItemChoose;
                    for (SubsInfoPopupBean infoPopupBean : groupBean.getSubsInfoPopupBean()) {
                        infoPopupBean.setChecked(false);
                        if (TextUtils.equals(bean.getContent(), infoPopupBean.getContent())) {
                            infoPopupBean.setChecked(true);
                        }
                    }
                } else if (fatherItemChoose instanceof SubsFoldInfoChildPopupBean) {
                    SubsFoldInfoChildPopupBean groupBean = (SubsFoldInfoChildPopupBean) fatherItemChoose;
                    for (SubsInfoPopupBean infoPopupBean : groupBean.getSubsInfoPopupBean()) {
                        infoPopupBean.setChecked(false);
                        if (TextUtils.equals(bean.getContent(), infoPopupBean.getContent())) {
                            infoPopupBean.setChecked(true);
                        }
                    }
                }
                popupAdapter.notifyDataSetChanged();
            }
            dismiss();
            // After authentication the flow depends on isCanSelectBundle. When it is true, every
            // pick switches the subscription. When it is false, a view-my-house pick goes straight
            // to the caller without a switch, and any other pick switches.
            processUserRoleAuthOTP(bean, new SubsOTPAuthListener() {
                @Override
                public void authResult(boolean result) {
                    if(result){
                        popupAdapter.notifyDataSetChanged();
                        SubsSwitchPopupBean subsSwitchPopupBean = IWProperty.t("subsSwitchPopup", SubsSwitchPopupBean.class);
                        if (subsSwitchPopupBean.isCanSelectBundle()){
                            SubsInfoService subsInfoService = (SubsInfoService) com.selvizo.service.module.Module.getService("subs");
                            // The caller is told, and EVENT_SUBS_CHANGE is posted, only once the
                            // service reports the change as done and only if a caller listener is
                            // set.
                            subsInfoService.switchSubs4SubsId(bean.getId(), new SubsInfoService.OnSubsChangeListener() {
                                @Override
                                public void onChangeDone(SubsDetail subsDetail) {
                                    if(onSelectClickListener != null){
                                        onSelectClickListener.onSelect(bean);
                                        EventBus.getDefault().post(new EventMessage("EVENT_SUBS_CHANGE"));
                                    }
                                }
                            });
                        }else{
                            if(bean!=null && bean.isViewMyHouseClick()){
                                if(onSelectClickListener != null){
                                    onSelectClickListener.onSelect(bean);
                                }
                            }else{
                                SubsInfoService subsInfoService = (SubsInfoService) com.selvizo.service.module.Module.getService("subs");
                                subsInfoService.switchSubs4SubsId(bean.getId(), new SubsInfoService.OnSubsChangeListener() {
                                    @Override
                                    public void onChangeDone(SubsDetail subsDetail) {
                                        if(onSelectClickListener != null){
                                            onSelectClickListener.onSelect(bean);
                                            EventBus.getDefault().post(new EventMessage("EVENT_SUBS_CHANGE"));
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * A user whose role string contains SUPPLEMENTARY must pass an OTP check first; every other
     * user goes on at once with a true result.
     */
    private void processUserRoleAuthOTP(SubsInfoPopupBean bean, SubsOTPAuthListener listener){
        String userRole = CEEUserInfoManage.getInstance().getUserRole();
        if (userRole.contains("SUPPLEMENTARY")){
            showAuthenticationDialog(bean,listener);
        }else{
            listener.authResult(true);
        }
    }

    /**
     * The dialog opens on the current top activity and verifies the chosen row's account number
     * and service type. The flow goes on only through its onSuccess callback.
     */
    private void showAuthenticationDialog(SubsInfoPopupBean bean,SubsOTPAuthListener listener) {
        ClpSubsOtpVerificationDialog verificationDialog = new ClpSubsOtpVerificationDialog(ActivityUtils.getTopActivity());
        verificationDialog.setSwitchSubsInfo(bean.getAccNbr(), bean.getServiceType(), new ClpSubsOtpVerificationDialog.OtpVerificationInterface() {
            @Override
            public void onSuccess() {
                listener.authResult(true);
            }
        });
        verificationDialog.show();
    }

    /**
     * Replaces the list content. The title is always set, but a null list returns early and leaves
     * the old rows in place. Bundle details become groups with a header, plain fold details become
     * flat blocks, and objects of any other type are skipped. defaultContent picks the row that
     * starts checked, matched by account number.
     */
    public void setData(String title, String defaultContent, List<Object> subsFoldDetailList) {
        binding.popupTitle.setText(title);
        if (subsFoldDetailList == null) {
            return;
        }
        if (popupAdapter != null) {
            // Old items are cleared and the view is told, so the addData calls below append to an
            // empty list.
            popupAdapter.getData().clear();
            popupAdapter.notifyDataSetChanged();

            for (Object subsFoldDetail : subsFoldDetailList) {
                if (subsFoldDetail instanceof SubsFoldBundleDetail) {
                    SubsFoldBundleDetail bundleDetail = (SubsFoldBundleDetail) subsFoldDetail;
                    SubsFoldInfoGroupPopupBean subsFoldInfoGroupPopupBean = new SubsFoldInfoGroupPopupBean();
                    subsFoldInfoGroupPopupBean.setBundleType(bundleDetail.getBundleType());

                    //构造popupBean父类数据
                    SubsInfoPopupBean groupBean = packagePopupBean(bundleDetail,"");
                    // The header row is built from the bundle detail itself; setData's
                    // defaultContent is not passed to it.
                    subsFoldInfoGroupPopupBean.setGroupBean(groupBean);

                    //构造popupBean子类数据列表
                    List<SubsInfoPopupBean> itemBeanList = packageSubsInfoPopupBean4List(bundleDetail.getSubsDetails(),defaultContent);
                    subsFoldInfoGroupPopupBean.setSubsInfoPopupBean(itemBeanList);

                    // The group goes in collapsed, since its expand flag starts false.
                    popupAdapter.addData(subsFoldInfoGroupPopupBean);
                } else if (subsFoldDetail instanceof SubsFoldDetail) {
                    SubsFoldDetail foldDetail = (SubsFoldDetail) subsFoldDetail;
                    SubsFoldInfoChildPopupBean subsFoldInfoChildPopupBean = new SubsFoldInfoChildPopupBean();

                    //构造popupBean子类数据列表
                    List<SubsInfoPopupBean> itemBeanList = packageSubsInfoPopupBean4List(foldDetail.getSubsDetails(),defaultContent);
                    subsFoldInfoChildPopupBean.setSubsInfoPopupBean(itemBeanList);

                    popupAdapter.addData(subsFoldInfoChildPopupBean);
                }
            }
        }
    }

    /**
     * Maps each detail to a row and gives every row except the last a divider. With 3 details,
     * rows 0 and 1 get showLine true and row 2 gets false. An empty list gives an empty result.
     */
    private List<SubsInfoPopupBean> packageSubsInfoPopupBean4List(List<SubsDetail> detailList,String defaultContent){
        int listSize = detailList.size();

        List<SubsInfoPopupBean> itemBeanList = new ArrayList<>();
        for (int i=0;i<listSize;i++) {
            SubsInfoPopupBean bean = packagePopupBean(detailList.get(i),defaultContent);
            boolean showLine = i < (listSize - 1);
            bean.setShowLine(showLine);
            itemBeanList.add(bean);
        }
        return itemBeanList;
    }

    /**
     * Copies identity, status and display fields from one detail. Content and the bundle number
     * both hold the account number, and content is the key used to match checked rows.
     * isPhoneNumber is true only when the account number is all digits: for example "5551234"
     * gives true and "55-12" gives false.
     */
    private SubsInfoPopupBean packagePopupBean(SubsDetail bundleDetail,String defaultContent) {
        SubsInfoPopupBean bean = new SubsInfoPopupBean();
        bean.setContent(bundleDetail.getAccNbr());
        bean.setId(String.valueOf(bundleDetail.getSubsId()));
        bean.setParentId(bundleDetail.getPrefix());
        bean.setPaidFlag(bundleDetail.getPaidFlag());
        bean.setServiceTypeCode(bundleDetail.getServiceTypeCode());
        bean.setPrimaryFlag(bundleDetail.getPrimaryFlag());
        bean.setSubsRole(bundleDetail.getSubsRole());
        bean.setState(bundleDetail.getState());
        bean.setStateName(bundleDetail.getStateName());
        bean.setAccNbr(bundleDetail.getAccNbr());
        bean.setServiceType(bundleDetail.getServiceType());
        boolean isPhoneNumber = RegexUtils.isMatch("[0-9]+", bundleDetail.getAccNbr());
        bean.setPhoneNumber(isPhoneNumber);
        bean.setChecked(false);

        //构造展示数据
        bean.setBundleOfferName(bundleDetail.getOfferName());
        bean.setBundleAccNbr(bundleDetail.getAccNbr());
        bean.setBundleSubs(bundleDetail.isBundleSubs());
        bean.setFixedFlag(bundleDetail.getFixedFlag());
        bean.setBundleSubsId(bundleDetail.getSubsId() + "");
        if (TextUtils.equals(bean.getContent(), defaultContent)) {
            bean.setChecked(true);
        }
        return bean;
    }

    /**
     * Works as a toggle: if the popup is already showing, the call dismisses it instead. Otherwise
     * the observer is told first, then the window is placed at the top of parentView's window and
     * the content layout runs anim_bottom_in.
     */
    public void showPopupWindow(View parentView) {
        // 判断窗口是否正在显示
        if (!isShowing()) {
            if(popupListener!=null){
                popupListener.show();
            }
            showAtLocation(parentView, Gravity.TOP, 0, 0);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in);
            binding.popupContentLayout.setAnimation(animation);
        } else {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(popupListener!=null){
            popupListener.dismiss();
        }
    }

    /**
     * Receives the chosen row. The window uses it for its internal listener, and the caller
     * supplies one through setOnSelectClickListener.
     */
    public interface OnSelectClickListener {
        void onSelect(SubsInfoPopupBean popBean);
    }

}
