/*
 * Binds item_look_all, a layout made of one MyTextView that is both the root and the
 * lookAllMasterSay field. The inflate overloads inflate detached, optionally attach, then call
 * bind, which only null-checks and casts.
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

public final class ItemLookAllBinding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  @NonNull
  public final MyTextView lookAllMasterSay;

  private ItemLookAllBinding(@NonNull MyTextView rootView, @NonNull MyTextView lookAllMasterSay) {
    this.rootView = rootView;
    this.lookAllMasterSay = lookAllMasterSay;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent's layout params;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_look_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookAllBinding bind(@NonNull View rootView) {
    // A null root throws at once with the message rootView; a root of another type throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MyTextView lookAllMasterSay = (MyTextView) rootView;

    return new ItemLookAllBinding((MyTextView) rootView, lookAllMasterSay);
  }
}
