/*
 * Binds the views of R.layout.master_introduce_img_tv_epoxy, a MyLinearLayout root holding a
 * MyTextView and a RatioImageView, into one object. Both inflate overloads pass the inflated view
 * to bind. bind looks up each child by id and either builds the binding or throws, naming the
 * first id it could not find.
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
import com.lorraro.providence.view.RatioImageView;

public final class MasterIntroduceImgTvEpoxyBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyTextView description;

  @NonNull
  public final RatioImageView img;

  private MasterIntroduceImgTvEpoxyBinding(@NonNull MyLinearLayout rootView,
      @NonNull MyTextView description, @NonNull RatioImageView img) {
    this.rootView = rootView;
    this.description = description;
    this.img = img;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterIntroduceImgTvEpoxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterIntroduceImgTvEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added separately. parent can still supply
    // layout params, and bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.master_introduce_img_tv_epoxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterIntroduceImgTvEpoxyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, so only a
    // complete set of views reaches the constructor.
    missingId: {
      id = R.id.description;
      MyTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.img;
      RatioImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a MyLinearLayout; any other type fails here
      // with ClassCastException.
      return new MasterIntroduceImgTvEpoxyBinding((MyLinearLayout) rootView, description, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
