/*
 * Binds one fixed bill page layout whose text and colours come only from constant keys, so it
 * holds no variables and no observable fields. The constructor maps 48 view slots with mapBindings
 * and passes the id-bearing views to the superclass. It keeps the five unnamed views whose layout
 * entries carry bindings and clears the binding tags on all views with bindings, then calls
 * invalidateAll. invalidateAll sets bit 0 of mDirtyFlags and requests a rebind. executeBindings
 * then reads and clears the flags and, while bit 0 is set, applies the theme colour, the i18n text
 * keys and the text-colour keys through the three bind adapters.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.mybillv2kit.R;
import com.selvizo.service.adapter.ThemeResourceBindAdapter;
import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter;

public class WgtpageFragmentMybillBindingImpl extends WgtpageFragmentMybillBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to resolve for
     * includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array; slots 15 to 47 hold views that
     * have ids but no binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 14 are absent here because those views are located by their binding tags
        // instead; the highest slot, rv_bill at 47, fixes the array length.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 15);
        sViewsWithIds.put(R.id.ll_top_info, 16);
        sViewsWithIds.put(R.id.title_bar, 17);
        sViewsWithIds.put(R.id.ll_empty_content, 18);
        sViewsWithIds.put(R.id.rel_gcp_content_tips, 19);
        sViewsWithIds.put(R.id.iv_gcp_icon, 20);
        sViewsWithIds.put(R.id.tv_gcp_tips, 21);
        sViewsWithIds.put(R.id.nsScrollView, 22);
        sViewsWithIds.put(R.id.llTop, 23);
        sViewsWithIds.put(R.id.llAccount, 24);
        sViewsWithIds.put(R.id.top_info_bg, 25);
        sViewsWithIds.put(R.id.ivIconPhone, 26);
        sViewsWithIds.put(R.id.line1, 27);
        sViewsWithIds.put(R.id.csOutstanding_ll, 28);
        sViewsWithIds.put(R.id.csOutstanding, 29);
        sViewsWithIds.put(R.id.rectangle_6, 30);
        sViewsWithIds.put(R.id.llPay, 31);
        sViewsWithIds.put(R.id.verticalLine, 32);
        sViewsWithIds.put(R.id.llPayOther, 33);
        sViewsWithIds.put(R.id.ll_chart_root, 34);
        sViewsWithIds.put(R.id.ll_chart, 35);
        sViewsWithIds.put(R.id.ivPayBill, 36);
        sViewsWithIds.put(R.id.ivPayAdvance, 37);
        sViewsWithIds.put(R.id.bar_chart, 38);
        sViewsWithIds.put(R.id.llPaymentHistory, 39);
        sViewsWithIds.put(R.id.ivPaymentHistory, 40);
        sViewsWithIds.put(R.id.btnPaymentHistory, 41);
        sViewsWithIds.put(R.id.btnSignUpAutoPay, 42);
        sViewsWithIds.put(R.id.btnManageAutoPay, 43);
        sViewsWithIds.put(R.id.llDownloadAnnualBill, 44);
        sViewsWithIds.put(R.id.llCreditDetails, 45);
        sViewsWithIds.put(R.id.rvCreditDetails, 46);
        sViewsWithIds.put(R.id.rv_bill, 47);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView0, 1, 9, 10 and 11 have no resource id, so these fields are their only handle and
     * they exist solely to receive the values in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView9;

    public WgtpageFragmentMybillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the highest slot (47) plus one; a view added to the layout needs a new slot and a
        // larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private WgtpageFragmentMybillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound; the cast order must match the
        // superclass constructor parameter by parameter, and slot indices come from sViewsWithIds
        // or the tag numbers.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (com.selvizo.widgetbase.IWSecondaryButton) bindings[43]
            , (com.selvizo.widgetbase.IWSecondaryButton) bindings[41]
            , (com.selvizo.widgetbase.IWSecondaryButton) bindings[42]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[40]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.view.View) bindings[30]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (com.selvizo.widgetbase.titlebar.IWTitleBar) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[32]
            , (com.selvizo.widgetbase.IWThemeBackgroudView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view does not keep it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The superclass fields with bindings are cleared the same way; views only reachable by id
        // carry no binding tag and are left alone.
        this.tvAccountNumber.setTag(null);
        this.tvBillOutstanding.setTag(null);
        this.tvCreditDetailsTitle.setTag(null);
        this.tvDownloadAnnualBill.setTag(null);
        this.tvDueDate.setTag(null);
        this.tvPay.setTag(null);
        this.tvPayForOther.setTag(null);
        this.tvPaymentHistory.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvTotalDueTitle.setTag(null);
        // Stores this binding on the root view so a later bind or lookup for that view returns
        // this object.
        setRootTag(root);
        // Schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags is guarded by this lock, shared with
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // Replaces the all-ones starting value with the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, because the starting
            // value is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means an invalidateAll that arrives while the
        // views are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag; the initial all-ones value also passes this test.
        if ((dirtyFlags & 0x1L) != 0) {
            // The string arguments are keys that the adapters resolve at bind time, so rebinding
            // after a theme or language change reapplies them.
            ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
            I18nBindAdapter.setI18Text(this.mboundView1, "lb_account_number");
            WGTResourceBindAdapter.setIWTextColor(this.mboundView1, "ref-subsInfo-label-textColor", null);
            I18nBindAdapter.setI18Text(this.mboundView10, "lb_bill_statement");
            I18nBindAdapter.setI18Text(this.mboundView11, "lb_payment_made");
            I18nBindAdapter.setI18Text(this.mboundView9, "lb_usage_trends_six_cycles");
            WGTResourceBindAdapter.setIWTextColor(this.tvAccountNumber, "ref-subsInfo-label-textColor", null);
            I18nBindAdapter.setI18Text(this.tvBillOutstanding, "lb_no_outstanding_bills");
            WGTResourceBindAdapter.setIWTextColor(this.tvBillOutstanding, "ref-subsInfo-label-textColor", null);
            I18nBindAdapter.setI18Text(this.tvCreditDetailsTitle, "lb_credit_details");
            I18nBindAdapter.setI18Text(this.tvDownloadAnnualBill, "lb_view_my_annual_bill");
            I18nBindAdapter.setI18Text(this.tvDueDate, "lb_outstanding");
            WGTResourceBindAdapter.setIWTextColor(this.tvDueDate, "ref-subsInfo-label-textColor", null);
            WGTResourceBindAdapter.setIWTextColor(this.tvPay, "ref-subsInfo-label-textColor", null);
            WGTResourceBindAdapter.setIWTextColor(this.tvPayForOther, "ref-subsInfo-label-textColor", null);
            I18nBindAdapter.setI18Text(this.tvPaymentHistory, "lb_payment_history");
            WGTResourceBindAdapter.setIWTextColor(this.tvPhoneNumber, "ref-subsInfo-label-textColor", null);
            I18nBindAdapter.setI18Text(this.tvTotalDueTitle, "lb_total_amount_due");
            WGTResourceBindAdapter.setIWTextColor(this.tvTotalDueTitle, "ref-subsInfo-label-textColor", null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
