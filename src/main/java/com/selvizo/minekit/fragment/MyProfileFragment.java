/*
 * Shows the signed-in user's profile: avatar, nickname, customer name, birthday, gender, contact
 * number, email, ID number and ID type. Feature flags from the "myProfile" property and the
 * selected subscription are read in initLocalData, which must run before initView and initListener
 * because both read them. initView must also run before initListener, which attaches a listener to
 * the gender popup that initView creates. initData loads the gender options and then asks
 * ProfileVm for the profile, and the LiveData observers fill the rows. Row taps route to edit
 * pages, but only when the subscription's primary flag is not "N". A gender pick goes back through
 * ProfileVm, and a new avatar is copied to a local file, compressed and uploaded.
 */
package com.selvizo.minekit.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.selvizo.basemodule.engine.GlideEngine;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.minekit.R;
import com.selvizo.minekit.databinding.MinekitFragmentMyprofileBinding;
import com.selvizo.minekit.dialog.UploadFileSelectTypeDialog;
import com.selvizo.minekit.entity.GenderList;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.utils.PageBaseMaskingUtil;
import com.selvizo.pagebase.utils.PageBaseStringUtils;
import com.selvizo.pictureselector.MeSandboxFileEngine;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.user.user.entity.request.ModCustProfileReq;
import com.selvizo.repository.user.user.entity.response.UserCustProfileResp;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.vm.myprofilevm.vm.ProfileVm;
import com.selvizo.widgetbusiness.propertybean.MyProfileBean;
import com.selvizo.widgetbusiness.subsinfocard.BottomPopupWindow;
import com.selvizo.widgetbusiness.subsinfocard.DialogBottomBean;
import com.selvizo.widgetbusiness.util.WgtBusMaskingUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MyProfileFragment
    extends PageBaseVmTitleBaseFragment<MinekitFragmentMyprofileBinding> {
  /**
   * Request code for the camera permission asked for when the avatar is tapped.
   * onPermissionsGranted tells the three request codes apart (1, 10001, 10002), so they must stay
   * distinct.
   */
  private final int REQUEST_GET_IMAGE = 1;
  private ProfileVm profileVm;
  private BottomPopupWindow genderWindow;
  private static final int ALBUM_REQUEST_CODE = 10002;
  private static final int CAMERA_REQUEST_CODE = 10001;
  /**
   * Registered in onAttach only on API 29 and up, and null below that. openAlbum checks it before
   * use.
   */
  private ActivityResultLauncher<Intent> photoPickerLauncher;
  /**
   * Set from the cached project code in initLocalData. It decides whether the brand row is shown.
   */
  private boolean isShowBand = false;
  /**
   * Filled from the customer profile in setInfoView. While it is null, the email and contact edit
   * pages get the text "null", because both concatenation and String.valueOf turn a null Long into
   * that string.
   */
  private Long contactId;
  /**
   * Used below API 33 both as the album permission set and, through PERMISSION_LIST, for the
   * camera request.
   */
  private static final String[] PERMISSION_LIST_BELOW_33 = {
      Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
  };
  /**
   * On API 33 and up only the camera permission goes into PERMISSION_LIST.
   */
  private static final String[] PERMISSION_LIST_33 = {
      Manifest.permission.CAMERA
  };
  /**
   * Chosen by API level in initLocalData. checkPermission() passes it with CAMERA_REQUEST_CODE, so
   * below API 33 that request also asks for storage reading.
   */
  String[] PERMISSION_LIST;
  /**
   * Gender id and display-name pairs built from the UC_GENDER config. The gender popup lists them,
   * and getGender turns an id into its name.
   */
  private List<DialogBottomBean> genderDataList;
  private boolean isShowContactNbr;
  /**
   * Flags from the "myProfile" property. Row visibility, arrows and click guards read them again
   * and again, not just once.
   */
  private MyProfileBean myProfileBean;
  /**
   * The selected subscription. A primary flag of "N" makes the whole page read-only, and every one
   * of those checks dereferences this object.
   */
  private SubsDetail subsDetail;
  /**
   * Overwritten in initLocalData before any view code reads it.
   */
  private boolean canModContactNbr = true;
  private boolean showGender = true;

  @Override public int bindLayout() {
    return R.layout.minekit_fragment_myprofile;
  }

  @Override public CharSequence bindTitle() {
    return IWI18n.getInstance().t("lb_my_profile");
  }
  /**
   * AndroidX needs result launchers registered before the fragment is created, so registration
   * happens here. Only an OK result with a non-null data URI is handled; a cancel or an empty
   * result is ignored.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
      photoPickerLauncher = registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == android.app.Activity.RESULT_OK
                && result.getData() != null) {
              Uri uri = result.getData().getData();
              if (uri != null) {
                handlePhotoPickerResult(uri);
              }
            }
          });
    }
  }

  @Override public DataBindingConfig getDataBindingConfig() {
    return null;
  }

  /**
   * Caches the flags, the subscription and the permission list that later lifecycle methods depend
   * on.
   */
  @Override public void initLocalData() {
    myProfileBean = IWProperty.t("myProfile", MyProfileBean.class);
    canModContactNbr = myProfileBean.isCanModContactNbr();

    genderDataList = new ArrayList<>();
    showGender = myProfileBean.isShowGender();
    if (getUserVisibleHint()) {
      LogUtils.i("Myprofile isVible");
    }

    // TIRAMISU is API 33.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
      PERMISSION_LIST = PERMISSION_LIST_33;
    } else {
      PERMISSION_LIST = PERMISSION_LIST_BELOW_33;
    }

    subsDetail = com.selvizo.service.module.Module.getSubsInfoService().getSelectionSubs();

    String projectCode = IWSp.with().getString("sp_cached_project_code");
    // TextUtils.equals handles null, so a missing cached code leaves the brand row hidden.
    if (TextUtils.equals(projectCode, "5500")) {
      isShowBand = true;
    }
  }

  /**
   * ThreadMode.MAIN delivers on the main thread, so the handlers can touch views. This fragment
   * posts both events itself: EVENT_REFRESH_AVATAR after an avatar upload, which reloads the
   * picture from CEEUserInfoManage, and EVENT_UPDATE_USERINFO after a gender change, which reruns
   * initData and so fetches the profile again.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMessage(
      com.selvizo.basemodule.event.EventMessage event) {
    if (TextUtils.equals(event.getEventType(), "EVENT_REFRESH_AVATAR")) {
      initAvatar();
    } else if (TextUtils.equals(event.getEventType(), "EVENT_UPDATE_USERINFO")) {
      initData();
    }
  }
  /**
   * Runs on every resume, so coming back from a routed edit page puts the light status-bar icons
   * over a transparent bar again.
   */
  @Override public void onResume() {
    super.onResume();
    BarUtils.setStatusBarLightMode(mActivity, true);
    BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.transparent));
  }
  @Override public void initView() {
    loadConfig(com.selvizo.minekit.R.raw.minekit_config);
    // EventBus throws if the same subscriber registers twice, hence the isRegistered guard.
    // onDestroyView removes this registration.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    // Built once here and reused for every gender pick. initListener attaches its select listener,
    // so this line must run first.
    genderWindow = new BottomPopupWindow(mActivity, -1, -1);
    genderWindow.showSearch(false);

    // The isShowContactNbr check at the end of this method sets these same two views again, so
    // that flag decides their final visibility.
    if (canModContactNbr) {
      mBinding.llContactNumber.setVisibility(View.VISIBLE);
      mBinding.vContactNumberDiver.setVisibility(View.VISIBLE);
    } else {
      mBinding.llContactNumber.setVisibility(View.GONE);
      mBinding.vContactNumberDiver.setVisibility(View.GONE);
    }
    if (showGender) {
      mBinding.llGender.setVisibility(View.VISIBLE);
      mBinding.vGenderDiver.setVisibility(View.VISIBLE);
    } else {
      mBinding.llGender.setVisibility(View.GONE);
      mBinding.vGenderDiver.setVisibility(View.GONE);
    }

    if (isShowBand) {
      // Only reached when isShowBand is true; the brand row shows the subscription's offer name.
      mBinding.llBrand.setRightText(subsDetail.getOfferName());
      mBinding.llBrand.setVisibility(View.VISIBLE);
      mBinding.vBrandDiver.setVisibility(View.VISIBLE);
    } else {
      mBinding.llBrand.setVisibility(View.GONE);
      mBinding.vBrandDiver.setVisibility(View.GONE);
    }

    // Runs after the showGender block, so a business account hides gender even when showGender is
    // true.
    if (IWSp.with().getBoolean("businessFlag", false)) {
      mBinding.birthdayLine.setVisibility(View.GONE);
      mBinding.llBirthday.setVisibility(View.GONE);
      mBinding.llGender.setVisibility(View.GONE);
    }

    // Records a profile-view trace event each time the view is built.
    EventTraceData eventTraceData =
        new EventTraceData().initClpTrace().setEventName("ViewMyProfile");
    IWEventTrace.getInstance().trace(eventTraceData);

    //判断当前会话卡副卡不可编辑
    secondaryCardEdit();
    isShowContactNbr = myProfileBean.isShowContactNbr();
    if (isShowContactNbr) {
      mBinding.llContactNumber.setVisibility(View.VISIBLE);
      mBinding.vContactNumberDiver.setVisibility(View.VISIBLE);
    } else {
      mBinding.llContactNumber.setVisibility(View.GONE);
      mBinding.vContactNumberDiver.setVisibility(View.GONE);
    }
  }

  /**
   * 判断当前会话卡副卡不可编辑
   */
  private void secondaryCardEdit() {
    // Only hides the edit arrows and the avatar edit icon; each click handler checks the primary
    // flag again by itself. The per-field checks come after the primary branch, so a primary card
    // still loses the contact or email arrow when that field cannot be changed. The ID-number
    // arrow matters for more than looks, because its listener ignores taps while the arrow is
    // GONE.
    if (TextUtils.equals("N", subsDetail.getPrimaryFlag())) {
      mBinding.ivAvatarEdit.setVisibility(View.GONE);
      mBinding.llNickname.getIvArrow().setVisibility(View.GONE);
      mBinding.llIdNumber.getIvArrow().setVisibility(View.GONE);
      mBinding.llGender.getIvArrow().setVisibility(View.GONE);
      mBinding.llContactNumber.getIvArrow().setVisibility(View.GONE);
      mBinding.llContactEmail.getIvArrow().setVisibility(View.GONE);
    } else {
      mBinding.ivAvatarEdit.setVisibility(View.VISIBLE);
      mBinding.llNickname.getIvArrow().setVisibility(View.VISIBLE);
      mBinding.llIdNumber.getIvArrow().setVisibility(View.VISIBLE);
      mBinding.llGender.getIvArrow().setVisibility(View.VISIBLE);
      mBinding.llContactNumber.getIvArrow().setVisibility(View.VISIBLE);
      mBinding.llContactEmail.getIvArrow().setVisibility(View.VISIBLE);
    }
    //判断能否修改联系电话
    if (!myProfileBean.isCanModContactNbr()) {
      mBinding.llContactNumber.getIvArrow().setVisibility(View.GONE);
    }
    //判断能否修改邮箱
    if (!myProfileBean.isCanModContactEmail()) {
      mBinding.llContactEmail.getIvArrow().setVisibility(View.GONE);
    }
  }

  /**
   * Every handler returns early for a non-primary subscription ("N"). The routed pages get the
   * row's current displayed text, and placeholder labels are turned into an empty string first.
   */
  @Override public void initListener() {
    mBinding.ivAvatar.setOnClickListener(view -> {
      if (TextUtils.equals("N", subsDetail.getPrimaryFlag())) {
        return;
      }
      onClickButtonPhoto();
    });

    mBinding.llNickname.setOnClickListener(view -> {
      if (TextUtils.equals("N", subsDetail.getPrimaryFlag())) return;
      RouterParams routerParams = new RouterParams();
      HashMap<String, String> map = new HashMap<>();
      // The value may be the localized fill-in label when no nickname is set, since setInfoView
      // shows that label in the row.
      map.put("nick_name", mBinding.llNickname.getRightText());
      routerParams.setParams(map);
      RouterUtils.jumpToFragmentPage(mActivity, "/clp_mine/change_nick_name", routerParams);
    });
    mBinding.llIdNumber.setOnClickListener(view -> {
      if (TextUtils.equals("N", subsDetail.getPrimaryFlag())) return;

      // setInfoView hides this arrow when unbinding is not allowed, and that turns off the whole
      // row.
      if (mBinding.llIdNumber.getIvArrow().getVisibility() == View.GONE) return;

      // The row's text acts as its state. The bind label (no customer) or the verify label (no
      // certificate) opens the bind page. "--" means nothing can be done. Any other text is the
      // shown, possibly masked, number and opens the unbind page.
      if (TextUtils.equals(mBinding.llIdNumber.getRightText(),
              IWI18n.getInstance().t("btn_bind")) || TextUtils.equals(
              mBinding.llIdNumber.getRightText(), IWI18n.getInstance().t("lb_to_verify"))) {
        RouterUtils.jumpToFragmentPage(mActivity, "/clp_mine/bind_id_number");
      } else {
        if (TextUtils.equals(mBinding.llIdNumber.getRightText(), "--")) {
          return;
        }
        RouterParams routerParams = new RouterParams();
        HashMap<String, String> map = new HashMap<>();
        map.put("id_number", mBinding.llIdNumber.getRightText());
        // Stays empty when the contact row shows the fill-in placeholder, so the label itself is
        // never sent as a number.
        String mobile = "";
        if (!TextUtils.equals(mBinding.llContactNumber.getRightText(),
            IWI18n.getInstance().t("btn_fill_in"))) {
          mobile = mBinding.llContactNumber.getRightText();
        }
        map.put("mobile_number", mobile);
        routerParams.setParams(map);
        RouterUtils.jumpToFragmentPage(mActivity, "/clp_mine/unbind_id_number", routerParams);
      }
    });
    mBinding.llContactEmail.setOnClickListener(view -> {
      if (TextUtils.equals("N", subsDetail.getPrimaryFlag())) return;
      // Checked again here, not only through the arrow, so a hidden arrow cannot be bypassed by a
      // tap.
      if (!myProfileBean.isCanModContactEmail()) {
        return;
      }
      RouterParams routerParams = new RouterParams();
      // A raw map; both values are strings, with contactId turned into text by concatenation.
      HashMap map = new HashMap<String, String>();
      String email = "";
      if (!TextUtils.equals(mBinding.llContactEmail.getRightText(),
          IWI18n.getInstance().t("btn_fill_in"))) {
        email = mBinding.llContactEmail.getRightText();
      }
      map.put("email", email);
      map.put("contactId", contactId + "");
      routerParams.setParams(map);
      RouterUtils.jumpToFragmentPage(mActivity, "/clp_mine/change_email", routerParams);
    });

    mBinding.llContactNumber.setOnClickListener(view -> {
      if (TextUtils.equals("N", subsDetail.getPrimaryFlag())) return;

      if (!myProfileBean.isCanModContactNbr()) {
        return;
      }
      RouterParams routerParams = new RouterParams();
      HashMap<String, String> map = new HashMap<>();
      String mobileNumber = "";
      if (!TextUtils.equals(mBinding.llContactNumber.getRightText(),
          IWI18n.getInstance().t("btn_fill_in"))) {
        // This is the displayed text, which setInfoView may have regrouped with
        // separateStringFollowProperty, not the raw number.
        mobileNumber = mBinding.llContactNumber.getRightText();
      }
      map.put("mobile_number", mobileNumber);
      map.put("contactId", String.valueOf(contactId));
      routerParams.setParams(map);
      RouterUtils.jumpToFragmentPage(mActivity, "/clp_mine/change_mobile_number", routerParams);
    });

    mBinding.llGender.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (TextUtils.equals("N", subsDetail.getPrimaryFlag())) return;

        // The current row text is passed in, likely so the popup can mark the current choice. The
        // list is empty if the gender config has not loaded.
        genderWindow.setData(IWI18n.getInstance().t("lb_gender"),
            mBinding.llGender.getRightText(), genderDataList);
        genderWindow.showPopupWindow(mBinding.llGender);
      }
    });

    genderWindow.setOnSelectClickListener(new BottomPopupWindow.OnSelectClickListener() {
      // Only the gender is set on the request. The showLoading here pairs with the dismissLoading
      // at the top of the modCustProfile observer.
      @Override public void onSelect(DialogBottomBean selectedData) {
        ModCustProfileReq req = new ModCustProfileReq();
        req.setGender(selectedData.getId());
        showLoading();
        profileVm.modCustProfile(req);
      }
    });
  }

  /**
   * The profile query starts inside the config callback and before the null check, so the profile
   * still loads when the gender config is missing. It only starts for a logged-in user. The gender
   * list is rebuilt later in the same callback, and getGender reads it when the profile arrives.
   */
  @Override public void initData() {
    getConfigService().getCeeEntityConfig(getActivity(), "UC_GENDER", GenderList.class,
        new ConfigResult() {
          @Override public void onResult(Object data) {

            if (CEEUserInfoManage.getInstance().isLogin()) {
              profileVm.qryUserV2CustProfile();
            }
            if (data == null) {
              return;
            }

            if (data instanceof GenderList) {

              // Cleared before each rebuild so a rerun from EVENT_UPDATE_USERINFO does not add the
              // entries twice. Because the clear comes before the empty check, an empty config
              // leaves the list empty.
              genderDataList.clear();

              GenderList genderList = (GenderList) data;
              if (genderList.getRecordList() == null
                  || genderList.getRecordList().size() == 0) {
                LogUtils.d("没有配置性别");
                return;
              }

              for (int i = 0; i < genderList.getRecordList().size(); i++) {
                GenderList.RecordListDTO recordList = genderList.getRecordList().get(i);
                DialogBottomBean bean = new DialogBottomBean();
                bean.setContent(recordList.getNAME());
                bean.setId(recordList.getID());
                genderDataList.add(bean);
              }
            }
          }
        });
  }

  @Override public void initViewModel() {
    // Fragment scope means the observers registered in initLiveDataObserve and the calls in the
    // listeners share this one instance.
    profileVm = getFragmentScopeViewModel(ProfileVm.class);
  }

  @Override public void initLiveDataObserve() {
    profileVm.getCustProfileLiveData().observe(this, new Observer<BaseResp<UserCustProfileResp>>() {
      @Override public void onChanged(BaseResp<UserCustProfileResp> resp) {
        // A successful response renders the rows; a failure shows the server message.
        if (resp.isSuccess()) {
          setInfoView(resp.getData());
        } else {
          IWToastUtils.showToast(resp.getResultMsg());
        }
      }
    });

    // LiveData passes its last value to a new observer, so the value is set to null at the end of
    // the handler. The null check above then skips that reset value. The branch where the result
    // is 0 shows its toast and returns before that reset.
    profileVm.getModCustProfileLiveData().observe(this, new Observer<BaseResp<CommonResultResp>>() {
      @Override public void onChanged(BaseResp<CommonResultResp> resp) {
        dismissLoading();
        if (resp == null) {
          return;
        }
        if (resp.isSuccess()) {
          genderWindow.dismiss();
          CommonResultResp data = resp.getData();
          // A non-zero result counts as success. The toast wording depends on the gender cached in
          // CEEUserInfoManage, which setInfoView stores only when the profile already had one. So
          // the first pick reads "fill in" and later picks read "modify".
          if (data != null && data.getResult() != 0) {
            if (TextUtils.isEmpty(CEEUserInfoManage.getInstance().getGender())) {
              IWToastUtils.showToast(IWI18n.getInstance()
                  .t("lb_fill_in_gender_success", "Fill in gender successfully."));
            } else {
              IWToastUtils.showToast(IWI18n.getInstance()
                  .t("lb_mod_gender_success", "Modify gender successfully."));
            }

            EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                .addProperty("menuName", "gender")
                .setEventName("ModifyMyProfile");
            IWEventTrace.getInstance().trace(eventTraceData);
            // This fragment is subscribed, so the post ends up rerunning initData and refreshing
            // the rows.
            EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_USERINFO"));
          } else {
            IWToastUtils.showToast(resp.getResultMsg());
            return;
          }
        } else {
          IWToastUtils.showToast(resp.getResultMsg());
        }
        profileVm.getModCustProfileLiveData().postValue(null);
      }
    });
  }

  /**
   * Used when the account has no customer profile. It fills every customer row with the given
   * message, gives four of them a fixed color, and disables gender, contact and email with their
   * arrows hidden. setInfoView re-enables those three once a customer exists.
   */
  private void setNoBindData(String str) {
    TextView rightTextView = mBinding.llIdNumber.getRightTextView();
    TextView rightTextView1 = mBinding.llGender.getRightTextView();
    TextView rightTextView2 = mBinding.llContactNumber.getRightTextView();
    TextView rightTextView3 = mBinding.llContactEmail.getRightTextView();

    mBinding.llCustomerName.setRightText(str);
    mBinding.llBirthday.setRightText(str);
    mBinding.llBrand.setRightText(str);
    rightTextView.setTextColor(IWColorUtil.parseColor("#858585"));
    mBinding.llIdNumber.setRightText(str);

    mBinding.llIdType.setRightText(str);

    rightTextView1.setTextColor(IWColorUtil.parseColor("#858585"));
    mBinding.llGender.setRightText(str);
    mBinding.llGender.getIvArrow().setVisibility(View.GONE);
    mBinding.llGender.setEnabled(false);

    rightTextView2.setTextColor(IWColorUtil.parseColor("#858585"));
    mBinding.llContactNumber.setRightText(str);
    mBinding.llContactNumber.getIvArrow().setVisibility(View.GONE);
    mBinding.llContactNumber.setEnabled(false);

    rightTextView3.setTextColor(IWColorUtil.parseColor("#858585"));
    mBinding.llContactEmail.setRightText(str);
    mBinding.llContactEmail.getIvArrow().setVisibility(View.GONE);
    mBinding.llContactEmail.setEnabled(false);
  }
  /**
   * Used when a customer exists but has no certificate number. It overwrites only the
   * identity-derived rows: name, ID type and birthday.
   */
  private void setNoVerifyData(String str) {

    mBinding.llCustomerName.setRightText(str);
    mBinding.llIdType.setRightText(str);
    mBinding.llBirthday.setRightText(str);
  }
  /**
   * The avatar is loaded first, so it shows even for a null response. With no customer profile,
   * the method fills placeholders and returns before any customer row is set. The primary flag and
   * the per-field flags are applied again here because rendering the rows resets arrows that
   * secondaryCardEdit already set.
   */
  private void setInfoView(UserCustProfileResp data) {
    initAvatar();

    if (data == null) {
      return;
    }

    if (myProfileBean.isShowNickName()) {
      mBinding.llNicknameLayout.setVisibility(View.VISIBLE);
      TextView nicknameTextView = mBinding.llNickname.getRightTextView();

      // Dereferenced without a null check whenever nickname display is on.
      UserCustProfileResp.UserProfileBean userProfileBean = data.getUserProfile();
      if (TextUtils.isEmpty(userProfileBean.getUserName())) {
        nicknameTextView.setTextColor(
            IWToken.tColor("ref-textButton-textColor-active", "#3868ff"));
        mBinding.llNickname.setRightText(IWI18n.getInstance().t("btn_fill_in"));
      } else {
        nicknameTextView.setTextColor(getResources().getColor(R.color.gray_858585));
        mBinding.llNickname.setRightText(userProfileBean.getUserName());
      }
    } else {
      mBinding.llNicknameLayout.setVisibility(View.GONE);
    }
    UserCustProfileResp.CustProfileBean custProfileBean = data.getCustProfile();

    TextView idNumber = mBinding.llIdNumber.getRightTextView();
    TextView verify = mBinding.llIdNumber.getTvRightTag();
    TextView gender = mBinding.llGender.getRightTextView();
    TextView cellPhone = mBinding.llContactNumber.getRightTextView();
    TextView emailAddress = mBinding.llContactEmail.getRightTextView();
    // Placeholder text for all customer rows when the account has no customer.
    String pleaseProvideInformation =
        IWI18n.getInstance().t("lb_no_customer_information");
    if (custProfileBean == null) {
      setNoBindData(pleaseProvideInformation);
      // Only with bind permission does the ID row become the bind action that the click handler
      // looks for.
      if (myProfileBean.isCanBindCust()) {
        idNumber.setTextColor(
            IWToken.tColor("ref-textButton-textColor-active", "#3868ff"));
        mBinding.llIdNumber.setRightText(IWI18n.getInstance().t("btn_bind"));
      }
      return;
    } else {
      // Kept so the contact and email edit pages can tell the backend which contact to change.
      contactId = custProfileBean.getContactId();
    }

    mBinding.llCustomerName.getIvArrow().setVisibility(View.GONE);
    if (TextUtils.isEmpty(custProfileBean.getCustName())) {
      mBinding.llCustomerName.setRightText("--");
    } else {
      mBinding.llCustomerName.setRightText(custProfileBean.getCustName());
      //客户名称原来是单行显示，将客户名称全显设置。
      mBinding.llCustomerName.getRightTextView().setSingleLine(false);
      mBinding.llCustomerName.getRightTextView().setMaxLines(3);
    }

    if (TextUtils.isEmpty(custProfileBean.getBirthday())) {
      mBinding.llBirthday.setRightText("--");
    } else {
      // Reformats the raw birthday string for display.
      mBinding.llBirthday.setRightText(
          PropertyDateUtils.getStringByEcarePropertyFormatAr(custProfileBean.getBirthday()));
    }

    //会话卡为主卡时箭头显示
    if (TextUtils.equals("N", subsDetail.getPrimaryFlag())) {
      mBinding.llGender.getIvArrow().setVisibility(View.GONE);
    } else {
      mBinding.llGender.getIvArrow().setVisibility(View.VISIBLE);
    }

    //判断能否修改邮箱
    if (!myProfileBean.isCanModContactEmail()) {
      mBinding.llContactEmail.getIvArrow().setVisibility(View.GONE);
    }

    // Undoes the setEnabled(false) that setNoBindData may have applied on an earlier render.
    mBinding.llGender.setEnabled(true);
    if (TextUtils.isEmpty(custProfileBean.getGender())) {
      gender.setTextColor(
          IWToken.tColor("ref-textButton-textColor-active", "#3868ff"));
      mBinding.llGender.setRightText(IWI18n.getInstance().t("btn_fill_in"));
    } else {
      gender.setTextColor(getResources().getColor(R.color.gray_858585));
      mBinding.llGender.setRightText(getGender(custProfileBean.getGender()));
      // Cached for the toast choice in the modCustProfile observer.
      CEEUserInfoManage.getInstance().setGender(custProfileBean.getGender());
    }

    //会话卡为主卡时箭头显示
    if (TextUtils.equals("N", subsDetail.getPrimaryFlag())) {
      mBinding.llContactNumber.getIvArrow().setVisibility(View.GONE);
    } else {
      mBinding.llContactNumber.getIvArrow().setVisibility(View.VISIBLE);
    }

    mBinding.llContactNumber.setEnabled(true);
    if (TextUtils.isEmpty(custProfileBean.getContactNbr())) {
      // The hex fallback is built from the color resource by masking off alpha. For example an int
      // of 0xFF123456 becomes 0x123456 and is formatted as "#123456".
      cellPhone.setTextColor(IWToken.tColor("ref-textButton-textColor-active", String.format(
          "#%06X", 0xFFFFFF & getResources().getColor(R.color.color_3868ff))));
      if (myProfileBean.isCanModContactNbr()) {
        mBinding.llContactNumber.setRightText(IWI18n.getInstance().t("btn_fill_in"));
      } else {
        // Without edit rights an empty row shows instead of the fill-in label, and the click
        // handler ignores it.
        mBinding.llContactNumber.setRightText("");
      }
    } else {
      cellPhone.setTextColor(getResources().getColor(R.color.gray_858585));
      // Displays the number regrouped by the property-driven formatter. This formatted text is
      // what the contact click handler later passes on.
      mBinding.llContactNumber.setRightText(
          PageBaseStringUtils.separateStringFollowProperty(custProfileBean
              .getContactNbr()));
    }

    //会话卡为主卡时箭头显示
    if (TextUtils.equals("N", subsDetail.getPrimaryFlag())) {
      mBinding.llContactEmail.getIvArrow().setVisibility(View.GONE);
    } else {
      mBinding.llContactEmail.getIvArrow().setVisibility(View.VISIBLE);
    }

    //判断能否修改联系电话
    if (!myProfileBean.isCanModContactNbr()) {
      mBinding.llContactNumber.getIvArrow().setVisibility(View.GONE);
    }
    //判断能否修改邮箱
    if (!myProfileBean.isCanModContactEmail()) {
      mBinding.llContactEmail.getIvArrow().setVisibility(View.GONE);
    }

    mBinding.llContactEmail.setEnabled(true);
    if (TextUtils.isEmpty(custProfileBean.getContactEmail())) {
      emailAddress.setTextColor(
          IWToken.tColor("ref-textButton-textColor-active", "#3868ff"));
      if (myProfileBean.isCanModContactEmail()) {
        mBinding.llContactEmail.setRightText(IWI18n.getInstance().t("btn_fill_in"));
      } else {
        mBinding.llContactEmail.setRightText("");
      }
    } else {
      emailAddress.setTextColor(getResources().getColor(R.color.gray_858585));
      mBinding.llContactEmail.setRightText(custProfileBean.getContactEmail());
    }

    // With no certificate and bind rights, the row becomes the verify action and the identity rows
    // show the not-verified message. The return then skips the ID-type row and the
    // business-customer hiding below.
    if (TextUtils.isEmpty(custProfileBean.getCertNbr())) {
      verify.setVisibility(View.GONE);
      if (myProfileBean.isCanBindCust()) {
        idNumber.setTextColor(
            IWToken.tColor("ref-textButton-textColor-active", "#3868ff"));
        mBinding.llIdNumber.setRightText(IWI18n.getInstance().t("lb_to_verify"));
        String pleaseVerifyYourIdentity =
            IWI18n.getInstance().t("lb_not_verified_identity");
        setNoVerifyData(pleaseVerifyYourIdentity);
        return;
      } else {
        idNumber.setTextColor(getResources().getColor(R.color.gray_858585));
        mBinding.llIdNumber.setRightText("--");
      }
    } else {

      idNumber.setTextColor(getResources().getColor(R.color.gray_858585));
      // For a primary card the arrow, and so the unbind tap, is shown only when unbinding is
      // allowed.
      if (TextUtils.equals("N", subsDetail.getPrimaryFlag())) {
        mBinding.llIdNumber.getIvArrow().setVisibility(View.GONE);
      } else {
        mBinding.llIdNumber.getIvArrow()
            .setVisibility(myProfileBean.isCanUnbindCust() ? View.VISIBLE : View.GONE);
      }
      // Masking finishes through a callback, so the row keeps its previous text until then. The
      // callback checks mBinding for null before writing.
      PageBaseMaskingUtil.getInstance().getMaskingString(getContext(), custProfileBean.getCertNbr(),
          new WgtBusMaskingUtil.MaskingListener() {
            @Override public void maskingComplete(String maskingInfo) {
              if (mBinding != null) {
                mBinding.llIdNumber.setRightText(maskingInfo);
              }
            }
          });

      // The tag shows only when the flag is on and the customer's isVerified is "Y"; every other
      // case hides it.
      verify.setVisibility(myProfileBean.isShowVerifiedTag() ? "Y".equals(
          custProfileBean.getIsVerified()) ? View.VISIBLE : View.GONE : View.GONE);
    }

    mBinding.llIdType.getIvArrow().setVisibility(View.GONE);
    if (TextUtils.isEmpty(custProfileBean.getCertTypeName())) {
      mBinding.llIdType.setRightText("--");
    } else {
      mBinding.llIdType.setRightText(custProfileBean.getCertTypeName());
    }

    // Either the cached business flag or customer type "B" hides birthday and gender, which adds
    // to the businessFlag check in initView.
    if (IWSp.with().getBoolean("businessFlag", false) || TextUtils.equals("B",
        custProfileBean.getCustType())) {
      mBinding.birthdayLine.setVisibility(View.GONE);
      mBinding.llBirthday.setVisibility(View.GONE);
      mBinding.llGender.setVisibility(View.GONE);
    }
  }

  /**
   * A linear search over the configured options. It returns "--" when no id matches, for example
   * when the config gave no genders. The caller only passes non-empty ids.
   */
  private String getGender(String id) {
    for (int i = 0; i < genderDataList.size(); i++) {
      DialogBottomBean bean = genderDataList.get(i);
      if (id.equals(bean.getId())) {
        return bean.getContent();
      }
    }
    return "--";
  }

  /**
   * Disk caching is off and the memory cache is skipped, so each call fetches the image again
   * instead of using a cached copy. Without a stored header image the default themed icon is
   * shown.
   */
  private void initAvatar() {
    RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
    options.diskCacheStrategy(DiskCacheStrategy.NONE);
    if (!StringUtils.isEmpty(CEEUserInfoManage.getInstance().getHeaderImg())) {
      Glide.with(this).load(CEEUserInfoManage.getInstance().getHeaderImg()).
          apply(options)
          .skipMemoryCache(true)
          .into(mBinding.ivAvatar);
    } else {
      mBinding.ivAvatar.setImageDrawable(IWDrawable.getImageDrawable("wgtres_ic_default_user_icon"));
    }
  }

  /**
   * Only the first item is used. The path is taken from the available path, then the compressed
   * path, then the real path, whichever is first non-empty. The file is checked before
   * showLoading, so an early failure never leaves the spinner up. Luban's ignoreBy(100) leaves
   * files under 100 KB uncompressed.
   */
  private void uploadAvatar(List<LocalMedia> imagePath) {
    if (imagePath == null || imagePath.size() == 0) {
      return;
    }

    LocalMedia localMedia = imagePath.get(0);

    String avatarPath = null;

    if (!StringUtils.isEmpty(localMedia.getAvailablePath())) {
      avatarPath = localMedia.getAvailablePath();
    } else if (!StringUtils.isEmpty(localMedia.getCompressPath())) {
      avatarPath = localMedia.getCompressPath();
    } else {
      avatarPath = localMedia.getRealPath();
    }

    if (StringUtils.isEmpty(avatarPath)) {
      LogUtils.e("File path is empty, cannot upload avatar");
      IWToastUtils.showToast(
          IWI18n.getInstance().t("lb_failed_to_load_image", "Failed to load image"));
      return;
    }

    File imageFile = new File(avatarPath);
    if (!imageFile.exists() || !imageFile.canRead()) {
      LogUtils.e("File does not exist or cannot be read: " + avatarPath);
      IWToastUtils.showToast(
          IWI18n.getInstance().t("lb_failed_to_load_image", "Failed to load image"));
      return;
    }

    showLoading();

    Luban.with(getContext()).load(avatarPath).ignoreBy(100).setCompressListener(new OnCompressListener() {
      @Override public void onStart() {

      }

      @Override public void onSuccess(File file) {

        // The upload result is cast to a String URL. A null result only closes the loading view,
        // with no message.
        getUserService().updateUserHeaderAvatar(file, result -> {

          dismissLoading();
          if (result != null) {
            String url = (String) result;
            // The event makes onEventMessage reload the avatar from CEEUserInfoManage, while the
            // code below also loads the returned URL directly into the view.
            EventMessage eventMessage = new EventMessage("EVENT_REFRESH_AVATAR");
            EventBus.getDefault().post(eventMessage);

            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(getContext()).load(url).apply(options)
                .skipMemoryCache(true)
                .into(mBinding.ivAvatar);

            EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                .addProperty("menuName", "upload portrait")
                .setEventName("ModifyMyProfile");
            IWEventTrace.getInstance().trace(eventTraceData);
          }
        });
      }

      // A compression failure ends the flow here, and nothing is uploaded.
      @Override public void onError(Throwable e) {
        dismissLoading();
        IWToastUtils.showToast(
            IWI18n.getInstance().t("lb_failed_to_load_image", "Failed to load image"));
      }
    }).launch();
  }

  /**
   * The camera permission is required before the source dialog even opens. If it is not yet
   * granted, REQUEST_GET_IMAGE makes onPermissionsGranted open the dialog once it is.
   */
  private void onClickButtonPhoto() {
    String[] PERMISSION_LIST = {
        Manifest.permission.CAMERA
    };
    if (checkPermission(mActivity, PERMISSION_LIST)) {
      showMyDialog();
    } else {
      requestPermission(MyProfileFragment.this,
          IWI18n.getInstance().t("dialog_need_permission"), REQUEST_GET_IMAGE,
          PERMISSION_LIST);
    }
  }

  /**
   * On API 29 and up the album choice opens the system picker with no permission check. Below that
   * it needs PERMISSION_LIST_BELOW_33, and granting it comes back through ALBUM_REQUEST_CODE.
   */
  private void showMyDialog() {
    UploadFileSelectTypeDialog dialog = new UploadFileSelectTypeDialog(getContext());
    dialog.setOnButtonClickListener(new UploadFileSelectTypeDialog.onButtonClickListener() {
      @Override public void onCamera() {
        dialog.dismiss();
        checkPermission();
      }

      @Override public void onAlbum() {
        dialog.dismiss();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          openAlbum();
        } else if (checkPermission(mActivity, PERMISSION_LIST_BELOW_33)) {
          openAlbum();
        } else {
          requestPermission(MyProfileFragment.this,
              IWI18n.getInstance().t("dialog_need_permission"), ALBUM_REQUEST_CODE,
              PERMISSION_LIST_BELOW_33);
        }
      }

      @Override public void onCancel() {
        dialog.dismiss();
      }
    });
    dialog.show();
  }

  /**
   * Asks for the whole PERMISSION_LIST through the activity with CAMERA_REQUEST_CODE, which
   * onPermissionsGranted maps to openCamera.
   */
  private void checkPermission() {
    String[] cameraPermission = {
        Manifest.permission.CAMERA
    };
    if (!checkPermission(mActivity, cameraPermission)) {
      ActivityCompat.requestPermissions(mActivity, PERMISSION_LIST, CAMERA_REQUEST_CODE);
    } else {
      openCamera();
    }
  }

  /**
   * The captured photo goes to uploadAvatar, and a cancel does nothing.
   */
  private void openCamera() {
    PictureSelector.create(this)
        .openCamera(SelectMimeType.ofImage())
        .setSandboxFileEngine(new MeSandboxFileEngine())
        .setLanguage(2)
        .forResult(new OnResultCallbackListener<LocalMedia>() {
          @Override public void onResult(ArrayList<LocalMedia> result) {
            uploadAvatar(result);
          }

          @Override public void onCancel() {
          }
        });
  }

  /**
   * The picker depends on the API level. API 33 and up uses the system photo picker limited to one
   * image. API 29 to 32 use a generic image content chooser. Lower versions use PictureSelector.
   * The first two return a content URI, through the launcher or through onActivityResult, to
   * handlePhotoPickerResult. PictureSelector returns LocalMedia straight to uploadAvatar.
   */
  private void openAlbum() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // Android 13及以上使用 ACTION_PICK_IMAGES
      try {
        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 1);

        if (photoPickerLauncher != null) {
          photoPickerLauncher.launch(intent);
        } else {
          startActivityForResult(intent, ALBUM_REQUEST_CODE);
        }
      } catch (Exception e) {
        // 如果ACTION_PICK_IMAGES不可用，回退到旧方式
        LogUtils.e("ACTION_PICK_IMAGES not available, using fallback: " + e.getMessage());
        // Launching ACTION_PICK_IMAGES can throw when no activity handles it, and this generic
        // chooser is then used instead.
        Intent fallbackIntent = new Intent(Intent.ACTION_GET_CONTENT);
        fallbackIntent.setType("image/*");
        if (photoPickerLauncher != null) {
          photoPickerLauncher.launch(fallbackIntent);
        } else {
          startActivityForResult(fallbackIntent, ALBUM_REQUEST_CODE);
        }
      }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // Android 10-12使用 Intent.ACTION_GET_CONTENT
      Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
      intent.setType("image/*");

      if (photoPickerLauncher != null) {
        photoPickerLauncher.launch(intent);
      } else {
        // Fallback to traditional method if launcher not available
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
      }
    } else {
      // Android 10以下使用PictureSelector
      ArrayList<LocalMedia> selectionMedia = new ArrayList<>();
      PictureSelector.create(this)
          .openGallery(SelectMimeType.ofImage())
          .setImageEngine(GlideEngine.createGlideEngine())
          .setSelectionMode(1)
          .setLanguage(2)
          .isMaxSelectEnabledMask(true)
          .isDisplayCamera(false)
          .setSandboxFileEngine(new MeSandboxFileEngine())
          .setSelectedData(selectionMedia)
          .forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override public void onResult(ArrayList<LocalMedia> result) {
              uploadAvatar(result);
            }

            @Override public void onCancel() {
            }
          });
    }
  }

  /**
   * 处理Photo Picker结果，将URI转换为文件路径并上传
   */
  private void handlePhotoPickerResult(Uri uri) {
    // Content URIs from the pickers may have no file path, so the bytes are copied into a
    // timestamped file in the cache directory, always named .jpg. try-with-resources closes both
    // streams even when copying fails. A missing or empty copy is reported, and any exception ends
    // with the same failure toast. The copy's path is set as both path and real path, so
    // uploadAvatar finds it through one of its checks.
    try {
      // 使用ContentResolver读取图片数据
      InputStream inputStream = getContext().getContentResolver().openInputStream(uri);
      if (inputStream == null) {
        LogUtils.e("Failed to open input stream from URI: " + uri);
        IWToastUtils.showToast(
            IWI18n.getInstance().t("lb_failed_to_load_image", "Failed to load image"));
        return;
      }

      // 创建临时文件来保存图片数据
      File tempFile = new File(getContext().getCacheDir(),
          "temp_avatar_" + System.currentTimeMillis() + ".jpg");
      try (InputStream input = inputStream;
           FileOutputStream outputStream = new FileOutputStream(tempFile)) {
        // 复制数据
        byte[] buffer = new byte[4096];
        int read;
        while ((read = input.read(buffer)) != -1) {
          outputStream.write(buffer, 0, read);
        }
      }

      // 检查文件是否有效
      if (!tempFile.exists() || tempFile.length() == 0) {
        LogUtils.e("Failed to create temp file or file is empty");
        IWToastUtils.showToast(
            IWI18n.getInstance().t("lb_failed_to_load_image", "Failed to load image"));
        return;
      }

      // 创建LocalMedia对象
      LocalMedia localMedia = new LocalMedia();
      localMedia.setPath(tempFile.getAbsolutePath());
      localMedia.setRealPath(tempFile.getAbsolutePath());

      ArrayList<LocalMedia> imagePaths = new ArrayList<>();
      imagePaths.add(localMedia);

      // 调用上传方法
      uploadAvatar(imagePaths);

    } catch (Exception e) {
      LogUtils.e("Error handling photo picker result: " + e.getMessage());
      e.printStackTrace();
      IWToastUtils.showToast(
          IWI18n.getInstance().t("lb_failed_to_load_image", "Failed to load image"));
    }
  }

  /**
   * 从URI获取真实路径
   */
  private String getRealPathFromURI(Uri uri) {
    // Reads the MediaStore DATA column first and falls back to the URI's own path part. It returns
    // null if the query throws before a path is found.
    String filePath = null;
    try {
      // 首先尝试从MediaStore获取路径
      String[] projection = {
          MediaStore.Images.Media.DATA
      };
      Cursor cursor = getContext().getContentResolver()
          .query(uri, projection, null, null, null);
      if (cursor != null) {
        if (cursor.moveToFirst()) {
          int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
          filePath = cursor.getString(column_index);
        }
        cursor.close();
      }

      // 如果MediaStore无法获取路径，使用URI的路径部分
      if (filePath == null) {
        filePath = uri.getPath();
      }
    } catch (Exception e) {
      LogUtils.e("Error getting real path from URI: " + e.getMessage());
    }
    return filePath;
  }

  /**
   * Resumes whichever flow asked for the permission: the album, the camera, or the source dialog
   * after the first avatar tap.
   */
  @Override public void onPermissionsGranted(int requestCode, List<String> perms) {
    super.onPermissionsGranted(requestCode, perms);
    if (requestCode == ALBUM_REQUEST_CODE) {
      openAlbum();
    } else if (requestCode == CAMERA_REQUEST_CODE) {
      openCamera();
    } else if (requestCode == REQUEST_GET_IMAGE) {
      showMyDialog();
    }
  }

  /**
   * Handles results from the startActivityForResult fallbacks in openAlbum, which use
   * ALBUM_REQUEST_CODE. Launcher results go to the callback registered in onAttach instead.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == ALBUM_REQUEST_CODE && resultCode == android.app.Activity.RESULT_OK) {
      if (data != null) {
        Uri uri = data.getData();
        if (uri != null) {
          handlePhotoPickerResult(uri);
        }
      }
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Matches the registration in initView, so events stop reaching a fragment whose views are
    // gone.
    EventBus.getDefault().unregister(this);
  }

  /**
   * Uses the same translation key as bindTitle, so the two titles match.
   */
  @Override public String getNavTitle() {
    return IWI18n.getInstance().t("lb_my_profile");
  }
}
