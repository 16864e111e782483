/*
 * Shows a generic success screen with an optional title, tips and button label taken from router
 * parameters, and a button that either opens a given route or returns home. initLocalData copies
 * the parameters into fields, initView writes the non-empty ones onto the views and wires the
 * button, and getNavTitle reads back the shown title. The order-number and phone-number rows in
 * the layout are always hidden here.
 */
package com.selvizo.pagebase.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.fragment.TitleBarBaseFragment;
import com.selvizo.basemodule.mvvm.base.ITraceNavName;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.pagebase.R;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.ButtonBackgroundUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**  通用成功页面
 * 成功跳转链接（自定义） jumpUrl <非必传 不传时默认跳转首页>
 * 标题 successTitle <非必传>
 * 提示描述 successTips <非必传 >
 * 跳转按钮文案 successButtonText <非必传>
 */
public class CommonSuccessFragment extends TitleBarBaseFragment
        implements ITraceNavName {

    private TextView tvOperationType;
    private TextView tvOperationTips;
    private Button btnGo;
    private String jumpUrl;
    private String successTips;
    private String successTitle;

    private String successButtonText;
    //页面传递参数
    private String fromUrl;
    private LinearLayout llOrderNumber;
    private LinearLayout llTagPhoneNumber;

    @Override
    public void initListener() {

    }


    @Override
    public void initLocalData() {
        // Relies on the inherited params field already being set. When it is null this returns
        // early and every field stays null, so the views keep layout defaults and the button takes
        // the home branch.
        if (getArguments() != null) {
            if (params == null) {
                return;
            }
            HashMap<String, String> mParams = params.getParams();
            fromUrl = mParams.get("fromUrl");
            jumpUrl = mParams.get("jumpUrl");
            successTitle = mParams.get("successTitle");
            successTips = mParams.get("successTips");
            successButtonText = mParams.get("successButtonText");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.pagebase_fragment_common_success;
    }

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_successful", "Successful");
    }

    @Override
    public void initView() {
        tvOperationType = findViewById(R.id.tv_operation_type);
        tvOperationTips = findViewById(R.id.tv_operation_tips);
        btnGo = findViewById(R.id.btn_go);
        llOrderNumber = findViewById(R.id.ll_order_number);
        llTagPhoneNumber = findViewById(R.id.ll_mobile_number);

        //设置黄色按钮背景
        if (btnGo.isEnabled()) {
            btnGo.setBackground(ButtonBackgroundUtil.getGradientDrawable(48 ,
                    IWColorUtil.parseColor("#FFF7BC00")));
        } else {
            btnGo.setBackground(ButtonBackgroundUtil.getGradientDrawable(48, IWColorUtil.parseColor("#FFFFCD00")));
        }

        // TextUtils.isEmpty covers both null and "", so only supplied, non-empty values replace
        // the layout text.
        if (!TextUtils.isEmpty(successButtonText)) {
            btnGo.setText(successButtonText);
        }
        if (!TextUtils.isEmpty(successTitle)) {
            tvOperationType.setText(successTitle);
        }
        if (!TextUtils.isEmpty(successTips)) {
            tvOperationTips.setText(successTips);
        }

        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果jumpUrl指定，则跳转到该页面，否则回到首页
                if (!TextUtils.isEmpty(jumpUrl)) {
                    ARouter.getInstance().build(jumpUrl).navigation();
                    getActivity().finish();
                } else {
                    // Without one, the home route is opened and an EVENT_GO_BACK_HOME message is
                    // posted for EventBus subscribers. This branch does not finish the activity.
                    RouterUtils.jumpToActivity(getActivity(), "/clp_app/home", null);
                    EventBus.getDefault().post(new EventMessage("EVENT_GO_BACK_HOME", null));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //隐藏单号与号码
        llOrderNumber.setVisibility(View.GONE);
        llTagPhoneNumber.setVisibility(View.GONE);
    }


    /**
     * Builds an 8-character string of decimal digits. Each draw takes a value in 0..35 and keeps
     * it only when it indexes the 10-digit table, so about 3.6 draws are needed per digit on
     * average. For example, a draw of 7 appends '7', while a draw of 20 is discarded and drawn
     * again.
     */
    public String genRandomNum() {
        int maxNum = 36;
        int i;
        int count = 0;
        char[] str = {'0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9'};
        StringBuffer pwd = new StringBuffer("");
        Random r = new Random();
        while (count < 8) {
            i = Math.abs(r.nextInt(maxNum));
            if (i >= 0 && i < str.length) {
                pwd.append(str[i]);
                count++;
            }
        }
        return pwd.toString();
    }

    @Override
    public void initData() {


    }


    @Override
    public String getNavTitle() {
        // Reads the title view, so initView must have run first.
        return tvOperationType.getText().toString();
    }
}
