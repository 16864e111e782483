/*
 * ImageEngine for PictureSelector that loads images through Glide, kept as one shared instance
 * created lazily by a holder class. Each load or pause/resume call first checks the context, and
 * silently does nothing for a null context or a finishing or destroyed Activity. The album and
 * grid methods fix target sizes and crops; the plain loads keep the source size or the caller's
 * limits.
 */
package com.selvizo.basemodule.engine;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * PictureSelector image engine backed by Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Private so createGlideEngine is the only way to obtain the engine.
     */
    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        // The holder class is initialised on first use, and class initialisation guarantees a
        // single instance across threads.
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!isValid(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!isValid(context)) {
            return;
        }
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!isValid(context)) {
            return;
        }
        // Requests 180x180, and sizeMultiplier 0.5 halves that to 90x90. The bitmap is then
        // center-cropped with 8-pixel rounded corners.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!isValid(context)) {
            return;
        }
        // Grid cells are decoded at 200x200 and center-cropped to fill the square.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!isValid(context)) {
            return;
        }
        // Pauses requests tied to this context's Glide request manager; resumeRequests undoes it.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!isValid(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    /**
     * Glide must not be asked to load for a destroyed or finishing Activity.
     */
    private static boolean isValid(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Non-Activity contexts, such as the application, skip these checks and always pass.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    private static final class InstanceHolder {
        static final GlideEngine INSTANCE = new GlideEngine();
    }
}
