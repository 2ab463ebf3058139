package com.lorraro.providence.epoxy.view.master;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.MasterInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A builder interface for generated Epoxy model
 */
public interface MasterProductViewModelBuilder {
    /**
     * Sets a stable id for this model.
     */
    MasterProductViewModelBuilder id(long id);

    /**
     * Sets an id derived from a string key.
     */
    MasterProductViewModelBuilder id(CharSequence key);

    /**
     * Sets an id derived from a string key combined with a number.
     */
    MasterProductViewModelBuilder id(CharSequence key, long id);

    /**
     * Sets an id derived from several string keys.
     */
    MasterProductViewModelBuilder id(CharSequence key, CharSequence... keys);

    /**
     * Sets an id derived from several numbers.
     */
    MasterProductViewModelBuilder id(Number... ids);

    /**
     * Sets an id derived from two numbers.
     */
    MasterProductViewModelBuilder id(long id1, long id2);

    /**
     * Sets a listener called after the model is bound to a view.
     */
    MasterProductViewModelBuilder onBind(OnModelBoundListener<MasterProductViewModel_, MasterProductView> onModelBoundListener);

    /**
     * Sets a callback that overrides the model's span size.
     */
    MasterProductViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * @param product model field
     */
    MasterProductViewModelBuilder product(MasterInfoBean.ProductBean product);

    /**
     * @param select model field
     */
    MasterProductViewModelBuilder select(int select);

    /**
     * @param dpid model field
     */
    MasterProductViewModelBuilder dpid(String dpid);

    /**
     * @param currentItemPosition model field
     */
    MasterProductViewModelBuilder currentItemPosition(int currentItemPosition);

    /**
     * @param onClick model field
     */
    MasterProductViewModelBuilder onClick(Function2<? super Integer, ? super MasterInfoBean.ProductBean, Unit> onClick);

    /**
     * Sets a listener called when the model is unbound from a view.
     */
    MasterProductViewModelBuilder onUnbind(OnModelUnboundListener<MasterProductViewModel_, MasterProductView> onModelUnboundListener);

    /**
     * Sets a listener called when the view's visibility state changes.
     */
    MasterProductViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MasterProductViewModel_, MasterProductView> onModelVisibilityStateChangedListener);

    /**
     * Sets a listener called when the visible part of the view changes.
     */
    MasterProductViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MasterProductViewModel_, MasterProductView> onModelVisibilityChangedListener);

}
