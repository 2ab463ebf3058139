/*
 * Wraps the settings layout, which has a ConstraintLayout root, and exposes twenty-four of its
 * child views as final public fields so callers can reach them without doing their own lookups.
 * Both inflate overloads end in bind, which finds each required child by id in a fixed order and
 * passes them all to the private constructor. A binding object exists only when every lookup has
 * succeeded, so each field is non-null for the object's whole life. If any child is absent, bind
 * throws an exception naming the first id it could not find.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

/**
 * 设置
 */
public final class ActivitySetBinding implements ViewBinding {
  /**
   * Root of the bound layout. It is kept private and handed out only through getRoot, so callers
   * attach or display the whole layout through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyFrameLayout aboutMy;

  @NonNull
  public final MyFrameLayout accountSet;

  @NonNull
  public final MyFrameLayout accountToggle;

  @NonNull
  public final MyFrameLayout destroyBtn;

  @NonNull
  public final MyTextView exit;

  @NonNull
  public final MyFrameLayout feedback;

  @NonNull
  public final MyLinearLayout masterNeedLayout;

  @NonNull
  public final MyLinearLayout masterNewClientLayout;

  @NonNull
  public final MyLinearLayout masterRefreshRankingLayout;

  @NonNull
  public final MyFrameLayout myBankCardLayout;

  @NonNull
  public final MyFrameLayout myService;

  @NonNull
  public final MyFrameLayout newUserNeed;

  @NonNull
  public final MyFrameLayout notificationSet;

  @NonNull
  public final MyTextView onLineStatusTest;

  @NonNull
  public final MyFrameLayout privateBtn;

  @NonNull
  public final MyTextView refreshNowOfRanking;

  @NonNull
  public final MyTextView refreshRankingPrice;

  @NonNull
  public final MyFrameLayout shareApp;

  @NonNull
  public final MyTextView statusNewClient;

  /**
   * The three SwitchButton fields use the imported switch widget. They are looked up like every
   * other child and must be present in the layout.
   */
  @NonNull
  public final SwitchButton switchNewClient;

  @NonNull
  public final SwitchButton switchOnlineAsk;

  @NonNull
  public final SwitchButton switchYyAsk;

  @NonNull
  public final MyTextView yyStatusText;

  /**
   * Declared as a plain View, so any widget class under this id passes the lookup. The other
   * fields require the exact declared class or a subclass of it.
   */
  @NonNull
  public final View zhzxLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * constructor itself only stores references and performs no checks.
   */
  private ActivitySetBinding(@NonNull ConstraintLayout rootView, @NonNull MyFrameLayout aboutMy,
      @NonNull MyFrameLayout accountSet, @NonNull MyFrameLayout accountToggle,
      @NonNull MyFrameLayout destroyBtn, @NonNull MyTextView exit, @NonNull MyFrameLayout feedback,
      @NonNull MyLinearLayout masterNeedLayout, @NonNull MyLinearLayout masterNewClientLayout,
      @NonNull MyLinearLayout masterRefreshRankingLayout, @NonNull MyFrameLayout myBankCardLayout,
      @NonNull MyFrameLayout myService, @NonNull MyFrameLayout newUserNeed,
      @NonNull MyFrameLayout notificationSet, @NonNull MyTextView onLineStatusTest,
      @NonNull MyFrameLayout privateBtn, @NonNull MyTextView refreshNowOfRanking,
      @NonNull MyTextView refreshRankingPrice, @NonNull MyFrameLayout shareApp,
      @NonNull MyTextView statusNewClient, @NonNull SwitchButton switchNewClient,
      @NonNull SwitchButton switchOnlineAsk, @NonNull SwitchButton switchYyAsk,
      @NonNull MyTextView yyStatusText, @NonNull View zhzxLine) {
    this.rootView = rootView;
    this.aboutMy = aboutMy;
    this.accountSet = accountSet;
    this.accountToggle = accountToggle;
    this.destroyBtn = destroyBtn;
    this.exit = exit;
    this.feedback = feedback;
    this.masterNeedLayout = masterNeedLayout;
    this.masterNewClientLayout = masterNewClientLayout;
    this.masterRefreshRankingLayout = masterRefreshRankingLayout;
    this.myBankCardLayout = myBankCardLayout;
    this.myService = myService;
    this.newUserNeed = newUserNeed;
    this.notificationSet = notificationSet;
    this.onLineStatusTest = onLineStatusTest;
    this.privateBtn = privateBtn;
    this.refreshNowOfRanking = refreshNowOfRanking;
    this.refreshRankingPrice = refreshRankingPrice;
    this.shareApp = shareApp;
    this.statusNewClient = statusNewClient;
    this.switchNewClient = switchNewClient;
    this.switchOnlineAsk = switchOnlineAsk;
    this.switchYyAsk = switchYyAsk;
    this.yyStatusText = yyStatusText;
    this.zhzxLine = zhzxLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance on every call: the view that was passed to bind,
    // cast to that type.
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent. The layout is inflated standalone, so the root's layout attributes
    // have no parent to build LayoutParams from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. That way the
    // inflater returns this layout's own root rather than the parent, while passing the parent
    // still lets the root's LayoutParams be generated for that parent type.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment. If a child is missing, bind throws while the inflated view is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break from this labeled block leaves id
    // holding exactly the id that failed. Lookups stop at the first miss, so later absent views go
    // unreported. Example: if about_my is found but account_set is not, id equals R.id.account_set
    // at the break, and the exception names that resource.
    missingId: {
      id = R.id.about_my;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      // The assignment casts the result to MyFrameLayout, so a view of another class under this id
      // throws ClassCastException before the null check is reached.
      MyFrameLayout aboutMy = ViewBindings.findChildViewById(rootView, id);
      if (aboutMy == null) {
        break missingId;
      }

      id = R.id.account_set;
      MyFrameLayout accountSet = ViewBindings.findChildViewById(rootView, id);
      if (accountSet == null) {
        break missingId;
      }

      id = R.id.account_toggle;
      MyFrameLayout accountToggle = ViewBindings.findChildViewById(rootView, id);
      if (accountToggle == null) {
        break missingId;
      }

      id = R.id.destroy_btn;
      MyFrameLayout destroyBtn = ViewBindings.findChildViewById(rootView, id);
      if (destroyBtn == null) {
        break missingId;
      }

      id = R.id.exit;
      MyTextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.feedback;
      MyFrameLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.master_need_layout;
      MyLinearLayout masterNeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterNeedLayout == null) {
        break missingId;
      }

      id = R.id.master_new_client_layout;
      MyLinearLayout masterNewClientLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterNewClientLayout == null) {
        break missingId;
      }

      // The same store-id, look-up, null-check pattern repeats for every field. Adding a view
      // means adding one more such step here plus a constructor argument and a field.
      id = R.id.masterRefreshRankingLayout;
      MyLinearLayout masterRefreshRankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterRefreshRankingLayout == null) {
        break missingId;
      }

      id = R.id.myBankCardLayout;
      MyFrameLayout myBankCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (myBankCardLayout == null) {
        break missingId;
      }

      id = R.id.my_service;
      MyFrameLayout myService = ViewBindings.findChildViewById(rootView, id);
      if (myService == null) {
        break missingId;
      }

      id = R.id.new_user_need;
      MyFrameLayout newUserNeed = ViewBindings.findChildViewById(rootView, id);
      if (newUserNeed == null) {
        break missingId;
      }

      id = R.id.notification_set;
      MyFrameLayout notificationSet = ViewBindings.findChildViewById(rootView, id);
      if (notificationSet == null) {
        break missingId;
      }

      id = R.id.on_line_status_test;
      MyTextView onLineStatusTest = ViewBindings.findChildViewById(rootView, id);
      if (onLineStatusTest == null) {
        break missingId;
      }

      id = R.id.private_btn;
      MyFrameLayout privateBtn = ViewBindings.findChildViewById(rootView, id);
      if (privateBtn == null) {
        break missingId;
      }

      id = R.id.refreshNowOfRanking;
      MyTextView refreshNowOfRanking = ViewBindings.findChildViewById(rootView, id);
      if (refreshNowOfRanking == null) {
        break missingId;
      }

      id = R.id.refreshRankingPrice;
      MyTextView refreshRankingPrice = ViewBindings.findChildViewById(rootView, id);
      if (refreshRankingPrice == null) {
        break missingId;
      }

      id = R.id.share_app;
      MyFrameLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.status_new_client;
      MyTextView statusNewClient = ViewBindings.findChildViewById(rootView, id);
      if (statusNewClient == null) {
        break missingId;
      }

      // A SwitchButton must sit under each switch id. A view of another class there fails the cast
      // instead of breaking out as missing.
      id = R.id.switch_new_client;
      SwitchButton switchNewClient = ViewBindings.findChildViewById(rootView, id);
      if (switchNewClient == null) {
        break missingId;
      }

      id = R.id.switch_online_ask;
      SwitchButton switchOnlineAsk = ViewBindings.findChildViewById(rootView, id);
      if (switchOnlineAsk == null) {
        break missingId;
      }

      id = R.id.switch_yy_ask;
      SwitchButton switchYyAsk = ViewBindings.findChildViewById(rootView, id);
      if (switchYyAsk == null) {
        break missingId;
      }

      id = R.id.yy_status_text;
      MyTextView yyStatusText = ViewBindings.findChildViewById(rootView, id);
      if (yyStatusText == null) {
        break missingId;
      }

      // Last lookup. Because the target type is View, only presence is checked here.
      id = R.id.zhzx_line;
      View zhzxLine = ViewBindings.findChildViewById(rootView, id);
      if (zhzxLine == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. rootView is cast to ConstraintLayout,
      // so a root of any other type throws ClassCastException here, after every child was already
      // found.
      return new ActivitySetBinding((ConstraintLayout) rootView, aboutMy, accountSet, accountToggle,
          destroyBtn, exit, feedback, masterNeedLayout, masterNewClientLayout,
          masterRefreshRankingLayout, myBankCardLayout, myService, newUserNeed, notificationSet,
          onLineStatusTest, privateBtn, refreshNowOfRanking, refreshRankingPrice, shareApp,
          statusNewClient, switchNewClient, switchOnlineAsk, switchYyAsk, yyStatusText, zhzxLine);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if that id
    // is unknown to this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, in keeping with the @NonNull return, so callers never
    // receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
