package com.lorraro.providence.epoxy.view.store;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.StoreGoodsDetailBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link ItemViewGoodsDetailTop1Layout} models.
 */
public interface ItemViewGoodsDetailTop1LayoutBuilder {

    /**
     * Set the model id
     */
    ItemViewGoodsDetailTop1LayoutBuilder id(long id);

    /**
     * Set the model id
     */
    ItemViewGoodsDetailTop1LayoutBuilder id(long id1, long id2);

    /**
     * Set the model id
     */
    ItemViewGoodsDetailTop1LayoutBuilder id(CharSequence key);

    /**
     * Set the model id
     */
    ItemViewGoodsDetailTop1LayoutBuilder id(CharSequence key, long id);

    /**
     * Set the model id
     */
    ItemViewGoodsDetailTop1LayoutBuilder id(CharSequence key1, CharSequence... otherKeys);

    /**
     * Set the model id
     */
    ItemViewGoodsDetailTop1LayoutBuilder id(Number... otherIds);

    /**
     * Sets the goods detail shown by this row. The generated model compares it with equals and
     * hashCode, so passing an equal bean on the next build counts as no change.
     */
    ItemViewGoodsDetailTop1LayoutBuilder storeGoodsDetailBean(StoreGoodsDetailBean storeGoodsDetailBean);

    /**
     * Sets the spec text. Null is allowed: reset() sets it to null, and equals treats two null
     * values as equal.
     */
    ItemViewGoodsDetailTop1LayoutBuilder speStr(String speStr);

    /**
     * Sets the callback that receives an Integer. Equality uses the function's own equals, so a
     * fresh lambda on each build makes this model differ from the previous one unless that
     * function overrides equals.
     */
    ItemViewGoodsDetailTop1LayoutBuilder block(Function1<? super Integer, Unit> block);

    /**
     * Set the layout for this model. This can be used to override the default layout for the model.
     */
    ItemViewGoodsDetailTop1LayoutBuilder layout(int layoutRes);

    /**
     * Add a callback to listen for when this model is bound to a View.
     */
    ItemViewGoodsDetailTop1LayoutBuilder onBind(
            OnModelBoundListener<ItemViewGoodsDetailTop1Layout_, ItemViewGoodsDetailTop1Layout.Holder> listener);

    /**
     * Add a callback to listen for when this model is unbound from a View.
     */
    ItemViewGoodsDetailTop1LayoutBuilder onUnbind(
            OnModelUnboundListener<ItemViewGoodsDetailTop1Layout_, ItemViewGoodsDetailTop1Layout.Holder> listener);

    /**
     * Add a callback to listen for when this model view is visible on screen.
     */
    ItemViewGoodsDetailTop1LayoutBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ItemViewGoodsDetailTop1Layout_, ItemViewGoodsDetailTop1Layout.Holder> listener);

    /**
     * Add a callback to listen for changes in the visible part of this model's view.
     */
    ItemViewGoodsDetailTop1LayoutBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ItemViewGoodsDetailTop1Layout_, ItemViewGoodsDetailTop1Layout.Holder> listener);

    /**
     * Override to determine the number of spans this item should use in a {@link
     * com.airbnb.epoxy.EpoxyModelGroup} that is set to use a GridLayoutManager.
     */
    ItemViewGoodsDetailTop1LayoutBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
