/*
 * Wraps R.layout.dialog_live_room_gift, a ConstraintLayout root holding a balance text, an
 * indicator container, a ViewPager2 and three temp views. inflate inflates the layout detached,
 * attaches it if asked, and hands the root to bind. bind resolves the six ids in field order and
 * creates the instance only if every one is found. The first absent id causes a
 * NullPointerException carrying that id's resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class DialogLiveRoomGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView balance;

  @NonNull
  public final MyLinearLayout indicatorLayout;

  @NonNull
  public final MyImageView tempIcon;

  @NonNull
  public final MyTextView tempText;

  @NonNull
  public final MyTextView tempText2;

  /**
   * ViewPager2 is the androidx pager widget. Only this reference is held here, so its adapter and
   * the contents of indicatorLayout must be set up by the caller.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private DialogLiveRoomGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView balance, @NonNull MyLinearLayout indicatorLayout,
      @NonNull MyImageView tempIcon, @NonNull MyTextView tempText, @NonNull MyTextView tempText2,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.balance = balance;
    this.indicatorLayout = indicatorLayout;
    this.tempIcon = tempIcon;
    this.tempText = tempText;
    this.tempText2 = tempText2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it rather than parent. A non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_live_room_gift, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomGiftBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.balance;
      MyTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // The layout ids use snake case, and each maps to a camel-case field: indicator_layout
      // becomes indicatorLayout.
      id = R.id.indicator_layout;
      MyLinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.temp_icon;
      MyImageView tempIcon = ViewBindings.findChildViewById(rootView, id);
      if (tempIcon == null) {
        break missingId;
      }

      id = R.id.temp_text;
      MyTextView tempText = ViewBindings.findChildViewById(rootView, id);
      if (tempText == null) {
        break missingId;
      }

      // A digit suffix maps the same way: temp_text_2 becomes tempText2.
      id = R.id.temp_text_2;
      MyTextView tempText2 = ViewBindings.findChildViewById(rootView, id);
      if (tempText2 == null) {
        break missingId;
      }

      // view_pager is looked up last, so if it and an earlier id are both absent, the earlier id
      // is reported.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six views were found. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new DialogLiveRoomGiftBinding((ConstraintLayout) rootView, balance, indicatorLayout,
          tempIcon, tempText, tempText2, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
