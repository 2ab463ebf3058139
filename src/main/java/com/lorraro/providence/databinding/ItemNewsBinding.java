/*
 * Binds a news list item that has a ConstraintLayout root and four required children: an image and
 * three text views. inflate builds the layout and calls bind. bind looks up image, num, time and
 * title in that order. It returns a binding with all four set, or throws naming the first one it
 * cannot find.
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

/**
 * item_news: 资讯界面列表item
 */
public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView image;

  @NonNull
  public final MyTextView num;

  @NonNull
  public final MyTextView time;

  @NonNull
  public final MyTextView title;

  private ItemNewsBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView image,
      @NonNull MyTextView num, @NonNull MyTextView time, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.num = num;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item detached from any parent, so the root's XML layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view that is already inflated, such as a reused list item; its root must be a
   * ConstraintLayout.
   */
  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched in order. For example, if image is found but num is missing, the error names num
      // and time and title are left unchecked.
      id = R.id.image;
      MyImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.num;
      MyTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.time;
      MyTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemNewsBinding((ConstraintLayout) rootView, image, num, time, title);
    }
    // Reached only by a break; the id left in place is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
