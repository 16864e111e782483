/*
 * Concrete binding for fragment_sim_activate_layout. It maps the inflated view tree into 22 slots
 * and hands them to the abstract class's fields. On a binding pass it sets five texts through
 * I18nBindAdapter from fixed keys. Its only state is the dirty bit in mDirtyFlags: invalidateAll
 * sets it, and executeBindings reads and clears it under the object's lock. setVariable stores
 * nothing and onFieldChange always returns false, so neither marks the binding dirty.
 */
package com.galtarix.sim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.service.i18.I18nBindAdapter;
import com.galtarix.sim.R;

public class FragmentSimActivateLayoutBindingImpl extends FragmentSimActivateLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.previewView, 6);
        sViewsWithIds.put(R.id.zxing_viewfinder_view, 7);
        sViewsWithIds.put(R.id.ll_title_layout, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.ll_sim_scan_title_layout, 11);
        sViewsWithIds.put(R.id.tv_step_count, 12);
        sViewsWithIds.put(R.id.step_progress, 13);
        sViewsWithIds.put(R.id.rel_step, 14);
        sViewsWithIds.put(R.id.view_shadow, 15);
        sViewsWithIds.put(R.id.iv_torch, 16);
        sViewsWithIds.put(R.id.tv_input_tip, 17);
        sViewsWithIds.put(R.id.ll_sim_types, 18);
        sViewsWithIds.put(R.id.et_sim_card, 19);
        sViewsWithIds.put(R.id.tv_error_tip, 20);
        sViewsWithIds.put(R.id.btn_next, 21);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public FragmentSimActivateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, one more than the highest index 21 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSimActivateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.selvizo.widgetbase.IWButton) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.camera.view.PreviewView) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[15]
            , (com.selvizo.sim.SimCardViewfinderView) bindings[7]
            );
        // Clears the binding tags on the views found by tag. setRootTag then tags the root with
        // this binding.
        this.btnIccid.setTag(null);
        this.btnServiceNumber.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first binding pass, which fills in the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it covers all five constant texts
                // together.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True before the first pass and whenever invalidateAll has run since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every variable id is accepted, and both arguments are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. An invalidateAll that runs after the
        // clear sets the bit again and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The keys are fixed strings, so repeated passes set the same texts; for example, btnIccid
        // always gets the text for lb_iccid.
        if ((dirtyFlags & 0x1L) != 0) {
            I18nBindAdapter.setI18Text(this.btnIccid, "lb_iccid");
            I18nBindAdapter.setI18Text(this.btnServiceNumber, "lb_service_number");
            I18nBindAdapter.setI18Text(this.mboundView1, "lb_scan_your_sim");
            I18nBindAdapter.setI18Text(this.mboundView2, "lb_sim_next_step");
            I18nBindAdapter.setI18Text(this.mboundView3, "tip_sim_scan_type");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
