/*
 * Binds the select-time dialog layout, whose 19 id'd views become typed fields on the base class
 * and are passed in through its constructor. The static id table gives each view id a slot in the
 * array mapBindings fills. No expressions or variables are bound. After construction, rebinding
 * only sets and clears one dirty flag.
 */
package com.selvizo.autopaykit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.selvizo.autopaykit.R;
import com.selvizo.widgetbase.IWButton;

public class AutopaySelectTimeDialogBindingImpl extends AutopaySelectTimeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.btnOK, 1);
        sViewsWithIds.put(R.id.calendarView, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.ivNextMonth, 4);
        sViewsWithIds.put(R.id.ivPreMonth, 5);
        sViewsWithIds.put(R.id.ivSelectCalendar, 6);
        sViewsWithIds.put(R.id.llCalender, 7);
        sViewsWithIds.put(R.id.popup_content_layout, 8);
        sViewsWithIds.put(R.id.popup_main_layout, 9);
        sViewsWithIds.put(R.id.popup_title, 10);
        sViewsWithIds.put(R.id.relCustomSelectTime, 11);
        sViewsWithIds.put(R.id.tv30Days, 12);
        sViewsWithIds.put(R.id.tv7Days, 13);
        sViewsWithIds.put(R.id.tv90Days, 14);
        sViewsWithIds.put(R.id.tvEndTime, 15);
        sViewsWithIds.put(R.id.tvStartTime, 16);
        sViewsWithIds.put(R.id.tvToday, 17);
        sViewsWithIds.put(R.id.tvTypeTitle, 18);
        sViewsWithIds.put(R.id.tvYearMonth, 19);
    }
    // views
    @NonNull
    private final View mboundView0;

    public AutopaySelectTimeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: 0 for the root plus 1 to 19 from the id table. Any slot in the table must stay
        // below this count, or mapBindings writes past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AutopaySelectTimeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base expects, in slot order: for example, slot 2
        // (calendarView) must be a CalendarView. If a view's type changes in the layout but not
        // here, this throws ClassCastException at inflation. Local field count 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (IWButton) bindings[1]
            , (CalendarView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            );
        this.mboundView0 = (View) bindings[0];
        // Only the root's tag is cleared; the id'd children keep theirs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so one rebind is scheduled even though it changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit stands for the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists in this layout; any id reports success and the value is dropped.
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
            // Reset under the lock; there are no expressions to evaluate afterwards.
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
