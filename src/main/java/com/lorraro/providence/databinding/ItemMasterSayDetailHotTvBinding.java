/*
 * Binds a layout whose root is a single MyTextView, so there are no children to look up. The root
 * itself is the only view a caller receives. inflate builds the view and bind simply casts it,
 * which means any non-text root fails at that cast.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyTextView;

/**
 * 师傅心声详情界面组件：最热回复文字: item_master_say_detail_hot_tv.xml
 */
public final class ItemMasterSayDetailHotTvBinding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  private ItemMasterSayDetailHotTvBinding(@NonNull MyTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  /**
   * Creates the text view detached from any parent; the caller must add it somewhere to show it.
   */
  @NonNull
  public static ItemMasterSayDetailHotTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterSayDetailHotTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_master_say_detail_hot_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterSayDetailHotTvBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without this check, a binding holding a null root
    // could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is this one view, so binding is just a cast; a root of any other type
    // throws ClassCastException.
    return new ItemMasterSayDetailHotTvBinding((MyTextView) rootView);
  }
}
