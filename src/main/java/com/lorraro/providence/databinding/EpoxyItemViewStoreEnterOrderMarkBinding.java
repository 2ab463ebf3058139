/*
 * Holds typed references into the view tree of the epoxy_item_view_store_enter_order_mark layout:
 * a ConstraintLayout root and two MyTextView children. Both inflate overloads end in bind, which
 * looks each child up by id and either builds the holder or throws naming the first id it could
 * not find, so any instance returned has every field set.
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

public final class EpoxyItemViewStoreEnterOrderMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView markContent;

  @NonNull
  public final MyTextView orderMark;

  private EpoxyItemViewStoreEnterOrderMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView markContent, @NonNull MyTextView orderMark) {
    this.rootView = rootView;
    this.markContent = markContent;
    this.orderMark = orderMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyItemViewStoreEnterOrderMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyItemViewStoreEnterOrderMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only lends layout params. Attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.epoxy_item_view_store_enter_order_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyItemViewStoreEnterOrderMarkBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id on the missing view.
    // If both mark_content and order_mark are absent, the message names mark_content because it is
    // checked first.
    missingId: {
      id = R.id.mark_content;
      MyTextView markContent = ViewBindings.findChildViewById(rootView, id);
      if (markContent == null) {
        break missingId;
      }

      id = R.id.order_mark;
      MyTextView orderMark = ViewBindings.findChildViewById(rootView, id);
      if (orderMark == null) {
        break missingId;
      }

      return new EpoxyItemViewStoreEnterOrderMarkBinding((ConstraintLayout) rootView, markContent,
          orderMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
