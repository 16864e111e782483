/*
 * Popup window that lists PopupMenu items in a RecyclerView and passes item taps to the listener
 * given at construction. Callers fill it with setPopupMenus, which also picks a background from
 * the text colour, and then show it with showAtBottom.
 */
package com.selvizo.pagerbuild.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.pagebuilder.ui.uibean.PopupMenu;
import com.selvizo.pagerbuild.binder.adapter.PopupMenuAdapter;
import com.galtarix.pagerbuild.R;

import java.util.ArrayList;
import java.util.List;

public class MenuPopWindow extends PopupWindow {
    private RecyclerView recyclerView;
    /**
     * Owned copy of the items; the adapter is given this same list, and getPopupMenus returns it
     * live rather than a copy.
     */
    private ArrayList<PopupMenu> popupMenus = new ArrayList<>();
    private PopupMenuAdapter popupMenuAdapter;

    public MenuPopWindow(Context context, OnItemClickListener onItemClickListener) {
        super(context);
        init(context, onItemClickListener);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void init(Context context, OnItemClickListener onItemClickListener) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.popwindow_home_nav_pb, null);
        recyclerView = rootView.findViewById(R.id.rv_drop_menus);
        popupMenuAdapter = new PopupMenuAdapter();
        recyclerView.setAdapter(popupMenuAdapter);
        popupMenuAdapter.setOnItemClickListener(onItemClickListener);
        setContentView(rootView);
    }

    public ArrayList<PopupMenu> getPopupMenus() {
        return popupMenus;
    }

    /**
     * A textColor of 0 selects the white background drawable and any other value the alternate
     * one. The background changes even for a null list, but the items and the adapter's text
     * colour change only for a non-null list.
     */
    public void setPopupMenus(List<PopupMenu> popupMenus,int textColor) {
        if (textColor == 0) {//白色
            recyclerView.setBackgroundResource(R.drawable.bg_popup_menu_white);
        } else {
            recyclerView.setBackgroundResource(R.drawable.bg_popup_menu);
        }
        if (popupMenus != null) {
            this.popupMenus.clear();
            this.popupMenus.addAll(popupMenus);
            popupMenuAdapter.setTextColor(textColor);
            popupMenuAdapter.setList(this.popupMenus);
        }
    }

    public void showAtBottom(View target) {
        // The x offset is the absolute width difference: a target 300 wide and a popup 200 wide
        // give 100, putting the popup's right edge on the target's right edge, 2 px below it. A
        // popup wider than its target is also shifted right.
        showAsDropDown(target, Math.abs(target.getWidth() - getWidth()), 2);
    }
}
