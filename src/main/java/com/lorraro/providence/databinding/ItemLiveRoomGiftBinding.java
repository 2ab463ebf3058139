/*
 * Wraps the item_live_room_gift layout, whose only referenced view is its FlexboxLayout root. bind
 * performs no id lookups; it checks for null, casts the given view, and stores the same object as
 * both the private root and the public flexBoxLayout field, so adding children through one is seen
 * through the other.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.lorraro.providence.R;

public final class ItemLiveRoomGiftBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  private ItemLiveRoomGiftBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout flexBoxLayout) {
    this.rootView = rootView;
    this.flexBoxLayout = flexBoxLayout;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the resource are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added by hand.
    View root = inflater.inflate(R.layout.item_live_room_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomGiftBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The top view is the flexbox itself; any other view type throws ClassCastException.
    FlexboxLayout flexBoxLayout = (FlexboxLayout) rootView;

    return new ItemLiveRoomGiftBinding((FlexboxLayout) rootView, flexBoxLayout);
  }
}
