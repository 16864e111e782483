/*
 * Holds the filter state of a call-detail-record screen and runs its record, usage, OTP, export
 * and type-list requests, reporting each result through LiveData. Filter values live in public
 * MutableLiveData fields that the screen reads and writes directly. Each request method forwards
 * its argument to CdrRepository, or to NotificationRepository for sendOtp, and posts the returned
 * BaseResp on both success and error to that request's LiveData. statisticsCdrList and
 * statisticsCdrListOnline write to the same output. onDestroy calls clear() on both repositories.
 */
package com.selvizo.vm.cdrs.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.billing.cdr.entity.request.CdrDownLoadAllReq;
import com.selvizo.repository.billing.cdr.entity.request.CdrListReq;
import com.selvizo.repository.billing.cdr.entity.request.CdrTypeListReq;
import com.selvizo.repository.billing.cdr.entity.request.CdrsReq;
import com.selvizo.repository.billing.cdr.entity.request.DataUsageReq;
import com.selvizo.repository.billing.cdr.entity.request.SmsUsageReq;
import com.selvizo.repository.billing.cdr.entity.request.VoiceUsageReq;
import com.selvizo.repository.billing.cdr.entity.response.CdrListResp;
import com.selvizo.repository.billing.cdr.entity.response.CdrOtpSendResp;
import com.selvizo.repository.billing.cdr.entity.response.CdrTypeListResp;
import com.selvizo.repository.billing.cdr.entity.response.CdrsResp;
import com.selvizo.repository.billing.cdr.entity.response.DataUsageResp;
import com.selvizo.repository.billing.cdr.entity.response.SmsUsageResp;
import com.selvizo.repository.billing.cdr.entity.response.VoiceUsageResp;
import com.selvizo.repository.billing.cdr.repository.CdrRepository;
import com.selvizo.repository.common.entity.LocalDownLoadFile;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.notification.entity.request.SendOtpReq;
import com.selvizo.repository.notification.repository.NotificationRepository;

/**
 * desc   :CdrsVm
 */
public class CdrsVm extends BaseViewModel {

    private MutableLiveData<BaseResp<CdrsResp>> cdrsResp = new MutableLiveData<>();
    /**
     * Receives the general OTP result from NotificationRepository.sendOtp; the CDR-specific send
     * started by cdrOtpSend reports separately through cdrOtpSendResp.
     */
    private MutableLiveData<BaseResp<CommonResultResp>> sendOtpResp = new MutableLiveData<>();
    /**
     * The export result is typed as LocalDownLoadFile rather than a list response, and only
     * cdrDownLoadAll writes it.
     */
    private MutableLiveData<BaseResp<LocalDownLoadFile>> cdrDownLoadAllResp = new MutableLiveData<>();
    /**
     * These public filter fields are built with starting values (2, 1, 1 and 3), so an observer
     * receives those as soon as it becomes active, before any user choice. startDate and endDate
     * start unset, so getValue returns null until something sets them.
     */
    public MutableLiveData<Integer> sortRule = new MutableLiveData<>(2);
    public MutableLiveData<Integer> cdrType = new MutableLiveData<>(1);
    public MutableLiveData<Integer> dateRange = new MutableLiveData<>(1);
    public MutableLiveData<Integer> chargeType = new MutableLiveData<>(3);
    public MutableLiveData<String> startDate = new MutableLiveData<>();
    public MutableLiveData<String> endDate = new MutableLiveData<>();
    private final MutableLiveData<BaseResp<CdrListResp>> cdrListResp = new MutableLiveData<>();
    private final MutableLiveData<BaseResp<DataUsageResp>> dataUsageResp = new MutableLiveData<>();
    private final MutableLiveData<BaseResp<VoiceUsageResp>> voiceUsageResp = new MutableLiveData<>();
    private final MutableLiveData<BaseResp<SmsUsageResp>> smsUsageResp = new MutableLiveData<>();
    private final MutableLiveData<BaseResp<CdrOtpSendResp>> cdrOtpSendResp = new MutableLiveData<>();
    private final MutableLiveData<BaseResp<CdrTypeListResp>> cdrTypeListResp = new MutableLiveData<>();

    /**
     * CDR 导出
     *
     * @return LiveData<BaseResp<LocalDownLoadFile>>
     */
    public LiveData<BaseResp<LocalDownLoadFile>> getCdrDownLoadAllResp() {
        return cdrDownLoadAllResp;
    }

    /**
     * get
     *
     * @return LiveData<BaseResp<CdrsResp>>
     */
    public LiveData<BaseResp<CdrsResp>> getCdrsResp() {
        return cdrsResp;
    }

    /**
     * get
     *
     * @return LiveData<BaseResp<CommonResultResp>>
     */
    public LiveData<BaseResp<CommonResultResp>> getSendOtpResp() {
        return sendOtpResp;
    }

    /**
     * get statisticsCdrList Resp
     *
     * @return LiveData<BaseResp<CdrListResp>>
     */
    public LiveData<BaseResp<CdrListResp>> getCdrListResp() {
        return cdrListResp;
    }

    /**
     * get statisticsDataUsage Resp
     *
     * @return LiveData<BaseResp<DataUsageResp>>
     */
    public LiveData<BaseResp<DataUsageResp>> getDataUsageResp() {
        return dataUsageResp;
    }

    /**
     * get statisticsVoiceUsage Resp
     *
     * @return LiveData<BaseResp<VoiceUsageResp>>
     */
    public LiveData<BaseResp<VoiceUsageResp>> getVoiceUsageResp() {
        return voiceUsageResp;
    }

    /**
     * get statisticsSmsUsage Resp
     *
     * @return LiveData<BaseResp<SmsUsageResp>>
     */
    public LiveData<BaseResp<SmsUsageResp>> getSmsUsageResp() {
        return smsUsageResp;
    }

    /**
     * get cdrOtpSend Resp
     *
     * @return MutableLiveData<BaseResp < CdrOtpSendResp>>
     */
    public MutableLiveData<BaseResp<CdrOtpSendResp>> getCdrOtpSendResp() {
        // Like getCdrTypeListResp, this getter returns the MutableLiveData itself instead of a
        // LiveData view, so callers can also set values on it.
        return cdrOtpSendResp;
    }

    /**
     * get cdrTypeListResp Resp
     *
     * @return MutableLiveData<BaseResp < CdrTypeListResp>>
     */
    public MutableLiveData<BaseResp<CdrTypeListResp>> getCdrTypeListResp() {
        return cdrTypeListResp;
    }

    /**
     * cdrOtpSend
     *
     */
    public void cdrOtpSend() {
        // Takes no arguments and passes only the callback, so this call carries no caller-supplied
        // request data.
        CdrRepository.getRepository().cdrOtpSend(new BaseResp.CallBack<CdrOtpSendResp>() {
            @Override
            public void onSuccess(BaseResp<CdrOtpSendResp> resp) {
                cdrOtpSendResp.postValue(resp);
            }

            // Errors post to the same LiveData as successes, so the observer must read the outcome
            // from the BaseResp itself.
            @Override
            public void onError(BaseResp<CdrOtpSendResp> resp) {
                cdrOtpSendResp.postValue(resp);
            }
        });
    }

    /**
     * get cdrUsage
     *
     * @param req CdrsReq
     */
    public void queryCdrUsage(CdrsReq req) {
        // Fills cdrsResp, which is separate from the cdrListResp used by the two statistics list
        // calls, so usage and list results never overwrite each other.
        CdrRepository.getRepository().queryCdrUsage(req, new BaseResp.CallBack<CdrsResp>() {
            @Override
            public void onSuccess(BaseResp<CdrsResp> resp) {
                cdrsResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CdrsResp> resp) {
                cdrsResp.postValue(resp);
            }
        });
    }

    /**
     * send otp
     *
     * @param req SendOtpReq
     */
    public void sendOtp(SendOtpReq req) {
        NotificationRepository.getRepository().sendOtp(req, new BaseResp.CallBack<CommonResultResp>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> resp) {
                sendOtpResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CommonResultResp> resp) {
                sendOtpResp.postValue(resp);
            }
        });
    }

    /**
     * cdrDownLoadAll
     *
     * @param req CdrDownLoadAllReq
     */
    public void cdrDownLoadAll(CdrDownLoadAllReq req) {
        // If several exports finish before the main thread dispatches, postValue keeps only the
        // last pending value, so observers may see only the newest export result.
        CdrRepository.getRepository().cdrDownLoadAll(req, new BaseResp.CallBack<LocalDownLoadFile>() {
            @Override
            public void onSuccess(BaseResp<LocalDownLoadFile> resp) {
                cdrDownLoadAllResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<LocalDownLoadFile> resp) {
                cdrDownLoadAllResp.postValue(resp);
            }
        });
    }

    /**
     * statisticsCdrList
     *
     * @param req CdrListReq
     */
    public void statisticsCdrList(CdrListReq req) {
        // Shares cdrListResp with statisticsCdrListOnline, so an observer cannot tell which call
        // produced a value; if both are in flight, the one that completes later is what remains.
        CdrRepository.getRepository().statisticsCdrList(req, new BaseResp.CallBack<CdrListResp>() {
            @Override
            public void onSuccess(BaseResp<CdrListResp> resp) {
                cdrListResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CdrListResp> resp) {
                cdrListResp.postValue(resp);
            }
        });
    }

    /**
     * statisticsCdrListOnline
     *
     * @param req CdrListReq
     */
    public void statisticsCdrListOnline(CdrListReq req) {
        // Same flow as statisticsCdrList, but through the repository's online variant, with the
        // result posted to the shared cdrListResp.
        CdrRepository.getRepository().statisticsCdrListOnline(req, new BaseResp.CallBack<CdrListResp>() {
            @Override
            public void onSuccess(BaseResp<CdrListResp> resp) {
                cdrListResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CdrListResp> resp) {
                cdrListResp.postValue(resp);
            }
        });
    }

    /**
     * statisticsDataUsage
     *
     * @param req DataUsageReq
     */
    public void statisticsDataUsage(DataUsageReq req) {
        // Data, voice and SMS usage each have their own LiveData, so the three can be requested
        // together without one result replacing another.
        CdrRepository.getRepository().statisticsDataUsage(req, new BaseResp.CallBack<DataUsageResp>() {
            @Override
            public void onSuccess(BaseResp<DataUsageResp> resp) {
                dataUsageResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<DataUsageResp> resp) {
                dataUsageResp.postValue(resp);
            }
        });
    }

    /**
     * statisticsVoiceUsage
     *
     * @param req VoiceUsageReq
     */
    public void statisticsVoiceUsage(VoiceUsageReq req) {
        CdrRepository.getRepository().statisticsVoiceUsage(req, new BaseResp.CallBack<VoiceUsageResp>() {
            @Override
            public void onSuccess(BaseResp<VoiceUsageResp> resp) {
                voiceUsageResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<VoiceUsageResp> resp) {
                voiceUsageResp.postValue(resp);
            }
        });
    }

    /**
     * statisticsSmsUsage
     *
     * @param req SmsUsageReq
     */
    public void statisticsSmsUsage(SmsUsageReq req) {
        CdrRepository.getRepository().statisticsSmsUsage(req, new BaseResp.CallBack<SmsUsageResp>() {
            @Override
            public void onSuccess(BaseResp<SmsUsageResp> resp) {
                smsUsageResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<SmsUsageResp> resp) {
                smsUsageResp.postValue(resp);
            }
        });
    }

    /**
     * cdr Service
     *
     * @param req CdrTypeListReq
     */
    public void getCdrTypeList(CdrTypeListReq req) {
        // This method calls the repository's getCdrTypeLists and fills cdrTypeListResp, which only
        // this method writes.
        CdrRepository.getRepository().getCdrTypeLists(req, new BaseResp.CallBack<CdrTypeListResp>() {
            @Override
            public void onSuccess(BaseResp<CdrTypeListResp> resp) {
                cdrTypeListResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CdrTypeListResp> resp) {
                cdrTypeListResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; then only CdrRepository and NotificationRepository are
        // cleared, the two repositories this ViewModel calls.
        super.onDestroy();
        CdrRepository.getRepository().clear();
        NotificationRepository.getRepository().clear();
    }
}
