/*
 * Declares the chainable configuration calls for a QaTabLayout model: an integer index, a block
 * callback that takes an Integer and returns Unit, the id, layout and span-size settings, and
 * bind, unbind and visibility listeners typed on QaTabLayout_ and its Holder. Every call returns
 * the builder, so settings chain.
 */
package com.lorraro.providence.epoxy.view.qa;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface QaTabLayoutBuilder {
    QaTabLayoutBuilder index(int index);

    QaTabLayoutBuilder block(Function1<? super Integer, Unit> block);

    QaTabLayoutBuilder id(long id);

    QaTabLayoutBuilder id(long id1, long id2);

    QaTabLayoutBuilder id(CharSequence key);

    /**
     * The id overloads let callers key the model by one or two longs, one or more strings, a list
     * of numbers, or a string plus a long.
     */
    QaTabLayoutBuilder id(CharSequence key, CharSequence... otherKeys);

    QaTabLayoutBuilder id(Number... ids);

    QaTabLayoutBuilder id(CharSequence key, long id);

    QaTabLayoutBuilder layout(int layoutRes);

    QaTabLayoutBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    QaTabLayoutBuilder onBind(OnModelBoundListener<QaTabLayout_, QaTabLayout.Holder> listener);

    QaTabLayoutBuilder onUnbind(OnModelUnboundListener<QaTabLayout_, QaTabLayout.Holder> listener);

    QaTabLayoutBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<QaTabLayout_, QaTabLayout.Holder> listener);

    QaTabLayoutBuilder onVisibilityChanged(OnModelVisibilityChangedListener<QaTabLayout_, QaTabLayout.Holder> listener);
}
