/*
 * Declares the chainable setters for MainMenuViewModel_: each method returns the builder so calls
 * can be strung together. They cover the id overloads, the menus list of MainBean.ProductBean
 * items, a click callback that receives one ProductBean, the bind, unbind and visibility hooks,
 * and a span-size override.
 */
package com.lorraro.providence.epoxy.view.main;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.MainBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MainMenuViewModelBuilder {
    MainMenuViewModelBuilder id(long id);

    MainMenuViewModelBuilder id(long id1, long id2);

    MainMenuViewModelBuilder id(CharSequence key);

    MainMenuViewModelBuilder id(CharSequence key, long id);

    /**
     * key1 is required while key2Others may be empty, so at least one key is always supplied.
     */
    MainMenuViewModelBuilder id(CharSequence key1, CharSequence... key2Others);

    MainMenuViewModelBuilder id(Number... ids);

    MainMenuViewModelBuilder menus(List<MainBean.ProductBean> menus);

    MainMenuViewModelBuilder onClickListener(Function1<? super MainBean.ProductBean, Unit> onClickListener);

    MainMenuViewModelBuilder onBind(OnModelBoundListener<MainMenuViewModel_, MainMenuView> listener);

    MainMenuViewModelBuilder onUnbind(OnModelUnboundListener<MainMenuViewModel_, MainMenuView> listener);

    MainMenuViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MainMenuViewModel_, MainMenuView> listener);

    MainMenuViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MainMenuViewModel_, MainMenuView> listener);

    MainMenuViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
