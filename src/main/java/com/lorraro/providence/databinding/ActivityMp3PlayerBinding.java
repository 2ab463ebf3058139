/*
 * Binds the views of the activity_mp3_player layout to typed final fields, so callers reach its 23
 * named child views without their own findViewById calls. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up each required id beneath that root in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The constructor is
 * private, so every instance comes from bind and holds a full set of non-null views from one tree,
 * and getRoot returns that tree's top ConstraintLayout.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityMp3PlayerBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which narrows the ViewBinding return type from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout commonBack;

  @NonNull
  public final FrameLayout commonShare;

  @NonNull
  public final MyTextView commonTitle;

  /**
   * Taken from id down_count_close; like the other fields, its name is that id in camel case, so
   * the field and the id are matched by name only.
   */
  @NonNull
  public final MyFrameLayout downCountClose;

  @NonNull
  public final MyImageView headImage;

  /**
   * Found under the id mPlayerControlView, which is spelled exactly like the field; it is the one
   * field typed from the ExoPlayer UI library.
   */
  @NonNull
  public final PlayerControlView mPlayerControlView;

  @NonNull
  public final MyTextView mTitle;

  @NonNull
  public final MyImageView masterHead;

  /**
   * Also a ConstraintLayout, but found by id master_layout_v among the root's descendants, so it
   * is a nested container and never the root itself.
   */
  @NonNull
  public final ConstraintLayout masterLayoutV;

  @NonNull
  public final MyTextView masterName;

  @NonNull
  public final MyTextView masterResume;

  @NonNull
  public final MyLinearLayout menuLayout;

  @NonNull
  public final CardView modeToastLayout;

  @NonNull
  public final MyTextView modeToastTv;

  @NonNull
  public final MyImageView mp3ModeIcon;

  @NonNull
  public final MyTextView mp3ModeTv;

  @NonNull
  public final MyFrameLayout playerMode;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final MyFrameLayout selectLayout;

  @NonNull
  public final MyFrameLayout speedSelect;

  @NonNull
  public final MyTextView speedSelectTv;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View vvLine;

  private ActivityMp3PlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout commonBack, @NonNull FrameLayout commonShare,
      @NonNull MyTextView commonTitle, @NonNull MyFrameLayout downCountClose,
      @NonNull MyImageView headImage, @NonNull PlayerControlView mPlayerControlView,
      @NonNull MyTextView mTitle, @NonNull MyImageView masterHead,
      @NonNull ConstraintLayout masterLayoutV, @NonNull MyTextView masterName,
      @NonNull MyTextView masterResume, @NonNull MyLinearLayout menuLayout,
      @NonNull CardView modeToastLayout, @NonNull MyTextView modeToastTv,
      @NonNull MyImageView mp3ModeIcon, @NonNull MyTextView mp3ModeTv,
      @NonNull MyFrameLayout playerMode, @NonNull MyEpoxyRecyclerView recyclerView,
      @NonNull MyFrameLayout selectLayout, @NonNull MyFrameLayout speedSelect,
      @NonNull MyTextView speedSelectTv, @NonNull ConstraintLayout toolbar, @NonNull View vvLine) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.commonShare = commonShare;
    this.commonTitle = commonTitle;
    this.downCountClose = downCountClose;
    this.headImage = headImage;
    this.mPlayerControlView = mPlayerControlView;
    this.mTitle = mTitle;
    this.masterHead = masterHead;
    this.masterLayoutV = masterLayoutV;
    this.masterName = masterName;
    this.masterResume = masterResume;
    this.menuLayout = menuLayout;
    this.modeToastLayout = modeToastLayout;
    this.modeToastTv = modeToastTv;
    this.mp3ModeIcon = mp3ModeIcon;
    this.mp3ModeTv = mp3ModeTv;
    this.playerMode = playerMode;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.speedSelect = speedSelect;
    this.speedSelectTv = speedSelectTv;
    this.toolbar = toolbar;
    this.vvLine = vvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMp3PlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params for the root's layout_
    // attributes, so those attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMp3PlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root. Passing true would return parent itself, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_mp3_player, parent, false);
    // Attaching is done by hand here, so attachToParent true with a null parent throws a
    // NullPointerException at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMp3PlayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // skipping the return and reaching the throw; only the first missing id is ever reported.
    missingId: {
      id = R.id.commonBack;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when rootView is not a ViewGroup, in which case bind fails on commonBack
      // first.
      FrameLayout commonBack = ViewBindings.findChildViewById(rootView, id);
      if (commonBack == null) {
        break missingId;
      }

      id = R.id.commonShare;
      FrameLayout commonShare = ViewBindings.findChildViewById(rootView, id);
      if (commonShare == null) {
        break missingId;
      }

      id = R.id.commonTitle;
      MyTextView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.down_count_close;
      MyFrameLayout downCountClose = ViewBindings.findChildViewById(rootView, id);
      if (downCountClose == null) {
        break missingId;
      }

      id = R.id.head_image;
      MyImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.mPlayerControlView;
      PlayerControlView mPlayerControlView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayerControlView == null) {
        break missingId;
      }

      id = R.id.m_title;
      MyTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.master_head;
      MyImageView masterHead = ViewBindings.findChildViewById(rootView, id);
      if (masterHead == null) {
        break missingId;
      }

      id = R.id.master_layout_v;
      ConstraintLayout masterLayoutV = ViewBindings.findChildViewById(rootView, id);
      if (masterLayoutV == null) {
        break missingId;
      }

      id = R.id.master_name;
      MyTextView masterName = ViewBindings.findChildViewById(rootView, id);
      if (masterName == null) {
        break missingId;
      }

      id = R.id.master_resume;
      MyTextView masterResume = ViewBindings.findChildViewById(rootView, id);
      if (masterResume == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      MyLinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.mode_toast_layout;
      CardView modeToastLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeToastLayout == null) {
        break missingId;
      }

      id = R.id.mode_toast_tv;
      MyTextView modeToastTv = ViewBindings.findChildViewById(rootView, id);
      if (modeToastTv == null) {
        break missingId;
      }

      id = R.id.mp3_mode_icon;
      MyImageView mp3ModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mp3ModeIcon == null) {
        break missingId;
      }

      id = R.id.mp3_mode_tv;
      MyTextView mp3ModeTv = ViewBindings.findChildViewById(rootView, id);
      if (mp3ModeTv == null) {
        break missingId;
      }

      id = R.id.player_mode;
      MyFrameLayout playerMode = ViewBindings.findChildViewById(rootView, id);
      if (playerMode == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_layout;
      MyFrameLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.speed_select;
      MyFrameLayout speedSelect = ViewBindings.findChildViewById(rootView, id);
      if (speedSelect == null) {
        break missingId;
      }

      id = R.id.speed_select_tv;
      MyTextView speedSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (speedSelectTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vv_line;
      // The last of the 23 lookups, so reaching the return below means every one of them found a
      // view.
      View vvLine = ViewBindings.findChildViewById(rootView, id);
      if (vvLine == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type surfaces as a
      // ClassCastException rather than the missing-id message.
      return new ActivityMp3PlayerBinding((ConstraintLayout) rootView, commonBack, commonShare,
          commonTitle, downCountClose, headImage, mPlayerControlView, mTitle, masterHead,
          masterLayoutV, masterName, masterResume, menuLayout, modeToastLayout, modeToastTv,
          mp3ModeIcon, mp3ModeTv, playerMode, recyclerView, selectLayout, speedSelect, speedSelectTv,
          toolbar, vvLine);
    }
    // getResourceName returns the package:type/entry form, so a missing commonShare is reported as
    // id/commonShare after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so bind and both inflate overloads never hand back a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
