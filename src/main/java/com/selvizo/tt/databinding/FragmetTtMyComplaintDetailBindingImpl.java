/*
 * Concrete binding for the same layout: it finds every view once, passes them to the parent
 * constructor by slot, and on rebind applies fixed label keys and a theme color. mapBindings fills
 * a 68-entry array, using sViewsWithIds for slots 19 to 67 and binding tags for slots 0 to 18, and
 * the private constructor reads that array by index. Rebinding is driven by mDirtyFlags:
 * invalidateAll sets bit 0 and schedules executeBindings, which clears the flags under the
 * object's lock and reapplies every setter. With no variables and no observable fields,
 * invalidation is the only trigger.
 */
package com.selvizo.tt.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.tt.R;

public class FragmetTtMyComplaintDetailBindingImpl extends FragmetTtMyComplaintDetailBinding  {

    /**
     * No include table is passed to mapBindings; the view in slot 18 is instead wrapped in the
     * constructor with TtDottedLineBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id keys to array slots 19 to 67, and each number is the index the private
        // constructor reads. For example, R.id.smart_layout goes to 19 and reaches smartLayout
        // through bindings[19]. Renumbering an entry without changing the matching bindings[n]
        // cast hands the wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_layout, 19);
        sViewsWithIds.put(R.id.ll_state, 20);
        sViewsWithIds.put(R.id.iv_state, 21);
        sViewsWithIds.put(R.id.tv_state, 22);
        sViewsWithIds.put(R.id.iv_arrow, 23);
        sViewsWithIds.put(R.id.tv_top_tips, 24);
        sViewsWithIds.put(R.id.tv_top_time, 25);
        sViewsWithIds.put(R.id.tv_title, 26);
        sViewsWithIds.put(R.id.line1, 27);
        sViewsWithIds.put(R.id.tv_case_no_value, 28);
        sViewsWithIds.put(R.id.llPlanName, 29);
        sViewsWithIds.put(R.id.tv_plan_name_value, 30);
        sViewsWithIds.put(R.id.llTroikaId, 31);
        sViewsWithIds.put(R.id.tv_troika_id_value, 32);
        sViewsWithIds.put(R.id.llRFSDate, 33);
        sViewsWithIds.put(R.id.tv_rfs_date_value, 34);
        sViewsWithIds.put(R.id.tv_create_time_value, 35);
        sViewsWithIds.put(R.id.ll_finished_time, 36);
        sViewsWithIds.put(R.id.tv_finish_time_value, 37);
        sViewsWithIds.put(R.id.line2, 38);
        sViewsWithIds.put(R.id.tv_contact_name_value, 39);
        sViewsWithIds.put(R.id.tv_contact_number_value, 40);
        sViewsWithIds.put(R.id.tv_email_value, 41);
        sViewsWithIds.put(R.id.ll_installation_date_time, 42);
        sViewsWithIds.put(R.id.tv_installation_date_time_value, 43);
        sViewsWithIds.put(R.id.llInstallationAddress, 44);
        sViewsWithIds.put(R.id.tv_installation_address_value, 45);
        sViewsWithIds.put(R.id.llMaintenancePersonnelInformation, 46);
        sViewsWithIds.put(R.id.ivMaintenancePersonnelIcon, 47);
        sViewsWithIds.put(R.id.tvMaintenancePersonnelName, 48);
        sViewsWithIds.put(R.id.tvPhoneNumber, 49);
        sViewsWithIds.put(R.id.ivPhoneIcon, 50);
        sViewsWithIds.put(R.id.llCaseAttrList, 51);
        sViewsWithIds.put(R.id.line3, 52);
        sViewsWithIds.put(R.id.rv_caseattr_list, 53);
        sViewsWithIds.put(R.id.ll_desc, 54);
        sViewsWithIds.put(R.id.line4, 55);
        sViewsWithIds.put(R.id.tv_desc_value, 56);
        sViewsWithIds.put(R.id.ll_file_list, 57);
        sViewsWithIds.put(R.id.line5, 58);
        sViewsWithIds.put(R.id.rv_file_list, 59);
        sViewsWithIds.put(R.id.ll_order_summary, 60);
        sViewsWithIds.put(R.id.tv_offer_name, 61);
        sViewsWithIds.put(R.id.tv_install_address_value, 62);
        sViewsWithIds.put(R.id.rv_summary_list, 63);
        sViewsWithIds.put(R.id.ll_price_layout, 64);
        sViewsWithIds.put(R.id.tv_monthly_cost, 65);
        sViewsWithIds.put(R.id.cart_price, 66);
        // 67 is the highest slot, which is why mapBindings is called with 68 below; an entry
        // numbered 68 would need that count raised.
        sViewsWithIds.put(R.id.ll_bottom, 67);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Null when slot 18 is empty after mapping; otherwise a sub-binding over that view.
     */
    @Nullable
    private final TtDottedLineBinding mboundView16;

    /**
     * mapBindings walks the tree under root once. Delegating lets the private constructor both
     * feed the slots to super and keep the array for the fields it sets itself.
     */
    public FragmetTtMyComplaintDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 is the local field count, so no observable fields are tracked, which matches
     * onFieldChange. Each cast must match the class of the view in that slot, or construction
     * throws ClassCastException.
     */
    private FragmetTtMyComplaintDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[17]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[66]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[58]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            );
        // Slots 0 to 17 hold views that mapBindings found by tag, and clearing those tags frees
        // them for other use. Slot 18 is handed to TtDottedLineBinding.bind instead, and the views
        // found by id are left alone.
        this.btnChangeAppointment.setTag(null);
        this.llDottedLine1.setTag(null);
        // Slot 0 is the layout root, kept here so executeBindings can set its theme color.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Reads slot 18, not 16 (slot 16 is llDottedLine1); the null check leaves the field null
        // instead of throwing when nothing was mapped there.
        this.mboundView16 = bindings[18] != null ? TtDottedLineBinding.bind((android.view.View) bindings[18]) : null;
        this.tvCaseNo.setTag(null);
        this.tvContactName.setTag(null);
        this.tvContactNumber.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvDescTitle.setTag(null);
        this.tvEmail.setTag(null);
        this.tvFileListTitle.setTag(null);
        this.tvFinishTime.setTag(null);
        this.tvInstallAddressTitle.setTag(null);
        this.tvInstallationAddress.setTag(null);
        this.tvInstallationDateTime.setTag(null);
        this.tvOrderSummary.setTag(null);
        this.tvPlanName.setTag(null);
        this.tvRfsDate.setTag(null);
        this.tvTroikaId.setTag(null);
        // setRootTag records this binding on root so the library can find it from the view again;
        // invalidateAll comes last, after every field it will touch is assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x1 rather than OR-ing, since bit 0 is the only bit executeBindings tests. The write
     * is locked so it cannot fall between executeBindings' read and clear. requestRebind then
     * schedules executeBindings, which executePendingBindings can also force at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, that is, after each invalidateAll until executeBindings has
     * run; a caller can use it to tell whether executePendingBindings has work to do.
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
     * Accepts any variableId and stores nothing, so a call here never sets a flag or schedules a
     * rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of zero no observable is registered, so this returns false for
     * every id, including the lone case 0, and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, then updates views outside it, so an
     * invalidateAll arriving mid-pass sets bit 0 again and is handled by the next pass instead of
     * being lost. Example: after construction the flags are 0x1, so this pass sees bit 0, makes
     * all sixteen text calls and the theme call, and leaves 0, and hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With bit 0 clear, for instance on a second executePendingBindings with no invalidateAll
        // in between, nothing is reapplied.
        if ((dirtyFlags & 0x1L) != 0) {
            // Keys are literal strings and are not checked at compile time; every call here
            // repeats on each invalidateAll.
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnChangeAppointment, "btn_change_appointment");
            // The root RelativeLayout is the only view given a theme color, and its key is a
            // literal string as well.
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvCaseNo, "lb_tt_case_no");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvContactName, "lb_tt_contact_name");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvContactNumber, "lb_tt_contact_number");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvCreateTime, "lb_tt_creation_time");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvDescTitle, "lb_tt_description_title");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvEmail, "lb_tt_email");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvFileListTitle, "lb_attachment");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvFinishTime, "lb_tt_finished_time");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvInstallAddressTitle, "lb_installation_address");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvInstallationAddress, "lb_tt_installation_address");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvInstallationDateTime, "lb_installation_date_time");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvOrderSummary, "lb_order_summary");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvPlanName, "lb_plan_name");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvRfsDate, "lb_tt_rfs_date");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTroikaId, "lb_tt_troika_id");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
