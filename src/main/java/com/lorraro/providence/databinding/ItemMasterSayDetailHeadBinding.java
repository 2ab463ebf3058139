/*
 * Wraps a layout that is inflated straight into a parent supplied by the caller, so the binding's
 * root is that parent itself rather than a view created from the layout. No child views are looked
 * up, so the only state kept is the root reference.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorraro.providence.R;

/**
 * 师傅心声详情界面内容组件head: item_master_say_detail_head.xml
 */
public final class ItemMasterSayDetailHeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemMasterSayDetailHeadBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterSayDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast even when callers ignore the annotation; a null parent here
    // would otherwise reach the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to the parent, which is then wrapped
    // as the root.
    inflater.inflate(R.layout.item_master_say_detail_head, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMasterSayDetailHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMasterSayDetailHeadBinding(rootView);
  }
}
