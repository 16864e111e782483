/*
 * Concrete binding for fragment_my_add_on, whose one expression sets tvViewOtt's text from the
 * i18n key "lb_view_my_ott". The constructor maps the views into five slots and marks the binding
 * dirty through invalidateAll. The next executeBindings then applies the text and clears the
 * flags.
 */
package com.selvizo.myservicekit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.myservicekit.R;
import com.selvizo.service.i18.I18nBindAdapter;

public class FragmentMyAddOnBindingImpl extends FragmentMyAddOnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_empty, 2);
        sViewsWithIds.put(R.id.llViewOtt, 3);
        // The root scroll view is slot 0 and tvViewOtt is slot 1, found through its binding tag
        // rather than this id map; the three ids here fill slots 2 to 4.
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public FragmentMyAddOnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyAddOnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.scrollView.setTag(null);
        // Clears the tags the layout used to mark these views once they have been mapped into
        // slots.
        this.tvViewOtt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, and it stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock; a request arriving during the pass sets
            // the bit again and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The text is set only on a pass that follows invalidateAll; passes with no flag set leave
        // it unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
            I18nBindAdapter.setI18Text(this.tvViewOtt, "lb_view_my_ott");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
