/*
 * Holds direct references to the views of the voice chat renewal screen: a header image, name,
 * info and price texts, a renew button text and a wrapping layout. The inflate overloads create
 * the tree from R.layout.activity_voice_chat_renew and pass it to bind, which finds all six
 * children by id before building the binding. If any id is missing, bind throws and names the
 * first id that was not found.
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
import com.lorraro.providence.view.MyTextView;

public final class ActivityVoiceChatRenewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView header;

  @NonNull
  public final MyTextView info;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyTextView price;

  @NonNull
  public final MyTextView renewEnter;

  @NonNull
  public final MyLinearLayout tempLayout;

  private ActivityVoiceChatRenewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView header, @NonNull MyTextView info, @NonNull MyTextView name,
      @NonNull MyTextView price, @NonNull MyTextView renewEnter,
      @NonNull MyLinearLayout tempLayout) {
    this.rootView = rootView;
    this.header = header;
    this.info = info;
    this.name = name;
    this.price = price;
    this.renewEnter = renewEnter;
    this.tempLayout = tempLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceChatRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceChatRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so the layout root, not the parent, reaches bind; any attach happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_chat_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceChatRenewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so the error can name the missing view.
    int id;
    // Each null lookup breaks to the throw with id set to the view that failed. For example, if
    // price is absent, header, info and name are found and the fourth lookup breaks, reporting
    // price.
    missingId: {
      id = R.id.header;
      MyImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info;
      MyTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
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

      id = R.id.renew_enter;
      MyTextView renewEnter = ViewBindings.findChildViewById(rootView, id);
      if (renewEnter == null) {
        break missingId;
      }

      id = R.id.temp_layout;
      MyLinearLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      // The layout's top-level view must be a ConstraintLayout for this cast to succeed.
      return new ActivityVoiceChatRenewBinding((ConstraintLayout) rootView, header, info, name,
          price, renewEnter, tempLayout);
    }
    // Maps the id back to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
