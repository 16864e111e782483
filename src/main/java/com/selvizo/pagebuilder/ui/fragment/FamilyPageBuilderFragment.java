/*
 * Hosts the family-hub screen. It queries the family group of the signed-in account and saves that
 * account's role in shared preferences. Depending on the result, it either sends the user to the
 * welcome web page or mounts a PageBuilderFragment in the fl_pb_page container. The title bar's
 * more icon toggles a popup above an overlay. The popup's leave and dismiss items ask for
 * confirmation, call the group API with the stored groupId, and then open the
 * /family/process_family result page or a failure dialog. Picked-photo results are passed to the
 * hub dashboard binder inside the mounted page.
 */
package com.selvizo.pagebuilder.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.mvvm.fragment.VmBaseFragment;
import com.selvizo.basemodule.net.callback.DxpCallBack;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.DxpNetUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.config.PbConfig;
import com.selvizo.pagebuilder.ui.databinding.FragmentFamilyPbPagerBinding;
import com.selvizo.pagebuilder.ui.dialog.FamilyConfirmDialog;
import com.selvizo.pagebuilder.ui.dialog.FamilyProcessFailedDialog;
import com.selvizo.pagebuilder.ui.utils.PageBuildConfig;
import com.selvizo.pagerbuild.binder.FamilyHubDashboardBinder;
import com.selvizo.repository.family.api.ApiService;
import com.selvizo.repository.family.entity.request.QuitFamilyReq;
import com.selvizo.repository.family.entity.response.DismissFamilyGroupResp;
import com.selvizo.repository.family.entity.response.QryFamilyGroupResp;
import com.selvizo.repository.family.entity.response.QuitFamilyGroupResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;
import com.selvizo.widgetbase.titlebar.listener.OnRightIconClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FamilyPageBuilderFragment extends VmBaseFragment<FragmentFamilyPbPagerBinding> {

    /**
     * onActivityResult acts only on results that carry this request code; results with any other
     * code are ignored, and so are cancelled picks.
     */
    private static final int ALBUM_REQUEST_CODE = 10002;

    /**
     * Read from the router params in initLocalData, and stays null when none were passed. The same
     * value goes to pageBuildConfig.initDefault and into the embedded page's arguments.
     */
    private String pageCode;
    /**
     * Read from the host activity's intent in initView, and null if the extra is absent. It is
     * passed on as the serializable payload of the embedded page's RouterParams.
     */
    private PbConfig pbConfig;
    private PageBuildConfig pageBuildConfig = new PageBuildConfig();
    /**
     * Captured once, in the constructor. It names this account in the group query, forms part of
     * the role preference key, and is sent as both member and operator when leaving.
     */
    private String accNbr;

    /**
     * Null until a query returns data. The leave and dismiss requests send whatever value it holds
     * at the moment of the tap.
     */
    private Long groupId;  // 家庭群组Id

    public FamilyPageBuilderFragment() {
        accNbr = CEEUserInfoManage.getInstance().getAccNbr();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_family_pb_pager;
    }

    @Override
    public void initLocalData() {

        // When params or its map is missing, pageCode stays null and initDefault receives null.
        if ((null != params) && (null != params.getParams())) {
            pageCode = params.getParams().get("pageCode");
        }
        pageBuildConfig.initDefault(pageCode);

    }

    @Override
    public void initView() {

        // Read before getFamilyGroup starts, so the asynchronous success callback already has it
        // when it builds the embedded page; a missing extra yields null.
        pbConfig = (PbConfig) getActivity().getIntent().getSerializableExtra("pbConfig");

        // The query is asynchronous. setTitleBar therefore runs before any response, so the back,
        // leave and dismiss handlers exist before the more-icon handler is attached in onSuccess.
        getFamilyGroup();
        setTitleBar();

        // Applied to the host activity as a whole, not only to this fragment's view.
        KeyboardUtils.fixAndroidBug5497(mActivity);

        //遮罩层消失
        mBinding.overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the overlay closes the popup and the overlay together, then the click
                // is reported to analytics.
                hideMore();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    //遮罩层显示 设置显示右上角的更多dialog
    private void showMore(){
        // The overlay is shown together with the popup, so a tap anywhere outside the popup
        // reaches the overlay's listener and closes both.
        mBinding.rlMore.setVisibility(View.VISIBLE);
        mBinding.overlay.setVisibility(View.VISIBLE);
    }

    //遮罩层隐藏 设置隐藏右上角的更多dialog
    private void hideMore(){
        mBinding.rlMore.setVisibility(View.GONE);
        mBinding.overlay.setVisibility(View.GONE);
    }


    // 获取家庭群组信息
    private void getFamilyGroup(){
        // The response decides what the screen shows. If data is null, or the group id is null, or
        // the state is "I", the user is sent to the welcome page. Otherwise a fresh embedded page
        // replaces the container's content. On failure only a toast or a log entry results, and no
        // page is mounted.
        DxpNetUtil.setSubscribe(getContext(), DxpNetUtil.createApi(ApiService.class)
                .qryFamilyGroup(accNbr), new DxpCallBack<QryFamilyGroupResp>() {
            @Override
            public void onSuccess(QryFamilyGroupResp response) {
                // Null data means the account has no group, so the welcome flow opens and no
                // member or role is recorded.
                if(response.getData() == null ){
                    jumpToCreateFamily();
                }else{
                    // groupId is stored before the state check below, so it is set even when the
                    // user is sent to the welcome page.
                    groupId = response.getData().getFamilyGroupId();
                    List<QryFamilyGroupResp.DataDTO.FamilyMemberListDTO> familyMemberList = response.getData().getFamilyMemberList();

                    //遍历每个member，找出角色
                    for(int i=0;i<familyMemberList.size();i++){
                        // The key is the prefix plus the account, e.g. account 0123 gives
                        // "family_current_role0123". When several members match, the last one's
                        // role is kept; when none match, the stored value from an earlier query
                        // stays.
                        if(TextUtils.equals(accNbr,familyMemberList.get(i).getServiceNumber())){
                            IWSp.with().put("family_current_role"+accNbr,familyMemberList.get(i).getRole());
                        }
                    }

                    // state 为 "I" 时跳到欢迎页面
                    if(response.getData().getFamilyGroupId() == null || TextUtils.equals("I",response.getData().getState())){
                        // A null group id is checked here because the data block itself can be
                        // present while the id is absent.
                        jumpToCreateFamily();
                    }else{
                        // The page goes through this fragment's child FragmentManager, so it
                        // follows this fragment's lifetime. Each successful query replaces the
                        // page held in the container.
                        FragmentManager fm =  getChildFragmentManager();
                        FragmentTransaction transaction = fm.beginTransaction();
                        // 拼装页面
                        transaction.replace(R.id.fl_pb_page, getPbFragment(pageCode, pbConfig));
                        // commit only schedules the replacement. findFragmentById in
                        // onActivityResult sees the new page only after the transaction has run.
                        transaction.commit();
                    }

                    // Attached on every response that carries data, whichever branch was taken
                    // above. The popup, and with it leave and dismiss, can open only after such a
                    // response.
                    mBinding.titleBar.setOnRightIconClickListener(new OnRightIconClickListener() {
                        // The first right icon is made visible in setTitleBar, but a tap on it
                        // does nothing.
                        @Override
                        public void onFirstRightIconClick(View v) {

                        }

                        @Override
                        public void onSecondRightIconClick(View v) {
                            // Toggles the popup. The dismiss item's visibility is recomputed on
                            // each tap, whether the popup is opening or closing.
                            if (mBinding.rlMore.getVisibility() == View.VISIBLE){
                                hideMore();
                            }else {
                                showMore();
                            }
                            // The role is read back from preferences on each tap, so it reflects
                            // the latest query. Only "O" shows the dismiss item; any other value
                            // hides it.
                            String roleMember = IWSp.with().getString("family_current_role"+accNbr);
                            if(!TextUtils.equals(roleMember, "O")){
                                mBinding.llDismissGroup.setVisibility(View.GONE);
                            }else{
                                mBinding.llDismissGroup.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                }
            }
            @Override
            public void onError(String errorCode, String errorMsg) {
                // Server-side errors are logged and shown as a toast; the container stays empty.
                LogUtils.d(errorMsg);
                IWToastUtils.showToast(errorMsg);
            }
            @Override
            public void onError(String error) {
                // This variant is only logged, and the user sees no message.
                LogUtils.d(error.getBytes());
            }
        });
    }

    // 跳转到欢迎页面
    private void jumpToCreateFamily(){
        // The welcome address is the environment's web base URL with /digital/lotus/h5/FamilyHub
        // appended. The home page is opened first, then this URL.
        String url = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl()
                +"/digital/lotus/h5/"+ "FamilyHub";
        RouterUtils.jumpToActivity(getContext(),AppConfigManager.getInstance().getClpHomePageUrl());
        RouterUtils.jumpPageByUrl(getContext(), 3,url);
    }

    /**
     * Creates a new page on every call. pageCode is packed into the string map, and pbConfig
     * becomes the serializable payload of the same RouterParams, stored under the Bundle key
     * "params".
     */
    public static PageBuilderFragment getPbFragment(String pageCode, PbConfig pbConfig) {
        PageBuilderFragment pbFragment = new PageBuilderFragment();

        RouterParams routerParams = new RouterParams();
        HashMap<String, String> params = new HashMap<>();
        params.put("pageCode", pageCode);
        routerParams.setParams(params);

        routerParams.setSerializable(pbConfig);
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", routerParams);
        pbFragment.setArguments(bundle);
        return pbFragment;
    }


    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /** The photo picker's answer for the hub card's edit popup goes to the card's binder. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The container can be empty, for example when the query failed or sent the user to the
        // welcome page; the instanceof check below then returns early.
        Fragment page = getChildFragmentManager().findFragmentById(R.id.fl_pb_page);
        // The result is used only if it carries the album request code, was confirmed, and
        // includes a content Uri, and only if a PageBuilderFragment is mounted.
        if (requestCode != ALBUM_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null
                || data.getData() == null || !(page instanceof PageBuilderFragment)) {
            return;
        }
        BaseBinderAdapter adapter = ((PageBuilderFragment) page).getPbBinderAdapter();
        // Each item's view type is resolved to its binder. The first FamilyHubDashboardBinder
        // receives the Uri and the loop stops. For example, with items of types [banner, hub,
        // hub], only the binder found at index 1 is called. An unregistered type yields null,
        // which fails the instanceof check.
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object binder = adapter.getItemBinderOrNull(adapter.getItemViewType(i));
            if (binder instanceof FamilyHubDashboardBinder) {
                ((FamilyHubDashboardBinder) binder).onAlbumResult(data.getData());
                return;
            }
        }
    }

    @Nullable
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public String getNavTitle() {
        // Localized title, falling back to "Family Hub" when the key is missing.
        return IWI18n.getInstance().t("lb_family_hub", "Family Hub");
    }

    /**
     * Runs once from initView. It styles the status bar and title bar, sets up the back button,
     * and attaches the leave and dismiss handlers, which the popup can reach only after the group
     * query answers.
     */
    private void setTitleBar(){
        //设置状态栏
        BarUtils.setStatusBarLightMode(mActivity, true);
        BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.white));
        mBinding.titleBar.setBackImageViewResource(com.selvizo.widgetbase.R.drawable.wgtres_icon_back_black);
        mBinding.titleBar.setBackImageViewVisibility(View.VISIBLE);
        mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_black));

        // The first right icon is shown, but its click handler in getFamilyGroup is empty.
        mBinding.titleBar.setRightFirstImageVisibility(View.VISIBLE);
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_family_hub", "Family Hub"));
        mBinding.titleBar.setRightSecondImageViewResource(R.drawable.ic_more);



        mBinding.titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                // Opens the home page and posts EVENT_GO_BACK_HOME on the default EventBus. It
                // does not pop this fragment itself.
                RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
                EventBus.getDefault().post(new EventMessage("EVENT_GO_BACK_HOME", null));
            }
        });

        // 监听离开群组
        mBinding.llLeaveGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before the confirmation dialog appears.
                hideMore();
                FamilyConfirmDialog familyConfirmDialog = new FamilyConfirmDialog(getActivity());
                familyConfirmDialog.setRightButtonText(IWI18n.getInstance().t("lb_leave_group", "Leave Group"));
                familyConfirmDialog.setLeftButtonText(IWI18n.getInstance().t("btn_cancel", "Cancel"));
                familyConfirmDialog.setTip(IWI18n.getInstance().t("lb_leave_family_tip", "Would you like to leave the group? \n This action cannot be undone."));
                familyConfirmDialog.setListener(new FamilyConfirmDialog.onBtnListener() {
                    @Override
                    public void onLeftListener() {
                        familyConfirmDialog.dismiss();
                    }

                    @Override
                    public void onRightListener() {
                        familyConfirmDialog.dismiss();
                        // The loading indicator stays up until a callback in
                        // processLeaveFamilyGroup calls dismissLoading.
                        showLoading();
                        QuitFamilyReq quitFamilyReq = new QuitFamilyReq();
                        // Leaving one's own membership: the same account is both the member
                        // removed and the operator.
                        quitFamilyReq.setMemberServiceNumber(accNbr);
                        quitFamilyReq.setOperateServiceNumber(accNbr);
                        // Sends the groupId from the last query that returned data, or null if no
                        // query has.
                        processLeaveFamilyGroup(groupId,quitFamilyReq);
                    }
                });
                familyConfirmDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 监听解散群组
        mBinding.llDismissGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before the confirmation dialog appears.
                hideMore();

                FamilyConfirmDialog familyConfirmDialog = new FamilyConfirmDialog(getActivity());
                familyConfirmDialog.setLeftButtonText(IWI18n.getInstance().t("btn_cancel", "Cancel"));
                familyConfirmDialog.setRightButtonText(IWI18n.getInstance().t("lb_dismiss_group", "Dismiss Group"));
                familyConfirmDialog.setTip(IWI18n.getInstance().t("lb_dismiss_family_tip", "Would you like to dismiss this group? \n This action cannot be undone."));
                familyConfirmDialog.setListener(new FamilyConfirmDialog.onBtnListener() {
                    @Override
                    public void onLeftListener() {
                        familyConfirmDialog.dismiss();
                    }

                    @Override
                    public void onRightListener() {
                        familyConfirmDialog.dismiss();
                        showLoading();
                        // The dismiss request carries the stored groupId and this account. The
                        // loading indicator is cleared in processDismissFamily's callbacks.
                        processDismissFamily(groupId);
                    }
                });
                familyConfirmDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    // 离开群组，成功后跳转结果页面
    private void processLeaveFamilyGroup(Long groupId,QuitFamilyReq quitFamilyReq) {
        // On success, opens the result page with the leave texts. On either kind of error, shows
        // the same "Left Group failed" dialog. Every path clears the loading indicator.
        DxpNetUtil.setSubscribe(getContext(), DxpNetUtil.createApi(ApiService.class)
                .quitFamilyGroup(groupId, quitFamilyReq), new DxpCallBack<QuitFamilyGroupResp>() {
            @Override
            public void onSuccess(QuitFamilyGroupResp response) {
                dismissLoading();

                RouterParams params = new RouterParams();
                HashMap<String, Object> map = new HashMap();
                // successTitle and successTip are the keys FamilyProcessSuccessFragment reads from
                // getParamsObj in initLocalData.
                map.put("successTitle", IWI18n.getInstance().t("lb_leave_family_success_title", "Left Group Successfully"));
                map.put("successTip", IWI18n.getInstance().t("lb_leave_family_success_tip", "You have left the group. You will no longer have access to the family quota."));

                params.setParamsObj(map);
                // This path matches the @Route of FamilyProcessSuccessFragment.
                RouterUtils.jumpToFragmentPage(getActivity(), "/family/process_family", params);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                dismissLoading();
                // Built from getContext; the dialog waits for the user's OK.
                FamilyProcessFailedDialog familyProcessFailedDialog = new FamilyProcessFailedDialog(getContext());
                familyProcessFailedDialog.setTvTitle(IWI18n.getInstance().t("lb_left_group_failed", "oh no, Left Group failed"));
                familyProcessFailedDialog.setOkButtonText(IWI18n.getInstance().t("btn_ok_got_it", "OK, got it"));
                familyProcessFailedDialog.show();
            }

            @Override
            public void onError(String error) {
                dismissLoading();
                dismissLoading();
                FamilyProcessFailedDialog familyProcessFailedDialog = new FamilyProcessFailedDialog(getContext());
                familyProcessFailedDialog.setTvTitle(IWI18n.getInstance().t("lb_left_group_failed", "oh no, Left Group failed"));
                familyProcessFailedDialog.setOkButtonText(IWI18n.getInstance().t("btn_ok_got_it", "OK, got it"));
                familyProcessFailedDialog.show();
            }
        });
    }

    // 解散家庭，成功后跳转结果页面
    private void processDismissFamily(Long groupId) {
        // Same flow as leaving, but the request sends groupId and the account as separate
        // arguments, and the result page shows the dismiss texts.
        DxpNetUtil.setSubscribe(getContext(), DxpNetUtil.createApi(ApiService.class)
                .dismissFamilyGroup(groupId, accNbr), new DxpCallBack<DismissFamilyGroupResp>() {
            @Override
            public void onSuccess(DismissFamilyGroupResp response) {
                dismissLoading();

                RouterParams params = new RouterParams();
                HashMap<String, Object> map = new HashMap();
                // These keys must stay in step with the ones read by
                // FamilyProcessSuccessFragment.initLocalData.
                map.put("successTitle", IWI18n.getInstance().t("lb_dismiss_family_success_title", "Group Dismissed Successfully"));
                map.put("successTip", IWI18n.getInstance().t("lb_dismiss_family_success_tip", "You have dismissed the group. The family quota will no longer be accessible."));

                params.setParamsObj(map);
                RouterUtils.jumpToFragmentPage(getActivity(), "/family/process_family", params);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                dismissLoading();
                FamilyProcessFailedDialog familyProcessFailedDialog = new FamilyProcessFailedDialog(getContext());
                // Both error variants show the same failure title and button.
                familyProcessFailedDialog.setTvTitle(IWI18n.getInstance().t("lb_group_dismiss_failed", "Oh no, Group Dismissed  failed"));
                familyProcessFailedDialog.setOkButtonText(IWI18n.getInstance().t("btn_ok_got_it", "OK, got it"));
                familyProcessFailedDialog.show();
            }

            @Override
            public void onError(String error) {
                dismissLoading();
                FamilyProcessFailedDialog familyProcessFailedDialog = new FamilyProcessFailedDialog(getContext());
                familyProcessFailedDialog.setTvTitle(IWI18n.getInstance().t("lb_group_dismiss_failed", "Oh no, Group Dismissed  failed"));
                familyProcessFailedDialog.setOkButtonText(IWI18n.getInstance().t("btn_ok_got_it", "OK, got it"));
                familyProcessFailedDialog.show();
            }
        });
    }


}
