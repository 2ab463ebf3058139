/*
 * Binds the ease_recv_other_layout views. Both inflate overloads end in bind, which checks five
 * children in the order line, recv_cancel, recv_enter, recv_icon, recv_title and throws on the
 * first one that is absent. The root is held as MyLinearLayout and returned with that type from
 * getRoot, so callers need no cast.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class EaseRecvOtherLayoutBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final MyTextView recvCancel;

  @NonNull
  public final MyTextView recvEnter;

  @NonNull
  public final MyImageView recvIcon;

  @NonNull
  public final MyTextView recvTitle;

  /**
   * Private so that instances come only from bind, which has already confirmed that all five views
   * exist.
   */
  private EaseRecvOtherLayoutBinding(@NonNull MyLinearLayout rootView, @NonNull View line,
      @NonNull MyTextView recvCancel, @NonNull MyTextView recvEnter, @NonNull MyImageView recvIcon,
      @NonNull MyTextView recvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.recvCancel = recvCancel;
    this.recvEnter = recvEnter;
    this.recvIcon = recvIcon;
    this.recvTitle = recvTitle;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRecvOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRecvOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. Attaching happens afterwards
    // through addView, so bind always gets that root and never the parent.
    View root = inflater.inflate(R.layout.ease_recv_other_layout, parent, false);
    if (attachToParent) {
      // Calls addView on parent without a null check, so attachToParent true needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRecvOtherLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first null lookup breaks out with id still naming that view. The later lookups are
    // skipped, and the error names only that one id.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recv_cancel;
      MyTextView recvCancel = ViewBindings.findChildViewById(rootView, id);
      if (recvCancel == null) {
        break missingId;
      }

      id = R.id.recv_enter;
      MyTextView recvEnter = ViewBindings.findChildViewById(rootView, id);
      if (recvEnter == null) {
        break missingId;
      }

      id = R.id.recv_icon;
      MyImageView recvIcon = ViewBindings.findChildViewById(rootView, id);
      if (recvIcon == null) {
        break missingId;
      }

      id = R.id.recv_title;
      MyTextView recvTitle = ViewBindings.findChildViewById(rootView, id);
      if (recvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a MyLinearLayout. Any other root type fails with
      // ClassCastException.
      return new EaseRecvOtherLayoutBinding((MyLinearLayout) rootView, line, recvCancel, recvEnter,
          recvIcon, recvTitle);
    }
    // The thrown NullPointerException carries the resource name of the missing id instead of its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
