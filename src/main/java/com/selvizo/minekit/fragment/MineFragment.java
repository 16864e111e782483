/*
 * Builds the "me" tab: a header with the user's name and round avatar, two shortcut tiles, and a
 * vertical menu list fed by the menu service. initView registers for EventBus and creates the
 * adapter. initListener then attaches the item-click handler to that adapter, so initView must run
 * first. initData draws the header from the cached user state and requests the menu. The menu
 * callback puts the first two items into the tiles and the rest into the list. Pull-to-refresh
 * calls profileVm.qryUserProfile, and the LiveData observer closes the spinner and redraws the
 * name and avatar. Avatar and user-info events redraw the header until onDestroyView unregisters
 * the fragment.
 */
package com.selvizo.minekit.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.minekit.R;
import com.selvizo.minekit.adapter.MineMenuBinder;
import com.selvizo.minekit.databinding.MinekitFragmentMeBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.repository.user.user.entity.response.ProfileQryResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.menu.MeMenu;
import com.selvizo.service.menu.MeMenuBean;
import com.selvizo.service.menu.MenuServiceCallBack;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.vm.myprofilevm.vm.ProfileVm;
import com.selvizo.widgetbusiness.propertybean.MyProfileBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MineFragment extends PageBaseVmBaseFragment<MinekitFragmentMeBinding> {
	
	/**
	 * Fragment-scoped view model from initViewModel; its profile query serves pull-to-refresh, and
	 * its LiveData is observed in initLiveDataObserve.
	 */
	private ProfileVm profileVm;
	
	/**
	 * Holds only the menu items from the third one onward, because the first two are shown in the
	 * top tiles.
	 */
	private BaseBinderAdapter adapter;
	
	/**
	 * Read in initLocalData and dereferenced by setInfoView for logged-in users, so it must be
	 * loaded before the header is drawn.
	 */
	private MyProfileBean myProfileBean;
	
	@Override
	public int bindLayout() {
		return R.layout.minekit_fragment_me;
	}
	
	@Override
	public DataBindingConfig getDataBindingConfig() {
		return null;
	}
	
	@Override
	public void initLocalData() {
		// Its isShowNickName flag decides whether a signed-in user's name is shown in the header.
		myProfileBean = IWProperty.t("myProfile", MyProfileBean.class);
		
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pairs with the registration in initView; otherwise the bus would keep delivering events
		// to this instance after its views are gone.
		EventBus.getDefault().unregister(this);
	}
	
	/**
	 * Delivered on the main thread because setInfoView changes views.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMessage(EventMessage event) {
		if (TextUtils.equals(event.getEventType(), "EVENT_REFRESH_AVATAR")
				|| TextUtils.equals(event.getEventType(), "EVENT_UPDATE_USERINFO")) {
			// 刷新头像
			setInfoView();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Colour 0 is fully transparent, so the page's own header shows behind the status bar.
		BarUtils.setStatusBarColor(getActivity(), 0);
	}
	
	@Override
	public void initView() {
		// EventBus throws when the same subscriber registers twice, so this check stops a repeated
		// initView from failing.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		adapter = new BaseBinderAdapter();
		adapter.addItemBinder(MeMenuBean.class, new MineMenuBinder());
		// Taps on a row's menu_layout child reach setOnItemChildClickListener rather than an
		// item-click listener.
		adapter.addChildClickViewIds(R.id.menu_layout);
		
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		mBinding.menuRecyclerview.setLayoutManager(layoutManager);
		mBinding.menuRecyclerview.setAdapter(adapter);
		
		// Load-more is off because the menu is fetched once as a complete list.
		mBinding.smartRefreshLayout.setEnableRefresh(true);
		mBinding.smartRefreshLayout.setEnableLoadMore(false);
	}
	
	/**
	 * When logged out, the name field shows the sign-in label so the header acts as a login
	 * prompt; a logged-in name appears only if the property allows it. The avatar is cropped to a
	 * circle, and the memory cache is skipped so a new image at the same URL is fetched again; an
	 * empty URL falls back to the default drawable.
	 */
	private void setInfoView() {
		if (CEEUserInfoManage.getInstance().isLogin()) {
			if (myProfileBean.isShowNickName()) {
				// 显示昵称
				mBinding.tvName.setVisibility(View.VISIBLE);
				mBinding.tvName.setText(CEEUserInfoManage.getInstance().getUserName());
			} else {
				mBinding.tvName.setVisibility(View.GONE);
			}
		} else {
			mBinding.tvName.setVisibility(View.VISIBLE);
			mBinding.tvName.setText(IWI18n.getInstance().t("lb_sign_in"));
		}
		
		RequestOptions mOptions = RequestOptions.bitmapTransform(new CircleCrop()) ;
		mOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
		
		if (!StringUtils.isEmpty(CEEUserInfoManage.getInstance().getHeaderImg()))  {
			Glide.with(mActivity)
					.load(CEEUserInfoManage.getInstance().getHeaderImg())
					.apply(mOptions)
					.skipMemoryCache(true)
					.into(mBinding.ivHead);
		} else {
			mBinding.ivHead.setImageDrawable(IWDrawable.getImageDrawable("wgtres_ic_default_user_icon"));
		}
	}
	
	@Override
	public void initListener() {
		// Opens the profile page for a logged-in user and the configured login page otherwise,
		// then reports the click to analytics.
		mBinding.llClickInfo.setOnClickListener(view -> {
			if (CEEUserInfoManage.getInstance().isLogin()) {
				RouterUtils.jumpToFragmentPage(getActivity(), "/clp_profile/index");
			} else {
				RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});
		
		adapter.setOnItemChildClickListener((adapter, view, position) -> {
			if (position > adapter.getData().size()) {
				return;
			}
			MeMenuBean bean = (MeMenuBean) adapter.getData().get(position);
			// Items flagged as needing login send a logged-out user to the login page instead of
			// their target.
			if (bean.isLogin() && !CEEUserInfoManage.getInstance().isLogin()) {
				RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
				return;
			}
			RouterUtils.jumpPageByUrl(mActivity, bean.getSchemaType(), bean.getAppUrl());
		});
		
		mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// With no session there is nothing to query, so the spinner is closed here;
				// otherwise the LiveData observer closes it.
				if(!CEEUserInfoManage.getInstance().isLogin()){
					mBinding.smartRefreshLayout.finishRefresh();
					return;
				}
				profileVm.qryUserProfile();
			}
		});
	}
	
	@Override
	public void initData() {
		// The header is drawn from cached state at once, so it does not wait for the menu request.
		setInfoView();
		com.selvizo.service.module.Module.getMenuService().getMenuData(mActivity, "13", new MenuServiceCallBack() {
			@Override
			public void onResult(Object menuBean) {
				
				// The menu arrives asynchronously and may land after the view was destroyed, when
				// the binding is null.
				if (mBinding == null) {
					// 视图已销毁，不再处理菜单数据
					return;
				}
				
				// Any result that is not a MeMenu, or an empty list, hides the whole top menu.
				if(menuBean instanceof MeMenu) {
					MeMenu meMenuBean = (MeMenu) menuBean;
					List<MeMenuBean> menuList = meMenuBean.getMeMenu();
					if (menuList == null || menuList.isEmpty()) {
						mBinding.topMenu.setVisibility(View.GONE);
						return;
					}
					mBinding.topMenu.setVisibility(View.VISIBLE);
					if (menuList.size() > 0) {
						MeMenuBean bean = menuList.get(0);
						Glide.with(mActivity)
								.load(bean.getIcon())
								.into(mBinding.ivLeft);
						mBinding.tvLeft.setText(bean.getName());
						// A URL starting with "http" goes through jumpPageByUrl with the schema
						// type narrowed by Math.toIntExact, which throws if the value exceeds int
						// range. Any other non-empty URL is treated as a fragment route, and an
						// empty one only logs the click.
						mBinding.llLeft.setOnClickListener(v -> {
							if (bean.isLogin() && !CEEUserInfoManage.getInstance().isLogin()) {
								RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
								SensorsDataAutoTrackHelper.trackViewOnClick(v);
								return ;
							}
							if (!TextUtils.isEmpty(bean.getAppUrl())) {
								String appUrl = bean.getAppUrl();
								if (appUrl.startsWith("http")) {
									RouterUtils.jumpPageByUrl(getContext(), Math.toIntExact(bean.getSchemaType()), bean.getAppUrl());
								} else {
									RouterUtils.jumpToFragmentPage(getActivity(), appUrl);
								}
							}
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
						});
					}
					
					// The second tile follows the same login and routing rules as the first.
					if (menuList.size() > 1) {
						MeMenuBean bean = menuList.get(1);
						Glide.with(mActivity)
								.load(bean.getIcon())
								.into(mBinding.ivRight);
						mBinding.tvRight.setText(bean.getName());
						mBinding.llRight.setOnClickListener(v -> {
							if (bean.isLogin() && !CEEUserInfoManage.getInstance().isLogin()) {
								RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
								SensorsDataAutoTrackHelper.trackViewOnClick(v);
								return ;
							}
							
							if (!TextUtils.isEmpty(bean.getAppUrl())) {
								String appUrl = bean.getAppUrl();
								if (appUrl.startsWith("http")) {
									RouterUtils.jumpPageByUrl(getContext(), Math.toIntExact(bean.getSchemaType()), bean.getAppUrl());
								} else {
									RouterUtils.jumpToFragmentPage(getActivity(), appUrl);
								}
							}
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
						});
					}
					
					// For example, with five items the tiles take items 0 and 1, and items 2 to 4
					// go to the list; only item 4 gets setShowLine(false), so the last row has no
					// divider. The adapter is cleared first so that a repeat callback does not
					// append duplicates. With two or fewer items the list is left unchanged.
					if (menuList.size() > 2) {
						int size = menuList.size();
						adapter.getData().clear();
						List<MeMenuBean> subList = menuList.subList(2, size);
						int subSize = subList.size();
						for (int i = 0; i < subSize; i++) {
							MeMenuBean bean = subList.get(i);
							if (i == subSize -1) {
								bean.setShowLine(false);
							} else {
								bean.setShowLine(true);
							}
							adapter.addData(bean);
						}
					}
				} else {
					// 数据异常直接不显示
					mBinding.topMenu.setVisibility(View.GONE);
					return;
				}
				
			}
		});
	}
	
	@Override
	public void initViewModel() {
		profileVm = getFragmentScopeViewModel(ProfileVm.class);
	}
	
	@Override
	public void initLiveDataObserve() {
		profileVm.getProfileLiveData().observe(this, new Observer<BaseResp<ProfileQryResp>>() {
			@Override
			public void onChanged(BaseResp<ProfileQryResp> result) {
				// Finishes the refresh before the null check, so the spinner stops even when the
				// response has no data.
				mBinding.smartRefreshLayout.finishRefresh();
				ProfileQryResp data = result.getData();
				if (data == null) {
					return;
				}
				// The name comes from the response, but whether the response avatar is loaded
				// depends on the header image cached in the user manager.
				mBinding.tvName.setText(data.getUserName());
				RequestOptions mOptions = RequestOptions.bitmapTransform(new CircleCrop()) ;
				mOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
				
				if (!StringUtils.isEmpty(CEEUserInfoManage.getInstance().getHeaderImg()))  {
					Glide.with(mActivity)
							.load(data.getAvatar())
							.apply(mOptions)
							.skipMemoryCache(true)
							.into(mBinding.ivHead);
				} else {
					mBinding.ivHead.setImageDrawable(IWDrawable.getImageDrawable("wgtres_ic_default_user_icon"));
				}
			}
		});
	}
	
	@Override
	public String getNavTitle() {
		// The tab title comes from the i18n key "lb_me".
		return IWI18n.getInstance().t("lb_me");
	}
	
	@Override
	public int getStatusBarColor() {
		return 0;
	}
	
	@Override
	public boolean isNeedMarginTop() {
		return false;
	}
}
