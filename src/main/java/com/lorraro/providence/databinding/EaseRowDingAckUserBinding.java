/*
 * Binds the single username TextView of ease_row_ding_ack_user under a LinearLayout root. inflate
 * creates the row, optionally adds it to a parent, and passes it to bind, which checks the one
 * child.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;

public final class EaseRowDingAckUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView username;

  /**
   * Only bind calls this, after username has been found.
   */
  private EaseRowDingAckUserBinding(@NonNull LinearLayout rootView, @NonNull TextView username) {
    this.rootView = rootView;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowDingAckUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowDingAckUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. parent only supplies layout params, and
    // addView does any attaching.
    View root = inflater.inflate(R.layout.ease_row_ding_ack_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowDingAckUserBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block, so the null check throws directly.
    int id = R.id.username;
    TextView username = ViewBindings.findChildViewById(rootView, id);
    if (username == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
    return new EaseRowDingAckUserBinding((LinearLayout) rootView, username);
  }
}
