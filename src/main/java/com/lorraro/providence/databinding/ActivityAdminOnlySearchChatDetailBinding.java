/*
 * Wraps the views of the activity_admin_only_search_chat_detail layout in one object, with a typed
 * public field for each of five required children. Both inflate overloads lead to bind. Bind looks
 * the children up in a fixed order and builds the instance through the private constructor, after
 * which getRoot hands back the ConstraintLayout root. If any child is absent, binding stops with
 * an exception that names that view's ID.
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
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ActivityAdminOnlySearchChatDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView count;

  @NonNull
  public final MyTextView nickname;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout temp1;

  @NonNull
  public final MyImageView userHead;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ActivityAdminOnlySearchChatDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView count, @NonNull MyTextView nickname,
      @NonNull MyEpoxyRecyclerView recyclerView, @NonNull ConstraintLayout temp1,
      @NonNull MyImageView userHead) {
    this.rootView = rootView;
    this.count = count;
    this.nickname = nickname;
    this.recyclerView = recyclerView;
    this.temp1 = temp1;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminOnlySearchChatDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminOnlySearchChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the parent only supplies layout
    // params and addView below does the attaching. A true attachToParent with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_admin_only_search_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminOnlySearchChatDetailBinding bind(@NonNull View rootView) {
    int id;
    // Id is set before each search, so a break leaves it on the first missing ID in this order.
    // For example, if count is found but nickname is not, id ends as R.id.nickname and the last
    // three are never checked.
    missingId: {
      id = R.id.count;
      MyTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.nickname;
      MyTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.temp1;
      ConstraintLayout temp1 = ViewBindings.findChildViewById(rootView, id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.user_head;
      MyImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      return new ActivityAdminOnlySearchChatDetailBinding((ConstraintLayout) rootView, count,
          nickname, recyclerView, temp1, userHead);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
