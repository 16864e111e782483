/*
 * Unbinds the customer's ID number after OTP confirmation. initLocalData reads "id_number" and
 * "mobile_number" from the router params. initView shows the ID and creates the OTP dialog, which
 * initListener then wires, so the dialog must exist before listeners are set. The dialog's right
 * button sends an UnbindCustReq through ProfileVm, and the result arrives on the unbind LiveData
 * observed in initLiveDataObserve. On a positive result the subscriber info is cleared and
 * re-queried. Once that query succeeds, home is refreshed, the success page opens, a trace event
 * is recorded, and this activity finishes.
 */
package com.selvizo.minekit.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.minekit.R;
import com.selvizo.minekit.databinding.MinekitFragmentUnbindIdNumberBinding;
import com.selvizo.minekit.dialog.UnbindCustOtpDialog;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.user.user.entity.request.UnbindCustReq;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.vm.myprofilevm.vm.ProfileVm;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UnbindIdNumberFragment extends PageBaseVmTitleBaseFragment<MinekitFragmentUnbindIdNumberBinding> {
	
	private ProfileVm viewModel;
	
	private String idNumber;
	private String contactNumber;
	/**
	 * Created in initView and reused for every tap on the unbind button.
	 */
	private UnbindCustOtpDialog dialog;
	
	@Override
	public IWTitleBarOption getTitleBarOption() {
		return new IWTitleBarOptionBuilder().setTitleBarLeftButtonImage(R.drawable.wgtres_icon_back_black)
				.setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_unbind_id_number", "Unbind ID Number")).build();
	}
	
	@Override
	public int bindLayout() {
		return R.layout.minekit_fragment_unbind_id_number;
	}
	
	@Override
	public DataBindingConfig getDataBindingConfig() {
		return null;
	}
	
	@Override
	public void initLocalData() {
		Map params = this.params.getParams();
		if (params != null) {
			idNumber = (String) params.get("id_number");
			contactNumber = (String) params.get("mobile_number");
		}
	}
	
	@Override
	public void initView() {
		// A missing "id_number" param leaves idNumber null, which String.format renders as the
		// text "null".
		mBinding.idNumber.setText(String.format(IWI18n.getInstance().t("lb_id_number_with_value"), idNumber));
		
		dialog = new UnbindCustOtpDialog(mActivity);
	}
	
	@Override
	public void initListener() {
		mBinding.unbind.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		dialog.setBtnListener(new UnbindCustOtpDialog.BtnListener() {
			@Override
			public void onLeftClick() {
				dialog.dismiss();
			}
			
			@Override
			public void onRightClick() {
				UnbindCustReq req = new UnbindCustReq();
				// The OTP is read before dismissing the dialog; the outcome arrives later through
				// the unbind LiveData.
				req.setOtp(dialog.getOtpText());
				viewModel.unbindCust(req);
				dialog.dismiss();
			}
		});
	}
	
	private void showDialog() {
		dialog.show();
	}
	
	@Override
	public void initData() {
		
	}
	
	
	@Override
	public void initViewModel() {
		viewModel = getFragmentScopeViewModel(ProfileVm.class);
	}
	
	@Override
	public void initLiveDataObserve() {
		viewModel.getUnbindCustLiveData().observe(this, new Observer<BaseResp<CommonResultResp>>() {
			@Override
			public void onChanged(BaseResp<CommonResultResp> result) {
				if (result.isSuccess()) {
					// refresh subscriber info and home
					CommonResultResp data = result.getData();
					// A response can be marked successful yet carry no data or a result of 0; both
					// count as failure, so the server message is shown and the page stays open.
					if (data == null || data.getResult() == 0) {
						IWToastUtils.showToast(result.getResultMsg());
						return ;
					}
					// The loading indicator stays up while the subscriber info is fetched again,
					// and the callback closes it on either outcome.
					showLoading();
					SubsInfoService subsInfoService = com.selvizo.service.module.Module.getSubsInfoService();
					// Cached subscriber data is dropped before the forced query, so later readers
					// see the state after the unbind.
					subsInfoService.clearData();
					subsInfoService.forceQueryCurrentInfo(new SubsInfoService.OnCurrentInfoListener() {
						@Override
						public void onResult(boolean isSuccess) {
							dismissLoading();
							// On a failed query the loading indicator closes and the page stays
							// open with no message.
							if (isSuccess) {
								EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_HOME"));
								
								RouterParams params = new RouterParams();
								HashMap<String, String> map = new HashMap<>();
								map.put("success_title", IWI18n.getInstance().t("lb_unbind_success"));
								params.setParams(map);
								// Only a title is passed, so the success page hides its
								// description line; its onDestroy later routes home and posts the
								// refresh events.
								RouterUtils.jumpToFragmentPage(mActivity, "/clp_mine/change_success", params);
								EventTraceData traceData = new EventTraceData().initClpTrace()
										.addProperty("menuName", "id number")
										.setEventName("ModifyMyProfile");
								IWEventTrace.getInstance().trace(traceData);
								// Finishing after opening the success page removes this form from
								// the back stack.
								getActivity().finish();
							}
						}
					});
				} else {
					// A response with its success flag unset shows the server's result message.
					IWToastUtils.showToast(result.getResultMsg());
				}
			}
		});
	}
	

	
	@Override
	public String getNavTitle() {
		return IWI18n.getInstance().t("lb_unbind_id_number", "Unbind ID Number");
	}
	
	@Override
	public boolean isNeedMarginTop() {
		return false;
	}

}
