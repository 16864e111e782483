/*
 * Wraps a RecyclerView of tabs in a LinearLayout: a BaseBinderAdapter holds the tab items, and the
 * binder registered for PageBaseTabInfo decides how each tab is drawn in the chosen style.
 * Selection lives in each PageBaseTabInfo's selected flag. Clicks, setSelected and reset rewrite
 * those flags and then call notifyDataSetChanged so the binder redraws. addData and
 * addData4SelfAdaption replace the whole list and pick a layout manager for the new count.
 * setTabColors stores the colors and re-runs setTabBinderType with the remembered style, so a
 * newly built binder carries them.
 */
package com.selvizo.pagebase.tabLayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.databinding.PagebaseLayoutTablayoutBinding;
import com.selvizo.service.theme.IWToken;

import java.util.List;

public class PageBaseTabLayout extends LinearLayout {

    /**
     * Style last applied by setTabBinderType; setTabColors reads it to rebuild the binder in the
     * same style. It starts as BLUE, which is handled by the default branch of that switch.
     */
    private String currentTabType = TabBinderType.BLUE;//默认类型

    private BaseBinderAdapter tabAdapter;

    private PagebaseLayoutTablayoutBinding binding;

    /**
     * When true, a click may scroll the list so the clicked tab or its neighbour comes into view;
     * set through isNeedScroll(boolean).
     */
    private boolean isNeedScroll = false; // 是否tab 自动滚动

    private PageBaseTabItemClickListener itemClickListener;

    // Tab 颜色配置
    private String selectedColor;     // 选中状态文字颜色
    /**
     * All four colors stay null until setTabColors runs. setTabBinderType passes them to a binder
     * only when both text colors are non-null; otherwise it uses the binder's no-argument
     * constructor and its defaults.
     */
    private String unselectedColor;   // 未选中状态文字颜色
    private String selectedIndicatorColor;   // 选中状态加：泛光角标颜色
    private String unselectedIndicatorColor; // 未选中状态：泛光角标颜色

    public PageBaseTabLayout(Context context) {
        super(context);
        initView();
    }

    public PageBaseTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PageBaseTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with attachToRoot false and then added by hand, so the binding root becomes a
        // child of this layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.pagebase_layout_tablayout, this, false);
        this.addView(binding.getRoot());

        tabAdapter = new BaseBinderAdapter();
        // Horizontal layout manager used at start-up; addData may later swap in a
        // GridLayoutManager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        );
        binding.rvTabMainLayout.setLayoutManager(layoutManager);

        // Single-choice selection: every tab flag is cleared first and then only the clicked one
        // is set, so at most one tab is selected after a click.
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (Object data : adapter.getData()) {
                if (data instanceof PageBaseTabInfo) {
                    ((PageBaseTabInfo) data).setSelected(false);
                }
            }

            Object item = adapter.getItem(position);
            if (item instanceof PageBaseTabInfo) {
                ((PageBaseTabInfo) item).setSelected(true);
            }

            if (isNeedScroll) {
                //获取 recyclerView 第一个和最后一个可见 item的 position
                LinearLayoutManager manager = (LinearLayoutManager) binding.rvTabMainLayout.getLayoutManager();
                // The cast still holds after addData installs a GridLayoutManager, because that
                // class extends LinearLayoutManager.
                int firstItemPosition = manager.findFirstVisibleItemPosition();
                int lastItemPosition = manager.findLastVisibleItemPosition();

                //点击的 item 在可见范围内不滚动
                if (position <= firstItemPosition || position >= lastItemPosition) {
                    binding.rvTabMainLayout.smoothScrollToPosition(position);
                }

                //点击的 item 在可见范围内最左一个时，item 向左滚动一个
                if (position - 1 <= firstItemPosition && position >= 1) {
                    binding.rvTabMainLayout.smoothScrollToPosition(position - 1);
                }

                //点击的 item 在可见范围内最后一个时，item 向右滚动一个
                if (position + 1 >= lastItemPosition && position <= adapter.getData().size() - 2) {
                    binding.rvTabMainLayout.smoothScrollToPosition(position + 1);
                }

            }


            // A full refresh redraws both the old and the new selected tab. The listener runs
            // after the flags change, so when the clicked item is a PageBaseTabInfo,
            // getSelectedPosition called inside it already returns the clicked position.
            adapter.notifyDataSetChanged();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item, position);
            }
        });
        binding.rvTabMainLayout.setAdapter(tabAdapter);

        // Registers the default binder before any data arrives, so items can be drawn even if no
        // style is ever chosen.
        setTabBinderType(TabBinderType.BLUE);

    }

    public void clear() {
        // Empties the adapter's list in place and redraws; the layout manager and style stay as
        // they were.
        tabAdapter.getData().clear();
        tabAdapter.notifyDataSetChanged();
    }

    // 点击 tab 时自动滚动，默认关闭
    public void isNeedScroll(boolean isNeedScroll) {
        this.isNeedScroll = isNeedScroll;
    }
    /**
     * 设置 Tab 展示样式
     *
     * @param type TabBinderType.BLUE
     */
    public void setTabBinderType(@TabBinderType.Type String type) {
        this.currentTabType = type;
        // Each branch registers a binder for PageBaseTabInfo, built with the stored colors when
        // both text colors are set, and then adjusts the list's vertical margins. Any value other
        // than DRAWABLE, WARPCONTENT and BUTTON, BLUE included, takes the default branch, which
        // uses 10dp margins instead of 0.
        switch (type) {
            case TabBinderType.DRAWABLE:
                if (selectedColor != null && unselectedColor != null) {
                    tabAdapter.addItemBinder(PageBaseTabInfo.class, new PageBaseTabBinder(selectedColor, unselectedColor, selectedIndicatorColor, unselectedIndicatorColor));
                } else {
                    tabAdapter.addItemBinder(PageBaseTabInfo.class, new PageBaseTabBinder());
                }

                // 设置tab的外边距
                LinearLayout.LayoutParams tabBinderLayoutParams = (LinearLayout.LayoutParams) binding.rvTabMainLayout.getLayoutParams();
                tabBinderLayoutParams.bottomMargin = SizeUtils.dp2px(0);
                tabBinderLayoutParams.topMargin = SizeUtils.dp2px(0);


                break;
            case TabBinderType.WARPCONTENT:
                if (selectedColor != null && unselectedColor != null) {
                    tabAdapter.addItemBinder(PageBaseTabInfo.class, new PageBaseTabWarpContentBinder(selectedColor, unselectedColor, selectedIndicatorColor, unselectedIndicatorColor));
                } else {
                    tabAdapter.addItemBinder(PageBaseTabInfo.class, new PageBaseTabWarpContentBinder());
                }

                // 设置tab的外边距
                LinearLayout.LayoutParams tabWarpContentBinderParams = (LinearLayout.LayoutParams) binding.rvTabMainLayout.getLayoutParams();
                tabWarpContentBinderParams.bottomMargin = SizeUtils.dp2px(0);
                tabWarpContentBinderParams.topMargin = SizeUtils.dp2px(0);

                break;
            case TabBinderType.BUTTON:
                if (selectedColor != null && unselectedColor != null) {
                    tabAdapter.addItemBinder(PageBaseTabInfo.class, new PageBaseTabButtonBinder(selectedColor, unselectedColor, selectedIndicatorColor, unselectedIndicatorColor));
                } else {
                    tabAdapter.addItemBinder(PageBaseTabInfo.class, new PageBaseTabButtonBinder());
                }

                LinearLayout.LayoutParams tabButtonBinderParams = (LinearLayout.LayoutParams) binding.rvTabMainLayout.getLayoutParams();
                tabButtonBinderParams.bottomMargin = SizeUtils.dp2px(0);
                tabButtonBinderParams.topMargin = SizeUtils.dp2px(0);
                // Only the BUTTON style gives the list its own background: a rounded shape whose
                // color comes from a theme token, with the given hex as fallback.
                GradientDrawable bar = new GradientDrawable();
                bar.setColor(IWToken.tColor("ref-btnTabs-bgColor-inactive", "#EBF0FF"));
                bar.setCornerRadius(SizeUtils.dp2px(50));
                binding.rvTabMainLayout.setBackground(bar);

                break;

            default:
                if (selectedColor != null && unselectedColor != null) {
                    tabAdapter.addItemBinder(PageBaseTabInfo.class, new PageBaseTabBackgroundBinder(selectedColor, unselectedColor, selectedIndicatorColor, unselectedIndicatorColor));
                } else {
                    tabAdapter.addItemBinder(PageBaseTabInfo.class, new PageBaseTabBackgroundBinder());
                }
                LinearLayout.LayoutParams tabBackgroundBinderParams = (LinearLayout.LayoutParams) binding.rvTabMainLayout.getLayoutParams();
                tabBackgroundBinderParams.bottomMargin = SizeUtils.dp2px(10);
                tabBackgroundBinderParams.topMargin = SizeUtils.dp2px(10);
                break;
        }
    }

    /**
     * 通过 add方式设置的为 全量添加，所有数据都会刷新
     *
     * @param list ...
     */
    public void addData(List<PageBaseTabInfo> list) {
        // The old data is cleared first, so an empty list leaves the tab bar empty while keeping
        // the previous layout manager.
        tabAdapter.getData().clear();
        tabAdapter.notifyDataSetChanged();

        if (list.isEmpty()) return;
        int spanCount = list.size();
        // Up to three tabs share one row: a vertical grid with one column per tab (for example, 3
        // tabs give 3 columns), and each item gets setMatch(true). Four or more tabs go into a
        // horizontally scrolling list with setMatch(false).
        if (spanCount <= 3) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount, RecyclerView.VERTICAL, false);
            binding.rvTabMainLayout.setLayoutManager(layoutManager);
        } else {
            LinearLayoutManager manager = new LinearLayoutManager(
                    getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
            );
            binding.rvTabMainLayout.setLayoutManager(manager);
        }

        for (PageBaseTabInfo data : list) {
            data.setMatch(list.size() <= 3);
        }
        // The caller's items are added after their match flag is set; their selected flags are
        // left as they came in.
        tabAdapter.addData(list);

    }

    /**
     * 传入多个参数信息时，不等宽处理
     */
    public void addData4SelfAdaption(List<PageBaseTabInfo> list) {
        // Clears the same way as addData, but always uses a horizontal list and clears the match
        // flag, so tabs take their content width whatever the count.
        tabAdapter.getData().clear();
        tabAdapter.notifyDataSetChanged();

        if (list.isEmpty()) return;

        LinearLayoutManager manager = new LinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        );
        binding.rvTabMainLayout.setLayoutManager(manager);

        for (PageBaseTabInfo data : list) {
            data.setMatch(false);
        }
        tabAdapter.addData(list);
    }

    public void setItemClickListener(PageBaseTabItemClickListener l) {
        itemClickListener = l;
    }

    public PageBaseTabInfo get(int position) {
        // Returns null for an index at or past the end, or when the item there is not a
        // PageBaseTabInfo.
        if (position >= tabAdapter.getData().size()) {
            return null;
        }
        Object item = tabAdapter.getData().get(position);
        if (item instanceof PageBaseTabInfo) {
            return (PageBaseTabInfo) item;
        }

        return null;
    }

    /**
     * @return -1 代表未选中
     */
    public int getSelectedPosition() {
        // Scans from index 0 and stops at the first selected tab, so if several are flagged the
        // lowest index wins; the result stays -1 when none is selected.
        int selectIndex = -1;
        int size = tabAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            Object data = tabAdapter.getData().get(i);
            if (data instanceof PageBaseTabInfo && ((PageBaseTabInfo) data).isSelected()) {
                selectIndex = i;
                break;
            }
        }

        return selectIndex;
    }

    public void reset() {
        for (Object data : tabAdapter.getData()) {
            if (data instanceof PageBaseTabInfo) {
                ((PageBaseTabInfo) data).setSelected(false);
            }
        }

        tabAdapter.notifyDataSetChanged();
    }

    public void setSelected(int position) {
        // An index at or past the end changes nothing. Unlike a click, this path neither scrolls
        // nor calls the item click listener.
        if (position >= tabAdapter.getData().size()) {
            return;
        }
        // reset clears every flag first, so afterwards exactly one tab is selected when the target
        // item is a PageBaseTabInfo.
        reset();
        Object data = tabAdapter.getData().get(position);
        if (data instanceof PageBaseTabInfo) {
            ((PageBaseTabInfo) data).setSelected(true);
        }
        tabAdapter.notifyDataSetChanged();
    }

    public void setEmptyView(View View) {
        tabAdapter.setEmptyView(View);
    }

    public boolean isEmpty() {
        return tabAdapter.getData().isEmpty();
    }

    public List<Object> getTabData(){
        // Returns the adapter's own list, the same one clear() and addData empty in place; editing
        // it changes the adapter data without triggering a redraw.
        return tabAdapter.getData();
    }

    public void smoothScrollToCurrentCount(int count){
        // The count is an adapter index and is passed straight through, with no range check here.
        binding.rvTabMainLayout.smoothScrollToPosition(count);
    }

    public void smoothScrollToCurrentCountCenter(int count){
        // Hands the tab list and target index to CenterScrollHelper.
        CenterScrollHelper.smoothCenterScroll(binding.rvTabMainLayout,count);
    }

    /**
     * 动态设置 Tab 的字体颜色
     * @param selectedColor 选中状态颜色（如 "#FFFFFF"）
     * @param unselectedColor 未选中状态颜色（如 "#999999"）
     */
    public void setTabColors(String selectedColor, String unselectedColor) {
        // Keeps any indicator colors set earlier. Rebuilding the binder in the current style and
        // refreshing applies the new colors to tabs already on screen.
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        setTabBinderType(currentTabType);
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * 动态设置 Tab 的字体颜色和角标颜色（泛光角标）
     * @param selectedColor 选中状态文字颜色
     * @param unselectedColor 未选中状态文字颜色
     * @param selectedIndicatorColor 选中状态泛光角标颜色
     * @param unselectedIndicatorColor 未选中状态泛光角标颜色
     */
    public void setTabColors(String selectedColor, String unselectedColor, 
                            String selectedIndicatorColor, String unselectedIndicatorColor) {
        // Replaces all four colors at once; null text colors make setTabBinderType fall back to a
        // binder without colors.
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.selectedIndicatorColor = selectedIndicatorColor;
        this.unselectedIndicatorColor = unselectedIndicatorColor;
        setTabBinderType(currentTabType);
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * 获取当前设置的选中状态颜色
     * @return 选中状态颜色值，如果未设置则返回null
     */
    public String getSelectedColor() {
        // Returns null until one of the setTabColors overloads has run.
        return selectedColor;
    }

    /**
     * 获取当前设置的未选中状态颜色
     * @return 未选中状态颜色值，如果未设置则返回null
     */
    public String getUnselectedColor() {
        return unselectedColor;
    }

    /**
     * 获取当前设置的选中状态泛光角标颜色
     * @return 选中状态泛光角标颜色值，如果未设置则返回null
     */
    public String getSelectedIndicatorColor() {
        return selectedIndicatorColor;
    }

    /**
     * 获取当前设置的未选中状态泛光角标颜色
     * @return 未选中状态泛光角标颜色值，如果未设置则返回null
     */
    public String getUnselectedIndicatorColor() {
        return unselectedIndicatorColor;
    }
}
