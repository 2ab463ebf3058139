/*
 * Wraps a view tree whose root is a MyLinearLayout and holds its content text view. Either inflate
 * overload ends in bind. bind looks up content by ID and returns the binding, or throws a
 * NullPointerException naming that ID when it is absent.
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

public final class ItemFreeStudyBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyTextView content;

  private ItemFreeStudyBinding(@NonNull MyLinearLayout rootView, @NonNull MyTextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_free_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeStudyBinding bind(@NonNull View rootView) {
    // With only one lookup, id always holds content's ID when the break is taken.
    int id;
    missingId: {
      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MyLinearLayout.
      return new ItemFreeStudyBinding((MyLinearLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
