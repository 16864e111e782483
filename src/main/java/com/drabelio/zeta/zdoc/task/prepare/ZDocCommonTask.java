/*
 * Prepares the document screen: it styles the title bar and computes a horizontal band of the
 * screen where the document is expected. That band is converted with LocationTools into normalized
 * image points and published as "docConfigPoints", and the task then succeeds synchronously. It
 * reads "docScreenSize" and "docSurfaceViewSize" from the pipe info and the mask view stored under
 * the BaseMaskView class name, so the earlier tasks that write them must run first.
 */
package com.drabelio.zeta.zdoc.task.prepare;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ap.drabelio.hot.reload.ViewLoadService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.drabelio.zeta.R2;
import com.drabelio.zeta.api.CaptureModeEnum;
import com.drabelio.zeta.zdoc.task.ZetaDocBaseTask;
import com.drabelio.zeta.zdoc.task.core.ZetaAuthTaskEngine;
import com.drabelio.zeta.zdoc.ui.mask.BaseMaskView;
import com.drabelio.zeta.zdoc.util.LocationTools;

import java.util.HashMap;

import drabelio.ap.com.toolkit.ui.HotReloadDrawable;

public class ZDocCommonTask extends ZetaDocBaseTask {

    private BaseMaskView mScanMaskView;

    @Override
    public void invoke(ZetaAuthTaskEngine engine, HashMap<String, Object> pipeInfo) {
        super.invoke(engine, pipeInfo);
        // The mask view is needed by calcDocFramePoint in every capture mode except scanning
        // without a frame.
        mScanMaskView = pipeInfo(BaseMaskView.class.getName());
        mZetaDocRecordManager.recordStartTask(ZDocCommonTask.class.getSimpleName());
        initTitleBar();
        initConfigPoints(pipeInfo);
        success();
    }

    private void initTitleBar() {
        if (R2.bool.title_bar_with_line()) {
            mTitleBar.setBackground(HotReloadDrawable.titlebar_bg());
        } else {
            mTitleBar.setBackground(HotReloadDrawable.titlebar_bg_without_line());
        }
        mTitleBar.setBackDrawable(R2.drawable.zeta_title_bar_back());
        mTitleBar.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back navigation is handed to the activity, then the click is passed to the
                // analytics tracker.
                mDocActivity.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });



        //titleBar with drawable(dynamically configur)
        Drawable docTitleDrawable = getDocTitleDrawable();
        // A dynamically loaded title image takes precedence. The configured title text and colour
        // are used only when no image is available.
        if (docTitleDrawable != null) {
            mTitleBar.setTitleDrawable(docTitleDrawable);

        }
        //titleBar with text(static configure)
        else {
            mTitleBar.setText(R2.string.zdoc_title());
            mTitleBar.setTextColor(R2.color.title_color());
        }


    }


    private void initConfigPoints(HashMap<String, Object> pipeInfo) {
        float[] before = calcDocFramePoint();
        Point screenSize = (Point) pipeInfo.get("docScreenSize");
        Point surfaceSize = (Point) pipeInfo.get("docSurfaceViewSize");
        float[] configPoints = LocationTools.screenToNormalizationImg(before, screenSize, surfaceSize);
        // The recorded values are the raw screen-space points and sizes, not the normalized
        // result.
        mZetaDocRecordManager.recordCalcuPointEnd(before, screenSize, surfaceSize);
        appendOutputObject("docConfigPoints", configPoints);
    }

    /**
     * Returns four corners as x,y pairs in the order top-left, top-right, bottom-right,
     * bottom-left, always spanning the full screen width.
     */
    private float[] calcDocFramePoint() {
        //计算配置的 点位
        Point screenSize = (Point) mPipeInfo.get("docScreenSize");
        float[] docPoints;
        // Without a frame, the band runs from the title bar's current height down to the bottom of
        // the screen.
        if (mCaptureMode == CaptureModeEnum.SCAN_NO_FRAME.getCaptureModeNum()) {
            docPoints = new float[]{
                    0,                mTitleBar.getHeight(),
                    screenSize.x,     mTitleBar.getHeight(),
                    screenSize.x,     screenSize.y,
                    0,                screenSize.y};
        } else {
            Rect docRect = mScanMaskView.getDocFrame();
            // With a frame, the band extends above and below the mask's document frame by 1.5
            // times the frame's left inset. Example: left 40, top 600 and bottom 1200 give an
            // offset of 60, so y runs from 540 to 1260.
            int offset = (int) (docRect.left * 1.5f);
            docPoints = new float[]{
                    0,                docRect.top - offset,
                    screenSize.x,     docRect.top - offset,
                    screenSize.x,     docRect.bottom + offset,
                    0,                docRect.bottom + offset};
        }
        return docPoints;
    }

    public Drawable getDocTitleDrawable() {
        // Returns null when there is no view load service or when loading "zdoc_title_image"
        // throws, which makes the title fall back to text.
        ViewLoadService viewLoadService = drabelio.ap.com.toolkit.R2.getViewLoadService();
        if (viewLoadService == null) {
            return null;
        }
        try {
            return viewLoadService.getDrawable("zdoc_title_image", 0);
        } catch (Exception e) {
            return null;
        }
    }

}
