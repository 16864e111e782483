/*
 * Measures the mask root view once it is laid out, publishes that width and height as
 * "docScreenSize" for later tasks, and only then reports success.
 */
package com.drabelio.zeta.zdoc.task.prepare;

import android.graphics.Point;
import android.view.View;

import com.drabelio.zeta.R;
import com.drabelio.zeta.zdoc.task.ZetaDocBaseTask;
import com.drabelio.zeta.zdoc.task.core.ZetaAuthTaskEngine;

import java.util.HashMap;

public class GetScreenSizeTask extends ZetaDocBaseTask {

    @Override
    public void invoke(ZetaAuthTaskEngine engine, HashMap<String, Object> pipeInfo) {
        super.invoke(engine, pipeInfo);
        mZetaDocRecordManager.recordStartTask(GetScreenSizeTask.class.getSimpleName(), null, null);
        View maskViewRoot = mDocActivity.findViewById(R.id.maskViewRoot);
        // read the size once the view has been laid out
        maskViewRoot.post(new Runnable() {
            @Override
            public void run() {
                // Getting the size inside the posted runnable keeps it from being read as zero
                // before the first layout pass.
                Point screenSize = new Point(maskViewRoot.getWidth(),
                        maskViewRoot.getHeight());
                appendOutputObject("docScreenSize", screenSize);
                mZetaDocRecordManager.recordGetScreenSize(screenSize);
                // Success is reported only from inside the runnable, so the task stays pending
                // until the posted code has run.
                success();
            }
        });

    }
}
