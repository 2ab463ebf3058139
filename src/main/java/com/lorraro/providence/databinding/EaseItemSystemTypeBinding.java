/*
 * Binds the system-type item layout, a MyLinearLayout root holding a system text view and a
 * timestamp text view. The inflate overloads create the layout and route it to bind, which finds
 * both children by id and fails with the missing child's resource name if either is absent.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class EaseItemSystemTypeBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyTextView systemTv;

  @NonNull
  public final TextView timestamp;

  /**
   * Reachable only through bind, after both children have been found.
   */
  private EaseItemSystemTypeBinding(@NonNull MyLinearLayout rootView, @NonNull MyTextView systemTv,
      @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.systemTv = systemTv;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseItemSystemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseItemSystemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; addView runs before bind, so the root may
    // already be attached when bind throws.
    View root = inflater.inflate(R.layout.ease_item_system_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseItemSystemTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and reports the id that was not found.
    int id;
    // system_tv is checked before timestamp; if both are absent the message names system_tv, since
    // the first failure ends the search.
    missingId: {
      id = R.id.system_tv;
      MyTextView systemTv = ViewBindings.findChildViewById(rootView, id);
      if (systemTv == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MyLinearLayout; another root type throws
      // ClassCastException, which can happen only after both lookups succeed.
      return new EaseItemSystemTypeBinding((MyLinearLayout) rootView, systemTv, timestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
