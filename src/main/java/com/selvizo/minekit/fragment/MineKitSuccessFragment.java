/*
 * Shows a result page whose title and optional description come from the router params
 * "success_title" and "success_description". The OK button finishes the host activity. When the
 * fragment is destroyed for any reason other than a configuration change, it routes to home and
 * posts refresh events so other screens reload user data. The nav title is read back from the
 * title view, so it reflects the param set in initView.
 */
package com.selvizo.minekit.fragment;

import android.text.TextUtils;
import android.view.View;

import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.minekit.R;
import com.selvizo.minekit.databinding.MinekitFragmentSuccessBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MineKitSuccessFragment extends PageBaseVmBaseFragment<MinekitFragmentSuccessBinding> {
	
	@Override
	public int bindLayout() {
		return R.layout.minekit_fragment_success;
	}
	
	@Override
	public DataBindingConfig getDataBindingConfig() {
		return null;
	}
	
	@Override
	public void initLocalData() {
		
	}
	
	@Override
	public void initView() {
		// If no params are passed, the title keeps whatever text the layout defines.
		Map params = this.params.getParams();
		if (params != null) {
			String title = (String) params.get("success_title");
			String subtitle = (String) params.get("success_description");
			mBinding.tvTitle.setText(title);
			// An empty or missing description hides its line instead of leaving a blank gap.
			if (TextUtils.isEmpty(subtitle)) {
				mBinding.tvDes.setVisibility(View.GONE);
			} else {
				mBinding.tvDes.setVisibility(View.VISIBLE);
				mBinding.tvDes.setText(subtitle);
			}
		}
		
		
	}
	
	@Override
	public void initData() {
		
	}
	
	@Override
	public void initViewModel() {
		
	}
	
	@Override
	public void initLiveDataObserve() {
		
	}
	
	
	@Override
	public void initListener() {
		mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishing the activity destroys this fragment, which runs onDestroy and its
				// route to home.
				mActivity.finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}
	
	@Override
	public String getNavTitle() {
		// This reads the binding, so it only works while the view exists and after initView has
		// set the title.
		return mBinding.tvTitle.getText().toString();
	}
	
	@Override
	public void onDestroy() {
		// Leaving this page routes to home and posts the refresh events, except when the fragment
		// is only recreated for a configuration change. This is done before super.onDestroy so
		// getActivity is still attached.
		if (getActivity() == null || !getActivity().isChangingConfigurations()) {
			RouterUtils.jumpToActivity(getActivity(), "/clp_app/home", null);
			EventBus.getDefault().post(new EventMessage("EVENT_GO_BACK_HOME", null));
			EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_HOME", "changeProfileIdNumber"));
			EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_USERINFO"));
			EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_HOME"));
			EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_WEB"));
		}
		super.onDestroy();
	}
}
