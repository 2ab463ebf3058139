/*
 * Holds typed references to the views of the item_liveroom_message layout: an avatar image and
 * three text views (content, nickName, tag) under a ConstraintLayout root. The inflate overloads
 * build the views from the layout resource and pass the top view to bind. bind searches for each
 * required child in turn and either returns a filled holder or throws naming the first missing id.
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

public final class ItemLiveroomMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView avatar;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyTextView nickName;

  @NonNull
  public final MyTextView tag;

  private ItemLiveroomMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView avatar, @NonNull MyTextView content, @NonNull MyTextView nickName,
      @NonNull MyTextView tag) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.nickName = nickName;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveroomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the resource are not applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveroomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false during inflation; attachToParent true then adds the view by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_liveroom_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemLiveroomMessageBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id at the first absent view; if
      // avatar and content exist but nickName does not, the message names nickName and tag is
      // never checked.
      id = R.id.avatar;
      MyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nickName;
      MyTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tag;
      MyTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The root cast happens after all four children are found; a non-ConstraintLayout top view
      // throws ClassCastException instead of the missing-id message.
      return new ItemLiveroomMessageBinding((ConstraintLayout) rootView, avatar, content, nickName,
          tag);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
