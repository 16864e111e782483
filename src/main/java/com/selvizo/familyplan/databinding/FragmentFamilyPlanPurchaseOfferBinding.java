/*
 * Typed handle for the family plan purchase offer screen layout, holding eleven of its views as
 * final fields so screen code can reach them without id lookups. The static inflate and bind
 * methods fix the layout resource and defer to the data binding library, which builds the concrete
 * subclass and supplies the views. The shorter overloads forward to the deprecated ones with the
 * default binding component.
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

import com.selvizo.basemodule.widgets.MarqueeTextView;
import com.selvizo.familyplan.R;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFamilyPlanPurchaseOfferBinding extends ViewDataBinding {

    public final BottomOperateView bottomOperateView;
    public final ImageView ivBack;
    public final LinearLayout llLeft;
    public final RelativeLayout rlTopBar;
    public final RelativeLayout rlTopBarContent;
    public final RecyclerView rvProducts;
    public final SmartRefreshLayout smartLayout;
    public final IWNumberRichTextView tvNumber;
    public final TextView tvNumberTitle;
    public final MarqueeTextView tvTitle;
    public final IWThemeBackgroudView viewBg;

    /**
     * Only subclasses call this. Each view argument is stored unchanged in its field, and
     * localFieldCount tells the base class how many observable slots to track.
     */
    protected FragmentFamilyPlanPurchaseOfferBinding(Object bindingComponent, View root, int localFieldCount
        , BottomOperateView bottomOperateView, ImageView ivBack, LinearLayout llLeft, RelativeLayout rlTopBar
        , RelativeLayout rlTopBarContent, RecyclerView rvProducts, SmartRefreshLayout smartLayout
        , IWNumberRichTextView tvNumber, TextView tvNumberTitle, MarqueeTextView tvTitle
        , IWThemeBackgroudView viewBg) {
        super(bindingComponent, root, localFieldCount);
        this.bottomOperateView = bottomOperateView;
        this.ivBack = ivBack;
        this.llLeft = llLeft;
        this.rlTopBar = rlTopBar;
        this.rlTopBarContent = rlTopBarContent;
        this.rvProducts = rvProducts;
        this.smartLayout = smartLayout;
        this.tvNumber = tvNumber;
        this.tvNumberTitle = tvNumberTitle;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    /**
     * Inflates the layout against root but attaches it only when attachToRoot is true, then
     * returns the binding tied to the inflated tree.
     */
    public static FragmentFamilyPlanPurchaseOfferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation with an explicit component. The result is cast, so a layout that resolved to
     * another binding class would throw ClassCastException.
     */
    @Deprecated
    public static FragmentFamilyPlanPurchaseOfferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentFamilyPlanPurchaseOfferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_plan_purchase_offer, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so parent layout parameters are not applied and the caller must
     * attach the returned root itself.
     */
    public static FragmentFamilyPlanPurchaseOfferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFamilyPlanPurchaseOfferBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentFamilyPlanPurchaseOfferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_plan_purchase_offer, null, false, component);
    }

    /**
     * Returns a binding for a view tree already inflated from this layout instead of inflating a
     * new one.
     */
    public static FragmentFamilyPlanPurchaseOfferBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for view through the base class helper, keyed by this
     * layout's id and the given component.
     */
    @Deprecated
    public static FragmentFamilyPlanPurchaseOfferBinding bind(View view, Object component) {
        return (FragmentFamilyPlanPurchaseOfferBinding)bind(component, view, R.layout.fragment_family_plan_purchase_offer);
    }
}
