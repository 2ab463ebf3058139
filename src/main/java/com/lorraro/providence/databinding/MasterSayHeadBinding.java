/*
 * Binds R.layout.master_say_head, a header with a head image, nickname, time, follow text and a
 * FlexboxLayout for tags. inflate needs a non-null parent, adds the layout's views to it and binds
 * the parent as the root. bind looks up five ids in order and throws NullPointerException naming
 * the first one missing.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

import java.util.Objects;

public final class MasterSayHeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MyTextView follow;

  @NonNull
  public final MyImageView headImg;

  @NonNull
  public final MyTextView nickname;

  /**
   * Comes from the Google flexbox library, unlike the app's own My* view types used for the other
   * fields.
   */
  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final MyTextView time;

  private MasterSayHeadBinding(@NonNull View rootView, @NonNull MyTextView follow,
      @NonNull MyImageView headImg, @NonNull MyTextView nickname,
      @NonNull FlexboxLayout tagLayout, @NonNull MyTextView time) {
    this.rootView = rootView;
    this.follow = follow;
    this.headImg = headImg;
    this.nickname = nickname;
    this.tagLayout = tagLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterSayHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // There is no attachToParent flag here: the views are always attached to parent, and parent is
    // what bind searches.
    inflater.inflate(R.layout.master_say_head, parent);
    return bind(parent);
  }

  @NonNull
  public static MasterSayHeadBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // If follow is present and head_img is missing, id is R.id.head_img at the break, so that name
    // is reported.
    missingId: {
      id = R.id.follow;
      MyTextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.head_img;
      MyImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.nickname;
      MyTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.time;
      MyTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The binding keeps rootView as given; when created through inflate, that is the caller's
      // parent.
      return new MasterSayHeadBinding(rootView, follow, headImg, nickname, tagLayout, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
