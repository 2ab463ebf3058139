/*
 * Implements the online-course builder as an Epoxy model over OnLineCourseView, adding optional
 * bind, unbind and visibility listeners around the parent's behaviour. Each item setter first
 * calls onMutation(), so a change made after the model was added to a controller is caught. addTo
 * records the model's state, and handlePreBind and handlePostBind check that state again, which
 * works only because equals and hashCode cover every field. reset returns all fields to their
 * defaults so the instance can be set up again.
 */
package com.lorraro.providence.epoxy.view.eclass;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.EClassRoomDetailBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Item fields live in OnLineCourseView: bean and block are read directly, while mineClassFrom and
 * whiteBg go through the parent's getters and setters.
 */
public class OnLineCourseView_ extends OnLineCourseView implements GeneratedModel<OnLineCourseView.ListHolder>, OnLineCourseViewBuilder {
    /**
     * Each listener is null until its setter is called, and the matching callback is skipped while
     * it stays null.
     */
    private OnModelBoundListener<OnLineCourseView_, OnLineCourseView.ListHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<OnLineCourseView_, OnLineCourseView.ListHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<OnLineCourseView_, OnLineCourseView.ListHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<OnLineCourseView_, OnLineCourseView.ListHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Called after super.addTo so the state checked later in handlePreBind and handlePostBind
        // is the one the model had when it entered the controller.
        addWithDebugValidation(epoxyController);
    }

    /**
     * Plain getters without arguments that sit beside the one-argument setters of the same name;
     * they do not call onMutation.
     */
    public boolean mineClassFrom() {
        return super.getMineClassFrom();
    }

    public EClassRoomDetailBean.VideoDataBean bean() {
        return bean;
    }

    public Function1<? super EClassRoomDetailBean.VideoDataBean, Unit> block() {
        return block;
    }

    public boolean whiteBg() {
        return super.getWhiteBg();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final OnLineCourseView.ListHolder object, final int position) {
        // Runs before the view is bound and fails if a setter changed the model after it was
        // added, which would make the controller's diff wrong.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final OnLineCourseView.ListHolder object, int position) {
        // The bound listener runs first, so the check after it also catches a listener that
        // changes the model during bind.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public OnLineCourseView_ onBind(OnModelBoundListener<OnLineCourseView_, OnLineCourseView.ListHolder> onModelBoundListener_epoxyGeneratedModel) {
        // Like each listener setter, this counts as a mutation, so attaching a listener after the
        // model was added is reported.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void unbind(OnLineCourseView.ListHolder holder) {
        // The parent's unbind runs before the listener, so the listener sees the holder already
        // unbound by the parent.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public OnLineCourseView_ onUnbind(OnModelUnboundListener<OnLineCourseView_, OnLineCourseView.ListHolder> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OnLineCourseView.ListHolder object) {
        // Unlike unbind, the listener is told before the parent's handling runs.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public OnLineCourseView_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OnLineCourseView_, OnLineCourseView.ListHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OnLineCourseView.ListHolder object) {
        // Percentages and pixel sizes are passed to the listener unchanged, followed by the
        // parent's handling.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public OnLineCourseView_ onVisibilityChanged(OnModelVisibilityChangedListener<OnLineCourseView_, OnLineCourseView.ListHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public OnLineCourseView_ mineClassFrom(boolean mineClassFrom) {
        // Goes through the parent's setter instead of a field so any logic in OnLineCourseView's
        // setter still runs.
        onMutation();
        super.setMineClassFrom(mineClassFrom);
        return this;
    }

    @Override
    public OnLineCourseView_ bean(EClassRoomDetailBean.VideoDataBean bean) {
        onMutation();
        // Stored without a copy, so changing the bean object after this call alters the model
        // state without onMutation being called.
        this.bean = bean;
        return this;
    }

    @Override
    public OnLineCourseView_ block(
            Function1<? super EClassRoomDetailBean.VideoDataBean, Unit> block) {
        onMutation();
        this.block = block;
        return this;
    }

    @Override
    public OnLineCourseView_ whiteBg(boolean whiteBg) {
        onMutation();
        super.setWhiteBg(whiteBg);
        return this;
    }

    @Override
    public OnLineCourseView_ id(long id) {
        // The id, layout, span and show/hide overrides only delegate and return this, so chained
        // calls keep the OnLineCourseView_ type.
        super.id(id);
        return this;
    }

    @Override
    public OnLineCourseView_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OnLineCourseView_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public OnLineCourseView_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OnLineCourseView_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OnLineCourseView_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OnLineCourseView_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public OnLineCourseView_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public OnLineCourseView_ show() {
        super.show();
        return this;
    }

    @Override
    public OnLineCourseView_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OnLineCourseView_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected OnLineCourseView.ListHolder createNewHolder(ViewParent parent) {
        // Ignores parent; each holder is a new empty ListHolder for Epoxy to fill in.
        return new OnLineCourseView.ListHolder();
    }

    @Override
    public OnLineCourseView_ reset() {
        // Listeners are cleared first, then every item field goes back to false or null before the
        // parent resets its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setMineClassFrom(false);
        this.bean = null;
        this.block = null;
        super.setWhiteBg(false);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OnLineCourseView_)) {
            return false;
        }
        // Parent state such as the id is compared first, so models with different ids are never
        // equal.
        if (!super.equals(o)) {
            return false;
        }
        OnLineCourseView_ that = (OnLineCourseView_) o;
        // Listeners are compared only by whether they are set: replacing one non-null listener
        // with another leaves the models equal, and the diff does not rebind for it.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (getMineClassFrom() != that.getMineClassFrom()) {
            return false;
        }
        // The bean is the only field compared by value, so its equals decides whether changed
        // content counts as a change.
        if (bean != null ? !bean.equals(that.bean) : that.bean != null) {
            return false;
        }
        // The block is compared by presence like the listeners; two models differing only in which
        // non-null lambda they hold are equal.
        if ((block == null) != (that.block == null)) {
            return false;
        }
        if (getWhiteBg() != that.getWhiteBg()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field so equal models hash alike; listeners and block add 1 if
        // set and 0 if not, so for example two models that differ only in which non-null block
        // they hold get the same hash.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getMineClassFrom() ? 1 : 0);
        result = 31 * result + (bean != null ? bean.hashCode() : 0);
        result = 31 * result + (block != null ? 1 : 0);
        result = 31 * result + (getWhiteBg() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only mineClassFrom, bean and whiteBg, then appends the parent's text; listeners
        // and block are left out.
        return "OnLineCourseView_{" +
                "mineClassFrom=" + getMineClassFrom() +
                ", bean=" + bean +
                ", whiteBg=" + getWhiteBg() +
                "}" + super.toString();
    }
}
