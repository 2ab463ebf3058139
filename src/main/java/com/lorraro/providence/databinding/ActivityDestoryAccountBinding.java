/*
 * Binds the activity_destory_account layout, whose only required child is the nextStep text view.
 * With a single lookup, bind checks it directly and throws if it is absent, skipping the labeled
 * block the larger bindings use.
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

public final class ActivityDestoryAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView nextStep;

  private ActivityDestoryAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView nextStep) {
    this.rootView = rootView;
    this.nextStep = nextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestoryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestoryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_destory_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestoryAccountBinding bind(@NonNull View rootView) {
    // Looked up among the root's descendants; a child of another type with this id throws
    // ClassCastException on assignment.
    int id = R.id.next_step;
    MyTextView nextStep = ViewBindings.findChildViewById(rootView, id);
    if (nextStep == null) {
      // The message uses the resource name of id, so it names next_step rather than a number.
      String missingId = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }

    // The root cast comes after the check, so a missing child is reported before any root type
    // mismatch.
    return new ActivityDestoryAccountBinding((ConstraintLayout) rootView, nextStep);
  }
}
