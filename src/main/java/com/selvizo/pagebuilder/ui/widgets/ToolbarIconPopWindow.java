/*
 * Popup holding a RecyclerView of toolbar menu entries. The constructor inflates the layout and
 * attaches the adapter with the caller's click listener. setPopupMenus fills the list and picks
 * the background, and showAtBottom drops the popup below an anchor, right-aligned. The window is
 * set outside-touchable with a fully transparent background.
 */
package com.selvizo.pagebuilder.ui.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.binder.adapter.ToolbarIconPopupMenuAdapter;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;

import java.util.ArrayList;

public class ToolbarIconPopWindow extends PopupWindow {

    private RecyclerView recyclerView;
    private ToolbarIconPopupMenuAdapter popupMenuAdapter;
    /**
     * Owned copy of the entries last passed to setPopupMenus; the adapter is given this list.
     */
    private ArrayList<PagerContent.PropsDTO.PicturesDTO> popupMenus = new ArrayList<>();

    public ToolbarIconPopWindow(Context context, OnItemClickListener onItemClickListener) {
        super(context);
        init(context, onItemClickListener);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    private void init(Context context, OnItemClickListener onItemClickListener) {

        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_home_nav_pb, null);
        recyclerView = view.findViewById(R.id.rv_drop_menus);
        popupMenuAdapter = new ToolbarIconPopupMenuAdapter();
        recyclerView.setAdapter(popupMenuAdapter);
        popupMenuAdapter.setOnItemClickListener(onItemClickListener);
        setContentView(view);
    }

    public ArrayList<PagerContent.PropsDTO.PicturesDTO> getPopupMenus() {
        return popupMenus;
    }

    /**
     * backgroundColor 0 selects the white background drawable and any other value the other one;
     * the same int goes to the adapter as the text colour. With null menusData only the background
     * changes and the previous entries stay. Non-null data is copied in, so later changes to the
     * caller's list do not reach the popup.
     */
    public void setPopupMenus(ArrayList<PagerContent.PropsDTO.PicturesDTO> menusData, int backgroundColor) {
        if (backgroundColor == 0) {
            recyclerView.setBackgroundResource(R.drawable.bg_popup_menu_white);
        } else {
            recyclerView.setBackgroundResource(R.drawable.bg_popup_menu);
        }
        if (menusData != null) {
            this.popupMenus.clear();
            this.popupMenus.addAll(menusData);
            popupMenuAdapter.setTextColor(backgroundColor);
            popupMenuAdapter.setList(this.popupMenus);
        }
    }

    public void showAtBottom(View anchor) {
        // PopupWindow.getWidth returns the width set on the window, not a measured size, so the
        // alignment needs a width to have been set before this call.
        int popupWidth = getWidth();
        // Horizontal offset is the width difference, so the popup's right edge lines up with the
        // anchor's. For example, anchor 100 and popup 300 give -200. The popup sits 2px below the anchor.
        showAsDropDown(anchor, anchor.getWidth() - popupWidth, 2);

    }


}
