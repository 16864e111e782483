/*
 * Opens one of three subscriber switch popups anchored to a view, chosen by the displayStyle of
 * the "subsSwitchPopup" property bean. Each variant builds a popup window and fills it with the
 * title, the current account number and a list from the subs info service, then shows it. Choosing
 * a row posts an EVENT_REFRESH_PB message on the default EventBus, dismisses the popup and passes
 * the bean to the caller's listener if one is set. The grouped variant can instead route a row to
 * a My House page. Set the listener and title before calling showDialog.
 */
package com.selvizo.widgetbusiness.subsinfocard;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.widgetbusiness.propertybean.SubsSwitchPopupBean;

import org.greenrobot.eventbus.EventBus;

/*
 * @Description: 通用号码切换悬浮框
 * */

public class SubsInfoPopupWindowManager {


    /**
     * Optional; each popup callback checks it for null before forwarding the bean.
     */
    private OnSelectClickListener onSelectClickListener;
    /**
     * Kept between calls; once filled with the translated default, later popups reuse that text
     * instead of looking it up again.
     */
    private String title;
    // displayStyle: list / group / 其他(富样式)
    private SubsSwitchPopupBean subsSwitchPopupBean = IWProperty.t("subsSwitchPopup", SubsSwitchPopupBean.class);
    public SubsInfoPopupWindowManager() {

    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The style match is exact and case-sensitive. "list" opens the plain list fed by getSubsList
     * and "group" opens the foldable list fed by getSubsFoldBundleList. Any other value, including
     * "List" or null, opens the rich list fed by getSubsOnlineList.
     */
    public void showDialog(Context context, View v) {
        if (TextUtils.equals("list", subsSwitchPopupBean.getDisplayStyle())) {
            showPoorSubsListPopup(context, v);
        } else if (TextUtils.equals("group", subsSwitchPopupBean.getDisplayStyle())) {
            showFoldRichSubsListPopup(context, v);
        } else {
            showRichSubsListPopup(context, v);
        }
    }

    private void showFoldRichSubsListPopup(Context context, View v) {

        SubsFoldInfoPopupWindow subsFoldInfoPopupWindow = new SubsFoldInfoPopupWindow(context, -1, -1);
        subsFoldInfoPopupWindow.setOnSelectClickListener(new SubsFoldInfoPopupWindow.OnSelectClickListener() {
            @Override
            public void onSelect(SubsInfoPopupBean bean) {
                // With bundle selection allowed, every row, even a view-my-house click, is handled
                // as a normal selection.
                if (subsSwitchPopupBean.isCanSelectBundle()) {
                    EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_PB"));
                    subsFoldInfoPopupWindow.dismiss();
                    if (onSelectClickListener != null) {
                        onSelectClickListener.onSelect(bean);
                    }
                } else {
                    // This path posts no refresh event and does not call the listener. The popup
                    // is dismissed even when no URL is configured.
                    if (bean.isViewMyHouseClick()) {
                        String appMyHouseUrl = subsSwitchPopupBean.getAppMyHouseUrl();
                        if (!TextUtils.isEmpty(appMyHouseUrl)) {
                            // For example, a base URL "/house" and a bundle subs id "88" give
                            // "/house?bundleSubsId=88".
                            String url = appMyHouseUrl
                                    + "?bundleSubsId=" + bean.getBundleSubsId()
                                    ;
                            RouterUtils.jumpPageByUrl(context,1,url);
                        }
                        subsFoldInfoPopupWindow.dismiss();
                    } else {
                        // Order is refresh event, then dismiss, then listener, the same as in the
                        // other two variants.
                        EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_PB"));
                        subsFoldInfoPopupWindow.dismiss();
                        if (onSelectClickListener != null) {
                            onSelectClickListener.onSelect(bean);
                        }
                    }
                }

            }
        });
        // Translated only when the caller left the title empty; the result is written back into
        // the field.
        if (TextUtils.isEmpty(title)) {
            title = IWI18n.getInstance().t("lb_service_number");
        }
        subsFoldInfoPopupWindow.setData(title, CEEUserInfoManage.getInstance().getAccNbr(), Module.getSubsInfoService().getSubsFoldBundleList());
        subsFoldInfoPopupWindow.showPopupWindow(v);
    }

    private void showPoorSubsListPopup(Context context, View v) {
        SubsPoorInfoPopupWindow subsPoorInfoPopupWindow = new SubsPoorInfoPopupWindow(context, -1, -1);
        subsPoorInfoPopupWindow.setOnSelectClickListener(new SubsPoorInfoPopupWindow.OnSelectClickListener() {
            @Override
            public void onSelect(SubsInfoPopupBean bean) {
                EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_PB"));
                subsPoorInfoPopupWindow.dismiss();
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelect(bean);
                }

            }
        });
        if (TextUtils.isEmpty(title)) {
            title = IWI18n.getInstance().t("lb_service_number");
        }
        // The plain list uses setData4SubsDetail rather than setData, with the full subscriber
        // list.
        subsPoorInfoPopupWindow.setData4SubsDetail(title, CEEUserInfoManage.getInstance().getAccNbr(), Module.getSubsInfoService().getSubsList());
        subsPoorInfoPopupWindow.showPopupWindow(v);
    }

    private void showRichSubsListPopup(Context context, View v) {

        SubsRichInfoPopupWindow subsRichInfoPopupWindow = new SubsRichInfoPopupWindow(context, -1, -1);
        subsRichInfoPopupWindow.setOnSelectClickListener(new SubsRichInfoPopupWindow.OnSelectClickListener() {
            @Override
            public void onSelect(SubsInfoPopupBean bean) {
                EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_PB"));
                subsRichInfoPopupWindow.dismiss();
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelect(bean);
                }

            }
        });
        if (TextUtils.isEmpty(title)) {
            title = IWI18n.getInstance().t("lb_service_number");
        }
        subsRichInfoPopupWindow.setData(title, CEEUserInfoManage.getInstance().getAccNbr(), Module.getSubsInfoService().getSubsOnlineList());
        subsRichInfoPopupWindow.showPopupWindow(v);
    }

    /**
     * Receives the bean of the row the user picked, after the popup has been dismissed.
     */
    public interface OnSelectClickListener {
        void onSelect(SubsInfoPopupBean subsInfoPopupBean);
    }
}
