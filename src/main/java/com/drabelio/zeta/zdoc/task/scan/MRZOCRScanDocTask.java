/*
 * Runs the MRZ OCR scan. invoke takes the camera interface from the surface view, registers this
 * task for camera callbacks, and starts an MRZOCRService with the "docConfigPoints" and the
 * configured document type. Each preview frame becomes a TGFrame and is passed to the service,
 * unless a cover image is requested or showing. showFrame and retry switch between displaying a
 * captured frame and resuming the scan. On completion the BAC data is saved as JSON in shared
 * preferences and the task succeeds. Back press either shows an exit dialog or fails with a cancel
 * code, and activity destroy releases the camera and the service.
 */
package com.drabelio.zeta.zdoc.task.scan;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.security.bio.utils.BioLog;
import com.alipay.mobile.security.faceauth.model.NormalTimerTask;
import com.drabelio.nfc.api.BacData;
import com.drabelio.zeta.R2;
import com.drabelio.zeta.bio.api.BioErrorEnum;
import com.drabelio.zeta.hardware.CameraData;
import com.drabelio.zeta.hardware.ICameraCallback;
import com.drabelio.zeta.hardware.ICameraInterface;
import com.drabelio.zeta.platform.config.ConfigCenter;
import com.drabelio.zeta.platform.util.AlertDialogHelper;
import com.drabelio.zeta.platform.util.FocusAreaUtils;
import com.drabelio.zeta.toyger.algorithm.TGFrame;
import com.drabelio.zeta.zdoc.task.ZetaDocBaseTask;
import com.drabelio.zeta.zdoc.task.core.ZetaAuthTaskEngine;
import com.drabelio.zeta.zdoc.task.core.ZetaSystemEvent;
import com.drabelio.zeta.zdoc.ui.hint.MaskAndMessageViewWrapper;
import com.drabelio.zeta.zdoc.ui.mask.BaseMaskView;
import com.drabelio.zeta.zdoc.ui.mask.FancyFrameMaskView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Task that scans the document MRZ via OCR and stores the resulting BAC data
 */

public class MRZOCRScanDocTask extends ZetaDocBaseTask implements ICameraCallback, AlertDialogHelper.ClickEvents {
    private static final String TAG = "ScanTask";
    private ICameraInterface mCameraInterface;
    private MRZOCRService mMRZOCRService;
    private AlertDialogHelper mAlertDialogHelper;
    private BaseMaskView mScanMaskView;
    private long mLastNoCardTimeStamp = -1;
    private final long AUTO_FOCUS_DURATION = 3000;
    private NormalTimerTask mDetectTimerTask;
    private boolean mShowCoverImage = false;
    /**
     * The attempt number starts at 1, goes up by one on each retry, and is recorded as each
     * detection starts.
     */
    private int count = 1;

    private MaskAndMessageViewWrapper messageView;

    @Override
    public void invoke(ZetaAuthTaskEngine engine, HashMap<String, Object> pipeInfo) {
        super.invoke(engine, pipeInfo);
        mCameraInterface = mCameraSurfaceView.getCameraInterface();
        mCameraInterface.setCallback(this);
        mCameraSurfaceView.setCameraCallback(this);
        // This puts the camera interface into the pipe info under its class name for other code
        // that shares that map.
        mPipeInfo.put(ICameraInterface.class.getName(), mCameraInterface);
        mZetaDocRecordManager.recordStartDetect(count);
        mAlertDialogHelper = new AlertDialogHelper(mDocActivity, this, Integer.MAX_VALUE);
        this.mScanMaskView = pipeInfo(BaseMaskView.class.getName());
        messageView = (MaskAndMessageViewWrapper) mPipeInfo.get(MaskAndMessageViewWrapper.class.getName());

        mMRZOCRService = new MRZOCRService();
        mMRZOCRService.init(mDocActivity, mMRZOCRCallback, getConfigPoints(),ConfigCenter.getInstance().getDocConfig().docType);
        if (this.mScanMaskView instanceof FancyFrameMaskView) {
            ((FancyFrameMaskView) this.mScanMaskView).onBeginScan();
        }
    }

    private MRZOCRCallback mMRZOCRCallback = new MRZOCRCallback() {

        @Override
        public boolean onComplete(BacData bacData) {
            // The BAC data is written as JSON under "BacData" in the private "nfc.share.data"
            // preferences. apply() writes asynchronously, and success follows right away.
            SharedPreferences sharedPreferences = mDocActivity.getSharedPreferences("nfc.share.data", Context.MODE_PRIVATE);
            sharedPreferences.edit().putString("BacData", JSON.toJSONString(bacData)).apply();
            updateSuccessView();
            success();
            return true;
        }

        @Override
        public boolean onEvent(int state, Map<String, Object> props) {
            BioLog.d(TAG, "onStateUpdated: " + state);

            switch (state) {
                // error reported by the OCR service
                case -4:
                    // The sub-error code in the event props picks the BioErrorEnum shown in the
                    // error dialog.
                    Integer subErrorCode = (Integer) props.get("subErrorCode");
                    mAlertDialogHelper.alertObviousError(BioErrorEnum.getEnum(subErrorCode));
                    break;
                // algorithm initialized
                case 1:
                    // Once the algorithm is initialized, this task is attached again as the
                    // callback on both the surface view and the camera interface.
                    mCameraSurfaceView.setCameraCallback(MRZOCRScanDocTask.this);
                    mCameraInterface.setCallback(MRZOCRScanDocTask.this);
                    mZetaDocRecordManager.recordAlgoInitSuccess();
                    break;
                default:
                    break;
            }
            if (props != null) {
                // After handling, every event's props are tagged with the page number and event
                // code as strings.
                props.put("pageNumber", String.valueOf(mPageNo));
                props.put("eventCode", String.valueOf(state));
            }
            return true;
        }
    };

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onSurfaceCreated() {

    }

    @Override
    public void onSurfaceChanged(double width, double height) {

    }

    @Override
    public void onSurfaceDestroyed() {

    }

    @Override
    public void onPreviewFrame(CameraData data) {
        TGFrame tgFrame = createTGFrame(data);
        // This one-shot flag shows the next frame as the cover image and then clears itself. That
        // frame is not scanned.
        if (mShowCoverImage) {
            showPreviewImg(tgFrame);

            mShowCoverImage = false;
        } else if (mMRZOCRService != null) {
            // Frames are not scanned while the cover photo is visible. After reset the service is
            // null, so frames are ignored.
            if (mCoverPhotoImageView.getVisibility() != View.VISIBLE) {
                mMRZOCRService.scan(tgFrame);
            }
        }
    }

    @Override
    public void stopProcess() {

    }

    private void updateSuccessView() {
        messageView.updateStackBackground();
        messageView.updateTipText(R2.string.zdoc_msg_stack_time());
        mScanMaskView.setFrameColor(R2.color.zdoc_line_aligned_color());
        mScanMaskView.setCornerColor(R2.color.zdoc_line_aligned_color());
    }



    @Override
    public void onEvent(int eventType) {
        super.onEvent(eventType);
        switch (eventType) {
            // Destroy resets the camera and OCR service. The back-press case falls through to
            // default, which only breaks.
            case ZetaSystemEvent.EVENT_TASK_ACTIVITY_ON_DESTROY:
                reset();
                break;
            case ZetaSystemEvent.EVENT_TASK_ACTIVITY_ON_BACK_PRESS:
                dealBackPress();
            default:
                break;
        }
    }

    private void dealBackPress() {
        boolean showExitDialog = true;
        try {
            // The exit dialog is shown by default, and reading the setting falls back to that
            // default if it throws.
            showExitDialog = R2.bool.show_exit_dialog();
        } catch (Exception e) {
        }
        if (showExitDialog) {
            mAlertDialogHelper.alertDocBack();
        } else {
            // Without the dialog, back press fails the task immediately with the exit-dialog
            // cancel code.
            sendResponse(BioErrorEnum.CancelFaceFromExitDialog);
        }
    }

    @Override
    public void reset() {
        if (mCameraInterface != null) {
            mCameraInterface.releaseCamera();
        }
        if (mMRZOCRService != null) {
            mMRZOCRService.release();
            // Clearing the reference stops onPreviewFrame from feeding frames and keeps a repeated
            // reset from releasing the service twice.
            mMRZOCRService = null;
        }
    }

    @Override
    public void sendResponse(BioErrorEnum result) {
        // Unlike InitCameraTask, the code is published here as a string.
        appendOutputObject("code", String.valueOf(result.code));
        appendOutputObject("message", result.resultMessage);
        failure();
    }


    @Override
    public void retry(int retry) {
        // The count is incremented before it is recorded, so the first retry records 2. Hiding the
        // cover photo and clearing the pending-capture flag lets frames reach the scanner again.
        mZetaDocRecordManager.recordStartDetect(++count);
        mCoverPhotoImageView.setVisibility(View.INVISIBLE);
        mShowCoverImage = false;
    }

    @Override
    public void showFrame() {
        mShowCoverImage = true;
    }

    /**
     * Focuses on the centre of the given rect. Example: left 100, top 200, right 500 and bottom
     * 600 give (300, 400). The metering areas are computed from the surface size and camera
     * rotation, and the focus result is ignored.
     */
    protected void clickFocusFrameCenter(Rect focusFrameScaleRects) {
        if (mCameraInterface == null) {
            return;
        }
        float focusFrameCenterX = (focusFrameScaleRects.left + focusFrameScaleRects.right) / 2.0f;
        float focusFrameCenterY = (focusFrameScaleRects.top + focusFrameScaleRects.bottom) / 2.0f;
        List<Camera.Area> meteringAreas = FocusAreaUtils.computeMeteringAreas(focusFrameCenterX,
                focusFrameCenterY, mCameraSurfaceView.getWidth(), mCameraSurfaceView.getHeight(), mCameraInterface.getCameraViewRotation());
        mCameraInterface.autoFocus(meteringAreas, new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
            }
        });
    }

    private float[] getConfigPoints() {
        // This is null when no earlier task has put "docConfigPoints" in the pipe info.
        return (float[]) mPipeInfo.get("docConfigPoints");
    }

}
