/*
 * Binds the qa_tab_layout layout to typed fields. The inflate methods inflate it and pass the root
 * to bind, which finds each child by id. bind throws with the resource name of the first child
 * that is absent, and otherwise builds the binding. tagLayout is not a child but the root itself,
 * so tagLayout and getRoot return the same ConstraintLayout.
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
import com.lorraro.providence.view.MyTextView;

public final class QaTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView accept;

  @NonNull
  public final MyTextView hotMaster;

  /**
   * The three line fields are typed as plain View, so bind accepts a view of any class under these
   * ids, and callers that need a subtype must cast.
   */
  @NonNull
  public final View lineAccept;

  @NonNull
  public final View lineHot;

  @NonNull
  public final View lineNew;

  @NonNull
  public final MyTextView newProblem;

  /**
   * Holds the same object that getRoot returns, because bind fills it by casting the root instead
   * of looking it up.
   */
  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final MyTextView temp;

  private QaTabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView accept,
      @NonNull MyTextView hotMaster, @NonNull View lineAccept, @NonNull View lineHot,
      @NonNull View lineNew, @NonNull MyTextView newProblem, @NonNull ConstraintLayout tagLayout,
      @NonNull MyTextView temp) {
    this.rootView = rootView;
    this.accept = accept;
    this.hotMaster = hotMaster;
    this.lineAccept = lineAccept;
    this.lineHot = lineHot;
    this.lineNew = lineNew;
    this.newProblem = newProblem;
    this.tagLayout = tagLayout;
    this.temp = temp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static QaTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.qa_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaTabLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field-name order, so if both accept and temp are missing, only accept is
      // reported.
      id = R.id.accept;
      MyTextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.hot_master;
      MyTextView hotMaster = ViewBindings.findChildViewById(rootView, id);
      if (hotMaster == null) {
        break missingId;
      }

      id = R.id.line_accept;
      View lineAccept = ViewBindings.findChildViewById(rootView, id);
      if (lineAccept == null) {
        break missingId;
      }

      id = R.id.line_hot;
      View lineHot = ViewBindings.findChildViewById(rootView, id);
      if (lineHot == null) {
        break missingId;
      }

      id = R.id.line_new;
      View lineNew = ViewBindings.findChildViewById(rootView, id);
      if (lineNew == null) {
        break missingId;
      }

      id = R.id.new_problem;
      MyTextView newProblem = ViewBindings.findChildViewById(rootView, id);
      if (newProblem == null) {
        break missingId;
      }

      // findChildViewById skips the root, so tagLayout is a cast of rootView. A root of another
      // type throws ClassCastException here, after new_problem is found and before temp is
      // checked.
      ConstraintLayout tagLayout = (ConstraintLayout) rootView;

      id = R.id.temp;
      MyTextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root object is passed twice, as
      // rootView and as tagLayout.
      return new QaTabLayoutBinding((ConstraintLayout) rootView, accept, hotMaster, lineAccept,
          lineHot, lineNew, newProblem, tagLayout, temp);
    }
    // Only a break reaches here. For example, if new_problem is absent, id still holds
    // R.id.new_problem and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
