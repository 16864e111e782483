/*
 * Builds the inner content of a tooltip from a NudgesConfig: the constructor inflates one fixed
 * layout and caches its child views, and initViewByNudgesConfig then fills the title, body, button
 * row, an optional image in one of four slots, an optional video player and an optional dismiss
 * button. The button listener is handed to the title, button row and dismiss button during
 * initViewByNudgesConfig, so it must be set before that call. The image and the video cover load
 * asynchronously through Glide, and each finished load, success or failure, calls OnImageLoad so
 * the host learns when the content has reached its final size.
 */
package com.selvizo.nudges.widget.tooltip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.nudges.R;
import com.selvizo.nudges.player.JZMediaExo;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigBody;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigButtons;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigDismissButton;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigImage;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigOwnProp;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigTitle;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigVideo;
import com.selvizo.nudges.widget.common.NudgesBodyView;
import com.selvizo.nudges.widget.common.NudgesDismissButton;
import com.selvizo.nudges.widget.common.NudgesShapeButtonLayout;
import com.selvizo.nudges.widget.common.NudgesTitleView;
import com.selvizo.nudges.widget.listener.OnButtonClickListener;

/**
 * A RelativeLayout whose children come from item_view_tooltips; every view field below is looked
 * up once in initView and reused for each configuration.
 */
public class ToolTipsContentView extends RelativeLayout {
    /**
     * Kept from the last initViewByNudgesConfig call; that call may also attach a default own-prop
     * object to it when a video is present.
     */
    private NudgesConfig nudgesConfig;
    private View mView;
    private NudgesShapeButtonLayout buttonLayout;
    private NudgesTitleView title;
    private NudgesBodyView content;
    private ImageView bottomImageView;
    private ImageView topImageView;
    private ImageView leftImageView;
    private ImageView rightImageView;
    /**
     * Points at whichever of the four image slots initImage chose; the Glide callback reads it
     * later, so it must stay set until the bitmap arrives.
     */
    private ImageView imageView;
    private NudgesDismissButton flDismissButton;
    private OnButtonClickListener onButtonClickListener;
    /**
     * Becomes true only when a non-empty title exists and the image is not placed on top.
     */
    private boolean isTitleDismissCanShow = false;
    private JzvdStd videoPlayer;
    public OnButtonClickListener getOnButtonClickListener() {
        return onButtonClickListener;
    }
    /**
     * Read only inside initViewByNudgesConfig, where it is passed on to the child views, so a
     * listener set after that call does not reach them.
     */
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public OnImageLoad getOnImageLoad() {
        return onImageLoad;
    }

    /**
     * The Glide callbacks read this field when a load finishes, not when it starts, so it may be
     * set after initViewByNudgesConfig as long as it is set before the loads complete.
     */
    public void setOnImageLoad(OnImageLoad onImageLoad) {
        this.onImageLoad = onImageLoad;
    }

    private OnImageLoad onImageLoad;

    public ToolTipsContentView(Context context) {
        this(context, null);
    }

    public ToolTipsContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolTipsContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this as root attaches the layout directly, so mView is this view and the
     * lookups search its new children.
     */
    private void initView(Context context) {
        mView = inflate(context, R.layout.item_view_tooltips, this);
        buttonLayout = mView.findViewById(R.id.buttonLayout);
        title = mView.findViewById(R.id.tv_title);
        content = mView.findViewById(R.id.tv_content);
        bottomImageView = mView.findViewById(R.id.iv_bottom_image);
        topImageView = mView.findViewById(R.id.iv_top_image);
        leftImageView = mView.findViewById(R.id.iv_left_image);
        rightImageView = mView.findViewById(R.id.iv_right_image);
        flDismissButton = mView.findViewById(R.id.btn_dismiss);
        videoPlayer = mView.findViewById(R.id.video_player);
    }


    /**
     * Fills every part of the tooltip in a fixed order: title, body, image, buttons, video,
     * dismiss button. toolTipsWidth bounds the video width and sets the left and right image
     * widths.
     */
    public void initViewByNudgesConfig(NudgesConfig nudgesConfig,float toolTipsWidth) {
        this.nudgesConfig = nudgesConfig;
        NudgesConfigTitle nudgesConfigTitle = nudgesConfig.getNudgesConfigTitle();
        NudgesConfigImage nudgesConfigImage = nudgesConfig.getNudgesConfigImage();
        NudgesConfigBody nudgesConfigBody = nudgesConfig.getNudgesConfigBody();
        NudgesConfigDismissButton nudgesConfigDismissButton = nudgesConfig.getNudgesConfigDismissButton();
        boolean hasTitle = nudgesConfigTitle != null && !StringUtils.isEmpty(nudgesConfigTitle.getContent());
        boolean hasTopImage = nudgesConfigImage != null && !StringUtils.isEmpty(nudgesConfigImage.getImageUrl()) && "top".equals(nudgesConfigImage.getPosition());
        // The dismiss button shows only when the dismiss string contains "A" and a dismiss config
        // with an icon style exists; in any other case it is hidden at the end of this method.
        boolean canShowDismiss = !StringUtils.isEmpty(nudgesConfig.getDismiss()) && nudgesConfig.getDismiss().contains("A") && nudgesConfigDismissButton != null && nudgesConfigDismissButton.getIconStyle() != null;
        if (hasTitle && !hasTopImage)
        {
            //title没有顶部图片的时候，直接显示title行的关闭按钮
            isTitleDismissCanShow = true;
        }else{
            //当没有title,或者title存在顶部图片的时候，单独布局关闭按钮
            isTitleDismissCanShow = false;
        }

        title.applyNudgesConfigTitle(nudgesConfig,onButtonClickListener);


        content.applyNudgesConfigBody(nudgesConfigBody);

        // With no image config, all four slots are hidden, and initImage is skipped.
        if (nudgesConfigImage != null) {
            initImage(toolTipsWidth, nudgesConfigImage);
        }else{
            bottomImageView.setVisibility(GONE);
            topImageView.setVisibility(GONE);
            leftImageView.setVisibility(GONE);
            rightImageView.setVisibility(GONE);
        }
        //添加button线性布局
        NudgesConfigButtons nudgesConfigButtons = nudgesConfig.getNudgesConfigButtons();
        buttonLayout.setOnButtonClickListener(onButtonClickListener);
        buttonLayout.applyNudgesButtons(nudgesConfig,nudgesConfigButtons);
        //初始化video
        NudgesConfigVideo nudgesConfigVideo = nudgesConfig.getNudgesConfigVideo();
        if (nudgesConfigVideo != null && !StringUtils.isEmpty(nudgesConfigVideo.getVideoUrl()))
        {
            // A video without own properties gets a new one with style "2", written into the
            // shared config object, so later readers of nudgesConfig see it too.
            if (nudgesConfig.getNudgesConfigOwnProp() == null)
            {
                //无属性，给他设置一个默认的
                nudgesConfig.nudgesConfigOwnProp = new NudgesConfigOwnProp();
                //默认2
                nudgesConfig.nudgesConfigOwnProp.setStyle("2");
            }
            initVideo(toolTipsWidth, nudgesConfigVideo);
        }else{
            videoPlayer.setVisibility(GONE);
        }
        if (canShowDismiss)
        {
            flDismissButton.applyNudgesConfigDismissButton(nudgesConfig,onButtonClickListener);
        }else{
            flDismissButton.setVisibility(GONE);
        }

    }

    /**
     * Builds an oval drawable filled with the given color; the corner radius is converted from dp
     * to pixels first.
     */
    public GradientDrawable getOvalShapeDrawable(int color, float cornerRadius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(SizeUtils.dp2px(cornerRadius));
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(color);
        return shape;
    }
    /**
     * Loads the URL asynchronously and sets it as this view's background once ready; on failure
     * the background stays as it was.
     */
    public void setBackGroundImage(String backgroundUrl){
        Glide.with(this).asDrawable().load(backgroundUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                setBackground(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }
        });

    }
    /**
     * Shows the player, hides its fullscreen button, sets the ExoPlayer-backed media source, then
     * sizes the player from the cover image once it loads.
     */
    private void initVideo(float toolTipsWidth,NudgesConfigVideo nudgesConfigVideo)
    {
        float width = 0;
        // An empty or unparsable width leaves width at 0, which means "use toolTipsWidth" in the
        // cover callback; a parsed width larger than toolTipsWidth is cut down to it.
        if (!StringUtils.isEmpty(nudgesConfigVideo.getWidth()))
        {
            try {
                width = Float.parseFloat(nudgesConfigVideo.getWidth());
                if (width > toolTipsWidth)
                {
                    width = toolTipsWidth;
                }
            }catch (Exception e){

            }
        }

        videoPlayer.setVisibility(VISIBLE);
        videoPlayer.fullscreenButton.setVisibility(GONE);
        videoPlayer.setUp(nudgesConfigVideo.getVideoUrl(),"",0, JZMediaExo.class);
        // This early width is set before the cover arrives so the player is not full width in the
        // meantime.
        if (width > 0)
        {
            //搞大小,如果不传，使用toolTipsWidth
            ViewGroup.LayoutParams videoLayoutParams = videoPlayer.getLayoutParams();
            videoLayoutParams.width = SizeUtils.dp2px(width);
            videoPlayer.setLayoutParams(videoLayoutParams);
        }
        // Padding applies only when paddingSpace is exactly "true"; each side that fails to parse,
        // including a missing value, stays at 0.
        if (!StringUtils.isEmpty(nudgesConfigVideo.getPaddingSpace()) && "true".equals(nudgesConfigVideo.getPaddingSpace()))
        {
            float paddingLeft = 0;
            float paddingTop = 0;
            float paddingRight = 0;
            float paddingBottom = 0;
            try {
                paddingLeft = Float.parseFloat(nudgesConfigVideo.getPaddingLeft());
            }catch (Exception e)
            {

            }
            try {
                paddingTop = Float.parseFloat(nudgesConfigVideo.getPaddingTop());
            }catch (Exception e)
            {

            }

            try {
                paddingRight = Float.parseFloat(nudgesConfigVideo.getPaddingRight());
            }catch (Exception e)
            {

            }
            try {
                paddingBottom = Float.parseFloat(nudgesConfigVideo.getPaddingBottom());
            }catch (Exception e)
            {

            }
            videoPlayer.setPadding(SizeUtils.dp2px(paddingLeft),SizeUtils.dp2px(paddingTop),SizeUtils.dp2px(paddingRight),SizeUtils.dp2px(paddingBottom));
        }
        // dp2px(0) is 0, so with no configured width the callback takes the toolTipsWidth branch.
        final float finalVideoWidth = SizeUtils.dp2px(width);//保存最终宽度
        Glide.with(this).asBitmap().load(nudgesConfigVideo.getCoverImageUrl()).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                ViewGroup.LayoutParams videoLayoutParams = videoPlayer.getLayoutParams();
                //按封面比例设置高度
                if (finalVideoWidth > 0) {
                    videoLayoutParams.width = (int) finalVideoWidth;
                    // Height keeps the cover's aspect ratio; for example a 400 px width with a
                    // 1280 by 720 cover gives 400 times 0.5625, which is 225 px.
                    videoLayoutParams.height = (int) (finalVideoWidth *(resource.getHeight()*1.0f / resource.getWidth()));
                }else{
                    // With no configured width only the height is changed, using toolTipsWidth as
                    // the width; a 300 wide tooltip and a 1280 by 720 cover give a height of 168.
                    videoLayoutParams.height = (int) (toolTipsWidth *(resource.getHeight()*1.0f / resource.getWidth()));
                }
                videoPlayer.setLayoutParams(videoLayoutParams);
                videoPlayer.posterImageView.setImageBitmap(resource);
                if(onImageLoad != null){
                    onImageLoad.OnImageLoadResult();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // Failure still signals the listener, so a host waiting for the load is notified
                // either way.
                if(onImageLoad != null){
                    onImageLoad.OnImageLoadResult();
                }
            }
        });
    }
    /**
     * 初始化控件 Image
     *
     * @param toolTipsWidth      总长度
     * @param nudgesConfigImage 配置文件
     */
    private void initImage(float toolTipsWidth, NudgesConfigImage nudgesConfigImage) {

        // Widths of 0 or above 375 are treated as unset, and so is a width that does not parse,
        // leaving the slot's layout width unchanged.
        float width = 0;
        if (nudgesConfigImage != null && !StringUtils.isEmpty(nudgesConfigImage.getWidth())) {
            try {
                width = Float.parseFloat(nudgesConfigImage.getWidth());
                if (width == 0 || width > 375) {
                    width = 0;
                }
            } catch (Exception e) {
            }
        }
        // A config without an image URL hides all four slots and loads nothing.
        if (StringUtils.isEmpty(nudgesConfigImage.getImageUrl())) {
            bottomImageView.setVisibility(GONE);
            topImageView.setVisibility(GONE);
            leftImageView.setVisibility(GONE);
            rightImageView.setVisibility(GONE);
            return;
        }

        // Top and bottom slots take the configured width in dp when one is valid.
        if ("top".equals(nudgesConfigImage.getPosition())) {
            bottomImageView.setVisibility(GONE);
            topImageView.setVisibility(VISIBLE);
            leftImageView.setVisibility(GONE);
            rightImageView.setVisibility(GONE);
            imageView = topImageView;
            if (width > 0) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = SizeUtils.dp2px(width);
                topImageView.setLayoutParams(layoutParams);
            }
        } else if ("bottom".equals(nudgesConfigImage.getPosition())) {
            bottomImageView.setVisibility(VISIBLE);
            topImageView.setVisibility(GONE);
            leftImageView.setVisibility(GONE);
            rightImageView.setVisibility(GONE);
            imageView = bottomImageView;
            if (width > 0) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = SizeUtils.dp2px(width);
                bottomImageView.setLayoutParams(layoutParams);
            }
        } else if ("left".equals(nudgesConfigImage.getPosition())) {
            bottomImageView.setVisibility(GONE);
            topImageView.setVisibility(GONE);
            leftImageView.setVisibility(VISIBLE);
            rightImageView.setVisibility(GONE);
            ViewGroup.LayoutParams layoutParams = leftImageView.getLayoutParams();
            // Side images always take a quarter of toolTipsWidth, ignoring any configured width; a
            // 300 wide tooltip gives 75.
            float leftImageWidth = toolTipsWidth / 4;
            layoutParams.width = (int) leftImageWidth;
            leftImageView.setLayoutParams(layoutParams);
            imageView = leftImageView;
        } else if ("right".equals(nudgesConfigImage.getPosition())) {
            bottomImageView.setVisibility(GONE);
            topImageView.setVisibility(GONE);
            leftImageView.setVisibility(GONE);
            rightImageView.setVisibility(VISIBLE);
            ViewGroup.LayoutParams layoutParams = rightImageView.getLayoutParams();
            float rightImageWidth = toolTipsWidth / 4;
            layoutParams.width = (int) rightImageWidth;
            rightImageView.setLayoutParams(layoutParams);
            imageView = rightImageView;
        }
        // An unknown position matches no branch, so no slot is made visible; this fallback only
        // gives the loader a target when imageView was never assigned.
        if (imageView == null) {
            imageView = bottomImageView;
        }
        // Each side is parsed with 5 dp passed as the fallback value, then converted to pixels
        // before being applied.
        if ("true".equals(nudgesConfigImage.getPaddingSpace()))
        {
            float paddingLeft = 0;
            float paddingTop = 0;
            float paddingRight = 0;
            float paddingBottom = 0;
            float defaultPadding = 5;
            paddingLeft = SizeUtils.dp2px(ParseNumberUtils.parseFloat(nudgesConfigImage.getPaddingLeft(),defaultPadding));
            paddingTop = SizeUtils.dp2px(ParseNumberUtils.parseFloat(nudgesConfigImage.getPaddingTop(),defaultPadding));
            paddingRight = SizeUtils.dp2px(ParseNumberUtils.parseFloat(nudgesConfigImage.getPaddingRight(),defaultPadding));
            paddingBottom = SizeUtils.dp2px(ParseNumberUtils.parseFloat(nudgesConfigImage.getPaddingBottom(),defaultPadding));

            imageView.setPadding((int) paddingLeft, (int) paddingTop,(int) paddingRight,(int) paddingBottom);
        }
        // The bitmap is set on the chosen slot, and the listener is called on both success and
        // failure so it always learns the load ended.
        Glide.with(imageView).asBitmap().load(nudgesConfigImage.getImageUrl()).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(resource);
                if(onImageLoad != null){
                    onImageLoad.OnImageLoadResult();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if(onImageLoad != null){
                    onImageLoad.OnImageLoadResult();
                }
            }
        });
    }



    /**
     * Callback fired once per finished Glide load in this view; with both an image and a video
     * cover configured it fires twice.
     */
    public interface OnImageLoad{
        void OnImageLoadResult();
    }
}
