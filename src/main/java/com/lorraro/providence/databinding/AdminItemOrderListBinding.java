/*
 * Binds the admin_item_order_list layout, whose root is a ConstraintLayout, to one field per child
 * view that has an id. inflate builds the layout, optionally attaches it, and hands the root to
 * bind. bind looks up each child in turn and stops at the first one it cannot find. Each instance
 * is built only by bind, so every public field is non-null and final. A binding is tied to one
 * inflated view tree and cannot be pointed at another one.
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
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class AdminItemOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView confirmStr;

  @NonNull
  public final MyTextView doid;

  @NonNull
  public final MyTextView dpName;

  @NonNull
  public final MyImageView img;

  /**
   * Declared as plain View, so the lookup accepts any view type under R.id.line. Callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MyTextView masterServiceName;

  @NonNull
  public final MyFrameLayout moreBtn;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyTextView price;

  @NonNull
  public final MyTextView reason;

  @NonNull
  public final MyLinearLayout reasonLayout;

  @NonNull
  public final MyTextView statusText;

  @NonNull
  public final MyTextView time;

  /**
   * Private, so bind is the only way to create an instance. The arguments are positional, so
   * adding a field means changing both this list and the call at the end of bind.
   */
  private AdminItemOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView confirmStr, @NonNull MyTextView doid, @NonNull MyTextView dpName,
      @NonNull MyImageView img, @NonNull View line, @NonNull MyTextView masterServiceName,
      @NonNull MyFrameLayout moreBtn, @NonNull MyTextView name, @NonNull MyTextView price,
      @NonNull MyTextView reason, @NonNull MyLinearLayout reasonLayout,
      @NonNull MyTextView statusText, @NonNull MyTextView time) {
    this.rootView = rootView;
    this.confirmStr = confirmStr;
    this.doid = doid;
    this.dpName = dpName;
    this.img = img;
    this.line = line;
    this.masterServiceName = masterServiceName;
    this.moreBtn = moreBtn;
    this.name = name;
    this.price = price;
    this.reason = reason;
    this.reasonLayout = reasonLayout;
    this.statusText = statusText;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Does not attach and has no parent to shape layout params. The caller must add getRoot() to a
    // container itself, or the views will not be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that the return value is the inflated root and not the parent.
    // Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.admin_item_order_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent causes a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminItemOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and the first miss ends the search. If
      // both doid and time were missing, the message would name only doid.
      id = R.id.confirmStr;
      MyTextView confirmStr = ViewBindings.findChildViewById(rootView, id);
      if (confirmStr == null) {
        break missingId;
      }

      id = R.id.doid;
      MyTextView doid = ViewBindings.findChildViewById(rootView, id);
      if (doid == null) {
        break missingId;
      }

      id = R.id.dp_name;
      MyTextView dpName = ViewBindings.findChildViewById(rootView, id);
      if (dpName == null) {
        break missingId;
      }

      id = R.id.img;
      MyImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.masterServiceName;
      MyTextView masterServiceName = ViewBindings.findChildViewById(rootView, id);
      if (masterServiceName == null) {
        break missingId;
      }

      id = R.id.more_btn;
      MyFrameLayout moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      MyTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.reason;
      MyTextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      // reason_layout and reason are separate lookups. Removing the container from the layout
      // fails here, even if the reason text view is still present.
      id = R.id.reason_layout;
      MyLinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.status_text;
      MyTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time;
      MyTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all thirteen lookups have already succeeded.
      return new AdminItemOrderListBinding((ConstraintLayout) rootView, confirmStr, doid, dpName,
          img, line, masterServiceName, moreBtn, name, price, reason, reasonLayout, statusText,
          time);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name. In practice each
    // id comes from R, so a name exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
