/*
 * Starts the camera preview and, on the first surface size with positive dimensions, resizes the
 * surface view and cover image so the preview fills the screen without distortion. It needs
 * "docScreenSize" already in the pipe info, as GetScreenSizeTask writes it; without it the screen
 * size is null and onSurfaceChanged throws. The preview and surface sizes it computes are
 * published as "docPreviewSize" and "docSurfaceViewSize" before success() is called. A camera open
 * error shows a dialog, and sendResponse publishes a code and message and then fails the task.
 */
package com.drabelio.zeta.zdoc.task.prepare;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.mobile.security.bio.utils.BioLog;
import com.drabelio.zeta.bio.api.BioErrorEnum;
import com.drabelio.zeta.hardware.CameraData;
import com.drabelio.zeta.hardware.ICameraCallback;
import com.drabelio.zeta.platform.util.AlertDialogHelper;
import com.drabelio.zeta.zdoc.task.ZetaDocBaseTask;
import com.drabelio.zeta.zdoc.task.core.ZetaAuthTaskEngine;

import java.util.HashMap;

public class InitCameraTask extends ZetaDocBaseTask implements ICameraCallback, AlertDialogHelper.ClickEvents {
    private static final String TAG = "InitCameraTask";
    private AlertDialogHelper mAlertDialogHelper;

    @Override
    public void invoke(ZetaAuthTaskEngine engine, HashMap<String, Object> pipeInfo) {
        super.invoke(engine, pipeInfo);
        mZetaDocRecordManager.recordStartTask(InitCameraTask.class.getSimpleName(), null, null);
        mAlertDialogHelper = new AlertDialogHelper(mDocActivity, this, Integer.MAX_VALUE);
        // This task registers as the camera callback before init, so the surface events that
        // finish it are delivered here.
        mCameraSurfaceView.setCameraCallback(this);
        mCameraSurfaceView.init(false);
        mCameraSurfaceView.setVisibility(View.VISIBLE);
    }

    /**
     * Starts from a surface exactly the size of the screen, then enlarges one dimension so the
     * preview keeps its aspect ratio and covers the whole screen, overflowing in the other
     * direction.
     */
    protected void adjustPreview(double width, double height, int screenWidthPx, int screenHeightPx) {
        if (mCameraSurfaceView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mCameraSurfaceView.getLayoutParams();
        layoutParams.width = screenWidthPx;
        layoutParams.height = screenHeightPx;
        ViewGroup.LayoutParams coverPhotoLayoutParams = mCoverPhotoImageView.getLayoutParams();
        // First a height: the screen width scaled by the preview's height/width ratio.
        int scaledSize = (int) (screenWidthPx / width * height);
        // The height fits, so the surface and cover image grow in height. Example: preview
        // 1080x1920 on a 1080x2160 screen gives 1080/1080*1920 = 1920, which is below 2160, so the
        // else branch is taken.
        if (scaledSize >= screenHeightPx) {
            layoutParams.height = scaledSize;
            coverPhotoLayoutParams.height = scaledSize;
        } else {
            // Otherwise the screen height is matched and the width is widened instead. Example:
            // preview 720x1280 on a 1080x2160 screen gives 2160/1280*720 = 1215, so the surface
            // becomes 1215x2160. The cover image gets only the changed dimension.
            scaledSize = (int) (screenHeightPx / height * width);
            if (scaledSize >= screenWidthPx) {
                layoutParams.width = scaledSize;
                coverPhotoLayoutParams.width = scaledSize;
            }
        }

        mCameraSurfaceView.setLayoutParams(layoutParams);
        mCoverPhotoImageView.setLayoutParams(coverPhotoLayoutParams);

        // The preview size is truncated to whole pixels. The surface size is the adjusted layout
        // size, which may be larger than the screen.
        Point preview = new Point((int) width, (int) height);
        Point surfaceSize = new Point(layoutParams.width, layoutParams.height);
        appendOutputObject("docPreviewSize", preview);
        appendOutputObject("docSurfaceViewSize", surfaceSize);
        mZetaDocRecordManager.recordPreviewSize(preview, surfaceSize);
    }

    @Override
    public void stopProcess() {

    }

    @Override
    public void onError(int errorCode) {
        mAlertDialogHelper.alertCameraOpenFailed();
    }

    @Override
    public void onSurfaceCreated() {

    }

    @Override
    public void onSurfaceChanged(double width, double height) {
        BioLog.d(TAG, "onSurfaceChanged: " + width + " height: " + height);
        // Non-positive sizes are ignored without calling success(), so the task waits for a later
        // surface change.
        if (width <= 0 || height <= 0) {
            return;
        }
        Point screenSize = (Point) mPipeInfo.get("docScreenSize");
        adjustPreview(width, height, screenSize.x, screenSize.y);
        success();
    }

    @Override
    public void onSurfaceDestroyed() {

    }

    @Override
    public void retry(int tag) {

    }

    @Override
    public void showFrame() {

    }

    @Override
    public void onPreviewFrame(CameraData data) {

    }

    @Override
    public void reset() {
        super.reset();
        // Detaching the callback stops later surface events from reaching this task once it is
        // reset.
        mCameraSurfaceView.setCameraCallback(null);
    }

    @Override
    public void sendResponse(BioErrorEnum result) {
        // The raw result code is published here, not a string.
        appendOutputObject("code", result.code);
        appendOutputObject("message", result.resultMessage);
        failure();
    }
}
