/*
 * Holds typed references to the views of the item_item_second_search_layout layout: a head image
 * and two text views under a MyFrameLayout root. The inflate overloads create the views from the
 * layout resource and pass the top view to bind. bind searches for the three children in order and
 * returns the holder only if every one is present; otherwise it throws naming the first missing
 * id.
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
import com.lorraro.providence.view.MyTextView;

public final class ItemItemSecondSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  @NonNull
  public final MyImageView headImage;

  @NonNull
  public final MyTextView itemDesc;

  @NonNull
  public final MyTextView itemTitle;

  private ItemItemSecondSearchLayoutBinding(@NonNull MyFrameLayout rootView,
      @NonNull MyImageView headImage, @NonNull MyTextView itemDesc, @NonNull MyTextView itemTitle) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.itemDesc = itemDesc;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemSecondSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the resource are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemSecondSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below rather than by the inflater; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_item_second_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child throws after the root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemItemSecondSearchLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      // Ids are assigned just before each lookup, so the exception names the first absent view; if
      // head_image exists but item_desc does not, id is R.id.item_desc and item_title is never
      // searched.
      id = R.id.head_image;
      MyImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.item_desc;
      MyTextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_title;
      MyTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root is cast to MyFrameLayout only here; another root type throws ClassCastException
      // rather than the missing-id message.
      return new ItemItemSecondSearchLayoutBinding((MyFrameLayout) rootView, headImage, itemDesc,
          itemTitle);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
