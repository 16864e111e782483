/*
 * A composite view that shows preset amount items and custom-input items in a grid-style
 * RecyclerView, tracks which one is selected, and reports choices through OnAmountCardListener.
 * init inflates the layout and wires a BaseBinderAdapter with one binder per bean type. The click
 * handler, the selection helpers and the span-size lookups all index into the card's own list
 * field by adapter position. Picking a preset deselects every custom item, clears its typed amount
 * and hides the keyboard; picking a custom item deselects every preset. setSpanCount,
 * setLastItemMatchParent and setCustomShowBefore each install a new GridLayoutManager, so
 * whichever of them runs last decides the column spans.
 */
package com.selvizo.widgetbusiness.amountcard;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.repository.dmc.entity.response.CampaignInfoResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.amountcard.bean.AmountItemBean;
import com.selvizo.widgetbusiness.amountcard.bean.CustomAmountItemBean;
import com.selvizo.widgetbusiness.amountcard.itembinder.AmountItemBinder;
import com.selvizo.widgetbusiness.amountcard.itembinder.CustomAmountItemBinder;
import com.selvizo.widgetbusiness.databinding.WgtbusLayoutAmountCardBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AmountCard extends LinearLayout {

    private OnAmountCardListener onAmountCardListener;
    private WgtbusLayoutAmountCardBinding binding;
    private AmountCardDecoration amountCardDecoration;
    private RecyclerView.ItemDecoration selectNumberDecoration;
    private RecyclerView.ItemDecoration beforeAmountCardDecoration;
    private BaseBinderAdapter baseBinderAdapter;
    private AmountItemBinder amountItemBinder;
    private CustomAmountItemBinder customAmountItemBinder;

    /**
     * Column count for every GridLayoutManager built here; it is 2 unless setSpanCount changes it.
     * Both spacing decorations lay items out as two columns whatever this holds.
     */
    private int spanCount = 2;
    /**
     * Items shown by the card, in adapter order. Click handling, the selection helpers and the
     * span lookups read items from it by adapter position.
     */
    private List list = new ArrayList();
    private boolean isMatch; // AmountBox 中最后一个 items 是否占满宽度

    /**
     * When true, position 0 takes a whole row and BeforeAmountCardDecoration spaces the grid. It
     * is set through setCustomShowBefore and is also read live by the lookup from
     * setLastItemMatchParent.
     */
    private boolean customShowBefore = false;


    public AmountCard(Context context) {
        super(context);

        // In the layout editor init is skipped, so binding, the adapter and the binders stay null.
        if (isInEditMode()) return;
        init();
    }

    public AmountCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode()) return;
        init();
    }

    public AmountCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (isInEditMode()) return;
        init();
    }

    public AmountCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        if (isInEditMode()) return;
        init();
    }

    /**
     * Host callbacks: onItemClick fires after a preset is selected, and onCustomItemChange fires
     * when a custom item is clicked or its input changes.
     */
    public interface OnAmountCardListener {

        void onItemClick(AmountItemBean selectItemBean);

        void onCustomItemChange(CustomAmountItemBean customItemBean);
    }

    public OnAmountCardListener getOnAmountCardListener() {
        return onAmountCardListener;
    }

    public void setOnAmountCardListener(OnAmountCardListener onAmountCardListener) {
        this.onAmountCardListener = onAmountCardListener;
    }

    // 自定义输入变化回调
    public interface OnCustomItemChangeListener {
        void onCustomItemChange(CustomAmountItemBean customItemBean);
    }

    private void init() {
        if (isInEditMode()) return;

        // 绑定布局
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.wgtbus_layout_amount_card, this, false);
        // The binding is inflated with attachToParent false and then added here after any existing
        // children are removed, so the card holds only this root.
        this.removeAllViews();
        this.addView(binding.getRoot());

        baseBinderAdapter = new BaseBinderAdapter();
        amountItemBinder = new AmountItemBinder();
        amountItemBinder.setOnAmountCardListener(onAmountCardListener);

        customAmountItemBinder = new CustomAmountItemBinder();
        customAmountItemBinder.setOnCustomItemChangeListener(new OnCustomItemChangeListener() {
            @Override
            public void onCustomItemChange(CustomAmountItemBean customItemBean) {

                // A null bean is ignored, so neither the tip area nor the host is updated.
                if (null == customItemBean) return;

                // The bean's regex is checked against its displayed amount before the host is
                // told, so the tip area is already current when the callback runs.
                matchingCustomInputRegular(customItemBean);

                if (null != onAmountCardListener) {
                    onAmountCardListener.onCustomItemChange(customItemBean);
                }
            }
        });

        customAmountItemBinder.setOnCustomListener(new CustomAmountItemBinder.OnCustomListener() {

            @Override
            public void setCustomClickListener(boolean isSelected) {
                // The range-tip row is visible only while the custom item is selected.
                if (isSelected) {
                    binding.llRangeTips.setVisibility(View.VISIBLE);
                } else {
                    binding.llRangeTips.setVisibility(View.GONE);

                }
            }

            @Override
            public void setTipsInfo(String currentText) {
                binding.tvRangeTips.setText(currentText);

            }

            @Override
            public void setInputRight(boolean isRight) {
                // Valid input shows a grey marker and grey text; otherwise both turn red.
                if (isRight) {
                    binding.ivTipsRange.setImageResource(R.drawable.wgtres_shape_858585_25dp_oval_4px);
                    binding.tvRangeTips.setTextColor(IWColorUtil.parseColor("#858585"));
                } else {
                    binding.ivTipsRange.setImageResource(R.drawable.wgtres_shape_e20020_25dp);
                    binding.tvRangeTips.setTextColor(IWColorUtil.parseColor("#e20020"));

                }
            }
        });

        // The adapter picks a binder by the item's class, so the list can mix AmountItemBean and
        // CustomAmountItemBean entries.
        baseBinderAdapter.addItemBinder(AmountItemBean.class, amountItemBinder);
        baseBinderAdapter.addItemBinder(CustomAmountItemBean.class, customAmountItemBinder);

        // A plain grid with no span lookup, so every item takes one cell until
        // setLastItemMatchParent or setCustomShowBefore replaces the manager.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), getSpanCount());
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.rvAmountList.setLayoutManager(layoutManager);
        binding.rvAmountList.setAdapter(baseBinderAdapter);
        amountCardDecoration = new AmountCardDecoration();
        binding.rvAmountList.addItemDecoration(amountCardDecoration);
        // The adapter starts with the empty list; setDataList fills it later.
        baseBinderAdapter.setList(list);

        baseBinderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {

                // 获取到当前被选中的选中 position
                if (list.isEmpty()) return;

                // Position i from the adapter is used directly as an index into list.
                if (list.get(i) instanceof AmountItemBean) {
                    // For a preset, custom items are deselected, their typed amounts are cleared
                    // and the keyboard is hidden; then only position i is marked selected among
                    // the presets.
                    clearAllCustomItemSelected();
                    setSelected(i);

                    if (null != onAmountCardListener) {
                        onAmountCardListener.onItemClick((AmountItemBean) list.get(i));
                    }
                } else if (list.get(i) instanceof CustomAmountItemBean) {
                    // For a custom item, every preset is deselected, and other custom items keep
                    // their own selected state.
                    clearAllItemSelected();
                    ((CustomAmountItemBean) list.get(i)).setSelected(true);
                    // Setting the flag on the bean does not redraw anything by itself, so the
                    // whole list is refreshed.
                    baseBinderAdapter.notifyDataSetChanged();

                    if (null != onAmountCardListener) {
                        onAmountCardListener.onCustomItemChange((CustomAmountItemBean) list.get(i));
                    }
                }

            }
        });
        
        // The current currency symbol is shown in parentheses, for example a symbol $ appears as
        // ($). It is read only here during init.
        binding.tvAmountUnit.setText("(" + CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + ")");

        // Transfer to Balance
        if (TextUtils.isEmpty(IWI18n.getInstance().t("tip_balance_transfer_limit_top"))) {
            // The top tip is shown only when the translation for this key is non-empty.
            binding.tipViewTop.setVisibility(GONE);
        } else {
            binding.tipViewTop.setVisibility(VISIBLE);
            binding.tipViewTop.setTvTips(IWI18n.getInstance().t("tip_balance_transfer_limit_top"));
        }
    }

    /**
     * Passes campaign data to the preset binder and redraws every item. amountItemBinder is null
     * only when init was skipped in the layout editor.
     */
    public void setCampaignInfoResp(CampaignInfoResp campaignInfoResp){
        if(this.amountItemBinder!=null){
            this.amountItemBinder.setCampaignInfoResp(campaignInfoResp);
            this.baseBinderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns what the preset binder reports for its current selection, or null when the binder
     * was never created.
     */
    public String getSelectionCampaignInfoRightsInstCode(){
        if(this.amountItemBinder!=null){
            return this.amountItemBinder.getSelectionCampaignInfoRightsInstCode();
        }
        return null;
    }


    // 清除 ListBox 所有 Custom 已经选择的 Item & 隐藏键盘
    public void clearAllCustomItemSelected() {

        // Each custom item's amount is also emptied, so a typed value is lost whenever a preset is
        // picked.
        if (!list.isEmpty()) {

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof CustomAmountItemBean) {
                    ((CustomAmountItemBean) list.get(i)).setSelected(false);
                    ((CustomAmountItemBean) list.get(i)).setAmount("");
                }
            }
            baseBinderAdapter.notifyDataSetChanged();
        }

        KeyboardUtils.hideSoftInput(this); // 清除选择 Item 时, 同步隐藏按键
    }

    // 清除 ListBox 所有 AmountItemView 已经选择的 Item
    public void clearAllItemSelected() {

        // Custom items are left untouched; only the preset flags are cleared.
        if (!list.isEmpty()) {

            for (int i = 0; i < list.size(); i++) {

                if (list.get(i) instanceof AmountItemBean) {
                    ((AmountItemBean) list.get(i)).setSelected(false);
                }
            }
            baseBinderAdapter.notifyDataSetChanged();
        }
    }

    // 判断是否选择了 AmountBox Item
    public boolean isHasItemSelected() {

        // Only preset items count, so a selected custom item still gives false. An empty list also
        // gives false.
        if (!list.isEmpty()) {

            for (int i = 0; i < list.size(); i++) {

                if (list.get(i) instanceof AmountItemBean) {
                    if (((AmountItemBean) list.get(i)).isSelected())
                        return true;
                }
            }
        }

        return false;
    }

    // 修改 List 集合内指定 position 对象的选中
    public void setSelected(int selectedPosition) {

        // Positions that hold custom items are skipped, so passing a custom item's position
        // deselects every preset. An empty list makes this a no-op.
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof AmountItemBean) {
                    if (i == selectedPosition) {
                        ((AmountItemBean) list.get(i)).setSelected(true);
                    } else {
                        ((AmountItemBean) list.get(i)).setSelected(false);
                    }
                }
            }
            baseBinderAdapter.notifyDataSetChanged();
        }
    }

    public void setDataList(List sourceList) {
        // A null list is ignored and the current items stay. An empty list clears them. Items are
        // copied into list, so later adds or removes on sourceList are not seen.
        if (null != sourceList) {

            list.clear();

            this.list.addAll(sourceList);

            baseBinderAdapter.setList(list);
            baseBinderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One flag drives both the title and the star marker.
     */
    public void setAmountTitleVisibility(boolean visibility) {
        binding.tvAmountTitle.setVisibility(visibility ? VISIBLE : GONE);
        binding.tvAmountStar.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setAmountTitle(String title) {
        binding.tvAmountTitle.setText(title);
    }

    public void setAmountTitle(String title, Typeface typeface) {
        binding.tvAmountTitle.setText(title);
        binding.tvAmountTitle.setTypeface(typeface);
    }

    /**
     * isShow controls only the star; the title's own visibility is unchanged.
     */
    public void setAmountTitle(String title, Typeface typeface, boolean isShow) {
        binding.tvAmountTitle.setText(title);
        binding.tvAmountTitle.setTypeface(typeface);
        binding.tvAmountStar.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Exposes the title view so callers can style it beyond what these setters offer.
     */
    public TextView getAmountTitleView() {
        return binding.tvAmountTitle;
    }

    public int getSpanCount() {
        return spanCount;
    }

    /**
     * Installs a fresh GridLayoutManager with no span lookup. Any span rule set earlier by
     * setLastItemMatchParent or setCustomShowBefore is dropped, so those must be called after this
     * one to keep their rule.
     */
    public void setSpanCount(int spanCount) {

        this.spanCount = spanCount;

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), getSpanCount());
        binding.rvAmountList.setLayoutManager(layoutManager);
        binding.rvAmountList.setAdapter(baseBinderAdapter);
    }

    /**
     * A non-null decoration is added alongside the spacing installed by init; null only clears the
     * field.
     */
    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {

        this.selectNumberDecoration = itemDecoration;

        if (null != selectNumberDecoration) {
            binding.rvAmountList.addItemDecoration(selectNumberDecoration);
        }
    }

    // 设置最后一个奇数位 Item 是否占满一行
    public void setLastItemMatchParent(boolean match) {

        // The lookup reads isMatch, the list size and customShowBefore each time a span is
        // computed, so it follows later data changes without being installed again.
        this.isMatch = match;

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), getSpanCount());
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {

                if (isMatch) {
                    // With customShowBefore on, position 0 fills the row before the last-item rule
                    // is checked.
                    if(customShowBefore){
                        if(position==0){
                            return getSpanCount();
                        }
                    }
                    // Parity uses 2, not spanCount, and counts the list less a full-width first item.
                    // Example: with 5 items position 4 spans every column; with 6 items each item takes one cell.
                    int pairedCount = customShowBefore ? list.size() - 1 : list.size();
                    if ((list.size() - 1 == position) && ((pairedCount % 2) != 0)) {
                        return getSpanCount(); // 占满一行宽度
                    } else {
                        return 1; // 占用一个格子大小
                    }
                } else {
                    return 1; // 占用一个格子大小
                }
            }
        });

        // This replaces any lookup from setCustomShowBefore, and a later setCustomShowBefore
        // replaces this one in turn, dropping the last-item rule.
        binding.rvAmountList.setLayoutManager(layoutManager);
        binding.rvAmountList.setAdapter(baseBinderAdapter);

    }

    // 设置 TitleUnit (货币符号) 是否显示, 同步切换各 Item 的单位显示
    public void setTitleUnitShow(boolean isNeedShowTitle) {

        // When the title shows the unit, every item hides its own unit, and the other way round.
        binding.tvAmountUnit.setVisibility(isNeedShowTitle ? VISIBLE : GONE);


        if (!list.isEmpty()) {

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof CustomAmountItemBean) {
                    ((CustomAmountItemBean) list.get(i)).setCanSeeUnit(!isNeedShowTitle);
                }
                if (list.get(i) instanceof AmountItemBean) {
                    ((AmountItemBean) list.get(i)).setShowUnit(!isNeedShowTitle);
                }
            }
            baseBinderAdapter.notifyDataSetChanged();
        }
    }

    // 比较正则匹配 自定义输入的规则
    public void matchingCustomInputRegular(CustomAmountItemBean data) {

        // A bean without a regex hides the tip. Otherwise Pattern.matches needs the whole
        // displayed amount to match. A match shows the bean's error text, and no match hides the
        // tip and clears its text. An invalid pattern throws PatternSyntaxException here.
        if (!TextUtils.isEmpty(data.getRegular())) {
            if (Pattern.matches(data.getRegular(), data.getAmountDisplay())) {
                binding.relCardTips.setVisibility(VISIBLE);
                binding.tvAmountCardTips.setText(data.getErrorInfo());
            } else {
                binding.relCardTips.setVisibility(GONE);
                binding.tvAmountCardTips.setText("");
            }
        } else {
            binding.relCardTips.setVisibility(GONE);
            binding.tvAmountCardTips.setText("");
        }
    }

    /**
     * The binder is told first and the items redrawn. Then a new manager is installed whose only
     * span rule makes position 0 fill the row, so a last-item rule from setLastItemMatchParent no
     * longer applies.
     */
    public void setCustomShowBefore(boolean customShowBefore) {
        this.customShowBefore = customShowBefore;
        this.customAmountItemBinder.setCustomerBeforeShow(customShowBefore);
        baseBinderAdapter.notifyDataSetChanged();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), getSpanCount());
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {


                // Reads the field rather than the parameter, so the lookup always reflects the
                // card's current setting.
                if (AmountCard.this.customShowBefore) {
                    if (position == 0) {
                        return getSpanCount();
                    }
                }

                return 1; // 占用一个格子大小
            }
        });

        binding.rvAmountList.setLayoutManager(layoutManager);
        // Uses the variant that expects a full-width first item while customShowBefore is on,
        // else the default spacing; the spacing installed before is removed first.
        if(amountCardDecoration!=null){
            binding.rvAmountList.removeItemDecoration(amountCardDecoration);
        }
        if(beforeAmountCardDecoration!=null){
            binding.rvAmountList.removeItemDecoration(beforeAmountCardDecoration);
        }
        if (customShowBefore) {
            beforeAmountCardDecoration = new  BeforeAmountCardDecoration();
            binding.rvAmountList.addItemDecoration(beforeAmountCardDecoration);
        } else if (amountCardDecoration != null) {
            binding.rvAmountList.addItemDecoration(amountCardDecoration);
        }
        binding.rvAmountList.setAdapter(baseBinderAdapter);
    }
}
