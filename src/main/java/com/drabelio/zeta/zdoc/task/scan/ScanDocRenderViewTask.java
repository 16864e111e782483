/*
 * Builds the camera overlay mask for a document scan step and publishes it for later pipeline
 * tasks. invoke records the task start, replaces any previous mask in the container view, records
 * the end and reports success. The mask class depends on the capture mode and, for framed capture,
 * on the frame type UIFacade reports for the document type and page. Both the mask and its
 * container are added to the task output under their class names.
 */
package com.drabelio.zeta.zdoc.task.scan;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.drabelio.zeta.R;
import com.drabelio.zeta.api.CaptureModeEnum;
import com.drabelio.zeta.api.ZetaDocConfig;
import com.drabelio.zeta.zdoc.task.ZetaDocBaseTask;
import com.drabelio.zeta.zdoc.task.core.ZetaAuthTaskEngine;
import com.drabelio.zeta.zdoc.ui.UIFacade;
import com.drabelio.zeta.zdoc.ui.hint.MaskAndMessageViewWrapper;
import com.drabelio.zeta.zdoc.ui.mask.BaseMaskView;
import com.drabelio.zeta.zdoc.ui.mask.FancyFrameMaskView;
import com.drabelio.zeta.zdoc.ui.mask.PassportHalfFrameMaskView;
import com.drabelio.zeta.zdoc.ui.mask.StandardFrameMaskView;

import java.util.HashMap;

public class ScanDocRenderViewTask extends ZetaDocBaseTask {
    private BaseMaskView mMaskView;

    public ScanDocRenderViewTask() {
    }

    public void invoke(ZetaAuthTaskEngine engine, HashMap<String, Object> pipeInfo) {
        super.invoke(engine, pipeInfo);
        mZetaDocRecordManager.recordStartTask("ScanDocRenderViewTask");
        initMaskView();
        mZetaDocRecordManager.recordEndTask("ScanDocRenderViewTask");
        success();
    }

    private void initMaskView() {
        MaskAndMessageViewWrapper containerView = (MaskAndMessageViewWrapper) this.mDocActivity.findViewById(R.id.maskViewRoot);
        // The class-name tag lets a repeated run find and replace the earlier mask instead of
        // stacking a second one.
        View oldMaskView = containerView.findViewWithTag(BaseMaskView.class.getName());
        containerView.removeView(oldMaskView);
        mMaskView = getMaskView(this.mDocActivity, this.mZetaDocConfig);
        mMaskView.setTag(BaseMaskView.class.getName());
        // Index 0 puts the mask beneath the container's other children, such as the hint views
        // refreshed next.
        containerView.addView(mMaskView, 0);
        containerView.refreshHintView(mZetaDocConfig);
        // Later tasks look these objects up by the same class-name keys.
        appendOutputObject(BaseMaskView.class.getName(), mMaskView);
        appendOutputObject(MaskAndMessageViewWrapper.class.getName(), containerView);
    }

    private BaseMaskView getMaskView(Context activity, ZetaDocConfig config) {
        BaseMaskView maskView;
        // Cast to Point without a check; a missing docScreenSize entry makes the .x access below
        // throw.
        Point captureImageSize = (Point) this.mPipeInfo.get("docScreenSize");
        // Frameless scan mode wins over any document type.
        if (config.captureMode == CaptureModeEnum.SCAN_NO_FRAME.getCaptureModeNum()) {
            maskView = new FancyFrameMaskView(activity, config.frameLocation, captureImageSize.x, captureImageSize.y);
        } else {
            String docFrameType = UIFacade.getFrameType(config.docType, config.page);
            switch (docFrameType) {
                // Both passport frame types share the half-frame mask; any other frame type gets
                // the standard one.
                case "passport_frame":
                case "passport_half_frame":
                    maskView = new PassportHalfFrameMaskView(activity, config.frameLocation, captureImageSize.x, captureImageSize.y);
                    break;
                default:
                    maskView = new StandardFrameMaskView(activity, config.frameLocation, captureImageSize.x, captureImageSize.y);
                    break;
            }
        }
        return maskView;
    }
}
