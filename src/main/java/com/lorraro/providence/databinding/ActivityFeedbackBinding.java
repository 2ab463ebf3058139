/*
 * Binds the activity_feedback layout, whose root is a MyLinearLayout, to typed references. Both
 * inflate overloads end in bind, which looks up four views and one included toolbar under the root
 * in a fixed order. The toolbar view is wrapped in its own CommonToolbarBinding, so its children
 * are reached through toolbarLayout. The first missing id stops the search and becomes a
 * NullPointerException naming that id.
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
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyLinearLayout;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final FlexboxLayout imageFlex;

  @NonNull
  public final MyEditText myContent;

  @NonNull
  public final MyEditText myTitle;

  @NonNull
  public final FlexboxLayout serviceLayout;

  /**
   * A nested binding rather than a View: callers reach the toolbar's views through its fields
   * instead of through this class.
   */
  @NonNull
  public final CommonToolbarBinding toolbarLayout;

  private ActivityFeedbackBinding(@NonNull MyLinearLayout rootView,
      @NonNull FlexboxLayout imageFlex, @NonNull MyEditText myContent,
      @NonNull MyEditText myTitle, @NonNull FlexboxLayout serviceLayout,
      @NonNull CommonToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.imageFlex = imageFlex;
    this.myContent = myContent;
    this.myTitle = myTitle;
    this.serviceLayout = serviceLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned view is this layout's root; when
    // attachToParent is true, attaching is done by hand and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_flex;
      FlexboxLayout imageFlex = ViewBindings.findChildViewById(rootView, id);
      if (imageFlex == null) {
        break missingId;
      }

      id = R.id.my_content;
      MyEditText myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.my_title;
      MyEditText myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.service_layout;
      FlexboxLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      // Found as a plain View because only its presence is checked here; its own contents are
      // resolved by the nested bind call that follows.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbarLayout = CommonToolbarBinding.bind(toolbarLayout);

      // Casting rootView to MyLinearLayout throws ClassCastException if bind was handed a view
      // whose root is of another type.
      return new ActivityFeedbackBinding((MyLinearLayout) rootView, imageFlex, myContent, myTitle,
          serviceLayout, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
