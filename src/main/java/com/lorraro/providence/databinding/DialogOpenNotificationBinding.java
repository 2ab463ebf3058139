/*
 * Wraps the dialog_open_notification layout and exposes its close image, its RatioImageView enter
 * control and its linear layout as fields. Either inflate overload builds the view tree and hands
 * it to bind. bind also works on a tree inflated elsewhere, as long as the root is a
 * ConstraintLayout whose children carry the three ids. The fields are final and set once in the
 * private constructor, so a binding always refers to the views of a single tree.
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
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.RatioImageView;

public final class DialogOpenNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView openNotificationClose;

  @NonNull
  public final RatioImageView openNotificationEnter;

  @NonNull
  public final MyLinearLayout openNotificationLayout;

  private DialogOpenNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView openNotificationClose, @NonNull RatioImageView openNotificationEnter,
      @NonNull MyLinearLayout openNotificationLayout) {
    this.rootView = rootView;
    this.openNotificationClose = openNotificationClose;
    this.openNotificationEnter = openNotificationEnter;
    this.openNotificationLayout = openNotificationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_open_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single error exit. Each lookup writes its id first, so a null result
    // breaks out with id naming the view that was not found. For example, a layout lacking
    // open_notification_enter stops there, and open_notification_layout is never searched.
    missingId: {
      id = R.id.open_notification_close;
      MyImageView openNotificationClose = ViewBindings.findChildViewById(rootView, id);
      if (openNotificationClose == null) {
        break missingId;
      }

      id = R.id.open_notification_enter;
      RatioImageView openNotificationEnter = ViewBindings.findChildViewById(rootView, id);
      if (openNotificationEnter == null) {
        break missingId;
      }

      id = R.id.open_notification_layout;
      MyLinearLayout openNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (openNotificationLayout == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. Any other root class fails here with
      // ClassCastException, and only after all three children were found.
      return new DialogOpenNotificationBinding((ConstraintLayout) rootView, openNotificationClose,
          openNotificationEnter, openNotificationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
