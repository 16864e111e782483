/*
 * Shared base for document-capture tasks. On invoke it pulls the capture activity, document config
 * and record manager out of the pipe data. It copies the document type, page and capture mode from
 * the config, and binds the camera surface, cover image and title bar views from the activity's
 * layout. Subclasses then turn camera data into TGFrame objects with createTGFrame and show a
 * cropped frame with showPreviewImg.
 */
package com.drabelio.zeta.zdoc.task;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.drabelio.zeta.R;
import com.drabelio.zeta.api.ZetaDocConfig;
import com.drabelio.zeta.hardware.CameraData;
import com.drabelio.zeta.hardware.CameraSurfaceView;
import com.drabelio.zeta.platform.ui.TitleBar;
import com.drabelio.zeta.platform.util.BitmapHelper;
import com.drabelio.zeta.toyger.algorithm.TGFrame;
import com.drabelio.zeta.zdoc.ZNFCOcrActivity;
import com.drabelio.zeta.zdoc.task.core.ZetaAuthTaskEngine;
import com.drabelio.zeta.zdoc.task.core.ZetaBaseTask;
import com.drabelio.zeta.zdoc.util.ZetaDocRecordManager;

import java.util.HashMap;

public class ZetaDocBaseTask extends ZetaBaseTask {
    protected ZNFCOcrActivity mDocActivity;
    protected ZetaDocConfig mZetaDocConfig;
    protected ZetaDocRecordManager mZetaDocRecordManager;
    protected String mDocType;
    protected int mPageNo;
    protected int mCaptureMode;

    protected TitleBar mTitleBar;

    protected CameraSurfaceView mCameraSurfaceView;
    protected ImageView mCoverPhotoImageView;

    @Override
    public void invoke(ZetaAuthTaskEngine engine, HashMap<String, Object> pipeInfo) {
        // The super call must come first, since it fills mPipeInfo, which the pipeInfo lookups
        // below read.
        super.invoke(engine, pipeInfo);
        // The key matches ZetaDocTaskConstants.ZETA_DOC_PIPE_ACTIVITY. The activity must be
        // present, since findViewById is called on it below.
        mDocActivity = pipeInfo("zetaDocPipeActivity");
        mZetaDocConfig = pipeInfo(ZetaDocConfig.class.getName());
        mZetaDocRecordManager = pipeInfo(ZetaDocRecordManager.class.getName());
        // Without a config, the type stays null and the page and capture mode stay 0.
        if (mZetaDocConfig != null) {
            mDocType = mZetaDocConfig.docType;
            mPageNo = mZetaDocConfig.page;
            mCaptureMode = mZetaDocConfig.captureMode;
        }

        mCameraSurfaceView = mDocActivity.findViewById(R.id.surface);
        mCoverPhotoImageView = mDocActivity.findViewById(R.id.cover_photo_img);
        mTitleBar = mDocActivity.findViewById(R.id.layout_titlebar);

        // This goes into this task's own input map only, for later pipeInfo lookups. It is not an
        // output param, so later tasks in the engine do not receive it.
        mPipeInfo.put(CameraSurfaceView.class.getName(), mCameraSurfaceView);
    }

    protected TGFrame createTGFrame(CameraData cameraData) {
        TGFrame tgFrame = new TGFrame();
        tgFrame.data = cameraData.getColorData().array();
        tgFrame.width = cameraData.getPreviewWidth();
        tgFrame.height = cameraData.getPreviewHeight();
        tgFrame.frameMode = 0;
        // Java's remainder keeps the sign, so 450 becomes 90 but -90 stays -90.
        tgFrame.rotation = CameraSurfaceView.getCameraImpl(mDocActivity).getCameraViewRotation() % 360;
        return tgFrame;
    }

    /**
     * preview show
     */
    protected void showPreviewImg(TGFrame cropFrame) {
        mCoverPhotoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        Bitmap cropBitmap = BitmapHelper.bytes2Bitmap(cropFrame.data, cropFrame.width, cropFrame.height, cropFrame.frameMode);
        cropBitmap = BitmapHelper.rotateBitmap(cropBitmap, cropFrame.rotation);
        if (cropBitmap != null) {
            // Shrinks each side to 80%, e.g. 1000x600 becomes 800x480. When decoding or rotating
            // gives null, the view keeps its previous image and visibility.
            cropBitmap = BitmapHelper.resize(cropBitmap, (int) (cropBitmap.getWidth() * 0.8f), (int) (cropBitmap.getHeight() * 0.8f));
            mCoverPhotoImageView.setImageBitmap(cropBitmap);
            mCoverPhotoImageView.setVisibility(View.VISIBLE);
        }
    }
}
