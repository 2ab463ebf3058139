/*
 * Holds typed references to the views of the global_play_view layout: a ConstraintLayout root,
 * three MyImageView children (close, img, play) and two MyTextView children (name, title). Both
 * inflate overloads pass the root to bind. bind looks up each child by id in a fixed order and
 * stops at the first one that is missing.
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

public final class GlobalPlayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView close;

  @NonNull
  public final MyImageView img;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyImageView play;

  @NonNull
  public final MyTextView title;

  /**
   * Private, so instances come only from bind, and bind builds one only after every child lookup
   * succeeded.
   */
  private GlobalPlayViewBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView close,
      @NonNull MyImageView img, @NonNull MyTextView name, @NonNull MyImageView play,
      @NonNull MyTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.img = img;
    this.name = name;
    this.play = play;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the XML root are not applied, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root and not the parent, and the
    // parent only supplies layout params. When attachToParent is true, addView is called on the
    // parent, so it must be non-null.
    View root = inflater.inflate(R.layout.global_play_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalPlayViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.close;
      MyImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img;
      MyImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play;
      MyImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new GlobalPlayViewBinding((ConstraintLayout) rootView, close, img, name, play, title);
    }
    // This is reached only by a break, with id holding the first lookup that came back null. For
    // example, if close and img exist but play is missing, the message names R.id.play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
