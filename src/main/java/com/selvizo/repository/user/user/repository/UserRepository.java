/*
 * Wraps the user account and profile endpoints of ApiService as asynchronous Retrofit calls, each
 * handing its response to a BaseResp.CallBack supplied by the caller. Every request method follows
 * the same path: it asks BaseNetApiManager for the service, stores the new Call in a field of its
 * own, enqueues it, passes the outcome on, and then releases the field. Those fields record which
 * requests are still in flight, so clear() can cancel them all. Callers share a single lazily
 * created instance from getRepository(), and clear() drops that instance so the next call starts
 * fresh.
 */
package com.selvizo.repository.user.user.repository;

import android.text.TextUtils;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.basemodule.utils.MultipartUtils;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.user.user.api.ApiService;
import com.selvizo.repository.user.user.entity.request.AuthenticationReq;
import com.selvizo.repository.user.user.entity.request.BindCustOverrideReq;
import com.selvizo.repository.user.user.entity.request.BindCustReq;
import com.selvizo.repository.user.user.entity.request.BindEmailPhoneReq;
import com.selvizo.repository.user.user.entity.request.BindOpenIdReq;
import com.selvizo.repository.user.user.entity.request.DeviceInfoReq;
import com.selvizo.repository.user.user.entity.request.LogOffReq;
import com.selvizo.repository.user.user.entity.request.ModCustProfileReq;
import com.selvizo.repository.user.user.entity.request.ModProfileReq;
import com.selvizo.repository.user.user.entity.request.UnbindCustOtpSendReq;
import com.selvizo.repository.user.user.entity.request.UnbindCustReq;
import com.selvizo.repository.user.user.entity.request.UserPermissionReq;
import com.selvizo.repository.user.user.entity.request.UserRelReq;
import com.selvizo.repository.user.user.entity.response.AuthenticationResp;
import com.selvizo.repository.user.user.entity.response.AvatarUploadResp;
import com.selvizo.repository.user.user.entity.response.DeviceInfoResp;
import com.selvizo.repository.user.user.entity.response.LogOffResp;
import com.selvizo.repository.user.user.entity.response.OpenIdResp;
import com.selvizo.repository.user.user.entity.response.ProfileQryResp;
import com.selvizo.repository.user.user.entity.response.UnBindResp;
import com.selvizo.repository.user.user.entity.response.UnbindCustOtpSendResp;
import com.selvizo.repository.user.user.entity.response.UserCustProfileResp;
import com.selvizo.repository.user.user.entity.response.UserPermissionResp;
import com.selvizo.repository.user.user.entity.response.UserRelListResp;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Methods return nothing and never block; a result reaches the caller only through its callback.
 * Each endpoint owns a Call field, so different endpoints can run at the same time without
 * touching each other's tracking.
 */
public class UserRepository implements IRepository {
    /**
     * getRepository() reads this field and clear() sets it to null. Because it is public and
     * static, other code can also read or replace it directly, outside the synchronized getter.
     */
    public static UserRepository userRepository;

    /**
     * The lock makes sure only one instance is created, even if the first calls come from several
     * threads at once. After clear() has nulled the field, the next call builds a new instance
     * whose call fields all start out null. An instance obtained before clear() still works as an
     * object, but it is no longer the shared one.
     */
    public static synchronized UserRepository getRepository() {
        if (userRepository == null) {
            userRepository = new UserRepository();
        }
        return userRepository;
    }

    /**
     * Holds the Call started most recently by qryUserRelList. It is non-null while that request is
     * pending and becomes null when the request completes or when clear() cancels it.
     */
    private Call<BaseResp<UserRelListResp>> qryUserRelListCall;
    public void qryUserRelList(UserRelReq req, BaseResp.CallBack<UserRelListResp> result) {
        // A Retrofit Call can be executed only once, so every invocation builds a fresh Call from
        // a newly requested service.
        qryUserRelListCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryUserRelList(req);
        // enqueue returns at once and the request runs in the background. The outcome arrives
        // later through one of the two overrides below.
        qryUserRelListCall.enqueue(new IWCallBack<BaseResp<UserRelListResp>>() {
            @Override
            public void onSuccess(BaseResp<UserRelListResp> obj) {
                // The caller's callback runs first and the field is released only after it. While
                // the callback executes, the field still refers to the call that has just
                // finished.
                result.onSuccess(obj);
                qryUserRelListCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                qryUserRelListCall = null;
            }
        });
    }

    /**
     * Tracks the pending profile query, for clear() to cancel.
     */
    private Call<BaseResp<ProfileQryResp>> qryUserProfileCall;
    public void qryUserProfile(BaseResp.CallBack<ProfileQryResp> result) {
        // Unlike most requests here, this one sends no request object.
        qryUserProfileCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryUserProfile();
        qryUserProfileCall.enqueue(new IWCallBack<BaseResp<ProfileQryResp>>() {
            @Override
            public void onSuccess(BaseResp<ProfileQryResp> obj) {
                result.onSuccess(obj);
                qryUserProfileCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                qryUserProfileCall = null;
            }
        });
    }


    /**
     * Tracks the pending request built in unbindCustOtpSend.
     */
    private Call<BaseResp<UnbindCustOtpSendResp>> unbindCustOtpSendCall;
    public void unbindCustOtpSend(BaseResp.CallBack<UnbindCustOtpSendResp> result) {
        // The caller passes only a callback. The request body is a newly constructed
        // UnbindCustOtpSendReq, and no field on it is set here.
        unbindCustOtpSendCall = BaseNetApiManager.getInstance().createService(ApiService.class).unbindCustOtpSend(new UnbindCustOtpSendReq());
        unbindCustOtpSendCall.enqueue(new IWCallBack<BaseResp<UnbindCustOtpSendResp>>() {
            @Override
            public void onSuccess(BaseResp<UnbindCustOtpSendResp> obj) {
                result.onSuccess(obj);
                unbindCustOtpSendCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                unbindCustOtpSendCall = null;
            }
        });
    }

    /**
     * unbindCust, bindCust and bindCustOverride all return CommonResultResp, but each keeps its
     * own field. Starting one of them therefore never replaces the tracked call of another.
     */
    private Call<BaseResp<CommonResultResp>> unbindCustCall;
    public void unbindCust(UnbindCustReq req, BaseResp.CallBack<CommonResultResp> result) {
        unbindCustCall = BaseNetApiManager.getInstance().createService(ApiService.class).unbindCust(req);
        unbindCustCall.enqueue(new IWCallBack<BaseResp<CommonResultResp>>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> obj) {
                result.onSuccess(obj);
                unbindCustCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                unbindCustCall = null;
            }
        });
    }

    /**
     * Tracks the pending bindCust request.
     */
    private Call<BaseResp<CommonResultResp>> bindCustCall;
    public void bindCust(BindCustReq req, BaseResp.CallBack<CommonResultResp> result) {
        bindCustCall = BaseNetApiManager.getInstance().createService(ApiService.class).bindCust(req);
        bindCustCall.enqueue(new IWCallBack<BaseResp<CommonResultResp>>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> obj) {
                result.onSuccess(obj);
                bindCustCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                bindCustCall = null;
            }
        });
    }

    /**
     * Tracks the pending bindCustOverride request, which uses its own request type,
     * BindCustOverrideReq.
     */
    private Call<BaseResp<CommonResultResp>> bindCustOverrideCall;
    public void bindCustOverride(BindCustOverrideReq req, BaseResp.CallBack<CommonResultResp> result) {
        bindCustOverrideCall = BaseNetApiManager.getInstance().createService(ApiService.class).bindCustOverride(req);
        bindCustOverrideCall.enqueue(new IWCallBack<BaseResp<CommonResultResp>>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> obj) {
                result.onSuccess(obj);
                bindCustOverrideCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                bindCustOverrideCall = null;
            }
        });
    }

    /**
     * This field is shared by qryUserCustProfile and qryUserV2CustProfile, so it holds whichever
     * of the two started last.
     */
    private Call<BaseResp<UserCustProfileResp>> qryCustUserProfileCall;
    public void qryUserCustProfile(BaseResp.CallBack<UserCustProfileResp> result) {
        qryCustUserProfileCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryUserCustProfile();
        // The local copy lets each callback check whether the field still refers to its own call.
        // For example, call1 starts here, then qryUserV2CustProfile starts call2 and overwrites
        // the field. When call1 finishes, the field holds call2, not call1, so it is left alone
        // and clear() can still cancel call2. When call2 finishes, the field matches and is
        // nulled.
        final Call<BaseResp<UserCustProfileResp>> call = qryCustUserProfileCall;
        qryCustUserProfileCall.enqueue(new IWCallBack<BaseResp<UserCustProfileResp>>() {
            @Override
            public void onSuccess(BaseResp<UserCustProfileResp> obj) {
                result.onSuccess(obj);
                // The field is cleared only if no newer request from either method has replaced
                // it.
                if (qryCustUserProfileCall == call) qryCustUserProfileCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                if (qryCustUserProfileCall == call) qryCustUserProfileCall = null;
            }
        });
    }

    // 查询客户信息调V2
    public void qryUserV2CustProfile(BaseResp.CallBack<UserCustProfileResp> result) {
        // This writes the same field as qryUserCustProfile. Starting here while a request from
        // that method is pending replaces the tracked reference, so clear() can cancel only the
        // newer request.
        qryCustUserProfileCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryUserV2CustProfile();
        final Call<BaseResp<UserCustProfileResp>> call = qryCustUserProfileCall;
        qryCustUserProfileCall.enqueue(new IWCallBack<BaseResp<UserCustProfileResp>>() {
            @Override
            public void onSuccess(BaseResp<UserCustProfileResp> obj) {
                result.onSuccess(obj);
                // The same identity check as in qryUserCustProfile keeps a newer call tracked.
                if (qryCustUserProfileCall == call) qryCustUserProfileCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                if (qryCustUserProfileCall == call) qryCustUserProfileCall = null;
            }
        });
    }

    /**
     * The response type is ProfileQryResp, the same as qryUserProfile, so an edit delivers its
     * result in the same form as a query.
     */
    private Call<BaseResp<ProfileQryResp>> modProfileCall;
    public void modProfile(ModProfileReq req, BaseResp.CallBack<ProfileQryResp> result) {
        modProfileCall = BaseNetApiManager.getInstance().createService(ApiService.class).modProfile(req);
        modProfileCall.enqueue(new IWCallBack<BaseResp<ProfileQryResp>>() {
            @Override
            public void onSuccess(BaseResp<ProfileQryResp> obj) {
                result.onSuccess(obj);
                modProfileCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                modProfileCall = null;
            }
        });
    }

    /**
     * Tracks the pending customer profile edit.
     */
    private Call<BaseResp<CommonResultResp>> modCustProfileCall;
    public void modCustProfile(ModCustProfileReq req, BaseResp.CallBack<CommonResultResp> result) {
        // The ApiService method is modifyCustProfile, although this repository method is named
        // modCustProfile.
        modCustProfileCall = BaseNetApiManager.getInstance().createService(ApiService.class).modifyCustProfile(req);
        modCustProfileCall.enqueue(new IWCallBack<BaseResp<CommonResultResp>>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> obj) {
                result.onSuccess(obj);
                modCustProfileCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                modCustProfileCall = null;
            }
        });
    }

    /**
     * Tracks the pending openIdList query, which sends no request object.
     */
    private Call<BaseResp<OpenIdResp>> openIdListCall;
    public void openIdList(BaseResp.CallBack<OpenIdResp> result) {
        openIdListCall = BaseNetApiManager.getInstance().createService(ApiService.class).openIdList();
        openIdListCall.enqueue(new IWCallBack<BaseResp<OpenIdResp>>() {
            @Override
            public void onSuccess(BaseResp<OpenIdResp> obj) {
                result.onSuccess(obj);
                openIdListCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                openIdListCall = null;
            }
        });
    }

    /**
     * unBindOpenId and bindOpenId take the same BindOpenIdReq type but use separate fields and
     * return different payload types.
     */
    private Call<BaseResp<UnBindResp>> unBindOpenIdCall;
    public void unBindOpenId(BindOpenIdReq req, BaseResp.CallBack<UnBindResp> result) {
        unBindOpenIdCall = BaseNetApiManager.getInstance().createService(ApiService.class).unBindOpenId(req);
        unBindOpenIdCall.enqueue(new IWCallBack<BaseResp<UnBindResp>>() {
            @Override
            public void onSuccess(BaseResp<UnBindResp> obj) {
                result.onSuccess(obj);
                unBindOpenIdCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                unBindOpenIdCall = null;
            }
        });
    }

    /**
     * The payload type is Void, so the callback receives no typed data. Only which of onSuccess or
     * onError is called tells the outcome.
     */
    private Call<BaseResp<Void>> bindOpenIdCall;
    public void bindOpenId(BindOpenIdReq req, BaseResp.CallBack<Void> result) {
        bindOpenIdCall = BaseNetApiManager.getInstance().createService(ApiService.class).bindOpenId(req);
        bindOpenIdCall.enqueue(new IWCallBack<BaseResp<Void>>() {
            @Override
            public void onSuccess(BaseResp<Void> obj) {
                result.onSuccess(obj);
                bindOpenIdCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                bindOpenIdCall = null;
            }
        });
    }

    /**
     * bindEmail and bindSubs share the request type BindEmailPhoneReq and the response type
     * UnBindResp. They call different endpoints and are tracked separately.
     */
    private Call<BaseResp<UnBindResp>> bindEmailCall;
    public void bindEmail(BindEmailPhoneReq req, BaseResp.CallBack<UnBindResp> result) {
        bindEmailCall = BaseNetApiManager.getInstance().createService(ApiService.class).bindEmail(req);
        bindEmailCall.enqueue(new IWCallBack<BaseResp<UnBindResp>>() {
            @Override
            public void onSuccess(BaseResp<UnBindResp> obj) {
                result.onSuccess(obj);
                bindEmailCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                bindEmailCall = null;
            }
        });
    }

    /**
     * Tracks the pending bindSubs request.
     */
    private Call<BaseResp<UnBindResp>> bindSubsCall;
    public void bindSubs(BindEmailPhoneReq req, BaseResp.CallBack<UnBindResp> result) {
        bindSubsCall = BaseNetApiManager.getInstance().createService(ApiService.class).bindSubs(req);
        bindSubsCall.enqueue(new IWCallBack<BaseResp<UnBindResp>>() {
            @Override
            public void onSuccess(BaseResp<UnBindResp> obj) {
                result.onSuccess(obj);
                bindSubsCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                bindSubsCall = null;
            }
        });
    }

    /**
     * All three avatarUpload overloads share this field, so it holds the upload started most
     * recently by any of them.
     */
    private Call<BaseResp<AvatarUploadResp>> avatarUploadCall;
    public void avatarUpload(File file, BaseResp.CallBack<AvatarUploadResp> result) {
        // A null file ends the method before any request is made. The callback is never invoked,
        // so the caller gets neither success nor error.
        if (null == file) {
            return;
        }

        // A file that does not exist is also ignored without calling back.
        if (!file.exists()) {
            return;
        }

        // The media type is chosen from the file name by MultipartUtils. OkHttp reads the file's
        // bytes when the body is written during sending, not here.
        RequestBody requestFile = RequestBody.create(MultipartUtils.getMediaType(file.getName()), file);
        // The part is sent as form field "file", and its filename goes through
        // MultipartUtils.getValueEncoded before being placed in the part header.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", MultipartUtils.getValueEncoded(file.getName()), requestFile);

        // The upload is sent through the same avatarUpload endpoint used by the other two
        // overloads.
        avatarUploadCall = BaseNetApiManager.getInstance().createService(ApiService.class).avatarUpload(body);
        avatarUploadCall.enqueue(new IWCallBack<BaseResp<AvatarUploadResp>>() {
            @Override
            public void onSuccess(BaseResp<AvatarUploadResp> obj) {
                result.onSuccess(obj);
                avatarUploadCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                avatarUploadCall = null;
            }
        });
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either returns without a request and
     * without calling back.
     */
    public void avatarUpload(String path, BaseResp.CallBack<AvatarUploadResp> result) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        // A path is turned into a File here. Apart from this, the steps match the File overload.
        File file = new File(path);
        // A path to a missing file is dropped silently, as in the File overload.
        if (!file.exists()) {
            return;
        }

        // The part is built the same way as in the File overload: field "file", with the media
        // type and encoded filename taken from the file's name.
        RequestBody requestFile = RequestBody.create(MultipartUtils.getMediaType(file.getName()), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", MultipartUtils.getValueEncoded(file.getName()), requestFile);

        avatarUploadCall = BaseNetApiManager.getInstance().createService(ApiService.class).avatarUpload(body);
        avatarUploadCall.enqueue(new IWCallBack<BaseResp<AvatarUploadResp>>() {
            @Override
            public void onSuccess(BaseResp<AvatarUploadResp> obj) {
                result.onSuccess(obj);
                avatarUploadCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                avatarUploadCall = null;
            }
        });
    }

    /**
     * No checks are made here. The caller builds the whole part, including its field name, which
     * the other overloads set to "file".
     */
    public void avatarUpload(MultipartBody.Part file, BaseResp.CallBack<AvatarUploadResp> result) {
        avatarUploadCall = BaseNetApiManager.getInstance().createService(ApiService.class).avatarUpload(file);
        avatarUploadCall.enqueue(new IWCallBack<BaseResp<AvatarUploadResp>>() {
            @Override
            public void onSuccess(BaseResp<AvatarUploadResp> obj) {
                result.onSuccess(obj);
                avatarUploadCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                avatarUploadCall = null;
            }
        });
    }

    /**
     * Tracks the pending logout request.
     */
    private Call<BaseResp<Void>> logOutCall;

    /**
     * Logout sends no request object and returns Void, so the callback only signals whether it
     * succeeded.
     */
    public void logOut(BaseResp.CallBack<Void> result) {
        logOutCall = BaseNetApiManager.getInstance().createService(ApiService.class).logOut();
        logOutCall.enqueue(new IWCallBack<BaseResp<Void>>() {
            @Override
            public void onSuccess(BaseResp<Void> obj) {
                result.onSuccess(obj);
                logOutCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                logOutCall = null;
            }
        });
    }

    /**
     * Tracks the pending device info request.
     */
    private Call<BaseResp<DeviceInfoResp>> deviceInfoCall;
    public void deviceInfo(DeviceInfoReq req, BaseResp.CallBack<DeviceInfoResp> result) {
        deviceInfoCall = BaseNetApiManager.getInstance().createService(ApiService.class).deviceInfo(req);
        deviceInfoCall.enqueue(new IWCallBack<BaseResp<DeviceInfoResp>>() {
            @Override
            public void onSuccess(BaseResp<DeviceInfoResp> obj) {
                result.onSuccess(obj);
                deviceInfoCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                deviceInfoCall = null;
            }
        });
    }

    /**
     * Tracks the pending permission query.
     */
    private Call<BaseResp<UserPermissionResp>> userPermissionCall;
    public void queryUserPermission(UserPermissionReq req, BaseResp.CallBack<UserPermissionResp> result) {
        userPermissionCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryUserPermission(req);
        userPermissionCall.enqueue(new IWCallBack<BaseResp<UserPermissionResp>>() {
            @Override
            public void onSuccess(BaseResp<UserPermissionResp> obj) {
                result.onSuccess(obj);
                userPermissionCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                userPermissionCall = null;
            }
        });
    }

    /**
     * Tracks the pending authentication request.
     */
    private Call<BaseResp<AuthenticationResp>> authenticationCall;

    public void authentication(AuthenticationReq req, BaseResp.CallBack<AuthenticationResp> result) {
        authenticationCall = BaseNetApiManager.getInstance().createService(ApiService.class).authentication(req);
        authenticationCall.enqueue(new IWCallBack<BaseResp<AuthenticationResp>>() {
            @Override
            public void onSuccess(BaseResp<AuthenticationResp> obj) {
                result.onSuccess(obj);
                authenticationCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                authenticationCall = null;
            }
        });
    }

    /**
     * Tracks the pending logOff request. It is separate from logOutCall and uses its own request
     * and response types.
     */
    private Call<BaseResp<LogOffResp>> logOffCall;

    public void logOff(LogOffReq req, BaseResp.CallBack<LogOffResp> result) {
        logOffCall = BaseNetApiManager.getInstance().createService(ApiService.class).logOff(req);
        logOffCall.enqueue(new IWCallBack<BaseResp<LogOffResp>>() {
            @Override
            public void onSuccess(BaseResp<LogOffResp> obj) {
                result.onSuccess(obj);
                logOffCall = null;
            }

            @Override
            public void onError(BaseResp obj) {
                result.onError(obj);
                logOffCall = null;
            }
        });
    }

    @Override
    public void clear() {
        // Each block skips fields that are null, because the request never started or has already
        // finished, and fields whose call is already canceled. Otherwise it cancels the call and
        // drops the reference.
        if (null != qryUserRelListCall && !qryUserRelListCall.isCanceled()) {
            qryUserRelListCall.cancel();
            qryUserRelListCall = null;
        }

        if (null != qryUserProfileCall && !qryUserProfileCall.isCanceled()) {
            qryUserProfileCall.cancel();
            qryUserProfileCall = null;
        }

        if (null != modProfileCall && !modProfileCall.isCanceled()) {
            modProfileCall.cancel();
            modProfileCall = null;
        }

        if (null != openIdListCall && !openIdListCall.isCanceled()) {
            openIdListCall.cancel();
            openIdListCall = null;
        }

        if (null != bindOpenIdCall && !bindOpenIdCall.isCanceled()) {
            bindOpenIdCall.cancel();
            bindOpenIdCall = null;
        }

        if (null != unBindOpenIdCall && !unBindOpenIdCall.isCanceled()) {
            unBindOpenIdCall.cancel();
            unBindOpenIdCall = null;
        }

        if (null != bindEmailCall && !bindEmailCall.isCanceled()) {
            bindEmailCall.cancel();
            bindEmailCall = null;
        }

        if (null != bindSubsCall && !bindSubsCall.isCanceled()) {
            bindSubsCall.cancel();
            bindSubsCall = null;
        }

        // One check covers all three avatarUpload overloads, because they share this field.
        if (null != avatarUploadCall && !avatarUploadCall.isCanceled()) {
            avatarUploadCall.cancel();
            avatarUploadCall = null;
        }

        if (null != logOutCall && !logOutCall.isCanceled()) {
            logOutCall.cancel();
            logOutCall = null;
        }

        if (null != deviceInfoCall && !deviceInfoCall.isCanceled()) {
            deviceInfoCall.cancel();
            deviceInfoCall = null;
        }

        if (null != userPermissionCall && !userPermissionCall.isCanceled()) {
            userPermissionCall.cancel();
            userPermissionCall = null;
        }

        // This single check covers requests started by both qryUserCustProfile and
        // qryUserV2CustProfile, since they share the field.
        if (null != qryCustUserProfileCall && !qryCustUserProfileCall.isCanceled()) {
            qryCustUserProfileCall.cancel();
            qryCustUserProfileCall = null;
        }

        if (null != modCustProfileCall && !modCustProfileCall.isCanceled()) {
            modCustProfileCall.cancel();
            modCustProfileCall = null;
        }

        if (null != unbindCustOtpSendCall && !unbindCustOtpSendCall.isCanceled()) {
            unbindCustOtpSendCall.cancel();
            unbindCustOtpSendCall = null;
        }

        if (null != authenticationCall && !authenticationCall.isCanceled()) {
            authenticationCall.cancel();
            authenticationCall = null;
        }

        if (null != unbindCustCall && !unbindCustCall.isCanceled()) {
            unbindCustCall.cancel();
            unbindCustCall = null;
        }

        if (null != bindCustCall && !bindCustCall.isCanceled()) {
            bindCustCall.cancel();
            bindCustCall = null;
        }

        if (null != bindCustOverrideCall && !bindCustOverrideCall.isCanceled()) {
            bindCustOverrideCall.cancel();
            bindCustOverrideCall = null;
        }

        if (null != logOffCall && !logOffCall.isCanceled()) {
            logOffCall.cancel();
            logOffCall = null;
        }

        // After this, getRepository() creates a new instance. Any code still holding this object
        // keeps a repository with its tracked calls canceled.
        userRepository = null;
    }
}
