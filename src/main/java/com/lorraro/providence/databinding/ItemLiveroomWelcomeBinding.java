/*
 * Binds the item_liveroom_welcome layout: a MyLinearLayout root holding two MyTextView children,
 * content and nickName. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up both children and throws if either is absent, so every field of a returned instance is
 * non-null.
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
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ItemLiveroomWelcomeBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyTextView nickName;

  private ItemLiveroomWelcomeBinding(@NonNull MyLinearLayout rootView, @NonNull MyTextView content,
      @NonNull MyTextView nickName) {
    this.rootView = rootView;
    this.content = content;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveroomWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveroomWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that a non-null parent only supplies layout params;
    // attaching is done separately so bind receives the layout's own root rather than the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_liveroom_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveroomWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves id naming the first
    // missing child, which the message below reports by resource name.
    missingId: {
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

      return new ItemLiveroomWelcomeBinding((MyLinearLayout) rootView, content, nickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
