/*
 * Downloads a theme's illustration images in parallel on a pool of four threads and saves each one
 * as a .png under the theme's skin folder. Results are reported on the main thread. An image is
 * skipped when its file exists and its IWSp state equals IMAGE_COMPLETE; otherwise Glide fetches
 * it synchronously and the file is copied into place. A counter and an error flag shared by one
 * call's tasks let the last task to finish fire onAllComplete or onPartialComplete.
 */
package com.selvizo.servicev2.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.service.theme.ThemeSPKey;
import com.selvizo.servicev2.api.ThemesLatestResp;
import com.selvizo.servicev2.theme.ThemeType;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class MultiImageDownloader {
    private final Context context;
    private final ExecutorService executor;
    private final Handler mainHandler;

    /**
     * Every method runs on the main thread through mainHandler, except the immediate onAllComplete
     * for an empty list.
     */
    public interface DownloadCallback {
        void onSuccess(int position, File file);
        void onError(int position, Exception e);
        void onAllComplete();
        void onPartialComplete();
    }

    public MultiImageDownloader(Context context) {
        this.context = context;
        // Four core and four max threads with an unbounded queue. Extra tasks wait in the queue
        // instead of starting new threads, and idle threads may exit after 30 seconds.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(4, 4, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>());
        pool.allowCoreThreadTimeOut(true);
        this.executor = pool;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns at once; the work runs on the pool, and results arrive later through callback.
     */
    public void downloadImages(String themeId, List<ThemesLatestResp.Data.IllustrationList> illustrationList,
                               String downloadPath, DownloadCallback callback) {
        // A null or empty list reports full success at once, on the calling thread rather than
        // through mainHandler.
        if (illustrationList == null || illustrationList.isEmpty()) {
            callback.onAllComplete();
            return;
        }

        // Shared by every task of this call; totalCount sets how many finishes must be counted
        // before the final callback.
        AtomicInteger completedCount = new AtomicInteger(0);
        int totalCount = illustrationList.size();
        AtomicBoolean hasError = new AtomicBoolean(false);

        for (int i = 0; i < illustrationList.size(); i++) {
            final int position = i;
            executor.execute(() -> {
                ThemesLatestResp.Data.IllustrationList illustration = illustrationList.get(position);
                String illustrationKey = illustration.getIllustrationKey();
                // Cuts the key at its first dot, so a key like icon.v2.jpg is saved as icon.png.
                if (illustrationKey.contains(".")) {
                    illustrationKey = illustrationKey.substring(0, illustrationKey.indexOf("."));
                }

                File targetFile = null;
                try {
                    // The target folder is SKIN_PATH joined with the theme id, with downloadPath
                    // beneath it.
                    File targetDir = new File(ThemeSPKey.SKIN_PATH + themeId, downloadPath);
                    targetFile = new File(targetDir, illustrationKey + ".png");

                    // The state key uses the full illustration key, suffix included. It defaults
                    // to IMAGE_ERROR, so a missing entry forces a download.
                    String state = IWSp.with().getString(themeId + illustration.getIllustrationKey(), ThemeType.IMAGE_ERROR);

                    // Reuse needs both the file and a stored IMAGE_COMPLETE state; a file without
                    // that state is fetched again and overwritten.
                    if (targetFile.exists() && TextUtils.equals(ThemeType.IMAGE_COMPLETE, state)) {
                        File cachedTargetFile = targetFile;
                        mainHandler.post(() -> callback.onSuccess(position, cachedTargetFile));
                        return;
                    }

                    if (!TextUtils.isEmpty(illustration.getUrl())) {
                        // 使用Glide同步下载图片
                        File finalTargetFile = targetFile;
                        // get() blocks this pool thread until Glide delivers the file, which is
                        // why the work runs on the executor and not on the main thread.
                        File imgFile = Glide.with(context)
                                .asFile()
                                .load(illustration.getUrl())
                                .submit()
                                .get();
                        // The folder is created only after a successful fetch; if it cannot be
                        // made, the copy throws and the catch reports it.
                        if (!targetDir.exists()){
                            targetDir.mkdirs();
                        }

                        // 复制到目标目录
                        copyFile(imgFile, targetFile);
                        mainHandler.post(() -> callback.onSuccess(position, finalTargetFile));

                    } else {
                        // A blank URL counts as an error for this position and marks the whole
                        // batch as partial.
                        hasError.set(true);
                        mainHandler.post(() -> callback.onError(position, new Exception("Url is null")));
                    }

                } catch (Exception e) {
                    // Any failure here, such as Glide's ExecutionException or an IOException from
                    // the copy, is reported for this position and marks the batch as partial.
                    hasError.set(true);
                    mainHandler.post(() -> callback.onError(position, e));
                } finally {
                    // Runs for each task that entered the try, success or not, so exactly one task
                    // sees the count reach totalCount. For example, with 3 images, the third task
                    // to finish gets 3 and posts the final callback.
                    if (completedCount.incrementAndGet() == totalCount) {
                        // Each task posts its own result before incrementing, so every per-image
                        // callback is already queued ahead of this one.
                        mainHandler.post(() -> {
                            if (hasError.get()) {
                                callback.onPartialComplete();
                            } else {
                                callback.onAllComplete();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * 复制文件到目标位置
     */
    private void copyFile(File source, File target) throws IOException {
        // REPLACE_EXISTING overwrites an older copy at the target instead of failing.
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Sends a media-scanner broadcast for the file so it is added to the device's media index.
     */
    public static void scanMedia(Context context, File file) {
        Uri uri = Uri.fromFile(file);
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        context.sendBroadcast(scanIntent);
    }
}
