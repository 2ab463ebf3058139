/*
 * Binds the like-and-share bar, which has a MyLinearLayout root and three required children.
 * inflate builds the layout and passes its root to bind. bind looks up likeNum, readCount and
 * shareButton in that order. It returns a binding holding all three, or throws an exception naming
 * the first one that is missing.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

/**
 * 师傅心声详情界面点赞分享按钮组件: item_master_say_detail_share_read.xml
 */
public final class ItemMasterSayDetailShareReadBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyTextView likeNum;

  @NonNull
  public final MyTextView readCount;

  /**
   * Typed as MyLinearLayout, so the layout file must declare this id on that view type or the
   * lookup's cast fails.
   */
  @NonNull
  public final MyLinearLayout shareButton;

  private ItemMasterSayDetailShareReadBinding(@NonNull MyLinearLayout rootView,
      @NonNull MyTextView likeNum, @NonNull MyTextView readCount,
      @NonNull MyLinearLayout shareButton) {
    this.rootView = rootView;
    this.likeNum = likeNum;
    this.readCount = readCount;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterSayDetailShareReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterSayDetailShareReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, and only when requested; the parent, if given, still
    // shapes the LayoutParams.
    View root = inflater.inflate(R.layout.item_master_say_detail_share_read, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterSayDetailShareReadBinding bind(@NonNull View rootView) {
    int id;
    // If likeNum is found but readCount is not, id stays at R.id.read_count and the exception
    // names read_count without checking shareButton.
    missingId: {
      id = R.id.like_num;
      MyTextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.read_count;
      MyTextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.share_button;
      MyLinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The root's type is only verified here, by the cast to MyLinearLayout.
      return new ItemMasterSayDetailShareReadBinding((MyLinearLayout) rootView, likeNum, readCount,
          shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
