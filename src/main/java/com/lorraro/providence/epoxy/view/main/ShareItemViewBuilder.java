/*
 * Fluent builder interface for ShareItemView_ models: each method sets one attribute or callback
 * and returns the builder, so calls chain. The id overloads supply the key that Epoxy uses to
 * match models across updates. The bind and visibility listeners are typed to
 * ShareItemView.MyHolder, so these models bind through a holder object rather than directly to a
 * view.
 */
package com.lorraro.providence.epoxy.view.main;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.MainBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public interface ShareItemViewBuilder {

    ShareItemViewBuilder id(long id);

    ShareItemViewBuilder id(CharSequence id);

    ShareItemViewBuilder id(CharSequence key, long id);

    ShareItemViewBuilder id(CharSequence key, CharSequence... otherKeys);

    ShareItemViewBuilder id(Number... ids);

    ShareItemViewBuilder id(long id1, long id2);

    /**
     * Takes a layout resource id, unlike programmatic-view models that reject layouts.
     */
    ShareItemViewBuilder layout(int layoutRes);

    ShareItemViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ShareItemViewBuilder needHideCommentView(boolean needHideCommentView);

    ShareItemViewBuilder sBean(MainBean.ShareBean sBean);

    /**
     * The callback receives three strings; what each one carries is up to the implementing model.
     */
    ShareItemViewBuilder click(Function3<? super String, ? super String, ? super String, Unit> click);

    ShareItemViewBuilder onBind(OnModelBoundListener<ShareItemView_, ShareItemView.MyHolder> listener);

    ShareItemViewBuilder onUnbind(OnModelUnboundListener<ShareItemView_, ShareItemView.MyHolder> listener);

    ShareItemViewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShareItemView_, ShareItemView.MyHolder> listener);

    ShareItemViewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ShareItemView_, ShareItemView.MyHolder> listener);

    ShareItemViewBuilder needMasterLayout(boolean needMasterLayout);

    ShareItemViewBuilder scroll(boolean scroll);

}
