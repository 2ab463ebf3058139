/*
 * Binds the history_chat_timestamp layout, a MyFrameLayout root holding a single TextView with id
 * timestamp. inflate builds the views and passes the root to bind. bind either returns the binding
 * or throws a NullPointerException naming the timestamp id.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;

public final class HistoryChatTimestampBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  /**
   * This field is typed as android's TextView rather than one of the My* view classes, so only
   * TextView members are reachable through it without a cast.
   */
  @NonNull
  public final TextView timestamp;

  private HistoryChatTimestampBinding(@NonNull MyFrameLayout rootView,
      @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryChatTimestampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryChatTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated root itself. addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.history_chat_timestamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryChatTimestampBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // The root must be a MyFrameLayout, or this cast throws ClassCastException.
      return new HistoryChatTimestampBinding((MyFrameLayout) rootView, timestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
