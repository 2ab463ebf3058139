/*
 * Binds the item_banner layout, whose root is itself the only view exposed: a MyImageView. bind
 * skips id lookups and stores the same root view in both rootView and itemBannerImage.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;

public final class ItemBannerBinding implements ViewBinding {
    @NonNull
    private final MyImageView rootView;

    @NonNull
    public final MyImageView itemBannerImage;
    private ItemBannerBinding(@NonNull MyImageView rootView, @NonNull MyImageView itemBannerImage) {
        this.rootView = rootView;
        this.itemBannerImage = itemBannerImage;
    }

    @Override
    @NonNull
    public MyImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // false keeps the returned view the MyImageView root, not parent.
        View root = inflater.inflate(R.layout.item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass both casts, which accept null, and yield a
        // binding holding null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both casts throw ClassCastException if the layout's root is not a MyImageView.
        return new ItemBannerBinding((MyImageView) rootView, (MyImageView) rootView);
    }
}
