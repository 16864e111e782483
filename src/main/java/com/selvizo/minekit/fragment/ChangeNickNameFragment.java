/*
 * Lets the user rename their nick name without any code verification. initLocalData reads the
 * current name, and initView seeds ChangeViewModel.name and shows a character count. The name
 * observer refreshes the count and enables Done only for a non-empty name that differs from the
 * original. Tapping Done sends a ModProfileReq. A response with data updates the cached user name
 * in CEEUserInfoManage, posts EVENT_UPDATE_USERINFO and finishes the activity. A response without
 * data toasts the server message.
 */
package com.selvizo.minekit.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.minekit.BR;
import com.selvizo.minekit.R;
import com.selvizo.minekit.databinding.MinekitFragmentChangeNickNameBinding;
import com.selvizo.minekit.viewmodel.ChangeViewModel;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.repository.user.user.entity.request.ModProfileReq;
import com.selvizo.repository.user.user.entity.response.ProfileQryResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.selvizo.widgetbase.titlebar.listener.OnRightLabelClickListener;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChangeNickNameFragment extends PageBaseVmTitleBaseFragment<MinekitFragmentChangeNickNameBinding> {

    /**
     * Null until initViewModel runs, which must precede initView, getDataBindingConfig and the
     * observers.
     */
    private ChangeViewModel viewModel;

    /**
     * Stays null when there are no params or no "nick_name" key. In that case any non-empty name
     * enables Done.
     */
    private String oldName; //原始姓名

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_nick_name","Nick name");
    }

    @Override
    public IWTitleBarOption getTitleBarOption() {
        return new IWTitleBarOptionBuilder()
            .setTitleBarLeftButtonImage(R.drawable.wgtres_icon_back_black)
            .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_nick_name", "Nick name"))
            .setTitleBarRightTitle(IWI18n.getInstance().t("lb_done", "Done"))
            .build();
    }

    @Override
    public int bindLayout() {
        return R.layout.minekit_fragment_change_nick_name;
    }

    @Override
    public void initLocalData() {
        Map<String, String> stringMap = this.params.getParams();
        if(stringMap != null){
            oldName = stringMap.get("nick_name");
        }
    }

    @Override
    public void initView() {
        // postValue is delivered asynchronously, so the name observer recomputes the count and the
        // Done state once the value arrives.
        viewModel.name.postValue(oldName);

        // The count comes from the input's current content, which may not hold oldName yet. An
        // empty input counts as 0, and the pattern is filled with that single int.
        String limitString = String.format(IWI18n.getInstance().t("lb_name_limit"), TextUtils.isEmpty(mBinding.etName.getInputContent())? 0 : mBinding.etName.getInputContent().length());
        mBinding.limit.setText(limitString);
    }

    @Override
    public void initListener() {
        //点击右按钮
        titleBar.setOnRightLabelClickListener(new OnRightLabelClickListener() {
            @Override
            public void onRightLabelClick(View view) {
                // Unlike the contact pages, no loading indicator is shown and no id is sent. Only
                // the name from getOriginContent goes in the request.
                ModProfileReq modProfileReq = new ModProfileReq();
                modProfileReq.setUserName(mBinding.etName.getOriginContent());
                viewModel.modProfile(modProfileReq);
            }
        });
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig().addBindingParam(BR.vm, viewModel);
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentScopeViewModel(ChangeViewModel.class);
    }

    @Override
    public void initLiveDataObserve() {
        viewModel.name.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The count is recomputed on every name change. For example, typing "Bob" shows
                // the pattern filled with 3.
                String limitString = String.format(IWI18n.getInstance().t("lb_name_limit"), TextUtils.isEmpty(mBinding.etName.getInputContent())? 0 : mBinding.etName.getInputContent().length());
                mBinding.limit.setText(limitString);

                // For example, with oldName "Ann", entering "Ann" or clearing the field disables
                // Done, while "Anna" enables it.
                if(TextUtils.equals(oldName, s) || TextUtils.isEmpty(s)){
                    titleBar.setRightLabelEnable(false);
                    titleBar.setRightLabelTextColor(getResources().getColor(R.color.color_b5b5b5));
                }else{
                    titleBar.setRightLabelEnable(true);
                    titleBar.setRightLabelTextColor(IWToken.tColor("ref-textButton-textColor-active", "#3868FF"));
                }
            }
        });

        viewModel.getModProfileLiveData().observe(this, new Observer<BaseResp<ProfileQryResp>>() {
            @Override
            public void onChanged(BaseResp<ProfileQryResp> resp) {
                ProfileQryResp profileQryResp = resp.getData();
                // Failure is detected here only by missing data. The success flag is not checked.
                if(profileQryResp == null){
                    IWToastUtils.showToast(resp.getResultMsg());
                    return;
                }

                //成功
                IWToastUtils.showToast(IWI18n.getInstance().t("tip_modify_nick_name_success","Modify nick name successfully."));

                EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                        .addProperty("menuName","nick name")
                        .setEventName("ModifyMyProfile");
                IWEventTrace.getInstance().trace(eventTraceData);

                //将CEEUserInfoManage的name也修改
                CEEUserInfoManage.getInstance().setUserName(profileQryResp.getUserName());

                //发广播，刷新用户信息
                EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_USERINFO"));

                // The cached user name is taken from the response, not the input, before the
                // refresh event is posted and the page closes.
                mActivity.finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }
}
