/*
 * Binds the item_subscribe_layout layout: a ConstraintLayout root with two MyTextView children,
 * dateTop and dateBottom, and a plain view named point. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up date_bottom, date_top and point in that order and
 * throws a NullPointerException naming the first absent id.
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

public final class ItemSubscribeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the view given to bind, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView dateBottom;

  @NonNull
  public final MyTextView dateTop;

  /**
   * Held as a plain View, so a view of any type with id point satisfies the lookup.
   */
  @NonNull
  public final View point;

  private ItemSubscribeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView dateBottom, @NonNull MyTextView dateTop, @NonNull View point) {
    this.rootView = rootView;
    this.dateBottom = dateBottom;
    this.dateTop = dateTop;
    this.point = point;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the ConstraintLayout root comes back for bind. parent, if
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_subscribe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    // For example, a layout with both date views but no point leaves the block with id equal to
    // R.id.point, and that id is what gets reported.
    missingId: {
      id = R.id.date_bottom;
      MyTextView dateBottom = ViewBindings.findChildViewById(rootView, id);
      if (dateBottom == null) {
        break missingId;
      }

      id = R.id.date_top;
      MyTextView dateTop = ViewBindings.findChildViewById(rootView, id);
      if (dateTop == null) {
        break missingId;
      }

      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded. The cast to ConstraintLayout happens here.
      return new ItemSubscribeLayoutBinding((ConstraintLayout) rootView, dateBottom, dateTop,
          point);
    }
    // The numeric id becomes its resource name, such as com.lorraro.providence:id/point, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
