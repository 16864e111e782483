/*
 * Fetches account balances through the repositories and reports them asynchronously to a callback,
 * mapped into a Balance. There are two routes: from a subscriber id, which first looks up the
 * default account, or straight from an account request. The 4Cached variants first check a
 * per-account map. Each fetch that returns a balance object stores the raw response as the cached
 * account balance, and clearData drops it along with the map. Every failure path reports null.
 */
package com.selvizo.service.balance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.balance.balance.repository.BalanceRepository;
import com.selvizo.repository.subs.entity.request.SubsReq;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.service.base.IWhaleApplication;
import com.selvizo.service.base.IWhaleService;
import com.selvizo.service.base.ServeCallback;
import com.selvizo.service.user.Balance;
import com.selvizo.service.user.BalanceCallBack;

import java.util.HashMap;

public class BalanceService implements IWhaleService {

    /**
     * Keyed by account id or account number, and looked up by the queryAccountBalance4Cached
     * variants.
     */
    private HashMap<String, Balance> balanceHashMap = new HashMap<>();
    /**
     * Raw response data from the latest fetch that carried a balance object; null before that and
     * after clearData.
     */
    private AccountBalance cachedAccountBalance;

    @Override
    public void clearData() {
        // Empties the per-account map and drops the cached account balance.
        balanceHashMap.clear();
        cachedAccountBalance = null;
    }

    @Override
    public void onApplicationCreate(IWhaleApplication app) {

    }

    @Override
    public void onApplicationExit(IWhaleApplication app) {

    }

    @Override
    public void onApplicationOnForeground(Activity activity) {

    }

    @Override
    public void onApplicationOnBackground(Activity activity) {

    }

    @Override
    public void onApplicationDestroy(IWhaleApplication app) {

    }

    /**
     * Handles no actions; returning false tells the manager the action was not taken.
     */
    @Override
    public boolean serve(Context context, String action, Bundle bundle, ServeCallback callback) {
        return false;
    }

    @Override
    public boolean serve(Context context, String action, Bundle bundle) {
        return false;
    }

    @Override
    public void logout() {

    }

    /**
     * Two calls run in turn: the subscriber detail gives the default account, then that account's
     * balance is queried. A successful but empty or unsuccessful detail response reports a null
     * balance to callBack.
     */
    public void queryAccountBalance(String subsId, BalanceCallBack callBack) {
        SubsReq req = new SubsReq();
        req.setAccNbr(subsId);
        SubsRepository.getRepository().querySubsDetail(req, new BaseResp.CallBack<SubsDetail>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> resp) {
                if (resp.isSuccess() && resp.getData() != null) {
                    String acctNbr = resp.getData().getDefaultAcctNbr();
                    Long acctId = resp.getData().getDefaultAcctId();
                    AccountBalanceReq req = new AccountBalanceReq();
                    req.setAcctNbr(acctNbr);
                    // A null Long leaves the id unset rather than sending the text "null".
                    req.setAcctId(acctId == null ? null : String.valueOf(acctId));
                    // Delegates to the request-based query, which also refreshes the cached
                    // account balance; this wrapper only forwards its result.
                    queryAccountBalance(req, new BalanceCallBack() {
                        @Override
                        public void onResult(Balance balance) {
                            callBack.onResult(balance);
                        }
                    });
                } else {
                    callBack.onResult(null);
                }
            }

            @Override
            public void onError(BaseResp<SubsDetail> resp) {
                callBack.onResult(null);
            }
        });
    }

    /**
     * Serves from the map whenever the key is present, even if the stored value is null. Otherwise
     * it passes accountId on as the subscriber id and takes the two-call route.
     */
    public void queryAccountBalance4Cached(String accountId, BalanceCallBack back) {
        if (balanceHashMap.containsKey(accountId)) {
            back.onResult(balanceHashMap.get(accountId));
        } else {
            queryAccountBalance(accountId, back);
        }
    }

    public void queryAccountBalance4Cached(AccountBalanceReq req, BalanceCallBack back) {
        // The account number wins over the account id: acctId "7" with acctNbr "A1" gives the key
        // "A1". With neither set the key stays empty and the map is skipped.
        String accountId = "";
        if (!TextUtils.isEmpty(req.getAcctId())) {
            accountId = req.getAcctId();
        }
        if (!TextUtils.isEmpty(req.getAcctNbr())) {
            accountId = req.getAcctNbr();
        }

        if (!TextUtils.isEmpty(accountId) && balanceHashMap.containsKey(accountId)) {
            back.onResult(balanceHashMap.get(accountId));
        } else {
            queryAccountBalance(req, back);
        }
    }

    /**
     * Copies the balance DTO field by field into a Balance. callBack may be null; the query still
     * runs and still updates the cached account balance.
     */
    public void queryAccountBalance(AccountBalanceReq req, BalanceCallBack callBack) {
        BalanceRepository.getRepository().getBalance(req, new BaseResp.CallBack<AccountBalance>() {
            @Override
            public void onSuccess(BaseResp<AccountBalance> resp) {
                if (resp.isSuccess() && resp.getData() != null) {
                    AccountBalance.AcctBalanceDTO balance = resp.getData().getAcctBalance();
                    // A success whose data lacks a balance object reports null and leaves the
                    // cached value as it was.
                    if (balance == null) {
                        if (null != callBack) {
                            callBack.onResult(null);
                        }
                        return;
                    }
                    // Set before the callback fires, so a caller reading getCachedAccountBalance
                    // inside onResult already sees this response.
                    setCachedAccountBalance(resp.getData());

                    Balance info = new Balance();
                    info.setFormatBalance(balance.getFormatBalance());
                    info.setAcctId(balance.getAcctId());
                    info.setAmount(balance.getAmount());
                    info.setCurrencySymbol(balance.getCurrencySymbol());
                    info.setEffDate(balance.getEffDate());
                    info.setExpDate(balance.getExpDate());
                    info.setLastUseDate(balance.getLastUseDate());
                    info.setUnitTypeId(balance.getUnitTypeId());

                    if (null != callBack) {
                        callBack.onResult(info);
                    }
                } else {
                    if (null != callBack) {
                        callBack.onResult(null);
                    }
                }
            }

            @Override
            public void onError(BaseResp<AccountBalance> resp) {
                if (null != callBack) {
                    callBack.onResult(null);
                }
            }

        });
    }

    public AccountBalance getCachedAccountBalance() {
        return cachedAccountBalance;
    }

    public void setCachedAccountBalance(AccountBalance cachedAccountBalance) {
        this.cachedAccountBalance = cachedAccountBalance;
    }
}
