/*
 * Shows a dialog that asks for, or confirms, an OTT login ID before an OTT offer is activated or
 * its number is changed. The caller sets the subscriber with setSubsId and the offer with setData,
 * and setData must run before the right button is clicked. setData lays out the dialog by the
 * offer's activate method, and every edit to the input hides the error and re-checks whether the
 * right button is allowed. For methods 1 and 4 the right button first verifies the entered ID
 * through the repository, then passes the returned reference ID and the entered ID to the
 * listener. Other methods pass an empty reference ID and the offer's stored login ID.
 */
package com.selvizo.ottpackage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.ottpackage.R;
import com.selvizo.ottpackage.api.OttInstListResp;
import com.selvizo.ottpackage.api.TmOTTPackageRepository;
import com.selvizo.ottpackage.api.VerifyLoginIdReq;
import com.selvizo.ottpackage.api.VerifyLoginIdResp;
import com.selvizo.ottpackage.databinding.DialogOttSetLoginIdBinding;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.util.KeyWordUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SetLoginIdDialog extends Dialog {
    private DialogOttSetLoginIdBinding binding;
    private OnBtnClickListener onBtnClickListener;
    /**
     * Offer set by setData; the right-button handler reads its activate method with no null check,
     * so setData has to be called first.
     */
    private OttInstListResp.OttInstListBean tagOttInstListBean;
    /**
     * Sent as the subscriber in the verify request, so it must be set before the right button is
     * clicked for methods 1 and 4.
     */
    private String subsId;
    private String maskingRule;

    public OnBtnClickListener getOnBtnClickListener() {
        return onBtnClickListener;
    }

    public String getSubsId() {
        return subsId;
    }

    /**
     * setSubsId
     * @param subsId
     */
    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    /***
     * Constructor
     * @param context context
     */
    public SetLoginIdDialog(Context context) {
        super(context);
        // Inflated with no parent; the root is attached later by setContentView in onCreate.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ott_set_login_id, null, false);
        init();
    }

    private void init() {
        Window window = getWindow();
        // requestFeature has to be called before any content is set, and here it runs in the
        // constructor, ahead of setContentView in onCreate.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Leaves a 24dp margin on each side; for example a 1080px-wide screen at density 3 gives
        // 1080 - 144 = 936px.
        lp.width = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getContext(), 48);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // onCreate later replaces this background with a transparent drawable.
        window.setBackgroundDrawableResource(R.color.color_99000000);

        binding.loginIdInput.getEditView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears an earlier verification error and re-checks whether the right
                // button may be enabled.
                binding.llErrorTips.setVisibility(View.GONE);
                setRightBtnEnable();
            }
        });

        binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnClickListener != null) {
                    onBtnClickListener.onLeftBtnClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Long activateMethod = tagOttInstListBean.getActivateMethod();
                // methods 1 and 4 require the entered login ID to be verified first
                if (activateMethod.longValue() == 1L || activateMethod.longValue() == 4L) {
                    VerifyLoginIdReq req = new VerifyLoginIdReq();
                    req.setOttLoginId(binding.loginIdInput.getInputContent());
                    req.setOfferNbr(tagOttInstListBean.getOfferNbr());
                    req.setOttId(tagOttInstListBean.getOttId());
                    req.setOttRefNo(tagOttInstListBean.getOttRefNo());
                    req.setSubsId(subsId);
                    // Disabled while the request is in flight so it cannot be sent twice; both
                    // callbacks enable it again.
                    binding.btnRight.setEnabled(false);
                    TmOTTPackageRepository.getRepository().tmVerifyLoginId(
                            req,
                            new BaseResp.CallBack<VerifyLoginIdResp>() {
                                @Override
                                public void onSuccess(BaseResp<VerifyLoginIdResp> baseResp) {
                                    binding.btnRight.setEnabled(true);
                                    if (baseResp.isSuccess() && baseResp.getData() != null) {
                                        VerifyLoginIdResp verifyLoginIdResp = baseResp.getData();
                                        // Only a result of exactly 1 counts as accepted; null or
                                        // any other value falls through to the error message.
                                        if (verifyLoginIdResp.getResult() != null && verifyLoginIdResp.getResult() == 1) {
                                            // An empty string hides the error panel before the
                                            // listener is told.
                                            showErrorTips("");
                                            if (onBtnClickListener != null) {
                                                onBtnClickListener.onRightBtnClick(verifyLoginIdResp.getReferenceId(), binding.loginIdInput.getInputContent());
                                            }
                                            return;
                                        }
                                    }
                                    // Reached when the response is not successful, has no data, or
                                    // its result is not 1.
                                    showErrorTips(IWI18n.getInstance().t("tip_login_id_not_applicable", "The login ID is not applicable"));
                                }

                                @Override
                                public void onError(BaseResp<VerifyLoginIdResp> baseResp) {
                                    // A failed request shows the same message as a rejected ID.
                                    binding.btnRight.setEnabled(true);
                                    showErrorTips(IWI18n.getInstance().t("tip_login_id_not_applicable", "The login ID is not applicable"));
                                }
                            }
                    );
                } else {
                    // No verification is done here: the reference ID is empty and the login ID
                    // comes from the offer, not the input, which method 2 hides.
                    if (onBtnClickListener != null) {
                        onBtnClickListener.onRightBtnClick(
                                "",
                                tagOttInstListBean.getOttLoginId()
                        );
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void showErrorTips(String errorTips) {
        // TextUtils.isEmpty is true for both null and "", so either hides the panel; any other
        // text is shown.
        if (TextUtils.isEmpty(errorTips)) {
            binding.llErrorTips.setVisibility(View.GONE);
        } else {
            binding.llErrorTips.setVisibility(View.VISIBLE);
            binding.tvErrorTips.setText(errorTips);
        }
    }

    /**
     * 设置数据
     */
    public void setData(OttInstListResp.OttInstListBean tagOttInstListBean, int btnType) {
        // btnType 1 gives Activate texts and 5 gives Change texts; any other value leaves an empty
        // title and an OK button.
        this.tagOttInstListBean = tagOttInstListBean;
        String title = "";
        String btnTxt = IWI18n.getInstance().t("btn_ok", "OK");

        if (btnType == 1) {
            title = IWI18n.getInstance().t("lb_activate", "Activate");
            btnTxt = IWI18n.getInstance().t("btn_activate", "Activate");
        } else if (btnType == 5) {
            title = IWI18n.getInstance().t("lb_change", "Change Number");
            btnTxt = IWI18n.getInstance().t("btn_change", "Change");
        }

        binding.tvTitle.setText(title);

        // Method 1 asks for a mobile number, 2 only asks for a yes or no confirmation, and 4 asks
        // for an email. Any other value leaves the layout's defaults, and btnTxt is only used for
        // methods 1 and 4.
        Long activateMethod = tagOttInstListBean.getActivateMethod();
        if (activateMethod.longValue() == 1L) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.loginIdInput.setAccountType("mobile");
            binding.loginIdInput.setHintText(IWI18n.getInstance().t("hint_activateMethod_1", "Please enter your mobile number."));
            binding.btnLeft.setText(IWI18n.getInstance().t("btn_cancel", "Cancel"));
            binding.btnRight.setText(btnTxt);
            binding.tvTips.setText(IWI18n.getInstance().t("tip_ott_activate_with_login_id_number", "Please enter your Login ID, e.g. 01xxxxxxxxx"));
        } else if (activateMethod.longValue() == 2L) {
            binding.tvTitle.setVisibility(View.GONE);
            binding.loginIdInput.setVisibility(View.GONE);
            binding.btnLeft.setText(IWI18n.getInstance().t("btn_no", "No"));
            binding.btnRight.setText(IWI18n.getInstance().t("btn_yes", "Yes"));
            // The offer name fills the translated template, and that same name is then highlighted
            // in the resulting text.
            String tempStr = String.format(IWI18n.getInstance().t("tip_ott_activate_without_login_id", "Would you like to activate %s?"), tagOttInstListBean.getOfferName());
            SpannableString spannableString = KeyWordUtils.matcherSearchTitle(IWToken.tColor("ref-popUp-textColor-highlight", "#1700E8"), tempStr, tagOttInstListBean.getOfferName());
            binding.tvTips.setText(spannableString);
        } else if (activateMethod.longValue() == 4L) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.loginIdInput.setAccountType("email");
            binding.loginIdInput.setHintText(IWI18n.getInstance().t("hint_activateMethod_4", "Please enter your email."));
            binding.btnLeft.setText(IWI18n.getInstance().t("btn_cancel", "Cancel"));
            binding.btnRight.setText(btnTxt);
            binding.tvTips.setText(IWI18n.getInstance().t("tip_ott_activate_with_login_id_email", "Please enter your Email, e.g. xxx@gmail.com"));
        }
    }

    private void setRightBtnEnable() {
        // The button starts disabled and is enabled only when the input passes its own regex
        // check.
        binding.btnRight.setEnabled(false);

        if (!binding.loginIdInput.isContentRegexCorrect()) {
            return;
        }
        binding.btnRight.setEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background replaces the color set in init.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The repository is cleared after every dismissal, whichever button or path closed the
        // dialog.
        TmOTTPackageRepository.getRepository().clear();
    }

    /**
     * The left button means Cancel or No. The right button receives the verification reference ID,
     * which is empty when no verification ran, and the login ID.
     */
    public interface OnBtnClickListener {
        void onLeftBtnClick();

        void onRightBtnClick(String referenceId, String loginId);
    }
}
