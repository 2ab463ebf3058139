/*
 * Binds the two children of a ranking-row layout, item_top_new_rank, under a ConstraintLayout
 * root. Inflate creates the view tree and optionally attaches it, then bind resolves the children.
 * Bind throws, naming the missing id, if either child is absent. Otherwise it returns a holder
 * whose fields and getRoot give direct access to the views.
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

public final class ItemTopNewRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyLinearLayout goLayout;

  @NonNull
  public final MyTextView nameTv;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and it always
   * supplies non-null views.
   */
  private ItemTopNewRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyLinearLayout goLayout, @NonNull MyTextView nameTv) {
    this.rootView = rootView;
    this.goLayout = goLayout;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopNewRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopNewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_new_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopNewRankBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This resource id is written in camelCase, unlike name_tv below. Renaming it in the layout
      // means changing this reference too, or the project will not compile.
      id = R.id.goLayout;
      MyLinearLayout goLayout = ViewBindings.findChildViewById(rootView, id);
      if (goLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MyTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Both lookups succeeded at this point. The root cast still throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ItemTopNewRankBinding((ConstraintLayout) rootView, goLayout, nameTv);
    }
    // Resolves the id of whichever lookup broke out, goLayout or name_tv, into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
