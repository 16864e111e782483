/*
 * Shows a borderless, centred loading dialog whose look comes from LoadingDialogUtil's config. The
 * constructor builds the content view and starts a rotation animation for static images, and
 * onCreate attaches that view. onStop clears the animation and show starts it again, so each
 * showing animates. If the layout resource cannot be found or inflated, a bare ProgressBar is used
 * instead, with no image or text handling.
 */
package com.selvizo.basemodule.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvizo.basemodule.uientity.LoadingDialogConfig;
import com.selvizo.basemodule.utils.LoadingDialogUtil;

/**
 * Full-screen loading indicator built from LoadingDialogUtil's config: the config layout's first
 * ImageView shows the GIF (isGif) or the image with the rotation animation, and its first TextView
 * is shown only when isShowLoadingText. A layout that cannot be inflated falls back to a plain
 * progress spinner.
 */
public class LoadingDialog extends Dialog {

    private View contentView;
    private ImageView imageView;
    private Animation animation;

    public LoadingDialog(Context context) {
        super(context);
        // Must be requested before any content is set; onCreate sets the content later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = buildContentView(context, LoadingDialogUtil.getLoadingDialogConfig());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // A fully transparent background, so only the inflated layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            window.setGravity(Gravity.CENTER);
        }
        setContentView(contentView);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (imageView != null) {
            // Stops the animation while the dialog is hidden; show restarts it.
            imageView.clearAnimation();
        }
    }

    private View buildContentView(Context context, LoadingDialogConfig config) {
        View view = null;
        try {
            // A missing or zero layout ID throws Resources.NotFoundException; both exceptions lead
            // to the fallback below.
            view = getLayoutInflater().inflate(config.getLayoutRes(), null);
        } catch (Resources.NotFoundException | InflateException e) {
            view = null;
        }
        if (view == null) {
            FrameLayout frameLayout = new FrameLayout(context);
            ProgressBar progressBar = new ProgressBar(context);
            frameLayout.addView(progressBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return frameLayout;
        }
        // Depth-first search, so the first ImageView in layout order is used; on the fallback path
        // imageView stays null.
        imageView = findFirst(view, ImageView.class);
        if (imageView != null && config.getImageRes() != 0) {
            if (config.isGif()) {
                try {
                    Glide.with(context).asGif().load(config.getImageRes()).into(imageView);
                } catch (RuntimeException e) {
                    imageView.setImageResource(config.getImageRes());
                }
            } else {
                imageView.setImageResource(config.getImageRes());
                startAnimation(context, config.getAnimRes());
            }
        }
        // Button and EditText are subclasses of TextView, so one of them can be matched if it
        // comes first in the layout.
        TextView textView = findFirst(view, TextView.class);
        if (textView != null) {
            textView.setVisibility(config.isShowLoadingText() ? View.VISIBLE : View.GONE);
        }
        return view;
    }

    private void startAnimation(Context context, int animRes) {
        if (animRes == 0) {
            return;
        }
        try {
            animation = AnimationUtils.loadAnimation(context, animRes);
            imageView.startAnimation(animation);
        } catch (Resources.NotFoundException e) {
            // no animation
        }
    }

    @Override
    public void show() {
        // The animation is started again here because onStop cleared it when the dialog was last
        // hidden.
        super.show();
        if (imageView != null && animation != null) {
            imageView.startAnimation(animation);
        }
    }

    private static <V extends View> V findFirst(View view, Class<V> type) {
        // The root view itself is checked before its children.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
