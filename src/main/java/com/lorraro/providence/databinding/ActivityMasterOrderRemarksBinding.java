/*
 * Holds typed references to the views of the activity_master_order_remarks layout under a
 * ConstraintLayout root. inflate inflates the layout without attaching it, adds it to a parent on
 * request, and passes the root to bind. bind looks up six required children by id and returns a
 * binding, or throws a NullPointerException naming the first id not found. The fields are final
 * and set only by the private constructor.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyTextView;

public final class ActivityMasterOrderRemarksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEditText editText;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final MyTextView numTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FlexboxLayout tabLayout;

  @NonNull
  public final MyTextView tempTag;

  private ActivityMasterOrderRemarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditText editText, @NonNull MyTextView enter, @NonNull MyTextView numTv,
      @NonNull ScrollView scrollView, @NonNull FlexboxLayout tabLayout,
      @NonNull MyTextView tempTag) {
    this.rootView = rootView;
    this.editText = editText;
    this.enter = enter;
    this.numTv = numTv;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tempTag = tempTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterOrderRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterOrderRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind can cast to
    // ConstraintLayout. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_master_order_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterOrderRemarksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id left on the view just searched; the throw after the block
    // reports that id. A successful pass returns from inside the block.
    missingId: {
      id = R.id.edit_text;
      MyEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.num_tv;
      MyTextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      // A framework ScrollView, unlike the custom My* views around it. A view of another class
      // under this id would throw ClassCastException here.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FlexboxLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.temp_tag;
      MyTextView tempTag = ViewBindings.findChildViewById(rootView, id);
      if (tempTag == null) {
        break missingId;
      }

      // The root itself is never searched by id, only cast. A root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new ActivityMasterOrderRemarksBinding((ConstraintLayout) rootView, editText, enter,
          numTv, scrollView, tabLayout, tempTag);
    }
    // The message carries the resource name, e.g. "com.lorraro.providence:id/num_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
