/*
 * Renders and handles clicks for second-level side-menu rows (LeftMenuChildBean, view type 2)
 * under the group rows. Binding sets the title and a disk-cached icon. A click records a
 * SideMenuClick trace that carries this entry as secondCat and, when present, its parent's name as
 * firstCat. Then, if the entry has an app URL, it broadcasts EVENT_LEFT_MENU_CLICKED, redirects to
 * login when needed, or opens the target page.
 */
package com.selvizo.widgetbusiness.leftmenu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.service.menu.LeftMenuChildBean;
import com.selvizo.widgetbusiness.R;

import org.greenrobot.eventbus.EventBus;

public class IWHomeMenuProvider extends BaseNodeProvider {

	@Override
	public int getItemViewType() {
		return 2;
	}

	@Override
	public int getLayoutId() {
		return R.layout.wgtbase_item_home_left_menu_level_two;
	}

	@Override
	public void convert(@NonNull BaseViewHolder helper, BaseNode baseNode) {
		final LeftMenuChildBean bean = (LeftMenuChildBean) baseNode;
		helper.setText(R.id.tv_title, bean.getMenuName());
		ImageView icon = helper.getView(R.id.iv_icon);
		// DiskCacheStrategy.ALL keeps both the original and the transformed image on disk, so
		// scrolling back to the row avoids refetching.
		Glide.with(icon).load(bean.getIconUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(icon);
	}

	@Override
	public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
		LeftMenuChildBean menuBean =(LeftMenuChildBean) data;
		// The trace starts empty and gains category fields only as far as the bean and its parent
		// allow.
		EventTraceData traceData = new EventTraceData().initClpTrace();
		if (menuBean != null) {
			traceData.addProperty("secondCat",menuBean.getMenuName());
			if (menuBean.getParentMenu()!= null) {
				traceData.addProperty("firstCat", menuBean.getParentMenu().getMenuName());
			}
		}
		traceData.setEventName("SideMenuClick");
		IWEventTrace.getInstance().trace(traceData);
		// Without an app URL, the click ends after tracing, with no broadcast and no navigation.
		if (StringUtils.isEmpty(menuBean.getAppUrl())) {
			return;
		}
		EventBus.getDefault().post(new EventMessage("EVENT_LEFT_MENU_CLICKED"));
		//如果是登录状态则处理url，否则判断是否需要登录
		if (!CEEUserInfoManage.getInstance().isLogin() && menuBean.getIsLogin()) {
			//调往登录的时候不需要传routerType
			RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
			return;
		}
		if (TextUtils.equals("Home", menuBean.getMenuName())) {
			// Unlike the group provider's fixed path, "Home" here resolves to the home URL held by
			// AppConfigManager.
			RouterUtils.jumpToActivity(getContext(), AppConfigManager.getInstance().getClpHomePageUrl());
		} else {
			// Math.toIntExact throws ArithmeticException if the schema type exceeds the int range.
			RouterUtils.jumpPageByUrl(getContext(), Math.toIntExact(menuBean.getSchemaType()), menuBean.getMenuName(), menuBean.getAppUrl());
		}
	}
}
