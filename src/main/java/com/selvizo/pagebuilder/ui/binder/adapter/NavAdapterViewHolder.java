/*
 * Binds one icon-and-label entry of a menu holder. onBind colours and fills the label from the
 * shared props, sizes the icon from the item's configured width and height, and loads the icon
 * with Glide. A successful load records an exposure through BuryingPointUtils and a
 * TopMenuExposure trace. Both success and failure post an EVENT_HOME_CAN_SHOW_NUDGES message on
 * EventBus 800 ms later. pageCode, modId and props are read during bind or when the load finishes,
 * so the setters take effect for later binds.
 */
package com.selvizo.pagebuilder.ui.binder.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.uientity.ViewTag;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.nudges.util.IWNudgesTagUtil;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.BuryingPointUtils;
import com.selvizo.pagebuilder.ui.utils.PBListenerManager;
import com.zaaach.transformerslayout.holder.Holder;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

public class NavAdapterViewHolder extends Holder<PagerContent.PropsDTO.PicturesDTO> {
    private TextView text;
    private ImageView icon;
    /**
     * The page id goes into both exposure calls. It is read when the load completes, not when
     * onBind starts.
     */
    public String pageCode;

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

     private PagerContent.PropsDTO props;
     private String modId;
     private String moduleName;
    /**
     * props supplies the label colour, modId goes to the exposure event, and moduleName becomes
     * the trace's element name.
     */
    public NavAdapterViewHolder(View view , PagerContent.PropsDTO props,String modId,String moduleName) {
        super(view);
        this.props = props;
        this.modId = modId;
        this.moduleName = moduleName;
    }

    /**
     * Runs once per holder; onBind depends on text and icon having been found here.
     */
    @Override
    protected void initView(View itemView) {
        text = itemView.findViewById(R.id.tv_menu_name);
        icon = itemView.findViewById(R.id.iv_menu_icon);
    }


    @Override
    public void onBind(Context context, List<PagerContent.PropsDTO.PicturesDTO> datas,PagerContent.PropsDTO.PicturesDTO item, int position) {
        // A null item returns early and leaves the views as the previous bind set them.
        if (item == null) {
            return;
        }

        // Falls back to opaque black if any step of reading or parsing the configured colour
        // throws.
        int color = Color.BLACK;
        try {
            // Opacity is configured as a percentage and divided by 100, so a value of 80 gives
            // alpha 0.8.
            color = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getIconFontColor()),props.getIconFontColorOpacity() / 100F);
        } catch (Exception ignore) {

        }
        text.setTextColor(color);
        text.setTypeface(PBListenerManager.getInstance().getTypeface());
        text.setText(item.getIconName());

        // Both halves must be non-zero for the configured size to apply; otherwise the icon keeps
        // its layout size. Example: width 96 and height 80 give a 48dp by 40dp icon.
        if (item.getWidth() / 2 != 0 && item.getHeight() / 2 != 0) {

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
            layoutParams.width = AutoSizeUtils.dp2px(icon.getContext(), item.getWidth() / 2 );//配置尺寸按一半换算为dp
            layoutParams.height = AutoSizeUtils.dp2px(icon.getContext(), item.getHeight() / 2);
            icon.setLayoutParams(layoutParams);

        }

        // DiskCacheStrategy.ALL caches both the fetched and the decoded image, so rebinding the
        // same icon does not fetch it again.
        Glide.with(icon)
                .load(item.getSrc())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The Handler uses the calling thread's looper. The message is posted
                        // after 800 ms whether or not the icon loaded.
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                EventBus.getDefault().post(new EventMessage("EVENT_HOME_CAN_SHOW_NUDGES"));
                            }
                        }, 800);
                        return false;
                    }


                    @Override public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Exposure is counted only on success, once for each load that reaches
                        // this listener, including rebinds served from cache.
                        BuryingPointUtils.getInstance().exposureEvent(pageCode,modId,item.getId());
                        EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                                .addProperty("bannerId", item.getId())//图标id
                                .addProperty("$element_position", position )//所在模块位置,第0个位置
                                .addProperty("$element_name", moduleName)//模块名称
                                .addProperty("menuName", item.getIconName())//按钮名称
                                .addProperty("jumpLink", item.getLink())//点击跳转的链接
                                .addProperty("pageCode", pageCode)// 页面id
                                .setEventName("TopMenuExposure");
                        IWEventTrace.getInstance().trace(eventTraceData);
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                EventBus.getDefault().post(new EventMessage("EVENT_HOME_CAN_SHOW_NUDGES"));
                            }
                        }, 800);
                         return false;
                      }
                   }).into(icon);
         // Unlike the banner, this tag goes on the whole item view, keyed by the item's src
         // followed by its id.
         if (ClassUtil.checkClassExist("com.selvizo.clp.tracedata.IWEventTrace")) {
              IWNudgesTagUtil.setNudgesTag(itemView, new ViewTag("NUDGES_TAG", item.getSrc() + item.getId()));
         }
    }

    public void setModId(String modId) {
        this.modId = modId;
    }

    public void setProps(PagerContent.PropsDTO props) {
        this.props = props;
    }

}
