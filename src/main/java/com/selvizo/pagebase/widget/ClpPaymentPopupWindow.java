/*
 * Shows a bottom-sheet style list of payment options in a popup window, with optional search, an
 * optional confirm button and an optional title row. setData fills the adapter and keeps a copy in
 * findData; typing in the search box filters that copy back into the adapter, or shows one
 * empty-result row. A tap on a row makes it the only checked option and either reports it at once
 * to OnSelectClickListener or, when the confirm bar is visible, parks it on the confirm button
 * until that is pressed. PopupListener is told of each opening and of each dismiss.
 */
package com.selvizo.pagebase.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.bean.PageBaseOnLinePaymentTitleInfo;
import com.selvizo.pagebase.binder.PageBaseOnLinePaymentTitleBinder;
import com.selvizo.widgetbase.ButtonBackgroundUtil;
import com.selvizo.widgetbusiness.subsinfocard.BottomPopupBinder;
import com.selvizo.widgetbusiness.subsinfocard.DialogBottomBean;
import com.selvizo.widgetbusiness.subsinfocard.SearchEmptyBinder;
import com.selvizo.widgetbusiness.subsinfocard.SearchEmptyInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ClpPaymentPopupWindow extends PopupWindow {

    private Context context;
    private View contentView;
    private LinearLayout contentLayout, btnOperateLayout;
    private RecyclerView rv;
    private TextView title, btnOperate;
    private BaseBinderAdapter popupAdapter;
    private OnSelectClickListener onSelectClickListener;
    private LinearLayout searchLayout;
    private EditText search;
    private PopupListener popupListener;
    /**
     * Full option list from the last setData call, kept apart from the adapter rows so each search
     * filters the whole set rather than the previous result; the beans are the same objects as in
     * the adapter, so checked state set by a tap shows up in later search results.
     */
    private CopyOnWriteArrayList<DialogBottomBean> findData = new CopyOnWriteArrayList<>();
    /**
     * Last option checked by a row tap or by setSelectItem; setData clears it only when
     * selectedContent is empty.
     */
    private DialogBottomBean selectedBean;

    public interface OnSelectClickListener {
        void onSelect(DialogBottomBean bean);
    }

    /**
     * Told when showPopupWindow opens the window and whenever dismiss runs.
     */
    public interface PopupListener {
        void show();

        void dismiss();
    }

    public PopupListener getPopupListener() {
        return popupListener;
    }

    public void setPopupListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    public void setOnSelectClickListener(
        OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Width and height go straight to the window, so the caller decides how much of the screen it
     * covers; all views and the adapter are wired here, before any data is set.
     */
    public ClpPaymentPopupWindow(Context context, int width, int height) {
        this.context = context;
        //设置popupwindow布局
        contentView = LayoutInflater.from(context).inflate(R.layout.pagebase_payment_bottom_popup_layout, null);
        this.setContentView(contentView);
        this.setWidth(width);
        this.setHeight(height);
        // Focusable so the search EditText can take keyboard input.
        this.setFocusable(true);
        this.update();
        //设置背景
        ColorDrawable dw = new ColorDrawable(0x00);
        this.setBackgroundDrawable(dw);
        //设置外部可点击
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        // With clipping off the window may be placed outside the screen bounds.
        this.setClippingEnabled(false);

        // A tap that reaches the outer container closes the popup.
        LinearLayout container = contentView.findViewById(R.id.popup_main_layout);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        title = contentView.findViewById(R.id.popup_title);
        contentLayout = contentView.findViewById(R.id.popup_content_layout);
        popupAdapter = new BaseBinderAdapter();
        // One binder per row type (payment option, empty-search row, title row); the adapter picks
        // the binder from each item's class.
        popupAdapter.addItemBinder(DialogBottomBean.class,
            new BottomPopupBinder());
        popupAdapter.addItemBinder(SearchEmptyInfo.class,
            new SearchEmptyBinder());
        popupAdapter.addItemBinder(PageBaseOnLinePaymentTitleInfo.class,
            new PageBaseOnLinePaymentTitleBinder());
        // Both the row body and its checkbox report through the child-click listener below, so
        // either one selects the row.
        popupAdapter.addChildClickViewIds(R.id.popup_item_main_layout,R.id.popup_item_checkbox);
        popupAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view,
                int position) {
                // Ignores a position beyond the current rows, such as one left over after a search
                // shrank the list.
                if (position >= baseQuickAdapter.getData().size()) {
                    return;
                }
                // Single selection: every option row is unchecked first, title and empty-search
                // rows are skipped, then only the tapped row is checked.
                List<DialogBottomBean> list = new ArrayList<>();
                for (Object object : baseQuickAdapter.getData()) {
                    if (object instanceof DialogBottomBean) {
                        list.add((DialogBottomBean) object);
                    }
                }

                for (DialogBottomBean bean : list) {
                    bean.setChecked(false);
                }
                if (baseQuickAdapter.getData().get(position) instanceof DialogBottomBean) {
                    ((DialogBottomBean) baseQuickAdapter.getData().get(position)).setChecked(true);
                    // A full refresh redraws every row so the old checkmark disappears.
                    baseQuickAdapter.notifyDataSetChanged();
                    ClpPaymentPopupWindow.this.selectedBean = (DialogBottomBean)baseQuickAdapter.getData().get(position);
                }
                // Without the confirm bar the choice is reported at once; with it the item is
                // stored in the button's tag and the button enabled, and the listener fires only
                // when the button is pressed.
                if(btnOperateLayout.getVisibility()!=View.VISIBLE){
                    if (onSelectClickListener != null) {
                        onSelectClickListener.onSelect((DialogBottomBean) baseQuickAdapter.getData().get(position));
                    }
                } else {
                    btnOperate.setTag(baseQuickAdapter.getData().get(position));
                    btnOperate.setEnabled(true);
                }
            }
        });
        rv = contentView.findViewById(R.id.rvList);
        rv.setLayoutManager(
            new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(popupAdapter);

        searchLayout = contentLayout.findViewById(R.id.ll_search_layout);
        search = contentView.findViewById(R.id.et_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters after every edit, once the text has changed.
                processFindData(s.toString());
            }
        });

        btnOperateLayout = contentView.findViewById(R.id.ll_next_layout);
        btnOperate = contentView.findViewById(R.id.btn_next);
        // Picks one of two fill, border and text colour sets from the button's enabled state as
        // inflated.
        if(btnOperate.isEnabled()){
            btnOperate.setBackground(ButtonBackgroundUtil.getGradientDrawable(40, IWColorUtil.parseColor("#FEF2F4"), 1, IWColorUtil.parseColor("#e6e6e6")));
            btnOperate.setTextColor(IWColorUtil.parseColor("#242424"));
        }  else {
            btnOperate.setBackground(ButtonBackgroundUtil.getGradientDrawable(40, IWColorUtil.parseColor("#ffffff"), 1, IWColorUtil.parseColor("#d5d5d5")));
            btnOperate.setTextColor(IWColorUtil.parseColor("#858585"));
        }

        // Reports whatever item the last row tap stored in the tag.
        btnOperate.setOnClickListener(view -> {
            if (onSelectClickListener != null) {
                onSelectClickListener.onSelect((DialogBottomBean) btnOperate.getTag());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Case-insensitive substring match of each option's content against the search text, over the
     * full findData set. With options Visa and PayPal, typing pa keeps only PayPal; typing x
     * matches nothing, so a single SearchEmptyInfo row carrying x is shown instead. The adapter is
     * cleared before new rows are added, so results replace rather than append.
     */
    private synchronized void processFindData(String s) {
        List<DialogBottomBean> list = new ArrayList<>();
        for (DialogBottomBean bean : findData) {
            if (bean.getContent()
                .toUpperCase()
                .contains(s.toUpperCase())) {
                list.add(bean);
            }
        }
        popupAdapter.getData()
            .clear();
        popupAdapter.notifyDataSetChanged();
        if (list.isEmpty()) {
            SearchEmptyInfo info = new SearchEmptyInfo();
            info.setSearchNumber(s);
            popupAdapter.addData(info);
        } else {
            popupAdapter.addData(list);
        }
    }

    /**
     * Inserts the title row above the current rows; setData and each search replace all rows, so
     * this belongs after setData.
     */
    public void setPaymentTitle(PageBaseOnLinePaymentTitleInfo pageBaseOnLinePaymentTitleInfo){
        popupAdapter.addData(0,pageBaseOnLinePaymentTitleInfo);
    }

    /**
     * The title is set even when list is null, which otherwise leaves the rows untouched. Every
     * option whose content equals selectedContent is checked, compared null-safely by
     * TextUtils.equals; the list then replaces the adapter rows and becomes the new search set.
     */
    public void setData(String title, String selectedContent,
        List<DialogBottomBean> list) {
        this.title.setText(title);
        if (list == null || popupAdapter == null) {
            return;
        }
        if(TextUtils.isEmpty(selectedContent)){
            selectedBean = null;
        }

        for (DialogBottomBean bean : list) {
            bean.setChecked(false);
            if (TextUtils.equals(bean.getContent(), selectedContent)) {
                bean.setChecked(true);
            }
        }
        popupAdapter.getData()
            .clear();
        popupAdapter.notifyDataSetChanged();
        popupAdapter.addData(list);
        findData.clear();
        findData.addAll(list);
    }

    /**
     * 显示或关闭popupWindow
     */
    public void showPopupWindow(View parent) {
        // Acts as a toggle: a call while the window is open closes it.
        if (!this.isShowing()) {
            if (popupListener != null) {
                // The listener hears of the opening before the window appears.
                popupListener.show();
            }
            // Anchored at the top with no offset; the size given to the constructor decides what
            // the popup covers.
            this.showAtLocation(parent, Gravity.TOP, 0, 0);
            // Slides the content in from the bottom as it appears.
            contentLayout.setAnimation(
                AnimationUtils.loadAnimation(context, R.anim.wgtres_anim_bottom_in));
        } else {
            this.dismiss();
        }
    }

    /**
     * -1 and -2 are MATCH_PARENT and WRAP_CONTENT: with search shown the content takes the full
     * height, otherwise it shrinks to fit its rows.
     */
    public void showSearch(boolean isShow) {
        searchLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        if (isShow) {
            layoutParams.height = -1;
        } else {
            layoutParams.height = -2;
        }
    }

    /**
     * Checks the option whose content equals content and unchecks the rest, updating selectedBean
     * on a match; with no match every option ends unchecked and selectedBean keeps its old value.
     */
    public void setSelectItem(String content) {
        if (popupAdapter != null) {
            List<Object> list = popupAdapter.getData();
            for (Object object : list) {
                // 列表中可能含有标题或空搜索项
                if (!(object instanceof DialogBottomBean)) {
                    continue;
                }
                DialogBottomBean bean = (DialogBottomBean) object;
                bean.setChecked(false);
                if (TextUtils.equals(bean.getContent(), content)) {
                    bean.setChecked(true);
                    selectedBean = bean;
                }
            }
            // Hands the list back to the adapter so the rows redraw with the new checked state.
            popupAdapter.setList(list);
        }
    }

    /**
     * Switches the row click handler between reporting a tap at once and waiting for the confirm
     * button.
     */
    public void showOperate(boolean isShow){
        this.btnOperateLayout.setVisibility(isShow ? View.VISIBLE:View.GONE);
    }

    @Override
    public void dismiss() {
        // Every close through dismiss, including the container tap and the showPopupWindow toggle,
        // reaches PopupListener after the window has gone.
        super.dismiss();
        if (popupListener != null) {
            popupListener.dismiss();
        }
    }
}
