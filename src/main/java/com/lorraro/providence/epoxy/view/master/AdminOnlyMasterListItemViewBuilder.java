/*
 * Chainable setter contract for AdminOnlyMasterListItemView_. Each method sets one piece of model
 * state and returns the builder, so the item, both callbacks, an id and any listeners can be set
 * in one expression before the model is added.
 */
package com.lorraro.providence.epoxy.view.master;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.MasterListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder interface for {@link AdminOnlyMasterListItemView_} models.
 */
public interface AdminOnlyMasterListItemViewBuilder {

    /**
     * The row's item. The implementing model compares it with equals when diffing.
     */
    AdminOnlyMasterListItemViewBuilder itemBean(MasterListBean.ListBean itemBean);

    /**
     * click receives a String and clickB receives the whole ListBean. Models compare them only by
     * whether each one is set.
     */
    AdminOnlyMasterListItemViewBuilder click(Function1<? super String, Unit> click);

    AdminOnlyMasterListItemViewBuilder clickB(Function1<? super MasterListBean.ListBean, Unit> clickB);

    /**
     * These overloads offer different ways to build the model's id from numbers or character
     * sequences.
     */
    AdminOnlyMasterListItemViewBuilder id(CharSequence key, long id);

    AdminOnlyMasterListItemViewBuilder id(CharSequence key);

    AdminOnlyMasterListItemViewBuilder id(long idValue);

    AdminOnlyMasterListItemViewBuilder id(CharSequence key, CharSequence... otherKeys);

    AdminOnlyMasterListItemViewBuilder id(long id1, long id2);

    AdminOnlyMasterListItemViewBuilder id(Number... ids);

    AdminOnlyMasterListItemViewBuilder layout(int layoutRes);

    AdminOnlyMasterListItemViewBuilder onBind(OnModelBoundListener<AdminOnlyMasterListItemView_, AdminOnlyMasterListItemView.Holder> listener);

    AdminOnlyMasterListItemViewBuilder onUnbind(OnModelUnboundListener<AdminOnlyMasterListItemView_, AdminOnlyMasterListItemView.Holder> listener);

    AdminOnlyMasterListItemViewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AdminOnlyMasterListItemView_, AdminOnlyMasterListItemView.Holder> listener);

    AdminOnlyMasterListItemViewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AdminOnlyMasterListItemView_, AdminOnlyMasterListItemView.Holder> listener);

    AdminOnlyMasterListItemViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
