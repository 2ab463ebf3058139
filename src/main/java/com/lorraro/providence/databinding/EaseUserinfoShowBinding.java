/*
 * Holds direct references to the eight child views of the ease_userinfo_show layout: a
 * MyLinearLayout container and seven MyTextView fields, under a ConstraintLayout root. Both
 * inflate overloads create the view tree and hand it to bind. bind looks up each child in field
 * order and returns a binding only when every one is found, so every public field is non-null. The
 * first missing child is reported by its resource name in a NullPointerException.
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
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class EaseUserinfoShowBinding implements ViewBinding {
  /**
   * This is the layout root, cast to ConstraintLayout in bind. A layout whose root is a different
   * class fails with ClassCastException at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyLinearLayout contentLayout;

  @NonNull
  public final MyTextView deduce;

  @NonNull
  public final MyTextView lookUserinfoType;

  @NonNull
  public final MyTextView tvAddress;

  @NonNull
  public final MyTextView tvBirthday;

  @NonNull
  public final MyTextView tvContent;

  @NonNull
  public final MyTextView tvName;

  @NonNull
  public final MyTextView tvSex;

  private EaseUserinfoShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyLinearLayout contentLayout, @NonNull MyTextView deduce,
      @NonNull MyTextView lookUserinfoType, @NonNull MyTextView tvAddress,
      @NonNull MyTextView tvBirthday, @NonNull MyTextView tvContent, @NonNull MyTextView tvName,
      @NonNull MyTextView tvSex) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.deduce = deduce;
    this.lookUserinfoType = lookUserinfoType;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseUserinfoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseUserinfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, and false prevents
    // attaching. The manual attach below keeps bind working on this layout's root, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ease_userinfo_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseUserinfoShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups go content_layout, deduce, look_userinfo_type, tv_address, tv_birthday, tv_content,
    // tv_name, tv_sex. For example, if tv_birthday and tv_sex are both absent, the break happens
    // at tv_birthday and that is the id reported.
    missingId: {
      id = R.id.content_layout;
      MyLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deduce;
      MyTextView deduce = ViewBindings.findChildViewById(rootView, id);
      if (deduce == null) {
        break missingId;
      }

      id = R.id.look_userinfo_type;
      MyTextView lookUserinfoType = ViewBindings.findChildViewById(rootView, id);
      if (lookUserinfoType == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MyTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      MyTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MyTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      MyTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // This is reached only after all eight lookups return views, so no field of the new binding
      // is null.
      return new EaseUserinfoShowBinding((ConstraintLayout) rootView, contentLayout, deduce,
          lookUserinfoType, tvAddress, tvBirthday, tvContent, tvName, tvSex);
    }
    // This converts the int id left by the break into its full package:type/entry resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
