/*
 * Declares the chained setters used to configure one online MP3 directory item as an Epoxy model.
 * Every method returns the builder so calls can be strung together. The item state is videoUrl,
 * selectVideoStyle, paySuccess, a DirectoryBean and a block callback that receives that bean; the
 * id, layout and span methods follow Epoxy's own model setters, and the four listener setters take
 * callbacks typed to OnLineMp3ItemView_ and its Holder.
 */
package com.lorraro.providence.epoxy.view.eclass;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.OnLineVideoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface OnLineMp3ItemViewBuilder {

    OnLineMp3ItemViewBuilder videoUrl(String videoUrl);

    OnLineMp3ItemViewBuilder selectVideoStyle(boolean selectVideoStyle);

    OnLineMp3ItemViewBuilder paySuccess(boolean paySuccess);

    OnLineMp3ItemViewBuilder bean(OnLineVideoBean.DirectoryBean bean);

    /**
     * The callback takes a DirectoryBean and returns Unit, so a Kotlin lambda can be passed
     * directly.
     */
    OnLineMp3ItemViewBuilder block(Function1<? super OnLineVideoBean.DirectoryBean, Unit> block);

    /**
     * Each id form feeds the stable id Epoxy uses to match this model with the one from the
     * previous build, so the same directory entry should give the same id.
     */
    OnLineMp3ItemViewBuilder id(long id);

    OnLineMp3ItemViewBuilder id(Number... ids);

    OnLineMp3ItemViewBuilder id(long id, long id2);

    OnLineMp3ItemViewBuilder id(CharSequence key);

    OnLineMp3ItemViewBuilder id(CharSequence key, CharSequence... otherKeys);

    OnLineMp3ItemViewBuilder id(CharSequence key, long id);

    OnLineMp3ItemViewBuilder layout(int layoutRes);

    OnLineMp3ItemViewBuilder onBind(OnModelBoundListener<OnLineMp3ItemView_, OnLineMp3ItemView.Holder> onModelBoundListener);

    OnLineMp3ItemViewBuilder onUnbind(OnModelUnboundListener<OnLineMp3ItemView_, OnLineMp3ItemView.Holder> onModelUnboundListener);

    OnLineMp3ItemViewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OnLineMp3ItemView_, OnLineMp3ItemView.Holder> onModelVisibilityStateChangedListener);

    OnLineMp3ItemViewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OnLineMp3ItemView_, OnLineMp3ItemView.Holder> onModelVisibilityChangedListener);

    OnLineMp3ItemViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
