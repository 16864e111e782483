/*
 * Horizontal pager transform that fades pages in place: a page one or more widths away is hidden,
 * the centred page is fully opaque, and a page in between fades with its distance.
 */
package com.selvizo.pagebuilder.ui.pagetransformer;

import android.view.View;

import com.youth.banner.transformer.BasePageTransformer;

/**
 * Transformation of fade of changing pages
 */

public class FadePageTransformer extends BasePageTransformer {
    @Override
    public void transformPage(View page, float position) {

        //[-Infinity,-1)
        //移出屏幕
        if (position<=-1){
            page.setTranslationX(page.getWidth()*position);
            page.setAlpha(0);
        }else if (position>=1){
            //移入屏幕之后
            page.setTranslationX(page.getWidth()*position);
            page.setAlpha(0);
        }else if (position==0){
            page.setTranslationX(page.getWidth()*position);
            page.setAlpha(1);
        }else {
            //页面的滑动速度
            page.setTranslationX(page.getWidth()*-position);
            // The translation cancels the pager's own offset, so the page stays put while it
            // fades; position 0.3 on a 1000-px-wide page gives translationX -300 and alpha 0.7.
            page.setAlpha(1-Math.abs(position));
        }


    }
}
