/*
 * Binds one icon menu cell: the name in the configured font colour, a cell width of a quarter of
 * the screen less padding, and the icon at half its configured size when that half is non-zero.
 * Each image load, whether it succeeds or fails, posts a nudges-ready event after 800 ms, and a
 * success also sends an exposure report. setProps must be called before binding to get the
 * configured colour; otherwise the name falls back to black.
 */
package com.selvizo.pagebuilder.ui.binder.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.uientity.ViewTag;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.nudges.util.IWNudgesTagUtil;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.BuryingPointUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MenuRecyclerAdapter extends BaseQuickAdapter<PagerContent.PropsDTO.PicturesDTO, BaseViewHolder> {
    /**
     * Can be null at bind time; the null dereference happens inside the try block in convert, so
     * the text simply falls back to black.
     */
    private PagerContent.PropsDTO props;
    public String pageCode;
    /**
     * Module id sent with each exposure report.
     */
    private String modId;

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public MenuRecyclerAdapter(List<PagerContent.PropsDTO.PicturesDTO> data) {
        super(R.layout.pb_item_icon_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PagerContent.PropsDTO.PicturesDTO item) {
        // Black is used when props is missing or the colour cannot be parsed, because the
        // exception is swallowed.
        int fontColor = Color.BLACK;
        try {
            fontColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getIconFontColor()), props.getIconFontColorOpacity() / 100.0F);
        } catch (Exception ignored) {
        }
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
        // The cast assumes the item sits in a GridLayoutManager. The width is (screen width − 2 ×
        // 12dp) / 4, so on a 1080px screen at density 3: (1080 − 72) / 4 = 252px.
        layoutParams.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(12) * 2) / 4;
        helper.setTextColor(R.id.tv_menu_name, fontColor);
        helper.setText(R.id.tv_menu_name, item.getIconName());
        ImageView iconIv = helper.findView(R.id.iv_menu_icon);
        // Width and height are halved with integer division, so 88 gives 44dp, and values of 0 or
        // 1 skip resizing. When resizing is skipped, the icon keeps whatever size its layout
        // params already hold.
        if (item.getWidth() / 2 != 0 && item.getHeight() / 2 != 0) {
            ViewGroup.LayoutParams iconIvLayoutParams = iconIv.getLayoutParams();
            iconIvLayoutParams.width = ConvertUtils.dp2px(item.getWidth() / 2);
            iconIvLayoutParams.height = ConvertUtils.dp2px(item.getHeight() / 2);
            iconIv.setLayoutParams(iconIvLayoutParams);
        }
        Glide.with(iconIv).load(item.getSrc())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        //图片加载失败时也需要延迟一段时间，通知nudges
                        new Handler().postDelayed(new Runnable(){
                            public void run() {
                                EventBus.getDefault().post(new EventMessage("EVENT_HOME_CAN_SHOW_NUDGES"));
                            }
                        }, 800);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // An exposure report is sent on each successful load, and every bind
                        // starts a new load.
                        BuryingPointUtils.getInstance().exposureEvent(pageCode, modId, item.getId());

                        //延迟一段时间再通知nudges可以展示
                        new Handler().postDelayed(new Runnable(){
                            public void run() {
                                EventBus.getDefault().post(new EventMessage("EVENT_HOME_CAN_SHOW_NUDGES"));
                            }
                        }, 800);

                        return false;
                    }
                }).into(iconIv);

        //nudges内部自己会做检测存在与否，这里如果不存在直接忽略即可
        if (ClassUtil.checkClassExist("com.selvizo.clp.tracedata.IWEventTrace")) {
            ViewTag viewTag = new ViewTag("NUDGES_TAG", item.getSrc() + item.getId());
            IWNudgesTagUtil.setNudgesTag(helper.itemView, viewTag);
        }
    }

    /**
     * Must be set before binding for exposure reports to carry a module id.
     */
    public void setModId(String modId) {
        this.modId = modId;
    }

    /**
     * Supplies the font colour and opacity used by convert.
     */
    public void setProps(PagerContent.PropsDTO props) {
        this.props = props;
    }
}
