/*
 * Holds typed references to the item_live_room_gift_item_item layout: a MyLinearLayout root and
 * one required text view, tv_spend. The inflate overloads build the views from the layout resource
 * and pass the top view to bind. bind looks up tv_spend and either returns the holder or throws
 * naming tv_spend, the only id that can be reported missing.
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
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ItemLiveRoomGiftItemItemBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyTextView tvSpend;

  private ItemLiveRoomGiftItemItemBinding(@NonNull MyLinearLayout rootView,
      @NonNull MyTextView tvSpend) {
    this.rootView = rootView;
    this.tvSpend = tvSpend;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomGiftItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the resource are not applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomGiftItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false during inflation; when attachToParent is true the view is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_room_gift_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If tv_spend is missing, the exception comes after the root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomGiftItemItemBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      // With a single lookup, any break leaves id at R.id.tv_spend.
      id = R.id.tv_spend;
      MyTextView tvSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvSpend == null) {
        break missingId;
      }

      // The root cast happens after tv_spend is found; a top view that is not a MyLinearLayout
      // throws ClassCastException.
      return new ItemLiveRoomGiftItemItemBinding((MyLinearLayout) rootView, tvSpend);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
