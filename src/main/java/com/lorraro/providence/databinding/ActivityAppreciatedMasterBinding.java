/*
 * Gives typed access to the activity_appreciated_master layout: an image view, several text views,
 * an inner constraint layout and a flexbox container. Inflation always routes into bind, which
 * resolves the eight children in the order listed there. It stops at the first absent one with a
 * NullPointerException carrying that id's resource name.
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

import com.google.android.flexbox.FlexboxLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ActivityAppreciatedMasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other public fields, this is set once in the constructor and is non-null whenever
   * bind returns normally.
   */
  @NonNull
  public final MyImageView avatar;

  @NonNull
  public final MyTextView bd;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MyTextView left;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyTextView other;

  @NonNull
  public final MyTextView right;

  @NonNull
  public final FlexboxLayout tagLayout;

  private ActivityAppreciatedMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView avatar, @NonNull MyTextView bd, @NonNull ConstraintLayout contentLayout,
      @NonNull MyTextView left, @NonNull MyTextView name, @NonNull MyTextView other,
      @NonNull MyTextView right, @NonNull FlexboxLayout tagLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bd = bd;
    this.contentLayout = contentLayout;
    this.left = left;
    this.name = name;
    this.other = other;
    this.right = right;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppreciatedMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppreciatedMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself; when attaching is requested, it
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appreciated_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppreciatedMasterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup reuses the same id local, which is what lets the code after the block report
      // the failing resource.
      id = R.id.avatar;
      MyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bd;
      MyTextView bd = ViewBindings.findChildViewById(rootView, id);
      if (bd == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // This inner content_layout is typed as ConstraintLayout; if a view of another type carries
      // this id, the assignment from the generic lookup throws ClassCastException.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.left;
      MyTextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.other;
      MyTextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.right;
      MyTextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind also fails with ClassCastException when
      // given a view tree whose root is another type.
      return new ActivityAppreciatedMasterBinding((ConstraintLayout) rootView, avatar, bd,
          contentLayout, left, name, other, right, tagLayout);
    }
    // An id that reaches here was just looked up and found absent; its resource name, not its
    // number, is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
