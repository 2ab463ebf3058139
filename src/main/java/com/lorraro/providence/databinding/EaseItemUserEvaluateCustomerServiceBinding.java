/*
 * Binds the customer-service evaluation item layout: a confirm text view, a title, a service
 * message, an editable content field with a limit label and a write icon, and three ScaleRatingBar
 * views alongside three LinearLayout containers. The inflate overloads create the layout and hand
 * the root to bind, which looks up every required child by id in a fixed order and stops at the
 * first absent one. The object keeps only the final references passed to its private constructor.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;
import com.lorraro.providence.R;

public final class EaseItemUserEvaluateCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * Found by the id content_layout; the layout also defines a distinct id contentLayout, which is
   * why that second view is exposed as contentLayout1.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A FrameLayout found by the id contentLayout, not content_layout; the two ids differ only in
   * spelling, so mixing them up when editing the layout or this class binds the wrong view or
   * fails the lookup.
   */
  @NonNull
  public final FrameLayout contentLayout1;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView limit;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ratingBarLayout1;

  @NonNull
  public final LinearLayout ratingBarLayout2;

  @NonNull
  public final LinearLayout ratingBarLayout3;

  /**
   * The three rating bars use the ScaleRatingBar widget, and bind requires each one under its own
   * id: ratingBarManner, ratingBarQuality and ratingBarRespond.
   */
  @NonNull
  public final ScaleRatingBar ratingBarManner;

  @NonNull
  public final ScaleRatingBar ratingBarQuality;

  @NonNull
  public final ScaleRatingBar ratingBarRespond;

  @NonNull
  public final TextView serviceMsgShow;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView writeIcon;

  /**
   * Private, so each instance comes from bind with every reference already checked against null.
   */
  private EaseItemUserEvaluateCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirm, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout contentLayout1, @NonNull EditText edContent, @NonNull TextView limit,
      @NonNull View line, @NonNull LinearLayout ratingBarLayout1,
      @NonNull LinearLayout ratingBarLayout2, @NonNull LinearLayout ratingBarLayout3,
      @NonNull ScaleRatingBar ratingBarManner, @NonNull ScaleRatingBar ratingBarQuality,
      @NonNull ScaleRatingBar ratingBarRespond, @NonNull TextView serviceMsgShow,
      @NonNull TextView title, @NonNull ImageView writeIcon) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.contentLayout = contentLayout;
    this.contentLayout1 = contentLayout1;
    this.edContent = edContent;
    this.limit = limit;
    this.line = line;
    this.ratingBarLayout1 = ratingBarLayout1;
    this.ratingBarLayout2 = ratingBarLayout2;
    this.ratingBarLayout3 = ratingBarLayout3;
    this.ratingBarManner = ratingBarManner;
    this.ratingBarQuality = ratingBarQuality;
    this.ratingBarRespond = ratingBarRespond;
    this.serviceMsgShow = serviceMsgShow;
    this.title = title;
    this.writeIcon = writeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseItemUserEvaluateCustomerServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseItemUserEvaluateCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null; the root is added before bind runs, so
    // a missing child throws after the view is already in parent.
    View root = inflater.inflate(R.layout.ease_item_user_evaluate_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseItemUserEvaluateCustomerServiceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and reports the id that was not found.
    int id;
    // Lookups run in a fixed order, confirm first and writeIcon last; id is overwritten before
    // each lookup, so on a break it holds the first absent child's id, for example R.id.limit if
    // confirm, content_layout, contentLayout and edContent all exist but limit does not.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // A distinct resource from content_layout above; the binding field takes the suffix 1 to
      // avoid a name clash.
      id = R.id.contentLayout;
      FrameLayout contentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout1 == null) {
        break missingId;
      }

      id = R.id.edContent;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ratingBarLayout1;
      LinearLayout ratingBarLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarLayout1 == null) {
        break missingId;
      }

      id = R.id.ratingBarLayout2;
      LinearLayout ratingBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarLayout2 == null) {
        break missingId;
      }

      id = R.id.ratingBarLayout3;
      LinearLayout ratingBarLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarLayout3 == null) {
        break missingId;
      }

      id = R.id.ratingBarManner;
      ScaleRatingBar ratingBarManner = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarManner == null) {
        break missingId;
      }

      id = R.id.ratingBarQuality;
      ScaleRatingBar ratingBarQuality = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarQuality == null) {
        break missingId;
      }

      id = R.id.ratingBarRespond;
      ScaleRatingBar ratingBarRespond = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarRespond == null) {
        break missingId;
      }

      id = R.id.serviceMsgShow;
      TextView serviceMsgShow = ViewBindings.findChildViewById(rootView, id);
      if (serviceMsgShow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.writeIcon;
      ImageView writeIcon = ViewBindings.findChildViewById(rootView, id);
      if (writeIcon == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all lookups, and a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new EaseItemUserEvaluateCustomerServiceBinding((ConstraintLayout) rootView, confirm,
          contentLayout, contentLayout1, edContent, limit, line, ratingBarLayout1,
          ratingBarLayout2, ratingBarLayout3, ratingBarManner, ratingBarQuality, ratingBarRespond,
          serviceMsgShow, title, writeIcon);
    }
    // Converts the failed id into its resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
