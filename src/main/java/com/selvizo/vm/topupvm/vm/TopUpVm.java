/*
 * Backs a balance top-up screen: it fetches the account balance, the selectable top-up amounts
 * with a tax rate, flash-sale challenges, a pre-check and a double-recharge activation, and
 * submits top-ups either through a Vc request or online. Each method passes its request to a
 * balance, recharge or promotion repository singleton, and on success and on error alike posts the
 * raw BaseResp to a dedicated LiveData that the screen reads through a getter. getTopUpAmounts
 * also unpacks the amount list and tax rate into their own LiveData. Most calls raise the
 * inherited isShowLoading flag before the request and lower it in the callback, but
 * queryTopUpPreCheck never touches it. onDestroy clears all three repositories.
 */
package com.selvizo.vm.topupvm.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.balance.balance.repository.BalanceRepository;
import com.selvizo.repository.balance.recharge.entity.request.OnlineTopUpReq;
import com.selvizo.repository.balance.recharge.entity.request.TopUpFlashSaleReq;
import com.selvizo.repository.balance.recharge.entity.request.TopUpPreCheckReq;
import com.selvizo.repository.balance.recharge.entity.request.VcTopUpReq;
import com.selvizo.repository.balance.recharge.entity.response.ActivateDoubleRechargeResp;
import com.selvizo.repository.balance.recharge.entity.response.OnlineTopUpResp;
import com.selvizo.repository.balance.recharge.entity.response.TopUpAmountResp;
import com.selvizo.repository.balance.recharge.entity.response.TopUpPreCheckResp;
import com.selvizo.repository.balance.recharge.entity.response.VcTopUpResp;
import com.selvizo.repository.balance.recharge.repository.RechargeRepository;
import com.selvizo.repository.promotion.entity.response.TopUpFlashSaleResp;
import com.selvizo.repository.promotion.repository.PromotionRepository;

import java.util.List;

/**
 * @Description Top up Balance
 */
public class TopUpVm extends BaseViewModel {

    public int pageSize = 6;
    public int pageNow = 1;
    /**
     * amountList and taxRate are written by the callbacks only in getTopUpAmounts's success path,
     * from its response; they are public so views may bind to them directly.
     */
    public MutableLiveData<List<TopUpAmountResp.AmountList>> amountList = new MutableLiveData<>();
    public MutableLiveData<Integer> taxRate = new MutableLiveData<>();
    private MutableLiveData<BaseResp<TopUpAmountResp>> topUpAmountResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<VcTopUpResp>> vcTopUpResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<OnlineTopUpResp>> onlineTopUpResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<TopUpFlashSaleResp>> topUpFlashSaleResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<AccountBalance>> balanceResp = new MutableLiveData<>();
    public MutableLiveData<List> flashSaleList = new MutableLiveData<>();
    private MutableLiveData<BaseResp<TopUpPreCheckResp>> topUpPreCheckResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<ActivateDoubleRechargeResp>> activateDoubleRechargeResp = new MutableLiveData<>();


    public LiveData<List<TopUpAmountResp.AmountList>> getAmountList() {
        return amountList;
    }

    /**
     * Replaces the LiveData object itself rather than its value; observers attached to the
     * previous object receive nothing further, while later getTopUpAmounts callbacks post into
     * whichever object the field holds when they run.
     */
    public void setAmountList(MutableLiveData<List<TopUpAmountResp.AmountList>> amountList) {
        this.amountList = amountList;
    }

    public LiveData<BaseResp<TopUpFlashSaleResp>> getTopUpFlashSaleResp() {
        return topUpFlashSaleResp;
    }

    public LiveData<BaseResp<TopUpAmountResp>> getTopUpAmountResp() {
        return topUpAmountResp;
    }

    public LiveData<BaseResp<VcTopUpResp>> getVcTopUpResp() {
        return vcTopUpResp;
    }

    public LiveData<BaseResp<OnlineTopUpResp>> getOnlineTopUpResp() {
        return onlineTopUpResp;
    }

    public LiveData<BaseResp<AccountBalance>> getBalanceResp() {
        return balanceResp;
    }

    public LiveData<List> getFlashSaleList() {
        return flashSaleList;
    }

    public MutableLiveData<BaseResp<ActivateDoubleRechargeResp>> getActivateDoubleRechargeResp() {
        return activateDoubleRechargeResp;
    }

    /**
     * Swaps the LiveData instance; activateDoubleRecharge reads the field when its callback fires,
     * so results go to the replacement and observers of the old instance stop receiving them.
     */
    public void setActivateDoubleRechargeResp(MutableLiveData<BaseResp<ActivateDoubleRechargeResp>> activateDoubleRechargeResp) {
        this.activateDoubleRechargeResp = activateDoubleRechargeResp;
    }

    public MutableLiveData<BaseResp<TopUpPreCheckResp>> getTopUpPreCheckResp() {
        return topUpPreCheckResp;
    }

    /**
     * The same kind of instance swap, here changing where queryTopUpPreCheck posts its results.
     */
    public void setTopUpPreCheckResp(MutableLiveData<BaseResp<TopUpPreCheckResp>> topUpPreCheckResp) {
        this.topUpPreCheckResp = topUpPreCheckResp;
    }

    /**
     * The response is posted on both outcomes, so an observer must inspect the BaseResp to tell a
     * failed balance lookup from a successful one.
     */
    public void getBalance(AccountBalanceReq accountBalanceReq) {
        isShowLoading.postValue(true);
        BalanceRepository.getRepository().getBalance(accountBalanceReq, new BaseResp.CallBack<AccountBalance>() {
            @Override
            public void onSuccess(BaseResp<AccountBalance> data) {
                isShowLoading.postValue(false);
                balanceResp.postValue(data);
            }

            @Override
            public void onError(BaseResp<AccountBalance> data) {
                isShowLoading.postValue(false);
                balanceResp.postValue(data);
            }
        });
    }
    public void getTopUpAmounts() {
        isShowLoading.postValue(true);
        RechargeRepository.getRepository().getTopUpAmounts(new BaseResp.CallBack<TopUpAmountResp>() {
            @Override
            public void onSuccess(BaseResp<TopUpAmountResp> response) {
                isShowLoading.postValue(false);
                topUpAmountResp.postValue(response);
                // The amount list is published only when it is present and non-empty; a missing or
                // empty list leaves the earlier value in place, e.g. a first response with 4
                // amounts posts them, and a later one with 0 keeps those 4.
                if(response != null && response.getData() != null && response.getData().getAmountList() != null && response.getData().getAmountList().size() > 0){
                    amountList.postValue(response.getData().getAmountList());
                }
                // The tax rate depends only on data being present, so it is updated even when the
                // amount list was empty or null.
                if(response != null && response.getData() != null){
                    taxRate.postValue(response.getData().getTaxRate());
                }
            }

            // On failure neither amountList nor taxRate changes; only the raw response is posted.
            @Override
            public void onError(BaseResp<TopUpAmountResp> response) {
                topUpAmountResp.postValue(response);
                isShowLoading.postValue(false);
            }
        });
    }

    /**
     * Submits a Vc top-up; the outcome reaches observers only through vcTopUpResp.
     */
    public void topUpByVc(VcTopUpReq vcTopUpReq) {
        isShowLoading.postValue(true);
        RechargeRepository.getRepository().topUpByVc(vcTopUpReq, new BaseResp.CallBack<VcTopUpResp>() {
            @Override
            public void onSuccess(BaseResp<VcTopUpResp> response) {
                isShowLoading.postValue(false);
                vcTopUpResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<VcTopUpResp> response) {
                vcTopUpResp.postValue(response);
                isShowLoading.postValue(false);
            }
        });
    }

    /**
     * Mirrors topUpByVc, but with an OnlineTopUpReq and its own response LiveData.
     */
    public void topUpByOnline(OnlineTopUpReq onlineTopUpReq) {
        isShowLoading.postValue(true);
        RechargeRepository.getRepository().topUpByOnline(onlineTopUpReq, new BaseResp.CallBack<OnlineTopUpResp>() {
            @Override
            public void onSuccess(BaseResp<OnlineTopUpResp> response) {
                isShowLoading.postValue(false);
                onlineTopUpResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<OnlineTopUpResp> response) {
                onlineTopUpResp.postValue(response);
                isShowLoading.postValue(false);
            }
        });
    }

    /**
     * templateCode is passed to the promotion repository alongside the request; the flash-sale
     * response is posted raw, and flashSaleList is not filled here.
     */
    public void queryUserChallengeList(String templateCode, TopUpFlashSaleReq topUpFlashSaleReq) {
        isShowLoading.postValue(true);
        PromotionRepository.getRepository().queryUserChallengeList(templateCode, topUpFlashSaleReq, new BaseResp.CallBack<TopUpFlashSaleResp>() {
            @Override
            public void onSuccess(BaseResp<TopUpFlashSaleResp> response) {
                isShowLoading.postValue(false);
                topUpFlashSaleResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<TopUpFlashSaleResp> response) {
                isShowLoading.postValue(false);
                topUpFlashSaleResp.postValue(response);
            }
        });
    }

    /**
     * The pre-check neither raises nor clears isShowLoading, so the loading state stays with
     * whatever other request is in progress.
     */
    public void queryTopUpPreCheck(TopUpPreCheckReq topUpPreCheckReq) {
        RechargeRepository.getRepository().queryTopUpPreCheck(topUpPreCheckReq, new BaseResp.CallBack<TopUpPreCheckResp>() {
            @Override
            public void onSuccess(BaseResp<TopUpPreCheckResp> response) {
                topUpPreCheckResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<TopUpPreCheckResp> response) {
                topUpPreCheckResp.postValue(response);
            }
        });
    }

    /**
     * Takes no request object; both callbacks set isShowLoading to false before posting the
     * result, and this method itself does not set it to true.
     */
    public void activateDoubleRecharge() {
        RechargeRepository.getRepository().activateDoubleRecharge(new BaseResp.CallBack<ActivateDoubleRechargeResp>() {
            @Override
            public void onSuccess(BaseResp<ActivateDoubleRechargeResp> response) {
                isShowLoading.postValue(false);
                activateDoubleRechargeResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<ActivateDoubleRechargeResp> response) {
                isShowLoading.postValue(false);
                activateDoubleRechargeResp.postValue(response);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs first, and then the recharge, balance and promotion repositories used
        // by the requests here are cleared.
        RechargeRepository.getRepository().clear();
        BalanceRepository.getRepository().clear();
        PromotionRepository.getRepository().clear();
    }
}
