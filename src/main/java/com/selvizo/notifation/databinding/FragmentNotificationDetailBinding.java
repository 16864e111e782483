/*
 * Exposes two TextViews, a plain View and a WebView from the notification detail layout, and holds
 * two bindable variables: a MessageListDTO and a MessageListVm. The subclass supplies the views
 * through the protected constructor and implements both setters, which store the value and
 * schedule a rebind. The getters here return whatever was last set, or null before that.
 */
package com.selvizo.notifation.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.clp.inbox.entity.response.MessageListResp.MessageListDTO;
import com.selvizo.clp.inbox.vm.MessageListVm;

/**
 * Binding base for R.layout.fragment_notification_detail.
 */
public abstract class FragmentNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewRead;

  @NonNull
  public final WebView wbInboxDetail;

  @Bindable
  protected MessageListDTO mNotification;

  @Bindable
  protected MessageListVm mVm;

  protected FragmentNotificationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNotificationTitle, TextView tvTime, View viewRead,
      WebView wbInboxDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvTime = tvTime;
    this.viewRead = viewRead;
    this.wbInboxDetail = wbInboxDetail;
  }

  /**
   * Implemented by the subclass, which also raises a dirty bit and notifies observers of
   * BR.notification.
   */
  public abstract void setNotification(@Nullable MessageListDTO notification);

  @Nullable
  public MessageListDTO getNotification() {
    return mNotification;
  }

  public abstract void setVm(@Nullable MessageListVm vm);

  @Nullable
  public MessageListVm getVm() {
    return mVm;
  }
}
