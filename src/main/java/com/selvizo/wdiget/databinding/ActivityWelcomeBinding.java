/*
 * Exposes the views of the R.layout.activity_welcome layout as public final fields, and provides
 * static methods that either inflate that layout or wrap a view already inflated from it. Each
 * method without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding, which builds the concrete
 * subclass with every field filled in. The fields are set once, in the protected constructor, so
 * callers can read them as soon as a factory returns.
 */
package com.selvizo.wdiget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.clp.ads.widget.LauncherAdView;
import com.selvizo.wdiget.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final TextView btnExperienceNow;

    @NonNull
    public final CheckBox cbIAgree;

    @NonNull
    public final GifImageView ivWelcomeGif;

    @NonNull
    public final LauncherAdView launcherAdView;

    @NonNull
    public final RelativeLayout relContent;

    @NonNull
    public final TextView tvIAgreeTips;

    /**
     * The view arguments are stored in the order they are given, and the subclass supplies them by
     * slot from its mapped view array. Swapping two arguments of the same type would still compile
     * but would point a field at the wrong view.
     */
    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomLayout
        , TextView btnExperienceNow
        , CheckBox cbIAgree
        , GifImageView ivWelcomeGif
        , LauncherAdView launcherAdView
        , RelativeLayout relContent
        , TextView tvIAgreeTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.btnExperienceNow = btnExperienceNow;
        this.cbIAgree = cbIAgree;
        this.ivWelcomeGif = ivWelcomeGif;
        this.launcherAdView = launcherAdView;
        this.relContent = relContent;
        this.tvIAgreeTips = tvIAgreeTips;
    }

    /**
     * With attachToParent false, parent only supplies layout parameters and the caller adds the
     * root view itself; with true, the root is added to parent.
     */
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
    }

    /**
     * Wraps a view already inflated from R.layout.activity_welcome instead of inflating a new one;
     * the cast relies on that layout.
     */
    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWelcomeBinding) bind(component, view, R.layout.activity_welcome);
    }
}
