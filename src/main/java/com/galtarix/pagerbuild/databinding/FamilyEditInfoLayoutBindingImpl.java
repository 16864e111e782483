/*
 * Binds the family edit info layout. It looks up twelve of the layout's views by id once and
 * stores them in the base class fields, with nothing bound to data. The constructor maps the
 * views, sets the single dirty flag and asks for a rebind. executeBindings then only clears that
 * flag, so hasPendingBindings is true from construction until that first pass.
 */
package com.galtarix.pagerbuild.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtarix.pagerbuild.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class FamilyEditInfoLayoutBindingImpl extends FamilyEditInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.btn_next, 1);
        sViewsWithIds.put(R.id.etEditName, 2);
        sViewsWithIds.put(R.id.igAvatar, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.llName, 5);
        sViewsWithIds.put(R.id.popup_content_layout, 6);
        sViewsWithIds.put(R.id.popup_main_layout, 7);
        sViewsWithIds.put(R.id.popup_title, 8);
        sViewsWithIds.put(R.id.rootView, 9);
        sViewsWithIds.put(R.id.rvList, 10);
        sViewsWithIds.put(R.id.tvChangeAvatar, 11);
        sViewsWithIds.put(R.id.tvName, 12);
    }
    // views
    @NonNull
    private final View mboundView0;

    public FamilyEditInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: the root at 0, then the twelve ids above at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FamilyEditInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, and each index must match its value
        // in sViewsWithIds. A mismatch throws ClassCastException when the binding is built. The 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (EditText) bindings[2]
            , (CircleImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (View) bindings[0];
        // Removes the plain tag that marked the root for mapBindings. On older platform levels,
        // setRootTag stores the binding in this same plain tag, so the clear has to come first.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for every binding, so 0x1 is the whole dirty set.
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
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock makes hasPendingBindings false from
            // here on. There is nothing else to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
