/*
 * Lays out a horizontal strip of mixed-banner pictures, sizing each item from its picture width
 * and filling the image and texts through PBMixedBannerDataUtils. In tiled mode, the first and
 * last items get the configured edge padding as margins. The title and description blocks are made
 * the same height: each bind restores the natural height, measures it after layout and raises a
 * shared maximum. When the maximum grows, every item is notified with a HEIGHT_UPDATE payload that
 * only applies the height. Replacing or inserting data resets the maximum, and pagerContent must
 * be set before binding because convert reads its props.
 */
package com.selvizo.pagebuilder.ui.binder.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PBMixedBannerDataUtils;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 混合Banner 子适配器
 *
 */
public class MixedBannerIINFChildAdapter extends BaseQuickAdapter<PagerContent.PropsDTO.PicturesDTO, BaseViewHolder> {
    private String moduleType;
    private String pageName;
    private long pageVerId;
    String modId;
    private String floorName;

    private PagerContent pagerContent;


    /**
     * Parsed as a dp number, falling back to 0, and applied as the left margin of the first item
     * in tiled mode; rightPadding does the same for the last item.
     */
    private String leftPadding;

    private String rightPadding;
    private String rightMargin;

    /**
     * True selects the compressed width, and in that case the edge margins are left as they are.
     */
    private boolean isZoomIn;// 是否压缩

    private PagerContent.PropsDTO propsDTO;
    private View viewImageTitleSpace;
    private View viewTitleContentSpace;

    /**
     * The tallest title/description height measured so far; every item is forced to it so the
     * text blocks line up.
     */
    private int maxTitleDescHeight = 0;
    /**
     * Set when the measurement cache is reset and cleared after the deferred pass that rebinds all
     * heights.
     */
    private boolean isDataChanged = false;

    private boolean hasMeasured = false;
    // 页面编码
    public String pageCode;


    /**
     * 构造
     */
    public MixedBannerIINFChildAdapter(String moduleType, String pageName, long pageVerId, String floorName) {
        super(R.layout.pb_item_mixed_banner_floor_inf_child);
        this.moduleType = moduleType;
        this.pageName = pageName;
        this.pageVerId = pageVerId;
        this.floorName = floorName;
    }

    /**
     * Leaves the module and page fields unset; pagerContent still has to be supplied before any
     * bind.
     */
    public MixedBannerIINFChildAdapter(List<PagerContent.PropsDTO.PicturesDTO> data) {
        super(R.layout.pb_item_mixed_banner_floor_inf_child, data);
    }

    public PagerContent.PropsDTO getPropsDTO() {
        return propsDTO;
    }

    public PagerContent getPagerContent() {
        return pagerContent;
    }

    public void setPagerContent(PagerContent mPagerContent) {
        this.pagerContent = mPagerContent;
    }

    public void setPropsDTO(PagerContent.PropsDTO propsDTO) {
        this.propsDTO = propsDTO;
    }

    public boolean isZoomIn() {
        return isZoomIn;
    }

    public void setZoomIn(boolean zoomIn) {
        isZoomIn = zoomIn;
    }

    public String getLeftPadding() {
        return leftPadding;
    }

    public void setLeftPadding(String leftPadding) {
        this.leftPadding = leftPadding;
    }

    public String getRightPadding() {
        return rightPadding;
    }

    public void setRightPadding(String rightPadding) {
        this.rightPadding = rightPadding;
    }

    public void setLeftMargin(String leftMargin) {
        this.leftMargin = leftMargin;
    }

    private String leftMargin;


    public String getRightMargin() {
        return rightMargin;
    }

    public void setRightMargin(String rightMargin) {
        this.rightMargin = rightMargin;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    /**
     * Scales half the design width against a 375-wide design to the screen width; for example,
     * width 300 on a 1080px screen gives 1080 × (150 / 375) = 432px.
     */
    private float calculationWidth(int width) {
        return ScreenUtils.getAppScreenWidth() * ((width / 2f) / 375f);
    }

    /**
     * True when no item has a title or content text, and also for an empty list; it scans the
     * whole list on every call.
     */
    private boolean isAllEmptyData() {
        for (PagerContent.PropsDTO.PicturesDTO item : getData()) {
            if (!TextUtils.isEmpty(item.getImageTitle()) || !TextUtils.isEmpty(item.getContentText())) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void convert(BaseViewHolder holder, PagerContent.PropsDTO.PicturesDTO picturesDTO) {
        //当前item索引
        int position = getData().indexOf(picturesDTO);
        LinearLayout llMB6Root = holder.findView(R.id.llMB6Root);
        RoundKornerLinearLayout llMB6MixedBannerLayout = holder.findView(R.id.llMB6MixedBannerLayout);
        ImageView ivMB6Image = holder.findView(R.id.ivMB6Image);
        LinearLayout llMB6TitleDescLayout = holder.findView(R.id.llMB6TitleDescLayout);

        TextView tvMB6Title = holder.findView(R.id.tvMB6Title);
        TextView tvMB6Desc = holder.findView(R.id.tvMB6Desc);
        //获取图与标题空白
        viewImageTitleSpace = holder.findView(R.id.viewImageTitleSpace);
        //获取文字区域间空白
        viewTitleContentSpace = holder.findView(R.id.viewTitleContentSpace);
        //设置图文间间距
        PBMixedBannerDataUtils.setViewSpace(pagerContent.getProps(), picturesDTO, viewImageTitleSpace, viewTitleContentSpace);

        //item布局Root的层级布局参数
        RecyclerView.LayoutParams llMB6RootLayoutParams = (RecyclerView.LayoutParams) llMB6Root.getLayoutParams();
        //item布局Root的线性布局参数
        LinearLayout.LayoutParams llMB6RootLL = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //图片区域布局参数
        LinearLayout.LayoutParams llMB6MixedBannerLayoutParams = (LinearLayout.LayoutParams) llMB6MixedBannerLayout.getLayoutParams();

        // The half width uses integer division, so a width of 301 becomes 150dp.
        llMB6MixedBannerLayoutParams.width = AutoSizeUtils.dp2px(getContext(), picturesDTO.getWidth() / 2);
        //设置展示图片
        PBMixedBannerDataUtils.imageViewLoadData(llMB6MixedBannerLayout, pageCode, ivMB6Image, picturesDTO, moduleType, pagerContent, position + 1);
        //设置文字
        PBMixedBannerDataUtils.setTextValueAndColor(tvMB6Title, tvMB6Desc, propsDTO, picturesDTO);
        //所有文字标题全部空,直接隐藏文字标题
        llMB6TitleDescLayout.setVisibility(isAllEmptyData() ? View.GONE : View.VISIBLE);
        // indexOf gives -1 when the bean is not in the list, and the first match when beans are
        // equal. Without a position, the edge margins cannot be keyed, so binding stops here.
        if (position == -1) {
            return;
        }
        //测量标题内容布局高度：先恢复自然高度
        ViewGroup.LayoutParams titleDescParams = llMB6TitleDescLayout.getLayoutParams();
        titleDescParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        llMB6TitleDescLayout.setLayoutParams(titleDescParams);
        measureItemHeight(holder);

        //判断压缩还是平铺布局
        if (this.isZoomIn()) {
            llMB6RootLL.width = AutoSizeUtils.dp2px(getContext(), picturesDTO.getWidth() / 2);
        } else {
            llMB6RootLL.width = (int) calculationWidth(picturesDTO.getWidth());
            llMB6RootLL.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            //第一个和末尾特殊设置
            if (position == 0 || position == getData().size() - 1) {
                if (position == 0) {
                    llMB6MixedBannerLayoutParams.leftMargin = AutoSizeUtils.dp2px(getContext(), ParseNumberUtils.parseFloat(leftPadding, 0));
                } else {
                    llMB6MixedBannerLayoutParams.leftMargin = 0;
                }
                if (position == getData().size() - 1) {
                    llMB6MixedBannerLayoutParams.rightMargin = AutoSizeUtils.dp2px(getContext(), ParseNumberUtils.parseFloat(rightPadding, 0));
                } else {
                    llMB6MixedBannerLayoutParams.rightMargin = 0;
                }
            } else {
                // Recycled views may still carry the first or last item's margins.
                llMB6MixedBannerLayoutParams.leftMargin = 0;
                llMB6MixedBannerLayoutParams.rightMargin = 0;
            }

        }
        // The LinearLayout params only hold the computed size, which is copied into the
        // RecyclerView params that the root actually uses.
        llMB6RootLayoutParams.width = llMB6RootLL.width;
        llMB6RootLayoutParams.height = llMB6RootLL.height;
        llMB6Root.setLayoutParams(llMB6RootLayoutParams);
    }


    public void setModId(String modId) {
        this.modId = modId;
    }

    /**
     * Measures after layout. The listener removes itself, so it runs once per bind.
     */
    private void measureItemHeight(BaseViewHolder holder) {
        View targetView = holder.getView(R.id.llMB6TitleDescLayout);

        targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Read inside the global-layout callback, so the view has been measured with
                // WRAP_CONTENT.
                int height = targetView.getMeasuredHeight();

                boolean shouldUpdate;

                // Uses the same monitor that setNewInstance uses when it clears the maximum.
                synchronized (MixedBannerIINFChildAdapter.this) {
                    // Only a new maximum triggers a rebind of all items; equal or smaller heights
                    // leave the maximum as it is.
                    if (height > maxTitleDescHeight) {
                        maxTitleDescHeight = height;
                        shouldUpdate = true;
                    } else {
                        shouldUpdate = false;
                    }
                }
                // Once its natural height is measured, the item takes the current maximum height.
                applyItemHeight(targetView);
                if (shouldUpdate) {
                    // Posting twice defers the rebind to later message-loop turns, outside this
                    // layout callback.
                    targetView.post(() -> {
                        targetView.post(() -> {
                            updateAllItemsHeight();
                            isDataChanged = false;
                        });
                    });
                }
            }
        });
    }

    /**
     * Hides the block when no item has any text; otherwise it forces the shared maximum and makes
     * the block visible only when its height actually changes.
     */
    private void applyItemHeight(View targetView) {
        if (isAllEmptyData()) {
            targetView.setVisibility(View.GONE);
            return;
        }
        ViewGroup.LayoutParams params = targetView.getLayoutParams();

        if (params.height != this.maxTitleDescHeight) {
            params.height = this.maxTitleDescHeight;
            targetView.setLayoutParams(params);
            targetView.setVisibility(View.VISIBLE);   // 准备显示
        }

    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // The payload skips convert, so no image reload and no new measurement happen, and this
        // avoids another round of listeners.
        if (!payloads.isEmpty()) {
            if (payloads.contains("HEIGHT_UPDATE")) {
                applyItemHeight(holder.getView(R.id.llMB6TitleDescLayout));
                return;
            }
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void setNewInstance(List<PagerContent.PropsDTO.PicturesDTO> list) {
        // New data starts from a zero maximum, so old, taller heights do not carry over.
        super.setNewInstance(list);
        synchronized (this) {
            this.maxTitleDescHeight = 0;
        }
        resetMeasurementCache();
    }

    /**
     * Insert a new data into the adapter.
     *
     * @param position The insert position of data in the adapter
     * @param data     The new data to be added
     */
    @Override
    public void addData(int position, PagerContent.PropsDTO.PicturesDTO data) {
        super.addData(position, data);
        // An insert changes the items, so the shared maximum height is measured again.
        resetMeasurementCache();
    }

    /**
     * Each item is notified with a payload that onBindViewHolder handles as a height-only update.
     */
    private void updateAllItemsHeight() {
        for (int i = 0; i < getItemCount(); i++) {
            notifyItemChanged(i, "HEIGHT_UPDATE");
        }
    }

    private void resetMeasurementCache() {
        // This write is made outside the monitor that the measurement listener holds.
        this.maxTitleDescHeight = 0;
        isDataChanged = true;
    }

    /**
     * Inverts the design scaling: width 300 and height 60 give 60 / (150 / 375) = 150.
     */
    private float calculationHeight(int width, int height) {
        return height / ((width / 2f) / 375f);
    }

}
