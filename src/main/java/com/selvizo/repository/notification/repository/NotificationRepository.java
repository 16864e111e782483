/*
 * Wraps the ApiService OTP endpoints behind a shared instance that runs each request
 * asynchronously and passes the outcome to a caller-supplied BaseResp.CallBack. Every public
 * method builds a fresh ApiService through BaseNetApiManager and stores the resulting Call in a
 * field of its own. It then enqueues the Call with an IWCallBack that forwards onSuccess or
 * onError to the caller and then resets that field. The fields let clear() cancel whatever
 * requests are still tracked. clear() also drops the shared instance, so the next getRepository()
 * builds a new one.
 */
package com.selvizo.repository.notification.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.notification.api.ApiService;
import com.selvizo.repository.notification.entity.request.CertificateOtpReq;
import com.selvizo.repository.notification.entity.request.GenerateOtpReq;
import com.selvizo.repository.notification.entity.request.SendCertNbrOtpReq;
import com.selvizo.repository.notification.entity.request.SendEmailOtpReq;
import com.selvizo.repository.notification.entity.request.SendOtpReq;
import com.selvizo.repository.notification.entity.request.SwitchSubsSendOtpReq;
import com.selvizo.repository.notification.entity.request.VerifyOtpRefIdReq;
import com.selvizo.repository.notification.entity.request.VerifyOtpReq;
import com.selvizo.repository.notification.entity.response.SendOtpByCertResp;
import com.selvizo.repository.notification.entity.response.SwitchSubsSendOtpResp;
import com.selvizo.repository.notification.entity.response.VerifyOtpRefIdResp;
import com.selvizo.repository.notification.entity.response.VerifyOtpResp;

import retrofit2.Call;
import retrofit2.http.Body;

public class NotificationRepository implements IRepository {
    /**
     * Shared instance, created lazily by getRepository() and set back to null by clear().
     */
    private static NotificationRepository notificationRepository;

    /**
     * Each field holds the most recent Call started by its method. Calling the method again
     * replaces the field without cancelling the earlier Call, which then finishes untracked and
     * out of reach of clear().
     */
    private Call<BaseResp<CommonResultResp>> sendOtpCall;
    private Call<BaseResp<CommonResultResp>> sendEmailOtpCall;
    private Call<BaseResp<VerifyOtpResp>> verifyOtpCall;
    private Call<BaseResp<VerifyOtpRefIdResp>> verifyOtpRefIdCall;
    private Call<BaseResp<CommonResultResp>> sendOtpByCertNbrCall;
    private Call<BaseResp<CommonResultResp>> generateOtpCall;
    private Call<BaseResp<SendOtpByCertResp>> certificateOtpCall;
    private Call<BaseResp<SwitchSubsSendOtpResp>> switchSubsSendOtpCall;


    /**
     * Synchronized so that two threads asking at the same moment cannot each build an instance.
     * The same object is returned until clear() nulls the field.
     */
    public static synchronized NotificationRepository getRepository() {
        if (null == notificationRepository) {
            notificationRepository = new NotificationRepository();
        }
        return notificationRepository;
    }

    /**
     * 发送OTP
     */
    public void sendOtp(SendOtpReq request, BaseResp.CallBack<CommonResultResp> result) {
        // A new service proxy is built for every request, and the Call it returns is single-use,
        // so each invocation needs its own.
        sendOtpCall = BaseNetApiManager.getInstance().createService(ApiService.class).sendOtp(request);
        // Keeps this request's own Call so the callbacks can check whether the field still refers
        // to it.
        final Call<BaseResp<CommonResultResp>> call = sendOtpCall;
        sendOtpCall.enqueue(new IWCallBack<BaseResp<CommonResultResp>>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> resp) {
                result.onSuccess(resp);
                // Clears the field only if no newer sendOtp has replaced it. If call A is followed
                // by call B before A finishes, A's completion sees sendOtpCall == B and leaves it
                // alone, and B's completion then clears it.
                if (sendOtpCall == call) sendOtpCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                // Same identity check on the error path, so a failed older request never untracks
                // a newer one.
                if (sendOtpCall == call) sendOtpCall = null;
            }
        });
    }

    /**
     * 发送邮件OTP
     */
    public void sendEmailOtp(@Body SendEmailOtpReq request, BaseResp.CallBack<CommonResultResp> result) {
        sendEmailOtpCall = BaseNetApiManager.getInstance().createService(ApiService.class).sendEmailOtp(request);
        sendEmailOtpCall.enqueue(new IWCallBack<BaseResp<CommonResultResp>>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> resp) {
                result.onSuccess(resp);
                // The caller is notified first, then the field is cleared unconditionally, even if
                // another sendEmailOtp has started meanwhile and now owns the field.
                sendEmailOtpCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                sendEmailOtpCall = null;
            }
        });
    }

    /**
     * 校验OTP
     */
    public void verifyOtp(@Body VerifyOtpReq request, BaseResp.CallBack<VerifyOtpResp> result) {
        verifyOtpCall = BaseNetApiManager.getInstance().createService(ApiService.class).verifyOtp(request);

        verifyOtpCall.enqueue(new IWCallBack<BaseResp<VerifyOtpResp>>() {
            @Override
            public void onSuccess(BaseResp<VerifyOtpResp> resp) {
                result.onSuccess(resp);
                // Same reset order as sendEmailOtp: the callback runs first and the field is
                // nulled afterwards, on both the success and the error path.
                verifyOtpCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                verifyOtpCall = null;
            }
        });
    }

    /**
     * 校验OTP获取OTP流水号
     */
    public void verifyOtpGetRefId(@Body VerifyOtpRefIdReq request, BaseResp.CallBack<VerifyOtpRefIdResp> result) {
        // The verify call answers with a VerifyOtpRefIdResp instead of the VerifyOtpResp used by
        // verifyOtp.
        verifyOtpRefIdCall = BaseNetApiManager.getInstance().createService(ApiService.class).verifyOtpGetRefId(request);

        verifyOtpRefIdCall.enqueue(new IWCallBack<BaseResp<VerifyOtpRefIdResp>>() {
            @Override
            public void onSuccess(BaseResp<VerifyOtpRefIdResp> resp) {
                result.onSuccess(resp);
                verifyOtpRefIdCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                verifyOtpRefIdCall = null;
            }
        });
    }

    /**
     * 向证件号码绑定的手机号发送 otp
     */
    public void sendOtpByCertNbr(SendCertNbrOtpReq certNbrReq, BaseResp.CallBack<CommonResultResp> result) {
        // Only the certificate number and business type are sent; the reply carries just a
        // CommonResultResp, with no contact number.
        sendOtpByCertNbrCall = BaseNetApiManager.getInstance().createService(ApiService.class).sendOtpByCertNbr(certNbrReq);
        sendOtpByCertNbrCall.enqueue(new IWCallBack<BaseResp<CommonResultResp>>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> resp) {
                result.onSuccess(resp);
                sendOtpByCertNbrCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                sendOtpByCertNbrCall = null;
            }
        });
    }

    /**
     * 生成并发送OTP
     */
    public void generateOtp(GenerateOtpReq request, BaseResp.CallBack<CommonResultResp> result) {
        // Posts the GenerateOtpReq to the otp/generate path; like sendOtp, the caller receives a
        // CommonResultResp.
        generateOtpCall = BaseNetApiManager.getInstance().createService(ApiService.class).generateOtp(request);
        generateOtpCall.enqueue(new IWCallBack<BaseResp<CommonResultResp>>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> resp) {
                result.onSuccess(resp);
                generateOtpCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                generateOtpCall = null;
            }
        });
    }

    /**
     * 生成并发送OTP
     */
    public void certificateOtp(CertificateOtpReq request, BaseResp.CallBack<SendOtpByCertResp> result) {
        // Despite the description it shares with generateOtp, this calls the sendOtpByCert
        // endpoint, and its payload is a SendOtpByCertResp holding a contact number.
        certificateOtpCall = BaseNetApiManager.getInstance().createService(ApiService.class).sendOtpByCert(request);
        certificateOtpCall.enqueue(new IWCallBack<BaseResp<SendOtpByCertResp>>() {
            @Override
            public void onSuccess(BaseResp<SendOtpByCertResp> resp) {
                result.onSuccess(resp);
                certificateOtpCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                certificateOtpCall = null;
            }
        });
    }

    /**
     * 前台新副卡业务，给被转移方发送otp
     */
    public void switchSubsSendOtp(SwitchSubsSendOtpReq request, BaseResp.CallBack<SwitchSubsSendOtpResp> result) {
        // Posts the switched account number and service type, and the callback receives a
        // SwitchSubsSendOtpResp with a contact number.
        switchSubsSendOtpCall = BaseNetApiManager.getInstance().createService(ApiService.class).switchSubsSendOtp(request);
        switchSubsSendOtpCall.enqueue(new IWCallBack<BaseResp<SwitchSubsSendOtpResp>>() {
            @Override
            public void onSuccess(BaseResp<SwitchSubsSendOtpResp> resp) {
                result.onSuccess(resp);
                switchSubsSendOtpCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                switchSubsSendOtpCall = null;
            }
        });
    }


    /**
     * Cancels every tracked Call that is non-null and not already cancelled, then nulls its field.
     * A Call that was already cancelled is left in its field. Completed requests have already
     * reset their fields, so only requests still in flight are normally cancelled here.
     */
    @Override
    public void clear() {
        if (sendOtpCall != null && !sendOtpCall.isCanceled()) {
            sendOtpCall.cancel();
            sendOtpCall = null;
        }
        if (sendEmailOtpCall != null && !sendEmailOtpCall.isCanceled()) {
            sendEmailOtpCall.cancel();
            sendEmailOtpCall = null;
        }
        if (verifyOtpCall != null && !verifyOtpCall.isCanceled()) {
            verifyOtpCall.cancel();
            verifyOtpCall = null;
        }
        if (verifyOtpRefIdCall != null && !verifyOtpRefIdCall.isCanceled()) {
            verifyOtpRefIdCall.cancel();
            verifyOtpRefIdCall = null;
        }
        if (sendOtpByCertNbrCall != null && !sendOtpByCertNbrCall.isCanceled()) {
            sendOtpByCertNbrCall.cancel();
            sendOtpByCertNbrCall = null;
        }
        if (generateOtpCall != null && !generateOtpCall.isCanceled()) {
            generateOtpCall.cancel();
            generateOtpCall = null;
        }
        if (certificateOtpCall != null && !certificateOtpCall.isCanceled()) {
            certificateOtpCall.cancel();
            certificateOtpCall = null;
        }
        if (switchSubsSendOtpCall != null && !switchSubsSendOtpCall.isCanceled()) {
            switchSubsSendOtpCall.cancel();
            switchSubsSendOtpCall = null;
        }

        // Drops the shared instance so the next getRepository() returns a new repository.
        // References that callers already hold still point at this one.
        notificationRepository=null;
    }
}
