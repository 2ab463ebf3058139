/*
 * Binds a layout whose ConstraintLayout root holds eight required descendants: an unread-message
 * text view, five frame-layout buttons numbered 0 to 4, a content container and a bottom menu.
 * Both inflate overloads create the tree and end in bind. bind finds each descendant by id and
 * builds the instance, or throws NullPointerException naming the first id it could not find. The
 * fields are public and final; getRoot supplies the root for the caller to display.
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

import com.lorraro.providence.R;
import com.lorraro.providence.view.FitSystemWindowFrameLayout;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView allNotReadMsg;

  /**
   * The five buttons are separate fields, not a collection, so each one has its own constructor
   * parameter and its own lookup in bind.
   */
  @NonNull
  public final MyFrameLayout button0;

  @NonNull
  public final MyFrameLayout button1;

  @NonNull
  public final MyFrameLayout button2;

  @NonNull
  public final MyFrameLayout button3;

  @NonNull
  public final MyFrameLayout button4;

  @NonNull
  public final FitSystemWindowFrameLayout contentContainer;

  @NonNull
  public final MyLinearLayout mainBottomMenu;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView allNotReadMsg, @NonNull MyFrameLayout button0,
      @NonNull MyFrameLayout button1, @NonNull MyFrameLayout button2,
      @NonNull MyFrameLayout button3, @NonNull MyFrameLayout button4,
      @NonNull FitSystemWindowFrameLayout contentContainer,
      @NonNull MyLinearLayout mainBottomMenu) {
    this.rootView = rootView;
    this.allNotReadMsg = allNotReadMsg;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.contentContainer = contentContainer;
    this.mainBottomMenu = mainBottomMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the tree is inflated detached and without layout params from a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true, the addView call does it, so parent
   * must then be non-null or a NullPointerException follows.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: all_not_read_msg, button0 to button4, content_container, then
   * main_bottom_menu. If only main_bottom_menu is absent, seven lookups succeed and the eighth
   * breaks with id = R.id.main_bottom_menu, whose name ends the exception message.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.all_not_read_msg;
      MyTextView allNotReadMsg = ViewBindings.findChildViewById(rootView, id);
      if (allNotReadMsg == null) {
        break missingId;
      }

      id = R.id.button0;
      MyFrameLayout button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button1;
      MyFrameLayout button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MyFrameLayout button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      MyFrameLayout button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      MyFrameLayout button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.content_container;
      FitSystemWindowFrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.main_bottom_menu;
      MyLinearLayout mainBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomMenu == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is another type.
      return new ActivityMainBinding((ConstraintLayout) rootView, allNotReadMsg, button0, button1,
          button2, button3, button4, contentContainer, mainBottomMenu);
    }
    // Only a break leads here, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
