/*
 * Shows the account security settings screen. The "accountSecurity" property config decides which
 * rows appear, and the row texts come from the user profile, which ChangeViewModel fetches on
 * every resume. Profile results land in updateItem. It redraws the mobile, email, login account,
 * Google and Facebook rows and records which platforms are bound. Tapping a third-party row either
 * opens a confirm dialog that unbinds through ProfileVm, or starts Google or Facebook sign-in and
 * sends the result to ProfileVm as a bind request. A successful bind or unbind re-queries the
 * profile, so the rows are redrawn from the server's answer.
 */
package com.selvizo.settingskit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.repository.user.user.entity.request.BindOpenIdReq;
import com.selvizo.repository.user.user.entity.response.ProfileQryResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.settingskit.databinding.SettingskitFragmentAccountSecurityBinding;
import com.selvizo.settingskit.viewmodel.ChangeViewModel;
import com.selvizo.vm.myprofilevm.vm.ProfileVm;
import com.selvizo.widgetbusiness.propertybean.AccountSecurityBean;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AccountSecurityFragment extends PageBaseVmTitleBaseFragment<SettingskitFragmentAccountSecurityBinding> {
    private ChangeViewModel viewModel;
    private ProfileVm profileVm;
    private boolean canSetLoginMobile = true;
    /**
     * Last profile from a successful response that carried data; a failed response leaves the
     * earlier value in place but sets isLoadDataSuccess to false.
     */
    private ProfileQryResp profileQryResp;
    /**
     * Binding entries for platforms "G" and "F" found by updateItem; null means not bound, which
     * decides whether a tap unbinds or starts a bind.
     */
    ProfileQryResp.UserBindingListBean googleBindingBean = null;
    ProfileQryResp.UserBindingListBean facebookBindingBean = null;
    /**
     * Request code for the Google sign-in intent; onActivityResult matches on it and hands every
     * other code to the Facebook callback manager.
     */
    public static final int RC_SIGN_IN = 10003;
    /**
     * Created anew on each Facebook bind attempt; it stays null until the first one, so
     * onActivityResult forwards nothing before then.
     */
    private CallbackManager mFaceBookCallBack;
    /**
     * Row visibility and "can set" flags read in initView; the click handlers and updateItem use
     * it too, so they rely on initView having run.
     */
    private AccountSecurityBean accountSecurityBean;
    /**
     * True only after a successful profile response with data; the mobile and email rows ignore
     * taps while false, e.g. before the first response or after an error.
     */
    private boolean isLoadDataSuccess;

    @Override
    public int bindLayout() {
        return R.layout.settingskit_fragment_account_security;
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_account_security");
    }

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_account_security");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initLocalData() {
        // Reads the same "accountSecurity" property that initView reads again into
        // accountSecurityBean.
        AccountSecurityBean operationModuleBean = IWProperty.t("accountSecurity", AccountSecurityBean.class);
        canSetLoginMobile = operationModuleBean.isCanSetLoginMobile();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        accountSecurityBean = IWProperty.t("accountSecurity", AccountSecurityBean.class);
        // Every row gets the same 56 dp height, converted to pixels for the current screen.
        setItemHeight(AutoSizeUtils.dp2px(getContext(), 56f));
        mBinding.llAccountCancellation.getLeftTextView().setTextColor(IWToken.tColor("ref-hyperlink-textColor", "#3868FF"));
        // Each row is shown or set to GONE, so it takes no space, by its own flag in the config.
        mBinding.llSignInAccount.setVisibility(accountSecurityBean.isShowLoginAccount() ? View.VISIBLE : View.GONE);
        mBinding.llGoogle.setVisibility(accountSecurityBean.isCanBindGoogle() ? View.VISIBLE : View.GONE);
        mBinding.llFacebook.setVisibility(accountSecurityBean.isCanBindFacebook() ? View.VISIBLE : View.GONE);
        mBinding.llSignInMobileNumber.setVisibility(accountSecurityBean.isShowLoginMobile() ? View.VISIBLE : View.GONE);
        mBinding.llAccountCancellation.setVisibility(accountSecurityBean.isCanDeleteAccount() ? View.VISIBLE : View.GONE);
        mBinding.llSignInEmail.setVisibility(accountSecurityBean.isShowLoginEmail() ? View.VISIBLE : View.GONE);
        mBinding.llChangePassword.setVisibility(accountSecurityBean.isShowModPwd() ? View.VISIBLE : View.GONE);
    }

    private void setItemHeight(int height) {
        mBinding.llSignInAccount.setHeight(height);
        mBinding.llSignInMobileNumber.setHeight(height);
        mBinding.llSignInEmail.setHeight(height);
        mBinding.llFacebook.setHeight(height);
        mBinding.llGoogle.setHeight(height);
        mBinding.llChangePassword.setHeight(height);
        mBinding.llAccountCancellation.setHeight(height);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queried on every resume so the rows reflect the profile as it stands when the user
        // returns from the pages this screen opens.
        queryUserProfile();
    }

    private void queryUserProfile() {
        // Needs viewModel from initViewModel; the result arrives through getProfileLiveData, not
        // as a return value.
        viewModel.qryUserProfile();
    }

    @Override
    public void initListener() {
        mBinding.llSignInMobileNumber.setOnClickListener(v -> {
            // Taps are dropped until a profile has loaded, so the route below is picked from
            // loaded data.
            if (!isLoadDataSuccess) {
                return;
            }
            // When the config forbids setting a mobile, the row does nothing; updateItem also
            // shows "--" and hides its arrow if no mobile is set.
            if(!accountSecurityBean.isCanSetLoginMobile()){
                return;
            }
            RouterParams params = new RouterParams();
            Map<String, String> paramsMap = new HashMap();
            // modType "number" marks the mobile flow; the email row sends "email" with the same
            // mobile and email keys.
            paramsMap.put("modType", "number");
            if (profileQryResp != null) {
                paramsMap.put("mobile", profileQryResp.getMobile());
                paramsMap.put("email", profileQryResp.getEmail());
                params.setParams(paramsMap);
                if (TextUtils.isEmpty(profileQryResp.getMobile())) {
                    //未设置手机号时进入更改手机号码界面，否则先进行账号验证
                    RouterUtils.jumpToFragmentPage(getActivity(), "/clp_setting/change_mobile_number", params);
                } else {
                    // Example: a profile with a non-empty mobile opens account authentication with
                    // modType "number" and both current values.
                    RouterUtils.jumpToFragmentPage(getActivity(), "/clp_setting/account_authentication", params);
                }
            } else {
                paramsMap.put("mobile", "");
                paramsMap.put("email", "");
                params.setParams(paramsMap);
                RouterUtils.jumpToFragmentPage(getActivity(), "/clp_setting/change_mobile_number", params);
            }
        });

        // Same flow as the mobile row, but keyed on email and gated by isCanSetLoginEmail.
        mBinding.llSignInEmail.setOnClickListener(v -> {
            if (!isLoadDataSuccess) {
                return;
            }
            if(!accountSecurityBean.isCanSetLoginEmail()){
                return;
            }
            RouterParams params = new RouterParams();
            Map<String, String> paramsMap = new HashMap();
            paramsMap.put("modType", "email");
            if (profileQryResp != null) {
                paramsMap.put("mobile", profileQryResp.getMobile());
                paramsMap.put("email", profileQryResp.getEmail());
                params.setParams(paramsMap);
                if (TextUtils.isEmpty(profileQryResp.getEmail())) {
                    //未设置邮箱时进入更改邮箱界面，否则先进行账号验证
                    RouterUtils.jumpToFragmentPage(getActivity(), "/clp_setting/change_email", params);
                } else {
                    RouterUtils.jumpToFragmentPage(getActivity(), "/clp_setting/account_authentication", params);
                }
            } else {
                paramsMap.put("mobile", "");
                paramsMap.put("email", "");
                params.setParams(paramsMap);
                RouterUtils.jumpToFragmentPage(getActivity(), "/clp_setting/change_email", params);
            }
        });

        mBinding.llFacebook.setOnClickListener(v -> {
            checkFacebookBind();
        });

        mBinding.llGoogle.setOnClickListener(v -> {
            checkGoogleBind();
        });

        // Change password and account cancellation open without checking the loaded profile or any
        // config flag.
        mBinding.llChangePassword.setOnClickListener(v ->
                RouterUtils.jumpToFragmentPage(getActivity(), "/clp_change_pwd_prefix/index")
        );

        mBinding.llAccountCancellation.setOnClickListener(v -> RouterUtils.jumpToFragmentPage(getActivity(), "/clp_setting/account_cancellation"));
    }

    /**
     * Uses the state from the last updateItem: a recorded "F" binding means unbind, otherwise
     * Facebook login starts.
     */
    private void checkFacebookBind(){
        if(facebookBindingBean!=null){
            showUnBindingDialog("F");
        }else{
            bindFaceBook();
        }
    }

    private void checkGoogleBind(){
        if(googleBindingBean!=null){
            showUnBindingDialog("G");
        }else{
            bindGoogle();
        }
    }

    private void showUnBindingDialog(String bindType){
        NormalDialog normalDialog = new NormalDialog(getContext());
        normalDialog.setTitle(IWI18n.getInstance().t("lb_operation_confirmation","Operation Confirmation"));
        // The localized platform name fills %1$s and an empty string fills %2$s; e.g. "G" inserts
        // the Google label, any other code inserts "".
        normalDialog.setTips(String.format(IWI18n.getInstance().t("tip_unbinding_third","After the account is unbound, you cannot use the %1$s account%2$s to sign in the app."),"F".equals(bindType)?IWI18n.getInstance().t("lb_facebook","Facebook"):"G".equals(bindType)?IWI18n.getInstance().t("lb_google","Google"):"",""));
        normalDialog.setLeftBtn(IWI18n.getInstance().t("btn_cancel","Cancel"));
        normalDialog.setRightBtn(IWI18n.getInstance().t("btn_unbind","Unbind"));
        normalDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                normalDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                // Unbinding is sent only from the right button; the left one just closes the
                // dialog.
                normalDialog.dismiss();
                unBinding(bindType);
            }
        });
        normalDialog.show();
    }

    private void bindOpenId(BindOpenIdReq req) {
        profileVm.bindOpenId(req);
    }

    /**
     * The open id comes from the binding bean recorded for that platform; the check methods only
     * open the dialog when that bean is non-null.
     */
    private void unBinding(String bindType) {
        BindOpenIdReq bindOpenIdReq = new BindOpenIdReq();
        if("F".equals(bindType)){
            bindOpenIdReq.setOauthOpenId(facebookBindingBean.getOpenId());
        }else if("G".equals(bindType)){
            bindOpenIdReq.setOauthOpenId(googleBindingBean.getOpenId());
        }
        bindOpenIdReq.setPlatform(bindType);
        // The outcome comes back through getUnBindLiveData to onBindingChanged.
        profileVm.unBindOpenId(bindOpenIdReq);
    }

    private void bindGoogle() {
        // Requests an ID token for the server client id plus the email; in onActivityResult the
        // account id and ID token become the bind request.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();

        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(mActivity, gso);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // Started from the fragment so the result reaches this fragment's onActivityResult with
        // RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void bindFaceBook() {
        // Login starts before the callback is registered; its outcome is delivered only when
        // onActivityResult forwards to mFaceBookCallBack, which exists by then.
        LoginManager.getInstance().logInWithReadPermissions(getActivity(), Arrays.asList("public_profile"));
        mFaceBookCallBack = CallbackManager.Factory.create();
        if (mFaceBookCallBack != null) {
            LoginManager.getInstance().registerCallback(mFaceBookCallBack,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            // The Facebook user id becomes the open id and the access token string
                            // the oauth token, under platform "F".
                            String token = loginResult.getAccessToken().getToken();
                            String uid = loginResult.getAccessToken().getUserId();
                            BindOpenIdReq bindOpenIdReq = new BindOpenIdReq();
                            bindOpenIdReq.setOauthOpenId(uid);
                            bindOpenIdReq.setPlatform("F");
                            bindOpenIdReq.setOauthToken(token);
                            bindOpenId(bindOpenIdReq);
                        }

                        @Override
                        public void onCancel() {
                            // Cancel and error are only logged; no request is sent and the rows
                            // stay as they were.
                            LogUtils.d("LOGIN G", "onCancel");
                        }

                        @Override
                        public void onError(FacebookException e) {
                            LogUtils.d("LOGIN G", "FacebookException" + e.getLocalizedMessage());
                        }
                    });
        }
    }

    @Override
    public void initViewModel() {
        // Must be set before onResume's query and the observers in initLiveDataObserve, which both
        // dereference these fields.
        viewModel = getFragmentScopeViewModel(ChangeViewModel.class);
        profileVm = getFragmentScopeViewModel(ProfileVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        // The loading indicator follows ChangeViewModel's isShowLoading flag directly.
        viewModel.isShowLoading.observe(this, aBoolean -> {
            if (aBoolean) {
                showLoading();
            } else {
                dismissLoading();
            }
        });

        viewModel.getProfileLiveData().observe(this, new Observer<BaseResp<ProfileQryResp>>() {
            @Override
            public void onChanged(BaseResp<ProfileQryResp> resp) {
                // Three outcomes: success with data marks the load and redraws; success without
                // data only blocks mobile and email taps; failure also toasts the server message.
                // In the last two cases the rows keep their previous text.
                if (resp.isSuccess()) {
                    profileQryResp = resp.getData();
                    if (profileQryResp != null) {
                        //load data success
                        isLoadDataSuccess = true;
                        updateItem(profileQryResp);
                    } else {
                        isLoadDataSuccess = false;
                    }
                } else {
                    isLoadDataSuccess = false;
                    IWToastUtils.showToast(resp.getResultMsg());
                }
            }
        });

        // A bind or unbind that went through re-reads the profile, which redraws the rows; a refused one shows why.
        profileVm.getBindLiveData().observe(this, resp -> onBindingChanged(resp));
        profileVm.getUnBindLiveData().observe(this, resp -> onBindingChanged(resp));
    }

    /**
     * Shared by the bind and unbind observers, which treat both results the same way.
     */
    private void onBindingChanged(BaseResp<?> resp) {
        if (resp.isSuccess()) {
            queryUserProfile();
        } else {
            IWToastUtils.showToast(resp.getResultMsg());
        }
    }

    private void updateItem(ProfileQryResp profileQryResp) {
        // Example: an empty mobile with setting allowed shows the localized "Set" in the link
        // colour with an arrow; if not allowed, "--" in grey with no arrow; a set mobile shows the
        // number in grey and leaves the arrow as it was.
        if (TextUtils.isEmpty(profileQryResp.getMobile())) {
            if(accountSecurityBean.isCanSetLoginMobile()){
                mBinding.llSignInMobileNumber.getRightTextView().setText(IWI18n.getInstance().t("btn_set"));
                mBinding.llSignInMobileNumber.getRightTextView().setTextColor(IWToken.tColor("ref-hyperlink-textColor","#3868FF"));
                mBinding.llSignInMobileNumber.getIvArrow().setVisibility(View.VISIBLE);
            }else{
                mBinding.llSignInMobileNumber.getRightTextView().setText("--");
                mBinding.llSignInMobileNumber.getRightTextView().setTextColor(IWColorUtil.parseColor("#858585"));
                mBinding.llSignInMobileNumber.getIvArrow().setVisibility(View.GONE);
            }
        } else {
            mBinding.llSignInMobileNumber.getRightTextView().setTextColor(ColorUtils.getColor(R.color.gray_858585));
            mBinding.llSignInMobileNumber.getRightTextView().setText(profileQryResp.getMobile());
        }

        // Same three cases as the mobile row, gated by isCanSetLoginEmail.
        if (TextUtils.isEmpty(profileQryResp.getEmail())) {
            if(accountSecurityBean.isCanSetLoginEmail()){
                mBinding.llSignInEmail.getRightTextView().setTextColor(IWToken.tColor("ref-hyperlink-textColor","#3868FF"));
                mBinding.llSignInEmail.getRightTextView().setText(IWI18n.getInstance().t("btn_set"));
                mBinding.llSignInEmail.getIvArrow().setVisibility(View.VISIBLE);
            }else{
                mBinding.llSignInEmail.getRightTextView().setTextColor(IWColorUtil.parseColor("#858585"));
                mBinding.llSignInEmail.getRightTextView().setText(IWI18n.getInstance().t("--"));
                mBinding.llSignInEmail.getIvArrow().setVisibility(View.GONE);
            }
        } else {
            mBinding.llSignInEmail.getRightTextView().setTextColor(ColorUtils.getColor(R.color.gray_858585));
            mBinding.llSignInEmail.getRightTextView().setText(profileQryResp.getEmail());
        }

        mBinding.llGoogle.getLeftTextView().setText(IWI18n.getInstance().t("lb_google","Google"));
        mBinding.llFacebook.getLeftTextView().setText(IWI18n.getInstance().t("lb_facebook","Facebook"));
        // Cleared before the scan so a platform missing from the new list counts as unbound, e.g.
        // after a successful unbind; if the list holds several entries for one platform, the last
        // one wins.
        googleBindingBean = null;
        facebookBindingBean = null;
        for (ProfileQryResp.UserBindingListBean bindItem : profileQryResp.getUserBindingList()) {
            if (TextUtils.equals("G",bindItem.getPlatform())) {
                googleBindingBean = bindItem;
            }
            if (TextUtils.equals("F",bindItem.getPlatform())) {
                facebookBindingBean = bindItem;
            }
        }

        // Unbound rows offer "Bind" in the link colour; bound rows offer "Unbind" in grey.
        if (googleBindingBean == null) {
            mBinding.llGoogle.setRightText(IWI18n.getInstance().t("lb_bind","Bind"));
            mBinding.llGoogle.getRightTextView().setTextColor(IWToken.tColor("ref-hyperlink-textColor","#3868FF"));
        } else {
            mBinding.llGoogle.setRightText(IWI18n.getInstance().t("btn_unbind","Unbind"));
            mBinding.llGoogle.getRightTextView().setTextColor(ColorUtils.getColor(R.color.gray_858585));
        }

        if (facebookBindingBean == null) {
            mBinding.llFacebook.setRightText(IWI18n.getInstance().t("lb_bind","Bind"));
            mBinding.llFacebook.getRightTextView().setTextColor(IWToken.tColor("ref-hyperlink-textColor","#3868FF"));
        } else {
            mBinding.llFacebook.setRightText(IWI18n.getInstance().t("btn_unbind","Unbind"));
            mBinding.llFacebook.getRightTextView().setTextColor(ColorUtils.getColor(R.color.gray_858585));
        }

        // The login account shows in the link colour with no arrow; initListener gives this row no
        // click handler.
        mBinding.llSignInAccount.getRightTextView().setTextColor(IWToken.tColor("ref-hyperlink-textColor","#3868FF"));
        mBinding.llSignInAccount.getRightTextView().setText(profileQryResp.getLoginAccount());
        mBinding.llSignInAccount.getIvArrow().setVisibility(View.GONE);
    }

    @Override
    public boolean isNeedMarginTop() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Google sign-in code is handled here.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in did not succeed; that is logged and
                // no bind request is sent.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    BindOpenIdReq bindOpenIdReq = new BindOpenIdReq();
                    bindOpenIdReq.setOauthOpenId(account.getId());
                    bindOpenIdReq.setPlatform("G");
                    bindOpenIdReq.setOauthToken(account.getIdToken());
                    bindOpenId(bindOpenIdReq);
                }
            } catch (ApiException e) {
                LogUtils.d("LOGIN G", e.getLocalizedMessage());
            } catch (Throwable e) {
                // Any other failure is printed and also sends nothing.
                e.printStackTrace();
            }
        } else {
            //facebook
            if (mFaceBookCallBack != null) {
                // Other request codes go to Facebook's CallbackManager, which routes its login
                // result to the callback registered in bindFaceBook.
                mFaceBookCallBack.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
