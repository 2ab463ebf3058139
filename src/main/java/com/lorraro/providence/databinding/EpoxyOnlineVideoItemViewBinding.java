/*
 * Wraps the epoxy_online_video_item_view layout, a ConstraintLayout with five bound children: a
 * plain View, a MyImageView and three MyTextView instances. Both inflate overloads lead to bind,
 * which checks the children one by one and throws on the first missing id, so a returned binding
 * always has all five fields.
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

public final class EpoxyOnlineVideoItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as plain View, so callers get only View members through this field.
   */
  @NonNull
  public final View classLine;

  @NonNull
  public final MyTextView freeTag;

  @NonNull
  public final MyTextView time;

  @NonNull
  public final MyImageView timeIcon;

  @NonNull
  public final MyTextView title;

  private EpoxyOnlineVideoItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View classLine, @NonNull MyTextView freeTag, @NonNull MyTextView time,
      @NonNull MyImageView timeIcon, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.classLine = classLine;
    this.freeTag = freeTag;
    this.time = time;
    this.timeIcon = timeIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyOnlineVideoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyOnlineVideoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below does it instead, and requires parent
    // to be non-null when attachToParent is set.
    View root = inflater.inflate(R.layout.epoxy_online_video_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyOnlineVideoItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each search lets the shared exception path report the right view. If
    // class_line is missing, id still holds class_line when the block is left, and free_tag onward
    // are never looked up.
    missingId: {
      id = R.id.class_line;
      View classLine = ViewBindings.findChildViewById(rootView, id);
      if (classLine == null) {
        break missingId;
      }

      id = R.id.free_tag;
      MyTextView freeTag = ViewBindings.findChildViewById(rootView, id);
      if (freeTag == null) {
        break missingId;
      }

      id = R.id.time;
      MyTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_icon;
      MyImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only if all five lookups found a view; the root must be a ConstraintLayout or the
      // cast throws.
      return new EpoxyOnlineVideoItemViewBinding((ConstraintLayout) rootView, classLine, freeTag,
          time, timeIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
