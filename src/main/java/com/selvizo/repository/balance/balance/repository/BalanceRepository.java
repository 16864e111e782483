/*
 * Sends each balance and transfer request through ApiService and passes its outcome to the
 * caller's BaseResp.CallBack. Each request method builds the service from BaseNetApiManager,
 * stores the new Call in a field, then enqueues it; the callback forwards the result before
 * clearing that field. Starting a request while one of the same kind is pending replaces the
 * field, so clear() can cancel only the newer Call.
 */
package com.selvizo.repository.balance.balance.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.balance.balance.api.ApiService;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.balance.balance.entity.response.BalanceList;
import com.selvizo.repository.balance.balance.entity.response.SummaryBalanceInfo;
import com.selvizo.repository.balance.balance.entity.response.SummaryBalanceList;
import com.selvizo.repository.balance.transfer.entity.request.BalanceTransferReq;
import com.selvizo.repository.balance.transfer.entity.response.TransferResp;

import retrofit2.Call;

/**
 * Wraps the balance endpoints of ApiService. Each Call field holds the latest request of its kind
 * so that clear() can cancel it. Each callback sets its field back to null once the result has
 * been passed on, if the field still holds that callback's own Call.
 */
public class BalanceRepository implements IRepository {
	/**
	 * Shared instance: created on the first getRepository call and set back to null by clear().
	 */
	public static BalanceRepository balanceRepository;
	Call<BaseResp<AccountBalance>> getBalanceCall;
	Call<BaseResp<BalanceList>> getBalanceListCall;
	Call<BaseResp<SummaryBalanceList>> getBalanceSummaryListCall;
	private Call<BaseResp<TransferResp>> balanceTransferCall;
	public Call<BaseResp<SummaryBalanceList>> newBalanceSummaryListCall;
	private Call<BaseResp<SummaryBalanceInfo>> getBalanceSummaryInfoCall;


	/**
	 * Synchronized so two threads making the first call at the same moment cannot each create an
	 * instance; later calls return the stored one.
	 */
	public static synchronized BalanceRepository getRepository(){
		if(balanceRepository==null){
			balanceRepository = new BalanceRepository();
		}
		return balanceRepository;
	}

	public void getBalanceSummaryInfo(AccountBalanceReq balanceReq, final BaseResp.CallBack<SummaryBalanceInfo> result) {
		getBalanceSummaryInfoCall = BaseNetApiManager.getInstance().createService(ApiService.class).getBalanceSummaryInfo(balanceReq);
		// Keeps this request's own Call so the callbacks can tell whether the field has since been
		// replaced by a newer request; only a match is cleared, so a newer pending Call stays
		// reachable for clear().
		final Call<BaseResp<SummaryBalanceInfo>> call = getBalanceSummaryInfoCall;
		getBalanceSummaryInfoCall.enqueue(new IWCallBack<BaseResp<SummaryBalanceInfo>>() {
			@Override
			public void onSuccess(BaseResp<SummaryBalanceInfo> resp) {
				result.onSuccess(resp);
				// For example, request A is started, then B overwrites the field; when A succeeds
				// the field holds B, the check fails, and B stays cancellable.
				if (getBalanceSummaryInfoCall == call) {
					getBalanceSummaryInfoCall = null;
				}
			}

			@Override
			public void onError(BaseResp resp) {
				result.onError(resp);
				if (getBalanceSummaryInfoCall == call) {
					getBalanceSummaryInfoCall = null;
				}
			}
		});
	}

	/**
	 * Forwards the summary list as received; the field is set to null after either outcome so
	 * clear() skips a request that has finished.
	 */
	public void getBalanceSummaryList(AccountBalanceReq balanceReq,final BaseResp.CallBack<SummaryBalanceList> result ) {
		getBalanceSummaryListCall = BaseNetApiManager.getInstance().createService(ApiService.class).getBalanceSummaryList(balanceReq);
		getBalanceSummaryListCall.enqueue(new IWCallBack<BaseResp<SummaryBalanceList>>() {
			@Override
			public void onSuccess(BaseResp<SummaryBalanceList> resp) {
				result.onSuccess(resp);
				getBalanceSummaryListCall = null;
			}
			@Override
			public void onError(BaseResp resp) {
				result.onError(resp);
				getBalanceSummaryListCall = null;
			}
		});
	}

	/**
	 * Same flow as getBalanceSummaryList against the getNewBalanceSummaryList endpoint, tracked in
	 * its own public field so clear() can cancel the two independently.
	 */
	public void getNewBalanceSummaryList(AccountBalanceReq balanceReq,final BaseResp.CallBack<SummaryBalanceList> result ) {
		newBalanceSummaryListCall = BaseNetApiManager.getInstance().createService(ApiService.class).getNewBalanceSummaryList(balanceReq);
		newBalanceSummaryListCall.enqueue(new IWCallBack<BaseResp<SummaryBalanceList>>() {
			@Override
			public void onSuccess(BaseResp<SummaryBalanceList> resp) {
				result.onSuccess(resp);
				newBalanceSummaryListCall = null;
			}
			@Override
			public void onError(BaseResp resp) {
				result.onError(resp);
				newBalanceSummaryListCall = null;
			}
		});
	}

	/**
	 * Unlike the other request methods, this one inspects the response in onSuccess before
	 * forwarding it.
	 */
	public void getBalance(AccountBalanceReq balanceReq,final BaseResp.CallBack<AccountBalance> result) {
		getBalanceCall = BaseNetApiManager.getInstance().createService(ApiService.class).getBalance(balanceReq);
		getBalanceCall.enqueue(new IWCallBack<BaseResp<AccountBalance>>() {
			@Override
			public void onSuccess(BaseResp<AccountBalance> resp) {
				// Only a successful response with non-null data reaches the caller. Any other
				// response that arrives through onSuccess is passed to onError.
				if (resp.isSuccess() && resp.getData() != null) {
					result.onSuccess(resp);
				} else {
					result.onError(resp);
				}
				// Cleared after either branch, so an unusable response still releases the Call.
				getBalanceCall = null;
			}

			@Override
			public void onError(BaseResp resp) {
				result.onError(resp);
				getBalanceCall = null;
			}
		});
	}

	/**
	 * Forwards the balance list unchanged and clears the field after success or error.
	 */
	public void getBalanceList(AccountBalanceReq balanceReq,final BaseResp.CallBack<BalanceList> result) {
		getBalanceListCall = BaseNetApiManager.getInstance().createService(ApiService.class).getBalanceList(balanceReq);
		getBalanceListCall.enqueue(new IWCallBack<BaseResp<BalanceList>>() {
			@Override
			public void onSuccess(BaseResp<BalanceList> resp) {
				result.onSuccess(resp);
				getBalanceListCall = null;
			}
			@Override
			public void onError(BaseResp resp) {
				result.onError(resp);
				getBalanceListCall = null;
			}
		});
	}

	public void balanceTransfer(BalanceTransferReq balanceTransferReq,final BaseResp.CallBack<TransferResp> result) {
		balanceTransferCall = BaseNetApiManager.getInstance().createService(ApiService.class).balanceTransfer(balanceTransferReq);
		// Same identity check as getBalanceSummaryInfo: a transfer callback clears the field only
		// if no newer transfer has replaced it.
		final Call<BaseResp<TransferResp>> call = balanceTransferCall;
		balanceTransferCall.enqueue(new IWCallBack<BaseResp<TransferResp>>() {
			@Override
			public void onSuccess(BaseResp<TransferResp> resp) {
				result.onSuccess(resp);
				if (balanceTransferCall == call) {
					balanceTransferCall = null;
				}
			}
			@Override
			public void onError(BaseResp resp) {
				result.onError(resp);
				if (balanceTransferCall == call) {
					balanceTransferCall = null;
				}
			}
		});
	}

	/**
	 * Cancels each Call still held and nulls each Call it cancels; a null field is skipped, and an
	 * already cancelled Call is left in place.
	 */
	@Override
	public void clear() {
		// The null check comes first so isCanceled() is never called on a field whose request has
		// already finished.
		if (getBalanceCall != null && !getBalanceCall.isCanceled()) {
			getBalanceCall.cancel();
			getBalanceCall = null;
		}
		if (getBalanceListCall != null && !getBalanceListCall.isCanceled()) {
			getBalanceListCall.cancel();
			getBalanceListCall = null;
		}
		if (getBalanceSummaryListCall != null && !getBalanceSummaryListCall.isCanceled()) {
			getBalanceSummaryListCall.cancel();
			getBalanceSummaryListCall = null;
		}
		if (balanceTransferCall != null && !balanceTransferCall.isCanceled()) {
			balanceTransferCall.cancel();
			balanceTransferCall = null;
		}

		if (newBalanceSummaryListCall != null && !newBalanceSummaryListCall.isCanceled()) {
			newBalanceSummaryListCall.cancel();
			newBalanceSummaryListCall = null;
		}

		if (getBalanceSummaryInfoCall != null && !getBalanceSummaryInfoCall.isCanceled()) {
			getBalanceSummaryInfoCall.cancel();
			getBalanceSummaryInfoCall = null;
		}
		// Dropping the shared instance makes the next getRepository() call create a new repository
		// rather than return this one.
		if (balanceRepository!=null){
			balanceRepository =null;
		}
	}
}
