/*
 * Bridges the ticket screens to the ticket and common repositories. Each request method passes its
 * argument to a repository call along with a callback. That callback posts whatever BaseResp
 * arrives, success or error, into one MutableLiveData per request. Screens observe those holders
 * through the getters, so they learn the outcome only by inspecting the posted BaseResp. Nothing
 * here orders the requests, shows a loading flag or keeps any state beyond the last response
 * posted to each stream.
 */
package com.selvizo.vm.tickets.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.common.entity.response.CommonFileUploadResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.repository.ttcase.entity.request.CaseDetailReq;
import com.selvizo.repository.ttcase.entity.request.CaseExtraAttrReq;
import com.selvizo.repository.ttcase.entity.request.CreateTicketsReq;
import com.selvizo.repository.ttcase.entity.request.QueryTicketsReq;
import com.selvizo.repository.ttcase.entity.request.TicketsServiceTypeReq;
import com.selvizo.repository.ttcase.entity.response.CaseDetailResp;
import com.selvizo.repository.ttcase.entity.response.CaseExtraAttrResp;
import com.selvizo.repository.ttcase.entity.response.TicketCaseListResp;
import com.selvizo.repository.ttcase.entity.response.TicketListResp;
import com.selvizo.repository.ttcase.entity.response.TicketsCreateResultResp;
import com.selvizo.repository.ttcase.entity.response.TicketsEmergencyListResp;
import com.selvizo.repository.ttcase.entity.response.TicketsServiceListResp;
import com.selvizo.repository.ttcase.repository.TicketsRepository;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;

/**
 * @ClassName TicketsVm
 * @Description 工单ViewModel
 */
public class TicketsVm extends BaseViewModel {
    // 获取工单类型
    private MutableLiveData<BaseResp<TicketsServiceListResp>> ticketsServiceListResp = new MutableLiveData<>();
    // 获取紧急等级
    private MutableLiveData<BaseResp<TicketsEmergencyListResp>> ticketsEmergencyListResp = new MutableLiveData<>();
    // 提交工单结果
    private MutableLiveData<BaseResp<TicketsCreateResultResp>> ticketsCreateResultResp = new MutableLiveData<>();
    // 查询工单列表
    private MutableLiveData<BaseResp<TicketListResp>> ticketListResp = new MutableLiveData<>();
    // 附件上传
    private MutableLiveData<BaseResp<CommonFileUploadResp>> commonFileUploadResp = new MutableLiveData<>();
    // 工单状态列表
    private MutableLiveData<BaseResp<TicketCaseListResp>> caseStateListResp = new MutableLiveData<>();
    // 获取回复工单扩展字段
    private MutableLiveData<BaseResp<CaseExtraAttrResp>> caseExtraAttrResp = new MutableLiveData<>();
    // 根据工单id获取工单详情
    private MutableLiveData<BaseResp<CaseDetailResp>> caseDetailResp = new MutableLiveData<>();

    /**
     * Returns the mutable holder itself rather than a LiveData view, so a caller can also set or
     * post values into the detail stream that caseDetail feeds.
     */
    public MutableLiveData<BaseResp<CaseDetailResp>> getCaseDetailResp() {
        return caseDetailResp;
    }

    /**
     * Like getCaseDetailResp, hands out the mutable holder that caseExtraAttr feeds, not a
     * read-only view.
     */
    public MutableLiveData<BaseResp<CaseExtraAttrResp>> getCaseExtraAttrResp() {
        return caseExtraAttrResp;
    }

    /**
     * 工单状态列表
     */
    public LiveData<BaseResp<TicketCaseListResp>> getCaseStateListResp() {
        // Read-only view of the stream that caseStateList fills; observers see both successful and
        // error responses here.
        return caseStateListResp;
    }

    /**
     * 工单类型
     */
    public LiveData<BaseResp<TicketsServiceListResp>> getTicketsServiceListResp() {
        // Read-only view filled by getTTServiceType with either its success or its error response.
        return ticketsServiceListResp;
    }

    /**
     * 紧急等级
     */
    public LiveData<BaseResp<TicketsEmergencyListResp>> getTicketsEmergencyListResp() {
        // Read-only view filled by getTicketsEmergency.
        return ticketsEmergencyListResp;
    }

    /**
     * 提交工单结果
     */
    public LiveData<BaseResp<TicketsCreateResultResp>> getTicketsCreateResultResp() {
        // Read-only view filled by createTicketCase, which a screen can watch to react once a
        // submission finishes either way.
        return ticketsCreateResultResp;
    }

    /**
     * 查询工单列表
     */
    public LiveData<BaseResp<TicketListResp>> getTicketListResp() {
        // Read-only view filled by queryTicketCase.
        return ticketListResp;
    }

    /**
     * 附件上传
     */
    public LiveData<BaseResp<CommonFileUploadResp>> getCommonFileUploadResp() {
        // Read-only view filled by fileUpload.
        return commonFileUploadResp;
    }

    /**
     * 获取工单类型
     */
    public void getTTServiceType(TicketsServiceTypeReq req) {
        // The request object is passed through unchanged, and its result, good or bad, ends up in
        // ticketsServiceListResp.
        TicketsRepository.getRepository().getTTServiceType(req, new BaseResp.CallBack<TicketsServiceListResp>() {
            @Override
            public void onSuccess(BaseResp<TicketsServiceListResp> response) {
                // postValue may be called from any thread and delivers on the main thread; if
                // several responses are posted before it runs, observers get only the last one.
                ticketsServiceListResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<TicketsServiceListResp> errResp) {
                // Errors go to the same stream as successes, so observers must check the BaseResp
                // itself to tell them apart.
                ticketsServiceListResp.postValue(errResp);
            }
        });
    }

    /**
     * 获取紧急等级
     */
    public void getTicketsEmergency() {
        // Takes no request argument; the emergency-level list is fetched with only a callback.
        TicketsRepository.getRepository().getTicketsEmergency(new BaseResp.CallBack<TicketsEmergencyListResp>() {
            @Override
            public void onSuccess(BaseResp<TicketsEmergencyListResp> response) {
                ticketsEmergencyListResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<TicketsEmergencyListResp> errResp) {
                ticketsEmergencyListResp.postValue(errResp);
            }
        });
    }

    /**
     * 提交工单
     */
    public void createTicketCase(@Body CreateTicketsReq req) {
        // Submits the new ticket; the outcome lands in ticketsCreateResultResp whether the
        // repository reports success or error.
        TicketsRepository.getRepository().createTicketCase(req, new BaseResp.CallBack<TicketsCreateResultResp>() {
            @Override
            public void onSuccess(BaseResp<TicketsCreateResultResp> response) {
                ticketsCreateResultResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<TicketsCreateResultResp> errResp) {
                ticketsCreateResultResp.postValue(errResp);
            }
        });
    }

    /**
     * 查询工单列表
     */
    public void queryTicketCase(QueryTicketsReq req) {
        // Query parameters pass straight through; each response replaces the previous list
        // response in ticketListResp.
        TicketsRepository.getRepository().queryTicketCase(req, new BaseResp.CallBack<TicketListResp>() {
            @Override
            public void onSuccess(BaseResp<TicketListResp> response) {
                ticketListResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<TicketListResp> errResp) {
                ticketListResp.postValue(errResp);
            }
        });
    }

    /**
     * 附件上传
     */
    public void fileUpload(String userId, List<MultipartBody.Part> files) {
        // Uploads go through CommonRepository rather than TicketsRepository. The user id and
        // multipart parts are passed as given and are not checked here, so an empty list reaches
        // the repository unchanged.
        CommonRepository.getRepository().fileUpload(userId, files, new BaseResp.CallBack<CommonFileUploadResp>() {
            @Override
            public void onSuccess(BaseResp<CommonFileUploadResp> response) {
                commonFileUploadResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<CommonFileUploadResp> errResp) {
                commonFileUploadResp.postValue(errResp);
            }
        });
    }

    /**
     * @description 获取工单状态列表
     */
    public void caseStateList() {
        // No request object; the status list is requested with the callback alone.
        TicketsRepository.getRepository().caseStateList(new BaseResp.CallBack<TicketCaseListResp>() {
            @Override
            public void onSuccess(BaseResp<TicketCaseListResp> response) {
                caseStateListResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<TicketCaseListResp> errResp) {
                caseStateListResp.postValue(errResp);
            }
        });
    }

    /**
     * @description 回复工单扩展字段
     */
    public void caseExtraAttr(CaseExtraAttrReq req) {
        // The request passes through unchanged, and the extra-attribute result, success or error,
        // goes to caseExtraAttrResp.
        TicketsRepository.getRepository().caseExtraAttr(req, new BaseResp.CallBack<CaseExtraAttrResp>() {
            @Override
            public void onSuccess(BaseResp<CaseExtraAttrResp> response) {
                caseExtraAttrResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<CaseExtraAttrResp> errResp) {
                caseExtraAttrResp.postValue(errResp);
            }
        });
    }

    /**
     * @description 根据工单id获取工单详情
     */
    public void caseDetail(CaseDetailReq req) {
        // The detail for the ticket named in req is posted to caseDetailResp, whether the call
        // succeeds or fails.
        TicketsRepository.getRepository().caseDetail(req, new BaseResp.CallBack<CaseDetailResp>() {
            @Override
            public void onSuccess(BaseResp<CaseDetailResp> response) {
                caseDetailResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<CaseDetailResp> errResp) {
                caseDetailResp.postValue(errResp);
            }
        });
    }
}
