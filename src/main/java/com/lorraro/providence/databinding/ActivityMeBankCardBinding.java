/*
 * Wraps the activity_me_bank_card layout, which has a LinearLayout root, two RecyclerViews, an
 * EditText and several text and container views. bind checks eight child ids in a fixed order and
 * stops at the first one missing; otherwise it builds an immutable holder of the root and those
 * children. The inflate overloads only inflate the layout and delegate to bind, so every path to
 * an instance goes through the same checks.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;

public final class ActivityMeBankCardBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBankCard1;

  @NonNull
  public final TextView addBankCard2;

  @NonNull
  public final RecyclerView bankRecyclerView;

  @NonNull
  public final LinearLayout boundCardListLayout;

  @NonNull
  public final TextView cardCount;

  @NonNull
  public final RecyclerView cardListRv;

  @NonNull
  public final EditText inputCardNumber;

  @NonNull
  public final LinearLayout quickBankListLayout;

  private ActivityMeBankCardBinding(@NonNull LinearLayout rootView, @NonNull TextView addBankCard1,
      @NonNull TextView addBankCard2, @NonNull RecyclerView bankRecyclerView,
      @NonNull LinearLayout boundCardListLayout, @NonNull TextView cardCount,
      @NonNull RecyclerView cardListRv, @NonNull EditText inputCardNumber,
      @NonNull LinearLayout quickBankListLayout) {
    this.rootView = rootView;
    this.addBankCard1 = addBankCard1;
    this.addBankCard2 = addBankCard2;
    this.bankRecyclerView = bankRecyclerView;
    this.boundCardListLayout = boundCardListLayout;
    this.cardCount = cardCount;
    this.cardListRv = cardListRv;
    this.inputCardNumber = inputCardNumber;
    this.quickBankListLayout = quickBankListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to LayoutInflater as false so the inflated root comes back for
    // bind; the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_me_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeBankCardBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // The labeled block has one normal exit, the return; each null lookup jumps to the exception
    // below with id naming the missing view.
    missingId: {
      id = R.id.addBankCard1;
      TextView addBankCard1 = ViewBindings.findChildViewById(rootView, id);
      if (addBankCard1 == null) {
        break missingId;
      }

      id = R.id.addBankCard2;
      TextView addBankCard2 = ViewBindings.findChildViewById(rootView, id);
      if (addBankCard2 == null) {
        break missingId;
      }

      // bankRecyclerView and cardListRv are both RecyclerViews and each is found by its own id, so
      // swapping the ids in the layout would swap the fields without any error.
      id = R.id.bankRecyclerView;
      RecyclerView bankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bankRecyclerView == null) {
        break missingId;
      }

      id = R.id.boundCardListLayout;
      LinearLayout boundCardListLayout = ViewBindings.findChildViewById(rootView, id);
      if (boundCardListLayout == null) {
        break missingId;
      }

      id = R.id.cardCount;
      TextView cardCount = ViewBindings.findChildViewById(rootView, id);
      if (cardCount == null) {
        break missingId;
      }

      id = R.id.cardListRv;
      RecyclerView cardListRv = ViewBindings.findChildViewById(rootView, id);
      if (cardListRv == null) {
        break missingId;
      }

      id = R.id.inputCardNumber;
      EditText inputCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputCardNumber == null) {
        break missingId;
      }

      id = R.id.quickBankListLayout;
      LinearLayout quickBankListLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickBankListLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a LinearLayout.
      return new ActivityMeBankCardBinding((LinearLayout) rootView, addBankCard1, addBankCard2,
          bankRecyclerView, boundCardListLayout, cardCount, cardListRv, inputCardNumber,
          quickBankListLayout);
    }
    // getResourceName expands the id from the last assignment, so with both cardCount and
    // inputCardNumber absent the message names cardCount, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
