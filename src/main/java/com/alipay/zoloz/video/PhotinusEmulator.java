/*
 * Records camera frames into an MP4 file through a VideoWriter and reports the outcome to
 * registered listeners, using a State machine guarded by STATE_LOCK_TOKEN. The expected order is:
 * initialize from a terminal state to reach READY, then begin to reach AWAITING_FRAMES, then
 * addFrame calls, then setCurrentState(AWAITING_COMPLETION), then complete. complete closes the
 * file and arms a 3-second timeout. Whichever runs first, onWriteComplete or the timeout, decides
 * the result: COMPLETED with the file Uri and bytes, or AT_FAULT with a null Uri. discard and
 * reset go back to INVALID and drop the writer, so its late callbacks are ignored.
 */
package com.alipay.zoloz.video;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.mobile.security.bio.utils.BioLog;
import com.alipay.zoloz.config.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhotinusEmulator implements VideoWriter.OnVideoListener {
    private static final String TAG = "Video";
    /**
     * Posted on the main looper by complete. It does nothing once COMPLETED has been reached.
     * Otherwise it sets AT_FAULT and gives each listener a "Timeout" message plus
     * onFilesReady(null, "timeout"), calling the listeners outside the lock.
     */
    private final Runnable _videoEncodingTimeoutBlock = new Runnable() {
        public void run() {
            synchronized (PhotinusEmulator.this.STATE_LOCK_TOKEN) {
                if (PhotinusEmulator.this._currentState == State.COMPLETED) {
                    return;
                }
                PhotinusEmulator.this._currentState = State.AT_FAULT;
            }
            if (PhotinusEmulator.this._listeners != null) {
                for (PhotinusCallbackListener listener : PhotinusEmulator.this._listeners) {
                    listener.onEncoderMsgReport("Timeout");
                    listener.onFilesReady(null, "timeout");
                }
            }
        }
    };
    private State _currentState = State.INVALID;
    private List<PhotinusCallbackListener> _listeners = null;
    private final Handler _mainHandler = new Handler(Looper.getMainLooper());
    private int _videoHeight;
    private Uri _videoFileUri;
    private int _videoWidth;
    private byte[] videoBytes;
    private final Object STATE_LOCK_TOKEN = new Object();
    private VideoWriter _videoWriter;
    private String mFileName;
    private Context mContext;
    private int _frameIndex;

    /**
     * isTerminalState marks INVALID, AT_FAULT and COMPLETED, the only states from which initialize
     * may start. isComplete is true for IN_COMPLETION and COMPLETED.
     */
    public enum State {
        INVALID(false, true),
        READY(false, false),
        AWAITING_FRAMES(false, false),
        AWAITING_COMPLETION(false, false),
        IN_COMPLETION(true, false),
        AT_FAULT(false, true),
        COMPLETED(true, true);
        
        public final boolean isComplete;
        public final boolean isTerminalState;

        private State(boolean isComplete, boolean isTerminalState) {
            this.isComplete = isComplete;
            this.isTerminalState = isTerminalState;
        }
    }

    public void setFileName(String fileName) {
        this.mFileName = fileName;
    }

    /**
     * Returns false unless the current state is terminal. For example, calling initialize twice
     * without discard makes the second call see READY and return false, keeping the first writer.
     */
    public boolean initialize(Context context, int width, int height, VideoConfig cfg) {
        this._frameIndex = 0;
        synchronized (this.STATE_LOCK_TOKEN) {
            if (!this._currentState.isTerminalState) {
                return false;
            }
            boolean goodWorkspace = true;
            this.mContext = context;
            Uri directory = FileUtil.getWorkingDirectory(this.mContext);
            File workDirectory = new File(directory.getPath());
            // a directory that could not be deleted is still usable
            if ((!workDirectory.exists() || FileUtil.delete(workDirectory)) && !workDirectory.mkdir()) {
                goodWorkspace = false;
            }
            this._videoWidth = width;
            this._videoHeight = height;
            if (TextUtils.isEmpty(this.mFileName)) {
                this.mFileName = "photinus";
            }
            // With no file name set, the default produces photinus.mp4 inside the working
            // directory.
            this._videoFileUri = Uri.withAppendedPath(directory, this.mFileName + ".mp4");
            this._videoWriter = new VideoWriter(this, cfg);
            // When the workspace could not be created, no file is opened, yet the state still
            // becomes READY and true is returned.
            if (goodWorkspace) {
                StringBuilder builder = new StringBuilder();
                builder.append("adapter:_videoWidth:  ");
                builder.append(this._videoWidth);
                builder.append(" _videoHeight: ");
                builder.append(this._videoHeight);
                builder.append(" videopath: ");
                builder.append(this._videoFileUri);
                BioLog.d(TAG, builder.toString());
                this._videoWriter.openNewFile(this._videoFileUri, this._videoWidth, this._videoHeight);
            }
            this._currentState = State.READY;
            return true;
        }
    }

    /**
     * Closing the writer and nulling it makes any later onWriteComplete from that writer fail the
     * identity check.
     */
    public void discard() {
        this._frameIndex = 0;
        synchronized (this.STATE_LOCK_TOKEN) {
            if (this._videoWriter != null) {
                this._videoWriter.closeFile("discard");
                this._videoWriter = null;
            }
            this._currentState = State.INVALID;
        }
    }

    public State getCurrentState() {
        synchronized (this.STATE_LOCK_TOKEN) {
            return this._currentState;
        }
    }

    /**
     * The only shown way to reach AWAITING_COMPLETION, which complete requires before it will
     * close the file.
     */
    public void setCurrentState(State mState) {
        synchronized (this.STATE_LOCK_TOKEN) {
            this._currentState = mState;
        }
    }

    public void addCallbackListener(PhotinusCallbackListener gPhotinusCallbackListener) {
        if (this._listeners == null) {
            this._listeners = new ArrayList();
        }
        this._listeners.add(gPhotinusCallbackListener);
    }

    public void removeCallbackListeners() {
        if (this._listeners != null) {
            this._listeners.clear();
            this._listeners = null;
        }
    }

    /**
     * Acts only from READY. Listeners are asked to lock camera parameters after the lock is
     * released.
     */
    public void begin() {
        synchronized (this.STATE_LOCK_TOKEN) {
            if (this._currentState != State.READY) {
                return;
            }
            this._currentState = State.AWAITING_FRAMES;
        }
        if (this._listeners != null) {
            for (PhotinusCallbackListener cb : this._listeners) {
                cb.onLockCameraParameterRequest();
            }
        }
    }

    public void complete() {
        StringBuilder sb = new StringBuilder();
        sb.append("complete _videoWriter: ");
        sb.append(this);
        sb.append(", _videoWriter: ");
        sb.append(this._videoWriter);
        BioLog.d(TAG, sb.toString());
        // Read before taking the lock. It needs a writer from initialize, since the field is
        // dereferenced without a null check.
        boolean isWriting = this._videoWriter.isRunning();
        synchronized (this.STATE_LOCK_TOKEN) {
            if (this._currentState == State.AWAITING_COMPLETION) {
                this._currentState = State.IN_COMPLETION;
                if (isWriting) {
                    this._videoWriter.closeFile("ready");
                    this._mainHandler.postDelayed(this._videoEncodingTimeoutBlock, 3000);
                }
            }
        }
        // A writer that is not running triggers the fault report whatever the state was, including
        // when the state check above did nothing.
        if (!isWriting && this._listeners != null) {
            for (PhotinusCallbackListener cb : this._listeners) {
                cb.onEncoderMsgReport("AtFault");
                this._currentState = State.AT_FAULT;
                cb.onFilesReady(null, "discard");
            }
        }
    }

    public void addFrame(Frame gFrame) {
        // Counts every call, including frames dropped because the state is not AWAITING_FRAMES.
        // getFrameNums therefore reports calls since the last initialize or discard.
        this._frameIndex++;
        synchronized (this.STATE_LOCK_TOKEN) {
            if (this._currentState == State.AWAITING_FRAMES) {
                this._videoWriter.addFrame(gFrame);
            }
        }
    }

    /**
     * Set only by onWriteComplete and never cleared by initialize or discard, so it can still hold
     * a previous run's bytes.
     */
    public byte[] getVideoBytes() {
        return this.videoBytes;
    }

    public void onWriteComplete(VideoWriter writer, String stage) {
        synchronized (this.STATE_LOCK_TOKEN) {
            // Cancels the timeout so it cannot override COMPLETED. Only a result from the current
            // writer is accepted, and only while IN_COMPLETION.
            if (writer == this._videoWriter && this._currentState == State.IN_COMPLETION) {
                this._mainHandler.removeCallbacks(this._videoEncodingTimeoutBlock);
                this.videoBytes = this._videoWriter.getFileBytes();
                this._currentState = State.COMPLETED;
            } else {
                return;
            }
        }
        // Listeners are called after the lock is released and receive the Uri from initialize.
        if (this._listeners != null) {
            for (PhotinusCallbackListener cb : this._listeners) {
                cb.onFilesReady(this._videoFileUri, stage);
            }
        }
    }

    /**
     * Forwards errors without changing state, so the pending timeout or a later completion still
     * decides the outcome.
     */
    public void onWriteException(String msg, String desc) {
        if (this._listeners != null) {
            for (PhotinusCallbackListener cb : this._listeners) {
                cb.onEncodeError(msg, desc);
            }
        }
    }

    public void onLogMessage(String msg) {
        if (this._listeners != null) {
            for (PhotinusCallbackListener cb : this._listeners) {
                cb.onEncoderMsgReport(msg);
            }
        }
    }

    public void onLogStart(HashMap<String, String> map) {
        if (this._listeners != null) {
            for (PhotinusCallbackListener cb : this._listeners) {
                cb.onRecordStart(map);
            }
        }
    }

    public void onLogEnd(HashMap<String, String> map) {
        if (this._listeners != null) {
            for (PhotinusCallbackListener cb : this._listeners) {
                cb.onRecordEnd(map);
            }
        }
    }

    public int getFrameNums() {
        return this._frameIndex;
    }

    /**
     * Same as discard, and also drops the context. initialize must then be given a context again.
     */
    public void reset() {
        discard();
        this.mContext = null;
    }
}
