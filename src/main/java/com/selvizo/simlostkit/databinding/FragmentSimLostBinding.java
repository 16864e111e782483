/*
 * Holds sixteen views of the fragment_sim_lost layout as non-null final fields that the
 * constructor assigns once, in parameter order, after ViewDataBinding has registered the root.
 * Besides platform text views, linear layouts and a plain view, the fields use the project's
 * IWButton, TipView, SubsInfoCardView and theme background view, plus a SmartRefreshLayout.
 */
package com.selvizo.simlostkit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.selvizo.widgetbase.tipview.TipView;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;

/**
 * Binding base for R.layout.fragment_sim_lost.
 */
public abstract class FragmentSimLostBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnSimNext;

  @NonNull
  public final TextView etReason;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llRestoreDate;

  @NonNull
  public final LinearLayout llSuspendReason;

  @NonNull
  public final LinearLayout rlBottomBtn;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SubsInfoCardView subsInfoCardView;

  @NonNull
  public final TipView tipvLostNotice;

  @NonNull
  public final TextView tvBlockedDate;

  @NonNull
  public final TextView tvIccid;

  @NonNull
  public final TextView tvSimStatus;

  @NonNull
  public final TextView tvSuspendReason;

  @NonNull
  public final IWThemeBackgroudView viewBg;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSimStatus;

  @NonNull
  public final TextView voice;

  /**
   * Callers must pass the views in exactly this order: several neighbours share a type, such as
   * the four LinearLayouts after etReason or the four TextViews from tvBlockedDate on, so a swap
   * would still compile yet wire each field to the wrong view.
   */
  protected FragmentSimLostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IWButton btnSimNext, TextView etReason, LinearLayout llCard, LinearLayout llRestoreDate,
      LinearLayout llSuspendReason, LinearLayout rlBottomBtn, SmartRefreshLayout smartRefreshLayout,
      SubsInfoCardView subsInfoCardView, TipView tipvLostNotice, TextView tvBlockedDate,
      TextView tvIccid, TextView tvSimStatus, TextView tvSuspendReason, IWThemeBackgroudView viewBg,
      View viewSimStatus, TextView voice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSimNext = btnSimNext;
    this.etReason = etReason;
    this.llCard = llCard;
    this.llRestoreDate = llRestoreDate;
    this.llSuspendReason = llSuspendReason;
    this.rlBottomBtn = rlBottomBtn;
    this.smartRefreshLayout = smartRefreshLayout;
    this.subsInfoCardView = subsInfoCardView;
    this.tipvLostNotice = tipvLostNotice;
    this.tvBlockedDate = tvBlockedDate;
    this.tvIccid = tvIccid;
    this.tvSimStatus = tvSimStatus;
    this.tvSuspendReason = tvSuspendReason;
    this.viewBg = viewBg;
    this.viewSimStatus = viewSimStatus;
    this.voice = voice;
  }
}
