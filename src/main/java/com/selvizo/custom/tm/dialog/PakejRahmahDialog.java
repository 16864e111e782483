/*
 * Shows a centred dialog that the user cannot cancel, saying a Pakej Rahmah purchase failed and
 * listing the documents each category must provide. Its one button closes it and routes to the
 * registration page. The constructor runs init to set window features and size before any content
 * exists. onCreate, which runs on the first show, inflates the layout and fills the texts in
 * initView. setErrorMsg therefore takes effect only if called before the dialog is first shown.
 */
package com.selvizo.custom.tm.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.custom.tm.dialog.databinding.DialogPakejRahmahBinding;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class PakejRahmahDialog  extends Dialog {
    private DialogPakejRahmahBinding binding;
    private String errorMsg;

    public PakejRahmahDialog(Context context) {
        super(context, R.style.CustomDialog);
        // The cast throws ClassCastException unless the context is an Activity.
        setOwnerActivity((Activity) context);
        init();
    }


    protected void init() {
        Window window = getWindow();
        // requestFeature must come before any content is set, which is why init runs in the
        // constructor and not in onCreate.
        window.requestFeature(Window.FEATURE_NO_TITLE);     //去掉标题栏
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the screen width minus 32dp. For example, on a 1080 px screen at density 3,
        // 1080 - 96 = 984 px, leaving 16dp on each side.
        params.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // A transparent window background lets only the layout's own background show.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // 点击边界无法取消
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent, and the root is then attached by setContentView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_pakej_rahmah, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.AnimationPreview2);
        }
        initView();
    }

    public void setErrorMsg(String msg){
        this.errorMsg = msg;
    }

    private void initView() {

        // A null or empty errorMsg falls back to the translated default text.
        binding.tvErrorMsg.setText(!TextUtils.isEmpty(errorMsg) ? errorMsg : IWI18n.getInstance().t("lb_setvas_fail_title","We are glad you are interested in Pakej Rahmah! To get started, please provide the necessary documents based on your category:"));
        binding.tvTitle.setText(IWI18n.getInstance().t("lb_purchase_failure","Transaction Unsuccessful!"));
        binding.tvTips1.setText(IWI18n.getInstance().t("lb_setvas_fail_content_one","Persons with Disabilities (OKU) – NRIC and OKU card"));
        binding.tvTips2.setText(IWI18n.getInstance().t("lb_setvas_fail_content_two","Army veterans – NRIC and ATM veteran card"));
        binding.tvTips3.setText(IWI18n.getInstance().t("lb_setvas_fail_content_three","Police veterans – NRIC and Police veteran card"));
        binding.tvTips4.setText(IWI18n.getInstance().t("lb_setvas_fail_content_four","Malaysia Maritime Enforcement Agency (APMM) veterans – NRIC and APMM veteran card"));

        binding.btnSubmitRequest.setText(IWI18n.getInstance().t("btn_submit_request","Submit Request"));

        binding.btnSubmitRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before navigation, so it is not left showing over the
                // next page.
                dismiss();
                RouterParams params = new RouterParams();
                HashMap<String, String> map = new HashMap<>();
                // This single parameter is passed along to the register route.
                map.put("fromWhere","Buy Passes");
                params.setParams(map);
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_tt/register", params);
                // The click is reported to analytics after it has been handled.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
