/*
 * Concrete binding for minekit_fragment_myprofile: it collects 17 views into slots, then on the
 * first rebind gives nine rows their text keys and the root LinearLayout a theme color key. Ids in
 * the static table take slots 10 to 16. Slots 0 to 9 belong to the root and the nine rows found
 * through tags, which the constructor clears. invalidateAll raises a single dirty bit and
 * executeBindings clears it, so the constant values are pushed once per invalidation.
 */
package com.selvizo.minekit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.minekit.R;

public class MinekitFragmentMyprofileBindingImpl extends MinekitFragmentMyprofileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 10);
        sViewsWithIds.put(R.id.ivAvatarEdit, 11);
        sViewsWithIds.put(R.id.llNicknameLayout, 12);
        sViewsWithIds.put(R.id.birthday_line, 13);
        sViewsWithIds.put(R.id.vGenderDiver, 14);
        sViewsWithIds.put(R.id.vBrandDiver, 15);
        sViewsWithIds.put(R.id.vContactNumberDiver, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MinekitFragmentMyprofileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16; the largest, 16, belongs to vContactNumberDiver.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MinekitFragmentMyprofileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers don't follow the constructor order: llNickname is slot 1, llCustomerName 2,
        // llIdType 3, llIdNumber 4, llBirthday 5, llGender 6, llBrand 7, llContactNumber 8 and
        // llContactEmail 9. Each cast must keep its slot number, not its position in this list.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[5]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[7]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[9]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[8]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[2]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[6]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[4]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[3]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            );
        // The nine rows and the root were located through tags, so each tag is set back to null
        // after the view is stored.
        this.llBirthday.setTag(null);
        this.llBrand.setTag(null);
        this.llContactEmail.setTag(null);
        this.llContactNumber.setTag(null);
        this.llCustomerName.setTag(null);
        this.llGender.setTag(null);
        this.llIdNumber.setTag(null);
        this.llIdType.setTag(null);
        this.llNickname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the text keys and the theme color are applied when the rebind
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable or observable field feeds the
                // bindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has consumed the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps a concurrent invalidateAll for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x1 the test is true and all ten calls run; with 0 none of them run, so
        // repeated executeBindings calls do no extra work.
        if ((dirtyFlags & 0x1L) != 0) {
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llBirthday, "lb_birthday");
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llBrand, "lb_brand");
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llContactEmail, "lb_contact_email");
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llContactNumber, "lb_contact_number");
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llCustomerName, "lb_customer_name");
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llGender, "lb_gender");
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llIdNumber, "lb_id_number");
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llIdType, "lb_id_type");
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llNickname, "lb_nick_name");
                // The root view in slot 0 gets its theme color key after the rows receive their
                // text keys.
                com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
