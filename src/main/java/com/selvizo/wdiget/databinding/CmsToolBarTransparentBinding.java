/*
 * Holds the views of the R.layout.cms_tool_bar_transparent toolbar layout as public final fields,
 * from rlTopBar down to viewNotificationNew. Static inflate and bind methods either create that
 * layout or wrap an existing one. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which ask
 * ViewDataBinding to produce the concrete subclass with the fields filled in. Nothing here reads
 * or writes data; the class only gives typed access to the views.
 */
package com.selvizo.wdiget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.wdiget.R;

public abstract class CmsToolBarTransparentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCheckIn;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivNavMenus;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivSubsChange;

    @NonNull
    public final RelativeLayout rlNavBar;

    @NonNull
    public final RelativeLayout rlNotifation;

    @NonNull
    public final RelativeLayout rlTopBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewNotificationNew;

    /**
     * The eleven view arguments are stored in the order given, and the subclass supplies them by
     * array slot. Parameter order and slot order must therefore stay in step, or a field will hold
     * the wrong view of the same type.
     */
    protected CmsToolBarTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCheckIn
        , ImageView ivLeft
        , ImageView ivLogo
        , ImageView ivNavMenus
        , ImageView ivRight
        , ImageView ivSubsChange
        , RelativeLayout rlNavBar
        , RelativeLayout rlNotifation
        , RelativeLayout rlTopBar
        , TextView tvTitle
        , View viewNotificationNew
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckIn = ivCheckIn;
        this.ivLeft = ivLeft;
        this.ivLogo = ivLogo;
        this.ivNavMenus = ivNavMenus;
        this.ivRight = ivRight;
        this.ivSubsChange = ivSubsChange;
        this.rlNavBar = rlNavBar;
        this.rlNotifation = rlNotifation;
        this.rlTopBar = rlTopBar;
        this.tvTitle = tvTitle;
        this.viewNotificationNew = viewNotificationNew;
    }

    /**
     * When attachToParent is true, the inflated root is added to parent; when it is false, parent
     * only shapes the root's layout parameters.
     */
    @NonNull
    public static CmsToolBarTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CmsToolBarTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (CmsToolBarTransparentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cms_tool_bar_transparent, parent, attachToParent, component);
    }

    /**
     * Inflates without a parent, so the root view is left detached and gets no container layout
     * parameters.
     */
    @NonNull
    public static CmsToolBarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CmsToolBarTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CmsToolBarTransparentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cms_tool_bar_transparent, null, false, component);
    }

    /**
     * Wraps a view already inflated from R.layout.cms_tool_bar_transparent instead of inflating a
     * new one; the cast relies on that layout.
     */
    @NonNull
    public static CmsToolBarTransparentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CmsToolBarTransparentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CmsToolBarTransparentBinding) bind(component, view, R.layout.cms_tool_bar_transparent);
    }
}
