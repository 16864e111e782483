/*
 * Drop-down popup that lists member types, New Number and Existing Number, with its height sized
 * to the number of entries. The constructor inflates the layout, attaches the caller's item click
 * listener to the adapter and adds the two default entries through initData. initData goes through
 * setPopupMenus, so the height and the adapter contents are set together. showAtBottom places the
 * popup against an anchor view and shows it above the anchor when it would run past the screen
 * height.
 */
package com.selvizo.familyplan.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.familyplan.R;
import com.selvizo.familyplan.adapter.SelectMemberTypeAdapter;
import com.selvizo.familyplan.uibean.SelectMemberTypeBean;
import com.selvizo.service.i18.IWI18n;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SelectMemberPopup extends PopupWindow {
    /**
     * Kept for dp conversion and for looking up the window service in showAtBottom.
     */
    private Context context;

    private ArrayList<SelectMemberTypeBean> popupMenus = new ArrayList<>();

    private RecyclerView recyclerView;
    private SelectMemberTypeAdapter selectMemberTypeAdapter;

    public SelectMemberPopup(Context context, OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        init(context, onItemClickListener);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    public ArrayList<SelectMemberTypeBean> getPopupMenus() {
        return popupMenus;
    }

    /**
     * Replaces the list, sets the popup height from the entry count and passes the list to the
     * adapter. The adapter must already exist, so this only works after init has created it.
     * Example: two entries give 40 + 2 × 30 = 100dp.
     */
    public void setPopupMenus(ArrayList<SelectMemberTypeBean> popupMenus) {
        this.popupMenus = popupMenus;
        int popupHeight = 0;
        //列表上下留白共40dp，再根据条目数量算出列表高度
        popupHeight += AutoSizeUtils.dp2px(context, 40);
        //每个菜单item的高度为30dp
        for (int i = 0; i < popupMenus.size(); i++) {
            popupHeight += AutoSizeUtils.dp2px(context, 30);
        }
        setHeight(popupHeight);
        selectMemberTypeAdapter.setList(popupMenus);
    }

    private void initData() {
        SelectMemberTypeBean bean1 = new SelectMemberTypeBean();
        bean1.setName(IWI18n.getInstance().t("lb_new_number", "New Number"));
        bean1.setType(0);
        SelectMemberTypeBean bean2 = new SelectMemberTypeBean();
        bean2.setName(IWI18n.getInstance().t("lb_existing_number", "Existing Number"));
        bean2.setType(1);
        // The field's own list is cleared and refilled in place, then passed to setPopupMenus, so
        // the field keeps the same list object.
        popupMenus.clear();
        popupMenus.add(bean1);
        popupMenus.add(bean2);
        setPopupMenus(popupMenus);
    }

    private void init(Context context, OnItemClickListener onItemClickListener) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.popwindow_select_member, null);
        recyclerView = rootView.findViewById(R.id.rv_drop_menus);
        selectMemberTypeAdapter = new SelectMemberTypeAdapter();
        recyclerView.setAdapter(selectMemberTypeAdapter);
        selectMemberTypeAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setBackgroundResource(R.drawable.select_member_popup_bg);
        // initData must run after the adapter is created because setPopupMenus writes to it.
        initData();
        setContentView(rootView);
    }

    /**
     * Adds the popup height to the anchor's top position on screen and compares the sum with the
     * display height. Example: with a 2000px display, an anchor top of 1900px and a 300px popup,
     * the sum is 2200, so the popup shows above the anchor at y = 1900 − 300 = 1600. With an
     * anchor top of 1000px it drops down below the anchor, shifted sideways by the absolute
     * difference between the anchor and popup widths.
     */
    public void showAtBottom(View parent) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int[] parentPosition = new int[2];
        parent.getLocationOnScreen(parentPosition);
        int bottomDelta = parentPosition[1] + getHeight();
        int[] parentPositionLeft = new int[2];
        parent.getLocationOnScreen(parentPositionLeft);
        int x = parentPositionLeft[0];
        int y = parentPositionLeft[1] - getHeight();

        if (bottomDelta > height) {
            //应该在上方展示
            showAtLocation(parent, Gravity.TOP, x, y);
        } else {
            //应该在下方展示
            int xOff = Math.abs(parent.getWidth() - getWidth());
            showAsDropDown(parent, xOff, 0, Gravity.BOTTOM);
        }
    }
}
