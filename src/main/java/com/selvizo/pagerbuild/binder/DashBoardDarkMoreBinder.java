/*
 * Binds one DashBoardDarkMore entry into a list cell. It sets horizontal margins by the item's
 * position parity and paints the cell background from either a configured colour or an image
 * loaded through Glide. It then fills the label and icon and sends taps to
 * PbDataUtil.jumpPageByIcon. The Glide target for the background is kept in the root view's tag
 * under R.id.llRoot, so a recycled cell cancels its earlier background load before a new one
 * starts. The label colour comes from the constructor.
 */
package com.selvizo.pagerbuild.binder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.selvizo.pagerbuild.uibean.DashBoardDarkMore;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 更多板块
 */
public class DashBoardDarkMoreBinder extends QuickItemBinder<DashBoardDarkMore> {

    private int blackGoldStaticColor;
    private int blackGoldDataColor;
    private int blackGoldButtonTextColor;


    public DashBoardDarkMoreBinder(int blackGoldStaticColor, int blackGoldDataColor, int blackGoldButtonTextColor) {
        this.blackGoldStaticColor = blackGoldStaticColor;
        this.blackGoldDataColor = blackGoldDataColor;
        this.blackGoldButtonTextColor = blackGoldButtonTextColor;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, DashBoardDarkMore bean) {
        // This is the index in the adapter's whole data list, found by equals. For example, index
        // 0 gets start margin 0 and end margin 5dp, and index 3 gets start 5dp and end 0, leaving
        // a 10dp gap between neighbouring cells. An item that isn't found gives -1, whose
        // remainder is -1, so it takes the odd branch.
        int position = getData().indexOf(bean);
        LinearLayout llRoot = (LinearLayout) baseViewHolder.findView(R.id.llRoot);
        TextView tvLabel = (TextView) baseViewHolder.findView(R.id.tvLabel);
        ImageView im = (ImageView) baseViewHolder.findView(R.id.ivImage);
        // The cast requires the root to be a direct child of a RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llRoot.getLayoutParams();
        if (position % 2 == 0) {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(AutoSizeUtils.dp2px(llRoot.getContext(), 5));
        } else {
            layoutParams.setMarginStart(AutoSizeUtils.dp2px(llRoot.getContext(), 5));
            layoutParams.setMarginEnd(0);
        }
        llRoot.setLayoutParams(layoutParams);
        // A recycled cell may still hold a pending background load for an earlier item. Clearing
        // it stops that image from landing on this item's background.
        Object previousBgTarget = llRoot.getTag(R.id.llRoot);
        if (previousBgTarget instanceof CustomTarget) {
            Glide.with(getContext()).clear((CustomTarget<?>) previousBgTarget);
        }
        llRoot.setTag(R.id.llRoot, null);
        // Only the exact string Color selects a flat colour; any other value, including null, goes
        // to the image branch.
        if (TextUtils.equals(bean.getBgType(), "Color")) {
            if (!TextUtils.isEmpty(bean.getBgColor())) {
                // colorOpacity is a percentage scaled to a 0..1 alpha, so 40 becomes 0.4f, and the
                // shape gets 8dp corners.
                llRoot.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawableWithCovertRadius(
                        ColorUtils.setAlphaComponent(IWColorUtil.parseColor(bean.getBgColor()), bean.getColorOpacity() / 100f),
                        AutoSizeUtils.dp2px(llRoot.getContext(), 8)));
            } else {
                llRoot.setBackgroundResource(R.color.white);
            }
        } else {
            PagerContent.PropsDTO.IconBean bgImg = bean.getBgImg();
            if (bgImg != null && !TextUtils.isEmpty(bgImg.getSrc())) {
                CustomTarget<Drawable> bgTarget = new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        llRoot.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                };
                // The target is stored before loading so the next bind of this cell can find and
                // clear it.
                llRoot.setTag(R.id.llRoot, bgTarget);
                Glide.with(getContext()).load(bgImg.getSrc()).into(bgTarget);
            }
        }
        tvLabel.setText(bean.getBlackGoldDashMore().getIconName());
        Glide.with(im).load(bean.getBlackGoldDashMore().getSrc()).into(im);
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PbDataUtil.jumpPageByIcon(v.getContext(), bean.getBlackGoldDashMore(), bean.getModuleName());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //文字颜色
        tvLabel.setTextColor(blackGoldButtonTextColor);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pb_item_dashboard_dark_mode_more;
    }


}
