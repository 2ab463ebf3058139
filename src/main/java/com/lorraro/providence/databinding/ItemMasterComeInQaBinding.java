/*
 * Binds the item_master_come_in_qa layout, whose root must be a LinearLayout, exposing
 * clickLayout, icon, title and content. inflate builds the tree detached, adds it to the parent
 * only when asked, and passes it to bind. bind looks up click_layout, content, icon and title in
 * that order. It stops at the first one it cannot find and throws an exception naming that id.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ItemMasterComeInQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFrameLayout clickLayout;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyImageView icon;

  @NonNull
  public final MyTextView title;

  private ItemMasterComeInQaBinding(@NonNull LinearLayout rootView,
      @NonNull MyFrameLayout clickLayout, @NonNull MyTextView content, @NonNull MyImageView icon,
      @NonNull MyTextView title) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.content = content;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterComeInQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterComeInQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. Otherwise parent.addView is called on
    // null and throws NullPointerException.
    View root = inflater.inflate(R.layout.item_master_come_in_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterComeInQaBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides the error. For example, if content and icon are both missing,
    // the break happens right after content fails. id stays R.id.content, and icon and title are
    // never searched.
    missingId: {
      id = R.id.click_layout;
      MyFrameLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      MyImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four children were found. A wrong root
      // type therefore fails with ClassCastException rather than the missing-view message.
      return new ItemMasterComeInQaBinding((LinearLayout) rootView, clickLayout, content, icon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
