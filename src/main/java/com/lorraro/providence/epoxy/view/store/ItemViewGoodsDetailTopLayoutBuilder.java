package com.lorraro.providence.epoxy.view.store;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.StoreGoodsDetailBean;

import java.util.ArrayList;

/**
 * A builder interface for creating {@link ItemViewGoodsDetailTopLayout} models.
 */
public interface ItemViewGoodsDetailTopLayoutBuilder {

    /**
     * Set the model id
     */
    ItemViewGoodsDetailTopLayoutBuilder id(long id);

    /**
     * Set the model id
     */
    ItemViewGoodsDetailTopLayoutBuilder id(long id1, long id2);

    /**
     * Set the model id
     */
    ItemViewGoodsDetailTopLayoutBuilder id(CharSequence key);

    /**
     * Set the model id
     */
    ItemViewGoodsDetailTopLayoutBuilder id(CharSequence key, long id);

    /**
     * Set the model id
     */
    ItemViewGoodsDetailTopLayoutBuilder id(CharSequence key1, CharSequence... otherKeys);

    /**
     * Set the model id
     */
    ItemViewGoodsDetailTopLayoutBuilder id(Number... otherIds);

    /**
     * Sets the goods detail for this top row and returns the builder, so further setters can be
     * chained in one expression.
     */
    ItemViewGoodsDetailTopLayoutBuilder storeGoodsDetailBean(StoreGoodsDetailBean storeGoodsDetailBean);

    /**
     * Takes an ArrayList rather than a List, so a caller holding another List type must copy it
     * into an ArrayList first.
     */
    ItemViewGoodsDetailTopLayoutBuilder listPath(ArrayList<String> listPath);

    /**
     * Set the layout for this model. This can be used to override the default layout for the model.
     */
    ItemViewGoodsDetailTopLayoutBuilder layout(int layoutRes);

    /**
     * Add a callback to listen for when this model is bound to a View.
     */
    ItemViewGoodsDetailTopLayoutBuilder onBind(
            OnModelBoundListener<ItemViewGoodsDetailTopLayout_, ItemViewGoodsDetailTopLayout.Holder> listener);

    /**
     * Add a callback to listen for when this model is unbound from a View.
     */
    ItemViewGoodsDetailTopLayoutBuilder onUnbind(
            OnModelUnboundListener<ItemViewGoodsDetailTopLayout_, ItemViewGoodsDetailTopLayout.Holder> listener);

    /**
     * Add a callback to listen for when this model view is visible on screen.
     */
    ItemViewGoodsDetailTopLayoutBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ItemViewGoodsDetailTopLayout_, ItemViewGoodsDetailTopLayout.Holder> listener);

    /**
     * Add a callback to listen for changes in the visible part of this model's view.
     */
    ItemViewGoodsDetailTopLayoutBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ItemViewGoodsDetailTopLayout_, ItemViewGoodsDetailTopLayout.Holder> listener);

    /**
     * Override to determine the number of spans this item should use in a {@link
     * com.airbnb.epoxy.EpoxyModelGroup} that is set to use a GridLayoutManager.
     */
    ItemViewGoodsDetailTopLayoutBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
