/*
 * Holds typed references to the four views of its layout, among them the PbJzvdStd videoPlayer.
 * ActivityPbVideoDetailBindingImpl finds them and passes them in once.
 */
package com.selvizo.pagebuilder.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvizo.pagebuilder.ui.widgets.video.PbJzvdStd;

/**
 * Binding base for R.layout.activity_pb_video_detail.
 */
public abstract class ActivityPbVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVideo;

  @NonNull
  public final TextView tvVideoSubtitle;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final PbJzvdStd videoPlayer;

  /**
   * Parameter order must match the Impl's slots: btnVideo 1, tvVideoSubtitle 2, tvVideoTitle 3,
   * videoPlayer 4.
   */
  protected ActivityPbVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVideo, TextView tvVideoSubtitle, TextView tvVideoTitle, PbJzvdStd videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVideo = btnVideo;
    this.tvVideoSubtitle = tvVideoSubtitle;
    this.tvVideoTitle = tvVideoTitle;
    this.videoPlayer = videoPlayer;
  }
}
