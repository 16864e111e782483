/*
 * Generic response envelope filled by Gson or by the constructors. code decides success,
 * resultCode and resultMsg give detail, and data carries the typed payload; params, oriCode and
 * userCase are extra fields set by callers. resultMsg is also read from a JSON key named message.
 * Each constructor fills a different subset of fields and leaves the rest null.
 */
package com.selvizo.basemodule.net;

import com.google.gson.annotations.SerializedName;

public class BaseResp<D> {

  /**
   * Callback pair for handing a whole envelope to success or error handling.
   */
  public interface CallBack<T> {
    void onSuccess(BaseResp<T> respData);
    void onError(BaseResp<T> respData);
  }


  private Object params;
  /**
   * 请求前端传过来的状态码
   */
  private String oriCode;

  /**
   * 用例ID
   */
  private String userCase;

  public BaseResp(String code, D data, String userCase) {
    this.code = code;
    this.data = data;
    this.userCase = userCase;
  }

  public BaseResp(String code, String resultMsg, String userCase) {
    this.code = code;
    this.resultMsg = resultMsg;
    this.userCase = userCase;
  }

  /**
   * The only constructor that sets every core field, including resultCode.
   */
  public BaseResp(String code,String resultCode, String resultMsg, D data, String userCase) {
    this.code = code;
    this.resultCode = resultCode;
    this.resultMsg = resultMsg;
    this.data = data;
    this.userCase = userCase;
  }

  public BaseResp() {
  }

  public BaseResp(String code, D data) {
    this.code = code;
    this.data = data;
  }


  public BaseResp(String code, String resultMsg) {
    this.code = code;
    this.resultMsg = resultMsg;
  }

  public Object getParams() {
    return params;
  }

  public void setParams(Object params) {
    this.params = params;
  }

  public String getOriCode() {
    return oriCode;
  }

  public void setOriCode(String oriCode) {
    this.oriCode = oriCode;
  }

  public String getUserCase() {
    return userCase;
  }

  public void setUserCase(String userCase) {
    this.userCase = userCase;
  }
  /**
   * 返回码
   */
  private String code;

  /**
   * 具体返回码
   */
  private String resultCode;
  /**
   * 返回状态信息描述
   */
  @SerializedName(value = "resultMsg", alternate = {"message"})
  private String resultMsg;

  /**
   * 返回数据内容 --> T
   */
  private D data;

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }
  public String getResultCode() {
    return resultCode;
  }

  public void setResultCode(String resultCode) {
    this.resultCode = resultCode;
  }
  public String getResultMsg() {
    return resultMsg;
  }

  public void setResultMsg(String resultMsg) {
    this.resultMsg = resultMsg;
  }

  public D getData() {
    return data;
  }

  public void setData(D data) {
    this.data = data;
  }

  //是否请求成功
  public boolean isSuccess() {
    // The comparison is on strings, so only exactly "200" passes; a null code, " 200" or "0200"
    // all return false.
    if ("200".equals(code)) {
      return true;
    }
    return false;
  }

}
