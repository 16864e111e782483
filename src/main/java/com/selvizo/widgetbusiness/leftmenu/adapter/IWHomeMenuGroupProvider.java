/*
 * Renders and handles clicks for top-level side-menu rows (LeftMenuBean, view type 1) in a
 * node-tree adapter. Binding sets the title, loads the icon, shows the arrow only when the node
 * has children, and sets the arrow's rotation from the expanded state without animation. A click
 * asks the adapter to toggle expansion with payload 110. The adapter then refreshes the row
 * through the payload overload, which animates the arrow to match. Leaf groups also record a
 * SideMenuClick trace and, when they carry an app URL, broadcast EVENT_LEFT_MENU_CLICKED. They
 * then redirect to login when required, or route to the target page.
 */
package com.selvizo.widgetbusiness.leftmenu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.service.menu.LeftMenuBean;
import com.selvizo.widgetbusiness.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IWHomeMenuGroupProvider extends BaseNodeProvider {

	@Override
	public int getItemViewType() {
		// Type 1 keeps group rows apart from the child rows, which use type 2 in
		// IWHomeMenuProvider.
		return 1;
	}

	@Override
	public int getLayoutId() {
		return R.layout.wgtbase_item_home_left_menu_level_one;
	}

	@Override
	public void convert(@NonNull BaseViewHolder helper, BaseNode baseNode) {
		LeftMenuBean item = (LeftMenuBean) baseNode;
		helper.setText(R.id.tv_title, item.getMenuName());
		ImageView icon =  helper.getView(R.id.iv_icon);
		// Glide.with(view) ties the request to the view, so a recycled row's earlier load is
		// replaced rather than landing on the wrong item.
		Glide.with(icon).load(item.getIconUrl()).into(icon);

		// 设置如果有子元素，才显示需要判断当前的状态，同时切换转的旋转状态
		if (baseNode.getChildNode() != null && baseNode.getChildNode().size() != 0) {
			helper.setVisible(R.id.iv_arrow, true);
		} else {
			helper.setVisible(R.id.iv_arrow, false);
		}
		helper.setImageResource(R.id.iv_arrow, R.drawable.wgtres_image_icon_arrow_11);
		// Rotation is reset on every full bind, because a recycled view could otherwise keep the
		// previous row's 180° or 0° angle.
		setArrowSpin(helper, baseNode, false);
	}

	@Override
	public void convert(@NonNull BaseViewHolder helper, BaseNode data, @NonNull List<?> payloads) {
		// Any payload other than the integer 110 is ignored here, and no other field is rebound.
		for (Object payload : payloads) {
			if (payload instanceof Integer && (int) payload == 110) {
				// 增加动画
				setArrowSpin(helper, data, true);
			}
		}
	}

	/**
	 * Expanded means the arrow is turned 180°, collapsed means 0°. When animating, the turn takes
	 * 200 ms with deceleration, and it starts from whatever angle the view currently has.
	 */
	private void setArrowSpin(@NonNull BaseViewHolder helper, BaseNode data, boolean isAnimate) {
		LeftMenuBean entity = (LeftMenuBean) data;
		ImageView imageView = helper.getView(R.id.iv_arrow);
		if (entity.isExpanded()) {
			if (isAnimate) {
				ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(180f).start();
			} else {
				imageView.setRotation(180f);
			}
		} else {
			if (isAnimate) {
				ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0f).start();
			} else {
				imageView.setRotation(0f);
			}
		}
	}

	@Override
	public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
		// Runs before the leaf check, so leaf clicks go through it too. The flags request
		// animation and notification, and 110 is handed back as the parent row's payload, which
		// drives the animated arrow.
		getAdapter().expandOrCollapse(position, true, true, 110);
		BaseNode baseNode = ((BaseNode) data);
		// A node with a null or empty child list is a leaf and acts as a direct link. Non-leaf
		// clicks only expand or collapse.
		if (baseNode.getChildNode() == null || baseNode.getChildNode().size() == 0) {
			LeftMenuBean menuBean =(LeftMenuBean) data;
			// The trace is sent before the URL check, so entries without a target are still
			// logged. The empty secondCat marks a top-level click.
			EventTraceData traceData = new EventTraceData().initClpTrace()
					.addProperty("firstCat", menuBean.getMenuName())
					.addProperty("secondCat", "")
					.setEventName("SideMenuClick");
			IWEventTrace.getInstance().trace(traceData);
			if (StringUtils.isEmpty(menuBean.getAppUrl())) {
				return;
			}
			// Posted before the login check, so listeners are notified even when the user is sent
			// to the login page.
			EventBus.getDefault().post(new EventMessage("EVENT_LEFT_MENU_CLICKED"));
			//如果是登录状态则处理url，否则判断是否需要登录
			if (!CEEUserInfoManage.getInstance().isLogin() && menuBean.isLogin()) {
				//调往登录的时候不需要传routerType
				RouterUtils.jumpToActivity(Utils.getApp(),AppConfigManager.getInstance().getClpLoginPageUrl());
				return;
			}
			// The menu name "Home" goes to a fixed route. Every other entry is routed by schema
			// type, and Math.toIntExact throws ArithmeticException if that value does not fit in
			// an int.
			if (TextUtils.equals("Home", menuBean.getMenuName())) {
				RouterUtils.jumpToActivity(getContext(), "/clp_app/home");
			} else {
				RouterUtils.jumpPageByUrl(getContext(), Math.toIntExact(menuBean.getSchemaType()), menuBean.getMenuName(), menuBean.getAppUrl());
			}
		}
	}
}
