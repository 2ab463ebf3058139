/*
 * Holds typed references to the views of the item_guide_page layout: a ConstraintLayout root plus
 * four RatioImageViews, a MyFrameLayout and a MyLinearLayout found by id. Both inflate methods
 * turn the layout resource into views and end in bind. bind looks up each required child in a
 * fixed order and then either builds the holder or throws. Callers reach the children through the
 * final public fields, and getRoot gives the top view to place in a parent.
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
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.RatioImageView;

public final class ItemGuidePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatioImageView bottomLayout;

  @NonNull
  public final MyFrameLayout goMainBtn;

  @NonNull
  public final RatioImageView loginBtn;

  @NonNull
  public final MyLinearLayout loginLayout;

  @NonNull
  public final RatioImageView registerBtn;

  @NonNull
  public final RatioImageView topImage;

  private ItemGuidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatioImageView bottomLayout, @NonNull MyFrameLayout goMainBtn,
      @NonNull RatioImageView loginBtn, @NonNull MyLinearLayout loginLayout,
      @NonNull RatioImageView registerBtn, @NonNull RatioImageView topImage) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.goMainBtn = goMainBtn;
    this.loginBtn = loginBtn;
    this.loginLayout = loginLayout;
    this.registerBtn = registerBtn;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so
    // those attributes are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself below; a non-null parent
    // still supplies the root's layout params. With attachToParent true, parent must not be null
    // or addView fails.
    View root = inflater.inflate(R.layout.item_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if a child id is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemGuidePageBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the first absent view; for
      // example, if bottom_layout is found but goMainBtn is not, the message names goMainBtn and
      // the later ids are never checked.
      id = R.id.bottom_layout;
      RatioImageView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.goMainBtn;
      MyFrameLayout goMainBtn = ViewBindings.findChildViewById(rootView, id);
      if (goMainBtn == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      RatioImageView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_layout;
      MyLinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      RatioImageView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.top_image;
      RatioImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The root is cast only once all six children are found; a top view that is not a
      // ConstraintLayout then fails with ClassCastException instead of the missing-id message.
      return new ItemGuidePageBinding((ConstraintLayout) rootView, bottomLayout, goMainBtn,
          loginBtn, loginLayout, registerBtn, topImage);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
