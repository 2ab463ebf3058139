/*
 * Exposes the item_second_search_layout tree, a MyLinearLayout root with a load-more text view, a
 * MyFrameLayout, an inner MyLinearLayout and a title. Inflation and binding follow one path:
 * inflate produces the root and bind resolves the four children in order, throwing at the first
 * missing one. The resulting holder keeps fixed references to those views for as long as it lives.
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
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ItemSecondSearchLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the ViewBinding return type to
   * MyLinearLayout so callers need no cast.
   */
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyTextView loadMoreTv;

  @NonNull
  public final MyFrameLayout lookMore;

  @NonNull
  public final MyLinearLayout searchResultReallyData;

  @NonNull
  public final MyTextView title;

  private ItemSecondSearchLayoutBinding(@NonNull MyLinearLayout rootView,
      @NonNull MyTextView loadMoreTv, @NonNull MyFrameLayout lookMore,
      @NonNull MyLinearLayout searchResultReallyData, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.loadMoreTv = loadMoreTv;
    this.lookMore = lookMore;
    this.searchResultReallyData = searchResultReallyData;
    this.title = title;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated MyLinearLayout itself, which bind
    // then casts. Attaching, when requested, happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_second_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondSearchLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.load_more_tv;
      MyTextView loadMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreTv == null) {
        break missingId;
      }

      id = R.id.look_more;
      MyFrameLayout lookMore = ViewBindings.findChildViewById(rootView, id);
      if (lookMore == null) {
        break missingId;
      }

      id = R.id.search_result_really_data;
      MyLinearLayout searchResultReallyData = ViewBindings.findChildViewById(rootView, id);
      if (searchResultReallyData == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a MyLinearLayout. Passing any other view type fails here with
      // ClassCastException after all four children have been found.
      return new ItemSecondSearchLayoutBinding((MyLinearLayout) rootView, loadMoreTv, lookMore,
          searchResultReallyData, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
