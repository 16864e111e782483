/*
 * Typed handle for the my family plan screen layout, holding thirteen of its views as final fields
 * for direct access. Static inflate and bind methods name the layout resource and leave creation
 * of the concrete subclass to the data binding library, which supplies the views. Overloads
 * without a component forward to the deprecated ones with the default component.
 */
package com.selvizo.familyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.familyplan.R;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.selvizo.widgetbase.titlebar.IWTitleBar;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyFamilyPlanBinding extends ViewDataBinding {

    public final ImageView icTipsArrow;
    public final LinearLayout llMorePackage;
    public final LinearLayout llPackageLayout;
    public final LinearLayout llTopContent;
    public final RelativeLayout relTop;
    public final RecyclerView rvList;
    public final SmartRefreshLayout smartLayout;
    public final SubsInfoCardView subsInfoCardView;
    public final IWTitleBar titleBar;
    public final TextView tvCurrentPlanName;
    public final TextView tvMorePackage;
    public final TextView tvPlanName;
    public final IWThemeBackgroudView viewBg;

    /**
     * Three LinearLayout and three TextView parameters sit side by side. A swapped argument still
     * compiles and silently puts the wrong view in a field.
     */
    protected FragmentMyFamilyPlanBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icTipsArrow, LinearLayout llMorePackage, LinearLayout llPackageLayout
        , LinearLayout llTopContent, RelativeLayout relTop, RecyclerView rvList
        , SmartRefreshLayout smartLayout, SubsInfoCardView subsInfoCardView, IWTitleBar titleBar
        , TextView tvCurrentPlanName, TextView tvMorePackage, TextView tvPlanName
        , IWThemeBackgroudView viewBg) {
        super(bindingComponent, root, localFieldCount);
        this.icTipsArrow = icTipsArrow;
        this.llMorePackage = llMorePackage;
        this.llPackageLayout = llPackageLayout;
        this.llTopContent = llTopContent;
        this.relTop = relTop;
        this.rvList = rvList;
        this.smartLayout = smartLayout;
        this.subsInfoCardView = subsInfoCardView;
        this.titleBar = titleBar;
        this.tvCurrentPlanName = tvCurrentPlanName;
        this.tvMorePackage = tvMorePackage;
        this.tvPlanName = tvPlanName;
        this.viewBg = viewBg;
    }

    /**
     * Inflates against root, attaching only when attachToRoot is true. A non-null root still
     * supplies layout parameters when not attaching.
     */
    public static FragmentMyFamilyPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the library maps this layout to this binding class and throws
     * ClassCastException otherwise.
     */
    @Deprecated
    public static FragmentMyFamilyPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentMyFamilyPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_family_plan, root, attachToRoot, component);
    }

    /**
     * Parentless inflation: nothing is attached, and the caller adds the returned root itself.
     */
    public static FragmentMyFamilyPlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyFamilyPlanBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentMyFamilyPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_family_plan, null, false, component);
    }

    /**
     * Binds an existing view tree from this layout rather than inflating a new one.
     */
    public static FragmentMyFamilyPlanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the base class lookup keyed by the layout id, using the given component.
     */
    @Deprecated
    public static FragmentMyFamilyPlanBinding bind(View view, Object component) {
        return (FragmentMyFamilyPlanBinding)bind(component, view, R.layout.fragment_my_family_plan);
    }
}
