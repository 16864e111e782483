/*
 * A password field that turns off long-press on its edit view and, while isRegex is set, loads
 * password rules from the user-management API, turning each rule's regex and tip into a validation
 * rule. Loading starts from the constructors and from setRegex. isRegex is read again when the
 * reply arrives, so if it was switched off meanwhile the same rules are removed instead of added.
 */
package com.selvizo.dxp.widgetbusiness.passwordinputview;

import android.content.Context;
import android.util.AttributeSet;

import com.selvizo.basemodule.net.callback.DxpCallBack;
import com.selvizo.basemodule.utils.DxpNetUtil;
import com.selvizo.clp.retrofit.dxpapi.UserManagementApi;
import com.selvizo.clp.retrofit.dxpentity.PasswordRule;
import com.selvizo.clp.retrofit.dxpentity.PasswordRulesResp;
import com.selvizo.widgetbase.commoninput.CommonInputOption;
import com.selvizo.widgetbase.commoninput.CommonInputRegex;
import com.selvizo.widgetbase.commoninput.CommonInputView;

import java.util.List;

/**
 * 描述：密码框
 */
public class PasswordInput extends CommonInputView {

    public PasswordInput(Context context) {
        super(context);
        initData();
    }

    public PasswordInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    @Override
    public void modifyCommonInputOption(CommonInputOption options) {
        super.modifyCommonInputOption(options);
    }

    /**
     * Passing true sends a new rule request on every call; passing false sends no request and
     * removes nothing by itself.
     */
    public void setRegex(boolean b) {
        isRegex = b;
        initData();
    }

    private void initData() {
        getEditView().setLongClickable(false);
        if (isRegex) {
            qryPwdRegex();
        }
    }


    /**
     * 获取密码规则
     */
    public void qryPwdRegex() {
        DxpNetUtil.setSubscribe(getContext(), (DxpNetUtil.createApi(UserManagementApi.class).dxpUserManagementV1CommonPwdRulesGet()), new DxpCallBack<PasswordRulesResp>() {

            @Override
            public void onSuccess(PasswordRulesResp dxpBaseResp) {
                // A reply that arrives after the view is detached is dropped.
                if (isDetachedFromWindow()) return;
                if (dxpBaseResp.getData() == null) return;
                List<PasswordRule> list = dxpBaseResp.getData();
                if (list == null) return;
                for (PasswordRule bean : list) {
                    CommonInputRegex t = new CommonInputRegex();
                    t.setRegexRule(bean.getRegex());
                    t.setRegexTips(bean.getTip());
                    if (isRegex) {
                        addCommonInputRegex(t);
                    } else {
                        removeCommonInputRegex(t);
                    }
                }
            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onError(String s, String s1) {

            }
        });
    }
}
