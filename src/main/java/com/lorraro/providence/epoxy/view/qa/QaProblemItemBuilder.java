/*
 * Declares the chainable configuration calls for a QaProblemItem row model: the fromMine flag, the
 * TieListBean to show, a click callback that receives that bean, the id, layout and span-size
 * settings, and listeners for bind, unbind and visibility events typed on QaProblemItem_ and its
 * Holder. Each call returns the builder, so settings can be chained in one expression.
 */
package com.lorraro.providence.epoxy.view.qa;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.QaDetailBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface QaProblemItemBuilder {
    QaProblemItemBuilder fromMine(boolean fromMine);

    QaProblemItemBuilder tieBean(QaDetailBean.TieListBean tieBean);

    /**
     * The callback is handed a TieListBean and returns Unit, which matches a Kotlin lambda of type
     * (TieListBean) -> Unit.
     */
    QaProblemItemBuilder onClick(Function1<? super QaDetailBean.TieListBean, Unit> onClick);

    QaProblemItemBuilder id(long id);

    QaProblemItemBuilder id(long id1, long id2);

    QaProblemItemBuilder id(CharSequence key);

    QaProblemItemBuilder id(CharSequence key, CharSequence... otherKeys);

    QaProblemItemBuilder id(Number... ids);

    QaProblemItemBuilder id(CharSequence key, long id);

    QaProblemItemBuilder layout(int layoutRes);

    QaProblemItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    QaProblemItemBuilder onBind(OnModelBoundListener<QaProblemItem_, QaProblemItem.Holder> listener);

    QaProblemItemBuilder onUnbind(OnModelUnboundListener<QaProblemItem_, QaProblemItem.Holder> listener);

    QaProblemItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<QaProblemItem_, QaProblemItem.Holder> listener);

    QaProblemItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<QaProblemItem_, QaProblemItem.Holder> listener);
}
