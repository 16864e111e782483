package com.selvizo.repository.balance.recharge.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.balance.recharge.entity.request.OnlineTopUpReq;
import com.selvizo.repository.balance.recharge.entity.request.TopUpHistoryReq;
import com.selvizo.repository.balance.recharge.entity.request.TopUpPreCheckReq;
import com.selvizo.repository.balance.recharge.entity.request.VcTopUpReq;
import com.selvizo.repository.balance.recharge.entity.response.ActivateDoubleRechargeResp;
import com.selvizo.repository.balance.recharge.entity.response.OnlineTopUpResp;
import com.selvizo.repository.balance.recharge.entity.response.TopUpAmountResp;
import com.selvizo.repository.balance.recharge.entity.response.TopUpHistoryMapResp;
import com.selvizo.repository.balance.recharge.entity.response.TopUpHistoryResp;
import com.selvizo.repository.balance.recharge.entity.response.TopUpPreCheckResp;
import com.selvizo.repository.balance.recharge.entity.response.VcTopUpResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for top-up. Each path begins with "/", so Retrofit resolves it from the host
 * root of the base URL and ignores any path in the base URL. queryTopUpHistory and
 * queryTopUpHistoryMap post the same request to the same path and differ only in the response type
 * the body is parsed into.
 */
public interface ApiService {

	/**
	 * Get recharge amounts
	 * @return Call
	 */
	@GET("/ecare/recharge/amount/config")
	Call<BaseResp<TopUpAmountResp>> getTopUpAmounts();

	/**
	 *	online topup
	 * @param onlineTopUpReq {@link OnlineTopUpReq}
	 * @return Call
	 */
	@POST("/ecare/recharge")
	Call<BaseResp<OnlineTopUpResp>> topUpByOnline(@Body OnlineTopUpReq onlineTopUpReq);

	/**
	 *	pre-check top up
	 * @param topUpPreCheckReq {@link TopUpPreCheckReq}
	 * @return Call
	 */
	@POST("/ecare/recharge/preCheck")
	Call<BaseResp<TopUpPreCheckResp>> queryTopUpPreCheck(@Body TopUpPreCheckReq topUpPreCheckReq);

	/**
	 *	query top up history
	 * @param topUpHistoryReq {@link TopUpHistoryReq}
	 * @return Call
	 */
	@POST("/ecare/recharge/history")
	Call<BaseResp<TopUpHistoryResp>> queryTopUpHistory(@Body TopUpHistoryReq topUpHistoryReq);

	/**
	 * query all top up history
	 * @param topUpHistoryReq {@link TopUpHistoryReq}
	 * @return Call
	 */
	@POST("/ecare/recharge/history/all")
	Call<BaseResp<TopUpHistoryResp>> queryTopUpAllHistory(@Body TopUpHistoryReq topUpHistoryReq);

	/**
	 * query top up map history
	 * @param topUpHistoryReq {@link TopUpHistoryReq}
	 * @return Call
	 */
	@POST("/ecare/recharge/history")
	Call<BaseResp<TopUpHistoryMapResp>> queryTopUpHistoryMap(@Body TopUpHistoryReq topUpHistoryReq);

	@POST("/ecare/entel/recharge/double-recharge/active")
	Call<BaseResp<ActivateDoubleRechargeResp>> activateDoubleRecharge();

	/**
	 * Uses its own VcTopUpReq rather than OnlineTopUpReq, so the two request shapes can differ.
	 */
	@POST("/ecare/recharge/vc")
	Call<BaseResp<VcTopUpResp>> topUpByVc(@Body VcTopUpReq vcTopReq);
}
