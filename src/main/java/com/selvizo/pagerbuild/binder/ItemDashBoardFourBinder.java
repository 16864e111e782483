/*
 * Binds a dashboard floor that uses one custom dashboard view. The view is passed the page code,
 * page name, version id and floor name. It is shown and set up only when the floor is visible and
 * its dashboard type is "4"; in every other case it is hidden. pageCode is a public field with no
 * constructor, so it must be assigned before binding.
 */
package com.selvizo.pagerbuild.binder;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagerbuild.uibean.ItemDashboardData;
import com.selvizo.pagerbuild.utils.CustomPagerBuildUtils;
import com.selvizo.pagerbuild.widgets.DashBoardViewTypeFourNew;
import com.galtarix.pagerbuild.R;

public class ItemDashBoardFourBinder extends QuickItemBinder<ItemDashboardData> {
    public String  pageCode;
    DashBoardViewTypeFourNew dashBoardViewTypeFourNew;

    @Override
    public void convert(BaseViewHolder baseViewHolder, ItemDashboardData dashboardData) {
        //修改背景间距
        View content = baseViewHolder.itemView;
        // Background, margins and padding depend on the item's index in the binder's data list.
        PbBgMarginPaddingUtil.initBgMarginPadding(dashboardData.getPagerContent(), content,getData(),getData().indexOf(dashboardData));
        dashBoardViewTypeFourNew = baseViewHolder.findView(R.id.dashboard_view_type_four);
        dashBoardViewTypeFourNew.setInitValue(pageCode,dashboardData.getPagerContent().getPageName(),dashboardData.getPagerContent().getPageVerId(),
                dashboardData.getPagerContent().getProps().getFloorName());
        String dashboardType = "";
        // Any exception while reading the type is swallowed, and dashboardType stays "", which
        // leads to the hidden branch.
        try {
            dashboardType = dashboardData.getPagerContent().getProps().getDashboardType();
        }catch (Exception e){}
        // An invisible floor is hidden and binding stops here, before the type check.
        if(!dashboardData.getPagerContent().getProps().getVisible()){
            dashBoardViewTypeFourNew.setVisibility(View.GONE);
            return;
        }
        //主题4的时候
        if(TextUtils.equals("4",dashboardType)){
            if(dashBoardViewTypeFourNew!=null){
                dashBoardViewTypeFourNew.setInitValue(pageCode,dashboardData.getPagerContent().getPageName(),dashboardData.getPagerContent().getPageVerId(),dashboardData.getPagerContent().getProps().getFloorName());
                dashBoardViewTypeFourNew.setVisibility(View.VISIBLE);
                // The view is given the adapter position of this item, then the theme type is
                // recorded under pageCode before initLogicNew runs.
                dashBoardViewTypeFourNew.setCurrentIndex(getAdapter().getItemPosition(dashboardData));
                String themeType = dashboardData.getPagerContent().getProps().getThemeType();
                CustomPagerBuildUtils.setDashboardThemeType(pageCode,themeType);
                dashBoardViewTypeFourNew.initLogicNew(dashboardData);
            }
        }else{
            dashBoardViewTypeFourNew.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.cms_dashboard_four;
    }
}
