/*
 * Binds one chat search-result row from item_view_admin_only_search_chat. The row has a
 * ConstraintLayout root holding a content view, a time, a nickname and a head image. Inflate
 * builds the tree and optionally attaches it, then bind resolves the four children by id. Bind
 * throws, naming the first missing one, or returns a holder whose fields give direct access to
 * each view.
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
import com.lorraro.providence.view.ProtocolTextView;

public final class ItemViewAdminOnlySearchChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * content is typed as ProtocolTextView, not MyTextView, so the view under the content id must be
   * that class, or bind throws ClassCastException.
   */
  @NonNull
  public final ProtocolTextView content;

  @NonNull
  public final MyTextView lastTime;

  @NonNull
  public final MyTextView nickname;

  @NonNull
  public final MyImageView userHead;

  /**
   * The constructor is private, so bind is the only source of instances, and every field it
   * receives has already been checked against null.
   */
  private ItemViewAdminOnlySearchChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProtocolTextView content, @NonNull MyTextView lastTime,
      @NonNull MyTextView nickname, @NonNull MyImageView userHead) {
    this.rootView = rootView;
    this.content = content;
    this.lastTime = lastTime;
    this.nickname = nickname;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAdminOnlySearchChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAdminOnlySearchChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attachToRoot, so the inflated root is returned and
    // the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_view_admin_only_search_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAdminOnlySearchChatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.content;
      // The generic lookup casts to ProtocolTextView. A plain text view under this id would fail
      // with ClassCastException, not with the missing-view message.
      ProtocolTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.last_time;
      MyTextView lastTime = ViewBindings.findChildViewById(rootView, id);
      if (lastTime == null) {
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

      // Runs only after all four lookups succeed. The root cast then requires the layout's top
      // element to be a ConstraintLayout.
      return new ItemViewAdminOnlySearchChatBinding((ConstraintLayout) rootView, content, lastTime,
          nickname, userHead);
    }
    // The id still holds whichever of content, last_time, nickname or user_head broke out first,
    // and it is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
