/*
 * Chainable setter contract for MainTopViewModel_, where each method returns the builder so calls
 * can be strung together. It covers bind, unbind and visibility listeners, the id and span
 * options, an int icon and a click callback with no arguments. Title and resume text can each be
 * given as a CharSequence, a string resource with optional format arguments, or a quantity
 * resource with a count.
 */
package com.lorraro.providence.epoxy.view.main;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Builder interface that generates Epoxy models using the MainTopViewModel_ class.
 */
public interface MainTopViewModelBuilder {

    MainTopViewModelBuilder onBind(OnModelBoundListener<MainTopViewModel_, MainTopView> listener);

    MainTopViewModelBuilder onUnbind(OnModelUnboundListener<MainTopViewModel_, MainTopView> listener);

    MainTopViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MainTopViewModel_, MainTopView> listener);

    MainTopViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MainTopViewModel_, MainTopView> listener);

    MainTopViewModelBuilder id(long id);

    MainTopViewModelBuilder id(long id1, long id2);

    MainTopViewModelBuilder id(CharSequence key);

    MainTopViewModelBuilder id(CharSequence key1, long id2);

    MainTopViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

    MainTopViewModelBuilder id(Number... ids);

    MainTopViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Takes an int value rather than a drawable object.
     */
    MainTopViewModelBuilder icon(int icon);

    MainTopViewModelBuilder onClickListener(Function0<Unit> onClickListener);

    MainTopViewModelBuilder title(int titleRes);

    MainTopViewModelBuilder title(int titleRes, Object... formatArgs);

    MainTopViewModelBuilder title(CharSequence title);

    /**
     * The quantity picks the plural form of the resource, and formatArgs are then applied to that
     * form.
     */
    MainTopViewModelBuilder titleQuantityRes(int titleQuantityRes, int quantity, Object... formatArgs);

    MainTopViewModelBuilder resume(CharSequence resume);

    MainTopViewModelBuilder resume(int resumeRes);

    MainTopViewModelBuilder resume(int resumeRes, Object... formatArgs);

    MainTopViewModelBuilder resumeQuantityRes(int resumeQuantityRes, int quantity, Object... formatArgs);
}
