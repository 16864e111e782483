/*
 * Reads the machine-readable zone of an identity document from camera frames and delivers the
 * parsed access data to a callback. init copies the model assets, starts a background
 * HandlerThread and posts the engine's initialisation to it; the result comes back as callback
 * event 1 on success or -4 on failure. scan deep-copies each frame into a one-slot queue and posts
 * a task that runs the OCR, parses each label with MRZUtil and stops at the first one whose check
 * digits agree. That success clears isOCRReady so later frames are ignored until reset, and the
 * result reaches onComplete on the main thread; release stops the engine and the thread.
 */
package com.drabelio.zeta.zdoc.task.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Base64;

import com.alipay.mobile.security.bio.utils.BioLog;
import com.ant.phone.xmedia.algorithm.OCR;
import com.ant.phone.xmedia.params.NV21Frame;
import com.drabelio.nfc.api.BacData;
import com.drabelio.zeta.bio.api.BioErrorEnum;
import com.drabelio.zeta.platform.util.BitmapHelper;
import com.drabelio.zeta.platform.util.FileUtil;
import com.drabelio.zeta.toyger.algorithm.TGFrame;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class MRZOCRService {
    private final String TAG = MRZOCRService.class.getName();
    protected OCR mOCR;
    private OCR.Options mOptions;
    private Handler mProcessHandler;
    protected BacData mBacData;
    private MRZOCRCallback mOCRCallback;
    private HandlerThread mProcessThread;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Gates scan: set by a successful init and by reset, cleared by a successful read,
     * handleFinish and release.
     */
    private final AtomicBoolean isOCRReady = new AtomicBoolean(false);
    private final ReentrantLock mColorFrameQueueLock = new ReentrantLock();
    /**
     * Capacity one, so at most one pending frame is held and frames arriving while it is occupied
     * are dropped.
     */
    private final BlockingQueue<TGFrame> mFrameQueue = new LinkedBlockingDeque(1);
    /**
     * Kept from init and used for the region of interest in processOCRTask; when null, every frame
     * is skipped.
     */
    private float[] mScreenPoints;
    private String mDocType;

    /**
     * Returns a four-slot array filled in the listing order of the copied directory; slots stay
     * null when the copy returns null or the directory has no files.
     */
    private String[] loadModel(Context context, String[] modelPaths) {
        String[] paths = new String[4];
        copyAssetsToSdcard(context, paths, modelPaths);
        return paths;
    }

    /**
     * Writes into newPath by index rather than returning a new array.
     */
    private void copyAssetsToSdcard(Context context, String[] newPath, String[] paths) {
        File file = FileUtil.copyAssetsToSdCard(context, paths);
        if (file != null && file.listFiles() != null) {
            for (int i = 0; i < file.listFiles().length; i++) {
                newPath[i] = file.listFiles()[i].getAbsolutePath();
            }
        }
    }

    /**
     * Returns true whether or not the engine loads, because the engine starts later on the worker
     * thread and reports through the callback; only the config file name depends on docType.
     */
    public boolean init(Context context, MRZOCRCallback instance, float[] points, String docType) {
        this.mOCRCallback = instance;
        this.mScreenPoints = points;
        this.mOCR = new OCR(context);
        this.mDocType = docType;
        this.mOptions = new OCR.Options();
        this.mOptions.roiImageOutput = 1;
        // The thread must exist first, because initOCR posts to its handler.
        initThread();
        if (docType.equals("00000001003")) {
            this.initOCR(context, this.loadModel(context,
                    new String[]{
                            "1_dct.xnntflite",
                            "2_rec.xnntflite",
                            "3_lexicon.txt",
                            "4_config.json"}), points);
            return true;
        }
        this.initOCR(context, this.loadModel(context,
                new String[]{
                        "1_dct.xnntflite",
                        "2_rec.xnntflite",
                        "3_lexicon.txt",
                        "4_configeep.json"}), points);
        return true;
    }

    private void initThread() {
        this.mProcessThread = new HandlerThread("OCRProcessDocQueue");
        this.mProcessThread.start();
        this.mProcessHandler = new Handler(this.mProcessThread.getLooper());
    }

    private void initOCR(Context context, String[] modelPaths, float[] points) {
        this.mProcessHandler.post(new Runnable() {
            public void run() {
                // Runs on the worker thread; scan ignores frames until isOCRReady is set here, so
                // no frame reaches the engine before it has loaded.
                boolean result = MRZOCRService.this.mOCR.init("bizid",
                        "",
                        modelPaths, null);
                BioLog.d(MRZOCRService.this.TAG, "ocr initResult: " + result);
                if (result) {
                    MRZOCRService.this.isOCRReady.set(true);
                    MRZOCRService.this.mOCRCallback.onEvent(1, null);
                } else {
                    HashMap<String, Object> extraInfo = new HashMap();
                    extraInfo.put("subErrorCode", BioErrorEnum.FAILForOCRInitError.code);
                    MRZOCRService.this.mOCRCallback.onEvent(-4, extraInfo);
                }
            }
        });
    }

    /**
     * Called once per camera frame; the deep copy lets the caller reuse its frame buffer.
     */
    public void scan(TGFrame frame) {
        if (this.isOCRReady.get()) {
            if (frame != null) {
                // Queues a copy only when the slot is free; otherwise this frame is discarded.
                if (this.mFrameQueue.remainingCapacity() >= 1) {
                    TGFrame local = frame.deepCopy();
                    if (local != null) {
                        this.mFrameQueue.offer(local);
                    }
                }

                // A task is posted whenever the slot is full after the offer, so several tasks can
                // be queued for one frame; a task that finds the queue empty blocks the worker
                // thread for up to one second in poll before giving up.
                if (this.mFrameQueue.remainingCapacity() <= 0) {
                    this.mProcessHandler.post(new Runnable() {
                        public void run() {
                            // Checked again on the worker thread because a successful read or
                            // release may have happened after the post.
                            if (MRZOCRService.this.isOCRReady.get()) {
                                try {
                                    TGFrame poll = mFrameQueue.poll(1L, TimeUnit.SECONDS);
                                    mColorFrameQueueLock.lock();
                                    if (poll != null) {
                                        processOCRTask(poll, mScreenPoints);
                                    }
                                } catch (Throwable e) {
                                    BioLog.e(TAG, "Failed to processImage().", e);
                                }finally {
                                    mColorFrameQueueLock.unlock();
                                }

                            }
                        }
                    });
                }

            }
        }
    }

    /**
     * The region of interest is built from the first two screen points with fixed scale factors
     * and a fixed width and height; for points[0]=0.6 and points[1]=0.5 it is {0.4, 0.42, 0.5,
     * 1.0}.
     */
    protected void processOCRTask(TGFrame frame, float[] points) {
        if (points != null) {
            NV21Frame nv21Frame = new NV21Frame(frame.data, frame.width, frame.height);
            float[] roi = new float[]{points[1] * 0.8F, points[0] * 0.7F, 0.5F, 1.0F};
            OCR.Result result = this.mOCR.run(nv21Frame, roi, frame.rotation, false, this.mOptions);
            if (result.algoResults != null) {
                // Labels are tried in order; the first that parses with all check digits correct
                // wins and ends the loop.
                for (int i = 0; i < result.algoResults.length; ++i) {
                    String mrzString = result.algoResults[i].label;
                    BioLog.d(this.TAG, "processOCRTask, label " + mrzString);
                    this.mBacData = this.readBacData(mrzString);
                    if (this.mBacData != null && this.mBacData.isCheckOk) {
                        // Cleared before the image and callback work so that tasks still queued
                        // skip their frames.
                        this.isOCRReady.set(false);
                        BioLog.d(this.TAG, "processOCRTask, read OK  ");
                        this.mBacData.docType = this.mDocType;
                        BioLog.d(this.TAG, "processOCRTask, mBacData: " + this.mBacData.toString());
                        // A region image is only expected because init sets roiImageOutput to 1;
                        // it is attached to mBacData before the result is handed on.
                        if (result.extraData.get("roiImage") != null) {
                            saveBitmap((Bitmap) result.extraData.get("roiImage"));
                        }

                        handleFinish(this.mBacData);
                        break;
                    }
                }
            }

        }
    }

    /**
     * The same docType literal as in init selects the parser, so the model config and MRZ layout
     * stay paired.
     */
    private BacData readBacData(String mrzString) {
        return this.mDocType.equals("00000001003") ? MRZUtil.readBacKeyFromMrz(mrzString) : MRZUtil.readEEPBacKeyFromMrz(mrzString);
    }

    /**
     * Re-arms scanning after a finished read and drops any stale queued frame.
     */
    public void reset() {
        this.isOCRReady.set(true);
        this.mFrameQueue.clear();
    }

    /**
     * mOCR.release is posted to the process thread so it runs after OCR work already running there.
     * The wait is capped at one second before that thread is quit.
     */
    public void release() {
        // Cleared first so scan stops posting new work while the engine is shutting down.
        this.isOCRReady.set(false);
        final CountDownLatch ocrReleaseCountDown = new CountDownLatch(1);
        if (mProcessHandler != null) {
            // Drops pending OCR tasks so the release task is not stuck behind queued frames.
            mProcessHandler.removeCallbacksAndMessages(null);
            mProcessHandler.post(new Runnable() {
                public void run() {
                    mOCR.release();
                    ocrReleaseCountDown.countDown();
                }
            });
        }
        try {
            // The await result is ignored: after one second the thread is quit whether or not
            // release has run.
            ocrReleaseCountDown.await(1L, TimeUnit.SECONDS);
            if (this.mProcessThread != null) {
                this.mProcessThread.quitSafely();
            }

            this.mProcessThread = null;
            if (this.mProcessHandler != null) {
                this.mProcessHandler = null;
            }
        } catch (InterruptedException e) {
            BioLog.e(this.TAG, e.toString());
        }

        // handleFinish tasks that run on the main thread after this point see a null callback and
        // do nothing.
        this.mOCRCallback = null;
    }

    /**
     * Posts to the main looper so onComplete always runs on the UI thread, whichever thread found
     * the result.
     */
    public void handleFinish(final BacData bacData) {
        this.isOCRReady.set(false);
        this.mMainHandler.post(new Runnable() {
            public void run() {
                if (mOCRCallback == null) return;
                mOCRCallback.onComplete(bacData);
            }
        });
    }

    /**
     * Writes into mBacData, so it may only be called after a successful read has set that field.
     */
    protected void saveBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // NO_WRAP keeps the string free of line breaks. The bitmap is recycled right after, so
            // it must not be used again.
            this.mBacData.cardImage = Base64.encodeToString(BitmapHelper.bitmapToByteArray(bitmap, 90), Base64.NO_WRAP);
            com.alipay.mobile.security.bio.utils.BitmapHelper.recycle(bitmap);
        } else {
            BioLog.e("OCR return null Bitmap");
        }

    }
}
