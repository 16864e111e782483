/*
 * Drives autoplay for a video list from scroll callbacks. onScrollPlayVideo walks the attached
 * rows and starts a fully visible Jzvd player whose vertical center sits within half its own
 * height of the screen center. It records that row's adapter position in the static
 * positionInList. onScrollReleaseAllVideos reads that field to decide when to check the current
 * player, releases every player once it becomes too hidden or leaves the center band, and resets
 * the field to -1. Both rely on getViewVisiblePercent, and the field is static, so one value is
 * shared by every list that uses this class.
 */
package com.selvizo.pagebuilder.ui.utils.video;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

/**
 * 自动播放工具类
 */
public class AutoPlayUtils {

    //记录自动播放的position
    public static int positionInList = -1;

    /**
     * Private constructor: the class only holds static helpers and state.
     */
    private AutoPlayUtils() {
    }

    /**
     * Scroll滑动的时候，滑动事件执行时遍历所有视频当前处于屏幕中的位置， 更改各自的播放状态。
     */
    public static void onScrollPlayVideo(RecyclerView rv_vod, int videoViewId, int startPosition, int endPosition) {
        // A negative bound such as -1 means there is no range to scan, so nothing is started.
        if (startPosition < 0 || endPosition < 0) {
            return;
        }
        // i counts attached children, so child i is taken to be adapter position startPosition + i.
        for (int i = 0; i <= endPosition - startPosition; i++) {
            View itemView = rv_vod.getChildAt(i);
            View videoView = itemView.findViewById(videoViewId);
            // Rows without a Jzvd under videoViewId are skipped. The instanceof test alone already
            // rejects null.
            if (videoView == null || !(videoView instanceof Jzvd)) continue;

            Jzvd jzvd = (Jzvd) videoView;

            Rect rect = new Rect();
            videoView.getGlobalVisibleRect(rect);

            // Precondition: the RecyclerView's context must be an Activity, otherwise this cast
            // throws ClassCastException.
            Display viewDisplay = ((Activity) rv_vod.getContext()).getWindowManager().getDefaultDisplay();
            //开始播放的时候能在适配的位置显示出来
            int screenX = viewDisplay.getWidth() / 2;
            int screenY = viewDisplay.getHeight() / 2;
            // Example: a rect from top 800 to bottom 1400 gives viewY 1100. On a 2000-pixel-high
            // display screenY is 1000, and a 600-pixel view gives the band 700..1300, so the view
            // counts as near the center.
            int viewX = rect.left + (rect.right - rect.left) / 2;
            int viewY = rect.top + (rect.bottom - rect.top) / 2;

            boolean isNearScreenCenter = viewY < screenY + videoView.getHeight() / 2 &&
                    viewY > screenY - videoView.getHeight() / 2;

            // Only players whose full height is visible (fraction exactly 1) are candidates to
            // start.
            if (getViewVisiblePercent(videoView) == 1f) {
                //每次滑动检查是view是否能被完全看到
                if (positionInList != startPosition + i) {
                    //如果列表播放当前可见视频 做如下操作
                    if (isNearScreenCenter && jzvd.state != Jzvd.STATE_PLAYING) {
                        // Releasing first leaves at most one player running after startVideo.
                        Jzvd.releaseAllVideos();
                        jzvd.startVideo();
                        // The release pass uses this recorded position to decide whether to check
                        // the current player.
                        positionInList = startPosition + i;

                        Log.d("LTZ", "play top=" + rect.top + " left=" + rect.left + "right= " + rect.right + "bottom=" + rect.bottom);
                        Log.d("LTZ", "play screenX=" + screenX + " screenY=" + screenY);
                        Log.d("LTZ", "play viewX=" + viewX + " viewY=" + viewY);
                        Log.d("LTZ", "play view Height= " + videoView.getHeight());
                        Log.d("LTZ", "play  ||||||||||||||||||||||||||||||||||||||");


                    }
                }
            }

        }
    }

    /**
     * 滑出屏幕外或者待播放视频从屏幕消失，滑动事件执行时 自动释放播放器。
     */

    public static void onScrollReleaseAllVideos(float minVisiblePercent, int startPosition, int endPosition) {
        // No current player means there is nothing to release.
        if (Jzvd.CURRENT_JZVD == null) return;
        if (positionInList >= 0) {

            // The check only runs when the recorded row is at or near either end of the visible
            // range. Example: for range 5..12 it runs when positionInList is at most 5 or at least
            // 11.
            if (positionInList <= startPosition ||
                    positionInList >= endPosition - 1
            ) {
                Rect rect = new Rect();

                Jzvd.CURRENT_JZVD.getGlobalVisibleRect(rect);
                // The display is taken from the current player's own context, which must also be
                // an Activity.
                Display viewDisplay = ((Activity) Jzvd.CURRENT_JZVD.getContext()).getWindowManager().getDefaultDisplay();
                int screenX = viewDisplay.getWidth() / 2;
                int screenY = viewDisplay.getHeight() / 2;
                int viewX = rect.left + (rect.right - rect.left) / 2;
                int viewY = rect.top + (rect.bottom - rect.top) / 2;

                //这里不区分播放器状态 —>state
                boolean isNearScreenCenter = viewY < screenY + Jzvd.CURRENT_JZVD.getHeight() / 2 &&
                        viewY > screenY - Jzvd.CURRENT_JZVD.getHeight() / 2;

                // minVisiblePercent is the minimum visible fraction to keep playing. Dropping below
                // it, or the center leaving the band, releases.
                if (getViewVisiblePercent(Jzvd.CURRENT_JZVD) < minVisiblePercent || !isNearScreenCenter) {

                    Log.d("LTZ", "release view Height= " + Jzvd.CURRENT_JZVD.getHeight());
                    Log.d("LTZ", "release top=" + rect.top + " left=" + rect.left + "right= " + rect.right + "bottom=" + rect.bottom);
                    Log.d("LTZ", "release screenX=" + screenX + " screenY=" + screenY);
                    Log.d("LTZ", "release viewX=" + viewX + " viewY=" + viewY);
                    Log.d("LTZ", "release  ||||||||||||||||||||||||||||||||||||||");

                    Jzvd.releaseAllVideos();
                    // Clearing the record lets the next play pass pick any row again, including
                    // the same one.
                    positionInList = -1;
                }
            }

        }
    }

    /**
     * @param view 判断这个view可见的高度比例
     * @return 可见高度与view高度之比，不可见时为0
     */

    public static float getViewVisiblePercent(View view) {
        if (view == null) {
            //判空
            return 0f;
        }

        // Height is held as a float so the later division yields a fraction instead of integer
        // division.
        float scrollHeight = view.getHeight();
        Rect rect = new Rect();
        // getLocalVisibleRect returns false when no part of the view is visible, which maps to 0.
        if (view.getLocalVisibleRect(rect)) {
            //View在Window内可见
            int visibleHeight = rect.bottom - rect.top;//可显示高度
            // Example: a 600-pixel view with 450 visible pixels gives 0.75.
            return (visibleHeight / scrollHeight);

        } else {
            return 0f;
        }
    }
}
