/*
 * Binds the notification detail layout by mapping four id-bearing views into the parent's fields
 * and tracking two variables, the message and the view model. Each setter stores its value, raises
 * its own dirty bit (0x1 for the message, 0x2 for the view model), notifies property observers and
 * then requests a rebind; invalidateAll sets only bit 0x4. executeBindings takes and clears all
 * bits under the lock, and the stored variables are reached only through the parent's getters.
 */
package com.selvizo.notifation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.clp.inbox.entity.response.MessageListResp.MessageListDTO;
import com.selvizo.clp.inbox.vm.MessageListVm;
import com.selvizo.notifation.BR;
import com.selvizo.notifation.R;

public class FragmentNotificationDetailBindingImpl extends FragmentNotificationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.tvNotificationTitle, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.view_read, 3);
        sViewsWithIds.put(R.id.wbInboxDetail, 4);
    }
    // views
    @NonNull
    private final View mboundView0;

    public FragmentNotificationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (WebView) bindings[4]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Dispatches by BR id. Any other id leaves variableSet false, telling the caller this
        // layout lacks that variable. For a matched id, a value of the wrong type throws
        // ClassCastException, while null passes.
        if (BR.notification == variableId) {
            setNotification((MessageListDTO) variable);
        }
        else if (BR.vm == variableId) {
            setVm((MessageListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotification(@Nullable MessageListDTO Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // OR-ing keeps bits already set; for example, calling setNotification and then setVm
            // before a pass leaves 0x3, which is still one pending pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.notification);
        super.requestRebind();
    }

    public void setVm(@Nullable MessageListVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock, so a setter running concurrently lands its bit
        // either in this pass or the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout binds no expression, so a changed variable only clears its flag.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
