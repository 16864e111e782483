/*
 * A fragment where the user picks an ID type and then starts an ID scan with face matching.
 * Tapping the ID field loads the certificate type list through ProfileVm the first time, caches it
 * in certTypeList and opens a popup; the chosen item is kept in idTypeBean. The register button
 * passes that item's external certificate type to idCardIdentity, which fetches a public key from
 * the config service and starts the OCR flow. A result passes only if its ID number is present and
 * the face checks succeed; it is then posted on the EventBus and the host activity finishes, while
 * errors open a dialog.
 */
package com.selvizo.ekyc.fragment;

import android.text.TextUtils;
import android.view.View;

import com.ap.drabelio.hummer.api.ZLZResponse;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.ekyc.ClpEnvConfig;
import com.selvizo.ekyc.R;
import com.selvizo.ekyc.databinding.FragmentIdSelectBinding;
import com.selvizo.ekyc.dialog.ErrorDialog;
import com.selvizo.ekyc.dialog.IdTypePopupWindow;
import com.selvizo.ekyc.dialog.bean.IdTypeBean;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.repository.common.entity.response.DrabelioConifg;
import com.selvizo.repository.cust.entity.request.CertTypeListReq;
import com.selvizo.repository.cust.entity.response.CertTypeListResp;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.vm.myprofilevm.vm.ProfileVm;
import com.selvizo.zolozocr.listener.OnOcrScanResultListener;
import com.selvizo.zolozocr.model.bridge.RecognizeResp;
import com.selvizo.zolozocr.model.resp.DrabelioCheckResultResp;
import com.selvizo.zolozocr.util.IWDrabelioOcrUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentIDTypeSelect extends PageBaseVmTitleBaseFragment<FragmentIdSelectBinding> {
    /**
     * Cached list from the last successful fetch; while it is null or empty, tapping the ID field
     * requests it again.
     */
    private List<CertTypeListResp.CertTypeListDTO> certTypeList;
    /**
     * Last item picked in the popup; the register button uses its data to choose the document
     * type.
     */
    private IdTypeBean idTypeBean;
    private String fromType;
    private ProfileVm profileVm;
    /**
     * Fallback key, used when the config service returns no config object or returns one with an
     * empty key.
     */
    public static final String PUBLIC_KEY = "YOUR_DRABELIO_PUBLIC_KEY";

    @Override
    public int bindLayout() {
        return R.layout.fragment_id_select;
    }


    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public String getNavTitle() {
        return null;
    }

    @Override
    public void initLocalData() {
        if (getArguments() != null) {
            // Route arguments arrive as a RouterParams under the "params" key; if either level is
            // missing, fromType stays null.
            RouterParams params = (RouterParams) (getArguments().getSerializable("params"));
            if (params != null && params.getParams() != null) {
                fromType = (String) params.getParams().get("fromType");
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mBinding.tvTitleTip.setText(IWI18n.getInstance().t("lb_id_register", "Please select the ID type you want to register"));
        mBinding.tvTitleTipDesc.setText(IWI18n.getInstance().t("tip_id_register", "We will scan your ID and use facial recognition to perform a match with your photo."));
        mBinding.btnRegister.setText(IWI18n.getInstance().t("btn_register_id", "Register ID"));
        initIdType(); //初始化ID 选择
    }

    @Override
    public void initListener() {
        mBinding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field text is the check for whether a type was chosen, so an empty field
                // marks the input as an error and shows a toast instead of starting a scan.
                if (TextUtils.isEmpty(mBinding.idType.getTextViewText().getText().toString())) {
                    mBinding.idType.errorInputLayout();
                    IWToastUtils.showToast(IWI18n.getInstance().t("lb_id_register", "Please select the ID type you want to register"));
                    // Click tracking runs before the early return so that rejected taps are
                    // recorded too.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // If the text is set but no item was ever stored, the tap does nothing beyond
                // tracking.
                if (idTypeBean != null && idTypeBean.getData() != null) {
                    idCardIdentity(idTypeBean.getData().getExternalCertType());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initViewModel() {
        // profileVm backs both the list observer and the list request, so it must be set before
        // either runs.
        profileVm = getFragmentScopeViewModel(ProfileVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        //获取证件类型列表
        profileVm.getCustCertTypeListLiveData().observe(this, new IWObserver<BaseResp<CertTypeListResp>>() {
            @Override
            public void onIWChanged(BaseResp<CertTypeListResp> resp) {
                // Closes the loading indicator opened in queryItTypeList, on success and on
                // failure alike.
                dismissLoading();
                if (resp.isSuccess()) {
                    if (resp.getData() != null) {
                        certTypeList = resp.getData().getCertTypeList();
                        // The fetch is started by a tap on the ID field, so the popup opens once
                        // the data arrives and the user does not need to tap again.
                        showIdTypeListPopup();
                    }
                } else {
                    IWToastUtils.showToast(resp.getResultMsg());
                }
            }
        });
    }

    /**
     * 初始化ID 选择
     */
    private void initIdType() {
        // Sets the field up as a read-only picker: the edit box is hidden and a text view shows
        // the chosen type.
        mBinding.idType.setTipIconVisible(true);
        mBinding.idType.getEditText().setVisibility(View.GONE);
        mBinding.idType.getTextViewText().setVisibility(View.VISIBLE);
        mBinding.idType.setTopTitle(IWI18n.getInstance().t("lb_id_type", "ID Type"));
        mBinding.idType.getTextViewText().setHint(IWI18n.getInstance().t("tip_select_id_type", "Select the ID type"));
        mBinding.idType.setAsteriskVisible(true);
        mBinding.idType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (certTypeList == null || certTypeList.isEmpty()) {
                    queryItTypeList(); //请求证件类型列表
                } else {
                    showIdTypeListPopup(); //直接显示
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /***
     * 请求证件类型列表
     */
    private void queryItTypeList() {
        showLoading();
        CertTypeListReq req = new CertTypeListReq();
        // The request asks for customer type "A" with the external-only flag set to "Y"; the popup
        // shows whatever list comes back.
        req.setCustType("A");
        req.setExternalOnly("Y");
        profileVm.custCertTypeList(req);
    }

    private void showIdTypeListPopup() {
        // Guards against opening an empty popup when the service returned no items.
        if (certTypeList == null || certTypeList.isEmpty()) {
            return;
        }
        IdTypePopupWindow popup = new IdTypePopupWindow(this.getContext(), -1, -1);
        popup.setChoiceType("1");
        // The popup gets the full list plus the field's current text, and the register check later
        // reads that same text view.
        popup.setData(certTypeList, this.mBinding.idType.getTextViewText().getText().toString());
        popup.setTextViewText(mBinding.idType.getTextViewText());
        popup.setOnSelectClickListener(new IdTypePopupWindow.OnSelectClickListener() {
            @Override
            public void onSelect(IdTypeBean idTypeBean) {
                if (idTypeBean != null && idTypeBean.getData() != null) {
                    // The qualified this is needed because the listener parameter has the same
                    // name as the field; null picks leave the earlier choice in place.
                    FragmentIDTypeSelect.this.idTypeBean = idTypeBean;
                }
            }
        });
        popup.showPopupWindow(mBinding.idType);
    }

    /**
     * ID认证
     **/
    public void idCardIdentity(String docType) {
        // An empty document type returns before showLoading, so no spinner is left open.
        if (StringUtils.isEmpty(docType)) {
            return;
        }
        showLoading();
        //获取zoloz public key
        ConfigService configService = (ConfigService) Module.getService("config");
        // The lookup is asynchronous, and every path through the callback sets a key before
        // calling startDrabelioKyc, so the scan never starts without one.
        configService.getConfig(getActivity(), "ecare.drabelio.public",
                DrabelioConifg.class, new ConfigResult() {
                    @Override
                    public void onResult(Object o) {
                        // A null result also fails the instanceof test, so it falls through to the
                        // fallback key.
                        if (o != null && o instanceof DrabelioConifg) {
                            DrabelioConifg drabelioConfig = (DrabelioConifg) o;
                            if (StringUtils.isEmpty(drabelioConfig.getDrabelioPublicKey())) {
                                IWDrabelioOcrUtil.setPublicKey(PUBLIC_KEY);
                                startDrabelioKyc(docType);
                            } else {
                                IWDrabelioOcrUtil.setPublicKey(drabelioConfig.getDrabelioPublicKey());//key
                                startDrabelioKyc(docType);
                            }
                        } else {
                            IWDrabelioOcrUtil.setPublicKey(PUBLIC_KEY);
                            startDrabelioKyc(docType);
                        }
                    }
                });
    }

    private void startDrabelioKyc(String docType) {
        //初始化接口
        IWDrabelioOcrUtil.setInitApi(ClpEnvConfig.HOST + "/ecare/online/drabelio/realId/initialize");
        //查询结果接口
        IWDrabelioOcrUtil.setCheckResultApi(ClpEnvConfig.HOST + "/ecare/online/drabelio/realId/checkresult");
        // Page images are requested because the success path copies the front and back images into
        // the result.
        IWDrabelioOcrUtil.setIsReturnImage(true);
        //启动ID
        IWDrabelioOcrUtil.startOcr(getActivity(), docType, new OnOcrScanResultListener() {
            @Override
            public void onSuccess(BaseResp<DrabelioCheckResultResp> reps) {
                // The spinner is closed first, so the silent returns below leave no loading state
                // behind.
                dismissLoading();
                LogUtils.d("" + GsonUtils.toJson(reps));
                // Each missing level, from the response and its data to the ID info, the OCR
                // result and the ID number, ends the flow quietly with no message.
                if (reps == null) {
                    return;
                }
                if (reps.getData() == null) {
                    return;
                }
                if (reps.getData().getExtIdInfo() == null) {
                    return;
                } else {
                    if (reps.getData().getExtIdInfo().getOcrResult() == null) {
                        return;
                    } else {
                        if (StringUtils.isEmpty(reps.getData().getExtIdInfo().getOcrResult().getiD_NUMBER())) {
                            return;
                        }
                    }
                }

                // Both face results must equal "Success" and the score must be at least 85; for
                // example, a score of 84 with both results "Success" still shows the failure
                // toast.
                if (reps.getData().getExtFaceInfo() == null
                        || !"Success".equals(reps.getData().getExtFaceInfo().getEkycResultFace())
                        || !"Success".equals(reps.getData().getExtFaceInfo().getFaceLivenessResult())
                        || reps.getData().getExtFaceInfo().getFaceScore() < 85) {
                    IWToastUtils.showToast(IWI18n.getInstance().t("tips_kyc_error", "Face matching failed, please try again."));
                    return;
                }

                RecognizeResp recognizeResp = new RecognizeResp();
                // The OCR result is serialised and parsed again so that fields with matching JSON
                // names are copied into RecognizeParamsDTO.
                RecognizeResp.RecognizeParamsDTO recognizeParamsDTO = GsonUtils.fromJson(GsonUtils.toJson(reps.getData().getExtIdInfo().getOcrResult()), RecognizeResp.RecognizeParamsDTO.class);
                recognizeResp.setBackImage(reps.getData().getExtIdInfo().getBackPageImg());
                recognizeResp.setFrontImage(reps.getData().getExtIdInfo().getFrontPageImg());
                recognizeResp.setTransactionId(reps.getData().getTransactionId());
                recognizeResp.setRecognizeParams(recognizeParamsDTO);
                // Subscribers receive the result as a JSON string, not an object, and must parse
                // it themselves.
                String repsJson = GsonUtils.toJson(recognizeResp);
                LogUtils.d("RecognizeResp " + repsJson);
                //发送事件总线
                EventMessage eventMessage = new EventMessage();
                eventMessage.setEventType("EVENT_EKYC_SUCCESS");
                eventMessage.setObject(repsJson);
                EventBus.getDefault().post(eventMessage);
                // Finishing the activity right after posting means that any handling of the event
                // must happen in another screen.
                getActivity().finish();
            }

            @Override
            public void onError(BaseResp baseResp) {
                // Error and interrupt callbacks move to the UI thread before they touch the
                // spinner or show a dialog.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        String tip = "";
                        // Code "504" is shown with a localised timeout text; any other code shows
                        // the server's result message.
                        if (TextUtils.equals(baseResp.getCode(), "504")) {
                            tip = IWI18n.getInstance().t("lb_verification_timeout", "Unable connect to DDMF.Please try again later.");
                        } else {
                            tip = baseResp.getResultMsg();
                        }
                        showQueryErrorDialog(baseResp.getCode(), tip);

                    }
                });
            }

            @Override
            public void onInterrupted(ZLZResponse response) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An interrupted scan only closes the spinner and shows no message.
                        dismissLoading();
                    }
                });
            }
        });
    }

    private void showQueryErrorDialog(String titleType, String tip) {
        ErrorDialog errorDialog = new ErrorDialog(getContext());
        errorDialog.setSpaceVisible(true);
        errorDialog.setLeftBtnVisible(true);
        errorDialog.setRightBtnVisible(true);
        errorDialog.setLeftBtn(IWI18n.getInstance().t("btn_ok", "OK"));
        // A non-empty session token counts as logged in, so the right button reads "Back Home";
        // without one it reads "Back".
        if (!TextUtils.isEmpty(CEEUserInfoManage.getInstance().getToken())) {
            errorDialog.setRightBtn(IWI18n.getInstance().t("btn_back_home", "Back Home"));
        } else {
            errorDialog.setRightBtn(IWI18n.getInstance().t("btn_back", "Back"));
        }
        errorDialog.setTips(tip);
        errorDialog.setTitle(IWI18n.getInstance().t("lb_verification_failed", "Verification Failed"));
        errorDialog.setImage(R.drawable.icon_dialog_will_verify);
        errorDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                // The left button only closes the dialog, so the user stays on this screen and can
                // try again.
                errorDialog.dismiss();

            }

            @Override
            public void onRightBtnClick() {
                errorDialog.dismiss();
                // A logged-in user returns to the previous screen, while a logged-out user has the
                // whole activity stack cleared and is sent to the login route.
                if (!TextUtils.isEmpty(CEEUserInfoManage.getInstance().getToken())) {
                    getActivity().finish();
                } else {
                    //结束所有Activity
                    ActivityUtils.finishAllActivities();
                    //返回登陆页
                    RouterUtils.jumpToActivity(mActivity, "/tm_login/login_change", null);
                }
            }
        });
        errorDialog.show();
    }

}
