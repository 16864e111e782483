/*
 * Concrete binding for the my-subscription fragment layout: it locates every view once, hands them
 * to the abstract parent and, on each binding pass, writes localized text keys and theme colour
 * keys onto the captions and value views. mapBindings walks the inflated tree into a 36-slot
 * array, using sIncludes for the one included layout and sViewsWithIds for views known only by id.
 * mDirtyFlags, guarded by synchronized(this), carries the pending work. invalidateAll sets bit
 * 0x2, a whole-binding change reported by the included binding sets 0x1, and executeBindings
 * drains both.
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.mysubscriptionkit.BR;
import com.selvizo.pagebase.R;
import com.selvizo.service.adapter.ThemeResourceBindAdapter;
import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter;

public class PagekitMysubsFragmentMySubscriptionBindingImpl extends PagekitMysubsFragmentMySubscriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 is the slot count and must equal the count passed to mapBindings in the public
        // constructor. Slots 0 to 16 hold views the layout marks for binding, slot 17 holds the
        // included binding, and slots 18 to 35 hold views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The include sits inside the view in slot 1, kept as mboundView1. Its binding lands in
        // slot 17, which the private constructor casts to PagebaseLayoutViewEmptySubsLayoutBinding
        // for llEmpty. The unqualified R here is the pagebase module's, while the view ids below
        // name the mysubscriptionkit R in full.
        sIncludes.setIncludes(1, 
            new String[] {"pagebase_layout_view_empty_subs_layout"},
            new int[] {17},
            new int[] {R.layout.pagebase_layout_view_empty_subs_layout});
        // Each entry maps a view id to a slot. For example, R.id.arrow goes to 29, which the
        // private constructor reads as bindings[29] for the arrow argument. Moving a slot here
        // means changing that cast as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvizo.mysubscriptionkit.R.id.view_bg, 18);
        sViewsWithIds.put(com.selvizo.mysubscriptionkit.R.id.title_bar, 19);
        sViewsWithIds.put(com.selvizo.mysubscriptionkit.R.id.srlProducts, 20);
        sViewsWithIds.put(com.selvizo.mysubscriptionkit.R.id.ll_subs, 21);
        sViewsWithIds.put(com.selvizo.mysubscriptionkit.R.id.onTitleView, 22);
        sViewsWithIds.put(com.selvizo.mysubscriptionkit.R.id.ll_subs_card, 23);
        sViewsWithIds.put(com.selvizo.mysubscriptionkit.R.id.ll_activation_time, 24);
        sViewsWithIds.put(com.selvizo.mysubscriptionkit.R.id.ll_account_number, 25);
        sViewsWithIds.put(com.selvizo.mysubscriptionkit.R.id.ll_effective_time, 26);
        sViewsWithIds.put(com.selvizo.mysubscriptionkit.R.id.ll_next_state_date, 27);
        sViewsWithIds.put(com.selvizo.mysubscriptionkit.R.id.ll_see_more, 28);
        sViewsWithIds.put(com.selvizo.mysubscriptionkit.R.id.arrow, 29);
        sViewsWithIds.put(com.selvizo.mysubscriptionkit.R.id.ll_tab, 30);
        sViewsWithIds.put(com.selvizo.mysubscriptionkit.R.id.tab_layout, 31);
        sViewsWithIds.put(com.selvizo.mysubscriptionkit.R.id.data_empty, 32);
        sViewsWithIds.put(com.selvizo.mysubscriptionkit.R.id.llViewOtt, 33);
        sViewsWithIds.put(com.selvizo.mysubscriptionkit.R.id.rvList, 34);
        sViewsWithIds.put(com.selvizo.mysubscriptionkit.R.id.ll_bottom, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the view in slot N that has bindings but no public field. mboundView1 is
     * the RelativeLayout that hosts the included layout.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The even-numbered captions pair with the value view one slot higher. Slot 4 gets the key
     * lb_main_plan, and slot 5 is tvMainPlan.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Entry point when the layout is inflated or bound: mapBindings fills the slot array first,
     * and then the private constructor consumes it.
     */
    public PagekitMysubsFragmentMySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private PagekitMysubsFragmentMySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: local field 0 is llEmpty, which
        // onFieldChange matches. The casts follow the parent's parameter order, so
        // tvSubscriberStatus comes from bindings[3] and viewBg from bindings[18].
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[29]
            , (com.selvizo.widgetbase.IWButton) bindings[16]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[26]
            , (com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView) bindings[22]
            , (com.selvizo.basemodule.widgets.MaxHeightRecyclerView) bindings[34]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[20]
            , (com.selvizo.pagebase.tabLayout.PageBaseTabLayout) bindings[31]
            , (com.selvizo.widgetbase.titlebar.IWTitleBar) bindings[19]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.selvizo.widgetbase.IWThemeBackgroudView) bindings[18]
            );
        // Clears the marker tags left on views in slots 0 to 16 once they have been mapped. Views
        // found only by id are not touched.
        this.btnSubscribeMore.setTag(null);
        // Makes llEmpty a child of this binding, so a rebind it requests is routed through this
        // one.
        setContainedBinding(this.llEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAccountNumber.setTag(null);
        this.tvActivationTime.setTag(null);
        this.tvEffectiveTime.setTag(null);
        this.tvMainPlan.setTag(null);
        this.tvNextStateDate.setTag(null);
        this.tvSee.setTag(null);
        this.tvSubscriberStatus.setTag(null);
        this.tvViewOtt.setTag(null);
        // Stores this binding on root so that a later bind on the same view can return it.
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls llEmpty.invalidateAll() and
        // schedules a pass that touches all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced. llEmpty is
                // invalidated directly on the next line instead of through that bit.
                mDirtyFlags = 0x2L;
        }
        llEmpty.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included binding has
        // pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included binding's observers on the same lifecycle.
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlEmpty((com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding LlEmpty, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1. A change to a single property of
        // llEmpty returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 gates the static text. After an llEmpty change alone, dirtyFlags is 0x1, this
        // block is skipped, and only the included binding is rebound. The constructor's
        // invalidateAll leaves 0x2, so the first pass applies all of it.
        if ((dirtyFlags & 0x2L) != 0) {

                // The adapters receive string keys, not resolved text. Value views such as
                // tvMainPlan get only a colour key, so this binding sets no text on them.
                I18nBindAdapter.setI18Text(this.btnSubscribeMore, "btn_subscribe_more");
                // The root LinearLayout in slot 0 is the only view given a theme background colour
                // here.
                ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
                I18nBindAdapter.setI18Text(this.mboundView10, "lb_plan_effective_time");
                WGTResourceBindAdapter.setIWTextColor(this.mboundView10, "ref-subsInfo-label-textColor",
                                                null);
                I18nBindAdapter.setI18Text(this.mboundView12, "lb_next_state_date");
                WGTResourceBindAdapter.setIWTextColor(this.mboundView12, "ref-subsInfo-label-textColor",
                                                null);
                I18nBindAdapter.setI18Text(this.mboundView2, "lb_subscriber_status");
                WGTResourceBindAdapter.setIWTextColor(this.mboundView2, "ref-subsInfo-label-textColor", null);
                I18nBindAdapter.setI18Text(this.mboundView4, "lb_main_plan");
                WGTResourceBindAdapter.setIWTextColor(this.mboundView4, "ref-subsInfo-label-textColor", null);
                I18nBindAdapter.setI18Text(this.mboundView6, "lb_activation_time");
                WGTResourceBindAdapter.setIWTextColor(this.mboundView6, "ref-subsInfo-label-textColor", null);
                I18nBindAdapter.setI18Text(this.mboundView8, "lb_account_number");
                WGTResourceBindAdapter.setIWTextColor(this.mboundView8, "ref-subsInfo-label-textColor", null);
                WGTResourceBindAdapter.setIWTextColor(this.tvAccountNumber, "ref-subsInfo-label-textColor",
                                                null);
                WGTResourceBindAdapter.setIWTextColor(this.tvActivationTime, "ref-subsInfo-label-textColor",
                                              null);
            WGTResourceBindAdapter.setIWTextColor(this.tvEffectiveTime, "ref-subsInfo-label-textColor", null);
            WGTResourceBindAdapter.setIWTextColor(this.tvMainPlan, "ref-subsInfo-label-textColor", null);
            WGTResourceBindAdapter.setIWTextColor(this.tvNextStateDate, "ref-subsInfo-label-textColor", null);
            I18nBindAdapter.setI18Text(this.tvSee, "btn_see_more");
            WGTResourceBindAdapter.setIWTextColor(this.tvSee, "ref-subsInfo-label-textColor", null);
            WGTResourceBindAdapter.setIWTextColor(this.tvSubscriberStatus, "ref-subsInfo-label-textColor", null);
            I18nBindAdapter.setI18Text(this.tvViewOtt, "lb_view_my_ott");
        }
        // Sits outside the if, so the included binding gets its own pass on every call.
        executeBindingsOn(llEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
