/*
 * A popup that lists DialogBottomBean rows, with an optional search box. setData fills the adapter
 * and also keeps a full copy in findData. Each change to the search text filters that copy back
 * into the adapter, or shows a single SearchEmptyInfo row when nothing matches. Tapping a row
 * leaves it as the only checked one, then runs the onItemClick hook, records selectedBean and
 * notifies OnSelectClickListener, in that order. Showing and dismissing are reported to
 * PopupListener.
 */
package com.selvizo.widgetbusiness.subsinfocard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.WgtbusBottomPopupLayoutBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BottomPopupWindow extends PopupWindow {

    private PopupListener popupListener;
    private WgtbusBottomPopupLayoutBinding binding;
    private BaseBinderAdapter popupAdapter;
    private Context context;
    private OnSelectClickListener onSelectClickListener;
    /**
     * The unfiltered rows from the last setData. They are kept apart from the adapter's data,
     * which processFindData replaces with filter results.
     */
    private CopyOnWriteArrayList<DialogBottomBean> findData = new CopyOnWriteArrayList<>();
    /**
     * Set when a row is tapped and by setSelectItem. setData sets it to null when no selection
     * text is given.
     */
    private DialogBottomBean selectedBean;

    public BottomPopupWindow(Context context, int popupWidth, int popupHeight) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wgtbus_bottom_popup_layout, null, false);
        setContentView(binding.getRoot());
        setWidth(popupWidth);
        setHeight(popupHeight);
        setFocusable(true);
        update();

        // A background drawable together with outside-touchable lets touches outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        setClippingEnabled(false);
        // Tapping the root layout closes the popup, and the click is reported to the analytics
        // auto-track helper.
        binding.popupMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popupAdapter = new BaseBinderAdapter();
        popupAdapter.addItemBinder(DialogBottomBean.class,new BottomPopupBinder());
        popupAdapter.addItemBinder(SearchEmptyInfo.class, new SearchEmptyBinder());
        // Taps on the row layout and on its checkbox both reach the same child-click handler
        // below.
        popupAdapter.addChildClickViewIds(R.id.popup_item_main_layout,R.id.popup_item_checkbox);
        popupAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores a position past the end of the current data, such as one left over after
                // the list shrank.
                if(position >= adapter.getData().size()) return;
                List data = adapter.getData();
                // Every row is unchecked before the tapped one is checked, so at most one row
                // stays checked.
                for (DialogBottomBean bean : (List<DialogBottomBean>)data){
                    bean.setChecked(false);
                }
                ((DialogBottomBean)data.get(position)).setChecked(true);
                adapter.notifyDataSetChanged();
                // The subclass hook runs before selectedBean is updated and before the listener is
                // called.
                onItemClick((DialogBottomBean) adapter.getData().get(position));
                selectedBean = (DialogBottomBean) data.get(position);
                if(onSelectClickListener!=null){
                    onSelectClickListener.onSelect((DialogBottomBean) adapter.getData().get(position));
                }
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvList.setAdapter(popupAdapter);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The list is filtered again after every edit, including when the box is cleared.
                processFindData(s.toString());
            }
        });

    }

    public PopupListener getPopupListener() {
        return popupListener;
    }

    public void setPopupListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Keeps rows whose content contains the search text, ignoring case. For example, "abc" matches
     * "xABCy", and an empty search text matches every row. The adapter is cleared and notified
     * before the new rows are added.
     */
    private synchronized void processFindData(String findString) {
        List<DialogBottomBean> backupList = new ArrayList<>();
        for (DialogBottomBean bean : findData){
            if(bean.getContent().toUpperCase().contains(findString.toUpperCase())){
                backupList.add(bean);
            }
        }
        popupAdapter.getData().clear();
        popupAdapter.notifyDataSetChanged();
        // When nothing matches, the list holds one SearchEmptyInfo carrying the search text, so
        // the user sees a no-results row rather than an empty list.
        if(backupList.isEmpty()){
            SearchEmptyInfo searchEmptyInfo = new SearchEmptyInfo();
            searchEmptyInfo.setSearchNumber(findString);
            popupAdapter.addData(searchEmptyInfo);
        }else{
            popupAdapter.addData(backupList);
        }
    }
    /**
     * The title is always set. A null list returns early and leaves the previous rows in place.
     * Every row whose content equals selectContent is checked, so duplicate contents are all
     * checked. A match does not update selectedBean.
     */
    public void setData(String title, String selectContent, List<DialogBottomBean> popupData){
        binding.popupTitle.setText(title);
        if(popupData==null||popupAdapter==null) return;
        if(TextUtils.isEmpty(selectContent)){
            selectedBean = null;
        }
        for (DialogBottomBean bean : popupData){
            bean.setChecked(false);
            if(TextUtils.equals(bean.getContent(),selectContent)){
                bean.setChecked(true);
            }
        }
        popupAdapter.getData().clear();
        popupAdapter.notifyDataSetChanged();
        popupAdapter.addData(popupData);
        // Replacing findData here means later searches filter this new list, not the old one.
        findData.clear();
        findData.addAll(popupData);
    }

    /**
     * Works as a toggle: a second call while the popup is showing dismisses it. PopupListener.show
     * runs before the window appears, and the slide-in animation is attached to the content
     * layout.
     */
    public void showPopupWindow(View view) {
        if (!isShowing()) {
            if(popupListener!=null) popupListener.show();
            showAtLocation(view, Gravity.TOP, 0, 0);
            Animation popupAnim = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in);
            binding.popupContentLayout.setAnimation(popupAnim);
        } else {
            dismiss();
        }
    }

    /**
     * When shown, the search layout's height is set to MATCH_PARENT; when hidden, its height is
     * WRAP_CONTENT and it is GONE.
     */
    public void showSearch(boolean show) {
        binding.llSearchLayout.setVisibility(show?View.VISIBLE:View.GONE);
        ViewGroup.LayoutParams layoutParams = binding.llSearchLayout.getLayoutParams();
        if(show){
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }else{
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * An empty hook for subclasses. It is called on each row tap, before selectedBean and the
     * select listener are updated.
     */
    protected void onItemClick(DialogBottomBean item) {

    }

    /**
     * Works on the adapter's current data, which may be a filtered subset. If no row's content
     * equals serviceNbr, every row ends up unchecked and selectedBean keeps its old value.
     */
    public void setSelectItem(String serviceNbr) {
        if(popupAdapter!=null){
            List<DialogBottomBean> data = (List<DialogBottomBean>) (List) popupAdapter.getData();
            for (DialogBottomBean bean : data){
                bean.setChecked(false);
                if(TextUtils.equals(bean.getContent(),serviceNbr)){
                    bean.setChecked(true);
                    selectedBean = bean;
                }
            }
            popupAdapter.setList(data);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(popupListener!=null) popupListener.dismiss();
    }

    public interface OnSelectClickListener{
        void onSelect(DialogBottomBean item);
    }

    /**
     * show is called just before the popup is displayed, and dismiss is called after it closes.
     */
    public interface PopupListener{
        void show();
        void dismiss();
    }

}
