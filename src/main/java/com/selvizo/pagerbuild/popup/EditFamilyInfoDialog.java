/*
 * Presents a full-height sheet where the user renames a family group and can replace its picture,
 * then submits both in one multipart request. Construction inflates the layout, fetches name rules
 * from the server and wires the listeners; until the rules arrive, any input is accepted. Each
 * text change toggles the submit button against the original name and reverts edits that break a
 * rule. The host picks the picture and passes it in through setAvatarFile, and it hears about
 * visibility, picture taps and submit results through the two listener interfaces. The context
 * must be an Activity, because it is cast for keyboard and navigation bar queries.
 */
package com.selvizo.pagerbuild.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.callback.DxpCallBack;
import com.selvizo.basemodule.utils.DxpNetUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.widgets.LoadingDialog;
import com.selvizo.pagerbuild.binder.adapter.RegexTipAdapter;
import com.selvizo.pagerbuild.uibean.RegexBean;
import com.selvizo.repository.family.api.ApiService;
import com.selvizo.repository.family.entity.response.ModifyFamilyInfoResp;
import com.selvizo.repository.family.entity.response.QueryFamilyRegexRuleResp;
import com.selvizo.service.i18.IWI18n;
import com.galtarix.pagerbuild.R;
import com.galtarix.pagerbuild.databinding.FamilyEditInfoLayoutBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditFamilyInfoDialog extends PopupWindow {

    private String closeMethod = "Exit";

    /**
     * The loading dialog is created lazily on first use and reused afterward. It is
     * non-cancelable, so the user cannot dismiss it while a request is running.
     */
    protected void showLoading() {
        if (loading == null) {
            loading = new LoadingDialog(context);
            loading.setCancelable(false);
        }
        loading.show();
    }

    /**
     * Does nothing if showLoading was never called.
     */
    protected void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    public LoadingDialog loading;

    private PopupListener popupListener;
    private ModifyResultListener modifyResultListener;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Epoch milliseconds, recorded by showPopupWindow and dismiss.
     */
    private Long timeShow;
    private Long timeDismiss;
    private static final int ALBUM_REQUEST_CODE = 10002;
    private Bitmap avatar;
    private String name;
    private Long familyGroupId;
    private File file;
    private FamilyEditInfoLayoutBinding binding;
    private Context context;

    /**
     * Key sent with the rule query to select the family group configuration.
     */
    private final String configCode = "ecare.order.family-group.config";
    /**
     * Null until the rule query succeeds. Each entry is matched against the whole name.
     */
    private String[] familyNameRegs;  // 家庭名称规则校验

    private static final String[] PERMISSION_LIST_BELOW_33 = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};
    private static final String[] PERMISSION_LIST_33 = new String[]{"android.permission.CAMERA"};

    String[] PERMISSION_LIST;

    public PopupListener getPopupListener() {
        return popupListener;
    }

    public ModifyResultListener getModifyResultListener() {
        return modifyResultListener;
    }

    public void setModifyResultListener(ModifyResultListener modifyResultListener) {
        this.modifyResultListener = modifyResultListener;
    }

    public void setPopupListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    /**
     * The host calls this after a picture is picked. It enables submit unconditionally, because a
     * new file counts as a change even when the name is unchanged. The file becomes the avatar
     * part of the submit request.
     */
    public void setAvatarFile(File file) {
        this.file = file;
        binding.btnNext.setEnabled(true);
        binding.btnNext.setBackgroundResource(R.drawable.wgtres_shape_3434e1_32dp);
        binding.btnNext.setTextColor(Color.parseColor("#FFFFFF"));
    }

    /**
     * width and height only size the popup at first; showPopupWindow later replaces the height
     * with the usable screen height. The rule query starts here, so rules may still be loading
     * when typing begins.
     */
    public EditFamilyInfoDialog(Context context, int width, int height, Bitmap avatar, String name, Long familyGroupId) {
        this.context = context;
        this.avatar = avatar;
        this.name = name;
        this.familyGroupId = familyGroupId;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.family_edit_info_layout, null, false);
        setContentView(binding.getRoot());
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setTouchable(true);
        setClippingEnabled(false);
        // Submit starts disabled because the name equals the original and no file has been chosen
        // yet.
        binding.btnNext.setEnabled(false);
        qryFamilyRegex();
        Glide.with(getContentView()).load(avatar).into(binding.igAvatar);
        // The text watcher is attached below, so setting the initial name triggers neither the
        // button toggle nor the rule check.
        binding.etEditName.setText(name);
        getContentView().getRootView();

        // The localized label, with an English fallback, is underlined and colored over its full
        // length. The paint flag adds an underline at the view level as well.
        SpannableString content = new SpannableString(IWI18n.getInstance().t("lb_click_to_change_family_picture", "Click to change family picture"));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#3434E1")), 0, content.length(), 0);
        binding.tvChangeAvatar.setText(content);
        binding.tvChangeAvatar.setPaintFlags(binding.tvChangeAvatar.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Keeps the content above the soft keyboard by setting its bottom margin to each reported
        // keyboard height.
        KeyboardUtils.registerSoftInputChangedListener((Activity) this.context, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.popupContentLayout.getLayoutParams();
                layoutParams.bottomMargin = height;
                binding.popupContentLayout.setLayoutParams(layoutParams);
            }
        });
        binding.etEditName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.llName.setBackgroundResource(R.drawable.wgtres_shape_ffffff_3434e1_8dp);
                } else {
                    binding.llName.setBackgroundResource(R.drawable.wgtres_shape_f2f2f2_8dp);
                }
            }
        });
        binding.etEditName.addTextChangedListener(new TextWatcher() {
            // previousString keeps the text from before each change so a rejected edit can be
            // undone. reverting marks the re-entrant call caused by restoring that text.
            private String previousString;
            private boolean reverting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousString = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputString = s.toString();
                // Submit is enabled when the name differs from the original or a file has been
                // chosen. This runs before the reverting check, so restored text also updates the
                // button.
                if (!inputString.equals(name) || file != null) {
                    binding.btnNext.setEnabled(true);
                    binding.btnNext.setBackgroundResource(R.drawable.wgtres_shape_3434e1_32dp);
                    binding.btnNext.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    binding.btnNext.setEnabled(false);
                    binding.btnNext.setBackgroundResource(R.drawable.wgtres_shape_e6e6e6_32px);
                    binding.btnNext.setTextColor(Color.parseColor("#8C8C8C"));
                }
                // Restoring text with setText calls this method again; returning here skips the
                // rule check so the restore cannot loop.
                if (reverting) {
                    return;
                }
                boolean isAllMatch = true;
                // 规则尚未加载时不做校验
                if (familyNameRegs != null) {
                    // Stops at the first rule that the whole input fails to match.
                    for (String familyNameReg : familyNameRegs) {
                        if (!RegexUtils.isMatch(familyNameReg, inputString)) { // 正则不通过
                            isAllMatch = false;
                            break;
                        }
                    }
                }
                // For example, previous "Home" and input "Hoxme" first differ at index 2, so after
                // a revert the cursor sits where the character was typed.
                int position = findInsertPosition(previousString, inputString);
                if (!isAllMatch) {
                    // 重新设置之前的文本和光标位置
                    reverting = true;
                    // Restoring previousString discards the whole edit, including a paste of
                    // several characters.
                    binding.etEditName.setText(previousString);
                    binding.etEditName.setSelection(position);
                    reverting = false;
                }
            }
        });

        // The picture and the change-picture label both only notify the host. The listener is
        // expected to pick the image and return it through setAvatarFile.
        binding.igAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupListener != null) {
                    popupListener.avatarClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loading is shown before the request starts, and the request callbacks hide it;
                // this blocks a second submit while one is pending.
                showLoading();
                modifyFamilyInfo();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.tvChangeAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupListener != null) {
                    popupListener.avatarClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Returns the first index where the strings differ, or the previous length when one is a
     * prefix of the other. For example, "abc" to "abcd" gives 3 and "abcd" to "abc" gives 4. Both
     * are valid cursor positions in the restored previous text.
     */
    private int findInsertPosition(String previousString, String inputString) {
        int maxLength = Math.min(previousString.length(), inputString.length());

        for (int i = 0; i < maxLength; i++) {
            if (previousString.charAt(i) != inputString.charAt(i)) {
                return i;
            }
        }

        return previousString.length();
    }


    /**
     * Builds text parts for the account number and the current name. A JPEG part named "avatar" is
     * added only when a file was chosen; otherwise null is passed for that part.
     */
    private void modifyFamilyInfo() {
        RequestBody accNbr = RequestBody.create(MediaType.parse("text/plain"), CEEUserInfoManage.getInstance().getAccNbr());
        RequestBody familyName = RequestBody.create(MediaType.parse("text/plain"), binding.etEditName.getText().toString());
        MultipartBody.Part multipartBody = null;
        if (file != null) {
            RequestBody fileBody = RequestBody.create(MediaType.get("image/jpeg"), file);
            multipartBody = MultipartBody.Part.createFormData("avatar", file.getName(), fileBody);
        }
        DxpNetUtil.setSubscribe(context,
                DxpNetUtil.createApi(ApiService.class).modifyFamilyInfo(familyGroupId,
                        accNbr,
                        familyName,
                        multipartBody
                ),
                new DxpCallBack<ModifyFamilyInfoResp>() {
                    @Override
                    public void onSuccess(ModifyFamilyInfoResp modifyFamilyInfoResp) {
                        // The popup closes before the loading dialog is hidden, and the host's
                        // success callback runs last.
                        EditFamilyInfoDialog.this.dismiss();
                        dismissLoading();
                        if (modifyResultListener != null) {
                            modifyResultListener.success();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // A coded error shows its message and reports failure, leaving the sheet
                        // open so the user can try again.
                        IWToastUtils.showToast(msg);
                        dismissLoading();
                        if (modifyResultListener != null) {
                            modifyResultListener.failed();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // This error form hides loading and shows the message without calling the
                        // result listener.
                        dismissLoading();
                        IWToastUtils.showToast(msg);
                    }
                });
    }

    public LinearLayout getNameView() {
        return binding.llName;
    }

    public ImageView getAvatarView() {
        return binding.igAvatar;
    }

    /**
     * Uses the content view's context, so it must run after setContentView. Tip keys are numbered
     * from 1, so rule index 0 uses "tip_family_group_name_rule_1". The error callbacks do nothing,
     * which leaves familyNameRegs null and input unchecked.
     */
    private void qryFamilyRegex() {
        DxpNetUtil.setSubscribe(getContentView().getContext(),
                DxpNetUtil.createApi(ApiService.class).queryFamilyRegex(configCode),
                new DxpCallBack<QueryFamilyRegexRuleResp>() {
                    @Override
                    public void onSuccess(QueryFamilyRegexRuleResp resp) {
                        if (resp != null) {
                            familyNameRegs = resp.getData().getFamilyGroupConfig().getFamilyNameReg();

                            List<RegexBean> regexBeanList = new ArrayList<>();
                            for (int i = 0; i < familyNameRegs.length; i++) {
                                RegexBean regexBean = new RegexBean();
                                regexBean.setRegexRule(familyNameRegs[i]);
                                regexBean.setTips(IWI18n.getInstance().t("tip_family_group_name_rule_" + (i + 1)));
                                regexBeanList.add(regexBean);
                            }

                            RegexTipAdapter regexTipAdapter = new RegexTipAdapter(regexBeanList);
                            binding.rvList.setAdapter(regexTipAdapter);
                        }

                    }

                    @Override
                    public void onError(String code, String msg) {

                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }

    public View getPopUpView() {
        return binding.popupContentLayout;
    }

    public EditText getEditText() {
        return binding.etEditName;
    }

    public void showPopupWindow(View parent) {
        // Acts as a toggle: it shows the sheet when hidden and dismisses it when showing. The host
        // is notified before the window appears.
        if (!this.isShowing()) {
            if (popupListener != null) {
                popupListener.show();
            }
            int navBarHeight = 0;
            if (BarUtils.isNavBarVisible((Activity) context)) {
                navBarHeight = BarUtils.getNavBarHeight();
            }
            // For example, a 2400px screen with a visible 120px navigation bar gives a 2280px
            // popup. If the bar is hidden, the full screen height is used.
            int screenHeight = ScreenUtils.getScreenHeight() - navBarHeight;  // 屏幕高度减去导航栏高度
            setHeight(screenHeight);
            showAtLocation(parent, Gravity.TOP, 0, 0);
            // The slide-in animation is attached to the content layout, not to the window.
            binding.popupContentLayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in));
            closeMethod = "Exit";
            timeShow = System.currentTimeMillis();
        } else {
            this.dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Every close path goes through here, including the close icon, the toggle and a
        // successful submit. The host is notified after the window is gone.
        super.dismiss();
        if (popupListener != null) {
            popupListener.dismiss();
        }

        if (layoutListener != null) {
            getContentView().getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        timeDismiss = System.currentTimeMillis();
    }

    /**
     * Host callbacks for the sheet's visibility and for taps on the picture or its label.
     */
    public interface PopupListener {
        void show();

        void dismiss();

        void avatarClick();
    }

    /**
     * Result of the submit request; failed fires only for errors that carry a code.
     */
    public interface ModifyResultListener {
        void success();

        void failed();
    }
}
