/*
 * Drives the main bill screen. It queries billing cycles, bill summaries and details, a summary
 * list, account arrears, payment amount limits, payment-account verification and price formatting,
 * publishing each result to its own LiveData. Seven of the eight calls go to BillRepository; price
 * formatting goes to CommonRepository. Most callbacks post the BaseResp unchanged on both success
 * and error, but the summary-list call filters the response, posts null for anything without data
 * and shows a toast on error. Several LiveData fields have setters, so the instance an observer
 * holds can be swapped out.
 */
package com.selvizo.vm.mybillvm.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.billing.bill.entity.request.BillAcctOweInfoReq;
import com.selvizo.repository.billing.bill.entity.request.BillCycleReq;
import com.selvizo.repository.billing.bill.entity.request.BillDetailReq;
import com.selvizo.repository.billing.bill.entity.request.BillSummaryListReq;
import com.selvizo.repository.billing.bill.entity.request.BillSummaryReq;
import com.selvizo.repository.billing.bill.entity.request.PaymentAcctVerifyReq;
import com.selvizo.repository.billing.bill.entity.response.BillAcctOweInfoResp;
import com.selvizo.repository.billing.bill.entity.response.BillCycleResp;
import com.selvizo.repository.billing.bill.entity.response.BillDetailResp;
import com.selvizo.repository.billing.bill.entity.response.BillSummaryResp;
import com.selvizo.repository.billing.bill.entity.response.PayAmountLimitResp;
import com.selvizo.repository.billing.bill.entity.response.PaymentAcctVerifyResp;
import com.selvizo.repository.billing.bill.repository.BillRepository;
import com.selvizo.repository.common.entity.request.PriceFormatReq;
import com.selvizo.repository.common.entity.response.PriceFormatResp;
import com.selvizo.repository.common.repository.CommonRepository;

public class MyBillVm extends BaseViewModel {
    private MutableLiveData<BaseResp<BillCycleResp>> billCycleResp = new MutableLiveData<>();
    /**
     * billSummaryResp and billSummaryListResp carry the same BillSummaryResp type but are filled
     * by different calls, queryBillSummary and queryBillSummaryList, and follow different posting
     * rules.
     */
    private MutableLiveData<BaseResp<BillSummaryResp>> billSummaryResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<BillDetailResp>> billDetailResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<BillSummaryResp>> billSummaryListResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<BillAcctOweInfoResp>> billAcctOwnInfoResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<PayAmountLimitResp>> payAmountLimitResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<PaymentAcctVerifyResp>> paymentAcctVerifyResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<PriceFormatResp>> priceFormatResp = new MutableLiveData<>();

    /**
     * This getter and several others return the MutableLiveData itself, so callers can also post
     * into these channels, not just observe them.
     */
    public MutableLiveData<BaseResp<PriceFormatResp>> getPriceFormatResp() {
        return priceFormatResp;
    }

    /**
     * Replacing the field redirects later posts, because the callbacks read the field when they
     * fire. A result from priceFormat then goes to the new instance, and observers still attached
     * to the old one stop receiving updates, so they must subscribe to the new instance.
     */
    public void setPriceFormatResp(MutableLiveData<BaseResp<PriceFormatResp>> priceFormatResp) {
        this.priceFormatResp = priceFormatResp;
    }

    public MutableLiveData<BaseResp<PaymentAcctVerifyResp>> getPaymentAcctVerifyResp() {
        return paymentAcctVerifyResp;
    }

    /**
     * The same rule applies as for setPriceFormatResp: a verification call still in flight posts
     * to whichever instance is in the field when it completes.
     */
    public void setPaymentAcctVerifyResp(MutableLiveData<BaseResp<PaymentAcctVerifyResp>> paymentAcctVerifyResp) {
        this.paymentAcctVerifyResp = paymentAcctVerifyResp;
    }

    public MutableLiveData<BaseResp<PayAmountLimitResp>> getPayAmountLimitResp() {
        return payAmountLimitResp;
    }

    /**
     * Swaps the limit LiveData, and observers of the previous instance receive nothing further.
     */
    public void setPayAmountLimitResp(MutableLiveData<BaseResp<PayAmountLimitResp>> payAmountLimitResp) {
        this.payAmountLimitResp = payAmountLimitResp;
    }

    public MutableLiveData<BaseResp<BillAcctOweInfoResp>> getBillAcctOwnInfoResp() {
        return billAcctOwnInfoResp;
    }

    public LiveData<BaseResp<BillCycleResp>> getBillCycleResp() {
        return billCycleResp;
    }

    public LiveData<BaseResp<BillSummaryResp>> getBillSummaryResp() {
        return billSummaryResp;
    }

    public LiveData<BaseResp<BillDetailResp>> getBillDetailResp() {
        return billDetailResp;
    }

    public MutableLiveData<BaseResp<BillSummaryResp>> getBillSummaryListResp() {
        return billSummaryListResp;
    }

    /**
     * 查询账期信息
     * @param request 查询账期BillCycleReq请求body
     */
    public void queryBillCycle(BillCycleReq request) {
        // Issues the same BillRepository.queryBillCycle call as the history ViewModel but posts
        // into this instance's own LiveData, so the two screens do not share results.
        BillRepository.getRepository().queryBillCycle(request, new BaseResp.CallBack<BillCycleResp>() {
            @Override
            public void onSuccess(BaseResp<BillCycleResp> resp) {
                billCycleResp.postValue(resp);
            }
            @Override
            public void onError(BaseResp<BillCycleResp> resp) {
                billCycleResp.postValue(resp);
            }
        });
    }

    /**
     * 接口: 查询账单汇总信息
     * @param request 查询账单汇总信息BillSummaryReq请求body
     */
    public void queryBillSummary(BillSummaryReq request) {
        // Unlike the summary-list call, this one posts the response unchanged, including error
        // responses and empty data.
        BillRepository.getRepository().queryBillSummary(request, new BaseResp.CallBack<BillSummaryResp>() {
            @Override
            public void onSuccess(BaseResp<BillSummaryResp> resp) {
                billSummaryResp.postValue(resp);
            }
            @Override
            public void onError(BaseResp<BillSummaryResp> resp) {
                billSummaryResp.postValue(resp);
            }
        });
    }

    /**
     * 接口: 查询账单详情
     * @param request 查询账单详情BillDetailReq请求body
     */
    public void queryBillDetail(BillDetailReq request) {
        BillRepository.getRepository().queryBillDetail(request, new BaseResp.CallBack<BillDetailResp>() {
            @Override
            public void onSuccess(BaseResp<BillDetailResp> resp) {
                billDetailResp.postValue(resp);
            }
            @Override
            public void onError(BaseResp<BillDetailResp> resp) {
                billDetailResp.postValue(resp);
            }
        });
    }

    /**
     * 接口: 查询账单汇总信息列表
     * @param request 查询账单汇总信息列表BillSummaryListReq请求body
     */
    public void queryBillSummaryList(BillSummaryListReq request) {
        BillRepository.getRepository().queryBillSummaryList(request, new BaseResp.CallBack<BillSummaryResp>() {
            @Override
            public void onSuccess(BaseResp<BillSummaryResp> resp) {
                // A response counts as usable only if it succeeded, has data, and has a summary
                // list that is present and non-empty. For example, a successful reply whose list
                // has zero entries is posted as null, so observers treat null as nothing to show
                // and must null-check before reading.
                if (resp.isSuccess() && resp.getData() != null && resp.getData().getBillSummaryList() != null && !resp.getData().getBillSummaryList().isEmpty())
                {
                    billSummaryListResp.postValue(resp);
                }
                else
                {
                    billSummaryListResp.postValue(null);
                }
            }
            @Override
            public void onError(BaseResp<BillSummaryResp> resp) {
                // On error, the result message is shown as a toast here and observers receive null
                // rather than the error response, so they cannot read the error details from this
                // LiveData.
                IWToastUtils.showToast(resp.getResultMsg());
                billSummaryListResp.postValue(null);
            }
        });
    }

    /**
     * 查询账户欠费信息
     * @param request BillAcctOweInfoReq 请求body
     */
    public void queryBillAcctOwnInfo(BillAcctOweInfoReq request) {
        BillRepository.getRepository().queryBillAcctOweInfo(request, new BaseResp.CallBack<BillAcctOweInfoResp>() {
            @Override
            public void onSuccess(BaseResp<BillAcctOweInfoResp> resp) {
                billAcctOwnInfoResp.postValue(resp);
            }
            @Override
            public void onError(BaseResp<BillAcctOweInfoResp> resp) {
                billAcctOwnInfoResp.postValue(resp);
            }
        });
    }

    /**
     * 查询缴费金额限制
     */
    public void queryPayAmountLimitResp() {
        // Takes no request body; the limits are fetched without parameters and posted as received.
        BillRepository.getRepository().queryPayAmountLimit(new BaseResp.CallBack<PayAmountLimitResp>() {
            @Override
            public void onSuccess(BaseResp<PayAmountLimitResp> resp) {
                payAmountLimitResp.postValue(resp);
            }
            @Override
            public void onError(BaseResp<PayAmountLimitResp> resp) {
                payAmountLimitResp.postValue(resp);
            }
        });
    }

    /**
     * 缴费账户校验
     * @param request 缴费账户校验PaymentAcctVerifyReq请求body
     */
    public void queryPaymentAcctVerify(PaymentAcctVerifyReq request) {
        // The verification outcome, pass or fail, arrives as a BaseResp on both paths, and this
        // ViewModel does not interpret it.
        BillRepository.getRepository().queryPaymentAcctVerify(request, new BaseResp.CallBack<PaymentAcctVerifyResp>() {
            @Override
            public void onSuccess(BaseResp<PaymentAcctVerifyResp> resp) {
                paymentAcctVerifyResp.postValue(resp);
            }
            @Override
            public void onError(BaseResp<PaymentAcctVerifyResp> resp) {
                paymentAcctVerifyResp.postValue(resp);
            }
        });
    }

    /**
     * 价格格式化
     * @param request 价格格式化PriceFormatReq请求body
     */
    public void priceFormat(PriceFormatReq request) {
        // This is the only call routed to CommonRepository, which is why onDestroy clears
        // CommonRepository alongside BillRepository.
        CommonRepository.getRepository().priceFormat(request, new BaseResp.CallBack<PriceFormatResp>() {
            @Override
            public void onSuccess(BaseResp<PriceFormatResp> resp) {
                priceFormatResp.postValue(resp);
            }
            @Override
            public void onError(BaseResp<PriceFormatResp> resp) {
                priceFormatResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears BillRepository and CommonRepository after the base cleanup.
        BillRepository.getRepository().clear();
        CommonRepository.getRepository().clear();
    }
}
