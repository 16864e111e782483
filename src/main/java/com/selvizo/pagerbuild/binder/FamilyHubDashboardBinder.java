/*
 * Binds the family hub dashboard item: it shows the family group's name, state, organizer,
 * creation time, avatar and one shared balance as text plus an arc progress bar, and lets owners
 * and admins edit the group. Each convert call re-reads the item's views into fields, styles the
 * add-data button, resets the bar and then requests the family group for the signed-in account.
 * The group response fills the views and, when it names an avatar file, a second request downloads
 * that image. The edit dialog can pick a new avatar, through the system photo picker on API 33+ or
 * PictureSelector below it, and both paths meet in uploadAvatar, which compresses the picture and
 * previews it in the dialog. The view, bitmap and group fields are shared between convert, the
 * dialog listeners and the network callbacks, so they refer to the most recently bound item.
 */
package com.selvizo.pagerbuild.binder;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.engine.GlideEngine;
import com.selvizo.basemodule.fragment.BaseFragment;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.DxpCallBack;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.DxpNetUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagebase.base.activity.PageBaseVmTitleBarBaseActivity;
import com.selvizo.pagebuilder.ui.uibean.FamilyHubDashboardData;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagebuilder.ui.utils.TimeUtils;
import com.selvizo.pagerbuild.popup.EditFamilyInfoDialog;
import com.selvizo.pagerbuild.widgets.ColorArcProgressBarFamilyHub;
import com.selvizo.pictureselector.MeSandboxFileEngine;
import com.selvizo.repository.family.api.ApiService;
import com.selvizo.repository.family.entity.response.QryFamilyAvatarResp;
import com.selvizo.repository.family.entity.response.QryFamilyGroupResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.galtarix.pagerbuild.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FamilyHubDashboardBinder extends QuickItemBinder<FamilyHubDashboardData> {
    /**
     * Set on each bind to one of the two constant arrays below, chosen by API level.
     */
    String[] PERMISSION_LIST;
    /**
     * The view fields are overwritten on every convert, so asynchronous callbacks write into the
     * views of the last bound holder.
     */
    private CircleImageView ivAvatar;
    private TextView tvFamilyName;
    private TextView tvStatus;
    private TextView tvOrganizer;
    private TextView tvCreateTime;
    private TextView tvValue;
    private TextView tvTotal;
    private TextView tvAddData;
    private GradientDrawable gradientDrawableAddData;
    private ColorArcProgressBarFamilyHub circlePb;
    private TextView tvUnlimitedDate;
    private ImageView ivCalendar;
    private ImageView imgEdit;
    private TextView tvNoAvailableData;


    /**
     * Avatar handed to the edit dialog: the default ic_avatar drawable after each bind, replaced
     * by the downloaded avatar once getFamilyAvatar succeeds.
     */
    private Bitmap bitmap;
    /**
     * Created on each edit-icon click; uploadAvatar later writes the compressed file and preview
     * into it, which works because avatar picking starts from this dialog's avatarClick.
     */
    private EditFamilyInfoDialog editFamilyInfoDialog;
    /**
     * Copied from the latest successful group response and passed to the edit dialog; both stay
     * null until the first such response.
     */
    private String familyName;
    private Long familyGroupId;

    private MutableLiveData<BaseResp<QryFamilyGroupResp>> qryFamilyGroup = new MutableLiveData();
    private MutableLiveData<BaseResp<QryFamilyAvatarResp>> qryFamilyAvatar = new MutableLiveData();

    private String accNbr;

    /**
     * Used both as the permission request code and as the request code of the API 33+ picker
     * launch, so the Activity receives both under the same number.
     */
    private static final int ALBUM_REQUEST_CODE = 10002;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Below API 33 both camera and storage read access are required; on API 33+ only the camera is
     * listed, since the photo picker needs no storage permission.
     */
    private static final String[] PERMISSION_LIST_BELOW_33 = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final String[] PERMISSION_LIST_33 = {
            Manifest.permission.CAMERA};
    public FamilyHubDashboardBinder() {
        // The account number is read once here. It drives both the group query and the member
        // match in setFamilyInfoView.
        accNbr = CEEUserInfoManage.getInstance().getAccNbr();
    }



    @Override
    public void convert(BaseViewHolder baseViewHolder, FamilyHubDashboardData familyHubDashboardData) {
        View binderRootView = baseViewHolder.itemView;
        // Applies the configured background, margins, padding and corners, passing this item's
        // position in the adapter's list so the layout can depend on where the item sits.
        PbBgMarginPaddingUtil.initBgMarginPaddingWithCorner(familyHubDashboardData.getPagerContent(),
                binderRootView, getData(), getData().indexOf(familyHubDashboardData), 8);

        // 根据API级别选择合适的权限列表
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // API 33+
            PERMISSION_LIST = PERMISSION_LIST_33;
        } else {
            PERMISSION_LIST = PERMISSION_LIST_BELOW_33;
        }

        // Resetting to the default drawable on each bind means a dialog opened before the avatar
        // download finishes shows the default image.
        bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_avatar);
        ivAvatar = baseViewHolder.findView(R.id.iv_avatar);
        tvFamilyName = baseViewHolder.findView(R.id.tv_family_name);
        tvStatus = baseViewHolder.findView(R.id.tv_status);
        tvOrganizer = baseViewHolder.findView(R.id.tv_organizer);
        tvCreateTime = baseViewHolder.findView(R.id.tv_create_time);
        tvValue = baseViewHolder.findView(R.id.tv_value);
        tvTotal = baseViewHolder.findView(R.id.tv_total);
        tvAddData = baseViewHolder.findView(R.id.tv_add_data);
        circlePb = baseViewHolder.findView(R.id.circle_pb);
        tvUnlimitedDate = baseViewHolder.findView(R.id.tv_unlimited_date);
        ivCalendar = baseViewHolder.findView(R.id.tv_caladar);
        imgEdit = baseViewHolder.findView(R.id.ig_edit);
        tvNoAvailableData = baseViewHolder.findView(R.id.tv_no_available_data);
        tvNoAvailableData.setText(IWI18n.getInstance().t("lb_no_available_data", "No Available Data"));
        // Only the first configured period icon is loaded; if Glide cannot load it, the built-in
        // calendar drawable is shown.
        Glide.with(getContext()).load(familyHubDashboardData.getPagerContent()
                .getProps().getPeriodIcon().get(0).getSrc())
                .error(R.drawable.ic_calendar_family_dashboard)
                .into(ivCalendar);

        // Text colour and the 2dp stroke both take the theme's primary colour token, falling back
        // to the given hex when the token is not defined.
        tvAddData.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-global-color-primary","#3434E1")));
        gradientDrawableAddData = new GradientDrawable();
        gradientDrawableAddData.setCornerRadius(SizeUtils.dp2px(40));
        gradientDrawableAddData.setStroke(SizeUtils.dp2px(2), IWColorUtil.parseColor(IWToken.t("ref-global-color-primary","#3434E1")));
        gradientDrawableAddData.setColor(Color.parseColor("#FFFFFF"));
        tvAddData.setBackground(gradientDrawableAddData);
        tvAddData.setText(familyHubDashboardData.getPagerContent()
                .getProps().getActionButtons().get(0).getBtnName());
        tvAddData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first action button supplies both the link and its type; a link type that
                // cannot be parsed as an int falls back to 1.
                RouterUtils.jumpPageByUrl(getContext(),
                        ParseNumberUtils.parseInt(familyHubDashboardData.getPagerContent()
                                .getProps().getActionButtons().get(0).getLinkType(), 1),
                        "", familyHubDashboardData.getPagerContent()
                                .getProps().getActionButtons().get(0).getLink());
            }
        });

        // Resets the bar to zero before the group request, so a stale value does not linger while
        // the request runs.
        initCircleProgressBar();
        // Every bind triggers a fresh group request; the response fills the views and stores
        // familyName and familyGroupId for the dialog.
        getFamilyGroup(familyHubDashboardData);
        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets whatever bitmap, name and id the fields hold at click time.
                editFamilyInfoDialog = new EditFamilyInfoDialog(getContext(),
                        -1, -1, bitmap, familyName, familyGroupId);
                editFamilyInfoDialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                editFamilyInfoDialog.showPopupWindow(binderRootView);
                editFamilyInfoDialog.setModifyResultListener(new EditFamilyInfoDialog.ModifyResultListener() {
                    @Override
                    public void success() {
                        // After a successful edit the group is queried again so the name, state
                        // and avatar shown on the dashboard match the server.
                        getFamilyGroup(familyHubDashboardData);
                    }

                    @Override
                    public void failed() {

                    }
                });
                editFamilyInfoDialog.setPopupListener(new EditFamilyInfoDialog.PopupListener() {
                    @Override
                    public void show() {

                    }

                    @Override
                    public void dismiss() {

                    }

                    @Override
                    public void avatarClick() {
                        // 在API 33及以上版本直接使用Photo Picker，无需检查权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            openAlbum();
                        } else {
                            // 低于API 33的版本仍需要检查权限
                            if (BaseFragment.checkPermission((Activity) getContext(), PERMISSION_LIST_BELOW_33)) {
                                openAlbum();
                            } else {
                                // Only the permission request is made on this branch; the request
                                // code ALBUM_REQUEST_CODE is the same one the album result uses.
                                PageBaseVmTitleBarBaseActivity.requestPermission((Activity) getContext(), IWI18n.getInstance().t("dialog_need_permission"),ALBUM_REQUEST_CODE,PERMISSION_LIST_BELOW_33);
                            }
                        }
                    }
                });
            }
        });
    }

    private void openAlbum() {
        // 检查API级别，根据不同版本使用不同的相册选择方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // API 33
            // 使用Android 13+的Photo Picker API
            try {
                // EXTRA_PICK_IMAGES_MAX set to 1 limits the system picker to a single image,
                // matching uploadAvatar, which reads only the first item.
                Intent pickIntent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                pickIntent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 1); // 仅支持单选

                // The picker result goes to the Activity's onActivityResult under
                // ALBUM_REQUEST_CODE; the family page hands it on to onAlbumResult. If the
                // context is not an Activity, nothing is launched.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).startActivityForResult(pickIntent, ALBUM_REQUEST_CODE);
                }
            } catch (Exception e) {
                // 如果Photo Picker不可用，回退到传统的ACTION_GET_CONTENT方式
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // Any exception from building or launching the photo-picker intent, including a
                // launch with no matching activity, lands here and the generic content chooser
                // filtered to images is launched instead.
                intent.setType("image/*");
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).startActivityForResult(intent, ALBUM_REQUEST_CODE);
                }
            }
        } else {
            // API 33以下使用PictureSelector单选图片
            List<LocalMedia> selectData = new ArrayList<>();
            // Gallery opens with images only, no camera tile, and an empty preselection list, so
            // nothing starts out selected.
            PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(1)
                .setLanguage(2)
                .isMaxSelectEnabledMask(true)
                .isDisplayCamera(false)
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setSelectedData(selectData)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // On this path the selection is handled in place. The API 33+ path returns
                        // through the Activity and onAlbumResult instead.
                        uploadAvatar(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        }
    }

    /**
     * The API 33+ picker's answer, handed on by the page: the picture is copied to a cache file,
     * as My Profile does, then compressed and previewed as on the PictureSelector path.
     */
    public void onAlbumResult(Uri uri) {
        // The timestamp in the name gives each pick its own cache file, so Glide and Luban never
        // get a file that an earlier pick left behind under the same name.
        File picked = new File(getContext().getCacheDir(), "family_avatar_" + System.currentTimeMillis() + ".jpg");
        LocalMedia media = new LocalMedia();
        try {
            // openInputStream can throw FileNotFoundException, which is logged. Media receives a
            // path only when the copy returns true; otherwise it keeps no path set here and
            // uploadAvatar's empty-path check handles it.
            if (FileIOUtils.writeFileFromIS(picked, getContext().getContentResolver().openInputStream(uri))) {
                media.setPath(picked.getAbsolutePath());
            }
        } catch (FileNotFoundException e) {
            LogUtils.e(e);
        }
        // Wrapped as a one-item list so both picker paths go through the same handling.
        uploadAvatar(Collections.singletonList(media));
    }

    /**
     * 处理选中的图片
     */
    private void uploadAvatar(List<LocalMedia> selectData) {
        // A cancelled or empty selection returns silently without a toast, unlike the
        // unreadable-file cases below.
        if (selectData == null || selectData.size() == 0) {
            return;
        }
        LocalMedia media = selectData.get(0);
        // Path preference order: available path, then compressed path, then real path; for example
        // a PictureSelector result with a sandbox copy uses that copy rather than the original.
        String path;
        if (!StringUtils.isEmpty(media.getAvailablePath())) {
            path = media.getAvailablePath();
        } else if (!StringUtils.isEmpty(media.getCompressPath())) {
            path = media.getCompressPath();
        } else {
            path = media.getRealPath();
        }
        
        // 添加空值检查
        if (StringUtils.isEmpty(path)) {
            LogUtils.e("File path is empty, cannot upload avatar");
            IWToastUtils.showToast(IWI18n.getInstance().t("lb_failed_to_load_image", "Failed to load image"));
            return;
        }
        
        // 验证文件是否存在
        File file = new File(path);
        // Checked before compression so a missing or unreadable file gives the same toast as an
        // empty path instead of a Luban error.
        if (!file.exists() || !file.canRead()) {
            LogUtils.e("File does not exist or cannot be read: " + path);
            IWToastUtils.showToast(IWI18n.getInstance().t("lb_failed_to_load_image", "Failed to load image"));
            return;
        }
        
        // No network upload happens here: Luban compresses the file, and the result goes to the
        // dialog, which holds it as its avatar file. Files under the 100 KB ignoreBy threshold are
        // passed through without compression.
        Luban.with(getContext())
                .load(path)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                        // Disk cache disabled and memory cache skipped so the dialog preview
                        // always shows the freshly compressed file rather than an earlier picture
                        // Glide cached.
                        options.diskCacheStrategy(DiskCacheStrategy.NONE);
                        // The file is stored in the dialog before the preview loads, so the dialog
                        // holds the new avatar even if the preview fails.
                        editFamilyInfoDialog.setAvatarFile(file);
                        Glide.with(getContext())
                                .load(file)
                                .apply(options)
                                .skipMemoryCache(true)
                                .placeholder(R.drawable.ic_edit_family_default_avatar)
                                .into(editFamilyInfoDialog.getAvatarView());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure leaves the dialog's avatar file unchanged and
                        // shows the same toast as the path checks.
                        LogUtils.e(e);
                        IWToastUtils.showToast(IWI18n.getInstance().t("lb_failed_to_load_image", "Failed to load image"));
                    }
                }).launch();
    }

    private void initCircleProgressBar() {
        // All three colour stops use the same blue, so the arc is drawn in one solid colour.
        circlePb.setClockWise(true);
        circlePb.setColors(Color.parseColor("#3434E1"), Color.parseColor("#3434E1"),
                Color.parseColor("#3434E1"), 1);
        circlePb.setCurrentValues(0.00f);
        circlePb.invalidate();
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for every dashboard item this binder handles.
        return R.layout.pb_family_hub_dashboard;
    }

    /**
     * Fills the views from a group response whose data is non-null; getFamilyGroup returns early
     * before calling this when it is null.
     */
    private void setFamilyInfoView(QryFamilyGroupResp body, FamilyHubDashboardData familyHubDashboardData){
        tvFamilyName.setText(body.getData().getFamilyName());
        // State codes map to localized labels; any code other than "A" or "I" is shown as the raw
        // code.
        if (TextUtils.equals("A", body.getData().getState())) {
            tvStatus.setText(IWI18n.getInstance().t("lb_my_accounts_state_active", "Active"));
        } else if (TextUtils.equals("I", body.getData().getState())) {
            tvStatus.setText(IWI18n.getInstance().t("lb_my_accounts_state_inactive", "Inactive"));
            // An inactive group stops after the name and status, so the organizer, edit icon,
            // creation date and balance views keep whatever they showed before.
            return;
        } else {
            tvStatus.setText(body.getData().getState());
        }
        List<QryFamilyGroupResp.DataDTO.FamilyMemberListDTO> familyMemberList = body.getData().getFamilyMemberList();
        for (int i = 0; i < familyMemberList.size(); i++) {
            // If several members have the role "O", the last one in the list sets the organizer
            // text.
            if (TextUtils.equals("O", familyMemberList.get(i).getRole())) {
                tvOrganizer.setText(IWI18n.getInstance().t("lb_organizer_is", "Organizer: ")
                        + familyMemberList.get(i).getAlias());
            }
            // The edit icon's visibility changes only when the signed-in account matches a
            // member's service number: shown for role "O" or "A", hidden for any other role. With
            // no matching member it keeps its previous visibility.
            if (TextUtils.equals(accNbr, familyMemberList.get(i).getServiceNumber())) {
                if (TextUtils.equals("O", familyMemberList.get(i).getRole())
                        || TextUtils.equals("A", familyMemberList.get(i).getRole())) {
                    imgEdit.setVisibility(View.VISIBLE);
                } else {
                    imgEdit.setVisibility(View.GONE);
                }
            }
        }

        String date = TimeUtils.convertUtcToLocal(body.getData().getCreatedDate(), "dd/MM/yyyy HH:mm:ss");
        tvCreateTime.setText(IWI18n.getInstance().t("lb_created_on_is", "Created on: ") + date);

        // A non-empty list shows the value and total views even if no entry matches the configured
        // balance type below; in that case they keep whatever text they held.
        List<QryFamilyGroupResp.DataDTO.SharedBalanceListDTO> sharedBalanceList = body.getData().getSharedBalanceList();
        if (null != sharedBalanceList && sharedBalanceList.size() > 0) {
            tvNoAvailableData.setVisibility(View.GONE);
            tvValue.setVisibility(View.VISIBLE);
            tvTotal.setVisibility(View.VISIBLE);
            for (int i = 0; i < sharedBalanceList.size(); i++) {
                // Only entries whose usage type equals the configured balance type and that carry
                // gross, consume and real values feed the text and the bar. If several entries
                // match, the last one wins.
                if (TextUtils.equals(sharedBalanceList.get(i).getUsageType(), familyHubDashboardData.getPagerContent().getProps().getBalanceType())
                        && sharedBalanceList.get(i).getGrossBalance() != null && sharedBalanceList.get(i).getConsumeBalance() != null
                        && sharedBalanceList.get(i).getRealBalance() != null) {
                    // Commas are stripped only for the numeric parse; the displayed text below
                    // keeps the server's original formatting, for example "1,250.5".
                    String realBalance = sharedBalanceList.get(i).getRealBalance().replaceAll(",", "");
                    String grossBalance = sharedBalanceList.get(i).getGrossBalance().replaceAll(",", "");
                    // The unit label comes from a localized key built from the unit code, for
                    // example unit "MB" looks up "lb_balance_unit_name_MB".
                    String sharedBalanceStr = sharedBalanceList.get(i).getRealBalance() +
                            IWI18n.getInstance().t("lb_balance_unit_name_" + sharedBalanceList.get(i).getRealBalanceUnit());
                    String consumeBalances = sharedBalanceList.get(i).getGrossBalance() +
                            IWI18n.getInstance().t("lb_balance_unit_name_" + sharedBalanceList.get(i).getGrossBalanceUnit());

                    tvValue.setText(sharedBalanceStr);
                    // The line under the value reads as the localized "of" plus the gross balance,
                    // so the pair shows remaining real balance of gross balance.
                    tvTotal.setText(IWI18n.getInstance().t("lb_of") + " " + consumeBalances);
                    //usage
                    BigDecimal sharedBalance = new BigDecimal(realBalance).setScale(
                            2, RoundingMode.HALF_UP);
                    // Both the real balance and the gross balance are rounded to two decimals
                    // before the ratio is taken.
                    BigDecimal sharedSum = new BigDecimal(realBalance).setScale(
                            2, RoundingMode.HALF_UP);
                    BigDecimal consumeBalance = new BigDecimal(grossBalance).setScale(
                            2, RoundingMode.HALF_UP);
                    //add 0 check
                    if (consumeBalance == null || consumeBalance.equals(new BigDecimal("0.00"))) {
                        circlePb.setCurrentValues(0.00f);
                    } else {
                        // circle ProgressBar
                        float v = ParseNumberUtils.parseFloat(sharedBalance.divide(consumeBalance, 2, RoundingMode.HALF_UP).toString(), 0.0f) * 100;
                        // A zero or negative ratio, or one that failed to parse and fell back to
                        // 0.0, sets the bar to zero.
                        if (v > 0.00f) {
                            circlePb.setCurrentValues(v);
                        } else {
                            circlePb.setCurrentValues(0.00f);
                        }
                    }

                    //expDate
                    if (sharedBalanceList.get(i).getExpDate() != null) {
                        String expDate = TimeUtils.convertUtcToLocal(sharedBalanceList.get(i).getExpDate(), "dd/MM/yyyy HH:mm:ss");
                        tvUnlimitedDate.setText(expDate);
                    } else {
                        tvUnlimitedDate.setText(IWI18n.getInstance().t("lb_unlimited_date", "Unlimited Date"));
                    }
                }
            }
        } else {
            // With no shared balances at all, the no-data label replaces the value and total, the
            // bar is reset and the expiry falls back to the unlimited label.
            tvNoAvailableData.setVisibility(View.VISIBLE);
            tvValue.setVisibility(View.GONE);
            tvTotal.setVisibility(View.GONE);
            circlePb.setCurrentValues(0.00f);
            tvUnlimitedDate.setText(IWI18n.getInstance().t("lb_unlimited_date", "Unlimited Date"));
        }
    }

    private void getFamilyGroup(FamilyHubDashboardData familyHubDashboardData){
        // The group is looked up by the account number read in the constructor; on success the
        // name and id are stored before the views are filled, so an edit dialog opened afterwards
        // gets current values.
        DxpNetUtil.setSubscribe(getContext(), DxpNetUtil.createApi(ApiService.class).qryFamilyGroup(accNbr),
                new DxpCallBack<QryFamilyGroupResp>() {
                    @Override
                    public void onSuccess(QryFamilyGroupResp body) {
                        // A response without data leaves all views and stored fields unchanged.
                        if (body.getData() == null) {
                            return;
                        }
                        familyName = body.getData().getFamilyName();
                        familyGroupId = body.getData().getFamilyGroupId();
                        setFamilyInfoView(body, familyHubDashboardData);
                        // The avatar download runs only when the group names an avatar file;
                        // otherwise ivAvatar keeps whatever the layout or an earlier bind set.
                        if(body.getData().getAvatarFileId() != null) {
                            getFamilyAvatar(body);
                        }
                    }

                    // Errors are only logged; the views keep their previous or default content.
                    @Override
                    public void onError(String code, String msg) {
                        LogUtils.d(msg);
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.d(msg.getBytes());
                    }
                });
    }

    /**
     * Downloads the avatar file named by the group response and shows it in the dashboard avatar
     * view.
     */
    private void getFamilyAvatar(QryFamilyGroupResp body){
        DxpNetUtil.setSubscribe(getContext(),
                DxpNetUtil.createApi(ApiService.class).qryFamilyAvatar(body.getData().getAvatarFileId()),
                new DxpCallBack<ResponseBody>() {

                    @Override
                    public void onSuccess(ResponseBody response) {

                        InputStream inputStream = response.byteStream();
                        // The decoded image also replaces the bitmap field, so the next edit
                        // dialog opens with it. If the stream cannot be decoded, decodeStream
                        // returns null, and Glide, given a null model with no fallback set, shows
                        // the error drawable.
                        bitmap = BitmapFactory.decodeStream(inputStream);
                        Glide.with(getContext())
                                .load(bitmap)
                                .error(R.drawable.ic_avatar)
                                .into(ivAvatar);

                    }

                    @Override
                    public void onError(String code, String msg) {
                        LogUtils.i(msg);
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.i(msg.toString());
                    }
                });
    }
}
