/*
 * Maps the activity_add_reply layout to typed fields: a bottom bar with its text, an edit field,
 * an emoji icon, an emoji menu container and an included toolbar. Both inflate overloads create
 * the tree and call bind. bind locates six children by ID in order and turns the toolbar view into
 * a nested CommonToolbarBinding. It throws on the first ID it cannot find, so a returned binding
 * never has null fields.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityAddReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyLinearLayout bottomLayout;

  @NonNull
  public final MyTextView bottomTv;

  @NonNull
  public final MyEditText editText;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final FrameLayout emojiconMenuContainer;

  /**
   * A nested binding instead of a raw view; toolbar children are reached through it.
   */
  @NonNull
  public final CommonToolbarBinding toolbarLayout;

  private ActivityAddReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyLinearLayout bottomLayout, @NonNull MyTextView bottomTv,
      @NonNull MyEditText editText, @NonNull ImageView emojiIcon,
      @NonNull FrameLayout emojiconMenuContainer, @NonNull CommonToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomTv = bottomTv;
    this.editText = editText;
    this.emojiIcon = emojiIcon;
    this.emojiconMenuContainer = emojiconMenuContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this method always returns the layout's own root; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_add_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReplyBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being sought; a failed check jumps to the end of the
    // block with that value intact, and checks after the failure are skipped.
    missingId: {
      id = R.id.bottom_layout;
      MyLinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_tv;
      MyTextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.edit_text;
      MyEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emojiIcon;
      ImageView emojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      id = R.id.emojicon_menu_container;
      FrameLayout emojiconMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiconMenuContainer == null) {
        break missingId;
      }

      // The included toolbar is first required to exist as a plain View before being wrapped
      // below.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any failure raised while binding the toolbar's inner views comes from
      // CommonToolbarBinding.bind itself and propagates unchanged, bypassing this method's
      // missingId message.
      CommonToolbarBinding binding_toolbarLayout = CommonToolbarBinding.bind(toolbarLayout);

      // The root must be a ConstraintLayout; the cast throws if the layout uses another root type.
      return new ActivityAddReplyBinding((ConstraintLayout) rootView, bottomLayout, bottomTv,
          editText, emojiIcon, emojiconMenuContainer, binding_toolbarLayout);
    }
    // The ID left in id is turned into its resource name, so a missing edit_text, for example, is
    // named in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
