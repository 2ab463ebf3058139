/*
 * Wraps a notification layout whose root is a RelativeLayout with seven required children: four
 * TextViews, two ImageViews and one LinearLayout, each held in a final field. inflate builds the
 * layout and hands its root to bind. bind looks up each id in a fixed order and either builds the
 * binding with every view or throws, naming the first id it could not find. The fields are set
 * once in the private constructor and refer to the same views for the life of the binding.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;

public final class EmSimpleNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emBigviewImageView;

  @NonNull
  public final TextView emBigviewTextView;

  @NonNull
  public final TextView emNotificationContent;

  @NonNull
  public final TextView emNotificationDate;

  @NonNull
  public final ImageView emNotificationIcon;

  /**
   * Declared as LinearLayout, so the view carrying em_notification_style must be a LinearLayout or
   * a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout emNotificationStyle;

  @NonNull
  public final TextView emNotificationTitle;

  /**
   * Arguments follow the field order, and bind passes them in that same order; adding a view means
   * changing the field, this signature and bind together.
   */
  private EmSimpleNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emBigviewImageView, @NonNull TextView emBigviewTextView,
      @NonNull TextView emNotificationContent, @NonNull TextView emNotificationDate,
      @NonNull ImageView emNotificationIcon, @NonNull LinearLayout emNotificationStyle,
      @NonNull TextView emNotificationTitle) {
    this.rootView = rootView;
    this.emBigviewImageView = emBigviewImageView;
    this.emBigviewTextView = emBigviewTextView;
    this.emNotificationContent = emNotificationContent;
    this.emNotificationDate = emNotificationDate;
    this.emNotificationIcon = emNotificationIcon;
    this.emNotificationStyle = emNotificationStyle;
    this.emNotificationTitle = emNotificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmSimpleNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root, so size attributes on the
    // root element are dropped until a container assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmSimpleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so inflate returns the inflated root instead of
    // parent; a true value would hand parent to bind.
    View root = inflater.inflate(R.layout.em_simple_notification, parent, false);
    // A true flag calls addView on parent, so callers passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmSimpleNotificationBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in field-name order. If several views are missing, only the first in that order
    // is reported: with both em_bigview_imageView and em_notification_title absent, the message
    // names em_bigview_imageView.
    missingId: {
      id = R.id.em_bigview_imageView;
      ImageView emBigviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (emBigviewImageView == null) {
        break missingId;
      }

      id = R.id.em_bigview_TextView;
      TextView emBigviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (emBigviewTextView == null) {
        break missingId;
      }

      id = R.id.em_notification_content;
      TextView emNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (emNotificationContent == null) {
        break missingId;
      }

      id = R.id.em_notification_date;
      TextView emNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (emNotificationDate == null) {
        break missingId;
      }

      id = R.id.em_notification_icon;
      ImageView emNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (emNotificationIcon == null) {
        break missingId;
      }

      id = R.id.em_notification_style;
      LinearLayout emNotificationStyle = ViewBindings.findChildViewById(rootView, id);
      if (emNotificationStyle == null) {
        break missingId;
      }

      id = R.id.em_notification_title;
      TextView emNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (emNotificationTitle == null) {
        break missingId;
      }

      // Every child was found by this point, but the cast still throws a ClassCastException if the
      // root is not a RelativeLayout.
      return new EmSimpleNotificationBinding((RelativeLayout) rootView, emBigviewImageView,
          emBigviewTextView, emNotificationContent, emNotificationDate, emNotificationIcon,
          emNotificationStyle, emNotificationTitle);
    }
    // The int id is converted to its full resource name, so a missing date view yields a message
    // ending in id/em_notification_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
