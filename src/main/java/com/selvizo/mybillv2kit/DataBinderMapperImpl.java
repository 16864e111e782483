/*
 * Resolves this module's nineteen data-binding layouts to their binding classes, and back, for the
 * androidx data binding library. getDataBinder converts a layout resource id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, requires the root view to carry the matching
 * "layout/<name>_0" tag, and constructs that layout's binding. getLayoutId goes the other way,
 * from tag string to resource id, through InnerLayoutIdLookup. convertBrIdToString names binding
 * variable ids through InnerBrLookup, and collectDependencies returns the mappers of other
 * packages, which the library consults alongside this one. All three tables are filled once in
 * static initializers and only read afterwards.
 */
package com.selvizo.mybillv2kit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.mybillv2kit.databinding.FragmentAccountListIndexBindingImpl;
import com.selvizo.mybillv2kit.databinding.PagekitPaymentItemPaymentHistoryBindingImpl;
import com.selvizo.mybillv2kit.databinding.WgtpageDialogBillPaymentForAccountsBindingImpl;
import com.selvizo.mybillv2kit.databinding.WgtpageDialogBillpaymentBindingImpl;
import com.selvizo.mybillv2kit.databinding.WgtpageDialogPayForOtherConfirmBindingImpl;
import com.selvizo.mybillv2kit.databinding.WgtpageDialogPayForOtherSelectAcctBindingImpl;
import com.selvizo.mybillv2kit.databinding.WgtpageDialogPaymentBindingImpl;
import com.selvizo.mybillv2kit.databinding.WgtpageFragmentBillPaymentForAccountsHistoryBindingImpl;
import com.selvizo.mybillv2kit.databinding.WgtpageFragmentBillPaymentForOtherHistoryBindingImpl;
import com.selvizo.mybillv2kit.databinding.WgtpageFragmentBillPaymentHistoryBindingImpl;
import com.selvizo.mybillv2kit.databinding.WgtpageFragmentMybillBindingImpl;
import com.selvizo.mybillv2kit.databinding.WgtpageFragmentMybillForAccountsBindingImpl;
import com.selvizo.mybillv2kit.databinding.WgtpageFragmentPayForOtherBindingImpl;
import com.selvizo.mybillv2kit.databinding.WgtpageFragmentPaymentBindingImpl;
import com.selvizo.mybillv2kit.databinding.WgtpageFragmentPaymentErrorBindingImpl;
import com.selvizo.mybillv2kit.databinding.WgtpageFragmentPaymentResultBindingImpl;
import com.selvizo.mybillv2kit.databinding.WgtpageFragmentPaymentSuccessBindingImpl;
import com.selvizo.mybillv2kit.databinding.WgtpageItemMyBillBindingImpl;
import com.selvizo.mybillv2kit.databinding.WgtpageItemPaymentHistoryDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers from the same static tables and gives the
 * same results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local constants run from 1 to 19 with no gaps. None is 0, so a 0 from
     * INTERNAL_LAYOUT_ID_LOOKUP can only mean "not one of this module's layouts".
     */
    private static final int LAYOUT_FRAGMENTACCOUNTLISTINDEX = 1;

    private static final int LAYOUT_PAGEKITPAYMENTITEMPAYMENTHISTORY = 2;

    private static final int LAYOUT_WGTPAGEDIALOGBILLPAYMENTFORACCOUNTS = 3;

    private static final int LAYOUT_WGTPAGEDIALOGBILLPAYMENT = 4;

    private static final int LAYOUT_WGTPAGEDIALOGPAYFOROTHERCONFIRM = 5;

    private static final int LAYOUT_WGTPAGEDIALOGPAYFOROTHERSELECTACCT = 6;

    private static final int LAYOUT_WGTPAGEDIALOGPAYMENT = 7;

    private static final int LAYOUT_WGTPAGEFRAGMENTBILLPAYMENTFORACCOUNTSHISTORY = 8;

    private static final int LAYOUT_WGTPAGEFRAGMENTBILLPAYMENTFOROTHERHISTORY = 9;

    private static final int LAYOUT_WGTPAGEFRAGMENTBILLPAYMENTHISTORY = 10;

    private static final int LAYOUT_WGTPAGEFRAGMENTMYBILL = 11;

    private static final int LAYOUT_WGTPAGEFRAGMENTMYBILLFORACCOUNTS = 12;

    private static final int LAYOUT_WGTPAGEFRAGMENTPAYFOROTHER = 13;

    private static final int LAYOUT_WGTPAGEFRAGMENTPAYMENT = 14;

    private static final int LAYOUT_WGTPAGEFRAGMENTPAYMENTERROR = 15;

    private static final int LAYOUT_WGTPAGEFRAGMENTPAYMENTRESULT = 16;

    private static final int LAYOUT_WGTPAGEFRAGMENTPAYMENTSUCCESS = 17;

    private static final int LAYOUT_WGTPAGEITEMMYBILL = 18;

    private static final int LAYOUT_WGTPAGEITEMPAYMENTHISTORYDETAIL = 19;

    /**
     * Its capacity of 19 matches the nineteen entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

    static {
        // Keys are the R.layout resource ids and values are the local constants that the switch in
        // getDataBinder branches on. Adding a layout needs a new constant, an entry here, a case
        // in the switch and a tag entry in InnerLayoutIdLookup, all kept consistent.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_list_index, LAYOUT_FRAGMENTACCOUNTLISTINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagekit_payment_item_payment_history, LAYOUT_PAGEKITPAYMENTITEMPAYMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_dialog_bill_payment_for_accounts, LAYOUT_WGTPAGEDIALOGBILLPAYMENTFORACCOUNTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_dialog_billpayment, LAYOUT_WGTPAGEDIALOGBILLPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_dialog_pay_for_other_confirm, LAYOUT_WGTPAGEDIALOGPAYFOROTHERCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_dialog_pay_for_other_select_acct, LAYOUT_WGTPAGEDIALOGPAYFOROTHERSELECTACCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_dialog_payment, LAYOUT_WGTPAGEDIALOGPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_fragment_bill_payment_for_accounts_history, LAYOUT_WGTPAGEFRAGMENTBILLPAYMENTFORACCOUNTSHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_fragment_bill_payment_for_other_history, LAYOUT_WGTPAGEFRAGMENTBILLPAYMENTFOROTHERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_fragment_bill_payment_history, LAYOUT_WGTPAGEFRAGMENTBILLPAYMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_fragment_mybill, LAYOUT_WGTPAGEFRAGMENTMYBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_fragment_mybill_for_accounts, LAYOUT_WGTPAGEFRAGMENTMYBILLFORACCOUNTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_fragment_pay_for_other, LAYOUT_WGTPAGEFRAGMENTPAYFOROTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_fragment_payment, LAYOUT_WGTPAGEFRAGMENTPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_fragment_payment_error, LAYOUT_WGTPAGEFRAGMENTPAYMENTERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_fragment_payment_result, LAYOUT_WGTPAGEFRAGMENTPAYMENTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_fragment_payment_success, LAYOUT_WGTPAGEFRAGMENTPAYMENTSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_item_my_bill, LAYOUT_WGTPAGEITEMMYBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_item_payment_history_detail, LAYOUT_WGTPAGEITEMPAYMENTHISTORYDETAIL);
    }

    /**
     * Builds the binding for one inflated root view, or returns null when layoutId belongs to
     * another module, so that another mapper can be tried.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any resource id from outside this
        // module becomes 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A 0 skips the tag check and the switch and reaches the final return null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag check comes before the switch, so a known layout whose view has no tag fails
            // here with a RuntimeException, not with the per-layout IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag to one exact string and either constructs a binding or
            // throws, so no case falls through to the next. Only the "_0" tag variant is accepted
            // for any layout.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTACCOUNTLISTINDEX: {
                    // For example, R.layout.wgtpage_fragment_payment maps to 14. That case accepts
                    // only the tag "layout/wgtpage_fragment_payment_0" and returns a new
                    // WgtpageFragmentPaymentBindingImpl. A tag such as
                    // "layout/wgtpage_fragment_payment_1" throws instead.
                    if ("layout/fragment_account_list_index_0".equals(tag)) {
                        return new FragmentAccountListIndexBindingImpl(component, view);
                    }
                    // The message includes the tag that was received, so a view inflated from a
                    // different layout can be told apart from one with an unexpected tag value.
                    throw new IllegalArgumentException("The tag for fragment_account_list_index is invalid. Received: " + tag);
                }
                case  LAYOUT_PAGEKITPAYMENTITEMPAYMENTHISTORY: {
                    if ("layout/pagekit_payment_item_payment_history_0".equals(tag)) {
                        return new PagekitPaymentItemPaymentHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pagekit_payment_item_payment_history is invalid. Received: " + tag);
                }
                case  LAYOUT_WGTPAGEDIALOGBILLPAYMENTFORACCOUNTS: {
                    if ("layout/wgtpage_dialog_bill_payment_for_accounts_0".equals(tag)) {
                        return new WgtpageDialogBillPaymentForAccountsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wgtpage_dialog_bill_payment_for_accounts is invalid. Received: " + tag);
                }
                case  LAYOUT_WGTPAGEDIALOGBILLPAYMENT: {
                    if ("layout/wgtpage_dialog_billpayment_0".equals(tag)) {
                        return new WgtpageDialogBillpaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wgtpage_dialog_billpayment is invalid. Received: " + tag);
                }
                case  LAYOUT_WGTPAGEDIALOGPAYFOROTHERCONFIRM: {
                    if ("layout/wgtpage_dialog_pay_for_other_confirm_0".equals(tag)) {
                        return new WgtpageDialogPayForOtherConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wgtpage_dialog_pay_for_other_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_WGTPAGEDIALOGPAYFOROTHERSELECTACCT: {
                    if ("layout/wgtpage_dialog_pay_for_other_select_acct_0".equals(tag)) {
                        return new WgtpageDialogPayForOtherSelectAcctBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wgtpage_dialog_pay_for_other_select_acct is invalid. Received: " + tag);
                }
                case  LAYOUT_WGTPAGEDIALOGPAYMENT: {
                    if ("layout/wgtpage_dialog_payment_0".equals(tag)) {
                        return new WgtpageDialogPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wgtpage_dialog_payment is invalid. Received: " + tag);
                }
                case  LAYOUT_WGTPAGEFRAGMENTBILLPAYMENTFORACCOUNTSHISTORY: {
                    if ("layout/wgtpage_fragment_bill_payment_for_accounts_history_0".equals(tag)) {
                        return new WgtpageFragmentBillPaymentForAccountsHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wgtpage_fragment_bill_payment_for_accounts_history is invalid. Received: " + tag);
                }
                case  LAYOUT_WGTPAGEFRAGMENTBILLPAYMENTFOROTHERHISTORY: {
                    if ("layout/wgtpage_fragment_bill_payment_for_other_history_0".equals(tag)) {
                        return new WgtpageFragmentBillPaymentForOtherHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wgtpage_fragment_bill_payment_for_other_history is invalid. Received: " + tag);
                }
                case  LAYOUT_WGTPAGEFRAGMENTBILLPAYMENTHISTORY: {
                    if ("layout/wgtpage_fragment_bill_payment_history_0".equals(tag)) {
                        return new WgtpageFragmentBillPaymentHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wgtpage_fragment_bill_payment_history is invalid. Received: " + tag);
                }
                case  LAYOUT_WGTPAGEFRAGMENTMYBILL: {
                    if ("layout/wgtpage_fragment_mybill_0".equals(tag)) {
                        return new WgtpageFragmentMybillBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wgtpage_fragment_mybill is invalid. Received: " + tag);
                }
                case  LAYOUT_WGTPAGEFRAGMENTMYBILLFORACCOUNTS: {
                    if ("layout/wgtpage_fragment_mybill_for_accounts_0".equals(tag)) {
                        return new WgtpageFragmentMybillForAccountsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wgtpage_fragment_mybill_for_accounts is invalid. Received: " + tag);
                }
                case  LAYOUT_WGTPAGEFRAGMENTPAYFOROTHER: {
                    if ("layout/wgtpage_fragment_pay_for_other_0".equals(tag)) {
                        return new WgtpageFragmentPayForOtherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wgtpage_fragment_pay_for_other is invalid. Received: " + tag);
                }
                case  LAYOUT_WGTPAGEFRAGMENTPAYMENT: {
                    if ("layout/wgtpage_fragment_payment_0".equals(tag)) {
                        return new WgtpageFragmentPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wgtpage_fragment_payment is invalid. Received: " + tag);
                }
                case  LAYOUT_WGTPAGEFRAGMENTPAYMENTERROR: {
                    if ("layout/wgtpage_fragment_payment_error_0".equals(tag)) {
                        return new WgtpageFragmentPaymentErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wgtpage_fragment_payment_error is invalid. Received: " + tag);
                }
                case  LAYOUT_WGTPAGEFRAGMENTPAYMENTRESULT: {
                    if ("layout/wgtpage_fragment_payment_result_0".equals(tag)) {
                        return new WgtpageFragmentPaymentResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wgtpage_fragment_payment_result is invalid. Received: " + tag);
                }
                case  LAYOUT_WGTPAGEFRAGMENTPAYMENTSUCCESS: {
                    if ("layout/wgtpage_fragment_payment_success_0".equals(tag)) {
                        return new WgtpageFragmentPaymentSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wgtpage_fragment_payment_success is invalid. Received: " + tag);
                }
                case  LAYOUT_WGTPAGEITEMMYBILL: {
                    if ("layout/wgtpage_item_my_bill_0".equals(tag)) {
                        return new WgtpageItemMyBillBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wgtpage_item_my_bill is invalid. Received: " + tag);
                }
                case  LAYOUT_WGTPAGEITEMPAYMENTHISTORYDETAIL: {
                    if ("layout/wgtpage_item_payment_history_detail_0".equals(tag)) {
                        return new WgtpageItemPaymentHistoryDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wgtpage_item_payment_history_detail is invalid. Received: " + tag);
                }
        }
        }
        // Reached only when the lookup gave 0. A known layout always returns a binding or throws
        // before this point.
        return null;
    }

    /**
     * Multi-root variant: for a null or empty array it returns null at once. For a layout of this
     * module it requires views[0] to have a tag, and only that first view is checked.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here with null, for this module's layouts as well as
        // unknown ones.
        return null;
    }
    /**
     * Reverse lookup from a view tag to its R.layout id. It returns 0 for a null tag or an unknown
     * tag, the same "not mine" value used by the forward table.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first call loads InnerLayoutIdLookup and runs its static block, so the HashMap is
        // built only when a tag is first looked up. For example, "layout/wgtpage_item_my_bill_0"
        // yields R.layout.wgtpage_item_my_bill.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns null for any id outside 0..3, because SparseArray.get gives null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list on each call, holding one fresh mapper instance per dependency package.
     * Nothing is cached here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 29 equals the number of mappers added below, so the list never
        // grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(29);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.selvizo.basemodule.DataBinderMapperImpl());
        result.add(new com.selvizo.basemodule.net.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.balance.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.baseservice.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.biometric.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.captcha.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.config.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.i18n.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.location.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.menu.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.nudgesconfig.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.payment.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.reportdevice.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.theme.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.trace.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.upgrade.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservice.user.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.clpservicev2.DataBinderMapperImpl());
        result.add(new com.selvizo.clp.tracedata.DataBinderMapperImpl());
        result.add(new com.selvizo.pagebase.DataBinderMapperImpl());
        result.add(new com.selvizo.paymentkit.DataBinderMapperImpl());
        result.add(new com.selvizo.service.DataBinderMapperImpl());
        result.add(new com.selvizo.vm.DataBinderMapperImpl());
        result.add(new com.selvizo.widgetbase.DataBinderMapperImpl());
        result.add(new com.selvizo.widgetbusiness.DataBinderMapperImpl());
        result.add(new com.selvizo.widgetresource.DataBinderMapperImpl());
        result.add(new com.youth.banner.DataBinderMapperImpl());
        return result;
    }

    /**
     * The id-to-name table used by convertBrIdToString. It is initialized on first access, like
     * InnerLayoutIdLookup.
     */
    private static class InnerBrLookup {
        /**
         * Ids 0 to 3 map to "_all", "history", "notification" and "vm". The capacity of 4 fits
         * them exactly.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "history");
            sKeys.put(2, "notification");
            sKeys.put(3, "vm");
        }
    }

    /**
     * Its keys must be exactly the tag strings tested in getDataBinder's switch, each mapped to
     * the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into a local constant. That keeps
     * getLayoutId and getDataBinder in agreement.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Sized for the nineteen tag entries put below.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

        static {
            sKeys.put("layout/fragment_account_list_index_0", com.selvizo.mybillv2kit.R.layout.fragment_account_list_index);
            sKeys.put("layout/pagekit_payment_item_payment_history_0", com.selvizo.mybillv2kit.R.layout.pagekit_payment_item_payment_history);
            sKeys.put("layout/wgtpage_dialog_bill_payment_for_accounts_0", com.selvizo.mybillv2kit.R.layout.wgtpage_dialog_bill_payment_for_accounts);
            sKeys.put("layout/wgtpage_dialog_billpayment_0", com.selvizo.mybillv2kit.R.layout.wgtpage_dialog_billpayment);
            sKeys.put("layout/wgtpage_dialog_pay_for_other_confirm_0", com.selvizo.mybillv2kit.R.layout.wgtpage_dialog_pay_for_other_confirm);
            sKeys.put("layout/wgtpage_dialog_pay_for_other_select_acct_0", com.selvizo.mybillv2kit.R.layout.wgtpage_dialog_pay_for_other_select_acct);
            sKeys.put("layout/wgtpage_dialog_payment_0", com.selvizo.mybillv2kit.R.layout.wgtpage_dialog_payment);
            sKeys.put("layout/wgtpage_fragment_bill_payment_for_accounts_history_0", com.selvizo.mybillv2kit.R.layout.wgtpage_fragment_bill_payment_for_accounts_history);
            sKeys.put("layout/wgtpage_fragment_bill_payment_for_other_history_0", com.selvizo.mybillv2kit.R.layout.wgtpage_fragment_bill_payment_for_other_history);
            sKeys.put("layout/wgtpage_fragment_bill_payment_history_0", com.selvizo.mybillv2kit.R.layout.wgtpage_fragment_bill_payment_history);
            sKeys.put("layout/wgtpage_fragment_mybill_0", com.selvizo.mybillv2kit.R.layout.wgtpage_fragment_mybill);
            sKeys.put("layout/wgtpage_fragment_mybill_for_accounts_0", com.selvizo.mybillv2kit.R.layout.wgtpage_fragment_mybill_for_accounts);
            sKeys.put("layout/wgtpage_fragment_pay_for_other_0", com.selvizo.mybillv2kit.R.layout.wgtpage_fragment_pay_for_other);
            sKeys.put("layout/wgtpage_fragment_payment_0", com.selvizo.mybillv2kit.R.layout.wgtpage_fragment_payment);
            sKeys.put("layout/wgtpage_fragment_payment_error_0", com.selvizo.mybillv2kit.R.layout.wgtpage_fragment_payment_error);
            sKeys.put("layout/wgtpage_fragment_payment_result_0", com.selvizo.mybillv2kit.R.layout.wgtpage_fragment_payment_result);
            sKeys.put("layout/wgtpage_fragment_payment_success_0", com.selvizo.mybillv2kit.R.layout.wgtpage_fragment_payment_success);
            sKeys.put("layout/wgtpage_item_my_bill_0", com.selvizo.mybillv2kit.R.layout.wgtpage_item_my_bill);
            sKeys.put("layout/wgtpage_item_payment_history_detail_0", com.selvizo.mybillv2kit.R.layout.wgtpage_item_payment_history_detail);
        }
    }
}
