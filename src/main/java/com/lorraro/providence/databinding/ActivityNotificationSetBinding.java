/*
 * Binds the activity_notification_set layout to six typed fields under a MyLinearLayout root: four
 * text views, one image view and one frame layout. Both inflate overloads inflate the layout
 * without attaching it, add the root to parent by hand when asked, and pass it to bind. bind looks
 * up each id in a fixed order among the root's descendants and throws a NullPointerException
 * naming the first id it cannot find. The constructor is private, so every instance comes from a
 * bind where all six views were found.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityNotificationSetBinding implements ViewBinding {
  /**
   * The root is a MyLinearLayout here rather than a ConstraintLayout, and getRoot returns that
   * type so callers can use it without a cast.
   */
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyTextView closeStatus;

  @NonNull
  public final MyTextView notificationDesc;

  @NonNull
  public final MyTextView openStatus;

  @NonNull
  public final MyTextView wxBindOpenStatus;

  @NonNull
  public final MyImageView wxJb;

  @NonNull
  public final MyFrameLayout wxNotification;

  private ActivityNotificationSetBinding(@NonNull MyLinearLayout rootView,
      @NonNull MyTextView closeStatus, @NonNull MyTextView notificationDesc,
      @NonNull MyTextView openStatus, @NonNull MyTextView wxBindOpenStatus,
      @NonNull MyImageView wxJb, @NonNull MyFrameLayout wxNotification) {
    this.rootView = rootView;
    this.closeStatus = closeStatus;
    this.notificationDesc = notificationDesc;
    this.openStatus = openStatus;
    this.wxBindOpenStatus = wxBindOpenStatus;
    this.wxJb = wxJb;
    this.wxNotification = wxNotification;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent,
    // yet returns the root itself for bind to search.
    View root = inflater.inflate(R.layout.activity_notification_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed; for
    // example, if only wx_jb is absent, the four text views are found first and the exception
    // names wx_jb.
    missingId: {
      id = R.id.close_status;
      MyTextView closeStatus = ViewBindings.findChildViewById(rootView, id);
      if (closeStatus == null) {
        break missingId;
      }

      id = R.id.notification_desc;
      MyTextView notificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (notificationDesc == null) {
        break missingId;
      }

      id = R.id.open_status;
      MyTextView openStatus = ViewBindings.findChildViewById(rootView, id);
      if (openStatus == null) {
        break missingId;
      }

      id = R.id.wx_bind_open_status;
      MyTextView wxBindOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (wxBindOpenStatus == null) {
        break missingId;
      }

      id = R.id.wx_jb;
      MyImageView wxJb = ViewBindings.findChildViewById(rootView, id);
      if (wxJb == null) {
        break missingId;
      }

      id = R.id.wx_notification;
      MyFrameLayout wxNotification = ViewBindings.findChildViewById(rootView, id);
      if (wxNotification == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MyLinearLayout; it runs only after all six
      // lookups have found their views.
      return new ActivityNotificationSetBinding((MyLinearLayout) rootView, closeStatus,
          notificationDesc, openStatus, wxBindOpenStatus, wxJb, wxNotification);
    }
    // The thrown exception names the missing id through getResourceName instead of returning a
    // binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
