/*
 * Inflates or wraps the view tree of R.layout.dialog_gift_order and gives typed references to its
 * twenty-five child views as public final fields. Callers either call one of the inflate methods
 * or pass an already inflated tree to bind. The one-argument inflate delegates to the
 * three-argument inflate, which inflates the layout, optionally attaches it, and then calls bind.
 * bind resolves every id before the private constructor runs, so an instance exists only once all
 * lookups succeeded. The first id that cannot be found ends binding with an exception that names
 * it.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;

/**
 * The constructor is private and is called only from bind after each lookup returned a view, so
 * every field of an instance refers to a view. The fields are final, so they keep pointing at the
 * views of the tree that was bound.
 */
public final class DialogGiftOrderBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the ConstraintLayout that bind cast the
   * root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final FrameLayout deductMoneyLayout;

  @NonNull
  public final TextView deductMoneyTitle;

  /**
   * edDeductMoney, edPass, edRemark and edTeacherNameOrId are the only EditText fields, so they
   * are the ones whose text can be edited. Each field's type must match the class of the view with
   * that id, or the lookup in bind fails.
   */
  @NonNull
  public final EditText edDeductMoney;

  @NonNull
  public final EditText edPass;

  @NonNull
  public final EditText edRemark;

  @NonNull
  public final EditText edTeacherNameOrId;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final ImageView orderStatusArrow;

  @NonNull
  public final FrameLayout orderStatusLayout;

  @NonNull
  public final TextView orderStatusTitle;

  @NonNull
  public final TextView passTitle;

  @NonNull
  public final ImageView projectArrow;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final TextView searchTeacher;

  @NonNull
  public final TextView searchTeacherTitle;

  @NonNull
  public final FrameLayout selectTeacher;

  @NonNull
  public final TextView selectTeacherTitle;

  @NonNull
  public final FrameLayout serviceProject;

  @NonNull
  public final TextView serviceProjectTitle;

  @NonNull
  public final ImageView teacherArrow;

  @NonNull
  public final TextView teacherName;

  private DialogGiftOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull FrameLayout deductMoneyLayout,
      @NonNull TextView deductMoneyTitle, @NonNull EditText edDeductMoney,
      @NonNull EditText edPass, @NonNull EditText edRemark, @NonNull EditText edTeacherNameOrId,
      @NonNull TextView orderStatus, @NonNull ImageView orderStatusArrow,
      @NonNull FrameLayout orderStatusLayout, @NonNull TextView orderStatusTitle,
      @NonNull TextView passTitle, @NonNull ImageView projectArrow, @NonNull TextView projectName,
      @NonNull TextView remarkTitle, @NonNull TextView searchTeacher,
      @NonNull TextView searchTeacherTitle, @NonNull FrameLayout selectTeacher,
      @NonNull TextView selectTeacherTitle, @NonNull FrameLayout serviceProject,
      @NonNull TextView serviceProjectTitle, @NonNull ImageView teacherArrow,
      @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.balance = balance;
    this.cancel = cancel;
    this.confirm = confirm;
    this.deductMoneyLayout = deductMoneyLayout;
    this.deductMoneyTitle = deductMoneyTitle;
    this.edDeductMoney = edDeductMoney;
    this.edPass = edPass;
    this.edRemark = edRemark;
    this.edTeacherNameOrId = edTeacherNameOrId;
    this.orderStatus = orderStatus;
    this.orderStatusArrow = orderStatusArrow;
    this.orderStatusLayout = orderStatusLayout;
    this.orderStatusTitle = orderStatusTitle;
    this.passTitle = passTitle;
    this.projectArrow = projectArrow;
    this.projectName = projectName;
    this.remarkTitle = remarkTitle;
    this.searchTeacher = searchTeacher;
    this.searchTeacherTitle = searchTeacherTitle;
    this.selectTeacher = selectTeacher;
    this.selectTeacherTitle = selectTeacherTitle;
    this.serviceProject = serviceProject;
    this.serviceProjectTitle = serviceProjectTitle;
    this.teacherArrow = teacherArrow;
    this.teacherName = teacherName;
  }

  /**
   * Returns the same ConstraintLayout on every call. When inflate ran without attaching, this is
   * the view the caller must place into a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere. This
   * is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static DialogGiftOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent. A non-null parent is still used to create layout params for that root.
    View root = inflater.inflate(R.layout.dialog_gift_order, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. Adding the view after inflation keeps root as the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything and works on any view whose subtree holds all twenty-five ids. For
   * example, if only edPass is absent, the lookups from balance through edRemark succeed, id holds
   * R.id.edPass at the break, and the exception names that resource.
   */
  @NonNull
  public static DialogGiftOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    // The lookups run in field order, so when several views are absent, only the first of them in
    // this order is reported.
    missingId: {
      id = R.id.balance;
      // findChildViewById searches the views beneath rootView, and the result is cast to the local
      // variable's type. A view of another class under this id throws ClassCastException here
      // rather than leaving the block.
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.deductMoneyLayout;
      FrameLayout deductMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (deductMoneyLayout == null) {
        break missingId;
      }

      id = R.id.deductMoneyTitle;
      TextView deductMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (deductMoneyTitle == null) {
        break missingId;
      }

      id = R.id.edDeductMoney;
      EditText edDeductMoney = ViewBindings.findChildViewById(rootView, id);
      if (edDeductMoney == null) {
        break missingId;
      }

      id = R.id.edPass;
      EditText edPass = ViewBindings.findChildViewById(rootView, id);
      if (edPass == null) {
        break missingId;
      }

      id = R.id.edRemark;
      EditText edRemark = ViewBindings.findChildViewById(rootView, id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.edTeacherNameOrId;
      EditText edTeacherNameOrId = ViewBindings.findChildViewById(rootView, id);
      if (edTeacherNameOrId == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.orderStatusArrow;
      ImageView orderStatusArrow = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusArrow == null) {
        break missingId;
      }

      id = R.id.orderStatusLayout;
      FrameLayout orderStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      id = R.id.orderStatusTitle;
      TextView orderStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTitle == null) {
        break missingId;
      }

      id = R.id.passTitle;
      TextView passTitle = ViewBindings.findChildViewById(rootView, id);
      if (passTitle == null) {
        break missingId;
      }

      id = R.id.projectArrow;
      ImageView projectArrow = ViewBindings.findChildViewById(rootView, id);
      if (projectArrow == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.remarkTitle;
      TextView remarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.searchTeacher;
      TextView searchTeacher = ViewBindings.findChildViewById(rootView, id);
      if (searchTeacher == null) {
        break missingId;
      }

      id = R.id.searchTeacherTitle;
      TextView searchTeacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTeacherTitle == null) {
        break missingId;
      }

      id = R.id.selectTeacher;
      FrameLayout selectTeacher = ViewBindings.findChildViewById(rootView, id);
      if (selectTeacher == null) {
        break missingId;
      }

      id = R.id.selectTeacherTitle;
      TextView selectTeacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTeacherTitle == null) {
        break missingId;
      }

      id = R.id.serviceProject;
      FrameLayout serviceProject = ViewBindings.findChildViewById(rootView, id);
      if (serviceProject == null) {
        break missingId;
      }

      id = R.id.serviceProjectTitle;
      TextView serviceProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceProjectTitle == null) {
        break missingId;
      }

      id = R.id.teacherArrow;
      ImageView teacherArrow = ViewBindings.findChildViewById(rootView, id);
      if (teacherArrow == null) {
        break missingId;
      }

      id = R.id.teacherName;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded. The cast requires the bound root itself to be a
      // ConstraintLayout, and any other root class throws ClassCastException.
      return new DialogGiftOrderBinding((ConstraintLayout) rootView, balance, cancel, confirm,
          deductMoneyLayout, deductMoneyTitle, edDeductMoney, edPass, edRemark, edTeacherNameOrId,
          orderStatus, orderStatusArrow, orderStatusLayout, orderStatusTitle, passTitle,
          projectArrow, projectName, remarkTitle, searchTeacher, searchTeacherTitle, selectTeacher,
          selectTeacherTitle, serviceProject, serviceProjectTitle, teacherArrow, teacherName);
    }
    // Runs only through a break, so id holds the failed lookup. getResourceName turns it into the
    // package:type/entry form, such as com.lorraro.providence:id/edPass.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException with the resource name in the message,
    // not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
