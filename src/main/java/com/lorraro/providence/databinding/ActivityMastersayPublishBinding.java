/*
 * Wraps the activity_mastersay_publish layout, exposing its thirteen named children and its
 * ConstraintLayout root as final fields. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds each child by id in a fixed order and constructs the binding only when
 * all thirteen exist. Callers then work with the views through the fields, and the class keeps no
 * state beyond these references.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ActivityMastersayPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView canInputNum;

  @NonNull
  public final MyFrameLayout close;

  @NonNull
  public final MyEditText content;

  @NonNull
  public final MyEditText mTitle;

  @NonNull
  public final MyTextView publish;

  @NonNull
  public final FlexboxLayout publishImageFlex;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MyImageView selectJ;

  @NonNull
  public final MyFrameLayout selectProject;

  @NonNull
  public final MyTextView selectProjectAlert;

  /**
   * Declared as a plain TextView, unlike the MyTextView fields; bind expects that type for this
   * id, so the view in the layout must be assignable to it.
   */
  @NonNull
  public final TextView selectProjectTv;

  @NonNull
  public final LinearLayout tempIiid;

  @NonNull
  public final MyFrameLayout topLayout;

  /**
   * Private and reached only from bind, which passes views already checked non-null, in the same
   * order as the fields.
   */
  private ActivityMastersayPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView canInputNum, @NonNull MyFrameLayout close, @NonNull MyEditText content,
      @NonNull MyEditText mTitle, @NonNull MyTextView publish,
      @NonNull FlexboxLayout publishImageFlex, @NonNull ScrollView scrollView,
      @NonNull MyImageView selectJ, @NonNull MyFrameLayout selectProject,
      @NonNull MyTextView selectProjectAlert, @NonNull TextView selectProjectTv,
      @NonNull LinearLayout tempIiid, @NonNull MyFrameLayout topLayout) {
    this.rootView = rootView;
    this.canInputNum = canInputNum;
    this.close = close;
    this.content = content;
    this.mTitle = mTitle;
    this.publish = publish;
    this.publishImageFlex = publishImageFlex;
    this.scrollView = scrollView;
    this.selectJ = selectJ;
    this.selectProject = selectProject;
    this.selectProjectAlert = selectProjectAlert;
    this.selectProjectTv = selectProjectTv;
    this.tempIiid = tempIiid;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMastersayPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add getRoot to a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMastersayPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the returned view is the layout root, not
    // parent. When the caller asked to attach, the root is added below instead, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_mastersay_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMastersayPublishBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block past the return. Reaching the code after it
    // means id holds the first absent view in lookup order; for example, close if both close and
    // publish were missing.
    missingId: {
      id = R.id.can_input_num;
      MyTextView canInputNum = ViewBindings.findChildViewById(rootView, id);
      if (canInputNum == null) {
        break missingId;
      }

      id = R.id.close;
      MyFrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      // The lookup result is cast to the declared type, so a view with this id that is not a
      // MyEditText raises ClassCastException rather than a null-triggered break.
      MyEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.m_title;
      MyEditText mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.publish;
      MyTextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.publish_image_flex;
      FlexboxLayout publishImageFlex = ViewBindings.findChildViewById(rootView, id);
      if (publishImageFlex == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_j;
      MyImageView selectJ = ViewBindings.findChildViewById(rootView, id);
      if (selectJ == null) {
        break missingId;
      }

      id = R.id.select_project;
      MyFrameLayout selectProject = ViewBindings.findChildViewById(rootView, id);
      if (selectProject == null) {
        break missingId;
      }

      id = R.id.select_project_alert;
      MyTextView selectProjectAlert = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectAlert == null) {
        break missingId;
      }

      id = R.id.select_project_tv;
      TextView selectProjectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectTv == null) {
        break missingId;
      }

      id = R.id.temp_iiid;
      LinearLayout tempIiid = ViewBindings.findChildViewById(rootView, id);
      if (tempIiid == null) {
        break missingId;
      }

      id = R.id.top_layout;
      MyFrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, after all lookups, so a root of another type
      // fails only once every child was found.
      return new ActivityMastersayPublishBinding((ConstraintLayout) rootView, canInputNum, close,
          content, mTitle, publish, publishImageFlex, scrollView, selectJ, selectProject,
          selectProjectAlert, selectProjectTv, tempIiid, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, for example ending in
    // "id/top_layout", which names the view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
