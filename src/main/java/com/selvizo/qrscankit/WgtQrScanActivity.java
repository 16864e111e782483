/*
 * Screen that gets a code as text in one of three ways: a live camera scan through
 * WgtCaptureManager, an album image that Luban compresses and QrCodeAsyncTask decodes off the main
 * thread, or a PIN typed on a separate router page. Each successful path ends the same way:
 * setResult(RESULT_OK) with an Intents.Scan.ACTION intent carrying Intents.Scan.RESULT, then
 * finish. Router params can supply a regex. In extract mode the first match is returned. Otherwise
 * the whole text must match, and a failure shows WgtScanFailDialog, whose button restarts the
 * camera scan. initView must create wgtCaptureManager before the lifecycle forwarders use it.
 */
package com.selvizo.qrscankit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.Intents;
import com.selvizo.basemodule.engine.GlideEngine;
import com.selvizo.basemodule.mvvm.activity.VmBaseActivity;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.selvizo.pictureselector.MeSandboxFileEngine;
import com.selvizo.qrscankit.databinding.WgtActivityQrScanBinding;
import com.selvizo.qrscankit.decoder.WgtQRCodeDecoder;
import com.selvizo.qrscankit.dialog.WgtScanFailDialog;
import com.selvizo.qrscankit.qrmanager.WgtCaptureManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class WgtQrScanActivity extends PageBaseVmBaseActivity<WgtActivityQrScanBinding> implements DecoratedBarcodeView.TorchListener {
    private static final int CAMERA_REQUEST_CODE = 10001;
    /**
     * Request code passed to requestPermission and checked in onPermissionsGranted, so the album
     * opens once storage access is granted.
     */
    private static final int ALBUM_REQUEST_CODE = 10002;

    /**
     * Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES for reading images instead of
     * READ_EXTERNAL_STORAGE. The album click handler picks one of these two arrays by SDK level.
     */
    private static final String[] CAMERA_STORAGE_PERMISSION_LIST_33 = {
            Manifest.permission.READ_MEDIA_IMAGES
    };
    private static final String[] CAMERA_STORAGE_PERMISSION_LIST = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Created in initView. The lifecycle forwarders below call it without a null check, so they
     * rely on initView having run first.
     */
    private WgtCaptureManager wgtCaptureManager;
    /**
     * Follows the torch state reported by the barcode view's TorchListener callbacks, not button
     * clicks. The torch button reads it to decide whether to switch on or off.
     */
    private boolean isLightOn = false;

    /**
     * Each lifecycle step is passed on to the capture manager, so the scanner follows the
     * activity's pause, resume, destroy and state saving.
     */
    @Override
    protected void onPause() {
        super.onPause();
        wgtCaptureManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        wgtCaptureManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wgtCaptureManager.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        wgtCaptureManager.onSaveInstanceState(outState);
    }

    /**
     * The barcode view gets first chance at each key. Only keys it does not consume reach the
     * default activity handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return getBinding().decoratedBarcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTorchOn() {
        isLightOn = true;
    }

    @Override
    public void onTorchOff() {
        isLightOn = false;
    }

    /**
     * Asks the package manager whether the device has a camera flash. initView hides the torch
     * button when it does not.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Set only by initLocalData, and only when a non-empty qrScanRegex arrives. Both result
     * handlers then filter or extract through the regex instead of returning the raw text.
     */
    private boolean isNeedRegex = false;

    /**
     * Opens a single-image gallery picker. The chosen file is compressed with Luban and then
     * decoded by QrCodeAsyncTask, whose text reaches handleQrCode. A cancel or a compression error
     * ends without feedback, and the camera scan keeps running.
     */
    private void openAlbum() {
        // 进入相册 以下是例子，用不到的api可以不写
        List<LocalMedia> selectList = new ArrayList<>();
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setLanguage(2)
                .setSelectionMode(1)
                .isMaxSelectEnabledMask(true)
                .isDisplayCamera(false)
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setSelectedData(selectList)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> selectList) {
                        // Nothing picked, so the camera scan is left as it is.
                        if (selectList == null || selectList.size() == 0) {
                            return;
                        }
                        LocalMedia localMedia = selectList.get(0);
                        // Prefer the available path, then the compressed path, then the real path
                        String path = "";
                        if (!StringUtils.isEmpty(localMedia.getAvailablePath())) {
                            path = localMedia.getAvailablePath();
                        } else if (!StringUtils.isEmpty(localMedia.getCompressPath())) {
                            path = localMedia.getCompressPath();
                        } else {
                            path = localMedia.getRealPath();
                        }
                        // ignoreBy(100) makes Luban leave files under 100 KB uncompressed.
                        // Whichever file onSuccess receives is the one decoded.
                        Luban.with(WgtQrScanActivity.this)
                                .load(path)
                                .ignoreBy(100)
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // The task decodes the path stored by its constructor. The
                                        // argument given to execute is not read by doInBackground.
                                        QrCodeAsyncTask mAsyncTask = new QrCodeAsyncTask(WgtQrScanActivity.this, file.getPath());
                                        mAsyncTask.execute(file.getPath());
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                }).launch();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public int bindLayout() {
        return R.layout.wgt_activity_qr_scan;
    }

    private String qrScanRegex;
    private String qrScanErrorTips;
    private boolean qrScanVcPinRegexExtract;

    /**
     * Reads the optional scan rules from the router params map. parseBoolean gives false for a
     * missing value or anything but "true" (any case), so extract mode needs that exact word.
     * params itself must be non-null here, since it is dereferenced.
     */
    @Override
    public void initLocalData() {
        if (params.getParams() != null) {
            Map<String, String> map = new HashMap<>();
            map = params.getParams();

            qrScanRegex = map.get("qrScanRegex");
            qrScanErrorTips = map.get("qrScanErrorTips");
            qrScanVcPinRegexExtract = Boolean.parseBoolean(map.get("qrScanVcPinRegexExtract"));

            // Without a regex, the tips and extract flag are stored but have no effect, because
            // every handler checks isNeedRegex first.
            if (TextUtils.isEmpty(qrScanRegex)) {
                return;
            } else {
                isNeedRegex = true;
            }
        }
    }

    private void setRegexAndErrorTips(String qrScanRegex, String qrScanErrorTips) {

    }


    @Override
    public void initView() {
        // Adds a top margin equal to the status bar height so the close button is not covered by
        // it.
        BarUtils.addMarginTopEqualStatusBarHeight(getBinding().ivClose);

        getBinding().decoratedBarcodeView.setTorchListener(this);

        // if the device does not have flashlight in its camera,
        // then remove the switch flashlight button...
        if (!hasFlash()) {
            getBinding().ivTorch.setVisibility(View.GONE);
        }
        // The manager must exist before startScan arms it and before any lifecycle forwarder runs.
        wgtCaptureManager = new WgtCaptureManager(this, getBinding().decoratedBarcodeView, from);
        wgtCaptureManager.initializeFromIntent(getIntent(), null);
        //解码之后回调处理

        startScan();
        activityResultLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        result -> {

                        });
    }

    /**
     * Arms a one-shot decode callback on the capture manager. The callback builds a result intent
     * and either returns it and finishes, or shows the fail dialog when the regex check fails. The
     * dialog's button calls startScan again for another attempt.
     */
    private void startScan() {
        wgtCaptureManager.decode(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                Intent intent = WgtCaptureManager.resultIntent(result, wgtCaptureManager.getBarcodeImagePath(result));
                if (isNeedRegex) {
                    // Extract mode example: with regex \d{6} and text "PIN: 123456 ok", find()
                    // hits "123456", which becomes the result. With no match, the full text is
                    // returned unchanged. The loop breaks after the first match, so later
                    // occurrences are ignored.
                    if (qrScanVcPinRegexExtract) {
                        String resultContent = intent.getStringExtra(Intents.Scan.RESULT);
                        Pattern compile = Pattern.compile(qrScanRegex);
                        Matcher matcher = compile.matcher(resultContent);
                        String newResultContent = resultContent;
                        while (matcher.find()) {
                            newResultContent = matcher.group();
                            break;
                        }

                        // A new intent is built here, so only RESULT is returned in extract mode.
                        // Other extras set by resultIntent are not carried over.
                        Intent scanIntent = new Intent(Intents.Scan.ACTION);
                        scanIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                        scanIntent.putExtra(Intents.Scan.RESULT, newResultContent);
                        setResult(Activity.RESULT_OK, scanIntent);
                        finish();
                    } else if (intent.getStringExtra(Intents.Scan.RESULT).matches(qrScanRegex)) {
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        WgtScanFailDialog wgtScanFailDialog = new WgtScanFailDialog(WgtQrScanActivity.this);
                        wgtScanFailDialog.setTitle(qrScanErrorTips);
                        wgtScanFailDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                wgtScanFailDialog.dismiss();
                                // Dismissing the dialog re-arms the decode callback so the user
                                // can scan again.
                                startScan();
                            }
                        }).show();
                    }
                } else {
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {

            }
        });
    }


    @Override
    public void initData() {

    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public void initListener() {
        // The icon swaps at once, but isLightOn changes only when the view reports onTorchOn or
        // onTorchOff.
        getBinding().ivTorch.setOnClickListener((v) -> {
            if (isLightOn) {
                getBinding().ivTorch.setImageResource(R.drawable.wgt_icon_torch);
                getBinding().decoratedBarcodeView.setTorchOff();
            } else {
                getBinding().ivTorch.setImageResource(R.drawable.wgt_ic_qr_torch);
                getBinding().decoratedBarcodeView.setTorchOn();
            }
        });

        getBinding().ivClose.setOnClickListener((v) -> {
            finish();
        });

        // Opens the album directly if the storage permission for this SDK level is already held.
        // Otherwise it asks for it, and onPermissionsGranted opens the album after a grant.
        getBinding().llAlbum.setOnClickListener((v) -> {
            String[] permission = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission = CAMERA_STORAGE_PERMISSION_LIST_33;
            } else {
                permission = CAMERA_STORAGE_PERMISSION_LIST;
            }
            if (VmBaseActivity.checkPermission(this, permission)) {
                openAlbum();
            } else {
                VmBaseActivity.requestPermission(this, "access local storage", ALBUM_REQUEST_CODE, permission);
            }
        });

        // Opens the PIN input page with request code 2010 and the same router params. Its reply is
        // handled in onActivityResult.
        getBinding().llPin.setOnClickListener((v) -> {
            RouterUtils.jump2Activity(this, "/clp_qr_scan/pin_input", 2010, params);
        });
    }

    @Override
    public void initViewModel() {

    }

    /**
     * Any returned intent is treated as a PIN reply, whatever the request or result code. Its
     * PIN_CODE extra becomes the scan result directly, with no regex check. A null intent, such as
     * from a plain back press, leaves the scanner open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        Bundle extra = data.getExtras();
        String pinCodeResult = extra.getString("PIN_CODE");
        Intent scanIntent = new Intent(Intents.Scan.ACTION);
        scanIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        scanIntent.putExtra(Intents.Scan.RESULT, pinCodeResult);
        setResult(Activity.RESULT_OK, scanIntent);
        finish();
    }

    /**
     * Turns on ARouter injection for this activity. That injection is what fills params from the
     * "params" extra.
     */
    @Override
    protected boolean isNeedARouterInject() {
        return true;
    }


    @Override
    protected boolean isActivityControlStatusBar() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Only the album request code triggers a follow-up action.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        if (requestCode == ALBUM_REQUEST_CODE) {
            openAlbum();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    private void parsePhoto(String path) {
        QrCodeAsyncTask mAsyncTask = new QrCodeAsyncTask(this, path);
        mAsyncTask.execute(path);
    }

    /**
     * Decodes a QR image file on a background thread and hands the text to handleQrCode on the
     * main thread. Being static, it keeps no implicit outer reference. It holds the activity
     * through a WeakReference, so a result arriving after the activity is collected is dropped.
     */
    @SuppressLint("StaticFieldLeak")
    static class QrCodeAsyncTask extends AsyncTask<String, Integer, String> {
        private WeakReference<Activity> mWeakReference;
        private String path;

        public QrCodeAsyncTask(Activity activity, String path) {
            mWeakReference = new WeakReference<>(activity);
            this.path = path;
        }

        protected String doInBackground(String... params) {
            return WgtQRCodeDecoder.syncDecodeQRCode(path);
        }


        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The cast requires that the task was created with a WgtQrScanActivity.
            WgtQrScanActivity mActivity = (WgtQrScanActivity) mWeakReference.get();
            if (mActivity != null) {
                mActivity.handleQrCode(result);
            }
        }
    }

    /**
     * An empty or null decode result is ignored without feedback, and the camera scan continues.
     */
    public void handleQrCode(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }

        handleResult(result);
    }

    String from;
    /**
     * Set by the ARouter syringe from the "params" extra. initLocalData reads its map, and the PIN
     * page receives it as is.
     */
    RouterParams params;

    /**
     * Applies the same regex rules as the camera callback in startScan to text decoded from an
     * album image, after first showing the raw text in a toast. Unlike the camera path, every
     * success here builds a new intent holding only RESULT.
     */
    private void handleResult(String message) {
        IWToastUtils.showToast("" + message);

        if (isNeedRegex) {
            // As in startScan, the first find() match is returned, and the whole message is
            // returned if nothing matches.
            if (qrScanVcPinRegexExtract) {
                String scanResult = message;
                Pattern compile = Pattern.compile(qrScanRegex);
                Matcher matcher = compile.matcher(message);
                while (matcher.find()) {
                    scanResult = matcher.group();
                    break;
                }

                final Intent intent = new Intent(Intents.Scan.ACTION);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra(Intents.Scan.RESULT, scanResult);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (message.matches(qrScanRegex)) {
                final Intent intent = new Intent(Intents.Scan.ACTION);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra(Intents.Scan.RESULT, message);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                WgtScanFailDialog wgtScanFailDialog = new WgtScanFailDialog(WgtQrScanActivity.this);
                wgtScanFailDialog.setTitle(qrScanErrorTips);
                wgtScanFailDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wgtScanFailDialog.dismiss();
                        startScan();
                    }
                }).show();
            }
        } else {
            final Intent intent = new Intent(Intents.Scan.ACTION);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            intent.putExtra(Intents.Scan.RESULT, message);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
