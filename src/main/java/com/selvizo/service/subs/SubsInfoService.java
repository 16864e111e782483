/*
 * Keeps the signed-in customer's subscriptions and the selected one, filled from network calls and
 * mirrored into shared preferences so that a restart can restore them. A full refresh runs in this
 * order: a current-info query, then the subscription list (plain or online, chosen by the raw
 * properties resource), then a default selection, then a detail query. Detail results are cached
 * by both number and subs id. With relType "F" the list step is skipped and the single detail
 * becomes the whole list. The selection is also pushed into the CEEUserInfoManage singleton,
 * results reach callers through OnSubsChangeListener and EventBus, and linkedQueue holds a tag for
 * each request in flight.
 */
package com.selvizo.service.subs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.clpservice.user.R;
import com.selvizo.repository.personas.entity.request.CurrentInfoReq;
import com.selvizo.repository.personas.entity.response.CurrentInfoResp;
import com.selvizo.repository.personas.repository.PersonasRepository;
import com.selvizo.repository.subs.entity.request.SubsListReq;
import com.selvizo.repository.subs.entity.request.SubsReq;
import com.selvizo.repository.subs.entity.response.SubsBundleList;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.entity.response.SubsListResp;
import com.selvizo.repository.subs.entity.response.SubsOnlineListResp;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.service.base.IWhaleApplication;
import com.selvizo.service.base.IWhaleService;
import com.selvizo.service.base.ServeCallback;
import com.selvizo.service.module.ServiceModule;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.user.CachedSubsList;
import com.selvizo.service.user.UserService;
import com.selvizo.widgetbusiness.propertybean.SubsInfoCardBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Of the service hooks, only onApplicationCreate and logout do any work here; both serve overloads
 * return false for every method name.
 */
public class SubsInfoService implements IWhaleService {
    private Context context;

    /**
     * Flat list of every selectable subscription. In the online path it also holds the bundle head
     * entries, and with relType F saveSubsDetail cuts it down to the selection alone.
     */
    private CopyOnWriteArrayList<SubsDetail> subsList = new CopyOnWriteArrayList<>();
    /**
     * One inner list per display group: a bundle's head entry, if it has one, followed by its
     * members, or a single standalone subscription.
     */
    private CopyOnWriteArrayList<List<SubsDetail>> subsOnlineList = new CopyOnWriteArrayList<>();
    /**
     * Parallel to subsOnlineList in the online path, with one SubsFoldBundleDetail or
     * SubsFoldDetail per group; the plain list path clears it and adds nothing.
     */
    private CopyOnWriteArrayList<Object> subsFoldBundleList = new CopyOnWriteArrayList<>();
    /**
     * Starts as a blank object (no subs id) rather than null; getSelectionSubs treats a null or
     * zero subs id as not yet loaded.
     */
    private SubsDetail selectionSubs = new SubsDetail();
    /**
     * Detail responses are stored twice, keyed by number and by String.valueOf(subsId), and both
     * keys point at the same object. A hit lets a selection skip the network. Each processed list
     * response empties it.
     */
    private HashMap<String, SubsDetail> cachedSubs = new HashMap<>();
    /**
     * Tags of requests in flight ("sub_list", "sub_detail", "current_info"). Each add is matched
     * by a remove in both the success and the error callback, and remove takes out one occurrence,
     * so overlapping requests with the same tag each clear their own entry.
     */
    private LinkedBlockingQueue<String> linkedQueue = new LinkedBlockingQueue<>();
    /**
     * Loaded from the raw service resource; its subsListPath entry picks the list endpoint in
     * forceQuerySubsList.
     */
    private Properties property;

    @Override
    public boolean serve(Context src, String method, Bundle bundle) {
        return false;
    }

    @Override
    public boolean serve(Context src, String method, Bundle bundle, ServeCallback callback) {
        return false;
    }

    @Override
    public void logout() {
        clearData();
    }


    @Override
    public void onApplicationCreate(IWhaleApplication iwApplication) {
        this.context = iwApplication.getApplication();
        // Config must be loaded before any list query runs, because forceQuerySubsList reads
        // property.
        loadConfig();
        // A session is restored only with a token, a customer code or id, and auto-login on.
        // Otherwise the service starts empty, and clearData also blanks the persisted list and
        // detail.
        if (!TextUtils.isEmpty(CEEUserInfoManage.getInstance().getToken())
                && (!TextUtils.isEmpty(CEEUserInfoManage.getInstance().getCustCode())
                || !TextUtils.isEmpty(CEEUserInfoManage.getInstance().getCustId()))
                && CEEUserInfoManage.getInstance().isAutoLogin()) {
            loginByLocal();
        } else {
            clearData();
        }
    }

    /**
     * 如果登陆成功，串行重新获取下个人信息 和 网络列表
     */
    public void loginByLocal() {
        // The list must be restored before the detail. processCachedSubsDetail calls
        // saveSubsDetail, which with relType F replaces subsList with the selection alone, and
        // restoring the list afterwards would undo that.
        processCachedSubsList();
        processCachedSubsDetail();
        // This current-info call is keyed by the restored selection's number. Only its success
        // starts the network refresh of list and detail, inside queryCurrentInfo.
        forceQueryCurrentInfo(getSelectionSubs().getAccNbr());
        // GA login is reported through the user service only when one is registered under "user".
        UserService service = (UserService) ServiceModule.getService("user");
        if (service != null) {
            service.reportGaLogin();
        }
    }

    @Override
    public void onApplicationDestroy(IWhaleApplication iwApplication) {

    }

    @Override
    public void onApplicationOnBackground(Activity activity) {

    }

    @Override
    public void onApplicationOnForeground(Activity activity) {

    }

    @Override
    public void onApplicationExit(IWhaleApplication iwApplication) {

    }

    /**
     * Reads key=value pairs from the raw service resource. On an IOException the properties may be
     * empty or partial; a missing subsListPath then makes forceQuerySubsList use the plain
     * endpoint.
     */
    private void loadConfig() {
        property = new Properties();
        InputStream in = null;
        try {
            in = Utils.getApp().getResources().openRawResource(R.raw.service);
            property.load(in);
        } catch (IOException e) {
            LogUtils.d("Upgrade", "no service.properties");
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    public void clearData() {
        // Only the selection, the detail cache and the flat list are reset here; the group and
        // fold lists keep their contents until the next list response replaces them.
        selectionSubs = new SubsDetail();
        cachedSubs.clear();
        subsList.clear();
        IWSp.with().put("sp_cached_subs_list", "");
        IWSp.with().put("sp_cached_subs_detail", "");
    }

    /**
     * 强制更新可选号码列表
     */
    public void forceRefreshSubsInfo() {
        // Runs in non-login mode with no listener. The list response still picks a default and
        // fetches its detail, but no callback fires and no event is posted.
        forceQuerySubsList(false, null);
    }

    /**
     * 强制更新可选号码列表
     * 自动更新详情
     */
    private void forceRefreshSubsInfo4Init(OnSubsChangeListener subsChange) {
        // The current-info callbacks use this to start the refresh after login.
        forceRefreshSubsInfo(subsChange);
    }

    /**
     * [处理]强制更新可选号码列表
     * 同步更新详情
     */
    public void forceRefreshSubsInfo(OnSubsChangeListener subsChange) {
        // relType comes from the global theme property. "F" is handled as a single subscription
        // fetched as a detail only; any other value lists all subscriptions first, in login mode.
        String relType = IWProperty.t("global", GlobalBean.class).getRelType();
        if (TextUtils.equals(relType, "F")) {
            LogUtils.d(this, "individual type F, query subs detail");
            querySubsDetail(subsChange);
        } else {
            LogUtils.d(this, "individual type not F, query subs list");
            forceQuerySubsList(true, subsChange);
        }
    }

    /**
     * 强制更新可选号码列表
     * 同步更新详情
     */
    public void forceRefreshSubsInfoForSubscription(OnSubsChangeListener subsChange) {
        String relType = IWProperty.t("global", GlobalBean.class).getRelType();
        if (TextUtils.equals(relType, "F")) {
            LogUtils.d(this, "individual type F, query subs detail");
            querySubsDetail(subsChange);
        } else {
            LogUtils.d(this, "individual type not F, query subs list");
            SubsInfoCardBean subsInfoCardBean = IWProperty.t("subsInfoCard", SubsInfoCardBean.class);
            // If the info card is absent or cannot switch subscriptions, the detail cache is
            // dropped. querySubsDetail then goes to the network for the number held in
            // CEEUserInfoManage instead of reusing a cached entry.
            if(subsInfoCardBean != null && subsInfoCardBean.isCanSwitchSubs()) {
                forceQuerySubsList(true, subsChange);
            }else{
                cachedSubs.clear();
                querySubsDetail(subsChange);
            }
        }
    }

    public void querySubsInfo4Login(OnSubsChangeListener subsChange) {
        // Same branching as forceRefreshSubsInfo(OnSubsChangeListener).
        String relType = IWProperty.t("global", GlobalBean.class).getRelType();
        if (TextUtils.equals(relType, "F")) {
            LogUtils.d(this, "individual type F, query subs detail");
            querySubsDetail(subsChange);
        } else {
            LogUtils.d(this, "individual type not F, query subs list");
            forceQuerySubsList(true, subsChange);
        }
    }

    private void saveSubsDetail() {
        // The selection name is stored as String.valueOf(subsId), the key that
        // processSubsListFilter matches against on the next list load. The JSON copy is what
        // getSelectionSubs and processCachedSubsDetail restore from.
        IWSp.with().put("sp_account_selection_name", String.valueOf(selectionSubs.getSubsId()));
        IWSp.with().put("sp_cached_subs_detail", JsonUtils.toJson(selectionSubs));
        CEEUserInfoManage.getInstance().setPaidFlag(selectionSubs.getPaidFlag());
        String relType = IWProperty.t("global", GlobalBean.class).getRelType();
        // With relType F the selection becomes the whole list. subsList holds only the selection,
        // and subsOnlineList gets the subsList object itself as its single group, so later changes
        // to subsList also show in that group.
        if (TextUtils.equals(relType, "F")) {
            subsList.clear();
            subsOnlineList.clear();
            subsList.add(selectionSubs);
            subsOnlineList.add(subsList);
        }
    }

    private void processSubsListFilter() {
        // With nothing to pick from, the current selection is left as it is and nothing is saved.
        if (subsList.isEmpty()) {
            return;
        }
        SubsDetail defaultTarget = null;
        // The wanted id is the persisted selection name if there is one, otherwise the subs id
        // held in CEEUserInfoManage.
        String selectionSubsName = IWSp.with().getString("sp_account_selection_name");
        if (StringUtils.isEmpty(selectionSubsName)) {
            selectionSubsName = CEEUserInfoManage.getInstance().getSubsId();
        }
        String lastInputNumber = IWSp.with().getString("sp_login_last_input_number");
        // With neither id known, this counts as a first login. The last number typed at login,
        // stored by packageCurrentInfo, is then matched against accNbr instead of matching subs
        // ids.
        boolean isLoginFirst = TextUtils.isEmpty(selectionSubsName);

        // Example: a saved name "1002" with entries whose subs ids are 1001 and 1002 selects the
        // second entry. If no entry matches, the first entry is used.
        for (SubsDetail subsDetail : subsList) {
            if (isLoginFirst && TextUtils.equals(lastInputNumber, String.valueOf(subsDetail.getAccNbr()))) {
                defaultTarget = subsDetail;
                break;
            }

            if (!isLoginFirst && TextUtils.equals(selectionSubsName, String.valueOf(subsDetail.getSubsId()))) {
                defaultTarget = subsDetail;
                break;
            }
        }

        if (defaultTarget == null) {
            defaultTarget = subsList.get(0);
        }

        selectionSubs = defaultTarget;

        // The chosen entry's subs id and number become the user-info values. The account id is
        // overwritten only when the entry has a nonzero default account id, so a null or zero
        // keeps the previous one.
        CEEUserInfoManage.getInstance().setSubsId(String.valueOf(selectionSubs.getSubsId()));
        CEEUserInfoManage.getInstance().setAccNbr(selectionSubs.getAccNbr());
        if (selectionSubs.getDefaultAcctId() != null && selectionSubs.getDefaultAcctId() != 0L) {
            CEEUserInfoManage.getInstance().setAcctId(String.valueOf(selectionSubs.getDefaultAcctId()));
        }
        saveSubsDetail();
    }

    public void queryTargetSubsDetail(String targetAccNbr, OnSubsChangeListener subsChange) {
        // Looks up the given number with no event. The request's subs id still comes from the
        // current selection.
        querySelectionSubsDetail(targetAccNbr, "", subsChange);
    }

    private void querySelectionSubsDetail(String targetAccNbr, OnSubsChangeListener subsChange) {
        // Despite the parameter name, the string is passed on as the event, and the number queried
        // is the current selection's own.
        querySelectionSubsDetail(selectionSubs.getAccNbr(), targetAccNbr, subsChange);
    }

    private void querySubsDetail(OnSubsChangeListener subsChange) {
        // Unlike the other selection lookups, this one is keyed by the number and subs id held in
        // CEEUserInfoManage, not by selectionSubs.
        String accNbr = CEEUserInfoManage.getInstance().getAccNbr();
        String subsId = CEEUserInfoManage.getInstance().getSubsId();

        // A cached detail for that number is reused, persisted and reported to the listener
        // without any request.
        if (cachedSubs.containsKey(accNbr)) {
            selectionSubs = cachedSubs.get(accNbr);
            saveSubsDetail();
            notificationSubs("", subsChange);
            return;
        }

        linkedQueue.add("sub_detail");
        SubsReq req = new SubsReq();
        req.setAccNbr(accNbr);
        req.setSubsId(subsId);
        req.setScopes("subsRelaList");
        SubsRepository.getRepository().querySubsDetail(req, new BaseResp.CallBack<SubsDetail>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> baseResp) {
                linkedQueue.remove("sub_detail");
                if (baseResp.isSuccess() && baseResp.getData() != null){
                    // The response may leave fields blank: empty text, the literal text "null", or
                    // a null or zero id. Each such field falls back to the value in selectionSubs
                    // as it stands when the response arrives. Example: a response with subsId 0
                    // after a selection with subsId 1001 ends with 1001.
                    String selectionAccNbr = selectionSubs.getAccNbr();
                    String defaultAcctNbr = selectionSubs.getDefaultAcctNbr();
                    Long subsId1 = selectionSubs.getSubsId();
                    Long custId = selectionSubs.getCustId();
                    Long defaultAcctId = selectionSubs.getDefaultAcctId();
                    selectionSubs = baseResp.getData();
                    if(TextUtils.isEmpty(selectionSubs.getAccNbr()) || TextUtils.equals("null", selectionSubs.getAccNbr())){
                        selectionSubs.setAccNbr(selectionAccNbr);
                    }

                    if(TextUtils.isEmpty(selectionSubs.getDefaultAcctNbr()) || TextUtils.equals("null", selectionSubs.getDefaultAcctNbr())){
                        selectionSubs.setDefaultAcctNbr(defaultAcctNbr);
                    }

                    if(selectionSubs.getSubsId() == null || selectionSubs.getSubsId() == 0L){
                        selectionSubs.setSubsId(subsId1);
                    }

                    if(selectionSubs.getCustId() == null || selectionSubs.getCustId() == 0L){
                        selectionSubs.setCustId(custId);
                    }

                    if(selectionSubs.getDefaultAcctId() == null || selectionSubs.getDefaultAcctId() == 0L){
                        selectionSubs.setDefaultAcctId(defaultAcctId);
                    }

                    // The merged detail is pushed into the user-info store before it is cached and
                    // saved, so both hold the same subs id and number.
                    CEEUserInfoManage.getInstance().setSubsId(String.valueOf(selectionSubs.getSubsId()));
                    CEEUserInfoManage.getInstance().setAccNbr(selectionSubs.getAccNbr());
                    if (selectionSubs.getDefaultAcctId() != null && selectionSubs.getDefaultAcctId() != 0L) {
                        CEEUserInfoManage.getInstance().setAcctId(String.valueOf(selectionSubs.getDefaultAcctId()));
                    }
                    // It is cached under both keys, so a later switch by number or by subs id can
                    // hit it.
                    cachedSubs.put(selectionSubs.getAccNbr(), selectionSubs);
                    cachedSubs.put(String.valueOf(selectionSubs.getSubsId()), selectionSubs);

                    saveSubsDetail();
                    // No event is posted on this path; only the listener is told.
                    notificationSubs("", subsChange);
                } else if(subsChange != null){
                    // On a failed or empty response the listener gets a new SubsDetail with only
                    // the server's error message set; the selection and the cache are unchanged.
                    SubsDetail errMsg = new SubsDetail();
                    errMsg.setErrorMsg(baseResp.getResultMsg());
                    subsChange.onChangeDone(errMsg);
                }
            }

            @Override
            public void onError(BaseResp<SubsDetail> baseResp) {
                linkedQueue.remove("sub_detail");
                if(subsChange != null){
                    SubsDetail errMsg = new SubsDetail();
                    errMsg.setErrorMsg(baseResp.getResultMsg());
                    subsChange.onChangeDone(errMsg);
                }
            }
        });
    }


    public void querySelectionSubsDetailNotSaveSubsInfo(String accNbr, OnSubsChangeListener subsChange) {
        // Fetches a detail for any number and hands it straight to the listener. The selection,
        // cache, preferences and user info are left untouched. The subs id sent is the current
        // selection's.
        linkedQueue.add("sub_detail");
        SubsReq req = new SubsReq();
        req.setAccNbr(accNbr);
        req.setSubsId(String.valueOf(selectionSubs.getSubsId()));
        req.setScopes("subsRelaList");
        SubsRepository.getRepository().querySubsDetail(req, new BaseResp.CallBack<SubsDetail>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> baseResp) {
                linkedQueue.remove("sub_detail");
                if (baseResp.isSuccess() && baseResp.getData() != null){
                    // With a null listener the fetched detail is dropped.
                    if(subsChange != null)subsChange.onChangeDone(baseResp.getData());
                } else if(subsChange != null){
                    SubsDetail errMsg = new SubsDetail();
                    errMsg.setErrorMsg(baseResp.getResultMsg());
                    subsChange.onChangeDone(errMsg);
                }
            }

            @Override
            public void onError(BaseResp<SubsDetail> baseResp) {
                linkedQueue.remove("sub_detail");
                if(subsChange != null){
                    SubsDetail errMsg = new SubsDetail();
                    errMsg.setErrorMsg(baseResp.getResultMsg());
                    subsChange.onChangeDone(errMsg);
                }
            }
        });
    }

    public void querySelectionSubsDetailNotSaveSubsInfo(String accNbr, String subsId, OnSubsChangeListener subsChange) {
        // Same as the two-argument form, but the caller supplies the subs id.
        linkedQueue.add("sub_detail");
        SubsReq req = new SubsReq();
        req.setAccNbr(accNbr);
        req.setSubsId(subsId);
        req.setScopes("subsRelaList");
        SubsRepository.getRepository().querySubsDetail(req, new BaseResp.CallBack<SubsDetail>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> baseResp) {
                linkedQueue.remove("sub_detail");
                if (baseResp.isSuccess() && baseResp.getData() != null){
                    if(subsChange != null)subsChange.onChangeDone(baseResp.getData());
                } else if(subsChange != null){
                    SubsDetail errMsg = new SubsDetail();
                    errMsg.setErrorMsg(baseResp.getResultMsg());
                    subsChange.onChangeDone(errMsg);
                }
            }

            @Override
            public void onError(BaseResp<SubsDetail> baseResp) {
                linkedQueue.remove("sub_detail");
                if(subsChange != null){
                    SubsDetail errMsg = new SubsDetail();
                    errMsg.setErrorMsg(baseResp.getResultMsg());
                    subsChange.onChangeDone(errMsg);
                }
            }
        });
    }

    private void querySelectionSubsDetail(String targetAccNbr, String event, OnSubsChangeListener subsChange) {
        String accNbr = targetAccNbr;

        // A cache hit is reused without a request. It sets the account id, then persists and
        // reports, posting the event if one was given.
        if (cachedSubs.containsKey(accNbr)) {
            selectionSubs = cachedSubs.get(accNbr);
            if (selectionSubs.getDefaultAcctId() != null && selectionSubs.getDefaultAcctId() != 0L) {
                CEEUserInfoManage.getInstance().setAcctId(String.valueOf(selectionSubs.getDefaultAcctId()));
            }
            saveSubsDetail();
            notificationSubs(event, subsChange);
            return;
        }

        // On a miss, the request pairs the target number with the current selection's subs id.
        // switchSubs sets selectionSubs to the target just before it calls here, so on that path
        // both belong to the same subscription.
        linkedQueue.add("sub_detail");
        SubsReq req = new SubsReq();
        req.setAccNbr(accNbr);
        req.setSubsId(String.valueOf(selectionSubs.getSubsId()));
        req.setScopes("subsRelaList");
        SubsRepository.getRepository().querySubsDetail(req, new BaseResp.CallBack<SubsDetail>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> baseResp) {
                linkedQueue.remove("sub_detail");
                if (baseResp.isSuccess() && baseResp.getData() != null){
                    // Blank fields fall back to the previous selection, the same way as in
                    // querySubsDetail. Unlike there, only the account id is written to the
                    // user-info store.
                    String selectionAccNbr = selectionSubs.getAccNbr();
                    String defaultAcctNbr = selectionSubs.getDefaultAcctNbr();
                    Long subsId = selectionSubs.getSubsId();
                    Long custId = selectionSubs.getCustId();
                    Long defaultAcctId = selectionSubs.getDefaultAcctId();
                    selectionSubs = baseResp.getData();
                    if(TextUtils.isEmpty(selectionSubs.getAccNbr()) || TextUtils.equals("null", selectionSubs.getAccNbr())){
                        selectionSubs.setAccNbr(selectionAccNbr);
                    }

                    if(TextUtils.isEmpty(selectionSubs.getDefaultAcctNbr()) || TextUtils.equals("null", selectionSubs.getDefaultAcctNbr())){
                        selectionSubs.setDefaultAcctNbr(defaultAcctNbr);
                    }

                    if(selectionSubs.getSubsId() == null || selectionSubs.getSubsId() == 0L){
                        selectionSubs.setSubsId(subsId);
                    }

                    if(selectionSubs.getCustId() == null || selectionSubs.getCustId() == 0L){
                        selectionSubs.setCustId(custId);
                    }

                    if(selectionSubs.getDefaultAcctId() == null || selectionSubs.getDefaultAcctId() == 0L){
                        selectionSubs.setDefaultAcctId(defaultAcctId);
                    }
                    // The account id follows the selected number, as on the other selection paths.
                    if (selectionSubs.getDefaultAcctId() != null && selectionSubs.getDefaultAcctId() != 0L) {
                        CEEUserInfoManage.getInstance().setAcctId(String.valueOf(selectionSubs.getDefaultAcctId()));
                    }

                    cachedSubs.put(selectionSubs.getAccNbr(), selectionSubs);
                    cachedSubs.put(String.valueOf(selectionSubs.getSubsId()), selectionSubs);

                    saveSubsDetail();
                    // This path forwards the event, so a switch with "EVENT_SUBS_CHANGE" ends in a
                    // sticky post.
                    notificationSubs(event, subsChange);
                } else if(subsChange != null){
                    SubsDetail errMsg = new SubsDetail();
                    errMsg.setErrorMsg(baseResp.getResultMsg());
                    subsChange.onChangeDone(errMsg);
                }
            }

            @Override
            public void onError(BaseResp<SubsDetail> baseResp) {
                linkedQueue.remove("sub_detail");
                if(subsChange != null){
                    SubsDetail errMsg = new SubsDetail();
                    errMsg.setErrorMsg(baseResp.getResultMsg());
                    subsChange.onChangeDone(errMsg);
                }
            }
        });
    }

    public SubsDetail getSelectionSubs() {
        // A blank selection (null or zero subs id) is refilled from the persisted JSON. If that
        // JSON is empty the blank object is returned; if it cannot be parsed, a new blank object
        // replaces it, so a failed parse does not leave the field null.
        if (selectionSubs.getSubsId() == null || selectionSubs.getSubsId() == 0L) {
            String subsDetail = IWSp.with().getString("sp_cached_subs_detail");
            if (TextUtils.isEmpty(subsDetail)) {
                return selectionSubs;
            }

            selectionSubs = JsonUtils.fromJson(subsDetail, SubsDetail.class);
            if (selectionSubs == null) {
                selectionSubs = new SubsDetail();
            }
        }
        return selectionSubs;
    }

    public CopyOnWriteArrayList<SubsDetail> getSubsList() {
        // Returns the live list, not a copy; as a CopyOnWriteArrayList it can be iterated while a
        // refresh replaces its contents.
        return subsList;
    }

    public boolean hasMultipleSubs() {
        // In the online path the count includes bundle head entries, so one bundle with one member
        // already counts as more than one.
        return getSubsList().size() > 1;
    }

    public CopyOnWriteArrayList<List<SubsDetail>> getSubsOnlineList() {
        return subsOnlineList;
    }

    public CopyOnWriteArrayList<Object> getSubsFoldBundleList() {
        return subsFoldBundleList;
    }

    public void switchSubs4Event(String accNbr, String event, OnSubsChangeListener subsChange) {
        // All the public switch overloads end in switchSubs or switchSubs4SubsID; an empty event
        // means no EventBus post.
        switchSubs(accNbr, event, subsChange);
    }

    public void switchSubs4Event(String accNbr, String event) {
        switchSubs(accNbr, event, null);
    }

    public void switchSubs(String accNbr) {
        switchSubs(accNbr, "", null);
    }

    public void switchSubs(String accNbr, OnSubsChangeListener subsChange) {
        switchSubs(accNbr, "", subsChange);
    }

    public void switchSubs4SubsId4Event(String subsId, String event) {
        switchSubs4SubsID(subsId, event, null);
    }

    public void switchSubs4SubsId(String subsId) {
        switchSubs4SubsID(subsId, "", null);
    }

    public void switchSubs4SubsId(String subsId, OnSubsChangeListener subsChange) {
        switchSubs4SubsID(subsId, "", subsChange);
    }

    /**
     * Switches by number and returns at once. The first list entry with that number is taken, and
     * its cached detail is preferred. The current-info call for it must succeed before
     * selectionSubs changes and the detail query runs. If current info fails, the selection stays
     * and the listener gets no call; if no entry matches, the listener gets null right away.
     */
    private void switchSubs(final String accNbr, final String event, OnSubsChangeListener subsChange) {
        for (SubsDetail subsDetail : subsList) {
            if (!TextUtils.equals(accNbr, subsDetail.getAccNbr())) {
                continue;
            }
            SubsDetail tmpDetail = null;
            // A cached detail from an earlier detail query is used when there is one; otherwise
            // the list entry itself is used.
            if (!cachedSubs.containsKey(accNbr)) {
                for (SubsDetail tmpSubsDetail : subsList) {
                    if (TextUtils.equals(accNbr, tmpSubsDetail.getAccNbr())) {
                        tmpDetail = tmpSubsDetail;
                        break;
                    }
                }
            } else {
                tmpDetail = cachedSubs.get(accNbr);
            }

            if (tmpDetail == null) {
                LogUtils.d("UserService Switch Subs", "please select valid number");
                return;
            }
            final SubsDetail finalTmpDetail = tmpDetail;

            forceQueryCurrentInfoOnly(tmpDetail.getAccNbr(), new OnCurrentInfoListener() {
                @Override
                public void onResult(boolean isSuccess) {
                    if (isSuccess) {
                        // The selection changes only here, so querySelectionSubsDetail sends this
                        // entry's subs id together with its number.
                        selectionSubs = finalTmpDetail;
                        querySelectionSubsDetail(event, subsChange);
                    }
                }
            });
            return;
        }
        if(subsChange != null)subsChange.onChangeDone(null);
        LogUtils.d("UserService Switch Subs", "please select valid number");
    }

    /**
     * Same as switchSubs, but entries are matched on String.valueOf(subsId); the cache is still
     * looked up by the matched entry's number.
     */
    private synchronized void switchSubs4SubsID(final String targetSubsID, final String event, OnSubsChangeListener subsChange) {
        for (SubsDetail subsDetail : subsList) {
            if (!TextUtils.equals(targetSubsID, String.valueOf(subsDetail.getSubsId()))) {
                continue;
            }
            String accNbr = subsDetail.getAccNbr();
            SubsDetail tmpDetail = null;

            if (!cachedSubs.containsKey(accNbr)) {
                for (SubsDetail tmpSubsDetail : subsList) {
                    if (TextUtils.equals(targetSubsID, String.valueOf(tmpSubsDetail.getSubsId()))) {
                        tmpDetail = tmpSubsDetail;
                        break;
                    }
                }
            } else {
                tmpDetail = cachedSubs.get(accNbr);
            }

            if (tmpDetail == null) {
                LogUtils.d("UserService Switch Subs", "please select valid number");
                return;
            }

            final SubsDetail finalTmpDetail = tmpDetail;

            forceQueryCurrentInfoOnly(tmpDetail.getAccNbr(), new OnCurrentInfoListener() {
                @Override
                public void onResult(boolean isSuccess) {
                    if (isSuccess) {
                        selectionSubs = finalTmpDetail;
                        querySelectionSubsDetail(event, subsChange);
                    }
                }
            });
            return;
        }
        if(subsChange != null)subsChange.onChangeDone(null);
        LogUtils.d("UserService Switch Subs", "please select valid number");
    }

    /**
     * Rebuilds the groups, fold entries and flat list from an online response, then selects a
     * default and fetches its detail.
     */
    private void processSubsOnLineListResp(SubsOnlineListResp subsOnlineListResp, boolean isLogin, final OnSubsChangeListener subsChangeListener) {
        this.subsOnlineList.clear();
        this.cachedSubs.clear();
        this.subsFoldBundleList.clear();
        if(subsOnlineListResp.getBundleSubsList() != null && !subsOnlineListResp.getBundleSubsList().isEmpty()) {
            List<SubsBundleList> bundleSubsLists = subsOnlineListResp.getBundleSubsList();
            int size = bundleSubsLists.size();
            for (int i = 0; i < size; i++) {
                SubsBundleList subsBundleList = bundleSubsLists.get(i);
                // A bundle without members is skipped entirely, including its head entry.
                if(subsBundleList.getSubsList() == null || subsBundleList.getSubsList().isEmpty()) {
                    continue;
                }
                List<SubsDetail> subsOnlineList = new ArrayList<>();
                SubsFoldBundleDetail subsFoldBundleDetail = null;
                // A bundle gets a head entry only when it has a bundle number and its type is not
                // "FSP". The head is a SubsFoldBundleDetail carrying the bundle's number, type,
                // offer name and subs id (0 if that does not parse), and it goes first in the
                // group.
                if(!TextUtils.isEmpty(subsBundleList.getBundleAccNbr()) && !TextUtils.equals("FSP", subsBundleList.getBundleType())){
                    subsFoldBundleDetail = new SubsFoldBundleDetail();
                    subsFoldBundleDetail.setBundleSubs(true);
                    subsFoldBundleDetail.setBundleType(subsBundleList.getBundleType());
                    subsFoldBundleDetail.setAccNbr(subsBundleList.getBundleAccNbr());
                    subsFoldBundleDetail.setOfferName(subsBundleList.getBundleOfferName());
                    subsFoldBundleDetail.setSubsId(ParseNumberUtils.parseLong(subsBundleList.getBundleSubsId(), 0L));
                    subsOnlineList.add(subsFoldBundleDetail);
                }

                // The fold entry always holds the bundle's members; it is a bundle entry only when
                // a head was made.
                if(subsFoldBundleDetail != null) {
                    subsFoldBundleDetail.setSubsDetails(subsBundleList.getSubsList());
                    subsFoldBundleList.add(subsFoldBundleDetail);
                }else{
                    SubsFoldDetail subsFoldDetail = new SubsFoldDetail();
                    subsFoldDetail.setSubsDetails(subsBundleList.getSubsList());
                    subsFoldBundleList.add(subsFoldDetail);
                }
                subsOnlineList.addAll(subsBundleList.getSubsList());
                this.subsOnlineList.add(subsOnlineList);
            }
        }
        // Each standalone subscription becomes a one-entry group with its own SubsFoldDetail.
        List<SubsDetail> subsList = subsOnlineListResp.getSubsList();
        if (subsList != null && !subsList.isEmpty()) {
            int size = subsList.size();
            for (int i = 0; i < size; i++) {
                List<SubsDetail> subsOnlineList = new ArrayList<>();
                subsOnlineList.add(subsList.get(i));
                this.subsOnlineList.add(subsOnlineList);
                SubsFoldDetail subsFoldBundleDetail = new SubsFoldDetail();
                subsFoldBundleDetail.setSubsDetails(subsOnlineList);
                subsFoldBundleList.add(subsFoldBundleDetail);
            }
        }
        // Flattening keeps group order and includes head entries, and each entry's role is set in
        // place first. Example: bundle B with members m1 and m2, plus standalone s1, gives groups
        // [[B, m1, m2], [s1]] and subsList [B, m1, m2, s1].
        this.subsList.clear();
        for (List<SubsDetail> subsOnlineList : this.subsOnlineList) {
            for (SubsDetail subsDetail : subsOnlineList)
                processSubsRoleFilter(subsDetail);
            this.subsList.addAll(subsOnlineList);
        }
        cachedSubs.clear();
        CachedSubsList cachedSubsList = new CachedSubsList();
        cachedSubsList.setSubsDetails(this.subsList);
        // Only the flat list is persisted, not the groups; processCachedSubsList restores from it.
        IWSp.with().put("sp_cached_subs_list", JsonUtils.toJson(cachedSubsList));

        // With nothing to select, the listener gets the unchanged selection and no detail query is
        // made.
        if(this.subsList.isEmpty()){
            notificationSubs("", subsChangeListener);
            return;
        }

        processSubsListFilter();
        String key = "";
        if (isLogin) {
            notificationSubs(key, null);
            querySelectionSubsDetail(key, subsChangeListener);
        } else {
            querySelectionSubsDetail(key, subsChangeListener);
        }
    }

    /**
     * Derives subsRole from the service type, paid flag and primary flag. For MOBILE, paid flag
     * "0" gives PREPAID and "1" gives POSTPAID, each with a _PRINCIPAL suffix when the primary
     * flag is "Y"; "2" gives HYBRID whatever the primary flag, and any other value gives NORMAL.
     * BROADBAND, IPTV and FWA map to their own names, and other types map to NORMAL. Example:
     * MOBILE, "1", "Y" gives POSTPAID_PRINCIPAL.
     */
    private void processSubsRoleFilter(SubsDetail subsDetail){
        String serviceTypeCode = subsDetail.getServiceTypeCode();
        String primaryFlag = subsDetail.getPrimaryFlag();
        String paidFlag = subsDetail.getPaidFlag();
        if(TextUtils.equals("MOBILE", serviceTypeCode)){
            if(TextUtils.equals("0", paidFlag)){
                if(TextUtils.equals("Y", primaryFlag)){
                    subsDetail.setSubsRole("PREPAID_PRINCIPAL");
                }else{
                    subsDetail.setSubsRole("PREPAID");
                }
            }else if(TextUtils.equals("1", paidFlag)){
                if(TextUtils.equals("Y", primaryFlag)){
                    subsDetail.setSubsRole("POSTPAID_PRINCIPAL");
                }else{
                    subsDetail.setSubsRole("POSTPAID");
                }
            }else if(TextUtils.equals("2", paidFlag)){
                subsDetail.setSubsRole("HYBRID");
            }else{
                subsDetail.setSubsRole("NORMAL");
            }
        }else if(TextUtils.equals("BROADBAND", serviceTypeCode)){
            subsDetail.setSubsRole("BROADBAND");
        }else if(TextUtils.equals("IPTV", serviceTypeCode)){
            subsDetail.setSubsRole("IPTV");
        }else if(TextUtils.equals("FWA", serviceTypeCode)){
            subsDetail.setSubsRole("FWA");
        }else{
            subsDetail.setSubsRole("NORMAL");
        }
    }

    /**
     * Tells the listener first, then posts the event if one is given. "EVENT_SUBS_CHANGE" is
     * posted sticky, so subscribers registered later still receive the last one; other events are
     * plain posts. An empty event posts nothing.
     */
    private void notificationSubs(String event, OnSubsChangeListener subsChangeListener) {
        if (subsChangeListener != null) {
            subsChangeListener.onChangeDone(selectionSubs);
        }

        if (!TextUtils.isEmpty(event)) {
            EventMessage eventMessage = new EventMessage();
            eventMessage.setEventType(event);
            if (TextUtils.equals("EVENT_SUBS_CHANGE", event)) {
                EventBus.getDefault().postSticky(eventMessage);
            } else {
                EventBus.getDefault().post(eventMessage);
            }
        }
    }

    /**
     * Plain list path: every entry becomes its own group, roles are not derived, and the fold list
     * is left empty.
     */
    private void processSubsListResp(SubsListResp subsListResp, boolean isLogin, final OnSubsChangeListener subsChangeListener) {
        subsOnlineList.clear();
        subsList.clear();
        // The caller only passes a response whose list is non-null and non-empty.
        subsList.addAll(subsListResp.getSubsList());

        for (SubsDetail subsDetail : subsListResp.getSubsList()) {
            List<SubsDetail> subsOnlineList = new ArrayList<>();
            subsOnlineList.add(subsDetail);
            this.subsOnlineList.add(subsOnlineList);
        }

        subsFoldBundleList.clear();
        cachedSubs.clear();
        CachedSubsList cachedSubsList = new CachedSubsList();
        cachedSubsList.setSubsDetails(subsList);
        IWSp.with().put("sp_cached_subs_list", JsonUtils.toJson(cachedSubsList));

        if(subsList.isEmpty()){
            notificationSubs("", subsChangeListener);
            return;
        }

        // From here on the flow matches the online path: pick a default, then fetch its detail
        // with no event.
        processSubsListFilter();
        String key = "";
        if (isLogin) {
            notificationSubs(key, null);
            LogUtils.d(this, "login, subs list success, login success");
            LogUtils.d(this, "login, query subs detail");
            querySelectionSubsDetail(key, subsChangeListener);
        } else {
            querySelectionSubsDetail(key, subsChangeListener);
        }
    }

    /**
     * Loads the list for the customer code and numeric customer id held in CEEUserInfoManage.
     * isLogin is passed through to the response handler. Any failure gives the listener a blank
     * SubsDetail with no error message, and the stored lists stay as they were.
     */
    private void forceQuerySubsList(final boolean isLogin, final OnSubsChangeListener onSubsChangeListener) {
        linkedQueue.add("sub_list");
        SubsListReq req = new SubsListReq();
        req.setCustNbr(CEEUserInfoManage.getInstance().getCustCode());
        req.setCustId(CEEUserInfoManage.getInstance().getLongCustId());

        // A subsListPath of "online" selects the grouped endpoint; any other value, or none,
        // selects the plain one.
        if(TextUtils.equals("online", property.getProperty("subsListPath"))){
            LogUtils.d(this, "login, query online subs list");
            SubsRepository.getRepository().queryOnLineSubsList(req, new BaseResp.CallBack<SubsOnlineListResp>() {
                @Override
                public void onSuccess(BaseResp<SubsOnlineListResp> baseResp) {
                    linkedQueue.remove("sub_list");
                    if (baseResp.isSuccess() && baseResp.getData() != null) {
                        LogUtils.d(this, "login, query online subs list success");
                        processSubsOnLineListResp(baseResp.getData(), isLogin, onSubsChangeListener);
                    } else {
                        LogUtils.d(this, "login, query online subs list error, data is null");
                        if (onSubsChangeListener != null) {
                            onSubsChangeListener.onChangeDone(new SubsDetail());
                        }
                    }
                }

                @Override
                public void onError(BaseResp<SubsOnlineListResp> baseResp) {
                    linkedQueue.remove("sub_list");
                    LogUtils.d("SubsInfoService", "forceQuerySubsList" + baseResp.getResultMsg());
                    if (onSubsChangeListener != null) {
                        onSubsChangeListener.onChangeDone(new SubsDetail());
                    }
                }
            });
        }else{
            LogUtils.d(this, "login, query subs list");
            SubsRepository.getRepository().querySubsList(req, new BaseResp.CallBack<SubsListResp>() {
            @Override
            public void onSuccess(BaseResp<SubsListResp> baseResp) {
                linkedQueue.remove("sub_list");
                // An empty list counts as a failure here. The online path instead accepts an empty
                // response and reports the unchanged selection.
                if (baseResp.isSuccess() && baseResp.getData() != null && baseResp.getData().getSubsList() != null && !baseResp.getData().getSubsList().isEmpty()) {
                    LogUtils.d(this, "login, query subs list success");
                    processSubsListResp(baseResp.getData(), isLogin, onSubsChangeListener);
                } else {
                    LogUtils.d(this, "login, query subs list error, data is null");
                    if (onSubsChangeListener != null) {
                        onSubsChangeListener.onChangeDone(new SubsDetail());
                    }
                }
            }

            @Override
            public void onError(BaseResp<SubsListResp> baseResp) {
                linkedQueue.remove("sub_list");
                LogUtils.d("SubsInfoService", "forceQuerySubsList" + baseResp.getResultMsg());
                if (onSubsChangeListener != null) {
                    onSubsChangeListener.onChangeDone(new SubsDetail());
                }
            }
        });
    }
}

    public void processCachedSubsDetail() {
        // Restores the selection from its persisted JSON, and JSON that cannot be parsed is
        // blanked so it is not tried again. saveSubsDetail then re-syncs the selection name, the
        // paid flag and, with relType F, the lists.
        String dataResp = IWSp.with().getString("sp_cached_subs_detail");
        if (TextUtils.isEmpty(dataResp)) {
            return;
        }
        SubsDetail selectionSubs = JsonUtils.fromJson(dataResp, SubsDetail.class);
        if(selectionSubs == null){
            IWSp.with().put("sp_cached_subs_detail", "");
            return;
        }
        this.selectionSubs = selectionSubs;
        saveSubsDetail();
    }

    public void processCachedSubsList() {
        // Restores only the flat list; the groups and fold entries are rebuilt by the next network
        // response, and the detail cache is not touched. JSON that cannot be parsed is blanked.
        String dataResp = IWSp.with().getString("sp_cached_subs_list");
        if (TextUtils.isEmpty(dataResp)) {
            return;
        }
        CachedSubsList cachedSubsList = JsonUtils.fromJson(dataResp, CachedSubsList.class);
        if(cachedSubsList == null){
            IWSp.with().put("sp_cached_subs_list", "");
            return;
        }
        subsList.clear();
        subsList.addAll(cachedSubsList.getSubsDetails());
    }

    /**
     * force query current info with login account
     */
    public void forceQueryCurrentInfo() {
        // The current-info overloads differ in which request field they fill, the login account or
        // the target number, and send the other as an empty string.
        queryCurrentInfo(CEEUserInfoManage.getInstance().getLoginAccount(), "", null);
    }

    public void forceQueryCurrentInfoOnly(OnCurrentInfoListener listener) {
        queryCurrentInfo(CEEUserInfoManage.getInstance().getLoginAccount(), "", listener);
    }

    public void onBoardingCurrentInfo(OnCurrentInfoListener listener, OnSubsChangeListener subsChangeListener) {
        // Queries by login account and also forwards the result of the following subs refresh.
        onBoardCurrentInfo(CEEUserInfoManage.getInstance().getLoginAccount(), "", listener, subsChangeListener);
    }

    public void forceQueryCurrentInfo(OnCurrentInfoListener listener, OnSubsChangeListener subsChangeListener) {
        // Although it shares the forceQueryCurrentInfo name, this overload goes through
        // onBoardCurrentInfo. It queries the number held in CEEUserInfoManage and also forwards
        // the refresh result.
        onBoardCurrentInfo("", CEEUserInfoManage.getInstance().getAccNbr(), listener, subsChangeListener);
    }

    public void forceQueryCurrentInfo(OnCurrentInfoListener listener) {
        queryCurrentInfo(CEEUserInfoManage.getInstance().getLoginAccount(), "", listener);
    }

    /**
     * force query current info with target account
     */
    public void forceQueryCurrentInfo(String targetAccount) {
        queryCurrentInfo("", targetAccount, null);
    }

    /**
     * force query current info with target account
     */
    public void forceQueryCurrentInfo(String targetAccount, OnCurrentInfoListener listener) {
        queryCurrentInfo("", targetAccount, listener);
    }

    public void forceQueryCurrentInfoOnly(String targetAccount, OnCurrentInfoListener listener) {
        // Stores the current info for one number without starting a subs refresh or tagging
        // linkedQueue; switchSubs uses it to confirm a number before selecting it.
        CurrentInfoReq req = new CurrentInfoReq();
        req.setLoginAccount("");
        req.setCurrentAccNbr(targetAccount);
        PersonasRepository.getRepository().currentInfo(req, new BaseResp.CallBack<CurrentInfoResp>() {
            @Override
            public void onSuccess(BaseResp<CurrentInfoResp> baseResp) {
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    // A successful response without a current number counts as a failure: a toast
                    // is shown and the user info is not updated.
                    if (TextUtils.isEmpty(baseResp.getData().getCurrentAccNbr())) {
                        IWToastUtils.showToast("CurrentAccNbr is null");
                        if(listener != null)listener.onResult(false);
                        return;
                    }
                    packageCurrentInfo(baseResp.getData());
                    if(listener != null)listener.onResult(true);
                    return;
                }
                if(listener != null)listener.onResult(false);
            }

            @Override
            public void onError(BaseResp<CurrentInfoResp> baseResp) {
                if(listener != null)listener.onResult(false);
            }
        });
    }

    public void forceQueryCurrentInfoOnly(String loginAccount, String targetAccount, OnCurrentInfoListener listener) {
        // Same as the version above, but a login account is also sent.
        CurrentInfoReq req = new CurrentInfoReq();
        req.setLoginAccount(loginAccount);
        req.setCurrentAccNbr(targetAccount);
        PersonasRepository.getRepository().currentInfo(req, new BaseResp.CallBack<CurrentInfoResp>() {
            @Override
            public void onSuccess(BaseResp<CurrentInfoResp> baseResp) {
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    if (TextUtils.isEmpty(baseResp.getData().getCurrentAccNbr())) {
                        IWToastUtils.showToast("CurrentAccNbr is null");
                        if(listener != null)listener.onResult(false);
                        return;
                    }
                    packageCurrentInfo(baseResp.getData());
                    if(listener != null)listener.onResult(true);
                    return;
                }
                if(listener != null)listener.onResult(false);
            }

            @Override
            public void onError(BaseResp<CurrentInfoResp> baseResp) {
                if(listener != null)listener.onResult(false);
            }
        });
    }

    private void queryCurrentInfo(String loginAccount, String targetAccount, OnCurrentInfoListener listener) {
        // After the user info is stored, the listener is told of success before the subs refresh
        // starts, so true means only that the user info was updated.
        linkedQueue.add("current_info");
        CurrentInfoReq req = new CurrentInfoReq();
        req.setLoginAccount(loginAccount);
        req.setCurrentAccNbr(targetAccount);
        PersonasRepository.getRepository().currentInfo(req, new BaseResp.CallBack<CurrentInfoResp>() {
            @Override
            public void onSuccess(BaseResp<CurrentInfoResp> baseResp) {
                linkedQueue.remove("current_info");
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    packageCurrentInfo(baseResp.getData());
                    if(listener != null)listener.onResult(true);

                    // The refresh runs only with a token and a customer code or id, and it first
                    // reloads the persisted list and detail into memory.
                    if (!TextUtils.isEmpty(CEEUserInfoManage.getInstance().getToken())
                            && (!TextUtils.isEmpty(CEEUserInfoManage.getInstance().getCustCode())
                            || !TextUtils.isEmpty(CEEUserInfoManage.getInstance().getCustId()))) {
                        processCachedSubsList();
                        processCachedSubsDetail();
                        forceRefreshSubsInfo4Init(new OnSubsChangeListener() {
                            @Override
                            public void onChangeDone(SubsDetail data) {
                                // EVENT_UPDATE_SUBS_DETAIL is posted only when the refresh ends
                                // with a real selection (a nonzero subs id), not for blank or
                                // error results.
                                if(data.getSubsId() != null && data.getSubsId() != 0L){
                                    EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_SUBS_DETAIL"));
                                }
                            }
                        });
                    }
                    return;
                }else{
                    if(listener != null)listener.onResult(false);
                }
            }

            @Override
            public void onError(BaseResp<CurrentInfoResp> baseResp) {
                linkedQueue.remove("current_info");
                if(listener != null)listener.onResult(false);
            }
        });
    }

    private void onBoardCurrentInfo(String loginAccount, String targetAccount, OnCurrentInfoListener listener, OnSubsChangeListener subsChangeListener) {
        // Same flow as queryCurrentInfo, but the subs refresh result is forwarded to
        // subsChangeListener, which gets null when the session fields are missing. If current info
        // fails, only listener is told, with false; subsChangeListener is not called.
        linkedQueue.add("current_info");
        CurrentInfoReq req = new CurrentInfoReq();
        req.setLoginAccount(loginAccount);
        req.setCurrentAccNbr(targetAccount);
        PersonasRepository.getRepository().currentInfo(req, new BaseResp.CallBack<CurrentInfoResp>() {
            @Override
            public void onSuccess(BaseResp<CurrentInfoResp> baseResp) {
                linkedQueue.remove("current_info");
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    packageCurrentInfo(baseResp.getData());
                    if(listener != null)listener.onResult(true);

                    if (!TextUtils.isEmpty(CEEUserInfoManage.getInstance().getToken())
                            && (!TextUtils.isEmpty(CEEUserInfoManage.getInstance().getCustCode())
                            || !TextUtils.isEmpty(CEEUserInfoManage.getInstance().getCustId()))) {
                        processCachedSubsList();
                        processCachedSubsDetail();
                        forceRefreshSubsInfo4Init(new OnSubsChangeListener() {
                            @Override
                            public void onChangeDone(SubsDetail data) {
                                if(subsChangeListener != null)subsChangeListener.onChangeDone(data);
                                if(data.getSubsId() != null && data.getSubsId() != 0L){
                                    EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_SUBS_DETAIL"));
                                }
                            }
                        });
                    }else{
                        if(subsChangeListener != null)subsChangeListener.onChangeDone(null);
                    }
                }else{
                    if(listener != null)listener.onResult(false);
                }
            }

            @Override
            public void onError(BaseResp<CurrentInfoResp> baseResp) {
                linkedQueue.remove("current_info");
                if(listener != null)listener.onResult(false);
            }
        });
    }

    private void packageCurrentInfo(CurrentInfoResp currentInfoResp) {
        JSONObject userObject = null;
        // The user info is turned into JSON text with Gson and parsed back as a JSONObject for
        // packageUserInfo; if that parse fails, none of the fields below are updated.
        try {
            userObject = new JSONObject(GsonUtils.toJson(currentInfoResp.getUserInfo()));
        } catch (JSONException e) {
        }
        if (userObject == null) {
            return;
        }
        CEEUserInfoManage.getInstance().packageUserInfo(userObject);
        CEEUserInfoManage.getInstance().setUserRole(currentInfoResp.getCurrentRole());
        CEEUserInfoManage.getInstance().setSubsId(currentInfoResp.getCurrentSubsId());
        CEEUserInfoManage.getInstance().setAccNbr(currentInfoResp.getCurrentAccNbr());
        CEEUserInfoManage.getInstance().setCustId(currentInfoResp.getCurrentCustId());
        // Both the customer code and the customer number are set from the current customer number.
        CEEUserInfoManage.getInstance().setCustCode(currentInfoResp.getCurrentCustNbr());
        CEEUserInfoManage.getInstance().setEmail(currentInfoResp.getUserInfo().getEmail());
        CEEUserInfoManage.getInstance().setCustNbr(currentInfoResp.getCurrentCustNbr());
        // The current number is kept as the last login input; processSubsListFilter matches on it
        // when no selection id is known.
        IWSp.with().put("sp_login_last_input_number", currentInfoResp.getCurrentAccNbr());
    }

    /**
     * Receives the outcome of a selection or refresh. Depending on the path, that is the selected
     * detail, a blank detail, a detail with only an error message set, or null.
     */
    public interface OnSubsChangeListener {

        void onChangeDone(SubsDetail subsDetail);

    }

    /**
     * isSuccess is true only after the current info has been stored in CEEUserInfoManage.
     */
    public interface OnCurrentInfoListener {

        void onResult(boolean isSuccess);

    }

}
