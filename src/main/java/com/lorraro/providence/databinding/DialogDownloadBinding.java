/*
 * Binds the dialog_download layout, whose root is a MyLinearLayout, to two plain views and two
 * text views. inflate builds the tree and routes it through bind. bind checks the four ids in
 * order and throws NullPointerException naming the first absent one before casting the root.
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

public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final View bottomView;

  /**
   * Bound as a plain View; bind checks only that a view with id down_width exists, not its class.
   */
  @NonNull
  public final View downWidth;

  @NonNull
  public final MyTextView tv;

  @NonNull
  public final MyTextView tvTemp;

  private DialogDownloadBinding(@NonNull MyLinearLayout rootView, @NonNull View bottomView,
      @NonNull View downWidth, @NonNull MyTextView tv, @NonNull MyTextView tvTemp) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.downWidth = downWidth;
    this.tv = tv;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() into a container and supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // Resource ids here are snake case (bottom_view, down_width) while the fields are camel
      // case, so searching for the field name will not find the layout id.
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.down_width;
      View downWidth = ViewBindings.findChildViewById(rootView, id);
      if (downWidth == null) {
        break missingId;
      }

      id = R.id.tv;
      MyTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      MyTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // The cast needs the layout root to be a MyLinearLayout or a subclass; otherwise
      // ClassCastException is thrown after all four lookups pass.
      return new DialogDownloadBinding((MyLinearLayout) rootView, bottomView, downWidth, tv,
          tvTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
