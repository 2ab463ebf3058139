/*
 * Binds the views of layout activity_master_come_in to fifteen typed fields. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child in a fixed order, and the
 * first one that is missing ends the search with a NullPointerException naming that ID. When all
 * children are present, bind casts the root to ConstraintLayout and passes everything to the
 * private constructor. The public final fields are then ready for callers, and getRoot() returns
 * the view to display.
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

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;
import com.lorraro.providence.view.ProtocolTextView;
import com.lorraro.providence.view.RatioImageView;

public final class ActivityMasterComeInBinding implements ViewBinding {
  /**
   * Holds the root given to bind. It is only reachable through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView address;

  @NonNull
  public final RatioImageView banner;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final MyFrameLayout faqTitle;

  @NonNull
  public final MyEditText nickName;

  @NonNull
  public final MyImageView protocolIcon;

  /**
   * This field is typed as plain View, so any view class under protocol_icon_click is accepted. It
   * is the only field here whose lookup cannot fail with ClassCastException.
   */
  @NonNull
  public final View protocolIconClick;

  @NonNull
  public final MyLinearLayout qaLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MyTextView tempTv;

  @NonNull
  public final MyLinearLayout topConditionLl;

  @NonNull
  public final MyTextView tvFulltime;

  @NonNull
  public final MyTextView tvOnlypartner;

  @NonNull
  public final ProtocolTextView tvProtocol;

  @NonNull
  public final MyTextView tvSx;

  /**
   * bind is the only caller and passes views it has already null-checked. Argument order follows
   * the alphabetical order of the IDs and must match the call at the end of bind.
   */
  private ActivityMasterComeInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView address, @NonNull RatioImageView banner, @NonNull MyTextView enter,
      @NonNull MyFrameLayout faqTitle, @NonNull MyEditText nickName,
      @NonNull MyImageView protocolIcon, @NonNull View protocolIconClick,
      @NonNull MyLinearLayout qaLayout, @NonNull ScrollView scrollView,
      @NonNull MyTextView tempTv, @NonNull MyLinearLayout topConditionLl,
      @NonNull MyTextView tvFulltime, @NonNull MyTextView tvOnlypartner,
      @NonNull ProtocolTextView tvProtocol, @NonNull MyTextView tvSx) {
    this.rootView = rootView;
    this.address = address;
    this.banner = banner;
    this.enter = enter;
    this.faqTitle = faqTitle;
    this.nickName = nickName;
    this.protocolIcon = protocolIcon;
    this.protocolIconClick = protocolIconClick;
    this.qaLayout = qaLayout;
    this.scrollView = scrollView;
    this.tempTv = tempTv;
    this.topConditionLl = topConditionLl;
    this.tvFulltime = tvFulltime;
    this.tvOnlypartner = tvOnlypartner;
    this.tvProtocol = tvProtocol;
    this.tvSx = tvSx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterComeInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterComeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added manually afterwards. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_master_come_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterComeInBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The fifteen lookups share this labeled block. A null result breaks out with id set to the ID
    // just tried. For example, if address and banner are found but enter is not, id holds
    // R.id.enter afterwards.
    missingId: {
      id = R.id.address;
      MyTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.banner;
      RatioImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.faq_title;
      MyFrameLayout faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      // The IDs mix naming styles (nickName, tempTv, scrollView next to snake_case ones). Each
      // field name is derived from its ID as written, so renaming an ID in the layout renames the
      // field.
      id = R.id.nickName;
      MyEditText nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.protocol_icon;
      MyImageView protocolIcon = ViewBindings.findChildViewById(rootView, id);
      if (protocolIcon == null) {
        break missingId;
      }

      id = R.id.protocol_icon_click;
      View protocolIconClick = ViewBindings.findChildViewById(rootView, id);
      if (protocolIconClick == null) {
        break missingId;
      }

      id = R.id.qa_layout;
      MyLinearLayout qaLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // tempTv is required like every other child. Removing it from the layout makes bind throw,
      // even though no other view depends on it.
      id = R.id.tempTv;
      MyTextView tempTv = ViewBindings.findChildViewById(rootView, id);
      if (tempTv == null) {
        break missingId;
      }

      id = R.id.top_condition_ll;
      MyLinearLayout topConditionLl = ViewBindings.findChildViewById(rootView, id);
      if (topConditionLl == null) {
        break missingId;
      }

      id = R.id.tv_fulltime;
      MyTextView tvFulltime = ViewBindings.findChildViewById(rootView, id);
      if (tvFulltime == null) {
        break missingId;
      }

      id = R.id.tv_onlypartner;
      MyTextView tvOnlypartner = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlypartner == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      ProtocolTextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      MyTextView tvSx = ViewBindings.findChildViewById(rootView, id);
      if (tvSx == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all fifteen lookups, so a root of another class
      // throws ClassCastException only when every child was found.
      return new ActivityMasterComeInBinding((ConstraintLayout) rootView, address, banner, enter,
          faqTitle, nickName, protocolIcon, protocolIconClick, qaLayout, scrollView, tempTv,
          topConditionLl, tvFulltime, tvOnlypartner, tvProtocol, tvSx);
    }
    // getResourceName converts the failed id to a package:type/entry name, for example one ending
    // in id/tv_sx. The NullPointerException message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
