package com.lorraro.providence.epoxy.view.eclass;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set the attributes of a {@link ClassTabLayoutViewModel_}.
 */
public interface ClassTabLayoutViewModelBuilder {

    /**
     * Chainable setters; each returns this builder. resetStatus and hideMasterButton are always
     * pushed to the view on bind, so leaving them unset means 0 and false, not the view's own
     * default.
     */
    ClassTabLayoutViewModelBuilder resetStatus(int resetStatus_Int);

    ClassTabLayoutViewModelBuilder hideMasterButton(boolean hideMasterButton_Boolean);

    /**
     * name1, name2 and name3 reach the view only once called; if never set, the view's no-argument
     * overload runs instead. Passing null still counts as set and sends null.
     */
    ClassTabLayoutViewModelBuilder name1(String name1_String);

    ClassTabLayoutViewModelBuilder name2(String name2_String);

    ClassTabLayoutViewModelBuilder name3(String name3_String);

    /**
     * Same rule as the names: if this is never called, the view's no-argument goneViewwithIndex
     * runs on bind.
     */
    ClassTabLayoutViewModelBuilder goneViewwithIndex(int goneViewwithIndex_Int);

    /**
     * The listener is compared only by null or non-null, so swapping one non-null lambda for
     * another does not count as a model change.
     */
    ClassTabLayoutViewModelBuilder onClickListener(
            Function1<? super Integer, Unit> onClickListener_Function1);

    /**
     * Add an attribute to this model for the view.
     *
     * @param onModelBoundListener_epoxyGeneratedModel Model listener for when the model is bound to a
     * view.
     */
    ClassTabLayoutViewModelBuilder onBind(
            OnModelBoundListener<ClassTabLayoutViewModel_, ClassTabLayoutView> onModelBoundListener_epoxyGeneratedModel);

    /**
     * Add an attribute to this model for the view.
     *
     * @param onModelUnboundListener_epoxyGeneratedModel Model listener for when the model is unbound
     * from a view.
     */
    ClassTabLayoutViewModelBuilder onUnbind(
            OnModelUnboundListener<ClassTabLayoutViewModel_, ClassTabLayoutView> onModelUnboundListener_epoxyGeneratedModel);

    /**
     * Add an attribute to this model for the view.
     *
     * @param onModelVisibilityStateChangedListener_epoxyGeneratedModel Model listener for when the
     * model's visibility state changes.
     */
    ClassTabLayoutViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ClassTabLayoutViewModel_, ClassTabLayoutView> onModelVisibilityStateChangedListener_epoxyGeneratedModel);

    /**
     * Add an attribute to this model for the view.
     *
     * @param onModelVisibilityChangedListener_epoxyGeneratedModel Model listener for when the model's
     * visibility changes.
     */
    ClassTabLayoutViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ClassTabLayoutViewModel_, ClassTabLayoutView> onModelVisibilityChangedListener_epoxyGeneratedModel);

    /**
     * Register a callback used to calculate a spanSize for this model.
     */
    ClassTabLayoutViewModelBuilder spanSizeOverride(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Epoxy requires an ID before the model is added to a controller, and IDs must differ among
     * the models of one controller.
     */
    ClassTabLayoutViewModelBuilder id(long id);

    /**
     * Set a stable ID for this model
     *
     * @param key Key used to generate ID.
     */
    ClassTabLayoutViewModelBuilder id(CharSequence key);

    /**
     * Set a stable ID for this model
     *
     * @param key  Key used to generate ID.
     * @param id2  Secondary data used for ID generation.
     */
    ClassTabLayoutViewModelBuilder id(CharSequence key, long id2);

    /**
     * Set a stable ID for this model
     *
     * @param key  Key used to generate ID.
     * @param key2  Secondary key data used for ID generation.
     */
    ClassTabLayoutViewModelBuilder id(CharSequence key, CharSequence... key2);

    /**
     * Set a stable ID for this model
     */
    ClassTabLayoutViewModelBuilder id(long id, long idString);

    /**
     * Set a stable ID for this model
     @param ids The IDs that are used for this model.
     **/
    ClassTabLayoutViewModelBuilder id(Number... ids);

}
