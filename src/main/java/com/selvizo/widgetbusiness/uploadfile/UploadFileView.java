/*
 * Renders one file-upload field: the user picks a file, the view checks its extension and size,
 * uploads it and lists each uploaded file with delete and preview actions. setUploadInfo must run
 * before any user interaction, because the add button, picker, checks and upload all read the
 * stored UploadRuleInfo. A tap on the add button checks permissions, then opens a picker from the
 * top activity with a fresh request code. The host activity must forward its result to
 * onActivityResult, which validates the file and hands it to uploadFile. The upload callback
 * appends entries to uploadFileList and the adapter, and reports each outcome through
 * OnViewClickListener.
 */
package com.selvizo.widgetbusiness.uploadfile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.FileUriUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.LocalFileUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.repository.common.entity.response.UploadFileResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.WgtbaseLayoutUploadFileViewBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UploadFileView extends LinearLayout {

    /**
     * Requested before the picker opens, but only on API levels below 33.
     */
    private static final String[] PERMISSION_LIST = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    private WgtbaseLayoutUploadFileViewBinding binding;

    private BaseBinderAdapter baseAdapter;
    /**
     * Kept index-aligned with the adapter's data: deleteFile removes the same position from both,
     * and updateFileView adds each entry to both. getUploadFileInfo hands out this live list.
     */
    private CopyOnWriteArrayList<UploadFileInfo> uploadFileList = new CopyOnWriteArrayList<>();
    /**
     * Request code of the last picker launch; it stays 0 until the add button is first used, and
     * onActivityResult ignores every result while it is 0.
     */
    private int requestCode;
    private OnViewClickListener listener;
    private OnTipsClickListener tipsClickListener;

    /**
     * Null until setUploadInfo runs.
     */
    private UploadRuleInfo uploadRuleInfo;

    public UploadFileView(Context context) {
        super(context);
        initView(context);
    }

    public UploadFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UploadFileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public UploadFileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Every constructor calls this exactly once, so the binding, add button and list are ready
     * before setUploadInfo is called.
     */
    private void initView(Context context) {
        binding = WgtbaseLayoutUploadFileViewBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        binding.crButton.setOnClickListener(view -> {
            // A fast repeat tap is dropped; every exit from this handler still reports the click
            // to the analytics helper.
            if (FastDoubleClickUtil.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Blocks adding once the list is full, e.g. with a limit of 3 and 3 uploaded files the
            // tap ends here.
            if (uploadFileList.size() >= uploadRuleInfo.getFileLimitNumber()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // A new code per launch; onActivityResult accepts only a result carrying this value.
            requestCode = UploadFileTypeUtil.getUploadFileRequestCode();
            if (listener != null) {
                listener.onClick();
            }
            processSelectFile();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvFile.setLayoutManager(linearLayoutManager);
        baseAdapter = new BaseBinderAdapter();
        baseAdapter.addItemBinder(UploadFileInfo.class, new UploadFileAdapter());
        binding.rvFile.setAdapter(baseAdapter);
        // Both the close icon and the row body are registered as child-click targets; the handler
        // tells them apart by view id.
        baseAdapter.addChildClickViewIds(R.id.upload_item_close, R.id.upload_item_main_layout);
        baseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                if (view.getId() == R.id.upload_item_close) {
                    deleteFile(position);
                    if (listener != null) {
                        listener.onDelete();
                    }
                } else if (view.getId() == R.id.upload_item_main_layout) {
                    processFilePreview(position);
                }
            }
        });
    }

    /**
     * Images open the in-app picture page and paths containing ".pdf" open the PDF activity, both
     * with the local path; other file types do nothing. The bounds check drops clicks on a
     * position that no longer exists.
     */
    private void processFilePreview(int position) {
        if (position >= uploadFileList.size()) {
            return;
        }
        UploadFileInfo uploadFileInfo = uploadFileList.get(position);
        String filePath = uploadFileInfo.getFilePath();
        boolean isImage = ImageUtils.isImage(filePath);
        // A plain substring test, so any path containing ".pdf" anywhere counts as a PDF.
        boolean isPdf = filePath.contains(".pdf");
        if (isImage) {
            RouterParams params = new RouterParams();
            final HashMap<String, String> map = new HashMap<>();
            map.put("url", filePath);
            map.put("title", uploadFileInfo.getFileName());
            params.setParams(map);
            RouterUtils.jumpToFragmentPage(getContext(), "/common/picture_preview", params);
        } else if (isPdf) {
            RouterParams params = new RouterParams();
            HashMap<String, String> maps = new HashMap<>();
            maps.put("pdfName",  uploadFileInfo.getFileName());
            maps.put("title",  uploadFileInfo.getFileName());
            maps.put("pdfFilePath", filePath);
            params.setParams(maps);
            RouterUtils.jump2Activity(getContext(), "/clp_pdf_preview/index", params);
        }
    }

    /**
     * Removes the entry from the list and the adapter at the same index, then refreshes the "count
     * of limit" text. It re-enables the add button below the limit, e.g. with a limit of 2,
     * deleting one of 2 files leaves 1 and the button is enabled.
     */
    private void deleteFile(int position) {
        if (position < uploadFileList.size()) {
            uploadFileList.remove(position);
            baseAdapter.removeAt(position);
            int size = uploadFileList.size();
            binding.tvNumber.setText(getResources().getString(R.string.wgtres_upload_file_limit_content, String.valueOf(size), String.valueOf(uploadRuleInfo.getFileLimitNumber())));
            binding.crButton.setEnabled(size < uploadRuleInfo.getFileLimitNumber());
        }
    }

    private void processSelectFile() {
        // The prompt appears only when permissions are missing and the API level is below 33. In
        // every other case the picker opens directly.
        if (!PermissionUtils.isGranted(PERMISSION_LIST) && Build.VERSION.SDK_INT < 33) {
            PermissionUtils.permission(PERMISSION_LIST).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> aGranted) {
                    // Re-checks the whole list before opening the picker, so the picker stays
                    // closed unless both permissions are granted.
                    if (PermissionUtils.isGranted(PERMISSION_LIST)) {
                        openFileSelector();
                    }
                }

                @Override
                public void onDenied(List<String> aDeniedForever, List<String> aDenied) {
                    if (listener != null) {
                        listener.onResult(false);
                    }
                }
            }).request();
        } else {
            openFileSelector();
        }
    }

    public UploadRuleInfo getUploadRuleInfo() {
        return uploadRuleInfo;
    }

    /**
     * Applies the rule to the header: title, asterisk, a "0 of limit" counter, an optional tips
     * icon with popup, and the supported-types and maximum-size lines.
     */
    public void setUploadInfo(Activity activity, UploadRuleInfo infoBean) {

        this.uploadRuleInfo = infoBean;
        binding.tvName.setText(infoBean.getTitle());
        binding.tvAsterisk.setVisibility(infoBean.isShowAsterisk() ? View.VISIBLE : View.GONE);
        binding.tvNumber.setText(getResources().getString(R.string.wgtres_upload_file_limit_content, "0", String.valueOf(uploadRuleInfo.getFileLimitNumber())));
        // With tips on, a tap on the title notifies the tips listener. If types are set, it also
        // shows a popup with "|" replaced by ", ", e.g. "pdf|jpg" becomes "pdf, jpg".
        if (infoBean.isShowTips()) {
            binding.tvName.setOnClickListener(v -> {
                if (tipsClickListener != null) {
                    tipsClickListener.onClick();
                }
                if (!StringUtils.isEmpty(infoBean.getOriginalFileType())) {
                    UploadTipPopWindow uploadTipPopWindow = new UploadTipPopWindow(getContext());
                    uploadTipPopWindow.setTipsString(IWI18n.getInstance().t("lb_file_type", "File type:") + infoBean.getOriginalFileType().replaceAll("\\|", ", "));
                    uploadTipPopWindow.showAtBottom(binding.tvName);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Bounds must be set before setCompoundDrawables, or the icon is not drawn; it sits at
            // the right end of the title with 12dp padding.
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.wgtres_vector_ic_information, null);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvName.setCompoundDrawablePadding(SizeUtils.dp2px(12));
            binding.tvName.setCompoundDrawables(null, null, drawable, null);
        }
        if (!TextUtils.isEmpty(uploadRuleInfo.getOriginalFileType())) {
            binding.tvSupportedTypes.setVisibility(VISIBLE);

            String supportedFileType = uploadRuleInfo.getOriginalFileType();

            if (!StringUtils.isEmpty(supportedFileType)) {
                supportedFileType = supportedFileType.replaceAll("\\|", ", ");
            }
            String formatType = String.format(IWI18n.getInstance().t("tip_supported_types", "Supported Types: %s"),  supportedFileType);

            binding.tvSupportedTypes.setText(formatType);
        } else {
            binding.tvSupportedTypes.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(uploadRuleInfo.getFileSize())) {
            binding.tvMaximumSize.setVisibility(VISIBLE);
            // The unit string is appended to the raw value, e.g. "5" shows as "5MB".
            String realSize = uploadRuleInfo.getFileSize() + IWI18n.getInstance().t("lb_unit_mb", "MB");

            String formatType = String.format(IWI18n.getInstance().t("tip_maximum_size", "Maximum size: %s"),  realSize);
            binding.tvMaximumSize.setText(formatType);
        } else {
            binding.tvMaximumSize.setVisibility(GONE);
        }
    }

    /**
     * Decodes the whole file into one bitmap and sets it on the view; an IOException from opening
     * the file goes to the caller.
     */
    private void showImg(String path, ImageView imageView) throws IOException {
        FileInputStream fs = new FileInputStream(path);
        BufferedInputStream bs = new BufferedInputStream(fs);
        Bitmap bitmap = BitmapFactory.decodeStream(bs);
        imageView.setImageBitmap(bitmap);
        bs.close();
        fs.close();
    }

    public void setTipsClickListener(OnTipsClickListener listener) {
        this.tipsClickListener = listener;
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Chooses the picker by scanning oldFileType for image and document keywords. Image-only rules
     * such as "png|jpg" use the gallery pick intent. Everything else, including mixed rules like
     * "pdf|jpg" and an empty type, uses GET_CONTENT.
     */
    private void openFileSelector() {
        boolean filterImg = false;
        boolean filterOther = false;
        String fileType = uploadRuleInfo.getOldFileType();
        if (!TextUtils.isEmpty(fileType)) {
            if (fileType.contains("png") || fileType.contains("jpg") || fileType.contains("jpeg")) {
                filterImg = true;
            }
            if (fileType.contains("doc") || fileType.contains("docx")
                    || fileType.contains("pdf") || fileType.contains("xls")
                    || fileType.contains("xlsx") || fileType.contains("csv")) {
                filterOther = true;
            }
        } else {
            // 没有设置文件类型 当做支持全部文件处理
            filterImg = true;
            filterOther = true;
        }

        if (filterImg && !filterOther) {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // Launched from the top activity, so the result reaches that activity and must be
            // forwarded to onActivityResult.
            ActivityUtils.startActivityForResult(ActivityUtils.getTopActivity(), intent, requestCode);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(uploadRuleInfo.getOldFileType());
            // The parsed MIME array narrows GET_CONTENT beyond the single type set just above.
            intent.putExtra(Intent.EXTRA_MIME_TYPES, uploadRuleInfo.getFileType());
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            ActivityUtils.startActivityForResult(ActivityUtils.getTopActivity(), intent, requestCode);
        }
    }

    /**
     * Checks run in order: a picker was launched, the result is OK, the code matches, and data
     * exists. Only then is the content URI resolved to a file path.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.requestCode == 0) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode != this.requestCode) {
            return;
        }

        if (data == null) {
            return;
        }

        Uri uri = data.getData();
        String path = FileUriUtils.getFileAbsolutePath(this.getContext(), uri);

        // 检查文件类型
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // A wrong type only shows a toast, while an oversize file also reports onResult(false).
        if (!isCorrectFile(path)) {
            IWToastUtils.showToast("file type is incorrect!");
            return;
        }

        long fileSize = FileUtils.getLength(path);
        // Converts the MB string to bytes, e.g. "5" gives 5,242,880; an empty or unparsable value
        // gives 0, which turns the size limit off.
        long maxSize = 1024 * 1024 * ParseNumberUtils.parseLong(uploadRuleInfo.getFileSize(), 0);
        if (maxSize > 0 && fileSize > maxSize) {
            if (listener != null) {
                listener.onResult(false);
            }
            IWToastUtils.showToast("File size exceeds limit");
            return;
        }
        if (listener != null) {
            listener.onUploading();
        }
        // 开始上传
        uploadFile(path);
    }

    /**
     * Takes the text after the last dot, maps "jpeg" to "jpg", upper-cases it and
     * substring-matches it against the upper-cased raw type list. For example, "photo.JPEG"
     * becomes "JPG" and passes the rule "png|jpg". A path with no dot uses the whole path as its
     * extension.
     */
    private boolean isCorrectFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        String fileType = path.substring(path.lastIndexOf(".") + 1);
        if ("jpeg".equalsIgnoreCase(fileType)) {
            fileType = "jpg";
        }
        fileType = fileType.toUpperCase();

        return uploadRuleInfo.getOriginalFileType().toUpperCase().contains(fileType);
    }

    /**
     * A missing file returns without notifying the listener. Either way the original local path,
     * not the compressed copy, is what updateFileView later stores for preview.
     */
    private void uploadFile(final String filePath) {
        final File file = new File(filePath);
        if (!file.exists()) {
            return;
        }

        // Images go through Luban first; ignoreBy(100) is the size in KB below which Luban leaves
        // the file uncompressed. A compression error reports onResult(false).
        if (ImageUtils.isImage(filePath)) {
            // 是图片的话，对图片做压缩处理
            Luban.with(getContext())
                    .load(file)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {}

                        @Override
                        public void onSuccess(File file) {
                            // A non-empty rule URL selects the custom endpoint; otherwise the
                            // upload goes to the endpoint named by the module name.
                            if (TextUtils.isEmpty(uploadRuleInfo.getUrl())) {
                                processUploadFile(file, filePath);
                            } else {
                                processUploadFile4Url(file, filePath);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (listener != null) {
                                listener.onResult(false);
                            }
                        }
                    }).launch();
        } else {
            if (TextUtils.isEmpty(uploadRuleInfo.getUrl())) {
                processUploadFile(file, filePath);
            } else {
                processUploadFile4Url(file, filePath);
            }
        }

    }

    /**
     * Posts one file to the rule's URL. Success needs both isSuccess and non-null data, and every
     * failure path reports onResult(false). Only the error callback shows the server's message.
     */
    private void processUploadFile4Url(File file, String filePath) {
        List<String> pathList = new ArrayList<>();
        pathList.add(file.getAbsolutePath());
        //开始上传
        CommonRepository.getRepository().fileUpload4Url(uploadRuleInfo.getUrl(), pathList, new BaseResp.CallBack<UploadFileResp>() {
            @Override
            public void onSuccess(BaseResp<UploadFileResp> response) {
                if (!response.isSuccess()) {
                    if (listener != null) {
                        listener.onResult(false);
                    }
                } else {
                    if (response.getData() == null) {
                        if (listener != null) {
                            listener.onResult(false);
                        }
                    } else {
                        UploadFileResp resp = response.getData();
                        if (resp == null) {
                            if (listener != null) {
                                listener.onResult(false);
                            }
                        } else {
                            updateFileView(resp, filePath);
                            if (listener != null) {
                                listener.onResult(true);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(BaseResp<UploadFileResp> response) {
                if (listener != null) {
                    listener.onResult(false);
                }
                IWToastUtils.showToast(response.getResultMsg());
            }
        });
    }

    /**
     * Same result handling as processUploadFile4Url, but the repository picks the endpoint from
     * the rule's module name.
     */
    private void processUploadFile(File file, String filePath) {
        List<String> pathList = new ArrayList<>();
        pathList.add(file.getAbsolutePath());
        //开始上传
        CommonRepository.getRepository().fileUploadNew(uploadRuleInfo.getFileUploadModelName(), pathList, new BaseResp.CallBack<UploadFileResp>() {
            @Override
            public void onSuccess(BaseResp<UploadFileResp> response) {
                if (!response.isSuccess()) {
                    if (listener != null) {
                        listener.onResult(false);
                    }
                } else {
                    if (response.getData() == null) {
                        if (listener != null) {
                            listener.onResult(false);
                        }
                    } else {
                        UploadFileResp resp = response.getData();
                        if (resp == null) {
                            if (listener != null) {
                                listener.onResult(false);
                            }
                        } else {
                            updateFileView(resp, filePath);
                            if (listener != null) {
                                listener.onResult(true);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(BaseResp<UploadFileResp> response) {
                if (listener != null) {
                    listener.onResult(false);
                }
                IWToastUtils.showToast(response.getResultMsg());
            }
        });
    }

    /**
     * Adds one entry per file the server returns, keeping the local path for preview alongside the
     * server path and full path. The id is the file name joined to the full path. The counter and
     * add button are refreshed after each entry.
     */
    private void updateFileView(UploadFileResp resp, String filePath) {
        for (UploadFileResp.FileListBean fileListBean : resp.getFileList()) {
            UploadFileInfo uploadFileInfo = new UploadFileInfo();
            uploadFileInfo.setFileId(fileListBean.getFileName() + fileListBean.getFileFullPath());
            uploadFileInfo.setFilePath(filePath);
            uploadFileInfo.setFilePathNew(fileListBean.getFilePath());
            uploadFileInfo.setFileFullPath(fileListBean.getFileFullPath());
            uploadFileInfo.setFileName(fileListBean.getFileName());
            uploadFileInfo.setFileSize(String.valueOf(fileListBean.getFileSize()));
            String token = CEEUserInfoManage.getInstance().getToken();
            uploadFileInfo.setToken(token);
            uploadFileList.add(uploadFileInfo);
            int size = uploadFileList.size();
            binding.crButton.setEnabled(size < uploadRuleInfo.getFileLimitNumber());
            binding.tvNumber.setText(getResources().getString(R.string.wgtres_upload_file_limit_content, String.valueOf(size), String.valueOf(uploadRuleInfo.getFileLimitNumber())));
            baseAdapter.addData(uploadFileInfo);
            // pdf 复制到下载目录，预览时使用本地副本
            if (filePath.contains(".pdf")) {
                String downDir = LocalFileUtils.getDownloadDir();
                String downFile = downDir + File.separator + fileListBean.getFileName();
                if (isInsideDir(downDir, downFile)) {
                    if (FileUtils.copy(filePath, downFile)) {
                        uploadFileInfo.setFilePath(downFile);
                    }
                }
            }
        }
    }

    /**
     * Canonical paths resolve "..", and the trailing separator stops "/d2/x" from matching "/d".
     * The target must lie strictly beneath dir, so a name that resolves to dir itself fails.
     */
    private static boolean isInsideDir(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix) && target.length() > prefix.length();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns false for an empty list, and false if any entry marked necessary has no local path;
     * otherwise true.
     */
    public boolean isUploadSuccess() {
        if (uploadFileList.isEmpty()) {
            return false;
        }
        Iterator<UploadFileInfo> iterator = uploadFileList.iterator();
        UploadFileInfo info;
        while (iterator.hasNext()) {
            info = iterator.next();
            if (info.isNecessity() && TextUtils.isEmpty(info.getFilePath())) {
                return false;
            }
        }
        return true;
    }

    public List<UploadFileInfo> getUploadFileInfo() {
        return uploadFileList;
    }

    /**
     * onClick fires before the picker opens, onDelete after a removal, and onUploading just before
     * an upload. onResult fires after a permission denial, an oversize file, a compression error
     * or an upload outcome.
     */
    public interface OnViewClickListener {
        void onClick();

        void onDelete();

        void onResult(boolean isSuccess);

        void onUploading();
    }

    public interface OnTipsClickListener {
        void onClick();
    }

    /**
     * Exposes the title view so the host can restyle it.
     */
    public TextView getTitle() {
        return binding.tvName;
    }
}
