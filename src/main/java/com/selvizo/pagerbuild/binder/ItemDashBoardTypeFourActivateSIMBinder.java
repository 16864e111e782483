/*
 * Binds the "activate SIM" dashboard card. The whole row and its button both open the same route,
 * and each click is also reported to Sensors Data auto-tracking. The constructor stores a page
 * code.
 */
package com.selvizo.pagerbuild.binder;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeFourActivateSIMData;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ItemDashBoardTypeFourActivateSIMBinder extends QuickItemBinder<ItemDashboardTypeFourActivateSIMData> {
    private String pageCode;

    public ItemDashBoardTypeFourActivateSIMBinder(String pageCode) {
        this.pageCode = pageCode;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ItemDashboardTypeFourActivateSIMData itemDashboardTypeFourActivateSIMData) {
        RelativeLayout relContent = (RelativeLayout) baseViewHolder.findView(R.id.rel_content);
        RelativeLayout relActivateSIM = (RelativeLayout) baseViewHolder.findView(R.id.rel_activate_sim);

        TextView tvActivateSIMTips = (TextView) baseViewHolder.findView(R.id.tv_activate_sim_tips);
        Button btnActivateSIM = (Button) baseViewHolder.findView(R.id.btn_activate_sim);

        // Listeners are set again on every bind, replacing those of any earlier item in a recycled
        // holder.
        relActivateSIM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates with type 1, an empty string and the path "/sim/activate"; the
                // tracking call runs after the navigation call.
                RouterUtils.jumpPageByUrl(getContext(), 1, "", "/sim/activate");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same navigation and tracking as the row, so either target gives the same result.
        btnActivateSIM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.jumpPageByUrl(getContext(), 1, "", "/sim/activate");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getLayoutId() {
        // Layout that has to contain every view id looked up in convert.
        return R.layout.item_view_dashboard_typefour_activate_sim;
    }
}
