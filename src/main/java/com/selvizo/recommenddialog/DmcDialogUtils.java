/*
 * Fetches marketing popup entries for the current user from a remote endpoint, either once or by
 * polling every five seconds, and shows them one at a time. An accepted response replaces
 * dialogList, and logicDialogShow shows and removes its head entry. Web entries open a
 * WebViewDialog; other entries open a MccmImageDialog whose buttons dismiss it and call
 * logicDialogShow again for the next entry. When the queue is empty, onDialogShowFinish is sent to
 * the click listener. onDestroy stops any running poll.
 */
package com.selvizo.recommenddialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;

import com.blankj.utilcode.util.LogUtils;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.recommenddialog.dialog.MccmImageDialog;
import com.selvizo.recommenddialog.dialog.WebViewDialog;
import com.selvizo.repository.dmc.entity.request.QryMrkContactsReq;
import com.selvizo.repository.dmc.entity.response.QryMrkContactsResp;
import com.selvizo.repository.dmc.repository.DmcRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 穿插弹窗
 */
public class DmcDialogUtils {

    /**
     * Queue of entries waiting to be shown. Its head is shown and then removed, and the whole
     * queue is replaced each time a response is accepted.
     */
    private List<QryMrkContactsResp.SubsMrkContactDtosDTO> dialogList = new ArrayList<>();
    /**
     * Non-null and not disposed means a poll is running; it is set back to null on every stop so
     * that getMccmDialogs can start a new poll.
     */
    private Disposable disposable;
    private Context ctx;
    /**
     * Image popup currently on screen, or null after one of its buttons has closed it. Poll ticks
     * and one-shot responses are skipped while it is showing.
     */
    private MccmImageDialog homeTypeImageDialog;
    /**
     * Only stored and returned here; no code in this class calls it.
     */
    private OnOptionListener onOptionListener;

    public DmcDialogUtils(Context ctx) {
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
     * Receives event-track callbacks from the image popup and the finish notice when the queue
     * runs out.
     */
    private OnDialogClickListener onDialogClickListener;

    /**
     * Follows getBaseContext through wrappers until it reaches an Activity. A chain that ends at a
     * non-wrapper, non-Activity context reaches the cast and throws ClassCastException.
     */
    private Activity unwrap(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /**
     * Used by logicDialogShow so that no dialog is created on an activity that is null, finishing
     * or destroyed.
     */
    public boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Single request with the same parameters as a poll. Errors, empty results and results that
     * arrive while an image popup is showing are ignored and leave the queue as it was.
     */
    public void getDmcDialogOnce() {
        //dialog
        QryMrkContactsReq reqDialog = new QryMrkContactsReq();
        reqDialog.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        reqDialog.setIdentityId(CEEUserInfoManage.getInstance().getSubsId());
        reqDialog.setAdviceCode("APP_POPUP");
        reqDialog.setChannelCode("APP");
        reqDialog.setIdentityType("2");
        // The URL is the configured DMC base URL plus a fixed path, and the result arrives through
        // the callback below.
        DmcRepository.getRepository().marketQryCampInfo(
                AppEnvConfigManager.getInstance().getDmcBaseUrl() + "/mccm/market/MccMarketingController/qryCampInfo", reqDialog, new BaseResp.CallBack<QryMrkContactsResp>() {
                    @Override
                    public void onSuccess(BaseResp<QryMrkContactsResp> rsp1) {
                        // Like a poll tick, a result that lands while an image popup is showing is
                        // dropped, so the popup on screen keeps its buttons and queue.
                        if ((homeTypeImageDialog == null || !homeTypeImageDialog.isShowing())
                                && rsp1.isSuccess() && rsp1.getData() != null && rsp1.getData().getSubsMrkContactDtos() != null && rsp1.getData().getSubsMrkContactDtos().size() > 0) {
                            // Replacing instead of appending drops any entries from an earlier
                            // response that were not shown yet.
                            dialogList.clear();
                            dialogList.addAll(rsp1.getData().getSubsMrkContactDtos());
                            logicDialogShow(dialogList);
                        }
                    }

                    @Override
                    public void onError(BaseResp<QryMrkContactsResp> rspError) {

                    }
                });
    }


    /**
     * 轮询 推荐弹窗
     */
    public void getMccmDialogs() {
        //推荐弹窗规则
        if (disposable != null && !disposable.isDisposed()) {
            LogUtils.d("getMccmDialogs " + " 已有轮询 不再轮询");
        } else {
            // interval(0, 5) emits tick 0 at once and then 1, 2 and so on every 5 seconds. Ticks 0
            // to 5 can each send a request, and tick 6 at 30 seconds ends the poll. Observing on
            // the main thread lets the callbacks show dialogs directly.
            disposable = Observable.interval(0, 5, TimeUnit.SECONDS)//轮询间隔 5秒
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new io.reactivex.functions.Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // For example, with no popup ever found, six requests are sent at 0,
                            // 5, 10, 15, 20 and 25 seconds, and the poll is disposed at 30
                            // seconds.
                            if (aLong == 6) {//第6次 停止轮询
                                if (disposable != null && !disposable.isDisposed()) {
                                    disposable.dispose();
                                    disposable = null;
                                    LogUtils.d("getMccmDialogs " + "超过上限  停止轮询");
                                }
                            } else {
                                LogUtils.d("getMccmDialogs " + "第" + aLong + "次轮询");
                                // A tick skipped while a popup is showing still counts toward the
                                // limit of six.
                                if (homeTypeImageDialog != null && homeTypeImageDialog.isShowing()) {
                                    //弹窗未消失 停止弹窗请求
                                } else {
                                    QryMrkContactsReq reqDialog = new QryMrkContactsReq();
                                    reqDialog.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
                                    reqDialog.setIdentityId(CEEUserInfoManage.getInstance().getSubsId());
                                    reqDialog.setAdviceCode("APP_POPUP");
                                    reqDialog.setChannelCode("APP");
                                    reqDialog.setIdentityType("2");
                                    DmcRepository.getRepository().marketQryCampInfo(
                                            AppEnvConfigManager.getInstance().getDmcBaseUrl() + "/mccm/market/MccMarketingController/qryCampInfo", reqDialog, new BaseResp.CallBack<QryMrkContactsResp>() {
                                                @Override
                                                public void onSuccess(BaseResp<QryMrkContactsResp> rsp1) {
                                                    if (rsp1.isSuccess() && rsp1.getData() != null && rsp1.getData().getSubsMrkContactDtos() != null && rsp1.getData().getSubsMrkContactDtos().size() > 0) {
                                                        //返回成功 则停止轮询
                                                        if (disposable != null && !disposable.isDisposed()) {
                                                            LogUtils.d("查到弹窗  停止轮询");
                                                            disposable.dispose();
                                                            disposable = null;
                                                            dialogList.clear();
                                                            dialogList.addAll(rsp1.getData().getSubsMrkContactDtos());
                                                            logicDialogShow(dialogList);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onError(BaseResp<QryMrkContactsResp> rspError) {

                                                }
                                            });
                                }
                            }

                        }
                    })
                    .subscribe(new io.reactivex.functions.Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                        }
                    });
        }
    }

    private void showMccmDialog(QryMrkContactsResp.SubsMrkContactDtosDTO dialogListBean) {
        // Each call replaces the field, so the field always points at the newest image popup.
        homeTypeImageDialog = new MccmImageDialog(ctx, dialogListBean);
        homeTypeImageDialog.setOnDisMissClickListener(new OnDialogButtonClickListener() {
            @Override
            public void onOKClick() {
                // The isShowing check turns a second click after dismissal into a no-op, so the
                // queue moves forward only once per popup.
                if (homeTypeImageDialog != null && homeTypeImageDialog.isShowing()) {
                    homeTypeImageDialog.dismiss();
                    homeTypeImageDialog = null;
                    logicDialogShow(dialogList);
                }
            }

            @Override
            public void onDetail() {
                if (homeTypeImageDialog != null && homeTypeImageDialog.isShowing()) {
                    homeTypeImageDialog.dismiss();
                    homeTypeImageDialog = null;
                    // The queue moves on before the click is traced. The trace still uses
                    // dialogListBean, the entry of the popup that was just closed.
                    logicDialogShow(dialogList);
                }
                //点击前去办理 自建trace
                EventTraceData eventTraceData =
                        new EventTraceData().setEventName("ClickGoNow")
                                .initClpTrace()
                                .addProperty("campaignId", dialogListBean.getCampaignId())
                                .addProperty("campaignCode", dialogListBean.getCampaignCode())
                                .addProperty("projectCode", dialogListBean.getProjectCode())
                                .addProperty("batchId", dialogListBean.getBatchId())
                                .addProperty("modelCode", dialogListBean.getModelCode())
                                .addProperty("modelName", dialogListBean.getModelName())
                                .addProperty("touchChannel", dialogListBean.getAdviceCode());
                IWEventTrace.getInstance().trace(eventTraceData);
            }

            @Override
            public void onDisMissClick() {
                if (homeTypeImageDialog != null && homeTypeImageDialog.isShowing()) {
                    homeTypeImageDialog.dismiss();
                    homeTypeImageDialog = null;
                    logicDialogShow(dialogList);
                }
            }

            @Override
            public void onEventTrack(HashMap hashMap) {
                if (onDialogClickListener != null) {
                    // homeTypeImageDialog may already be null here if the popup was closed before
                    // this callback fired.
                    onDialogClickListener.onEventTrack(homeTypeImageDialog, hashMap);
                }
            }
        });
        // An impression event with the same campaign fields as the click trace is recorded each
        // time a popup is shown.
        homeTypeImageDialog.show();
        //猜你喜欢 自建trace
        EventTraceData eventTraceData =
                new EventTraceData().setEventName("GuessYouLike")
                        .initClpTrace()
                        .addProperty("campaignId", dialogListBean.getCampaignId())
                        .addProperty("campaignCode", dialogListBean.getCampaignCode())
                        .addProperty("projectCode", dialogListBean.getProjectCode())
                        .addProperty("batchId", dialogListBean.getBatchId())
                        .addProperty("modelCode", dialogListBean.getModelCode())
                        .addProperty("modelName", dialogListBean.getModelName())
                        .addProperty("touchChannel", dialogListBean.getAdviceCode());
        IWEventTrace.getInstance().trace(eventTraceData);
    }

    /**
     * 弹窗逻辑
     */
    private synchronized void logicDialogShow(List<QryMrkContactsResp.SubsMrkContactDtosDTO> dialogData) {
        // If the activity is gone, nothing happens and the queue stays as it is.
        if (ctx != null && !isDestroy(unwrap(ctx))) {
            if (dialogData != null && dialogData.size() > 0) {
                LogUtils.d("getMccmDialogs " + " 开始弹窗");
                QryMrkContactsResp.SubsMrkContactDtosDTO onlyData = dialogData.get(0);
                //"2": 网页，其他: 图片
                if ("2".equals(onlyData.getCreativeType())) {
                    // For example, a site value S and a creative code "a b" give S +
                    // "?code=a%20b&source=APP", because Uri.encode escapes the space.
                    String url = onlyData.getMccmWebSite() + "?code=" + Uri.encode(onlyData.getCreativeCode()) + "&source=APP";
                    WebViewDialog webViewDialog = new WebViewDialog(ctx, url);
                    // A web entry gets no callback into this class, so the next entry waits for a
                    // later call to logicDialogShow.
                    webViewDialog.show();
                } else {
                    showMccmDialog(onlyData);
                }
                // The head is removed once it is shown, whatever its type, so the next call moves
                // on to the following entry.
                dialogList.remove(0);
            } else {
                // Reached when the last queued entry has been shown and closed, or when the method
                // is called with an empty list.
                if (onDialogClickListener != null) {
                    onDialogClickListener.onDialogShowFinish();
                }
            }
        }
    }

    /**
     * Only stops polling; a popup that is already showing and the queued entries are left alone.
     */
    public void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
            LogUtils.d("getMccmDialogs " + "页面不显示  停止轮询");
        }
    }

}
