/*
 * Backs the SIM activation screens by sending three kinds of request (activation, automatic
 * binding and a check of whether the customer's ID document exists) through the shared
 * TmActivateRepository. Each reply is published into its own LiveData. Results arrive on network
 * callbacks, so values go out with postValue rather than setValue. Failures show the server's
 * result message as a toast. Only activation also records a tracking event and publishes null on
 * failure, so its observers can tell a failed attempt apart from one still in progress.
 */
package com.selvizo.sim;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;

public class SimActiviateVM extends BaseViewModel {

    /**
     * 自动绑定
     */
    private MutableLiveData<TmSimAutoBindResp> autoBindResp = new MutableLiveData<>();

    /**
     * SIM卡激活
     */
    private MutableLiveData<TmSimActivateResp> simActivateResp = new MutableLiveData<>();

    /**
     * 客户证件是否存在
     */
    private MutableLiveData<QryCertExistResp> qryCertExistResp = new MutableLiveData<>();

    public MutableLiveData<QryCertExistResp> getQryCertExistResp() {
        return qryCertExistResp;
    }

    /**
     * Replaces the LiveData object itself. Observers attached to the previous instance stay on it
     * and receive none of the later posts, so call this before anything observes
     * getQryCertExistResp().
     */
    public void setQryCertExistResp(MutableLiveData<QryCertExistResp> qryCertExistResp) {
        this.qryCertExistResp = qryCertExistResp;
    }

    public MutableLiveData<TmSimActivateResp> getSimActivateResp() {
        return simActivateResp;
    }

    public MutableLiveData<TmSimAutoBindResp> getAutoBindResp() {
        return autoBindResp;
    }

    /**
     * Observers of getSimActivateResp() receive either the reply data or null. Null is posted on
     * both the unsuccessful-reply path and the error path.
     */
    public void simActivate(TmSimActivateReq citySearchReq ) {

        TmActivateRepository.getRepository().tmSimActivate(citySearchReq, new BaseResp.CallBack<TmSimActivateResp>() {
            @Override
            public void onSuccess(BaseResp<TmSimActivateResp> baseResp) {
                // The trace is sent before the data check. A reply with isSuccess true but no data
                // is therefore still traced as isSuccess=true, even though observers then get
                // null.
                EventTraceData data = new EventTraceData().initClpTrace().addProperty("isSuccess",baseResp.isSuccess()).addProperty("failReason",baseResp.getResultMsg()).setEventName("ClickAcitvate");
                IWEventTrace.getInstance().trace(data);
                // A reply counts as usable only when the success flag is set and the data object
                // is non-null. Either one missing falls through to the failure branch.
                if (baseResp.isSuccess() && null != baseResp.getData()) {

                    simActivateResp.postValue(baseResp.getData());
                } else {
                    simActivateResp.postValue(null);
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
            }

            @Override
            public void onError(BaseResp<TmSimActivateResp> baseResp) {
                // On a transport or server error, observers get null first, then the toast is
                // shown, then the event is traced with isSuccess forced to false.
                simActivateResp.postValue(null);
                IWToastUtils.showToast(baseResp.getResultMsg());
                EventTraceData data = new EventTraceData().initClpTrace().addProperty("isSuccess",false).addProperty("failReason",baseResp.getResultMsg()).setEventName("ClickAcitvate");
                IWEventTrace.getInstance().trace(data);
            }
        });
    }

    /**
     * 自动绑定
     * @param tmSimAutoBindReq
     */
    public void tmSimAutoBind(TmSimAutoBindReq  tmSimAutoBindReq) {

        // On failure this only shows a toast. autoBindResp keeps whatever value it held before,
        // and observers are not notified.
        TmActivateRepository.getRepository().tmSimAutoBind(tmSimAutoBindReq, new BaseResp.CallBack<TmSimAutoBindResp>() {
            @Override
            public void onSuccess(BaseResp<TmSimAutoBindResp> baseResp) {
                if (baseResp.isSuccess() && null != baseResp.getData()) {
                    autoBindResp.postValue(baseResp.getData());

                } else {
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
            }

            @Override
            public void onError(BaseResp<TmSimAutoBindResp> baseResp) {
                IWToastUtils.showToast(baseResp.getResultMsg());
            }
        });
    }

    /**
     * 查询客户证件是否存在
     */
    public void qryCustCertExist(QryCertExistReq req) {
        // As with auto-binding, a failed query posts nothing. qryCertExistResp changes only when a
        // usable reply arrives.
        TmActivateRepository.getRepository().qryCustCertExist(req, new BaseResp.CallBack<QryCertExistResp>() {
            @Override
            public void onSuccess(BaseResp<QryCertExistResp> baseResp) {
                if (baseResp.isSuccess() && null != baseResp.getData()) {
                    qryCertExistResp.postValue(baseResp.getData());

                } else {
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
            }

            @Override
            public void onError(BaseResp<QryCertExistResp> baseResp) {
                IWToastUtils.showToast(baseResp.getResultMsg());
            }
        });
    }

}
