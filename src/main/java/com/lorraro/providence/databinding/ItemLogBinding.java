/*
 * Binds the item_log layout: a ConstraintLayout root with three MyTextView children (content,
 * createTime, num) and a plain View named line. Instances are only built by bind, reached directly
 * or through either inflate overload. bind resolves the four children in a fixed order and throws
 * on the first one it cannot find, so a returned binding has all fields filled.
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
import com.lorraro.providence.view.MyTextView;

public final class ItemLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyTextView createTime;

  @NonNull
  public final View line;

  @NonNull
  public final MyTextView num;

  private ItemLogBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView content,
      @NonNull MyTextView createTime, @NonNull View line, @NonNull MyTextView num) {
    this.rootView = rootView;
    this.content = content;
    this.createTime = createTime;
    this.line = line;
    this.num = num;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends its layout params without attaching; if attachToParent is true, the
    // root is added by hand, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogBinding bind(@NonNull View rootView) {
    int id;
    // Example: if content and create_time are found but line is not, id still holds R.id.line when
    // the break fires, and the exception names that resource.
    missingId: {
      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.create_time;
      MyTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.num;
      MyTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemLogBinding((ConstraintLayout) rootView, content, createTime, line, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
