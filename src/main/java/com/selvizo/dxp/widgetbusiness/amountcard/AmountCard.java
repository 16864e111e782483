/*
 * Lets the user choose an amount from a grid of fixed amount items or enter a custom amount. init
 * inflates the binding and sets up one adapter that picks an item binder by bean class. It also
 * wires clicks so that choosing a fixed amount clears custom input, and choosing a custom item
 * clears the fixed selections. Custom input changes are checked against the bean's regex, then
 * forwarded to OnAmountCardListener, and the custom binder's callbacks drive the range-tip row.
 * setSpanCount and setLastItemMatchParent each install a new layout manager, so whichever is
 * called last decides the grid layout.
 */
package com.selvizo.dxp.widgetbusiness.amountcard;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.dxp.widgetbusiness.R;
import com.selvizo.dxp.widgetbusiness.amountcard.bean.AmountItemBean;
import com.selvizo.dxp.widgetbusiness.amountcard.bean.CustomAmountItemBean;
import com.selvizo.dxp.widgetbusiness.amountcard.itembinder.AmountItemBinder;
import com.selvizo.dxp.widgetbusiness.amountcard.itembinder.CustomAmountItemBinder;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbusLayoutAmountCardBinding;
import com.selvizo.repository.dmc.entity.response.CampaignInfoResp;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 面值选择组件
 */
public class AmountCard extends LinearLayout {

    private DxpWgtbusLayoutAmountCardBinding binding;

    private BaseBinderAdapter baseBinderAdapter;

    /**
     * Default column count; each GridLayoutManager built here reads it through getSpanCount.
     */
    private int spanCount = 2;

    /**
     * Untyped list that mixes AmountItemBean and CustomAmountItemBean entries. The click handler
     * and the select and clear methods index it by adapter position, so it must match the order of
     * the shown items; only setDataList refills it.
     */
    private List list = new ArrayList();

    private OnAmountCardListener onAmountCardListener;

    private AmountItemBinder amountItemBinder;

    private RecyclerView.ItemDecoration selectNumberDecoration;

    public OnAmountCardListener getOnAmountCardListener() {
        return onAmountCardListener;
    }

    /**
     * Only updates this field. The amount item binder got the field's value inside init, which
     * runs in the constructor before any setter can be called, so the binder keeps that earlier
     * value.
     */
    public void setOnAmountCardListener(OnAmountCardListener onAmountCardListener) {
        this.onAmountCardListener = onAmountCardListener;
    }

    public AmountCard(Context context) {
        super(context);
        // In the layout editor preview init is skipped, so the binding and the adapter stay null
        // there.
        if (isInEditMode()) {
            return;
        }
        init(context, null);
    }

    public AmountCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        init(context, attrs);
    }

    public AmountCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        init(context, attrs);
    }

    public AmountCard(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (isInEditMode()) {
            return;
        }
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with attachToParent false and then added explicitly, so the root keeps this
        // card as its parent.
        binding = DataBindingUtil.inflate(inflater, R.layout.dxp_wgtbus_layout_amount_card, this, false);
        addView(binding.getRoot());
        baseBinderAdapter = new BaseBinderAdapter();
        amountItemBinder = new AmountItemBinder();
        // At this point onAmountCardListener is still whatever the field held during construction,
        // because init runs from the constructors.
        amountItemBinder.setOnAmountCardListener(onAmountCardListener);

        CustomAmountItemBinder customAmountItemBinder = new CustomAmountItemBinder();
        customAmountItemBinder.setOnCustomItemChangeListener(new OnCustomItemChangeListener() {
            @Override
            public void onCustomItemChange(CustomAmountItemBean bean) {
                if (bean != null) {
                    // Runs the regex check first, so the tip row is updated before the outer
                    // listener sees the changed bean.
                    matchingCustomInputRegular(bean);
                    if (onAmountCardListener != null) {
                        onAmountCardListener.onCustomItemChange(bean);
                    }
                }
            }
        });
        customAmountItemBinder.setOnCustomListener(new CustomAmountItemBinder.OnCustomListener() {
            @Override
            public void setCustomClickListener(boolean visibility) {
                if (visibility) {
                    //设置可见
                    binding.llRangeTips.setVisibility(VISIBLE);
                } else {
                    binding.llRangeTips.setVisibility(GONE);
                }
            }

            @Override
            public void setTipsInfo(String tipsInfo) {
                binding.tvRangeTips.setText(tipsInfo);
            }

            @Override
            public void setInputRight(boolean inputRight) {
                if (inputRight) {
                    binding.ivTipsRange.setImageResource(R.drawable.wgtres_shape_858585_25dp_oval_4px);
                    binding.tvRangeTips.setTextColor(IWColorUtil.parseColor("#858585"));
                } else {
                    binding.ivTipsRange.setImageResource(R.drawable.wgtres_shape_e20020_25dp);
                    binding.tvRangeTips.setTextColor(IWColorUtil.parseColor("#e20020"));
                }
            }
        });
        // The adapter chooses a binder by the item's class, so list entries must be one of these
        // two bean types.
        baseBinderAdapter.addItemBinder(AmountItemBean.class, amountItemBinder);
        baseBinderAdapter.addItemBinder(CustomAmountItemBean.class, customAmountItemBinder);
        GridLayoutManager manager = new GridLayoutManager(getContext(), getSpanCount());
        manager.setOrientation(GridLayoutManager.VERTICAL);
        binding.rvAmountList.setLayoutManager(manager);
        binding.rvAmountList.setAdapter(baseBinderAdapter);
        // This default spacing is always installed; setItemDecoration adds to it rather than
        // replacing it.
        binding.rvAmountList.addItemDecoration(new AmountCardDecoration());
        baseBinderAdapter.setList(list);
        baseBinderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!list.isEmpty()) {
                    // The two item types clear each other: a fixed amount clears custom input and
                    // hides the keyboard, and a custom item clears every fixed selection.
                    if (list.get(position) instanceof AmountItemBean) {
                        //清空其他自定义的信息
                        clearAllCustomItemSelected();

                        setSelected(position);

                        if (onAmountCardListener != null) {
                            onAmountCardListener.onItemClick((AmountItemBean) list.get(position));
                        }
                    } else if (list.get(position) instanceof CustomAmountItemBean) {
                        // Only fixed items are deselected here; other custom items keep their
                        // selected state.
                        clearAllItemSelected();
                        ((CustomAmountItemBean) list.get(position)).setSelected(true);
                        baseBinderAdapter.notifyDataSetChanged();
                        if (onAmountCardListener != null) {
                            onAmountCardListener.onCustomItemChange((CustomAmountItemBean) list.get(position));
                        }
                    }
                }

            }
        });
        // The currency symbol is read once at init and wrapped in brackets, so a symbol "$" shows
        // as "($)".
        binding.tvAmountUnit.setText("(" + CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + ")");
    }


    /**
     * 设置活动信息并刷新列表
     *
     * @param campaignInfoResp
     */
    public void setCampaignInfoResp(CampaignInfoResp campaignInfoResp) {
        if (amountItemBinder != null) {
            amountItemBinder.setCampaignInfoResp(campaignInfoResp);
            // Full refresh so every visible item is rebound with the new campaign data.
            baseBinderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 拿到当前选中项的活动权益code
     *
     * @return
     */
    public String getSelectionCampaignInfoRightsInstCode() {
        if (amountItemBinder != null) {
            return amountItemBinder.getSelectionCampaignInfoRightsInstCode();
        }
        return null;
    }

    /**
     * 清空自定义输入的item 的 选中，以及输入的金额
     */
    public void clearAllCustomItemSelected() {
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                // Resets both the selection and the typed amount, leaving the custom field blank.
                if (list.get(i) instanceof CustomAmountItemBean) {
                    ((CustomAmountItemBean) list.get(i)).setSelected(false);
                    ((CustomAmountItemBean) list.get(i)).setAmount("");
                }
            }
            baseBinderAdapter.notifyDataSetChanged();
        }
        // Runs even when the list is empty, so the keyboard is hidden in every case.
        KeyboardUtils.hideSoftInput(AmountCard.this);

    }

    /**
     * 清空所有普通金额item的选中
     */
    public void clearAllItemSelected() {
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof AmountItemBean) {
                    ((AmountItemBean) list.get(i)).setSelected(false);
                }
            }
            baseBinderAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 设置指定item被选中
     *
     * @param position
     */
    public void setSelected(int position) {
        if (!list.isEmpty()) {
            // Only the entry at position is marked; if position points at a custom item, every
            // fixed item ends up deselected.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof AmountItemBean) {
                    if (i == position) {
                        ((AmountItemBean) list.get(i)).setSelected(true);
                    } else {
                        ((AmountItemBean) list.get(i)).setSelected(false);
                    }
                }
            }
            baseBinderAdapter.notifyDataSetChanged();
        }

    }

    public void setDataList(List mList) {
        // A null list is ignored and the current items stay.
        if (mList != null) {
            list.clear();
            list.size();
            // The entries are copied into this card's own list, so later changes to mList itself
            // do not reach the card.
            list.addAll(mList);
            baseBinderAdapter.setList(list);
            baseBinderAdapter.notifyDataSetChanged();
        }

    }


    /**
     * 是否显示标题
     *
     * @param visible true 显示 false 不显示
     */
    public void setAmountTitleVisibility(boolean visible) {
        binding.tvAmountTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.tvAmountStar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setAmountTitle(String title) {
        binding.tvAmountTitle.setText(title);
    }

    /**
     * 设置标题 和 字体样式
     *
     * @param title
     * @param typeface
     */
    public void setAmountTitle(String title, Typeface typeface) {
        binding.tvAmountTitle.setText(title);
        binding.tvAmountTitle.setTypeface(typeface);
    }

    /**
     * 设置标题 和 字体样式
     *
     * @param title
     * @param typeface
     * @param isRequire true必填显示* false 不显示*
     */
    public void setAmountTitle(String title, Typeface typeface, boolean isRequire) {
        binding.tvAmountTitle.setText(title);
        binding.tvAmountTitle.setTypeface(typeface);
        binding.tvAmountStar.setVisibility(isRequire ? View.VISIBLE : View.GONE);

    }

    public TextView getAmountTitleView() {
        return binding.tvAmountTitle;
    }

    public int getSpanCount() {
        return spanCount;
    }

    /**
     * 设置显示列数
     *
     * @param spanCount
     */
    public void setSpanCount(int spanCount) {
        // A fresh manager drops any SpanSizeLookup set by setLastItemMatchParent, and setting the
        // adapter again makes items bind against the new grid.
        this.spanCount = spanCount;
        GridLayoutManager manager = new GridLayoutManager(getContext(), getSpanCount());
        binding.rvAmountList.setLayoutManager(manager);
        binding.rvAmountList.setAdapter(baseBinderAdapter);
    }

    /**
     * 设置item之间的分割线
     *
     * @param decoration
     */
    public void setItemDecoration(RecyclerView.ItemDecoration decoration) {
        // Each call adds another decoration and removes none, so offsets from repeated calls add
        // up.
        this.selectNumberDecoration = decoration;
        if (selectNumberDecoration != null) {
            binding.rvAmountList.addItemDecoration(selectNumberDecoration);
        }
    }


    public void setLastItemMatchParent(final boolean matchParent) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), getSpanCount());
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup reads the list at layout time and tests for an odd count with % 2,
                // whatever the column count. For example, with 5 items and 2 columns, position 4
                // spans 2 and all others span 1.
                return matchParent && (AmountCard.this.list.size() - 1 == position) && (AmountCard.this.list.size() % 2 != 0) ? getSpanCount() : 1;
            }
        });
        binding.rvAmountList.setLayoutManager(manager);
        binding.rvAmountList.setAdapter(baseBinderAdapter);
    }


    public void setTitleUnitShow(boolean titleVisibility) {
        // The title unit and the per-item units are inverse: showing the bracketed unit in the
        // header hides the unit inside each item, and hiding it shows them.
        binding.tvAmountUnit.setVisibility(titleVisibility ? View.VISIBLE : View.GONE);
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof CustomAmountItemBean) {
                    ((CustomAmountItemBean) list.get(i)).setCanSeeUnit(!titleVisibility);
                }
                if (list.get(i) instanceof AmountItemBean) {
                    ((AmountItemBean) list.get(i)).setShowUnit(!titleVisibility);
                }
            }
            baseBinderAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 正则校验结果提示
     *
     * @param bean 自定义的数据
     */
    public void matchingCustomInputRegular(CustomAmountItemBean bean) {
        // An empty regex always hides the tip row and clears its text.
        if (!TextUtils.isEmpty(bean.getRegular())) {
            // Pattern.matches needs the whole display string to match, and the tip row with the
            // bean's error text appears only when it does. An invalid pattern throws
            // PatternSyntaxException.
            if (Pattern.matches(bean.getRegular(), bean.getAmountDisplay())) {
                binding.relCardTips.setVisibility(View.VISIBLE);
                binding.tvAmountCardTips.setText(bean.getErrorInfo());
            } else {
                binding.relCardTips.setVisibility(View.GONE);
                binding.tvAmountCardTips.setText("");
            }

        } else {
            binding.relCardTips.setVisibility(View.GONE);
            binding.tvAmountCardTips.setText("");
        }
    }

    public interface OnAmountCardListener {
        /**
         * 普通金额选择点击回调
         *
         * @param bean
         */
        void onItemClick(AmountItemBean bean);

        /**
         * 自定义金额输入回调
         *
         * @param bean
         */
        void onCustomItemChange(CustomAmountItemBean bean);
    }


    public interface OnCustomItemChangeListener {

        /**
         * 自定义金额输入回调
         *
         * @param bean
         */
        void onCustomItemChange(CustomAmountItemBean bean);
    }


}
