/*
 * Keeps every news card at the same height. Each bind resets the card to wrap its content, waits
 * one layout pass to read its natural height, and raises a shared maximum when that height is
 * larger. The card then takes the maximum. Whenever the maximum grows, all items are re-notified,
 * so earlier cards are rebound and stretched to match. pageCode, pagerContent, props and uiType
 * are passed to each holder when it is created, so their setters need to run before holders are
 * made.
 */
package com.selvizo.pagebuilder.ui.binder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;

import java.util.List;

public class NewsItemAdapter2 extends RecyclerView.Adapter<NewsItemVH> {
    private List<PagerContent.PropsDTO.PicturesDTO> list;
    private PagerContent.PropsDTO props;
    private PagerContent pagerContent;
    public String pageCode;
    private String uiType;

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public List<PagerContent.PropsDTO.PicturesDTO> getList() {
        return list;
    }

    public PagerContent getPagerContent() {
        return pagerContent;
    }

    public void setPagerContent(PagerContent pagerContent) {
        this.pagerContent = pagerContent;
    }

    public PagerContent.PropsDTO getProps() {
        return props;
    }

    private Context context;
    /**
     * Largest natural card height seen so far, in pixels. It only grows, apart from the
     * constructor's reset to 0.
     */
    private int maxTitleDescHeight = 0;

    // 数据变化标记
    private boolean isDataChanged = false;

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    // 最大高度缓存
    private int maxHeight;

    public String getUiType() {
        return uiType;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public NewsItemAdapter2(List<PagerContent.PropsDTO.PicturesDTO> data) {
        this.list = data;
        // 初始化测量缓存
        resetMeasurementCache();
    }

    @Override public NewsItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pb_children_item_news2, parent, false);

        return new NewsItemVH(view,pageCode,pagerContent,props,getUiType());
    }

    private boolean hasMeasured = false;
    /**
     * The item is bound before measuring, so its content decides the wrap height that
     * measureItemHeight reads.
     */
    @Override public void onBindViewHolder(@NonNull NewsItemVH holder, int position) {
        PagerContent.PropsDTO.PicturesDTO item = list.get(position);
        holder.bind(item);

        // 跳过无效位置
        if (position == RecyclerView.NO_POSITION) return;
        holder.setCurrentPosition(position);

        // 先恢复自然高度，再异步测量
        holder.applyItemHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        measureItemHeight(holder);
    }
    private void measureItemHeight(NewsItemVH holder) {
        final View rootView = holder.getLlRoot();
        ViewTreeObserver observer = rootView.getViewTreeObserver();

        // A one-shot listener is added on each bind and removes itself after the first layout,
        // comparing the card's measured height with the shared maximum.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                final int currentHeight = rootView.getMeasuredHeight();

                boolean needUpdate = false;
                synchronized (NewsItemAdapter2.this) {
                    // Example: cards measuring 200, 260 and 240 px leave the maximum at 260. The
                    // first card is set to 200, then raised to 260 by the refresh that follows.
                    if (currentHeight > maxTitleDescHeight) {
                        maxTitleDescHeight = currentHeight;
                        needUpdate = true;
                        LogUtils.d("maxTitleDescHeight:"+maxTitleDescHeight);
                    }
                }

                // Once its natural height is measured, the card takes the current maximum height.
                holder.applyItemHeight(maxTitleDescHeight);

                // 最大高度变化后刷新所有条目
                if (needUpdate) {
                    // Posting twice delays the refresh by two message-queue turns, so
                    // notifications are sent after the current layout pass rather than during it.
                    rootView.post(() -> rootView.post(() -> {
                        // Each rebind measures again. Since no card now exceeds the maximum,
                        // needUpdate stays false and the refresh does not repeat.
                        updateAllItemsHeight();
                        isDataChanged = false;
                    }));
                }
            }
        });
    }
    private void applyItemHeight(View itemView) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params.height != maxTitleDescHeight) {
            params.height = maxTitleDescHeight;
            itemView.setLayoutParams(params);
        }
    }

    private void updateAllItemsHeight() {
        for (int i = 0; i < getItemCount(); i++) {
            // The HEIGHT_UPDATE payload lets the RecyclerView rebind the existing holder in place.
            // The bind here does not read the payload and runs in full.
            notifyItemChanged(i, "HEIGHT_UPDATE");
        }
    }
    // 重置测量缓存
    private void resetMeasurementCache() {
        // Clears the shared maximum. Heights must be re-measured before any card is equalised
        // again.
        maxTitleDescHeight = 0;
        isDataChanged = true;
    }

    /**
     * A null list counts as empty.
     */
    @Override public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public void setProps(PagerContent.PropsDTO props,Context context) {
        this.props = props;
        this.context = context;

    }

}
