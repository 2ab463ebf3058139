package com.lorraro.providence.epoxy.view.eclass;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.NewsItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set the attributes of a {@link FreeStudyItemView_}.
 */
public interface FreeStudyItemViewBuilder {

    /**
     * The bean is the item's data. Unlike ClassTabLayoutViewModelBuilder, this builder works with
     * FreeStudyItemView.Holder and offers layout(int), so its view comes from a layout resource
     * rather than from code.
     */
    FreeStudyItemViewBuilder bean(NewsItemBean bean_NewsItemBean);

    /**
     * block is a callback that takes a NewsItemBean. Like every setter here, it returns this
     * builder for chaining.
     */
    FreeStudyItemViewBuilder block(Function1<? super NewsItemBean, Unit> block_Function1);

    /**
     * Add an attribute to this model for the view.
     *
     * @param onModelBoundListener_epoxyGeneratedModel Model listener for when the model is bound to a
     * view.
     */
    FreeStudyItemViewBuilder onBind(
            OnModelBoundListener<FreeStudyItemView_, FreeStudyItemView.Holder> onModelBoundListener_epoxyGeneratedModel);

    /**
     * Add an attribute to this model for the view.
     *
     * @param onModelUnboundListener_epoxyGeneratedModel Model listener for when the model is unbound
     * from a view.
     */
    FreeStudyItemViewBuilder onUnbind(
            OnModelUnboundListener<FreeStudyItemView_, FreeStudyItemView.Holder> onModelUnboundListener_epoxyGeneratedModel);

    /**
     * Add an attribute to this model for the view.
     *
     * @param onModelVisibilityStateChangedListener_epoxyGeneratedModel Model listener for when the
     * model's visibility state changes.
     */
    FreeStudyItemViewBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FreeStudyItemView_, FreeStudyItemView.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel);

    /**
     * Add an attribute to this model for the view.
     *
     * @param onModelVisibilityChangedListener_epoxyGeneratedModel Model listener for when the model's
     * visibility changes.
     */
    FreeStudyItemViewBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FreeStudyItemView_, FreeStudyItemView.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel);

    /**
     * Register a callback used to calculate a spanSize for this model.
     */
    FreeStudyItemViewBuilder spanSizeOverride(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * An ID is required before the model is added to a controller. The overloads hash keys and
     * numbers into one long, so equal inputs always give equal IDs, and two models sharing inputs
     * would clash.
     */
    FreeStudyItemViewBuilder id(long id);

    /**
     * Set a stable ID for this model
     *
     * @param key Key used to generate ID.
     */
    FreeStudyItemViewBuilder id(CharSequence key);

    /**
     * Set a stable ID for this model
     *
     * @param key  Key used to generate ID.
     * @param id2  Secondary data used for ID generation.
     */
    FreeStudyItemViewBuilder id(CharSequence key, long id2);

    /**
     * Set a stable ID for this model
     *
     * @param key  Key used to generate ID.
     * @param key2  Secondary key data used for ID generation.
     */
    FreeStudyItemViewBuilder id(CharSequence key, CharSequence... key2);

    /**
     * Set a stable ID for this model
     */
    FreeStudyItemViewBuilder id(long id, long idString);

    /**
     * Set a stable ID for this model
     @param ids The IDs that are used for this model.
     **/
    FreeStudyItemViewBuilder id(Number... ids);

    /**
     * Set a layout to be inflated
     @param layoutRes Layout resource ID.
     **/
    FreeStudyItemViewBuilder layout(int layoutRes);

}
