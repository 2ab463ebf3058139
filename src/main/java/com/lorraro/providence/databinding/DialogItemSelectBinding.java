/*
 * Wraps the view tree of R.layout.dialog_item_select, whose root is a MyFrameLayout, and gives
 * typed access to its cancel view and items container. inflate inflates the layout, optionally
 * attaches it to parent, and calls bind. bind resolves both child ids in order and builds the
 * instance only if both exist. If either id is absent, it throws a NullPointerException naming the
 * first absent id.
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
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class DialogItemSelectBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout root;

  @NonNull
  public final MyTextView cancel;

  @NonNull
  public final MyLinearLayout itemsLinearLayout;

  /**
   * Refers to the same object as root: bind passes the cast root view for both. The root is
   * therefore reachable both through getRoot and through this public field.
   */
  @NonNull
  public final MyFrameLayout rootView;

  private DialogItemSelectBinding(@NonNull MyFrameLayout root, @NonNull MyTextView cancel,
      @NonNull MyLinearLayout itemsLinearLayout, @NonNull MyFrameLayout rootView) {
    this.root = root;
    this.cancel = cancel;
    this.itemsLinearLayout = itemsLinearLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind casts
    // to MyFrameLayout.
    View root = inflater.inflate(R.layout.dialog_item_select, parent, false);
    // When attachToParent is true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.cancel;
      MyTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.items_linearLayout;
      MyLinearLayout itemsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLinearLayout == null) {
        break missingId;
      }

      // The root itself is not looked up by id, so it can never be reported as missing. A root
      // that is not a MyFrameLayout throws ClassCastException here.
      MyFrameLayout rootView1 = (MyFrameLayout) rootView;

      return new DialogItemSelectBinding((MyFrameLayout) rootView, cancel, itemsLinearLayout,
          rootView1);
    }
    // id still holds the lookup that failed, either R.id.cancel or R.id.items_linearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
