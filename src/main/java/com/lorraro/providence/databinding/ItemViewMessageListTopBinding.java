/*
 * Binds the top block of a message list, rooted in a MyFrameLayout and holding sixteen children:
 * clickable ConstraintLayout entries, their label texts, unread counters, four icons, an order
 * count and a CardView menu. Both inflate overloads end in bind, and callers with an already
 * inflated root may call bind directly. bind resolves all sixteen ids in field order and throws on
 * the first one missing, so the private constructor only ever receives non-null views. getRoot
 * returns the MyFrameLayout, not a ConstraintLayout as in the other row bindings.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ItemViewMessageListTopBinding implements ViewBinding {
  /**
   * The root is a MyFrameLayout, so getRoot returns that type and bind casts the inflated root to
   * it.
   */
  @NonNull
  private final MyFrameLayout rootView;

  @NonNull
  public final MyTextView adminOnlyNotRead;

  /**
   * ConstraintLayout entries are held whole, so callers can attach listeners to the entire block
   * rather than to its text alone.
   */
  @NonNull
  public final ConstraintLayout callService;

  @NonNull
  public final MyTextView callServiceTv;

  @NonNull
  public final MyImageView icon1;

  @NonNull
  public final MyImageView icon2;

  @NonNull
  public final MyImageView icon3;

  @NonNull
  public final MyImageView icon4;

  /**
   * CardView container; only the card itself is bound, and its children that lack listed ids are
   * not reachable through this binding.
   */
  @NonNull
  public final CardView menuLayout;

  @NonNull
  public final MyTextView mineOrderNum;

  @NonNull
  public final ConstraintLayout onSale;

  @NonNull
  public final ConstraintLayout onZixun;

  @NonNull
  public final MyTextView specialOfferTv;

  @NonNull
  public final ConstraintLayout sysAlert;

  @NonNull
  public final MyTextView sysNotRead;

  @NonNull
  public final MyTextView sysNotTv;

  @NonNull
  public final MyTextView zixunNotRead;

  /**
   * Private; bind is the only caller, and it passes the sixteen children in the same order as the
   * fields.
   */
  private ItemViewMessageListTopBinding(@NonNull MyFrameLayout rootView,
      @NonNull MyTextView adminOnlyNotRead, @NonNull ConstraintLayout callService,
      @NonNull MyTextView callServiceTv, @NonNull MyImageView icon1, @NonNull MyImageView icon2,
      @NonNull MyImageView icon3, @NonNull MyImageView icon4, @NonNull CardView menuLayout,
      @NonNull MyTextView mineOrderNum, @NonNull ConstraintLayout onSale,
      @NonNull ConstraintLayout onZixun, @NonNull MyTextView specialOfferTv,
      @NonNull ConstraintLayout sysAlert, @NonNull MyTextView sysNotRead,
      @NonNull MyTextView sysNotTv, @NonNull MyTextView zixunNotRead) {
    this.rootView = rootView;
    this.adminOnlyNotRead = adminOnlyNotRead;
    this.callService = callService;
    this.callServiceTv = callServiceTv;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.menuLayout = menuLayout;
    this.mineOrderNum = mineOrderNum;
    this.onSale = onSale;
    this.onZixun = onZixun;
    this.specialOfferTv = specialOfferTv;
    this.sysAlert = sysAlert;
    this.sysNotRead = sysNotRead;
    this.sysNotTv = sysNotTv;
    this.zixunNotRead = zixunNotRead;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMessageListTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMessageListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives the MyFrameLayout root; attachToParent true then
    // adds it to parent, which must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_view_message_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMessageListTopBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.admin_only_not_read;
      // Each assignment casts the generic lookup result to the local type, so a view of the wrong
      // class under an id throws ClassCastException rather than being reported missing.
      MyTextView adminOnlyNotRead = ViewBindings.findChildViewById(rootView, id);
      if (adminOnlyNotRead == null) {
        break missingId;
      }

      id = R.id.call_service;
      ConstraintLayout callService = ViewBindings.findChildViewById(rootView, id);
      if (callService == null) {
        break missingId;
      }

      id = R.id.call_service_tv;
      MyTextView callServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (callServiceTv == null) {
        break missingId;
      }

      id = R.id.icon1;
      MyImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      MyImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      MyImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      MyImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      CardView menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is camelCase in the layout, and the lookup uses it exactly
      // as written.
      id = R.id.mineOrderNum;
      MyTextView mineOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderNum == null) {
        break missingId;
      }

      id = R.id.on_sale;
      ConstraintLayout onSale = ViewBindings.findChildViewById(rootView, id);
      if (onSale == null) {
        break missingId;
      }

      id = R.id.on_zixun;
      ConstraintLayout onZixun = ViewBindings.findChildViewById(rootView, id);
      if (onZixun == null) {
        break missingId;
      }

      id = R.id.special_offer_tv;
      MyTextView specialOfferTv = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferTv == null) {
        break missingId;
      }

      id = R.id.sys_alert;
      ConstraintLayout sysAlert = ViewBindings.findChildViewById(rootView, id);
      if (sysAlert == null) {
        break missingId;
      }

      id = R.id.sys_not_read;
      MyTextView sysNotRead = ViewBindings.findChildViewById(rootView, id);
      if (sysNotRead == null) {
        break missingId;
      }

      id = R.id.sys_not_tv;
      // If only sys_not_tv is absent, the fourteen earlier lookups succeed, the break leaves id at
      // R.id.sys_not_tv, and the message names that resource.
      MyTextView sysNotTv = ViewBindings.findChildViewById(rootView, id);
      if (sysNotTv == null) {
        break missingId;
      }

      id = R.id.zixun_not_read;
      // Last of the sixteen lookups; passing it means every child was found.
      MyTextView zixunNotRead = ViewBindings.findChildViewById(rootView, id);
      if (zixunNotRead == null) {
        break missingId;
      }

      // Requires the layout root to be a MyFrameLayout; a different root type throws
      // ClassCastException here after all children were found.
      return new ItemViewMessageListTopBinding((MyFrameLayout) rootView, adminOnlyNotRead,
          callService, callServiceTv, icon1, icon2, icon3, icon4, menuLayout, mineOrderNum, onSale,
          onZixun, specialOfferTv, sysAlert, sysNotRead, sysNotTv, zixunNotRead);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
