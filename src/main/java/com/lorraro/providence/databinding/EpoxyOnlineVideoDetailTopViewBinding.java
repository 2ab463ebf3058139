/*
 * Binds the epoxy_online_video_detail_top_view layout, whose root is a MyLinearLayout, to ten
 * child fields including a FlexboxLayout and a MyFrameLayout. Callers obtain an instance only
 * through inflate or bind: inflate builds the tree and forwards it to bind, which resolves each
 * child id in the order the fields are declared. bind throws, naming the resource, at the first id
 * not found, so a returned binding has every child reference non-null and tied to the same root.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class EpoxyOnlineVideoDetailTopViewBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyTextView dd;

  @NonNull
  public final MyTextView gz;

  @NonNull
  public final MyTextView hfsj;

  @NonNull
  public final MyImageView imgAvatar;

  @NonNull
  public final MyFrameLayout masterLayout;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyTextView simpleDesc;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final MyLinearLayout tempLayout;

  @NonNull
  public final MyTextView title;

  /**
   * Only bind calls this, after checking each of the ten children, which is why every parameter
   * can be marked non-null.
   */
  private EpoxyOnlineVideoDetailTopViewBinding(@NonNull MyLinearLayout rootView,
      @NonNull MyTextView dd, @NonNull MyTextView gz, @NonNull MyTextView hfsj,
      @NonNull MyImageView imgAvatar, @NonNull MyFrameLayout masterLayout, @NonNull MyTextView name,
      @NonNull MyTextView simpleDesc, @NonNull FlexboxLayout tagLayout,
      @NonNull MyLinearLayout tempLayout, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.dd = dd;
    this.gz = gz;
    this.hfsj = hfsj;
    this.imgAvatar = imgAvatar;
    this.masterLayout = masterLayout;
    this.name = name;
    this.simpleDesc = simpleDesc;
    this.tagLayout = tagLayout;
    this.tempLayout = tempLayout;
    this.title = title;
  }

  /**
   * Narrows ViewBinding's View return type to MyLinearLayout, so callers reach the root's own
   * methods without casting.
   */
  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyOnlineVideoDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyOnlineVideoDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps attachToRoot false and attaches by addView only on request. A null parent is
    // fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_online_video_detail_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyOnlineVideoDetailTopViewBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one id variable, and each assignment happens before its search. The first
    // null breaks out with id naming that view, and later ids are never checked; for example, a
    // layout lacking both hfsj and title reports hfsj.
    missingId: {
      id = R.id.dd;
      MyTextView dd = ViewBindings.findChildViewById(rootView, id);
      if (dd == null) {
        break missingId;
      }

      id = R.id.gz;
      MyTextView gz = ViewBindings.findChildViewById(rootView, id);
      if (gz == null) {
        break missingId;
      }

      id = R.id.hfsj;
      MyTextView hfsj = ViewBindings.findChildViewById(rootView, id);
      if (hfsj == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      MyImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.master_layout;
      MyFrameLayout masterLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterLayout == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.simple_desc;
      MyTextView simpleDesc = ViewBindings.findChildViewById(rootView, id);
      if (simpleDesc == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.temp_layout;
      MyLinearLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a MyLinearLayout; any other root type throws
      // ClassCastException here.
      return new EpoxyOnlineVideoDetailTopViewBinding((MyLinearLayout) rootView, dd, gz, hfsj,
          imgAvatar, masterLayout, name, simpleDesc, tagLayout, tempLayout, title);
    }
    // Resolving the id to its resource name lets the exception message show which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
