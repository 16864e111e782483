/*
 * Declares the typed view fields of the transfer-history screen's binding and the static factories
 * that create it. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * pagetransfer_fragment_transfer_history layout. bind attaches to a view tree that is already
 * inflated. The overloads that take no component pass DataBindingUtil.getDefaultComponent(). The
 * protected constructor only stores the views that a subclass resolves and passes in.
 */
package com.selvizo.transferkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;
import com.selvizo.transferkit.R;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.selvizo.widgetbase.tipview.TipView;
import com.selvizo.widgetbase.titlebar.IWTitleBar;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PagetransferFragmentTransferHistoryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llCardInfo;

    @NonNull
    public final PagebaseLayoutViewEmptySubsLayoutBinding llEmpty;

    @NonNull
    public final LinearLayout llTabLayout;

    @NonNull
    public final SubsInfoCardView onTitleView;

    @NonNull
    public final PageBaseTabLayout resTabLayout;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final SmartRefreshLayout srlProducts;

    @NonNull
    public final PageBaseTabLayout tabLayout;

    @NonNull
    public final TipView tipView;

    @NonNull
    public final IWTitleBar titleBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final IWNumberRichTextView tvNumber;

    @NonNull
    public final IWThemeBackgroudView viewBg;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding and sets how many observed fields the
     * subclass tracks. Subclasses must pass the views in exactly this parameter order.
     */
    protected PagetransferFragmentTransferHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCardInfo,
        PagebaseLayoutViewEmptySubsLayoutBinding ivEmpty, LinearLayout llTabLayout, SubsInfoCardView onTitleView,
        PageBaseTabLayout resTabLayout, RecyclerView rvProducts, SmartRefreshLayout srlProducts, PageBaseTabLayout tabLayout,
        TipView tipView, IWTitleBar titleBar, Toolbar toolbar, IWNumberRichTextView tvNumber, IWThemeBackgroudView viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCardInfo = llCardInfo;
        this.llEmpty = ivEmpty;
        this.llTabLayout = llTabLayout;
        this.onTitleView = onTitleView;
        this.resTabLayout = resTabLayout;
        this.rvProducts = rvProducts;
        this.srlProducts = srlProducts;
        this.tabLayout = tabLayout;
        this.tipView = tipView;
        this.titleBar = titleBar;
        this.toolbar = toolbar;
        this.tvNumber = tvNumber;
        this.viewBg = viewBg;
    }

    /**
     * Uses the default binding component, so a component registered through DataBindingUtil
     * applies to this inflation.
     */
    @NonNull
    public static PagetransferFragmentTransferHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PagetransferFragmentTransferHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PagetransferFragmentTransferHistoryBinding>inflateInternal(inflater, R.layout.pagetransfer_fragment_transfer_history,
            root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached and no parent layout parameters apply to the
     * root.
     */
    @NonNull
    public static PagetransferFragmentTransferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PagetransferFragmentTransferHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PagetransferFragmentTransferHistoryBinding>inflateInternal(inflater, R.layout.pagetransfer_fragment_transfer_history, null, false, component);
    }

    /**
     * The view must be the root of the history layout. The superclass bind checks it against that
     * layout id before the result is cast.
     */
    public static PagetransferFragmentTransferHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PagetransferFragmentTransferHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (PagetransferFragmentTransferHistoryBinding) bind(component, view, R.layout.pagetransfer_fragment_transfer_history);
    }
}
