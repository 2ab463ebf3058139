/*
 * Holds typed references to the views of the activity_master_say_detail layout under a
 * ConstraintLayout root. One of them is itself a nested CommonToolbarBinding rather than a plain
 * view. inflate inflates the layout without attaching it, adds it to a parent on request, and
 * passes the root to bind. bind looks up each required child by id in order, binds the toolbar
 * child through CommonToolbarBinding.bind, and then either builds the binding or throws a
 * NullPointerException naming the first id not found.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityMasterSayDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MyTextView editNum;

  @NonNull
  public final MyEditText editText;

  /**
   * hf0 is a text view while hf1 is an image view. They are found under the separate ids hf_0 and
   * hf_1.
   */
  @NonNull
  public final MyTextView hf0;

  @NonNull
  public final MyImageView hf1;

  @NonNull
  public final MyTextView hfCount;

  @NonNull
  public final MyFrameLayout inputLayout;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final MyTextView send;

  /**
   * Declared as a plain View, so any view class under R.id.shadow is accepted without a cast
   * failure.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final MyFrameLayout share;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A nested binding, not a view. The raw view found under R.id.toolbarLayout is not kept; only
   * what CommonToolbarBinding.bind builds from it is stored.
   */
  @NonNull
  public final CommonToolbarBinding toolbarLayout;

  @NonNull
  public final MyLinearLayout zanLayout;

  /**
   * Private, so every instance comes from bind with all views already found. Several parameters
   * share a type, so the argument order in bind must match this list exactly.
   */
  private ActivityMasterSayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull MyTextView editNum,
      @NonNull MyEditText editText, @NonNull MyTextView hf0, @NonNull MyImageView hf1,
      @NonNull MyTextView hfCount, @NonNull MyFrameLayout inputLayout,
      @NonNull MyEpoxyRecyclerView recyclerView, @NonNull MyTextView send, @NonNull View shadow,
      @NonNull MyFrameLayout share, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CommonToolbarBinding toolbarLayout, @NonNull MyLinearLayout zanLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.editNum = editNum;
    this.editText = editText;
    this.hf0 = hf0;
    this.hf1 = hf1;
    this.hfCount = hfCount;
    this.inputLayout = inputLayout;
    this.recyclerView = recyclerView;
    this.send = send;
    this.shadow = shadow;
    this.share = share;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.zanLayout = zanLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterSayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterSayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts to
    // ConstraintLayout. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_master_say_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterSayDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still naming the view just searched; the throw after
    // the block reports it.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.edit_num;
      MyTextView editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.edit_text;
      MyEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.hf_0;
      MyTextView hf0 = ViewBindings.findChildViewById(rootView, id);
      if (hf0 == null) {
        break missingId;
      }

      id = R.id.hf_1;
      MyImageView hf1 = ViewBindings.findChildViewById(rootView, id);
      if (hf1 == null) {
        break missingId;
      }

      id = R.id.hf_count;
      MyTextView hfCount = ViewBindings.findChildViewById(rootView, id);
      if (hfCount == null) {
        break missingId;
      }

      id = R.id.input_layout;
      MyFrameLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send;
      MyTextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.share;
      MyFrameLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View, because it is only passed on to CommonToolbarBinding.bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs before zan_layout is checked. Any exception it throws leaves this
      // method at once, so a missing zan_layout would go unreported in that case.
      CommonToolbarBinding binding_toolbarLayout = CommonToolbarBinding.bind(toolbarLayout);

      id = R.id.zan_layout;
      MyLinearLayout zanLayout = ViewBindings.findChildViewById(rootView, id);
      if (zanLayout == null) {
        break missingId;
      }

      // The root is cast, never searched by id. A root that is not a ConstraintLayout fails here
      // with ClassCastException, after every lookup has succeeded.
      return new ActivityMasterSayDetailBinding((ConstraintLayout) rootView, bottomLayout, editNum,
          editText, hf0, hf1, hfCount, inputLayout, recyclerView, send, shadow, share,
          smartRefreshLayout, binding_toolbarLayout, zanLayout);
    }
    // The message carries the resource name of the missing view, e.g.
    // "com.lorraro.providence:id/send".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
