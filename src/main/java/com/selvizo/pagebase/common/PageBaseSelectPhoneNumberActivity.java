/*
 * Lets the user type a phone number or pick one from contacts, then returns it to the caller as
 * the RESULT_PARAM extra with spaces removed. If the route param PARAM_CHECK_NUMBER_VALID is "1",
 * Next first asks BalanceTransferVm whether the number exists, and the observer set up in
 * initLiveDataObserve returns the number only when the answer is "Y". The contact pick runs in
 * steps: check or request READ_CONTACTS, start ACTION_PICK with request code 2, then in
 * onActivityResult read all numbers of the chosen contact. After dropping duplicates, one number
 * fills the field directly and several are offered in a dialog. initViewModel must run before
 * initLiveDataObserve and before any confirm with checking, because balanceTransferVm is assigned
 * there.
 */
package com.selvizo.pagebase.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.utils.ContactPhoneUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.selvizo.pagebase.databinding.PagebaseActivitySelectPhoneNumberLayoutBinding;
import com.selvizo.pagebase.utils.PageBaseStringUtils;
import com.selvizo.repository.subs.entity.request.PhoneNumberBean;
import com.selvizo.repository.subs.entity.response.PhoneNumberBeanResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.vm.balancetransfer.vm.BalanceTransferVm;
import com.selvizo.widgetbase.ButtonBackgroundUtil;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 页面描述：手动输入信息或者通讯录选择号码
 * <p>
 *
 */
public class PageBaseSelectPhoneNumberActivity extends PageBaseVmBaseActivity<PagebaseActivitySelectPhoneNumberLayoutBinding> {
    /**
     * Filled by the ARouter injector from the "params" intent extra, and null if the launcher
     * passed none.
     */
    RouterParams routerParams;
    /**
     * Request code 0x0065, which is 101, ties the permission result in onPermissionsGranted back
     * to the contacts request.
     */
    private static final int PER_REQUEST_CODE = 0x0065;
    public static final String RESULT_PARAM = "result_param";
    /**
     * Route param key whose value "1" turns on the server-side existence check before returning.
     */
    public static final String PARAM_CHECK_NUMBER_VALID = "param_check_number_valid";
    private String[] permissionList = {android.Manifest.permission.READ_CONTACTS};
    private PagebaseActivitySelectPhoneNumberLayoutBinding mBinding;
    private BalanceTransferVm balanceTransferVm;
    /**
     * Stays false when routerParams or its map is missing, so the number is returned without a
     * server check.
     */
    private boolean isCheckValid=false;
    @Override
    public int bindLayout() {
        return R.layout.pagebase_activity_select_phone_number_layout;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initLocalData() {
        if(routerParams == null) return;
        HashMap<String ,String> params = routerParams.getParams();
        if(params == null) return;
        // Only the exact string "1" enables checking; null, "true" or "0" leave it off.
        isCheckValid = TextUtils.equals("1", params.get(PARAM_CHECK_NUMBER_VALID));
    }

    @Override
    public void initView() {
        mBinding = getBinding();
        KeyboardUtils.fixAndroidBug5497(this);
        // The style follows the enabled state at the moment initView runs and is not updated when
        // that state changes later.
        if(mBinding.tvCancelPhone.isEnabled()){
            mBinding.tvCancelPhone.setBackground(ButtonBackgroundUtil.getGradientDrawable( 40, IWColorUtil.parseColor("#FEF2F4"), 1, IWColorUtil.parseColor("#e6e6e6")));
            mBinding.tvCancelPhone.setTextColor(IWColorUtil.parseColor("#242424"));
        }else{
            mBinding.tvCancelPhone.setBackground(ButtonBackgroundUtil.getGradientDrawable( 40, IWColorUtil.parseColor("#ffffff"), 1, IWColorUtil.parseColor("#d5d5d5")));
            mBinding.tvCancelPhone.setTextColor(IWColorUtil.parseColor("#858585"));
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.tvCancelPhone.setOnClickListener((View view) -> {
            // Cancel goes through onBackPressed without calling setResult, so the caller gets the
            // Activity default RESULT_CANCELED and no number.
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.tvNextPhone.setOnClickListener((View view) -> {
            onConfirm();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.etPhone.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the previous tip, including an earlier "number does not exist"
                // error.
                mBinding.etPhone.showNormalTips("");
                // Next is enabled for any non-empty text; text of only spaces enables it too and,
                // after stripping, sends an empty string.
                if(TextUtils.isEmpty(mBinding.etPhone.getEditView().getText().toString())){
                    mBinding.tvNextPhone.setEnabled(false);
                }else{
                    mBinding.tvNextPhone.setEnabled(true);
                }
            }

            @Override
            public void onTipsIconClick() {
                // Tapping the tips icon starts the contact pick flow.
                getPhoneNumber();
            }
        });
    }

    private void onConfirm(){
        if(isCheckValid) {
            PhoneNumberBean bean = new PhoneNumberBean();
            // Spaces added by the field's formatting are removed before the query, for example
            // "812 345 678" becomes "812345678".
            bean.setAccNbr(mBinding.etPhone.getEditView().getText().toString().replace(" ", ""));
            // The answer arrives later through the LiveData observer in initLiveDataObserve, which
            // decides whether to finish.
            balanceTransferVm.qryNumberExist(bean);
        } else{
            Intent intent = new Intent();
            // Without checking, the stripped text is returned at once and the activity finishes.
            intent.putExtra(RESULT_PARAM,mBinding.etPhone.getEditView().getText().toString().replace(" ", ""));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    public void getPhoneNumber(){
        if(checkPermission(this,permissionList)){
            toGetContactsNumber();
        } else{
            // When the user grants the permission, onPermissionsGranted continues the flow with
            // the same request code.
            requestPermission(this,"Get Address Book",PER_REQUEST_CODE,permissionList);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // Other request codes are left to the base class, so only this page's contacts request
        // opens the picker.
        if(requestCode == PER_REQUEST_CODE){
            toGetContactsNumber();
        }
    }

    private void toGetContactsNumber(){
        Intent intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        // Request code 2 is what onActivityResult matches to handle the picked contact.
        startActivityForResult(intent, 2);
    }

    /**
     * 页面返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, leaving the field unchanged.
        if ((requestCode == 2) && (resultCode == RESULT_OK)) {
            List<String> list = new ArrayList<>();
            ContentResolver contentResolver = getContentResolver();
            Uri uri = data.getData();
            // A result without a contact URI produces no cursor, so nothing is read.
            Cursor cursor = uri != null ? contentResolver.query(uri, null, null, null, null) : null;
            if (cursor != null) {
                cursor.moveToFirst();
                // Reads the picked contact's _id from the first row, then uses it to query that
                // contact's phone rows.
                String id = cursor.getString(cursor.getColumnIndex("_id"));
                Cursor phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{id}, null);
                if (phoneCursor != null) {
                    while (phoneCursor.moveToNext()) {
                        // In ContactsContract the "data1" column of a phone row holds the number,
                        // which ContactPhoneUtil normalises before it is collected.
                        list.add(ContactPhoneUtil.getNumberString(phoneCursor.getString(phoneCursor.getColumnIndex("data1"))));
                    }
                    phoneCursor.close();
                }
//              去重
                List<String> removeDuplicatePhone = ContactPhoneUtil.removeRepeat(list);
                // With several distinct numbers the user chooses one in a dialog, and the chosen
                // number is formatted into the field.
                if (removeDuplicatePhone.size() > 1) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    alertDialog.setTitle(R.string.select_num).setItems(removeDuplicatePhone.toArray(new String[removeDuplicatePhone.size()]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mBinding.etPhone.getEditView().setText(PageBaseStringUtils.separateStringFollowProperty(removeDuplicatePhone.get(which)));
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).create().show();
                } else if (removeDuplicatePhone.size() == 1) {
                    mBinding.etPhone.getEditView().setText(PageBaseStringUtils.separateStringFollowProperty(removeDuplicatePhone.get(0)));
                    mBinding.tvNextPhone.setEnabled(true);
                }

                // The contact cursor is closed only after its id has been used for the phone
                // query.
                cursor.close();
            }
        }
    }

    @Override
    public void initViewModel(){
        // Uses an activity-scoped ViewModel so the observer and onConfirm share one instance.
        balanceTransferVm = getActivityScopeViewModel(BalanceTransferVm.class);
    }

    @Override
    public void initLiveDataObserve(){
        // The observer is tied to this activity's lifecycle, so responses that arrive after it is
        // destroyed are not delivered.
        balanceTransferVm.getPhoneNumberBeanResp().observe(this,new IWObserver<BaseResp<PhoneNumberBeanResp>>() {
            @Override
            public void onIWChanged(BaseResp<PhoneNumberBeanResp> response) {
                if (response.isSuccess()&&response.getData()!=null) {
                    String isExist = response.getData().getIsExist();
                    // Only "Y" counts as existing; null or any other value shows the "does not
                    // exist" error under the field.
                    if(TextUtils.equals("Y", isExist)){
                        Intent intent = new Intent();
                        // The field is read again when the response arrives, so any edit made
                        // while waiting is what gets returned.
                        intent.putExtra(RESULT_PARAM,mBinding.etPhone.getEditView().getText().toString().replace(" ", ""));
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }else{
                        mBinding.etPhone.showErrorTips(IWI18n.getInstance().t("tip_recipient_number_does_not_exist"));
                    }
                } else {
                    // A failed or empty response shows the server's message as a toast, and the
                    // page stays open.
                    IWToastUtils.showToast(response.getResultMsg());
                }
            }
        });
    }

    @Override
    protected boolean isNeedARouterInject() {
        // Returning true opts into ARouter injection, which fills routerParams.
        return true;
    }
}
