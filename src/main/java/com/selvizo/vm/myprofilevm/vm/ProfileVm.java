/*
 * Gathers the profile screen's server calls over the user, customer and subscription repositories:
 * user and customer profiles, customer binding, certificate types, subscription and customer
 * detail, open-id binding, authentication and log-off. Every public request method hands its input
 * to one repository call. It posts the returned BaseResp, from onSuccess or onError alike, to the
 * LiveData for that operation, so observers tell outcomes apart by inspecting the response. Most
 * request methods raise the inherited loading flag before calling and lower it in both callbacks;
 * the others never raise it. onDestroy clears all three repositories after the base teardown.
 */
package com.selvizo.vm.myprofilevm.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.cust.entity.request.CertTypeListReq;
import com.selvizo.repository.cust.entity.request.CustModifyReq;
import com.selvizo.repository.cust.entity.request.CustReq;
import com.selvizo.repository.cust.entity.response.CertTypeListResp;
import com.selvizo.repository.cust.entity.response.CustModifyResp;
import com.selvizo.repository.cust.entity.response.CustResp;
import com.selvizo.repository.cust.repository.CustRepository;
import com.selvizo.repository.subs.entity.request.SubsReq;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.repository.user.user.entity.request.AuthenticationReq;
import com.selvizo.repository.user.user.entity.request.BindCustReq;
import com.selvizo.repository.user.user.entity.request.BindOpenIdReq;
import com.selvizo.repository.user.user.entity.request.LogOffReq;
import com.selvizo.repository.user.user.entity.request.ModCustProfileReq;
import com.selvizo.repository.user.user.entity.request.ModProfileReq;
import com.selvizo.repository.user.user.entity.request.UnbindCustReq;
import com.selvizo.repository.user.user.entity.request.UserRelReq;
import com.selvizo.repository.user.user.entity.response.AuthenticationResp;
import com.selvizo.repository.user.user.entity.response.LogOffResp;
import com.selvizo.repository.user.user.entity.response.OpenIdResp;
import com.selvizo.repository.user.user.entity.response.ProfileQryResp;
import com.selvizo.repository.user.user.entity.response.UnBindResp;
import com.selvizo.repository.user.user.entity.response.UnbindCustOtpSendResp;
import com.selvizo.repository.user.user.entity.response.UserCustProfileResp;
import com.selvizo.repository.user.user.entity.response.UserRelListResp;
import com.selvizo.repository.user.user.repository.UserRepository;

public class ProfileVm extends BaseViewModel {
    /**
     * profileLiveData receives query results, while modProfileLiveData receives the result of an
     * edit. Both carry ProfileQryResp, but as separate holders an observer of one never sees the
     * other's responses.
     */
    private MutableLiveData<BaseResp<ProfileQryResp>> profileLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<ProfileQryResp>> modProfileLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<CommonResultResp>> modCustProfileLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<UserRelListResp>> userRelLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<SubsDetail>> subDetailLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<CustResp>> custLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<OpenIdResp>> openIDListLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<UnBindResp>> unBindLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<Void>> bindLiveData = new MutableLiveData<>();
    /**
     * Named like a getter but a field. It holds the latest customer-modify response posted by
     * custModify.
     */
    private MutableLiveData<BaseResp<CustModifyResp>> custModifyResp = new MutableLiveData<>();
    /**
     * Shared by qryUserCustProfile and qryUserV2CustProfile, so a value on this stream does not
     * record which query produced it.
     */
    private MutableLiveData<BaseResp<UserCustProfileResp>> custProfileLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<UnbindCustOtpSendResp>> unbindCustOtpSendLiveData = new MutableLiveData<>();
    /**
     * unbindCustLiveData and bindCustLiveData share a response type with modCustProfileLiveData,
     * but each is its own stream, so the three results never mix.
     */
    private MutableLiveData<BaseResp<CommonResultResp>> unbindCustLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<CommonResultResp>> bindCustLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<AuthenticationResp>> authenticationLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<CertTypeListResp>> custCertTypeListLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<LogOffResp>> logOffLiveData = new MutableLiveData<>();

    /**
     * These getters return the mutable holders themselves, not read-only LiveData as the sibling
     * view models do. Any caller can therefore post values that other observers will treat as
     * server responses.
     */
    public MutableLiveData<BaseResp<CertTypeListResp>> getCustCertTypeListLiveData() {
        return custCertTypeListLiveData;
    }

    public MutableLiveData<BaseResp<CommonResultResp>> getBindCustLiveData() {
        return bindCustLiveData;
    }

    public MutableLiveData<BaseResp<CommonResultResp>> getUnbindCustLiveData() {
        return unbindCustLiveData;
    }

    public MutableLiveData<BaseResp<AuthenticationResp>> getAuthenticationLiveData() {
        return authenticationLiveData;
    }

    public MutableLiveData<BaseResp<UnbindCustOtpSendResp>> getUnbindCustOtpSendLiveData() {
        return unbindCustOtpSendLiveData;
    }

    public MutableLiveData<BaseResp<CommonResultResp>> getModCustProfileLiveData() {
        return modCustProfileLiveData;
    }

    public MutableLiveData<BaseResp<UserCustProfileResp>> getCustProfileLiveData() {
        return custProfileLiveData;
    }

    public MutableLiveData<BaseResp<ProfileQryResp>> getProfileLiveData() {
        return profileLiveData;
    }

    public MutableLiveData<BaseResp<ProfileQryResp>> getModProfileLiveData() {
        return modProfileLiveData;
    }

    public MutableLiveData<BaseResp<UserRelListResp>> getUserRelLiveData() {
        return userRelLiveData;
    }

    public MutableLiveData<BaseResp<SubsDetail>> getSubDetailLiveData() {
        return subDetailLiveData;
    }

    public MutableLiveData<BaseResp<CustResp>> getCustLiveData() {
        return custLiveData;
    }

    public MutableLiveData<BaseResp<OpenIdResp>> getOpenIDListLiveData() {
        return openIDListLiveData;
    }

    public MutableLiveData<BaseResp<UnBindResp>> getUnBindLiveData() {
        return unBindLiveData;
    }

    public MutableLiveData<BaseResp<Void>> getBindLiveData() {
        return bindLiveData;
    }

    public MutableLiveData<BaseResp<CustModifyResp>> getCustModifyResp() {
        return custModifyResp;
    }

    public MutableLiveData<BaseResp<LogOffResp>> getLogOffLiveData() {
        return logOffLiveData;
    }

    /**
     * Raises the loading flag, then lowers it in whichever callback fires and posts the response.
     * Both updates use postValue, so they are valid from whatever thread the repository calls back
     * on.
     */
    public void qryUserProfile() {
        isShowLoading.postValue(true);
        UserRepository.getRepository().qryUserProfile(new BaseResp.CallBack<ProfileQryResp>() {
            @Override
            public void onSuccess(BaseResp<ProfileQryResp> resp) {
                isShowLoading.postValue(false);
                profileLiveData.postValue(resp);
            }

            @Override
            public void onError(BaseResp<ProfileQryResp> resp) {
                isShowLoading.postValue(false);
                profileLiveData.postValue(resp);
            }
        });
    }

    /**
     * The certificate-type request is forwarded unchanged. The flag and result follow the same
     * pattern as qryUserProfile.
     */
    public void custCertTypeList(CertTypeListReq request) {
        isShowLoading.postValue(true);
        CustRepository.getRepository().custCertTypeList(request, new BaseResp.CallBack<CertTypeListResp>() {
            @Override
            public void onSuccess(BaseResp<CertTypeListResp> resp) {
                isShowLoading.postValue(false);
                custCertTypeListLiveData.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CertTypeListResp> resp) {
                isShowLoading.postValue(false);
                custCertTypeListLiveData.postValue(resp);
            }
        });
    }

    /**
     * Takes no request object. Its response goes to unbindCustOtpSendLiveData, kept apart from the
     * unbind result that unbindCust posts.
     */
    public void unbindCustOtpSend() {
        isShowLoading.postValue(true);
        UserRepository.getRepository().unbindCustOtpSend(new BaseResp.CallBack<UnbindCustOtpSendResp>() {
            @Override
            public void onSuccess(BaseResp<UnbindCustOtpSendResp> resp) {
                isShowLoading.postValue(false);
                unbindCustOtpSendLiveData.postValue(resp);
            }

            @Override
            public void onError(BaseResp<UnbindCustOtpSendResp> resp) {
                isShowLoading.postValue(false);
                unbindCustOtpSendLiveData.postValue(resp);
            }
        });
    }

    /**
     * Nothing here checks that unbindCustOtpSend ran first. Any ordering between the two calls is
     * up to the caller.
     */
    public void unbindCust(UnbindCustReq request) {
        isShowLoading.postValue(true);
        UserRepository.getRepository().unbindCust(request, new BaseResp.CallBack<CommonResultResp>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> resp) {
                isShowLoading.postValue(false);
                unbindCustLiveData.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CommonResultResp> resp) {
                isShowLoading.postValue(false);
                unbindCustLiveData.postValue(resp);
            }
        });
    }

    /**
     * Same raise, post, lower pattern as unbindCust, reporting on bindCustLiveData instead.
     */
    public void bindCust(BindCustReq request) {
        isShowLoading.postValue(true);
        UserRepository.getRepository().bindCust(request, new BaseResp.CallBack<CommonResultResp>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> resp) {
                isShowLoading.postValue(false);
                bindCustLiveData.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CommonResultResp> resp) {
                isShowLoading.postValue(false);
                bindCustLiveData.postValue(resp);
            }
        });
    }

    /**
     * Posts into custProfileLiveData, the same stream qryUserV2CustProfile uses. If both are in
     * flight, observers see whichever value is posted last. Two posts made before the main thread
     * runs collapse into one, so an observer can miss the earlier response entirely.
     */
    public void qryUserCustProfile() {
        isShowLoading.postValue(true);
        UserRepository.getRepository().qryUserCustProfile(new BaseResp.CallBack<UserCustProfileResp>() {
            @Override
            public void onSuccess(BaseResp<UserCustProfileResp> resp) {
                isShowLoading.postValue(false);
                custProfileLiveData.postValue(resp);
            }

            @Override
            public void onError(BaseResp<UserCustProfileResp> resp) {
                isShowLoading.postValue(false);
                custProfileLiveData.postValue(resp);
            }
        });
    }

    /**
     * Differs from qryUserCustProfile only in the repository method it calls. Its result lands in
     * the same custProfileLiveData.
     */
    public void qryUserV2CustProfile() {
        isShowLoading.postValue(true);
        UserRepository.getRepository().qryUserV2CustProfile(new BaseResp.CallBack<UserCustProfileResp>() {
            @Override
            public void onSuccess(BaseResp<UserCustProfileResp> resp) {
                isShowLoading.postValue(false);
                custProfileLiveData.postValue(resp);
            }

            @Override
            public void onError(BaseResp<UserCustProfileResp> resp) {
                isShowLoading.postValue(false);
                custProfileLiveData.postValue(resp);
            }
        });
    }

    /**
     * The edit's response, typed as ProfileQryResp, goes to modProfileLiveData rather than
     * profileLiveData. Observers of the plain profile query are not updated by this call.
     */
    public void modProfile(ModProfileReq request) {
        isShowLoading.postValue(true);
        UserRepository.getRepository().modProfile(request, new BaseResp.CallBack<ProfileQryResp>() {
            @Override
            public void onSuccess(BaseResp<ProfileQryResp> resp) {
                isShowLoading.postValue(false);
                modProfileLiveData.postValue(resp);
            }

            @Override
            public void onError(BaseResp<ProfileQryResp> resp) {
                isShowLoading.postValue(false);
                modProfileLiveData.postValue(resp);
            }
        });
    }

    /**
     * Reports on modCustProfileLiveData, whose type matches the bind and unbind streams but is a
     * separate holder.
     */
    public void modCustProfile(ModCustProfileReq request) {
        isShowLoading.postValue(true);
        UserRepository.getRepository().modCustProfile(request, new BaseResp.CallBack<CommonResultResp>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> resp) {
                isShowLoading.postValue(false);
                modCustProfileLiveData.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CommonResultResp> resp) {
                isShowLoading.postValue(false);
                modCustProfileLiveData.postValue(resp);
            }
        });
    }

    /**
     * Unlike the methods above, this one never raises the loading flag before the request. Both
     * outcomes post to userRelLiveData.
     */
    public void qryUserRelList(UserRelReq reqBean) {
        UserRepository.getRepository().qryUserRelList(reqBean, new BaseResp.CallBack<UserRelListResp>() {
            @Override
            public void onSuccess(BaseResp<UserRelListResp> resp) {
                userRelLiveData.postValue(resp);
            }

            @Override
            public void onError(BaseResp<UserRelListResp> resp) {
                userRelLiveData.postValue(resp);
                isShowLoading.postValue(false);
            }
        });
    }

    /**
     * Two overloads feed the same subDetailLiveData. This one sends the caller's SubsReq exactly
     * as built.
     */
    public void subsDetail(SubsReq reqBean) {
        SubsRepository.getRepository().querySubsDetail(reqBean, new BaseResp.CallBack<SubsDetail>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> resp) {
                subDetailLiveData.postValue(resp);
            }

            @Override
            public void onError(BaseResp<SubsDetail> resp) {
                subDetailLiveData.postValue(resp);
            }
        });
    }

    /**
     * Builds a fresh SubsReq with only subsId set, leaving every other field as a new SubsReq has
     * it. For example, subsDetail(id) sends the same request as subsDetail(req) when req was
     * created new and given just that id.
     */
    public void subsDetail(String subsId) {
        SubsReq reqBean = new SubsReq();
        reqBean.setSubsId(subsId);
        SubsRepository.getRepository().querySubsDetail(reqBean, new BaseResp.CallBack<SubsDetail>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> resp) {
                subDetailLiveData.postValue(resp);
            }

            @Override
            public void onError(BaseResp<SubsDetail> resp) {
                subDetailLiveData.postValue(resp);
            }
        });
    }

    /**
     * Customer modification neither raises nor lowers the loading flag. Success and error both
     * post to custModifyResp.
     */
    public void custModify(CustModifyReq reqBean) {
        CustRepository.getRepository().custModify(reqBean, new BaseResp.CallBack<CustModifyResp>() {
            @Override
            public void onSuccess(BaseResp<CustModifyResp> resp) {
                custModifyResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CustModifyResp> resp) {
                custModifyResp.postValue(resp);
            }
        });
    }

    /**
     * Same no-flag pattern as custModify. The CustReq is forwarded unchanged and the outcome lands
     * in custLiveData.
     */
    public void custDetail(CustReq reqBean) {
        CustRepository.getRepository().custDetail(reqBean, new BaseResp.CallBack<CustResp>() {
            @Override
            public void onSuccess(BaseResp<CustResp> resp) {
                custLiveData.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CustResp> resp) {
                custLiveData.postValue(resp);
            }
        });
    }

    /**
     * Takes no input and, like bindOpenId, posts without touching the loading flag.
     */
    public void openIdList() {
        UserRepository.getRepository().openIdList(new BaseResp.CallBack<OpenIdResp>() {
            @Override
            public void onSuccess(BaseResp<OpenIdResp> resp) {
                openIDListLiveData.postValue(resp);
            }

            @Override
            public void onError(BaseResp<OpenIdResp> resp) {
                openIDListLiveData.postValue(resp);
            }
        });
    }

    /**
     * bindOpenId and unBindOpenId take the same request type but report to different streams.
     * bindLiveData carries a BaseResp with no body type, while unBindLiveData carries UnBindResp.
     */
    public void bindOpenId(BindOpenIdReq request) {
        UserRepository.getRepository().bindOpenId(request, new BaseResp.CallBack<Void>() {
            @Override
            public void onSuccess(BaseResp<Void> resp) {
                bindLiveData.postValue(resp);
            }

            @Override
            public void onError(BaseResp<Void> resp) {
                bindLiveData.postValue(resp);
            }
        });
    }

    /**
     * Posts the response before lowering the flag, the reverse of the order in qryUserProfile.
     * Both are posted to separate holders, so observers should not depend on which arrives first.
     */
    public void unBindOpenId(BindOpenIdReq request) {
        isShowLoading.postValue(true);
        UserRepository.getRepository().unBindOpenId(request, new BaseResp.CallBack<UnBindResp>() {
            @Override
            public void onSuccess(BaseResp<UnBindResp> resp) {
                unBindLiveData.postValue(resp);
                isShowLoading.postValue(false);
            }

            @Override
            public void onError(BaseResp<UnBindResp> resp) {
                unBindLiveData.postValue(resp);
                isShowLoading.postValue(false);
            }
        });
    }

    /**
     * Authentication uses the raise, post, lower pattern. The request is passed through unchanged,
     * and both outcomes reach authenticationLiveData.
     */
    public void authentication(AuthenticationReq request) {
        isShowLoading.postValue(true);
        UserRepository.getRepository().authentication(request, new BaseResp.CallBack<AuthenticationResp>() {
            @Override
            public void onSuccess(BaseResp<AuthenticationResp> resp) {
                authenticationLiveData.postValue(resp);
                isShowLoading.postValue(false);
            }

            @Override
            public void onError(BaseResp<AuthenticationResp> resp) {
                authenticationLiveData.postValue(resp);
                isShowLoading.postValue(false);
            }
        });
    }

    /**
     * Lowers the flag in both callbacks, so an error response does not leave the flag raised by
     * this call.
     */
    public void logOff(LogOffReq request) {
        isShowLoading.postValue(true);
        UserRepository.getRepository().logOff(request, new BaseResp.CallBack<LogOffResp>() {
            @Override
            public void onSuccess(BaseResp<LogOffResp> resp) {
                isShowLoading.postValue(false);
                logOffLiveData.postValue(resp);
            }

            @Override
            public void onError(BaseResp<LogOffResp> resp) {
                isShowLoading.postValue(false);
                logOffLiveData.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All three repositories this class calls are cleared, whether or not each one was used
        // during this view model's lifetime.
        UserRepository.getRepository().clear();
        CustRepository.getRepository().clear();
        SubsRepository.getRepository().clear();
    }
}
