/*
 * Shows a generic failure screen whose title and description come from router arguments, keeping
 * the layout's own text when either is missing. onCreate pulls errTitle and errDetail out of the
 * serialized RouterParams before the view exists. initView then fills the text views and styles
 * the button, and getNavTitle reports whatever title ended up on screen. The only action is the
 * retry button, which closes the hosting activity.
 */
package com.selvizo.pagebase.common;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.fragment.TitleBarBaseFragment;
import com.selvizo.basemodule.mvvm.base.ITraceNavName;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.pagebase.R;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.ButtonBackgroundUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/** 通用错误页面
 * 错误描述 errDetail
 * 标题 errTitle
 */
public class CommonErrorFragment extends TitleBarBaseFragment
        implements ITraceNavName {

    private TextView tvErrorDesp;
    private TextView tvErrorTitle;
    private String errDetail;
    private String errTitle;
    private Button btnTryAgain;

    @Override
    public void initListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments or the params entry may be absent, so both fields stay null and initView
        // leaves the layout defaults untouched.
        if (getArguments() != null) {
            // The "params" entry must hold a RouterParams, or this cast fails.
            params = (RouterParams) getArguments().getSerializable("params");
            if (params != null) {
                HashMap<String, String> mParams = params.getParams();
                errDetail = mParams.get("errDetail");
                errTitle = mParams.get("errTitle");
            }
        }
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public int bindLayout() {
        return R.layout.pagebase_fragment_common_error;
    }

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_unsuccessful", "Unsuccessful");
    }

    @Override
    public void initView() {
        tvErrorDesp = findViewById(R.id.tv_error_desp);
        tvErrorTitle = findViewById(R.id.tv_error_title);
        btnTryAgain = findViewById(R.id.btn_try_again);

        //设置黄色按钮背景
        if (btnTryAgain.isEnabled()) {
            btnTryAgain.setBackground(ButtonBackgroundUtil.getGradientDrawable(
                    48 ,
                    IWColorUtil.parseColor("#FFF7BC00")));
        } else {
            btnTryAgain.setBackground(ButtonBackgroundUtil.getGradientDrawable(
                    48, IWColorUtil.parseColor("#FFFFCD00")));
        }

        // StringUtils.isEmpty treats null and "" alike, so an empty argument keeps the layout's
        // default text instead of blanking it.
        if (!StringUtils.isEmpty(errDetail)) {
            tvErrorDesp.setText("" + errDetail);
        }
        if (!StringUtils.isEmpty(errTitle)) {
            tvErrorTitle.setText("" + errTitle);
        }

        btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry only finishes the activity. Nothing is requested again here.
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public String getNavTitle() {
        // Reads the live text view, so it must be called after initView. It yields the argument
        // title or the layout default.
        return tvErrorTitle.getText().toString();
    }
}
