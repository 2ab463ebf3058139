/*
 * Configures and drives one QaProblemItem row inside an Epoxy controller. Setters call onMutation
 * first and then store the row's data, so Epoxy can reject changes made after the model was added.
 * addTo records the model's state, and the pre-bind and post-bind hooks compare against that
 * record, which is why equals and hashCode take in the row's settings. Bind, unbind and visibility
 * callbacks are forwarded to optional listeners held here, and reset returns every setting to its
 * default so the instance can be reused.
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
import com.lorraro.providence.entity.QaDetailBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class QaProblemItem_ extends QaProblemItem implements GeneratedModel<QaProblemItem.Holder>, QaProblemItemBuilder {
    /**
     * Optional listeners; each stays null until its setter is called, and the event methods below
     * skip a null listener. In equals and hashCode only whether each one is set counts, not which
     * object it is.
     */
    private OnModelBoundListener<QaProblemItem_, QaProblemItem.Holder> onBoundListener;
    private OnModelUnboundListener<QaProblemItem_, QaProblemItem.Holder> onUnboundListener;
    private OnModelVisibilityStateChangedListener<QaProblemItem_, QaProblemItem.Holder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<QaProblemItem_, QaProblemItem.Holder> onVisibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Lets Epoxy record this model's state when it is added, which is the baseline that both
        // validateStateHasNotChangedSinceAdded calls compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final QaProblemItem.Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final QaProblemItem.Holder object, int position) {
        // The listener runs before the check on the next line, so any change it makes to the model
        // is caught as a change during the bind call.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public QaProblemItem_ onBind(
            OnModelBoundListener<QaProblemItem_, QaProblemItem.Holder> listener) {
        onMutation();
        this.onBoundListener = listener;
        return this;
    }

    @Override
    public void unbind(QaProblemItem.Holder object) {
        // The parent's own unbind work runs first, and only then is the listener told.
        super.unbind(object);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public QaProblemItem_ onUnbind(
            OnModelUnboundListener<QaProblemItem_, QaProblemItem.Holder> listener) {
        onMutation();
        this.onUnboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, QaProblemItem.Holder object) {
        // Here the listener is notified before the parent's handling, which is the reverse of the
        // order used in unbind.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public QaProblemItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<QaProblemItem_, QaProblemItem.Holder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, QaProblemItem.Holder object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public QaProblemItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<QaProblemItem_, QaProblemItem.Holder> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public QaProblemItem_ fromMine(boolean fromMine) {
        // onMutation comes before the write, so a change to a model that is already added to a
        // controller is detected before any state changes.
        onMutation();
        super.setFromMine(fromMine);
        return this;
    }

    public boolean fromMine() {
        return super.getFromMine();
    }

    @Override
    public QaProblemItem_ tieBean(QaDetailBean.TieListBean tieBean) {
        onMutation();
        // Unlike fromMine and onClick, which go through the parent's accessors, the bean is
        // written straight to the inherited field.
        this.tieBean = tieBean;
        return this;
    }

    public QaDetailBean.TieListBean tieBean() {
        return tieBean;
    }

    @Override
    public QaProblemItem_ onClick(Function1<? super QaDetailBean.TieListBean, Unit> onClick) {
        onMutation();
        super.setOnClick(onClick);
        return this;
    }

    public Function1<? super QaDetailBean.TieListBean, Unit> onClick() {
        return super.getOnClick();
    }

    @Override
    public QaProblemItem_ id(long id) {
        // The id, layout, span and show/hide overrides below only delegate to EpoxyModel and
        // narrow the return type to QaProblemItem_, so chained calls keep access to this class's
        // setters; they do not call onMutation themselves.
        super.id(id);
        return this;
    }

    @Override
    public QaProblemItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public QaProblemItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public QaProblemItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public QaProblemItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public QaProblemItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }



    @Override
    public QaProblemItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public QaProblemItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public QaProblemItem_ show() {
        super.show();
        return this;
    }

    @Override
    public QaProblemItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public QaProblemItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected QaProblemItem.Holder createNewHolder(ViewParent parent) {
        return new QaProblemItem.Holder();
    }

    @Override
    public QaProblemItem_ reset() {
        // Clears the listeners and row data to their defaults (fromMine false, no bean, no click
        // callback) before the parent resets its own settings.
        this.onBoundListener = null;
        this.onUnboundListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        super.setFromMine(false);
        this.tieBean = null;
        super.setOnClick(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QaProblemItem_)) return false;
        if (!super.equals(o)) return false;
        QaProblemItem_ that = (QaProblemItem_) o;
        // Listeners and the click callback are compared only as set versus unset, so replacing one
        // lambda with another leaves two models equal and does not count as a change; tieBean is
        // compared with its own equals.
        if ((onBoundListener == null) != (that.onBoundListener == null)) return false;
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
        if (getFromMine() != that.getFromMine()) return false;
        if (tieBean != null ? !tieBean.equals(that.tieBean) : that.tieBean != null) return false;
        if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step is 31 times the previous result plus the next term. For example, with a parent
        // hash of 0, no listeners, fromMine true, no bean and a click callback set, the terms
        // 0,0,0,0,1,0,1 give 0 four times, then 1, then 31, then 962.
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getFromMine() ? 1 : 0);
        result = 31 * result + (tieBean != null ? tieBean.hashCode() : 0);
        result = 31 * result + (getOnClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only fromMine and tieBean are printed; the listeners and the click callback are left
        // out.
        return "QaProblemItem_{" +
            "fromMine=" + getFromMine() +
            ", tieBean=" + tieBean +
            "}" + super.toString();
    }
}
