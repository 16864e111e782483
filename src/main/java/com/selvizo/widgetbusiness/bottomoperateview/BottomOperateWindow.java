/*
 * A full-width, focusable PopupWindow with a transparent background and a vertical RecyclerView;
 * BottomOperateView creates one per tap and sets its height before showing it. Tapping the scroll
 * layout or touching outside the window dismisses it.
 */
package com.selvizo.widgetbusiness.bottomoperateview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.WgtbusLayoutBottomOperateWindowBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BottomOperateWindow extends PopupWindow {
    private WgtbusLayoutBottomOperateWindowBinding binding;
    /**
     * Kept to build the layout manager in setAdapter.
     */
    private Context context;

    public BottomOperateWindow(Context context) {
        super(context);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wgtbus_layout_bottom_operate_window, null, false);
        setContentView(binding.getRoot());
        setWidth(ScreenUtils.getScreenWidth());
        // The starting height fills the app screen, and BottomOperateView overrides it before
        // showing.
        setHeight(ScreenUtils.getAppScreenHeight());
        setFocusable(true);
        //刷新window状态
        update();
        // A non-null background together with outside-touchable lets touches outside the window
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setTouchable(true);
        // Lets the window extend past the screen edges instead of being pushed inside them.
        setClippingEnabled(false);
        initView();

    }

    private void initView() {
        binding.scrollMainLayout.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setAdapter(BaseBinderAdapter adapter) {
        // A fresh layout manager is set on each call, before the caller's adapter is attached.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    public BaseBinderAdapter getAdapter() {
        // Returns null if setAdapter has not been called yet.
        return ((BaseBinderAdapter) binding.recyclerView.getAdapter());
    }
}
