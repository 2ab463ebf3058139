/*
 * Binds the five named children of an item_online_reminder tree, rooted in a ConstraintLayout, to
 * typed fields: avatar as a CircleImageView and the rest as platform TextViews. The inflate
 * overloads feed the root to bind, which checks the ids in field order and throws on the first
 * absent one, so a returned instance has every field set.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOnlineReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView, so bind throws ClassCastException if the view with id avatar is of
   * another class.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView replyNeedTime;

  @NonNull
  public final TextView serviceCount;

  /**
   * Only bind calls this, after every child has been found.
   */
  private ItemOnlineReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView confirm, @NonNull TextView name,
      @NonNull TextView replyNeedTime, @NonNull TextView serviceCount) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.confirm = confirm;
    this.name = name;
    this.replyNeedTime = replyNeedTime;
    this.serviceCount = serviceCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true requires a non-null parent,
    // which then receives the root via addView.
    View root = inflater.inflate(R.layout.item_online_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineReminderBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Example: a tree lacking both name and serviceCount breaks here at name, so serviceCount is
      // never searched and the message names name.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.replyNeedTime;
      TextView replyNeedTime = ViewBindings.findChildViewById(rootView, id);
      if (replyNeedTime == null) {
        break missingId;
      }

      id = R.id.serviceCount;
      TextView serviceCount = ViewBindings.findChildViewById(rootView, id);
      if (serviceCount == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up as ClassCastException only when
      // all five children exist.
      return new ItemOnlineReminderBinding((ConstraintLayout) rootView, avatar, confirm, name,
          replyNeedTime, serviceCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
