/*
 * Binds the activity_chat layout, exposing a frame layout used as a content container and the root
 * ConstraintLayout; bind performs one child lookup and otherwise reuses the root it was given.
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
import com.lorraro.providence.view.MyFrameLayout;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Returned by getRoot(); this is the same object as the public rootView field, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MyFrameLayout contentContainer;

  /**
   * Filled from the root itself rather than from a child lookup, so it cannot be missing once the
   * cast succeeds.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityChatBinding(@NonNull ConstraintLayout root,
      @NonNull MyFrameLayout contentContainer, @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.contentContainer = contentContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_container;
      MyFrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root is cast here and again in the constructor call; both casts throw
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new ActivityChatBinding((ConstraintLayout) rootView, contentContainer, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
