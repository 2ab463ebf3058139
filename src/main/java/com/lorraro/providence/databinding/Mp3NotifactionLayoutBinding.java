/*
 * Gives typed access to the mp3_notifaction_layout views: a RelativeLayout root with an
 * ImageButton, two FrameLayouts, a TextView and an ImageView. inflate creates the layout detached,
 * adds it to parent only when asked, and returns bind on the new root. bind looks up the five
 * children by id in a fixed order. It either returns a complete binding or throws, naming the
 * first id not found.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;

public final class Mp3NotifactionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final FrameLayout next;

  @NonNull
  public final TextView notiTitle;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final FrameLayout previous;

  private Mp3NotifactionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton exoPlay, @NonNull FrameLayout next, @NonNull TextView notiTitle,
      @NonNull ImageView notificationIcon, @NonNull FrameLayout previous) {
    this.rootView = rootView;
    this.exoPlay = exoPlay;
    this.next = next;
    this.notiTitle = notiTitle;
    this.notificationIcon = notificationIcon;
    this.previous = previous;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mp3NotifactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, leaving the caller to attach the view returned by
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp3NotifactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; false keeps the inflater from
    // attaching, so the addView below is the one place that does it.
    View root = inflater.inflate(R.layout.mp3_notifaction_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mp3NotifactionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Order decides which id is reported: if exo_play and previous are both absent, the
      // exception names exo_play alone.
      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.next;
      FrameLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.noti_title;
      TextView notiTitle = ViewBindings.findChildViewById(rootView, id);
      if (notiTitle == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.previous;
      FrameLayout previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs only after every child was found.
      return new Mp3NotifactionLayoutBinding((RelativeLayout) rootView, exoPlay, next, notiTitle,
          notificationIcon, previous);
    }
    // id still holds the lookup that broke out of the block, and is turned into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
