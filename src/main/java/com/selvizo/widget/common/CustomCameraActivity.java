/*
 * Takes a photo with the back camera, crops it to the frame shown by CameraOverlayView, shrinks
 * and compresses it, and posts the Base64 result in a CameraResultEvent before finishing. Setup
 * runs from the permission check to startCamera, which gets the camera provider asynchronously and
 * then binds the preview and capture use cases. The capture button leads to capturePhoto, then
 * processImage, which chains decode, crop and encode; each stage returns null on failure.
 * dispatchTouchEvent handles the two buttons itself, keeping the pressed one in touchedButton from
 * DOWN to UP. Closing unbinds the camera and sets RESULT_CANCELED without posting any event.
 */
package com.selvizo.widget.common;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.LoadingDialogUtil;
import com.selvizo.clp.tm.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;

public class CustomCameraActivity extends AppCompatActivity {
    // 权限请求码
    private static final int REQUEST_CODE_CAMERA_PERMISSION = 2001;

    // 视图组件
    private PreviewView previewView;
    private CameraOverlayView overlayView;
    private View btnCapture;
    private ImageView btnClose;

    // CameraX组件
    private ImageCapture imageCapture;

    private ProcessCameraProvider cameraProvider;
    private Camera camera;

    /**
     * Set on ACTION_DOWN over a button and cleared on UP or CANCEL; a click fires only when DOWN
     * and UP land on the same button.
     */
    private View touchedButton = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_camera);
        initViews();
        checkCameraPermission();
    }

    private void initViews() {
        previewView = findViewById(R.id.preview_view);
        overlayView = findViewById(R.id.overlay_view);
        btnCapture = findViewById(R.id.btn_capture);
        btnClose = findViewById(com.galtarix.sim.R.id.btn_close);
        // Needed so the CLEAR rectangle in the overlay's onDraw becomes transparent and shows the
        // preview, rather than black.
        overlayView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // 确保覆盖视图不拦截触摸事件
        overlayView.setClickable(false);
        overlayView.setFocusable(false);
                // 设置按钮点击监听
        btnCapture.setOnClickListener(v -> {
            capturePhoto();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        btnClose.setOnClickListener(v -> {
            closeActivity();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            // The answer arrives asynchronously in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.CAMERA},
                    REQUEST_CODE_CAMERA_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
            // An empty grantResults array, as when the request is interrupted, is treated as a
            // denial, and the activity closes.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                IWToastUtils.showToast("需要相机权限才能拍照");
                finish();
            }
        }
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture= ProcessCameraProvider.getInstance(this);

        // The listener runs on the main executor, so binding and the toast or finish on failure
        // happen on the UI thread.
        cameraProviderFuture.addListener(() -> {
            try {                cameraProvider = cameraProviderFuture.get();                bindCameraUseCases();
            } catch (ExecutionException | InterruptedException e) {
                IWToastUtils.showToast("Failed to start the camera");
                finish();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * Both use cases ask for 4:3, so the captured frame and the preview stream share an aspect
     * ratio.
     */
    private void bindCameraUseCases() {
        // 预览用例
        Preview preview = new Preview.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .build();

        // 拍照用例
        imageCapture = new ImageCapture.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .build();

        // 选择后置相机
        CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

        try {            // 解绑所有用例
            // Clearing earlier bindings first lets this run again without binding the same use
            // cases twice. bindToLifecycle then starts and stops the camera with this activity.
            cameraProvider.unbindAll();

            // 绑定用例到生命周期
            camera = cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture
            );

            // 设置预览
            preview.setSurfaceProvider(previewView.getSurfaceProvider());

        } catch (Exception e) {
            IWToastUtils.showToast("Camera binding failed");
            finish();
        }
    }

    private void capturePhoto() {
        if (imageCapture == null) {
            return;
        }

        // 禁用按钮避免重复点击
        btnCapture.setEnabled(false);
        showLoading();


        // The callback runs on the main executor, so decoding, cropping and compressing all happen
        // on the UI thread.
        imageCapture.takePicture(
                ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageCapturedCallback() {
                    @Override
                    public void onCaptureSuccess(@NonNull ImageProxy image) {
                        processImage(image);
                        // processImage has already copied the bytes out; closing the ImageProxy
                        // releases its buffer back to CameraX.
                        image.close();
                        dismissLoading();
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        IWToastUtils.showToast("Failed to take pictures");
                        btnCapture.setEnabled(true);
                        dismissLoading();
                    }
                }
        );
    }

    /**
     * Each intermediate bitmap is recycled once the next stage has produced its output. Every
     * failure path dismisses the loading dialog, shows a toast and re-enables capture, and the
     * activity stays open for another try.
     */
    private void processImage(ImageProxy image) {
        // 将ImageProxy转换为Bitmap
        Bitmap bitmap = imageProxyToBitmap(image);

        if (bitmap == null) {            dismissLoading();
            IWToastUtils.showToast("Image processing fails");
            btnCapture.setEnabled(true);
            return;
        }

        // 裁剪到矩形区域
        Bitmap croppedBitmap = cropBitmapToFrame(bitmap);
        bitmap.recycle(); // 释放原始bitmap内存

        if (croppedBitmap == null) {            dismissLoading();
            IWToastUtils.showToast("Image cropping failed");
            btnCapture.setEnabled(true);
            return;
        }

        // 转换为base64（优化图像大小）
        String base64 = bitmapToBase64(croppedBitmap);
        croppedBitmap.recycle(); // 释放裁剪后的bitmap内存

        if (base64 == null) {            dismissLoading();
            IWToastUtils.showToast("Image encoding failed");
            btnCapture.setEnabled(true);
            return;
        }

        // 通过EventBus传递结果
        EventBus.getDefault().post(new CameraResultEvent(true, base64));

        // 关闭Activity
        dismissLoading();
        finish();
    }

    /**
     * Only JPEG frames are decoded, from the whole of plane 0. Any other format returns null. The
     * rotation reported by the camera is applied so the bitmap is upright; for example, 90 degrees
     * on a 4000x3000 image gives 3000x4000.
     */
    private Bitmap imageProxyToBitmap(ImageProxy imageProxy) {
        try {
            if (imageProxy.getFormat() == ImageFormat.JPEG) {
                // JPEG格式直接解码
                ByteBuffer buffer = imageProxy.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);

                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap == null) return null;

                // 按图像旋转角度修正方向
                if (imageProxy.getImageInfo().getRotationDegrees() != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(imageProxy.getImageInfo().getRotationDegrees());
                    Bitmap rotatedBitmap = Bitmap.createBitmap(
                            bitmap, 0, 0,
                            bitmap.getWidth(), bitmap.getHeight(),
                            matrix, true
                    );
                    // The unrotated source is no longer needed once the rotated copy exists.
                    bitmap.recycle();
                    return rotatedBitmap;
                }

                return bitmap;
            } else {                // 其他格式不处理，返回null
                return null;
            }
        } catch (Exception e) {            e.printStackTrace();
            return null;
        }
    }

    /**
     * Treats the overlay's frame coordinates as preview coordinates and scales each axis by bitmap
     * size over preview size. Example: with a 1080x1440 preview and a 3000x4000 bitmap, both
     * scales are about 2.78, so a frame left of 48.96 becomes pixel 136. A zero preview size or a
     * zero-size crop makes createBitmap throw, and the catch turns that into null.
     */
    private Bitmap cropBitmapToFrame(Bitmap bitmap) {
        try {
            // 获取遮罩层的透明区域
            RectF frameRect = overlayView.getFrameRect();

            // 计算预览视图到原始图像的缩放比例
            int previewWidth = previewView.getWidth();
            int previewHeight = previewView.getHeight();

            int imageWidth = bitmap.getWidth();
            int imageHeight = bitmap.getHeight();

            // 计算实际像素映射
            float scaleX = (float) imageWidth / previewWidth;
            float scaleY = (float) imageHeight / previewHeight;

            // 计算要裁剪的区域
            int cropX = (int) (frameRect.left * scaleX);
            int cropY = (int) (frameRect.top * scaleY);
            int cropWidth = (int) (frameRect.width() * scaleX);
            int cropHeight = (int) (frameRect.height() * scaleY);

            // 确保裁剪区域在图像范围内
            cropX = Math.max(0, Math.min(cropX, imageWidth - 1));
            cropY = Math.max(0, Math.min(cropY, imageHeight - 1));
            cropWidth = Math.min(cropWidth, imageWidth - cropX);
            cropHeight = Math.min(cropHeight, imageHeight - cropY);

            // 裁剪bitmap
            Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, cropX, cropY, cropWidth, cropHeight);

            // 优化：如果裁剪后图像仍然很大，进行缩放
            if (croppedBitmap.getWidth() > 1920 || croppedBitmap.getHeight() > 1080) {
                float scale = Math.min(
                        1920f / croppedBitmap.getWidth(),
                        1080f / croppedBitmap.getHeight()
                );
                int scaledWidth = (int) (croppedBitmap.getWidth() * scale);
                int scaledHeight = (int) (croppedBitmap.getHeight() * scale);

                Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                        croppedBitmap, scaledWidth, scaledHeight, true);
                croppedBitmap.recycle();
                return scaledBitmap;
            }

            return croppedBitmap;
        } catch (Exception e) {            e.printStackTrace();            return null;
        }
    }

    /**
     * Compresses at quality 70 and estimates the Base64 length as 1.4 times the byte count. Above
     * 800 KiB it compresses once more at quality 50, with no further check. Example: 600,000 bytes
     * estimates to 840,000, which is more than 819,200, so the quality-50 bytes are used.
     */
    private String bitmapToBase64(Bitmap bitmap) {
        try {
            // 首先尝试以较高质量压缩
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // 第一步：以70%质量压缩
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
            byte[] bytes = baos.toByteArray();

            // 如果图像还是太大，进一步压缩
            int maxFileSize = 800 * 1024; // 最大800KB
            int compressedSize = (int) (bytes.length * 1.4); // 预估base64大小

            if (compressedSize > maxFileSize) {
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                bytes = baos.toByteArray();
            }

            baos.close();
            // NO_WRAP keeps the Base64 text on a single line with no line breaks.
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {            e.printStackTrace();            return null;
        }
    }

    /**
     * Runs before any view sees the event. A DOWN on either button returns true without passing it
     * on, and the button's click comes from performClick on a matching UP. The raw getAction value
     * is compared, so events from secondary pointers take the default path.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获取触摸事件的原始坐标
        int action = ev.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 按下时，检查是否点击在按钮上
                if (isTouchInView(btnCapture, ev)) {                    touchedButton = btnCapture;
                    // 消耗事件，不传递给下面的View
                    return true;
                } else if (isTouchInView(btnClose, ev)) {
                    touchedButton = btnClose;
                    // 消耗事件，不传递给下面的View
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
                // 抬起时，如果之前按下的是按钮，且在按钮上抬起，则触发点击
                if (touchedButton != null && isTouchInView(touchedButton, ev)) {
                    // 手动触发点击事件
                   if (touchedButton.isEnabled()) touchedButton.performClick();
                    touchedButton = null;
                    return true;
                }
                // An UP with no pressed button, or outside it, clears the state and is dispatched
                // normally.
                touchedButton = null;
                break;

            case MotionEvent.ACTION_CANCEL:
                touchedButton = null;
                break;
        }

        // 其他情况正常分发事件
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 检查触摸事件是否在View范围内
     */
    private boolean isTouchInView(View view, MotionEvent event) {
        if (view == null) return false;

        // 获取View在屏幕中的位置
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        float rawX = event.getRawX();
        float rawY = event.getRawY();

        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();

        return rawX >= left && rawX <= right &&
                rawY >= top && rawY <= bottom;
    }

    /**
     * Unbinding errors are ignored because the activity is closing anyway. Callers waiting through
     * EventBus get no event on this path.
     */
    private void closeActivity() {                // 取消相机绑定
        try {
            if (cameraProvider != null) {
                cameraProvider.unbindAll();
            }
        } catch (Exception e) {
            // 忽略异常
        }

        // 设置结果
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Back presses go through the same cancel path as the close button.
     */
    @Override
    public void onBackPressed() {        closeActivity();
    }
    private void showLoading() {
        LoadingDialogUtil.getInstance().showLoading();
    }

    private void dismissLoading() {
        LoadingDialogUtil.getInstance().dismissLoading();
    }

    /**
     * Dismisses a loading dialog left open if the activity dies during a capture. Unbinding a
     * second time does nothing if closeActivity already ran.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
        // 确保关闭相机
        try {
            if (cameraProvider != null) {
                cameraProvider.unbindAll();
            }
        } catch (Exception e) {
            // 忽略异常
        }
    }
}
