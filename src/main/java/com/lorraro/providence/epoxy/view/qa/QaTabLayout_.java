/*
 * Configures and drives one QaTabLayout model in an Epoxy controller, holding an index and a block
 * callback that takes an Integer. It follows the same pattern as the problem row model. Setters
 * call onMutation before writing, addTo records the model's state, and the bind hooks check that
 * the state was not changed. Lifecycle events are forwarded to optional listeners stored here, and
 * reset restores the defaults so the instance can be reused.
 */
package com.lorraro.providence.epoxy.view.qa;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class QaTabLayout_ extends QaTabLayout implements GeneratedModel<QaTabLayout.Holder>, QaTabLayoutBuilder {
    /**
     * Optional listeners that stay null until set. The event methods skip a null one, and equals
     * and hashCode look only at whether each is set.
     */
    private OnModelBoundListener<QaTabLayout_, QaTabLayout.Holder> onBoundListener;
    private OnModelUnboundListener<QaTabLayout_, QaTabLayout.Holder> onUnboundListener;
    private OnModelVisibilityStateChangedListener<QaTabLayout_, QaTabLayout.Holder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<QaTabLayout_, QaTabLayout.Holder> onVisibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the state baseline that is used by the two
        // validateStateHasNotChangedSinceAdded calls below.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final QaTabLayout.Holder object, final int position) {
        // Fails through Epoxy if this model's state no longer matches the one recorded in addTo,
        // which is what a setter call made after adding would cause.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final QaTabLayout.Holder object, int position) {
        // The listener is called before the check, so a listener that changes index or block is
        // reported as changing the model during bind.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public QaTabLayout_ onBind(
            OnModelBoundListener<QaTabLayout_, QaTabLayout.Holder> listener) {
        onMutation();
        this.onBoundListener = listener;
        return this;
    }

    @Override
    public void unbind(QaTabLayout.Holder object) {
        // The parent's unbind work comes before the listener is told.
        super.unbind(object);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public QaTabLayout_ onUnbind(
            OnModelUnboundListener<QaTabLayout_, QaTabLayout.Holder> listener) {
        onMutation();
        this.onUnboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, QaTabLayout.Holder object) {
        // The listener is notified before the parent handles the new visibility state.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public QaTabLayout_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<QaTabLayout_, QaTabLayout.Holder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, QaTabLayout.Holder object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public QaTabLayout_ onVisibilityChanged(
            OnModelVisibilityChangedListener<QaTabLayout_, QaTabLayout.Holder> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public QaTabLayout_ index(int index) {
        // onMutation runs before the index is written, so a change to a model that is already
        // added is flagged before any state moves.
        onMutation();
        super.setIndex(index);
        return this;
    }

    public int index() {
        return super.getIndex();
    }

    @Override
    public QaTabLayout_ block(Function1<? super Integer, Unit> block) {
        onMutation();
        // block is written directly to the inherited field, while index goes through the parent's
        // setter.
        this.block = block;
        return this;
    }

    public Function1<? super Integer, Unit> block() {
        return block;
    }

    @Override
    public QaTabLayout_ id(long id) {
        // These overrides delegate to EpoxyModel and return QaTabLayout_, so a chain can continue
        // with index or block after setting an id, layout, span or visibility.
        super.id(id);
        return this;
    }

    @Override
    public QaTabLayout_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public QaTabLayout_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public QaTabLayout_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public QaTabLayout_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public QaTabLayout_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }



    @Override
    public QaTabLayout_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public QaTabLayout_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public QaTabLayout_ show() {
        super.show();
        return this;
    }

    @Override
    public QaTabLayout_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public QaTabLayout_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected QaTabLayout.Holder createNewHolder(ViewParent parent) {
        return new QaTabLayout.Holder();
    }

    @Override
    public QaTabLayout_ reset() {
        // After reset there are no listeners, index is 0 and there is no block; the parent then
        // clears its own settings.
        this.onBoundListener = null;
        this.onUnboundListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        super.setIndex(0);
        this.block = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QaTabLayout_)) return false;
        if (!super.equals(o)) return false;
        QaTabLayout_ that = (QaTabLayout_) o;
        if ((onBoundListener == null) != (that.onBoundListener == null)) return false;
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
        // index is compared by value, but block only by whether it is set, so swapping one block
        // lambda for another keeps the two models equal.
        if (getIndex() != that.getIndex()) return false;
        if ((block == null) != (that.block == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        // index enters the hash by value. With a parent hash of 0, no listeners, index 2 and a
        // block set, the steps give 0 four times, then 2, then 31*2+1 = 63.
        result = 31 * result + getIndex();
        result = 31 * result + (block != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only index is printed; block and the listeners are left out.
        return "QaTabLayout_{" +
            "index=" + getIndex() +
            "}" + super.toString();
    }
}
