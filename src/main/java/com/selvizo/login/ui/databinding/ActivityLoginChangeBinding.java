/*
 * Declares typed references to the seven views of the login-change layout. The subclass finds each
 * view and passes it in through the constructor, which stores it in a final field, so callers
 * reach the views directly.
 */
package com.selvizo.login.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.activity_login_change.
 */
public abstract class ActivityLoginChangeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivateSim;

  @NonNull
  public final Button btnBuySim;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvSingIn;

  @NonNull
  public final TextView tvSingUp;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final VideoView videoview;

  /**
   * Field names are the view ids in camel case; for example, btn_activate_sim becomes
   * btnActivateSim and tv_skip becomes tvSkip. _localFieldCount is the number of observed fields,
   * and the subclass passes 0.
   */
  protected ActivityLoginChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActivateSim, Button btnBuySim, TextView tvFaq, TextView tvSingIn, TextView tvSingUp,
      TextView tvSkip, VideoView videoview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivateSim = btnActivateSim;
    this.btnBuySim = btnBuySim;
    this.tvFaq = tvFaq;
    this.tvSingIn = tvSingIn;
    this.tvSingUp = tvSingUp;
    this.tvSkip = tvSkip;
    this.videoview = videoview;
  }
}
