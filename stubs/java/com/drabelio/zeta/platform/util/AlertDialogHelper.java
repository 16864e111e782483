/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta.platform.util;

import android.app.Activity;
import android.app.AlertDialog;

import com.drabelio.zeta.bio.api.BioErrorEnum;

/**
 * The capture screens' alerts. Each alert ends in one of the task's actions: leave with an error
 * (sendResponse), try again (retry, while retries remain) or keep going.
 */
public class AlertDialogHelper {

    /** What a capture task does when the user answers an alert. */
    public interface ClickEvents {
        void stopProcess();

        void retry(int retryCount);

        void showFrame();

        void sendResponse(BioErrorEnum result);
    }

    private final Activity activity;
    private final ClickEvents events;
    private final int maxRetry;
    private int retryCount;
    private AlertDialog showing;

    public AlertDialogHelper(Activity activity, ClickEvents events, int maxRetry) {
        this.activity = activity;
        this.events = events;
        this.maxRetry = maxRetry;
    }

    /** The camera could not be opened; the only way on is to leave. */
    public void alertCameraOpenFailed() {
        show(BioErrorEnum.FAILForCameraOpenError.resultMessage, "OK",
                () -> events.sendResponse(BioErrorEnum.FAILForCameraOpenError), null, null);
    }

    /** An error the user can see; leave, or try again while retries remain. */
    public void alertObviousError(BioErrorEnum error) {
        final BioErrorEnum result = error != null ? error : BioErrorEnum.FAILForOCRInitError;
        if (retryCount < maxRetry) {
            show(result.resultMessage, "Exit", () -> events.sendResponse(result),
                    "Try again", () -> events.retry(++retryCount));
        } else {
            show(result.resultMessage, "Exit", () -> events.sendResponse(result), null, null);
        }
    }

    /** Back was pressed during a capture: leave (cancelled) or continue. */
    public void alertDocBack() {
        show("Quit the document scan?", "Quit",
                () -> events.sendResponse(BioErrorEnum.CancelFaceFromExitDialog),
                "Continue", () -> {
                });
    }

    private void show(String message, String negative, Runnable onNegative, String positive, Runnable onPositive) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (showing != null && showing.isShowing()) {
            showing.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(negative, (dialog, which) -> onNegative.run());
        if (positive != null) {
            builder.setPositiveButton(positive, (dialog, which) -> onPositive.run());
        }
        showing = builder.show();
    }
}
