/*
 * Turns balance, OTP, transfer, system-parameter, number-lookup, transfer-limit and
 * transfer-history requests into LiveData updates for a screen to observe. Each action method
 * hands its argument to a repository reached through getRepository(). It also passes an anonymous
 * BaseResp.CallBack whose success and error branches both post the whole BaseResp to the one
 * LiveData tied to that action. A screen observes the matching getter, calls the action, and reads
 * the outcome from the posted BaseResp. When the ViewModel is destroyed, onDestroy calls clear()
 * on every repository these methods use.
 */
package com.selvizo.vm.balancetransfer.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.balance.balance.repository.BalanceRepository;
import com.selvizo.repository.balance.transfer.entity.request.BalanceTransferReq;
import com.selvizo.repository.balance.transfer.entity.request.TransferHistoryReq;
import com.selvizo.repository.balance.transfer.entity.response.TransferHistoryMapResp;
import com.selvizo.repository.balance.transfer.entity.response.TransferHistoryResp;
import com.selvizo.repository.balance.transfer.entity.response.TransferResp;
import com.selvizo.repository.balance.transfer.repository.TransferRepository;
import com.selvizo.repository.common.entity.request.AmountResp;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.common.entity.response.SystemParamBean;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.repository.notification.entity.request.SendOtpReq;
import com.selvizo.repository.notification.repository.NotificationRepository;
import com.selvizo.repository.subs.entity.request.PhoneNumberBean;
import com.selvizo.repository.subs.entity.response.PhoneNumberBeanResp;
import com.selvizo.repository.subs.repository.SubsRepository;

/**
 * desc   :BalanceTransferVm
 */
public class BalanceTransferVm extends BaseViewModel {

    /**
     * Apart from transferHistoryResp, which two methods share, each response field is written only
     * by its own action method through postValue. It holds the latest response of that request
     * until the next call replaces it, and before the first call it has no value, so observers
     * receive nothing.
     */
    private MutableLiveData<BaseResp<AccountBalance>> accountBalanceResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<CommonResultResp>> sendOtpResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<TransferResp>> transferResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<SystemParamBean>> systemParamResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<PhoneNumberBeanResp>> phoneNumberBeanResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<AmountResp>> amountResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<TransferHistoryResp>> transferHistoryResp = new MutableLiveData<>();

    /**
     * Receives the map-shaped history from queryTransferHistoryMap and is kept apart from
     * transferHistoryResp, so the two history forms never overwrite each other.
     */
    private MutableLiveData<BaseResp<TransferHistoryMapResp>> transferHistoryMapResp = new MutableLiveData<>();

    /**
     * Unlike the getters below, the two history getters return the MutableLiveData itself rather
     * than a LiveData view, so a caller holding it can also set or post values.
     */
    public MutableLiveData<BaseResp<TransferHistoryResp>> getTransferHistoryResp() {
        return transferHistoryResp;
    }
    public MutableLiveData<BaseResp<TransferHistoryMapResp>> getTransferHistoryMapResp() {
        return transferHistoryMapResp;
    }

    public LiveData<BaseResp<AccountBalance>> getAccountBalanceResp() {
        return accountBalanceResp;
    }

    public LiveData<BaseResp<CommonResultResp>> getSendOtpResp() {
        return sendOtpResp;
    }

    public LiveData<BaseResp<TransferResp>> getTransferResp() {
        return transferResp;
    }

    public LiveData<BaseResp<SystemParamBean>> getSystemParamResp() {
        return systemParamResp;
    }

    public LiveData<BaseResp<PhoneNumberBeanResp>> getPhoneNumberBeanResp() {
        return phoneNumberBeanResp;
    }

    public LiveData<BaseResp<AmountResp>> getAmountResp() {
        return amountResp;
    }

    /**
     * get balance
     *
     * @param req AccountBalanceReq
     */
    public void getBalance(AccountBalanceReq req) {
        // postValue may be called from any thread and delivers on the main thread; if two
        // responses are posted before the main thread dispatches, observers see only the later
        // one.
        BalanceRepository.getRepository().getBalance(req, new BaseResp.CallBack<AccountBalance>() {
            @Override
            public void onSuccess(BaseResp<AccountBalance> resp) {
                accountBalanceResp.postValue(resp);
            }

            // The error branch posts to the same LiveData as success, so the observer must tell
            // success from failure from the BaseResp contents alone.
            @Override
            public void onError(BaseResp<AccountBalance> resp) {
                accountBalanceResp.postValue(resp);
            }
        });
    }

    /**
     * sendOtp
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
     * balanceTransfer
     *
     * @param req BalanceTransferReq
     */
    public void balanceTransfer(BalanceTransferReq req) {
        // The transfer goes through BalanceRepository, not TransferRepository, and its result
        // lands in transferResp.
        BalanceRepository.getRepository().balanceTransfer(req, new BaseResp.CallBack<TransferResp>() {
            @Override
            public void onSuccess(BaseResp<TransferResp> resp) {
                transferResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<TransferResp> resp) {
                transferResp.postValue(resp);
            }
        });
    }

    /**
     * qrySystemParam
     *
     * @param systemId systemId
     */
    public void qrySystemParam(String systemId) {
        CommonRepository.getRepository().qrySystemParam(systemId, new BaseResp.CallBack<SystemParamBean>() {
            @Override
            public void onSuccess(BaseResp<SystemParamBean> resp) {
                systemParamResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<SystemParamBean> resp) {
                systemParamResp.postValue(resp);
            }
        });
    }

    /**
     * 查询号码是否存在  有效号码专用
     *
     * @param phoneNumberBean PhoneNumberBean
     */
    public void qryNumberExist(PhoneNumberBean phoneNumberBean) {
        // Calls are neither cancelled nor de-duplicated: if two lookups are in flight, both post
        // here, and the observer ends with whichever completes later, which need not be the later
        // request.
        SubsRepository.getRepository().qryNumberExist(phoneNumberBean, new BaseResp.CallBack<PhoneNumberBeanResp>() {
            @Override
            public void onSuccess(BaseResp<PhoneNumberBeanResp> resp) {
                phoneNumberBeanResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<PhoneNumberBeanResp> resp) {
                phoneNumberBeanResp.postValue(resp);
            }
        });
    }

    /**
     * 校验转account 额度
     *
     * @param accountId
     */
    public void qryTransferAmountSystemParam(String accountId) {
        // The limit check is fetched by accountId from CommonRepository rather than from the
        // balance or transfer repositories, and its result lands in amountResp.
        CommonRepository.getRepository().qryTransferAmountSystemParam(accountId, new BaseResp.CallBack<AmountResp>() {
            @Override
            public void onSuccess(BaseResp<AmountResp> resp) {
                amountResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<AmountResp> resp) {
                amountResp.postValue(resp);
            }
        });
    }

    /**
     * 获取transfer history
     *
     * @param req TransferHistoryReq
     */
    public void queryTransferHistory(TransferHistoryReq req) {
        // Shares transferHistoryResp with queryTransferHistory4Mock, so an observer of
        // getTransferHistoryResp cannot tell which of the two calls produced a value.
        TransferRepository.getRepository().transferHistory(req, new BaseResp.CallBack<TransferHistoryResp>() {
            @Override
            public void onSuccess(BaseResp<TransferHistoryResp> resp) {
                transferHistoryResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<TransferHistoryResp> resp) {
                transferHistoryResp.postValue(resp);
            }
        });
    }

    /**
     * 获取transfer history
     *
     * @param req TransferHistoryReq
     */
    public void queryTransferHistoryMap(TransferHistoryReq req) {
        TransferRepository.getRepository().transferHistoryMap(req, new BaseResp.CallBack<TransferHistoryMapResp>() {
            @Override
            public void onSuccess(BaseResp<TransferHistoryMapResp> resp) {
                transferHistoryMapResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<TransferHistoryMapResp> resp) {
                transferHistoryMapResp.postValue(resp);
            }
        });
    }

    /**
     * 获取transfer history4Mock
     *
     * @param req TransferHistoryReq
     */
    public void queryTransferHistory4Mock(TransferHistoryReq req) {
        // Same callback shape as queryTransferHistory; only the repository method differs, and the
        // result also goes to transferHistoryResp.
        TransferRepository.getRepository().transferHistory4Mock(req, new BaseResp.CallBack<TransferHistoryResp>() {
            @Override
            public void onSuccess(BaseResp<TransferHistoryResp> resp) {
                transferHistoryResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<TransferHistoryResp> resp) {
                transferHistoryResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the Subs, Balance, Common, Notification and Transfer
        // repositories are cleared.
        super.onDestroy();
        // The repositories cleared here are the ones the action methods above call, so an action
        // added on another repository needs its own clear() call here as well.
        SubsRepository.getRepository().clear();
        BalanceRepository.getRepository().clear();
        CommonRepository.getRepository().clear();
        NotificationRepository.getRepository().clear();
        TransferRepository.getRepository().clear();
    }
}
