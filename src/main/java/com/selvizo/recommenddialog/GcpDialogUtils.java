/*
 * Fetches event-triggered promotion offers for the logged-in user and shows them one at a time as
 * popup dialogs. Each public query method builds a request for a different trigger event and posts
 * it to the promotion base URL plus /promotion/eventTriggerPromotionTrial. On a successful
 * response with a body, it stores the response's dialog list in the shared dialogList queue.
 * logicDialogShow then takes the head of that queue and opens the dialog class that matches its
 * template id. Each dialog's dismiss callback calls logicDialogShow again, so the queue drains one
 * dialog per dismissal, and a failed query closes any dialog still showing.
 */
package com.selvizo.recommenddialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.recommenddialog.dialog.HomeTypeImageDialog;
import com.selvizo.recommenddialog.dialog.HomeTypeOneDialog;
import com.selvizo.recommenddialog.dialog.HomeTypeSpecialDialog;
import com.selvizo.recommenddialog.dialog.HomeTypeThreeDialog;
import com.selvizo.recommenddialog.dialog.HomeTypeTwoDialog;
import com.selvizo.repository.promotion.entity.request.MCCMActivitiesReq;
import com.selvizo.repository.promotion.entity.request.RecommendActivitiesReq;
import com.selvizo.repository.promotion.entity.response.HomeActivitiesResp;
import com.selvizo.repository.promotion.repository.PromotionRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GcpDialogUtils {
    /**
     * Every dialog is built with this context. logicDialogShow unwraps it to an Activity to check
     * that the screen is still alive, and shows nothing while it is null.
     */
    private Context ctx;
    /**
     * The field is read at each click, not when a dialog is built, so replacing it also affects
     * dialogs already on screen. While it is null, click, detail and tracking events are dropped,
     * but dismissal still advances the queue.
     */
    private OnDialogClickListener onDialogClickListener;
    /**
     * It is handed to type-three dialogs when they are created, so it must be set before the query
     * whose dialogs should use it.
     */
    private OnOptionListener onOptionListener;
    /**
     * Queue of pending dialogs. Each successful query replaces it with the response list, and
     * logicDialogShow removes the head as each entry is opened or skipped.
     */
    private List<HomeActivitiesResp.DataBean.DialogListBean> dialogList = new ArrayList<>();
    /**
     * Only the latest dialog of each type is kept, and that instance is what onDismissDialog and
     * setFriendNumber act on.
     */
    private HomeTypeOneDialog homeTypeOneDialog;
    private HomeTypeTwoDialog homeTypeTwoDialog;
    private HomeTypeThreeDialog homeTypeThreeDialog;
    private HomeTypeSpecialDialog homeTypeSpecialDialog;
    private HomeTypeImageDialog homeTypeImageDialog;

    public GcpDialogUtils(Context ctx) {
        this.ctx = ctx;
    }

    public OnDialogClickListener getOnDialogClickListener() {
        return onDialogClickListener;
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public OnOptionListener getOnOptionListener() {
        return onOptionListener;
    }

    public void setOnOptionListener(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }


    /**
     * Queries offers for event type 15 using the given number as the mobile number, with the user
     * id and customer id sent as attributes. It does nothing when no user is logged in.
     */
    public void getSIMMCCMActivities(String simNumber) {
        if (!CEEUserInfoManage.getInstance().isLogin()) {
            return;
        }
        LogUtils.d("getMCCMActivities", simNumber);
        RecommendActivitiesReq recommendActivitiesReq = new RecommendActivitiesReq();
        List<RecommendActivitiesReq.AttrListBean> attrList = new ArrayList<>();
        RecommendActivitiesReq.AttrListBean attrListBean = new RecommendActivitiesReq.AttrListBean();
        // Appending an empty string turns the id into the string form that the attribute value is
        // given.
        attrListBean.setAttrValue(CEEUserInfoManage.getInstance().getUserId() + "");
        attrListBean.setAttrCode("EXT_USER_ID");
        RecommendActivitiesReq.AttrListBean attrListBean1 = new RecommendActivitiesReq.AttrListBean();
        attrListBean1.setAttrValue(CEEUserInfoManage.getInstance().getCustId() + "");
        attrListBean1.setAttrCode("EXT_CUST_ID");
        attrList.add(attrListBean);
        attrList.add(attrListBean1);

        recommendActivitiesReq.setAttrList(attrList);
        recommendActivitiesReq.setMobileNumber(simNumber);
        // Every query here sends channel 3; the event type is what tells the four queries apart
        // (15, 3, 1 and 4).
        recommendActivitiesReq.setContactChannelId(3L);
        recommendActivitiesReq.setEventType(15L);

        // Every query here sends "N" as the first-login flag.
        recommendActivitiesReq.setFirstLogin("N");
        // Offer text is requested in the language currently selected in the app.
        recommendActivitiesReq.setLangCode(LanguageManager.getInstance().getSelectLanguage());
        recommendActivitiesReq.setUserId(CEEUserInfoManage.getInstance().getUserId() + "");
        String baseUrl = AppEnvConfigManager.getInstance().getEcarePromotionBaseUrl();

        // The callback runs later, and whatever list it brings replaces any dialogs still queued
        // from an earlier query.
        PromotionRepository.getRepository().qryOfferActivities(baseUrl + "/promotion/eventTriggerPromotionTrial", recommendActivitiesReq, new BaseResp.CallBack<HomeActivitiesResp>() {
            @Override
            public void onSuccess(BaseResp<HomeActivitiesResp> response) {
                // Like the other queries, only a successful response with a non-null body is
                // queued and shown.
                if (response.isSuccess() && response.getData() != null && response.getData().getData() != null) {
                    dialogList = response.getData().getData().getDialogList();
                    logicDialogShow(dialogList);
                }
            }

            @Override
            public void onError(BaseResp<HomeActivitiesResp> errorResponse) {

                // A failed query closes any promotion dialog still open from an earlier response,
                // but the queue itself is left as it was.
                onDismissDialog();

            }
        });
    }

    /**
     * Queries offers for event type 3 for the logged-in user's own number, with the amount as the
     * only attribute. It is skipped when no user is logged in.
     */
    public void getTopUpMCCMActivities(String amount) {
        if (!CEEUserInfoManage.getInstance().isLogin()) {
            return;
        }
        // The full number is the configured prefix followed by the stored phone, so a prefix "00"
        // and a phone "123" give "00123".
        String param = AppConfigManager.getInstance().getPrefix() + CEEUserInfoManage.getInstance().getPhone();
        LogUtils.d("getMCCMActivities", param);
        RecommendActivitiesReq activitiesReq = new RecommendActivitiesReq();
        activitiesReq.setMobileNumber(param);
        activitiesReq.setContactChannelId(3L);
        activitiesReq.setEventType(3L);
        activitiesReq.setFirstLogin("N");
        activitiesReq.setLangCode(LanguageManager.getInstance().getSelectLanguage());
        activitiesReq.setUserId(CEEUserInfoManage.getInstance().getUserId() + "");


        List<RecommendActivitiesReq.AttrListBean> attrList = new ArrayList<>();
        RecommendActivitiesReq.AttrListBean attrListBean3 = new RecommendActivitiesReq.AttrListBean();
        attrListBean3.setAttrValue(amount);
        attrListBean3.setAttrCode("EXP_RECHARGE_UNIT_AMOUNT");
        attrList.add(attrListBean3);

        activitiesReq.setAttrList(attrList);
        String baseUrl = AppEnvConfigManager.getInstance().getEcarePromotionBaseUrl();

        PromotionRepository.getRepository().qryOfferActivities(baseUrl + "/promotion/eventTriggerPromotionTrial", activitiesReq, new BaseResp.CallBack<HomeActivitiesResp>() {
            @Override
            public void onSuccess(BaseResp<HomeActivitiesResp> response) {
                if (response.isSuccess() && response.getData() != null && response.getData().getData() != null) {
                    dialogList = response.getData().getData().getDialogList();
                    logicDialogShow(dialogList);
                }
            }

            @Override
            public void onError(BaseResp<HomeActivitiesResp> errorResponse) {

                onDismissDialog();

            }
        });
    }


    /**
     * Queries offers for event type 1 through qryMCCMActivities, which takes a promotion-list bean
     * rather than the RecommendActivitiesReq the other queries send. When isShowDialog is false,
     * the response is fetched but discarded, so neither the queue nor the screen changes; an error
     * still closes open dialogs.
     */
    public void getMCCMActivities(boolean isShowDialog, String linkCode) {
        if (!CEEUserInfoManage.getInstance().isLogin()) {
            return;
        }

        String param = AppConfigManager.getInstance().getPrefix() + CEEUserInfoManage.getInstance().getPhone();
        MCCMActivitiesReq.PromotionListBean promotionListBean = new MCCMActivitiesReq.PromotionListBean();
        promotionListBean.setMobileNumber(param);
        promotionListBean.setContactChannelId(3L);
        LogUtils.d("getMCCMActivities", param);
        promotionListBean.setEventType(1L);
        promotionListBean.setFirstLogin("N");
        promotionListBean.setLangCode(LanguageManager.getInstance().getSelectLanguage());

        List<MCCMActivitiesReq.PromotionListBean.AttrListBean> attrList = new ArrayList<>();
        MCCMActivitiesReq.PromotionListBean.AttrListBean attrListBean = new MCCMActivitiesReq.PromotionListBean.AttrListBean();
        // The client-type and settlement-method attributes are always sent with the value "1".
        attrListBean.setAttrValue("1");
        attrListBean.setAttrCode("PROMOTION_CLIENT_TYPE");
        MCCMActivitiesReq.PromotionListBean.AttrListBean attrListBean1 = new MCCMActivitiesReq.PromotionListBean.AttrListBean();
        attrListBean1.setAttrValue("1");
        attrListBean1.setAttrCode("PROMOTION_SETTLEMENT_METHOD");
        attrList.add(attrListBean);
        attrList.add(attrListBean1);
        // The link-code attribute is added only for a non-empty code, so null or "" sends just the
        // two fixed attributes.
        if (!StringUtils.isEmpty(linkCode)){
            MCCMActivitiesReq.PromotionListBean.AttrListBean attrListBean2 = new MCCMActivitiesReq.PromotionListBean.AttrListBean();
            attrListBean2.setAttrValue(linkCode);
            attrListBean2.setAttrCode("EXP_LINK_CODE");
            attrList.add(attrListBean2);
        }
        promotionListBean.setAttrList(attrList);

        String baseUrl = AppEnvConfigManager.getInstance().getEcarePromotionBaseUrl();

        PromotionRepository.getRepository().qryMCCMActivities(baseUrl + "/promotion/eventTriggerPromotionTrial", promotionListBean, new BaseResp.CallBack<HomeActivitiesResp>() {
            @Override
            public void onSuccess(BaseResp<HomeActivitiesResp> response) {
                if (response.isSuccess() && response.getData() != null && response.getData().getData() != null) {
                    if (isShowDialog) {
                        dialogList = response.getData().getData().getDialogList();
                        logicDialogShow(dialogList);
                    }
                }
            }

            @Override
            public void onError(BaseResp<HomeActivitiesResp> errorResponse) {

                onDismissDialog();

            }
        });
    }

    /**
     * Queries offers for event type 4, with the offer code, partner serial and amount as
     * attributes. Unlike the other queries it has no login check, so it also runs for a logged-out
     * user, using whatever prefix, phone and user id are stored.
     */
    public void getMCCMActivitiesBySetVas(String extOfferCode, String promotionTriggerPartnerSN, String amount) {

        String param = AppConfigManager.getInstance().getPrefix() + CEEUserInfoManage.getInstance().getPhone();
        RecommendActivitiesReq recommendActivitiesReq = new RecommendActivitiesReq();
        recommendActivitiesReq.setMobileNumber(param);
        recommendActivitiesReq.setContactChannelId(3L);
        LogUtils.d("getMCCMActivities", param);
        recommendActivitiesReq.setEventType(4L);
        recommendActivitiesReq.setFirstLogin("N");
        recommendActivitiesReq.setLangCode(LanguageManager.getInstance().getSelectLanguage());
        recommendActivitiesReq.setUserId(CEEUserInfoManage.getInstance().getUserId() + "");


        List<RecommendActivitiesReq.AttrListBean> attrList = new ArrayList<>();
        RecommendActivitiesReq.AttrListBean attrListBean = new RecommendActivitiesReq.AttrListBean();
        attrListBean.setAttrValue(extOfferCode);
        attrListBean.setAttrCode("EXP_OFFER_CODE");
        RecommendActivitiesReq.AttrListBean attrListBean2 = new RecommendActivitiesReq.AttrListBean();
        attrListBean2.setAttrValue(promotionTriggerPartnerSN);
        attrListBean2.setAttrCode("PROMOTION_TRIGGER_PARTNER_SN");

        RecommendActivitiesReq.AttrListBean attrListBean3 = new RecommendActivitiesReq.AttrListBean();
        attrListBean3.setAttrValue(amount);
        attrListBean3.setAttrCode("EXP_PURCHASE_UNIT_AMOUNT");
        attrList.add(attrListBean);
        attrList.add(attrListBean2);
        attrList.add(attrListBean3);

        recommendActivitiesReq.setAttrList(attrList);
        String baseUrl = AppEnvConfigManager.getInstance().getEcarePromotionBaseUrl();

        PromotionRepository.getRepository().qryOfferActivities(baseUrl + "/promotion/eventTriggerPromotionTrial", recommendActivitiesReq, new BaseResp.CallBack<HomeActivitiesResp>() {
            @Override
            public void onSuccess(BaseResp<HomeActivitiesResp> response) {
                // onDialogShowing fires for every response that reaches onSuccess, before the
                // result is checked, so it is raised even when nothing will be shown.
                if (onDialogClickListener != null) {
                    onDialogClickListener.onDialogShowing();
                }
                if (response.isSuccess()) {
                    if (response != null && response.getData() != null && response.getData().getData() != null) {
                        dialogList = response.getData().getData().getDialogList();
                        logicDialogShow(dialogList);
                    }
                }
            }

            @Override
            public void onError(BaseResp<HomeActivitiesResp> errorResponse) {

                onDismissDialog();

            }
        });
    }


    /**
     * logicDialogShow uses this check so that it never opens a dialog for a null, finishing or
     * destroyed activity.
     */
    public boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Walks down base contexts until it reaches an Activity, so a context wrapped one or more
     * times still resolves to its Activity. A null base context ends the loop and yields null,
     * which isDestroy treats as destroyed.
     */
    private Activity unwrap(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }

        return (Activity) context;
    }

    /**
     * Opens the head of the queue, or does nothing when the context is null, its activity is gone,
     * or the list is null or empty. It reads from the parameter but removes from the dialogList
     * field, which works because every caller passes dialogList itself.
     */
    private void logicDialogShow(List<HomeActivitiesResp.DataBean.DialogListBean> listBeanList) {
        if (ctx != null) {
            if (!isDestroy(unwrap(ctx)) && listBeanList != null && listBeanList.size() > 0) {
                HomeActivitiesResp.DataBean.DialogListBean dataBean = listBeanList.get(0);

                // Template ids map to dialogs as follows: 1 to type one, 2 to two, 3 to three, 4
                // to special and 6 to image. The head is removed right after its dialog opens, so
                // the call made on its dismissal sees the next entry.
                if (dataBean.getTEMPLATE_ID() == 1) {
                    showDialogType1(dataBean);
                    dialogList.remove(0);

                } else if (dataBean.getTEMPLATE_ID() == 2) {
                    showDialogType2(dataBean);
                    dialogList.remove(0);
                } else if (dataBean.getTEMPLATE_ID() == 3) {
                    showDialogType3(dataBean);
                    dialogList.remove(0);
                } else if (dataBean.getTEMPLATE_ID() == 4) {
                    showDialogType4(dataBean);
                    dialogList.remove(0);
                } else if (dataBean.getTEMPLATE_ID() == 6) {
                    showDialogType6(dataBean);
                    dialogList.remove(0);
                } else {
                    // Any other template id, such as 5, is dropped and the next entry is tried at
                    // once. So a list with ids 5, 5, 2 opens the type-two dialog and leaves the
                    // queue empty.
                    dialogList.remove(0);
                    logicDialogShow(dialogList);
                }
            }
        }
    }

    /**
     * Builds a type-one dialog for the entry, passes its OK, detail, dismiss and tracking events
     * to onDialogClickListener together with the dialog, and shows it.
     */
    private void showDialogType1(HomeActivitiesResp.DataBean.DialogListBean dataBean) {
        homeTypeOneDialog = new HomeTypeOneDialog(ctx, dataBean);
        homeTypeOneDialog.setOnDisMissClickListener(new OnDialogButtonClickListener() {
            @Override
            public void onOKClick() {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onOKClick(homeTypeOneDialog);
                }
            }

            @Override
            public void onDetail() {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onDetail(homeTypeOneDialog);
                }
            }

            @Override
            public void onDisMissClick() {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onDisMissClick(homeTypeOneDialog);
                }
                // This runs after the listener, so the next queued dialog opens only once this one
                // is dismissed; with an empty queue it does nothing.
                logicDialogShow(dialogList);
            }

            @Override
            public void onEventTrack(HashMap hashMap) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onEventTrack(homeTypeOneDialog, hashMap);
                }
            }
        });
        homeTypeOneDialog.show();
    }

    /**
     * Same wiring as showDialogType1, for the type-two dialog.
     */
    private void showDialogType2(HomeActivitiesResp.DataBean.DialogListBean dataBean) {
        homeTypeTwoDialog = new HomeTypeTwoDialog(ctx, dataBean);
        homeTypeTwoDialog.setOnDisMissClickListener(new OnDialogButtonClickListener() {
            @Override
            public void onOKClick() {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onOKClick(homeTypeTwoDialog);
                }
            }

            @Override
            public void onDetail() {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onDetail(homeTypeTwoDialog);
                }
            }

            @Override
            public void onDisMissClick() {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onDisMissClick(homeTypeTwoDialog);
                }
                logicDialogShow(dialogList);
            }

            @Override
            public void onEventTrack(HashMap hashMap) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onEventTrack(homeTypeTwoDialog, hashMap);
                }
            }
        });
        homeTypeTwoDialog.show();
    }

    /**
     * Same wiring as showDialogType1, plus the option listener, which the type-three dialog
     * receives as it stands at this moment.
     */
    private void showDialogType3(HomeActivitiesResp.DataBean.DialogListBean dataBean) {
        homeTypeThreeDialog = new HomeTypeThreeDialog(ctx, dataBean);
        homeTypeThreeDialog.setOnOptionListener(onOptionListener);
        homeTypeThreeDialog.setOnDisMissClickListener(new OnDialogButtonClickListener() {
            @Override
            public void onOKClick() {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onOKClick(homeTypeThreeDialog);
                }
            }

            @Override
            public void onDetail() {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onDetail(homeTypeThreeDialog);
                }
            }

            @Override
            public void onDisMissClick() {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onDisMissClick(homeTypeThreeDialog);
                }
                logicDialogShow(dialogList);
            }

            @Override
            public void onEventTrack(HashMap hashMap) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onEventTrack(homeTypeThreeDialog, hashMap);
                }
            }
        });
        homeTypeThreeDialog.show();
    }

    /**
     * Same wiring as showDialogType1, for the special dialog used by template 4.
     */
    private void showDialogType4(HomeActivitiesResp.DataBean.DialogListBean dataBean) {
        homeTypeSpecialDialog = new HomeTypeSpecialDialog(ctx, dataBean);
        homeTypeSpecialDialog.setOnDisMissClickListener(new OnDialogButtonClickListener() {
            @Override
            public void onOKClick() {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onOKClick(homeTypeSpecialDialog);
                }
            }

            @Override
            public void onDetail() {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onDetail(homeTypeSpecialDialog);
                }
            }

            @Override
            public void onDisMissClick() {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onDisMissClick(homeTypeSpecialDialog);
                }
                logicDialogShow(dialogList);
            }

            @Override
            public void onEventTrack(HashMap hashMap) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onEventTrack(homeTypeSpecialDialog, hashMap);
                }
            }
        });

        homeTypeSpecialDialog.show();
    }

    /**
     * Same wiring as showDialogType1, for the image dialog used by template 6.
     */
    private void showDialogType6(HomeActivitiesResp.DataBean.DialogListBean dataBean) {
        homeTypeImageDialog = new HomeTypeImageDialog(ctx, dataBean);
        homeTypeImageDialog.setOnDisMissClickListener(new OnDialogButtonClickListener() {
            @Override
            public void onOKClick() {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onOKClick(homeTypeImageDialog);
                }
            }

            @Override
            public void onDetail() {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onDetail(homeTypeImageDialog);
                }
            }

            @Override
            public void onDisMissClick() {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onDisMissClick(homeTypeImageDialog);
                }
                logicDialogShow(dialogList);
            }

            @Override
            public void onEventTrack(HashMap hashMap) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onEventTrack(homeTypeImageDialog, hashMap);
                }
            }
        });
        homeTypeImageDialog.show();
    }

    /**
     * Passes the chosen number to the most recent type-three dialog. The call is ignored if no
     * type-three dialog has been built yet.
     */
    public void setFriendNumber(String friendNumber) {
        if (homeTypeThreeDialog != null) {
            homeTypeThreeDialog.setFriendNumber(friendNumber);
        }
    }

    /**
     * Dismisses each held dialog that is currently showing, checking only the latest instance of
     * each type. The queue is not cleared here.
     */
    public void onDismissDialog() {
        if (homeTypeOneDialog != null && homeTypeOneDialog.isShowing()) {
            homeTypeOneDialog.dismiss();
        }
        if (homeTypeTwoDialog != null && homeTypeTwoDialog.isShowing()) {
            homeTypeTwoDialog.dismiss();
        }
        if (homeTypeThreeDialog != null && homeTypeThreeDialog.isShowing()) {
            homeTypeThreeDialog.dismiss();
        }
        if (homeTypeSpecialDialog != null && homeTypeSpecialDialog.isShowing()) {
            homeTypeSpecialDialog.dismiss();
        }
        if (homeTypeImageDialog != null && homeTypeImageDialog.isShowing()) {
            homeTypeImageDialog.dismiss();
        }

    }

}
