/*
 * Wraps the views of the activity_qa_publish layout so callers reach them through typed final
 * fields instead of repeated findViewById calls. The inflate overloads build the view tree from
 * the layout and hand its root to bind. bind looks up each required child by id beneath that root,
 * stops at the first one not found and reports it by resource name. When every child is found, it
 * passes the root and all of them to the private constructor. The root must be a ConstraintLayout
 * because bind casts it, and each field is assigned once there and never changes afterwards.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

/**
 * 发布问题
 */
public final class ActivityQaPublishBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. It is the very view object bind received,
     * cast to ConstraintLayout, so each child field below was found somewhere inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyTextView address;

    @NonNull

    public final MyTextView birthday;

    @NonNull

    public final MyTextView canInputNum;

    @NonNull

    public final CardView cardView;

    @NonNull

    public final MyFrameLayout close;

    @NonNull

    public final MyEditText content;

    @NonNull

    public final MyTextView credit;

    @NonNull

    public final FlexboxLayout creditFlex;

    @NonNull

    public final ConstraintLayout creditLayout;

    @NonNull

    public final RecyclerView imageRecycler;

    @NonNull

    public final MyTextView info;

    @NonNull

    public final ConstraintLayout infoLayout;

    @NonNull

    public final MyFrameLayout menuContent;

    @NonNull

    public final MyTextView mySurplusCredit;

    @NonNull

    public final MyTextView num1;

    @NonNull

    public final MyTextView num2;

    @NonNull

    public final MyTextView num3;

    @NonNull

    public final FlexboxLayout numLayout;

    @NonNull

    public final MyImageView openInput;

    @NonNull

    public final MyTextView pCredit;

    @NonNull

    public final MyTextView pInfo;

    @NonNull

    public final MyTextView pPhoto;

    @NonNull

    public final MyTextView photo;

    @NonNull

    public final MyFrameLayout photoLayout;

    @NonNull

    public final MyTextView publish;

    @NonNull

    public final FlexboxLayout publishImageFlex;

    @NonNull

    public final ScrollView scrollView;

    @NonNull

    public final MyImageView selectJ;

    @NonNull

    public final MyImageView selectMan;

    @NonNull

    public final MyFrameLayout selectManLayout;

    @NonNull

    public final MyFrameLayout selectProject;

    @NonNull

    public final TextView selectProjectTv;

    @NonNull

    public final MyImageView selectWoman;

    @NonNull

    public final MyFrameLayout selectWomanLayout;

    @NonNull

    public final MyLinearLayout sexLayout;

    @NonNull

    public final LinearLayout tempIiid;

    @NonNull

    public final View tempScrollView;

    @NonNull

    public final MyFrameLayout topLayout;

    @NonNull

    public final RelativeLayout topMenu;

    @NonNull

    public final MyTextView ttttemp;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
     * is null. It does nothing beyond storing each reference in the field of the same name. The
     * argument order must match the call in bind. Many neighbouring parameters share a type
     * (MyTextView, MyFrameLayout), so swapping two in either place would still compile and
     * silently attach the wrong view to a field.
     */
    private ActivityQaPublishBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull MyTextView address, @NonNull MyTextView birthday, @NonNull MyTextView canInputNum,
                                     @NonNull CardView cardView, @NonNull MyFrameLayout close,
                                     @NonNull MyEditText content, @NonNull MyTextView credit,
                                     @NonNull FlexboxLayout creditFlex, @NonNull ConstraintLayout creditLayout,
                                     @NonNull RecyclerView imageRecycler, @NonNull MyTextView info,
                                     @NonNull ConstraintLayout infoLayout, @NonNull MyFrameLayout menuContent,
                                     @NonNull MyTextView mySurplusCredit, @NonNull MyTextView num1,
                                     @NonNull MyTextView num2, @NonNull MyTextView num3,
                                     @NonNull FlexboxLayout numLayout, @NonNull MyImageView openInput,
                                     @NonNull MyTextView pCredit, @NonNull MyTextView pInfo,
                                     @NonNull MyTextView pPhoto, @NonNull MyTextView photo,
                                     @NonNull MyFrameLayout photoLayout, @NonNull MyTextView publish,
                                     @NonNull FlexboxLayout publishImageFlex, @NonNull ScrollView scrollView,
                                     @NonNull MyImageView selectJ, @NonNull MyImageView selectMan,
                                     @NonNull MyFrameLayout selectManLayout, @NonNull MyFrameLayout selectProject,
                                     @NonNull TextView selectProjectTv, @NonNull MyImageView selectWoman,
                                     @NonNull MyFrameLayout selectWomanLayout, @NonNull MyLinearLayout sexLayout,
                                     @NonNull LinearLayout tempIiid, @NonNull View tempScrollView,
                                     @NonNull MyFrameLayout topLayout, @NonNull RelativeLayout topMenu,
                                     @NonNull MyTextView ttttemp) {
        this.rootView = rootView;
        this.address = address;
        this.birthday = birthday;
        this.canInputNum = canInputNum;
        this.cardView = cardView;
        this.close = close;
        this.content = content;
        this.credit = credit;
        this.creditFlex = creditFlex;
        this.creditLayout = creditLayout;
        this.imageRecycler = imageRecycler;
        this.info = info;
        this.infoLayout = infoLayout;
        this.menuContent = menuContent;
        this.mySurplusCredit = mySurplusCredit;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.numLayout = numLayout;
        this.openInput = openInput;
        this.pCredit = pCredit;
        this.pInfo = pInfo;
        this.pPhoto = pPhoto;
        this.photo = photo;
        this.photoLayout = photoLayout;
        this.publish = publish;
        this.publishImageFlex = publishImageFlex;
        this.scrollView = scrollView;
        this.selectJ = selectJ;
        this.selectMan = selectMan;
        this.selectManLayout = selectManLayout;
        this.selectProject = selectProject;
        this.selectProjectTv = selectProjectTv;
        this.selectWoman = selectWoman;
        this.selectWomanLayout = selectWomanLayout;
        this.sexLayout = sexLayout;
        this.tempIiid = tempIiid;
        this.tempScrollView = tempScrollView;
        this.topLayout = topLayout;
        this.topMenu = topMenu;
        this.ttttemp = ttttemp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows ViewBinding.getRoot to ConstraintLayout, so callers get the root without
        // casting.
        return rootView;
    }

    @NonNull
    public static ActivityQaPublishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere. Placing getRoot() into a window or hierarchy is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQaPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater generate layout params for
        // the root that suit parent's type. Attaching stays under this method's control and
        // happens only through the explicit addView below.
        View root = inflater.inflate(R.layout.activity_qa_publish, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child still makes bind throw even though the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Also accepts a view inflated elsewhere from the same layout. rootView must be a
     * ConstraintLayout, or the cast at the constructor call throws ClassCastException. That cast
     * runs only after all lookups succeed, so a missing child is reported before a wrong root
     * type.
     */
    @NonNull
    public static ActivityQaPublishBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // Any failed lookup breaks out of this labeled block past the return, straight to the
        // error path below. Each found view is a local declared inside the block, so the views can
        // reach the constructor only when the block runs to its end.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first failure, so the reported view
            // is the first missing one in this sequence. If both content and publish were absent,
            // the message would name content, not publish.
            id = R.id.address;
            // findChildViewById searches among the descendants of rootView and casts the match to
            // the declared local type. A view that has this id but the wrong class therefore fails
            // here with ClassCastException, not with the missing-view error.
            MyTextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }
            id = R.id.birthday;
            MyTextView birthday = ViewBindings.findChildViewById(rootView, id);
            if (birthday == null) {
                break missingId;
            }
            // The layout id can_input_num and the field canInputNum differ in spelling. Renaming
            // the id in the layout means changing the R.id constant here as well, or compilation
            // fails.
            id = R.id.can_input_num;
            MyTextView canInputNum = ViewBindings.findChildViewById(rootView, id);
            if (canInputNum == null) {
                break missingId;
            }
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.close;
            MyFrameLayout close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.content;
            MyEditText content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.credit;
            MyTextView credit = ViewBindings.findChildViewById(rootView, id);
            if (credit == null) {
                break missingId;
            }
            id = R.id.credit_flex;
            FlexboxLayout creditFlex = ViewBindings.findChildViewById(rootView, id);
            if (creditFlex == null) {
                break missingId;
            }
            id = R.id.credit_layout;
            ConstraintLayout creditLayout = ViewBindings.findChildViewById(rootView, id);
            if (creditLayout == null) {
                break missingId;
            }
            id = R.id.image_recycler;
            RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
            if (imageRecycler == null) {
                break missingId;
            }
            id = R.id.info;
            MyTextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }
            id = R.id.info_layout;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }
            id = R.id.menu_content;
            MyFrameLayout menuContent = ViewBindings.findChildViewById(rootView, id);
            if (menuContent == null) {
                break missingId;
            }
            id = R.id.my_surplus_credit;
            MyTextView mySurplusCredit = ViewBindings.findChildViewById(rootView, id);
            if (mySurplusCredit == null) {
                break missingId;
            }
            id = R.id.num_1;
            MyTextView num1 = ViewBindings.findChildViewById(rootView, id);
            if (num1 == null) {
                break missingId;
            }
            id = R.id.num_2;
            MyTextView num2 = ViewBindings.findChildViewById(rootView, id);
            if (num2 == null) {
                break missingId;
            }
            id = R.id.num_3;
            MyTextView num3 = ViewBindings.findChildViewById(rootView, id);
            if (num3 == null) {
                break missingId;
            }
            id = R.id.num_layout;
            FlexboxLayout numLayout = ViewBindings.findChildViewById(rootView, id);
            if (numLayout == null) {
                break missingId;
            }
            id = R.id.open_input;
            MyImageView openInput = ViewBindings.findChildViewById(rootView, id);
            if (openInput == null) {
                break missingId;
            }
            id = R.id.p_credit;
            MyTextView pCredit = ViewBindings.findChildViewById(rootView, id);
            if (pCredit == null) {
                break missingId;
            }
            id = R.id.p_info;
            MyTextView pInfo = ViewBindings.findChildViewById(rootView, id);
            if (pInfo == null) {
                break missingId;
            }
            id = R.id.p_photo;
            MyTextView pPhoto = ViewBindings.findChildViewById(rootView, id);
            if (pPhoto == null) {
                break missingId;
            }
            id = R.id.photo;
            MyTextView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }
            id = R.id.photo_layout;
            MyFrameLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
            if (photoLayout == null) {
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
            id = R.id.select_man;
            MyImageView selectMan = ViewBindings.findChildViewById(rootView, id);
            if (selectMan == null) {
                break missingId;
            }
            id = R.id.select_man_layout;
            MyFrameLayout selectManLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectManLayout == null) {
                break missingId;
            }
            id = R.id.select_project;
            MyFrameLayout selectProject = ViewBindings.findChildViewById(rootView, id);
            if (selectProject == null) {
                break missingId;
            }
            id = R.id.select_project_tv;
            // Declared as a plain TextView, unlike its neighbours, so any TextView subclass under
            // this id is accepted.
            TextView selectProjectTv = ViewBindings.findChildViewById(rootView, id);
            if (selectProjectTv == null) {
                break missingId;
            }
            id = R.id.select_woman;
            MyImageView selectWoman = ViewBindings.findChildViewById(rootView, id);
            if (selectWoman == null) {
                break missingId;
            }
            id = R.id.select_woman_layout;
            MyFrameLayout selectWomanLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectWomanLayout == null) {
                break missingId;
            }
            id = R.id.sex_layout;
            MyLinearLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
            if (sexLayout == null) {
                break missingId;
            }
            id = R.id.temp_iiid;
            LinearLayout tempIiid = ViewBindings.findChildViewById(rootView, id);
            if (tempIiid == null) {
                break missingId;
            }
            id = R.id.temp_scroll_view;
            // Typed as View, so this check only requires that some view with this id exists,
            // whatever its class.
            View tempScrollView = ViewBindings.findChildViewById(rootView, id);
            if (tempScrollView == null) {
                break missingId;
            }
            id = R.id.top_layout;
            MyFrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }
            id = R.id.top_menu;
            RelativeLayout topMenu = ViewBindings.findChildViewById(rootView, id);
            if (topMenu == null) {
                break missingId;
            }
            // Last lookup; passing it means every child listed above was found.
            id = R.id.ttttemp;
            MyTextView ttttemp = ViewBindings.findChildViewById(rootView, id);
            if (ttttemp == null) {
                break missingId;
            }

            // This cast is the only check on the root's class. A root that is not a
            // ConstraintLayout throws ClassCastException here even though all children were found.
            return new ActivityQaPublishBinding((ConstraintLayout) rootView, address, birthday,
                    canInputNum, cardView, close, content, credit, creditFlex, creditLayout,
                    imageRecycler, info, infoLayout, menuContent, mySurplusCredit, num1, num2, num3,
                    numLayout, openInput, pCredit, pInfo, pPhoto, photo, photoLayout, publish,
                    publishImageFlex, scrollView, selectJ, selectMan, selectManLayout, selectProject,
                    selectProjectTv, selectWoman, selectWomanLayout, sexLayout, tempIiid, tempScrollView,
                    topLayout, topMenu, ttttemp);
        }
        // Reached only through a break, with id still holding the lookup that failed.
        // getResourceName turns it into the qualified package:type/entry form, which ends in
        // id/address when the address view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as an unchecked NullPointerException instead of a null return, so
        // callers of bind and inflate never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
