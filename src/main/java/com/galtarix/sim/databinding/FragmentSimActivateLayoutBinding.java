/*
 * Declares the typed view fields of the fragment_sim_activate_layout binding and the static ways
 * to obtain one. Each inflate overload ends in inflateInternal with this layout's resource id.
 * When no parent is given, it passes a null root and false for attach. Each bind overload reaches
 * ViewDataBinding.bind with the same id. The concrete object is
 * FragmentSimActivateLayoutBindingImpl, which supplies every field through the protected
 * constructor.
 */
package com.galtarix.sim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.sim.SimCardViewfinderView;
import com.selvizo.widgetbase.IWButton;
import com.galtarix.sim.R;

public abstract class FragmentSimActivateLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnIccid;

    @NonNull
    public final IWButton btnNext;

    @NonNull
    public final TextView btnServiceNumber;

    @NonNull
    public final EditText etSimCard;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTorch;

    @NonNull
    public final LinearLayout llSimScanTitleLayout;

    @NonNull
    public final LinearLayout llSimTypes;

    @NonNull
    public final RelativeLayout llTitleLayout;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final RelativeLayout relStep;

    @NonNull
    public final SeekBar stepProgress;

    @NonNull
    public final TextView tvErrorTip;

    @NonNull
    public final TextView tvInputTip;

    @NonNull
    public final TextView tvStepCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewShadow;

    @NonNull
    public final SimCardViewfinderView zxingViewfinderView;

    /**
     * Assigns each view exactly as passed. The Impl passes 0 as _localFieldCount, so this layout
     * tracks no observable fields.
     */
    protected FragmentSimActivateLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnIccid, IWButton btnNext, TextView btnServiceNumber,
            EditText etSimCard, ImageView ivBack, ImageView ivTorch,
            LinearLayout llSimScanTitleLayout, LinearLayout llSimTypes,
            RelativeLayout llTitleLayout, PreviewView previewView, RelativeLayout relStep,
            SeekBar stepProgress, TextView tvErrorTip, TextView tvInputTip, TextView tvStepCount,
            TextView tvTitle, View viewShadow, SimCardViewfinderView zxingViewfinderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnIccid = btnIccid;
        this.btnNext = btnNext;
        this.btnServiceNumber = btnServiceNumber;
        this.etSimCard = etSimCard;
        this.ivBack = ivBack;
        this.ivTorch = ivTorch;
        this.llSimScanTitleLayout = llSimScanTitleLayout;
        this.llSimTypes = llSimTypes;
        this.llTitleLayout = llTitleLayout;
        this.previewView = previewView;
        this.relStep = relStep;
        this.stepProgress = stepProgress;
        this.tvErrorTip = tvErrorTip;
        this.tvInputTip = tvInputTip;
        this.tvStepCount = tvStepCount;
        this.tvTitle = tvTitle;
        this.viewShadow = viewShadow;
        this.zxingViewfinderView = zxingViewfinderView;
    }

    @NonNull
    public static FragmentSimActivateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the default component, then goes through the two-argument overload below, which
        // inflates with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSimActivateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form but with the default component, so callers need not pass
        // the deprecated component argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSimActivateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id fixes what inflateInternal builds, which is why the generic result can be
        // typed as this class.
        return ViewDataBinding.<FragmentSimActivateLayoutBinding>inflateInternal(inflater, R.layout.fragment_sim_activate_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentSimActivateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // A null root with attach false means the inflated tree is returned on its own, not added
        // to any parent.
        return ViewDataBinding.<FragmentSimActivateLayoutBinding>inflateInternal(inflater, R.layout.fragment_sim_activate_layout, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSimActivateLayoutBinding bind(@NonNull View view) {
        // The view must be the root of this layout and carry the tag
        // layout/fragment_sim_activate_layout_0. DataBinderMapperImpl throws for a missing or
        // different tag.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSimActivateLayoutBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast holds because DataBinderMapperImpl returns a
        // FragmentSimActivateLayoutBindingImpl for this layout id.
        return (FragmentSimActivateLayoutBinding)bind(bindingComponent, view, R.layout.fragment_sim_activate_layout);
    }
}
