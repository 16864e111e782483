/*
 * Binds a fixed layout's views to typed fields and applies one-time theme colours and localized
 * text to them. The public constructor has mapBindings walk the view tree into a 42-slot array:
 * slots 0–13 come from tagged views and slots 14–41 from the view ids listed in sViewsWithIds. The
 * private constructor casts those slots into the base-class fields. It ends with invalidateAll,
 * which sets the single dirty bit and requests a rebind. executeBindings then consumes that bit
 * and pushes fixed text keys and colour keys through the bind adapters. No variables or observable
 * fields feed this binding, so later rebinds do nothing unless invalidateAll is called again.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.mybillv2kit.R;

public class WgtpageFragmentMybillForAccountsBindingImpl extends WgtpageFragmentMybillForAccountsBinding  {

    /**
     * No included layouts; null tells mapBindings there are none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_bg, 14);
        sViewsWithIds.put(R.id.ll_top_info, 15);
        sViewsWithIds.put(R.id.title_bar, 16);
        sViewsWithIds.put(R.id.ll_empty_content, 17);
        sViewsWithIds.put(R.id.rel_gcp_content_tips, 18);
        sViewsWithIds.put(R.id.iv_gcp_icon, 19);
        sViewsWithIds.put(R.id.tv_gcp_tips, 20);
        sViewsWithIds.put(R.id.nsScrollView, 21);
        sViewsWithIds.put(R.id.llAccount, 22);
        sViewsWithIds.put(R.id.top_info_bg, 23);
        sViewsWithIds.put(R.id.csOutstanding_ll, 24);
        sViewsWithIds.put(R.id.csOutstanding, 25);
        sViewsWithIds.put(R.id.rectangle_6, 26);
        sViewsWithIds.put(R.id.verticalLine, 27);
        sViewsWithIds.put(R.id.ll_chart_root, 28);
        sViewsWithIds.put(R.id.ll_chart, 29);
        sViewsWithIds.put(R.id.ivPayBill, 30);
        sViewsWithIds.put(R.id.ivPayAdvance, 31);
        sViewsWithIds.put(R.id.bar_chart, 32);
        sViewsWithIds.put(R.id.llPaymentHistory, 33);
        sViewsWithIds.put(R.id.ivPaymentHistory, 34);
        sViewsWithIds.put(R.id.btnPaymentHistory, 35);
        sViewsWithIds.put(R.id.btnSignUpAutoPay, 36);
        sViewsWithIds.put(R.id.btnManageAutoPay, 37);
        sViewsWithIds.put(R.id.llDownloadAnnualBill, 38);
        sViewsWithIds.put(R.id.llCreditDetails, 39);
        sViewsWithIds.put(R.id.rvCreditDetails, 40);
        sViewsWithIds.put(R.id.rv_bill, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Root and unnamed text views are kept privately so executeBindings can reach them; the number
     * in each name is the view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Entry point: mapBindings scans root into 42 slots using sViewsWithIds, and the resulting
     * array goes to the private constructor.
     */
    public WgtpageFragmentMybillForAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Order matters here: super stores the public view fields first so the setTag calls below can
     * reach them, and invalidateAll must come after every field is assigned because
     * executeBindings reads them.
     */
    private WgtpageFragmentMybillForAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count. The slot order in this argument list must
        // match the base-class constructor parameters exactly, or a view is handed to the wrong
        // field or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.selvizo.widgetbase.IWSecondaryButton) bindings[37]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (com.selvizo.widgetbase.IWSecondaryButton) bindings[35]
            , (com.selvizo.widgetbase.IWSecondaryButton) bindings[36]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.view.View) bindings[26]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.selvizo.widgetbase.titlebar.IWTitleBar) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[27]
            , (com.selvizo.widgetbase.IWThemeBackgroudView) bindings[14]
            );
        // Clears the binding tag on each tagged view once mapBindings has located it, leaving the
        // view's tag free for other use.
        this.btnPay.setTag(null);
        this.btnPayOther.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAccountNumber.setTag(null);
        this.tvBillOutstanding.setTag(null);
        this.tvCreditDetailsTitle.setTag(null);
        this.tvDownloadAnnualBill.setTag(null);
        this.tvDueDate.setTag(null);
        this.tvPaymentHistory.setTag(null);
        this.tvTotalDueTitle.setTag(null);
        // Tags the root with this binding so a later lookup on the same root view finds it instead
        // of mapping the tree again.
        setRootTag(root);
        // Sets dirty bit 0x1 so the first pass applies all text and colours.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with just 0x1, the only bit executeBindings checks, then asks the
     * framework to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent executeBindings, which clears the flags
        // under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings run, and again after each
     * invalidateAll; there are no child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps no variables: nothing is stored, and true is returned for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields, nothing is observed, so this reports that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots the flags and clears them under the lock, then applies the bindings outside it, so
     * an invalidateAll that arrives during the pass is kept for the next pass rather than lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction mDirtyFlags is 0x1, so 0x1 & 0x1 is non-zero and every
        // adapter call below runs. A second pass with no invalidateAll sees 0 and skips them all.
        if ((dirtyFlags & 0x1L) != 0) {
                // The string arguments are lookup keys, not literal values. Text keys go to
                // I18nBindAdapter and colour keys go to the resource and theme adapters, so
                // renaming a key here changes which entry is resolved.
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.btnPay, "ref-subsInfo-label-textColor", null);
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.btnPayOther, "ref-subsInfo-label-textColor", null);
                // Only the root gets a theme background colour; the other views get label text
                // colour, localized text or both.
                com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView1, "lb_account_number");
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.mboundView1, "ref-subsInfo-label-textColor", null);
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView10, "lb_payment_made");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView8, "lb_usage_trends_six_cycles");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView9, "lb_bill_statement");
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.tvAccountNumber, "ref-subsInfo-label-textColor", null);
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvBillOutstanding, "lb_no_outstanding_bills");
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.tvBillOutstanding, "ref-subsInfo-label-textColor", null);
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvCreditDetailsTitle, "lb_credit_details");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvDownloadAnnualBill, "lb_view_my_annual_bill");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvDueDate, "lb_outstanding");
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.tvDueDate, "ref-subsInfo-label-textColor", null);
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvPaymentHistory, "lb_payment_history");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTotalDueTitle, "lb_total_amount_due");
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.tvTotalDueTitle, "ref-subsInfo-label-textColor", null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
