/*
 * Binds the views of the activity_record_video_class layout to typed final fields. inflate builds
 * the tree from the layout, and bind looks up each required child under the root, throwing with
 * the resource name of the first one missing. Two different views carry root-like names. rootView_
 * is the top-level ConstraintLayout passed into bind and returned by getRoot, while the public
 * rootView field is a CoordinatorLayout found beneath it by the id root_view.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ActivityRecordVideoClassBinding implements ViewBinding {
    /**
     * The view handed to bind itself, not looked up by id. It is the only view getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final MyTextView classTime;

    @NonNull

    public final MyFrameLayout commonBack;

    @NonNull

    public final MyImageView commonImgBack;

    @NonNull

    public final MyTextView commonTitle;

    @NonNull

    public final MyImageView headImage;

    @NonNull

    public final MyFrameLayout img;

    @NonNull

    public final AppBarLayout mAppBar;

    @NonNull

    public final ConstraintLayout mRl;

    @NonNull

    public final MyTextView mTitle;

    @NonNull

    public final ViewPager mViewPager;

    @NonNull

    public final MyFrameLayout moveLine;

    @NonNull

    public final MyTextView nickName;

    @NonNull

    public final MyTextView record0;

    @NonNull

    public final MyTextView record1;

    @NonNull

    public final MyTextView record2;

    /**
     * A descendant found by R.id.root_view, not the binding's root. Code that needs the whole
     * layout should use getRoot() instead of this field.
     */
    @NonNull

    public final CoordinatorLayout rootView;

    @NonNull

    public final ConstraintLayout toolbar;

    @NonNull

    public final MyTextView typeName;

    /**
     * Only bind calls this constructor, with every argument already checked non-null. The
     * parameters rootView_ and rootView are distinct views. Many neighbouring parameters share
     * types, so reordering arguments here or at the call in bind would compile yet bind the wrong
     * views.
     */
    private ActivityRecordVideoClassBinding(@NonNull ConstraintLayout rootView_,
                                            @NonNull MyTextView classTime, @NonNull MyFrameLayout commonBack,
                                            @NonNull MyImageView commonImgBack, @NonNull MyTextView commonTitle,
                                            @NonNull MyImageView headImage, @NonNull MyFrameLayout img,
                                            @NonNull AppBarLayout mAppBar, @NonNull ConstraintLayout mRl,
                                            @NonNull MyTextView mTitle, @NonNull ViewPager mViewPager,
                                            @NonNull MyFrameLayout moveLine, @NonNull MyTextView nickName,
                                            @NonNull MyTextView record0, @NonNull MyTextView record1,
                                            @NonNull MyTextView record2, @NonNull CoordinatorLayout rootView,
                                            @NonNull ConstraintLayout toolbar, @NonNull MyTextView typeName) {
        this.rootView_ = rootView_;
        this.classTime = classTime;
        this.commonBack = commonBack;
        this.commonImgBack = commonImgBack;
        this.commonTitle = commonTitle;
        this.headImage = headImage;
        this.img = img;
        this.mAppBar = mAppBar;
        this.mRl = mRl;
        this.mTitle = mTitle;
        this.mViewPager = mViewPager;
        this.moveLine = moveLine;
        this.nickName = nickName;
        this.record0 = record0;
        this.record1 = record1;
        this.record2 = record2;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.typeName = typeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns rootView_, the top-level ConstraintLayout, not the public rootView field.
        return rootView_;
    }

    @NonNull
    public static ActivityRecordVideoClassBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place getRoot() into a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordVideoClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still lets the inflater give the root layout
        // params suited to parent. Attaching, when requested, is done explicitly below.
        View root = inflater.inflate(R.layout.activity_record_video_class, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, since the constructor call casts it. That cast runs
     * only after every lookup succeeds, so a missing child is reported before a wrong root type.
     */
    @NonNull
    public static ActivityRecordVideoClassBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        missingId:
        {
            // Lookups run in this fixed order and stop at the first failure. With both head_image
            // and typeName missing, the message names head_image.
            id = R.id.class_time;
            MyTextView classTime = ViewBindings.findChildViewById(rootView, id);
            if (classTime == null) {
                break missingId;
            }
            id = R.id.commonBack;
            MyFrameLayout commonBack = ViewBindings.findChildViewById(rootView, id);
            if (commonBack == null) {
                break missingId;
            }
            id = R.id.commonImgBack;
            MyImageView commonImgBack = ViewBindings.findChildViewById(rootView, id);
            if (commonImgBack == null) {
                break missingId;
            }
            id = R.id.commonTitle;
            MyTextView commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            id = R.id.head_image;
            MyImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }
            id = R.id.img;
            MyFrameLayout img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }
            id = R.id.mAppBar;
            AppBarLayout mAppBar = ViewBindings.findChildViewById(rootView, id);
            if (mAppBar == null) {
                break missingId;
            }
            id = R.id.mRl;
            ConstraintLayout mRl = ViewBindings.findChildViewById(rootView, id);
            if (mRl == null) {
                break missingId;
            }
            id = R.id.m_title;
            MyTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }
            id = R.id.mViewPager;
            ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }
            id = R.id.move_line;
            MyFrameLayout moveLine = ViewBindings.findChildViewById(rootView, id);
            if (moveLine == null) {
                break missingId;
            }
            id = R.id.nickName;
            MyTextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }
            id = R.id.record_0;
            MyTextView record0 = ViewBindings.findChildViewById(rootView, id);
            if (record0 == null) {
                break missingId;
            }
            id = R.id.record_1;
            MyTextView record1 = ViewBindings.findChildViewById(rootView, id);
            if (record1 == null) {
                break missingId;
            }
            id = R.id.record_2;
            MyTextView record2 = ViewBindings.findChildViewById(rootView, id);
            if (record2 == null) {
                break missingId;
            }
            id = R.id.root_view;
            // Named rootView1 because the parameter already uses rootView. This CoordinatorLayout
            // is stored in the public rootView field, while the parameter becomes rootView_.
            CoordinatorLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
            if (rootView1 == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.typeName;
            MyTextView typeName = ViewBindings.findChildViewById(rootView, id);
            if (typeName == null) {
                break missingId;
            }

            // The cast parameter fills rootView_ and rootView1 fills the rootView field, following
            // the constructor's parameter order.
            return new ActivityRecordVideoClassBinding((ConstraintLayout) rootView, classTime,
                    commonBack, commonImgBack, commonTitle, headImage, img, mAppBar, mRl, mTitle,
                    mViewPager, moveLine, nickName, record0, record1, record2, rootView1, toolbar,
                    typeName);
        }
        // Reached only by a break. getResourceName gives the qualified package:type/entry form,
        // ending in id/move_line when moveLine is absent. Throwing a NullPointerException means no
        // partly built binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
