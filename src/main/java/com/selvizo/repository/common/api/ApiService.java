/*
 * Declares the Retrofit endpoints of the common service: file upload and download, standard
 * address lookup, system configuration parameters, generic entity records, currency, time, price
 * formatting, agreements and receipts. Every method returns a Retrofit Call that the caller
 * enqueues or executes, except one receipt download, which returns an RxJava Observable. Several
 * methods hit the same path and differ only in the response type the body is parsed into, so the
 * caller picks the data shape by picking the method.
 */
package com.selvizo.repository.common.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbol;
import com.selvizo.repository.common.entity.request.AddrLevelReq;
import com.selvizo.repository.common.entity.request.AgreementReq;
import com.selvizo.repository.common.entity.request.AmountResp;
import com.selvizo.repository.common.entity.request.CommonFileDownloadReq;
import com.selvizo.repository.common.entity.request.DownLoadReceiptReq;
import com.selvizo.repository.common.entity.request.PriceFormatReq;
import com.selvizo.repository.common.entity.response.AddrLevelResp;
import com.selvizo.repository.common.entity.response.AgreementResp;
import com.selvizo.repository.common.entity.response.CeeRecordsListResp;
import com.selvizo.repository.common.entity.response.CommonCeeFileUploadResp;
import com.selvizo.repository.common.entity.response.CommonEntityDiyRecordsResp;
import com.selvizo.repository.common.entity.response.CommonEntityPayHisResp;
import com.selvizo.repository.common.entity.response.CommonEntityRecordMapResp;
import com.selvizo.repository.common.entity.response.CommonEntityRecordResp;
import com.selvizo.repository.common.entity.response.CommonEntityResp;
import com.selvizo.repository.common.entity.response.CommonFileUploadResp;
import com.selvizo.repository.common.entity.response.ConfigParamResp;
import com.selvizo.repository.common.entity.response.ConfigPromotionResp;
import com.selvizo.repository.common.entity.response.CurrencyConfig;
import com.selvizo.repository.common.entity.response.PersistentConfigResp;
import com.selvizo.repository.common.entity.response.PhonePrefixResp;
import com.selvizo.repository.common.entity.response.PriceFormatResp;
import com.selvizo.repository.common.entity.response.SmsPerChargeResp;
import com.selvizo.repository.common.entity.response.SystemParamBean;
import com.selvizo.repository.common.entity.response.SystemTimeResp;
import com.selvizo.repository.common.entity.response.UploadFileResp;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Some method names are overloaded (fileUpload, fileDownload, getPersistentConfigParam), and
 * Retrofit builds the request that matches the arguments the caller passes.
 */
public interface ApiService {

    /**
     * 文件上传 单文件
     */
    @Multipart
    @POST("/ecare/common/file/upload")
    Call<BaseResp<CommonCeeFileUploadResp>> fileUpload(@Part MultipartBody.Part files);

    /**
     * 文件上传
     */
    @Multipart
    @POST("/ecare/common/fileUpload/{modelName}")
    Call<BaseResp<CommonFileUploadResp>> fileUpload(@Path("modelName") String modelName, @Part List<MultipartBody.Part> files);

    /**
     * Same endpoint as the list-based fileUpload above, but the reply is parsed into
     * UploadFileResp instead of CommonFileUploadResp.
     */
    @Multipart
    @POST("/ecare/common/fileUpload/{modelName}")
    Call<BaseResp<UploadFileResp>> uploadFile(@Path("modelName") String modelName, @Part List<MultipartBody.Part> files);

    @Multipart
    @POST
    Call<BaseResp<UploadFileResp>> uploadFile4Url(@Url String url, @Part List<MultipartBody.Part> files);

    /**
     * 获取用户的邮编/城市编码/省份编码/区域编码信息(Addr地址自解析)
     */
    @POST("/ecare/common/stdAddr/list")
    Call<BaseResp<AddrLevelResp>> qryStdAddress(@Body AddrLevelReq req);

    @GET("/ecare/common/system/configParam")
    Call<BaseResp<CurrencyConfig>> getCurrencyConfig(@Query("configCode") String configCode);



    /**
     * encoded = true sends configCode without further encoding, so the caller must pass an already
     * encoded value. The same configParam endpoint also backs qrySystemParam and the other config
     * getters, each with its own response type.
     */
    @GET("/ecare/common/system/configParam")
    Call<BaseResp<ConfigParamResp>> qrySystemParamConfig(@Query(value = "configCode", encoded = true) String configCode);
    /**************** 码值：start ****************/

    @GET("/ecare/common/system/configParam")
    Call<BaseResp<SystemParamBean>> qrySystemParam(@Query(value = "configCode", encoded = true) String configCode);

    /***************** 码值：end *****************/

    /********************** 通用实体：start **********************/

    /**
     * 属性
     * @param entityCode 实体编码
     */
    @GET("/ecare/common/entity/{entityCode}")
    Call<BaseResp<CommonEntityResp>> getCommonEntity(@Path("entityCode") String entityCode);

    /**
     * 查询自定义字段信息
     * @param entityCode 实体编码
     */
    @GET("/ecare/common/entity/{entityCode}/records")
    Call<BaseResp<CommonEntityDiyRecordsResp>> getCommonEntityDiyRecords(@Path("entityCode") String entityCode);

    /**
     * 实体数据
     * @param entityCode 实体编码
     */
    @GET("/ecare/common/entity/{entityCode}/records")
    Call<BaseResp<CommonEntityRecordResp>> getCommonEntityRecords(@Path("entityCode") String entityCode);

    /**
     * 实体数据
     * @param entityCode 实体编码
     */
    @GET("/ecare/common/entity/{entityCode}/records")
    Call<BaseResp<CommonEntityPayHisResp>> getCommonEntityPayHis(@Path("entityCode") String entityCode);

    /**
     * 实体数据
     * @param entityCode 实体编码
     */
    @GET("/ecare/common/entity/{entityCode}/records")
    Call<BaseResp<CommonEntityRecordMapResp>> getCommonEntityRecordsMaps(@Path("entityCode") String entityCode);

    /**
     * 分页获取实体数据列表
     * @param entityCode 实体编码
     */
    @GET("/ecare/common/entity/{entityCode}/records")
    Call<BaseResp<CeeRecordsListResp>> getCommonEntityRecordsList(
            @Path("entityCode") String entityCode,
            @Query("locale") String locale,
            @Query("pageSize") String pageSize,
            @Query("currentPage") String currentPage
    );
    /********************** 通用实体：end **********************/
    @GET("/ecare/common/currencyType/default")
    Call<BaseResp<CurrencySymbol>> getCurrencyType();

    /**
     * 分页获取实体数据列表
     * @param entityCode 实体编码
     */
    @GET("/ecare/common/ceeEntity/{entityCode}/records")
    Call<BaseResp<CeeRecordsListResp>> getCeeEntityRecordsList(
            @Path("entityCode") String entityCode,
            @Query("locale") String locale,
            @Query("pageSize") String pageSize,
            @Query("currentPage") String currentPage
    );
    /**
     * Unlike getCeeEntityRecordsList, this variant sends no paging parameters and leaves the body
     * as Object, so the caller decides how to read its structure.
     */
    @GET("/ecare/common/ceeEntity/{entityCode}/records")
    Call<BaseResp<Object>> getUnifyCommonCeeEntityRecordsList(
            @Path("entityCode") String entityCode,
            @Query("locale") String locale
    );
    /**
     * Untyped counterpart of getCommonEntityRecords: it uses the same path, but the body is not
     * bound to a response class.
     */
    @GET("/ecare/common/entity/{entityCode}/records")
    Call<BaseResp<Object>> getUnifyCommonEntityRecords(
            @Path("entityCode") String entityCode
    );
    /**
     * Uses the list endpoint and takes all requested codes in one already encoded configCodes
     * value.
     */
    @GET("/ecare/common/system/configParam/list")
    Call<BaseResp<Object>> queryCommonSystemConfig4List(
            @Query(value = "configCodes", encoded = true) String configCode
    );

    /**
     * Single-code, untyped form of the configParam query.
     */
    @GET("/ecare/common/system/configParam")
    Call<BaseResp<Object>> queryCommonSystemConfig(@Query(value = "configCode", encoded = true) String configCode);

    /**
     * The caller supplies the config code here, while the overload below fixes it in the URL.
     */
    @GET("/ecare/common/system/configParam")Call<BaseResp<PersistentConfigResp>> getPersistentConfigParam(@Query("configCode") String configCode);

    /**
     * The configCode is part of the annotated path, so this overload takes no arguments and always
     * queries the same parameter.
     */
    @GET("/ecare/common/system/configParam?configCode=ecare.message.persistent")
    Call<BaseResp<PersistentConfigResp>> getPersistentConfigParam();


    /**
     * 获取系统当前时间
     */
    @GET("/ecare/common/system/dateTime")
    Call<BaseResp<SystemTimeResp>> getSystemDateTime();

    /**
     * Same configParam endpoint, parsed into ConfigPromotionResp.
     */
    @GET("/ecare/common/system/configParam")
    Call<BaseResp<ConfigPromotionResp>> queryPromotionPrefixSystemConfig(@Query(value = "configCode", encoded = true) String configCode);

    /**
     * Parsed into PhonePrefixResp; the code passed in selects which parameter is queried.
     */
    @GET("/ecare/common/system/configParam")
    Call<BaseResp<PhonePrefixResp>> queryPhonePrefixRespSystemConfig(@Query(value = "configCode", encoded = true) String configCode);


    /**
     * The body is bound directly to a String instead of a response entity.
     */
    @GET("/ecare/common/project-code")
    Call<BaseResp<String>> getProjectCode();

    /**
     * Posts a PriceFormatReq body and reads the formatted result into PriceFormatResp.
     */
    @POST("/ecare/common/price-format")
    Call<BaseResp<PriceFormatResp>> priceFormat(@Body PriceFormatReq req);

    /**
     * Another configParam reader, whose body is parsed into AmountResp.
     */
    @GET("/ecare/common/system/configParam")
    Call<BaseResp<AmountResp>> qryTransferAmountSystemParam(@Query(value = "configCode", encoded = true) String configCode);

    /**
     * 查询用户协议
     */
    @POST("/ecare/content/detail")
    Call<BaseResp<AgreementResp>> qryAgreement(@Body AgreementReq req);

    @GET
    @Streaming
    Call<ResponseBody> fileCommonDownload(@Url String url);


    /**
     * 通用文件下载接口
     */
    @GET("/ecare/common/file/download/{fileId}")
    @Streaming
    Call<ResponseBody> fileDownload(@Path("fileId") String fileId);

    /**
     * 通用文件下载接口
     */
    @POST("/ecare/{modelName}/file/download")
    @Streaming
    Call<ResponseBody> fileDownload(@Path("modelName") String modelName, @Body CommonFileDownloadReq commonFileDownloadReq);

    /**
     * Sends no body or parameters; the per-charge data comes back in SmsPerChargeResp.
     */
    @POST("/ecare/common/sms/outside-package/per-charge")
    Call<BaseResp<SmsPerChargeResp>> smsPerCharge();

    /**
     * 收据下载专用接口
     */
    @POST("/ecare/common/down-receipt")
    @Streaming
    Call<ResponseBody> downLoadReceipt(@Body DownLoadReceiptReq req);

    /**
     * 收据下载专用接口(自动dispose)
     */
    @POST("/ecare/common/down-receipt")
    @Streaming
    Observable<ResponseBody> autoDisposeDownLoadReceipt(@Body DownLoadReceiptReq req);
}
