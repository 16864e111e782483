/*
 * Shows the result of a purchase or transaction from a PageBaseCommonResultBean passed in the
 * fragment arguments. initLocalData pulls the bean out of the RouterParams, and the activity is
 * closed if no bean is found. initView then fills the title, the image, the rounded info card and
 * a key/value list from that bean, so it relies on initLocalData having run first. The three
 * buttons all close the activity, each after a different follow-up, and the hardware back key is
 * swallowed so the user has to pick a button.
 */
package com.selvizo.transferkit;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.bean.PageBaseCommonResultBean;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.pagebase.binder.PageBaseResultBinder;
import com.selvizo.pagebase.event.PageBaseFinishEvent;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWToken;
import com.selvizo.transferkit.databinding.PagetransferFragmentOrderConfirmationResultBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 购买/办理结果页
 *
 */
public class TransferOrderConfirmationResultFragment extends PageBaseVmBaseFragment<PagetransferFragmentOrderConfirmationResultBinding> {
    /**
     * Result data read from the router arguments; every later view step reads from it.
     */
    private PageBaseCommonResultBean mCommonResultBean;

    @Override
    public int bindLayout() {
        return R.layout.pagetransfer_fragment_order_confirmation_result;
    }

    /**
     * 方法说明：继承PageBaseVmBaseFragment 初始化可变数据
     * <p>
     */
    @Override
    public void initViewModel() {

    }

    /**
     * 方法说明：继承PageBaseVmBaseFragment 初始化非可变数据
     * <p>
     */
    @Override
    public void initLocalData() {
        if (getArguments() != null) {
            // The arguments carry a RouterParams under "params", and its params map holds the bean
            // under "commonResultBean"; a missing key at either level leaves the bean null.
            params = (RouterParams) getArguments().getSerializable("params");
            if (params != null && params.getParamsObj() != null) {
                mCommonResultBean = (PageBaseCommonResultBean) params.getParamsObj().get("commonResultBean");
            }
        }
        // Without a bean the page has nothing to show, so the host activity is finished.
        if (mCommonResultBean == null) {
            getActivity().finish();
        }
    }

    /**
     * 方法说明：继承PageBaseVmBaseFragment 初始化View
     * <p>
     */
    @Override
    public void initView() {
        mBinding = getBinding();
        resetLayout();
    }

    private void resetLayout() {
        mBinding.tvResultState.setText(mCommonResultBean.getStateTitle());
        // A drawable of 0 means no custom image was given, so the themed green success image is
        // used.
        if (mCommonResultBean.getBackgroundDrawable() != 0) {
            mBinding.successImg.setBackgroundResource(mCommonResultBean.getBackgroundDrawable());
        } else {
            mBinding.successImg.setImageDrawable(IWDrawable.getImageDrawable("wgtres_image_success_green"));
        }

        // This fragment always shows the success layout: the error text and the third button are
        // hidden, and the first two buttons are shown.
        mBinding.tvErrorMsg.setVisibility(View.GONE);
        mBinding.llResultInfo.setVisibility(View.VISIBLE);

        mBinding.btnType1.setVisibility(View.VISIBLE);
        mBinding.btnType2.setVisibility(View.VISIBLE);
        mBinding.btnType3.setVisibility(View.GONE);

        // The card colour comes from the theme token, with #FFEFE6 as the fallback, and all four
        // corners are rounded to 16dp.
        mBinding.llResultInfo.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWToken.tColor("ref-labelValue-bgColor", "#FFEFE6"), new float[]{SizeUtils.dp2px(16), SizeUtils.dp2px(16), SizeUtils.dp2px(16), SizeUtils.dp2px(16)}));

        BaseBinderAdapter mAdapter = new BaseBinderAdapter();
        mAdapter.addItemBinder(PageBaseResultBean.class, new PageBaseResultBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvList.setLayoutManager(linearLayoutManager);
        mBinding.rvList.setAdapter(mAdapter);
        // Each map entry becomes one row in the list, with the key as the label and the value as
        // the content, in the map's own iteration order.
        Map<String, String> itemList = mCommonResultBean.getItemList();
        Set<String> strings = itemList.keySet();
        List<PageBaseResultBean> mResults = new ArrayList<>();
        for (String key : strings) {
            mResults.add(new PageBaseResultBean(key, itemList.get(key)));
        }
        mAdapter.setList(mResults);
    }

    /**
     * 方法说明：继承PageBaseVmBaseFragment 初始化数据
     * <p>
     */
    @Override
    public void initData() {

    }

    /**
     * 方法说明：继承PageBaseVmBaseFragment 视图与事件的绑定(变化)
     * <p>
     */
    @Override
    public void initLiveDataObserve() {

    }

    /**
     * 方法说明：继承PageBaseVmBaseFragment 添加监听
     * <p>
     */
    @Override
    public void initListener() {
        // Home button: it broadcasts the go-home event, opens the home route and closes this
        // activity.
        mBinding.btnType1.setOnClickListener(v -> {
            EventBus.getDefault().post(new EventMessage("EVENT_GO_BACK_HOME", null));
            RouterUtils.jumpToActivity(mActivity, "/clp_app/home", null);
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // This button is hidden in resetLayout, but it still has a listener: it posts a
        // PageBaseFinishEvent for other pages before closing this one.
        mBinding.btnType3.setOnClickListener(v -> {
            EventBus.getDefault().post(new PageBaseFinishEvent());
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // This button only closes the activity, with no event posted.
        mBinding.btnType2.setOnClickListener(v -> {
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 方法说明：获取 DataBindingConfig
     * <p>
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK blocks the back key on the result page, so the buttons are the
        // only way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * @Description 获取title
     **/
    @Override
    public String getNavTitle() {
        // The nav title mirrors the result-state text, so this must not be called before initView
        // has bound mBinding and set that text.
        return mBinding.tvResultState.getText().toString();
    }
}
