/*
 * Shows a local PDF whose path, title and save name arrive through injected router parameters, and
 * lets the user copy it into the shared Downloads folder. initLocalData reads the parameters and
 * closes the screen when they or the path are missing. initView first probes the file with
 * PdfRenderer and only then hands it to PdfViewer for display. The title-bar download icon and the
 * download button share one path: below Android 10 they ask for storage write permission and save
 * once onPermissionsGranted fires, otherwise they save straight away through MediaStore. The file
 * at the given path is deleted when the activity is destroyed.
 */
package com.selvizo.pagebase.common;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.danjdt.pdfviewer.PdfViewer;
import com.danjdt.pdfviewer.interfaces.OnErrorListener;
import com.danjdt.pdfviewer.utils.PdfPageQuality;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.base.activity.PageBaseVmTitleBarBaseActivity;
import com.selvizo.pagebase.databinding.PagebaseActivityPdfViewBinding;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.titlebar.listener.OnRightIconClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * @Description：文件预览
 */
public class PdfViewActivity extends PageBaseVmTitleBarBaseActivity<PagebaseActivityPdfViewBinding> {
    /**
     * Keys looked up in the router parameter map by initLocalData; KEY_PDF_NAME gives the display
     * name used when saving.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_PDF_FILE_PATH = "pdfFilePath";
    public static final String KEY_PDF_NAME = "pdfName";
    private static final String TAG = "PdfViewActivity";
    /**
     * Only checked before Android 10; the MediaStore path used from then on is not gated on it.
     */
    private static final String[] PERMISSION_LIST = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String title;
    private String filePath;
    private String pdfName;
    /**
     * Filled by ARouter injection, which this screen turns on through isNeedARouterInject; a null
     * value makes initLocalData finish the activity.
     */
    @Autowired
    RouterParams params;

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
        return Color.WHITE;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.pagebase_activity_pdf_view;
    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLocalData() {
        if (null == params) {
            finish();
            return;
        }
        title = params.getParams().get(KEY_TITLE);
        pdfName = params.getParams().get(KEY_PDF_NAME);
        filePath = params.getParams().get(KEY_PDF_FILE_PATH);
        // finish() does not return here, so initView still runs, and its own empty-path check
        // keeps it from opening anything.
        if (StringUtils.isEmpty(filePath)) {
            finish();
        }
    }

    @Override
    public void initView() {
        // The right icon is the download action wired up in initListener.
        titleBar.setRightFirstImageViewResource(R.drawable.ic_download);
        titleBar.setRightFirstImageVisibility(View.VISIBLE);
        titleBar.setMiddleTitle(title);
        if (!TextUtils.isEmpty(filePath)) {
            File pdfFile = new File(filePath);
            ParcelFileDescriptor parcelFileDescriptor = null;
            PdfRenderer pdfRenderer = null;
            try {
                // Opening the descriptor and a PdfRenderer is only a probe: a missing file or
                // non-PDF content throws here and leaves one or both references null.
                parcelFileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
                pdfRenderer = new PdfRenderer(parcelFileDescriptor);
            } catch (IOException e) {
                // not a readable PDF; handled by the check below
            }
            // Both are closed at once because PdfViewer opens the file itself; the references stay
            // non-null after closing, so the check below still tells whether the probe succeeded.
            if (null != pdfRenderer) {
                pdfRenderer.close();
            }
            if (null != parcelFileDescriptor) {
                try {
                    parcelFileDescriptor.close();
                } catch (IOException e) {
                    // already released or not closable; nothing more to do
                }
            }
            if (null != parcelFileDescriptor && null != pdfRenderer) {
                // Renders into pdfRoot with up to 3x zoom at the 1080 quality level; each of the
                // three error callbacks shows the same localized toast.
                new PdfViewer.Builder(mBinding.pdfRoot).setMaxZoom(3F).setZoomEnabled(true).quality(PdfPageQuality.QUALITY_1080).setOnErrorListener(new OnErrorListener() {
                    @Override
                    public void onFileLoadError(@NonNull Exception e) {
                        IWToastUtils.showToast(IWI18n.getInstance()
                                .t("tips_pdf_open_error", "File not in PDF format or corrupted."));
                    }

                    @Override
                    public void onAttachViewError(@NonNull Exception e) {
                        IWToastUtils.showToast(IWI18n.getInstance()
                                .t("tips_pdf_open_error", "File not in PDF format or corrupted."));
                    }

                    @Override
                    public void onPdfRendererError(@NonNull IOException e) {
                        IWToastUtils.showToast(IWI18n.getInstance()
                                .t("tips_pdf_open_error", "File not in PDF format or corrupted."));
                    }
                }).build().load(pdfFile);
            } else {
                // Reached when the probe failed, so PdfViewer is never built.
                IWToastUtils.showToast(IWI18n.getInstance()
                        .t("tips_pdf_open_error", "File not in PDF format or corrupted."));
            }
        }
    }

    @Override
    public void initListener() {
        titleBar.setOnLeftIconClickListener(view -> {
            finish();
        });
        titleBar.setOnRightIconClickListener(new OnRightIconClickListener() {
            @Override
            public void onFirstRightIconClick(View v) {
                // Permission is requested only when it is missing and the device is below Android
                // 10; in every other case the save runs at once. Request code 123 is not checked
                // by onPermissionsGranted.
                if (!checkPermission(PdfViewActivity.this, PERMISSION_LIST)
                        && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    requestPermission(PdfViewActivity.this,
                            IWI18n.getInstance().t("lb_sd_card_permission",
                                    "Get SD Card Permission."), 123, PERMISSION_LIST);
                } else {
                    savePdf();
                }
            }

            @Override
            public void onSecondRightIconClick(View v) {

            }
        });
        // Same permission-or-save logic as the title-bar icon, followed by click tracking.
        mBinding.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkPermission(PdfViewActivity.this, PERMISSION_LIST)
                        && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    requestPermission(PdfViewActivity.this,
                            IWI18n.getInstance().t("lb_sd_card_permission",
                                    "Get SD Card Permission."), 123, PERMISSION_LIST);
                } else {
                    savePdf();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.bigger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The zoom buttons act on pdfView, a different view from the pdfRoot container
                // that PdfViewer was built on.
                mBinding.pdfView.zoomIn();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.smaller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.pdfView.zoomOut();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Any granted request leads to a save, whatever its request code.
        savePdf();
    }

    /**
     * Copies the file at filePath into the public Downloads folder under pdfName, or "my_data"
     * when no name was given, and reports the outcome with a toast.
     */
    private void savePdf() {
        File pdfFile = new File(filePath);
        // From Android 10 on, a new Downloads entry is created through MediaStore, which needs no
        // storage permission; the row gets the name and the application/pdf MIME type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver contentResolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, TextUtils.isEmpty(pdfName) ? "my_data" : pdfName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
            Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            // A null URI means the entry could not be created, so no stream is opened.
            if (uri == null) {
                IWToastUtils.showToast(IWI18n.getInstance().t("lb_download_pdf_fail", "File save failed"));
                return;
            }

            try (OutputStream fos = contentResolver.openOutputStream(uri);
                 InputStream inputStream = new FileInputStream(pdfFile)) {
                // The whole file is gathered in memory in 256 KiB reads and then written to the
                // entry in one call; both streams close through try-with-resources.
                ByteArrayOutputStream output = new ByteArrayOutputStream(256 * 1024);
                int read = -1;
                byte[] buffer = new byte[256 * 1024];
                while ((read = inputStream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                fos.write(output.toByteArray());
                // The success message is formatted with the requested name, not read back from the
                // inserted entry.
                IWToastUtils.showToast(String.format(IWI18n.getInstance()
                                .t("lb_download_pdf_success", "File name %1$s has been download to folder"),
                        (TextUtils.isEmpty(pdfName) ? "my_data" : pdfName) + ""));
            } catch (IOException e) {
                IWToastUtils.showToast(IWI18n.getInstance().t("lb_download_pdf_fail", "File save failed"));
            }
        } else {
            // Before Android 10 the file is copied directly to a path built from the public
            // Downloads directory plus the name.
            String downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
            File desPdfFile = new File(downloadPath + "/" + (TextUtils.isEmpty(pdfName) ? "my_data" : pdfName) + "");
            // Refuses names whose canonical path leaves Downloads, for example a name of
            // "../a.pdf".
            if (!isInsideFolder(new File(downloadPath), desPdfFile)) {
                IWToastUtils.showToast(IWI18n.getInstance().t("lb_download_pdf_fail", "File save failed"));
                return;
            }
            // The boolean from FileUtils.copy picks the success or failure toast; success shows
            // the destination file's own name.
            IWToastUtils.showToast(FileUtils.copy(pdfFile, desPdfFile) ? String.format(IWI18n.getInstance().t("lb_download_pdf_success", "File name %1$s has been download to folder"), desPdfFile.getName()) :
                    IWI18n.getInstance().t("lb_download_pdf_fail", "File save failed"));
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. With
     * folder /sdcard/Download, /sdcard/Download/a.pdf passes because it starts with
     * "/sdcard/Download/", while /sdcard/Download2/a.pdf fails because the separator is appended
     * before matching. An IOException while resolving counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The PDF at filePath is deleted whenever the activity is destroyed, whether or not it was
        // saved, and the result is only logged.
        LogUtils.iTag(TAG, "delete is: " + FileUtils.delete(filePath));
    }
}
