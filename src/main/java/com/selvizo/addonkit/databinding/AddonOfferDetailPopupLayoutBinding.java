/*
 * Holds typed references to the views of the addon_offer_detail_popup_layout layout. These include
 * a rounded icon, a title, a stock-type label, a money row made of a CurrencySymbolView and unit
 * and crossed-out price texts, a description, a close icon and an IWButton. The static inflate
 * overloads create a new tree from that layout, and bind wraps an existing one. Both paths go
 * through ViewDataBinding, which returns the concrete subclass whose constructor fills the final
 * fields. Overloads without a component argument supply DataBindingUtil's default component. The
 * popup title and button captions are set by that subclass, while the other fields are left for
 * calling code.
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

import com.selvizo.addonkit.R;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.widgetbase.IWButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AddonOfferDetailPopupLayoutBinding extends ViewDataBinding {
    @NonNull
    public final IWButton btnNext;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RoundedImageView ivIcon;
    @NonNull
    public final LinearLayout llMoney;
    @NonNull
    public final LinearLayout popupContentLayout;
    @NonNull
    public final LinearLayout popupMainLayout;
    @NonNull
    public final TextView popupTitle;
    @NonNull
    public final TextView textCrossedMoney;
    @NonNull
    public final CurrencySymbolView textMoney;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvStockType;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnitType;
    /**
     * Runs the base setup before storing the views. All thirteen fields are final, so the
     * references are fixed for the binding's lifetime.
     */
    protected AddonOfferDetailPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IWButton btnNext
        , ImageView ivClose
        , RoundedImageView ivIcon
        , LinearLayout llMoney
        , LinearLayout popupContentLayout
        , LinearLayout popupMainLayout
        , TextView popupTitle
        , TextView textCrossedMoney
        , CurrencySymbolView textMoney
        , TextView tvDesc
        , TextView tvStockType
        , TextView tvTitle
        , TextView tvUnitType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.llMoney = llMoney;
        this.popupContentLayout = popupContentLayout;
        this.popupMainLayout = popupMainLayout;
        this.popupTitle = popupTitle;
        this.textCrossedMoney = textCrossedMoney;
        this.textMoney = textMoney;
        this.tvDesc = tvDesc;
        this.tvStockType = tvStockType;
        this.tvTitle = tvTitle;
        this.tvUnitType = tvUnitType;
    }

    @NonNull
    public static AddonOfferDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the popup tree is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddonOfferDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so each inflate overload yields a binding for the same
        // popup layout.
        return ViewDataBinding.<AddonOfferDetailPopupLayoutBinding>inflateInternal(inflater, R.layout.addon_offer_detail_popup_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AddonOfferDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, so the returned root is detached
        // until the caller places it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddonOfferDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Because the parent is null, the root's layout attributes get no container to resolve
        // against.
        return ViewDataBinding.<AddonOfferDetailPopupLayoutBinding>inflateInternal(inflater, R.layout.addon_offer_detail_popup_layout, null, false, component);
    }

    public static AddonOfferDetailPopupLayoutBinding bind(@NonNull View view) {
        // The view must come from addon_offer_detail_popup_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddonOfferDetailPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base lookup for this layout id produced a subclass of this type.
        return (AddonOfferDetailPopupLayoutBinding)bind(component, view, R.layout.addon_offer_detail_popup_layout);
    }
}
