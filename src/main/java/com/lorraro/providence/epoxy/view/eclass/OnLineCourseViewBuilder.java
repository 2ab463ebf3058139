/*
 * Declares the chained setters used to configure one online-course list model before it is added
 * to an Epoxy controller. Every method returns the builder, so calls can be strung together, and
 * OnLineCourseView_ implements each one by returning itself. The item state is mineClassFrom,
 * bean, whiteBg and the block callback; the id, layout and span methods follow Epoxy's own model
 * setters, and the four listener setters take callbacks typed to OnLineCourseView_ and its
 * ListHolder.
 */
package com.lorraro.providence.epoxy.view.eclass;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.EClassRoomDetailBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface OnLineCourseViewBuilder {

    OnLineCourseViewBuilder mineClassFrom(boolean mineClassFrom);

    OnLineCourseViewBuilder bean(EClassRoomDetailBean.VideoDataBean bean);

    /**
     * The callback takes a VideoDataBean and returns Unit, so a Kotlin lambda fits here directly;
     * the implementing model compares it only by whether it is set.
     */
    OnLineCourseViewBuilder block(Function1<? super EClassRoomDetailBean.VideoDataBean, Unit> block);

    OnLineCourseViewBuilder whiteBg(boolean whiteBg);

    OnLineCourseViewBuilder id(long id);

    /**
     * Each id form feeds the stable id Epoxy uses to match this model with the one from the
     * previous build, so the same data should give the same id.
     */
    OnLineCourseViewBuilder id(Number... ids);

    OnLineCourseViewBuilder id(long id, long id2);

    OnLineCourseViewBuilder id(CharSequence key);

    OnLineCourseViewBuilder id(CharSequence key, CharSequence... otherKeys);

    OnLineCourseViewBuilder id(CharSequence key, long id);

    OnLineCourseViewBuilder layout(int layoutRes);

    OnLineCourseViewBuilder onBind(OnModelBoundListener<OnLineCourseView_, OnLineCourseView.ListHolder> onModelBoundListener);

    OnLineCourseViewBuilder onUnbind(OnModelUnboundListener<OnLineCourseView_, OnLineCourseView.ListHolder> onModelUnboundListener);

    OnLineCourseViewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OnLineCourseView_, OnLineCourseView.ListHolder> onModelVisibilityStateChangedListener);

    OnLineCourseViewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OnLineCourseView_, OnLineCourseView.ListHolder> onModelVisibilityChangedListener);

    OnLineCourseViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
