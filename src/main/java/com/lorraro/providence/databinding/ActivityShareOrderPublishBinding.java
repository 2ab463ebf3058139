/*
 * Binds the activity_share_order_publish layout to typed references for its four required child
 * views under a ConstraintLayout root. Callers either use inflate, which builds the view tree and
 * passes it on to bind, or give an already inflated tree to bind directly. bind looks up each
 * child by ID and either returns a binding with every field set or throws, so a returned instance
 * never holds a null view.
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

import com.google.android.flexbox.FlexboxLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyTextView;

public final class ActivityShareOrderPublishBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot so callers can hand it to setContentView or a
   * parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEditText editText;

  @NonNull
  public final MyTextView enterPublish;

  @NonNull
  public final FlexboxLayout imageFlex;

  @NonNull
  public final MyTextView tv;

  private ActivityShareOrderPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditText editText, @NonNull MyTextView enterPublish,
      @NonNull FlexboxLayout imageFlex, @NonNull MyTextView tv) {
    this.rootView = rootView;
    this.editText = editText;
    this.enterPublish = enterPublish;
    this.imageFlex = imageFlex;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareOrderPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareOrderPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching layout params, and always attaches by
    // hand below; attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_order_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to ConstraintLayout only after all four lookups succeed, so a root of another
   * type throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityShareOrderPublishBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_text;
      // Searches the descendants of rootView by ID; null means the layout in use has no view with
      // that ID.
      MyEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.enter_publish;
      MyTextView enterPublish = ViewBindings.findChildViewById(rootView, id);
      if (enterPublish == null) {
        break missingId;
      }

      id = R.id.image_flex;
      FlexboxLayout imageFlex = ViewBindings.findChildViewById(rootView, id);
      if (imageFlex == null) {
        break missingId;
      }

      id = R.id.tv;
      MyTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ActivityShareOrderPublishBinding((ConstraintLayout) rootView, editText,
          enterPublish, imageFlex, tv);
    }
    // Turns the ID of the first missing view into its resource name; a layout lacking tv but
    // holding the other three views reaches this line with id equal to R.id.tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
