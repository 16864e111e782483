/*
 * Carries the settings for a loading dialog: the layout to inflate, whether the indicator is a
 * GIF, the animation and image resources, and whether loading text is shown. Each value starts at
 * a module resource default and can be replaced through the constructor or the setters.
 */
package com.selvizo.basemodule.uientity;

import com.selvizo.basemodule.R;

public class LoadingDialogConfig {

    public LoadingDialogConfig() {
    }

    /**
     * Field initializers run before this body even though they appear below it, so the four
     * arguments override the defaults while isShowLoadingText keeps its default of true.
     */
    public LoadingDialogConfig(int layoutRes, boolean isGif, int animRes, int imageRes) {
        this.layoutRes = layoutRes;
        this.isGif = isGif;
        this.animRes = animRes;
        this.imageRes = imageRes;
    }

    private int layoutRes = R.layout.dialog_loading;
    private boolean isGif = false;
    private int animRes = R.anim.anim_loading;
    private int imageRes = R.drawable.ic_loading;
    private boolean isShowLoadingText = true;

    public boolean isShowLoadingText() {
        return isShowLoadingText;
    }

    public void setShowLoadingText(boolean showLoadingText) {
        isShowLoadingText = showLoadingText;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public boolean isGif() {
        return isGif;
    }

    public void setGif(boolean gif) {
        isGif = gif;
    }

    public int getAnimRes() {
        return animRes;
    }

    public void setAnimRes(int animRes) {
        this.animRes = animRes;
    }

    /**
     * Returns the same field as getImageRes.
     */
    public int isImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }
}
