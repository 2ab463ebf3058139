/*
 * Binds the master_event_tag_epoxy layout, whose root is a ConstraintLayout holding four required
 * children. inflate creates the layout, attaches it only on request, and passes the root to bind.
 * bind looks up content, d, line and time in that order and throws on the first one missing. A
 * binding is constructed only when all four are found, with the root cast to ConstraintLayout.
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

public final class MasterEventTagEpoxyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyImageView d;

  /**
   * Kept as a plain View, so only View methods such as visibility changes are reachable without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MyTextView time;

  private MasterEventTagEpoxyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView content, @NonNull MyImageView d, @NonNull View line,
      @NonNull MyTextView time) {
    this.rootView = rootView;
    this.content = content;
    this.d = d;
    this.line = line;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterEventTagEpoxyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent-based layout params; the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterEventTagEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.master_event_tag_epoxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterEventTagEpoxyBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // id is updated before each lookup, so if d is absent the break leaves id as R.id.d and the
    // message below names that view, whether or not line and time exist.
    missingId: {
      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.d;
      MyImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.time;
      MyTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new MasterEventTagEpoxyBinding((ConstraintLayout) rootView, content, d, line, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
