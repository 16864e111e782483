/*
 * Shows a menu of OTTBtnListBean entries in a RecyclerView popup placed just above an anchor view.
 * setPopupMenus supplies the entries and sizes the popup to fit them. showAtTop uses that height
 * to lift the popup above the anchor, so setPopupMenus must be called first. Row taps go to the
 * OnItemClickListener passed to the constructor.
 */
package com.selvizo.ottpackage.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.ottpackage.R;
import com.selvizo.ottpackage.adapter.SelectMoreTypeAdapter;
import com.selvizo.ottpackage.bean.OTTBtnListBean;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SelectMorePopup extends PopupWindow {

    private Context context;

    /**
     * Starts empty; setPopupMenus replaces it with the caller's list reference.
     */
    private ArrayList<OTTBtnListBean> popupMenus = new ArrayList<>();

    private RecyclerView recyclerView;

    private SelectMoreTypeAdapter selectMoreTypeAdapter;

    public SelectMorePopup(Context context, OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        // init creates the adapter, which setPopupMenus relies on later.
        init(context, onItemClickListener);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public ArrayList<OTTBtnListBean> getPopupMenus() {
        return popupMenus;
    }

    public void setPopupMenus(ArrayList<OTTBtnListBean> popupMenus) {
        this.popupMenus = popupMenus;


        // The height is 40dp plus 30dp per entry, each converted to pixels separately: three
        // entries give 40 + 3 × 30 = 130dp.
        int height = AutoSizeUtils.dp2px(context, 40);
        for (int i = 0; i < popupMenus.size(); i++) {
            height = height + AutoSizeUtils.dp2px(context, 30);
        }
        setHeight(height);
        // The adapter receives the same list after the height has been set.
        selectMoreTypeAdapter.setList(popupMenus);
    }


    private void init(Context context, OnItemClickListener onItemClickListener) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_select_more, null);
        recyclerView = contentView.findViewById(R.id.rv_drop_menus);
        selectMoreTypeAdapter = new SelectMoreTypeAdapter();
        recyclerView.setAdapter(selectMoreTypeAdapter);
        selectMoreTypeAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setBackgroundResource(R.drawable.select_member_popup_bg);
        initData();
        setContentView(contentView);
    }

    /**
     * 展示菜单
     *
     * @param anchor 控件
     */
    public void showAtTop(View anchor) {

        // Index 0 receives the anchor's left x and index 1 its top y, in screen pixels. The
        // popup's y is that top minus the popup height, so its bottom edge sits on the anchor's
        // top: a top of 1200 and a height of 390 give 810.
        int[] atLocation = new int[2];
        //获取锚点View在屏幕的左上角坐标位置
        anchor.getLocationOnScreen(atLocation);
        //升起
        showAtLocation(anchor, Gravity.NO_GRAVITY,
                atLocation[0], atLocation[1] - getHeight());

    }

    private void initData() {
    }


}
