/*
 * Holds typed references to the views of the item_live_room_up_mic layout: two text views, name
 * and number, and a user avatar image under a ConstraintLayout root. Both inflate overloads create
 * the views and end in bind. bind looks up the three children in a fixed order and returns the
 * holder only when all are present; otherwise it throws naming the first missing id.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ItemLiveRoomUpMicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyTextView number;

  @NonNull
  public final MyImageView userAvatar;

  private ItemLiveRoomUpMicBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView name,
      @NonNull MyTextView number, @NonNull MyImageView userAvatar) {
    this.rootView = rootView;
    this.name = name;
    this.number = number;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomUpMicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the resource are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomUpMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_room_up_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed bind leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomUpMicBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      // id is set before each lookup, so the message names the first absent view; with name
      // present and number missing, id is R.id.number and userAvatar is not searched.
      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      MyTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      MyImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a non-ConstraintLayout top view throws
      // ClassCastException here.
      return new ItemLiveRoomUpMicBinding((ConstraintLayout) rootView, name, number, userAvatar);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
