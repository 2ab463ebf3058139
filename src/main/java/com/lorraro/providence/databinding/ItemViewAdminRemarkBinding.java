/*
 * Binds one inflated admin-remark row: a ConstraintLayout root plus five child views found by id.
 * Both inflate overloads end in bind, and callers holding an already inflated root can call bind
 * directly. bind checks each required child in a fixed order and throws on the first one absent,
 * so a constructed binding never holds a null view.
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
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ItemViewAdminRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyTextView lastTime;

  /**
   * Typed as plain View, so whatever view class the layout places under this id is accepted
   * without a cast failure.
   */
  @NonNull
  public final View market;

  @NonNull
  public final MyTextView nickname;

  @NonNull
  public final MyImageView userHead;

  private ItemViewAdminRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView content, @NonNull MyTextView lastTime, @NonNull View market,
      @NonNull MyTextView nickname, @NonNull MyImageView userHead) {
    this.rootView = rootView;
    this.content = content;
    this.lastTime = lastTime;
    this.market = market;
    this.nickname = nickname;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAdminRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to derive layout params from, and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAdminRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row root rather than the parent,
    // while a non-null parent still shapes its layout params. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_view_admin_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAdminRemarkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.last_time;
      MyTextView lastTime = ViewBindings.findChildViewById(rootView, id);
      if (lastTime == null) {
        break missingId;
      }

      id = R.id.market;
      View market = ViewBindings.findChildViewById(rootView, id);
      if (market == null) {
        break missingId;
      }

      id = R.id.nickname;
      MyTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.user_head;
      MyImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemViewAdminRemarkBinding((ConstraintLayout) rootView, content, lastTime, market,
          nickname, userHead);
    }
    // Reached only through a break, with id still set to the failed lookup. Lookups run in field
    // order, so a layout lacking both content and nickname reports content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
