/*
 * Hosts the live-chat web page. For a logged-in user it fetches the customer profile through
 * ProfileVm, then reads the chat URL from config key "ecare.ucc.webchat.url", fills in the user's
 * details and loads the result in the WebView. Callbacks chain these steps: initViewModel creates
 * profileVm, initLiveDataObserve registers the observer that drives the rest, and initData only
 * sends the profile request. Back navigation steps through WebView history before leaving, and
 * onDestroy tears the WebView down.
 */
package com.selvizo.widget.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.clp.tm.R;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.repository.user.user.entity.response.UserCustProfileResp;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.vm.myprofilevm.vm.ProfileVm;
import com.selvizo.wdiget.databinding.FragmentTmChatBinding;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TMChatFragment extends PageBaseVmTitleBaseFragment<FragmentTmChatBinding> {

    private ProfileVm profileVm;
    /**
     * Last URL passed to the WebView by packageChatUrl, with placeholders filled and the timestamp
     * appended.
     */
    String webUrl;

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_live_chat", "Chatbot");
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_tm_chat;
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public boolean isNeedMarginTop() {
        return super.isNeedMarginTop();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initLocalData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The chat page gets JavaScript and DOM storage, and media may start without a tap. File
        // access is on, but pages loaded from file URLs cannot reach other files or origins.
        mBinding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.webview.getSettings().setJavaScriptEnabled(true);
        mBinding.webview.getSettings().setSupportZoom(true);
        mBinding.webview.getSettings().setBuiltInZoomControls(false);
        mBinding.webview.getSettings().setUseWideViewPort(true);
        mBinding.webview.getSettings().setLoadWithOverviewMode(true);
        mBinding.webview.getSettings().setDomStorageEnabled(true);
        mBinding.webview.getSettings().setAllowFileAccess(true);
        mBinding.webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        mBinding.webview.getSettings().setAllowFileAccessFromFileURLs(false);
        mBinding.webview.getSettings().setAllowUniversalAccessFromFileURLs(false);

        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenLoaded(false);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenRefreshed(false);
        mBinding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // A pull reloads the current page and ends the refresh animation at once, without waiting
        // for the reload to finish.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            mBinding.webview.reload();
            mBinding.smartRefreshLayout.finishRefresh();
        });
        titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_live_chat", "Chatbot"));
        // The title-bar back icon goes through doBack, so WebView history is used before leaving.
        titleBar.setOnLeftIconClickListener(view -> {
            doBack();
        });

    }

    @Override
    public void initListener() {
        mBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Hides the loading indicator only once the page reports full progress.
                if (newProgress == 100) {
                    dismissLoading();
                }
            }
        });
    }

    @Override
    public void initData() {
        queryChatConfig();
    }

    /**
     * 查询config
     */
    private void queryChatConfig() {
        // Logged-out users get no profile request, so nothing in this class reaches the observer
        // or loads a chat URL.
        if (CEEUserInfoManage.getInstance().isLogin()) {
            profileVm.qryUserCustProfile();
        }
    }

    /**
     * 拼接chat web 地址
     * {name}\{contactno}\{serviceNumber}
     */
    private void packageChatUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            String name = CEEUserInfoManage.getInstance().getCustName();
            // The contact number is the mobile number, or the account number when the mobile is
            // null or empty.
            String contactno = TextUtils.isEmpty(CEEUserInfoManage.getInstance().getMobile())
                    ? CEEUserInfoManage.getInstance().getAccNbr() : CEEUserInfoManage.getInstance().getMobile();
            String serviceNumber = CEEUserInfoManage.getInstance().getAccNbr();
            // This local shadows the field only inside the if block. The load calls below read the
            // field, which is set from url just before them.
            String webUrl;
            // Users with role INITIAL get every placeholder blanked. Others get URI-encoded
            // values, with null turned into an empty string. For example, chat?n={name} with name
            // "a b" becomes chat?n=a%20b.
            if (TextUtils.equals("INITIAL", CEEUserInfoManage.getInstance().getUserRole())) {
                webUrl = url.replace("{name}", "")
                        .replace("{contactno}", "")
                        .replace("{serviceNumber}", "");
            } else {
                webUrl = url.replace("{name}", name == null ? "" : Uri.encode(name))
                        .replace("{contactno}", contactno == null ? "" : Uri.encode(contactno))
                        .replace("{serviceNumber}", serviceNumber == null ? "" : Uri.encode(serviceNumber));
            }
            // The timestamp joins an existing query with & or starts one with ?, so chat?n=a%20b
            // becomes chat?n=a%20b&timestamp=<millis>. Each load therefore gets a distinct URL.
            if (webUrl.contains("?")) {
                url = webUrl + "&timestamp=" + System.currentTimeMillis();
            } else {
                url = webUrl + "?timestamp=" + System.currentTimeMillis();
            }
        }
        // 跳转
        this.webUrl = url;
        JSHookAop.loadUrl(mBinding.webview, webUrl);
        mBinding.webview.loadUrl(webUrl);

    }

    @Override
    public void initViewModel() {
        profileVm = getFragmentScopeViewModel(ProfileVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        profileVm.getCustProfileLiveData().observe(this, new Observer<BaseResp<UserCustProfileResp>>() {

            @Override
            public void onChanged(BaseResp<UserCustProfileResp> userCustProfileResp) {
                // On success the customer name is stored, so packageChatUrl can read it back. On
                // failure only a toast is shown. Both branches go on to fetch the chat URL, so a
                // failed profile call still loads the chat with whatever name was stored before.
                if (userCustProfileResp.isSuccess() && userCustProfileResp.getData() != null
                        && userCustProfileResp.getData().getCustProfile() != null) {
                    // 设置用户名称
                    CEEUserInfoManage.getInstance().setCustName(userCustProfileResp.getData().getCustProfile().getCustName());
                } else {
                    IWToastUtils.showShort(userCustProfileResp.getResultMsg());
                }
                getConfigService().getConfig(getContext(), "ecare.ucc.webchat.url", new ConfigResult() {

                    @Override
                    public void onResult(Object result) {
                        // Any non-null config value is turned into a string; a null or empty
                        // result shows a toast and loads nothing.
                        String url = result == null ? null : String.valueOf(result);
                        if (TextUtils.isEmpty(url)) {
                            IWToastUtils.showToast("tm path is null");
                            return;
                        }
                        packageChatUrl(url);
                    }
                });

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
    }

    /**
     * 处理返回事件
     */
    public void doBack() {
        // In both hosts, a WebView back step is taken first when one is available. Otherwise,
        // inside an activity whose class name contains MainActivity, an EVENT_GO_BACK_HOME event
        // is posted on EventBus; any other host activity is finished.
        if (mActivity.getLocalClassName().contains("MainActivity")) {
            if(mBinding.webview.canGoBack())
            {
                mBinding.webview.goBack();
            }else {
                EventBus.getDefault().post(new EventMessage("EVENT_GO_BACK_HOME", null));
            }
        } else {
            if(mBinding.webview.canGoBack())
            {
                mBinding.webview.goBack();
            }else {
                mActivity.finish();
            }
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Stops and clears the WebView and detaches it from its parent. destroy() comes last
        // because the view must not be used after it.
        if(mBinding!=null){
            mBinding.webview.stopLoading();
            mBinding.webview.onPause();
            mBinding.webview.clearHistory();
            mBinding.webview.removeAllViews();
            mBinding.webview.destroyDrawingCache();
            ViewGroup parent = (ViewGroup) mBinding.webview.getParent();
            if (parent != null) {
                parent.removeView(mBinding.webview);
            }
            mBinding.webview.removeAllViews();
            mBinding.webview.destroy();
        }
    }

}
