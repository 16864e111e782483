/*
 * Binds a strip of picture cards, some showing an image and some a video poster. convert sets each
 * card's margins from its index in the data list and picks the URL to load from the item's source.
 * It shows the play icon and the button only for items that are not images. loadImage fetches the
 * picture with Glide at its original size and sends a VideoElementExposure trace event when a load
 * finishes or fails. For GIFs it also computes the height the picture takes when scaled to the
 * view's width, stores it on the item and reports it to the height-change listener, if one is set
 * when that posted step runs.
 */
package com.selvizo.pagebuilder.ui.binder.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.uientity.ViewTag;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.nudges.util.IWNudgesTagUtil;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.uibean.ItemVideoData;
import com.selvizo.pagebuilder.ui.utils.PBListenerManager;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MutiVideoBannerAdapter extends BaseQuickAdapter<PagerContent.PropsDTO.PicturesDTO,BaseViewHolder> {

    /**
     * Shared by every card: it supplies the uiType used when the button navigates, and the
     * PagerContent whose id is sent as the element name in every trace.
     */
    private ItemVideoData itemVideoData;
    /**
     * Receives the scaled height in pixels of a GIF card, and that card's index in the data list.
     */
    public interface OnBannerHeightChangeListener {
        void onBannerHeightChange(float height,int index);
    }

    private OnBannerHeightChangeListener onBannerHeightChangeListener;

    public OnBannerHeightChangeListener getOnBannerHeightChangeListener() {
        return onBannerHeightChangeListener;
    }

    public void setOnBannerHeightChangeListener(OnBannerHeightChangeListener onBannerHeightChangeListener) {
        this.onBannerHeightChangeListener = onBannerHeightChangeListener;
    }

    /**
     * The list becomes the adapter's data. itemVideoData must be non-null, because button clicks
     * and every load callback dereference it.
     */
    public MutiVideoBannerAdapter( List<PagerContent.PropsDTO.PicturesDTO> list,ItemVideoData itemVideoData) {
        super( R.layout.pb_muti_viedo_banner_image,list);
        this.itemVideoData = itemVideoData;
    }

    /**
     * Runs on every bind of a recycled card. Margins, visibility and button text are set on both
     * branches, so nothing carries over from the card's previous item.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, PagerContent.PropsDTO.PicturesDTO item) {
        ImageView imageView = helper.findView(R.id.banner_image);
        TextView textView = helper.findView(R.id.tv_learn_more);
        ImageView playImageVIew = helper.findView(R.id.iv_play);
        textView.setTypeface(PBListenerManager.getInstance().getTypeface());
        // The position comes from the data list, not the holder. For an item present twice,
        // indexOf returns its first occurrence.
        int index = getData().indexOf(item);//在banner列表中的位置
        View itemRoot = helper.getView(R.id.root);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemRoot.getLayoutParams();
        // Example with three items: index 0 gets a 16dp left margin, while indexes 1 and 2 get
        // 10dp as the gap to the card before them.
        if (index == 0) {
            layoutParams.leftMargin = AutoSizeUtils.dp2px(imageView.getContext(), 16);
        } else {
            //不是第一个，左侧为10dp
            layoutParams.leftMargin = AutoSizeUtils.dp2px(imageView.getContext(), 10);
        }

        // Only the last card gets a right margin, so the strip ends with the same 16dp inset it
        // starts with. A single item takes 16dp on both sides.
        if (index == getData().size() - 1) {
            layoutParams.rightMargin = AutoSizeUtils.dp2px(imageView.getContext(), 16);
        } else {
            layoutParams.rightMargin = 0;
        }
        // Setting the params again makes the view request a layout with the changed margins.
        helper.getView(R.id.root).setLayoutParams(layoutParams);

        // Any source other than exactly "image", including null, is treated as video: the poster
        // is loaded and the play icon and button are shown.
        if ("image".equals(item.getSource())) {
            loadImage(helper,imageView,item,index,true);
            playImageVIew.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        } else {
            loadImage(helper,imageView,item,index,false);
            playImageVIew.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
        }
        // A null or empty button name clears the text and listener, so a recycled card does not
        // keep the previous item's click action.
        if (!StringUtils.isEmpty(item.getMoreBtnName())) {
            textView.setText(item.getMoreBtnName());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigates using the clicked item and the module's uiType, then reports the
                    // click to the Sensors analytics helper.
                    PbDataUtil.jumpPageByPicture(getContext(), item,itemVideoData.getUiType());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            textView.setText("");
            textView.setOnClickListener(null);
            textView.setClickable(false);
        }
    }

    /**
     * position is the card's index in the data list and is sent 1-based in traces. isImageSource
     * chooses src over videoPosterSrc.
     */
    private void loadImage(BaseViewHolder holder,ImageView imageView,PagerContent.PropsDTO.PicturesDTO data,int position,boolean isImageSource){
        String src ;
        if(isImageSource){
            src = data.getSrc();
        }else{
            src = data.getVideoPosterSrc();
        }
        // With no URL, any pending Glide request on the view is cancelled and the old drawable
        // removed, so a recycled card neither shows nor later receives the previous item's
        // picture.
        if(StringUtils.isEmpty(src)){
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        // Only URLs ending exactly in ".gif" take the animated path; every other URL goes through
        // the plain Drawable request below.
        if(src.endsWith(".gif")){// gif 图片加载
            Glide.with(imageView.getContext())
                    .asGif()
                    .load(src)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)//设置原始大小
                    .format(DecodeFormat.PREFER_ARGB_8888)//设置解码 Bitmap 格式为 ARGB8888
                    .listener(new RequestListener<GifDrawable>() {
                        // A failed load still records the exposure event. Returning false lets
                        // Glide go on with its normal failure handling for the target.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            EventTraceData eventTraceData = new EventTraceData().setEventName("VideoElementExposure").initClpTrace()
                                    .addProperty("$element_position", position+1)//所在模块位置，从1开始
                                    .addProperty("$element_name", itemVideoData.getPagerContent().getId());//模块id
                            IWEventTrace.getInstance().trace(eventTraceData);
                            return false;
                        }

                        // Returning false lets Glide also deliver the drawable to the target after
                        // the explicit visibility and drawable updates here.
                        @Override
                        public boolean onResourceReady(@NonNull GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            EventTraceData eventTraceData = new EventTraceData().setEventName("VideoElementExposure").initClpTrace()
                                    .addProperty("$element_position", position+1)//所在模块位置，从1开始
                                    .addProperty("$element_name", itemVideoData.getPagerContent().getId());//模块id
                            IWEventTrace.getInstance().trace(eventTraceData);
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageDrawable(resource);
                            // Deferred to the view's message queue so that getWidth is read after
                            // pending layout work. A width of 0 would make ratio infinite and
                            // scaleHeight 0.
                            imageView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // A height is computed only when Glide flags this as the
                                    // target's first resource.
                                    if(isFirstResource){
                                        int imageWidth = resource.getIntrinsicWidth();
                                        int imageHeight = resource.getIntrinsicHeight();
                                        // Example: a 600x300 GIF in a 300px-wide view gives ratio
                                        // 2.0 and scaleHeight 150, the height at which the GIF
                                        // fills the view's width with its aspect kept.
                                        float ratio = imageWidth*1.0f/imageView.getWidth();
                                        float scaleHeight = imageHeight/ratio;

                                        // The height is kept on the item itself, then sent along
                                        // with the card's index to the listener.
                                        data.setScaleHeight(scaleHeight);
                                        LogUtils.d("GCP SCALE HEIGHT= "+"第一次设置 "+"imageWidth="+imageWidth);
                                        LogUtils.d("GCP SCALE HEIGHT= "+"第一次设置 "+"imageHeight="+imageHeight);
                                        LogUtils.d("GCP SCALE HEIGHT= "+"第一次设置 "+"imageView Width="+imageView.getWidth());
                                        LogUtils.d("GCP SCALE HEIGHT= "+"第一次设置 "+"imageView Height="+imageView.getHeight());
                                        if(onBannerHeightChangeListener!=null){
                                            onBannerHeightChangeListener.onBannerHeightChange(scaleHeight,position);
                                        }
                                    }
                                }
                            });
                            return false;
                        }
                    }).into(imageView);
        }else{// 普通图片的加载
            // Static images get exposure tracing but no height measurement, so the listener is
            // never called for them.
            Glide.with(imageView.getContext())
                    .load(src)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)//设置原始大小
                    .format(DecodeFormat.PREFER_ARGB_8888)//设置解码 Bitmap 格式为 ARGB8888
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            EventTraceData eventTraceData = new EventTraceData().setEventName("VideoElementExposure").initClpTrace()
                                    .addProperty("$element_position", position+1)//所在模块位置，从1开始
                                    .addProperty("$element_name", itemVideoData.getPagerContent().getId());//模块id
                            IWEventTrace.getInstance().trace(eventTraceData);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(@NonNull Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            EventTraceData eventTraceData = new EventTraceData().setEventName("VideoElementExposure").initClpTrace()
                                    .addProperty("$element_position", position+1)//所在模块位置，从1开始
                                    .addProperty("$element_name", itemVideoData.getPagerContent().getId());//模块id
                            IWEventTrace.getInstance().trace(eventTraceData);
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageDrawable(resource);
                            return false;
                        }
                    }).into(imageView);
        }

        // The image is tagged for nudges only when the trace class exists at runtime. The key
        // joins src and id, and uses src even for video items.
        if (ClassUtil.checkClassExist("com.selvizo.clp.tracedata.IWEventTrace")) {
            IWNudgesTagUtil.setNudgesTag(imageView, new ViewTag("NUDGES_TAG", data.getSrc() + data.getId()));
        }
    }
}
