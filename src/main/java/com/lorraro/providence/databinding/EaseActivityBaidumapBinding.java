/*
 * Binds the view tree of R.layout.ease_activity_baidumap. Either inflate overload builds the tree
 * and hands it to bind, which finds the send button and the title container by id. It returns an
 * instance holding final references to them and to the LinearLayout root.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;

public final class EaseActivityBaidumapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLocationSend;

  @NonNull
  public final RelativeLayout title;

  private EaseActivityBaidumapBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLocationSend, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.btnLocationSend = btnLocationSend;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseActivityBaidumapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseActivityBaidumapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout parameters. Attaching is done
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ease_activity_baidumap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseActivityBaidumapBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups stop at the first child not found, so only that id is reported even when several are
    // missing.
    missingId: {
      id = R.id.btn_location_send;
      Button btnLocationSend = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationSend == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-view error.
      return new EaseActivityBaidumapBinding((LinearLayout) rootView, btnLocationSend, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
