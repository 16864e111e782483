/*
 * Holds typed references to the views of the addon_dialog_date layout: six wheel pickers for year,
 * month, day, hour, min and second, plus the cancel icon, the confirm controls and the title. It
 * also offers static entry points that create or attach such a holder. The inflate overloads build
 * a new view tree from that layout, while bind wraps a tree that already exists. Both paths go
 * through ViewDataBinding, which returns the concrete subclass whose constructor fills the final
 * fields. Overloads without a component argument fetch DataBindingUtil's default component and
 * pass it on.
 */
package com.selvizo.addonkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.selvizo.addonkit.R;
import com.selvizo.addonkit.widgets.EnglishMonthWheelView;
import com.selvizo.widgetbase.IWButton;

public abstract class AddonDialogDateBinding extends ViewDataBinding {
    @NonNull
    public final WheelView day;
    @NonNull
    public final WheelView hour;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final WheelView min;
    @NonNull
    public final EnglishMonthWheelView month;
    @NonNull
    public final WheelView second;
    @NonNull
    public final LinearLayout timepicker;
    @NonNull
    public final IWButton tvConfirm;
    @NonNull
    public final TextView tvConfirmSave;
    @NonNull
    public final TextView tvPickerTitle;
    @NonNull
    public final WheelView year;
    /**
     * Runs the ViewDataBinding setup first, then stores each view. Every field is final, so the
     * set of views held never changes after construction.
     */
    protected AddonDialogDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WheelView day
        , WheelView hour
        , ImageView ivCancel
        , WheelView min
        , EnglishMonthWheelView month
        , WheelView second
        , LinearLayout timepicker
        , IWButton tvConfirm
        , TextView tvConfirmSave
        , TextView tvPickerTitle
        , WheelView year
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.day = day;
        this.hour = hour;
        this.ivCancel = ivCancel;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timepicker = timepicker;
        this.tvConfirm = tvConfirm;
        this.tvConfirmSave = tvConfirmSave;
        this.tvPickerTitle = tvPickerTitle;
        this.year = year;
    }

    @NonNull
    public static AddonDialogDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddonDialogDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddonDialogDateBinding>inflateInternal(inflater, R.layout.addon_dialog_date, root, attachToRoot, component);
    }

    @NonNull
    public static AddonDialogDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, so the inflated root stays detached
        // and gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddonDialogDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AddonDialogDateBinding>inflateInternal(inflater, R.layout.addon_dialog_date, null, false, component);
    }

    public static AddonDialogDateBinding bind(@NonNull View view) {
        // The view must come from addon_dialog_date. The cast in the component overload ties the
        // result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddonDialogDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves a binding for the given layout id. The cast assumes that lookup
        // produced a subclass of this type.
        return (AddonDialogDateBinding)bind(component, view, R.layout.addon_dialog_date);
    }
}
