/*
 * Declares the Retrofit endpoints for call detail records: sending a one-time code, statistics
 * lists, CDR type lookup, detailed usage, data, voice and SMS usage summaries, and a full
 * download. Each method returns a Call that does nothing until the caller runs execute() or
 * enqueue(), and a Call can run only once, so a retry needs clone(). Every method except
 * cdrDownLoadAll wraps its payload in BaseResp. cdrDownLoadAll returns the raw ResponseBody
 * instead.
 */
package com.selvizo.repository.billing.cdr.api;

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

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

public interface ApiService {

    /**
     * 发送动态码
     */
    @POST("/ecare/cdr/query/otp/send")
    Call<BaseResp<CdrOtpSendResp>> cdrOtpSend();

    /**
     * CDR 统计查询
     */
    @POST("/ecare/statistics/cdr/list")
    Call<BaseResp<CdrListResp>> statisticsCdrList(@Body CdrListReq req);


    /**
     * Uses the same request and response types as statisticsCdrList but posts under the
     * /ecare/online prefix, so either call fits the same mapping code on the caller's side.
     */
    @POST("/ecare/online/statistics/cdr/list")
    Call<BaseResp<CdrListResp>> statisticsCdrListOnline(@Body CdrListReq req);

    /**
     * 获取服务下的 CDR 类型
     */
    @POST("/ecare/cdr/type/list")
    Call<BaseResp<CdrTypeListResp>> getCdrTypeList(@Body CdrTypeListReq req);

    /**
     * CDR 明细查询
     */
    @POST("/ecare/cdr/usage")
    Call<BaseResp<CdrsResp>> queryCdrUsage(@Body CdrsReq req);

    /**
     * 数据使用量
     */
    @POST("/ecare/statistics/cdr/dataUsage/summary")
    Call<BaseResp<DataUsageResp>> statisticsDataUsage(@Body DataUsageReq req);

    /**
     * 语音使用量
     */
    @POST("/ecare/statistics/cdr/voiceUsage/summary")
    Call<BaseResp<VoiceUsageResp>> statisticsVoiceUsage(@Body VoiceUsageReq req);

    /**
     * 短信使用量
     */
    @POST("/ecare/statistics/cdr/smsUsage/summary")
    Call<BaseResp<SmsUsageResp>> statisticsSmsUsage(@Body SmsUsageReq req);

    /**
     * 详单下载
     */
    @POST("/ecare/cdr/downloadAll")
    @Streaming
    Call<ResponseBody> cdrDownLoadAll(@Body CdrDownLoadAllReq req);
}
