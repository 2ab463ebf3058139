/*
 * Binds the root and six named children of the ease_row_received_location layout to final fields.
 * inflate creates the tree, bind finds each child in order, and the private constructor stores
 * them. A missing child stops binding with a NullPointerException that names that id.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.easeui.widget.EaseImageView;

public final class EaseRowReceivedLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final RelativeLayout tempId;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvUserid;

  private EaseRowReceivedLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubble, @NonNull EaseImageView ivUserhead,
      @NonNull RelativeLayout tempId, @NonNull TextView timestamp, @NonNull TextView tvLocation,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.tempId = tempId;
    this.timestamp = timestamp;
    this.tvLocation = tvLocation;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false makes the inflater return the layout's own root rather than the parent.
    // Attaching, when requested, happens through parent.addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.ease_row_received_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of the labelled block skips the return and falls through to the error path,
    // with id set to the failed lookup. For example, a missing tvLocation leaves id equal to
    // R.id.tv_location.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.tempId;
      RelativeLayout tempId = ViewBindings.findChildViewById(rootView, id);
      if (tempId == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // All six children are non-null here. rootView itself is cast rather than looked up, so a
      // root that is not a LinearLayout throws ClassCastException.
      return new EaseRowReceivedLocationBinding((LinearLayout) rootView, bubble, ivUserhead,
          tempId, timestamp, tvLocation, tvUserid);
    }
    // The name is resolved only on the failure path, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
