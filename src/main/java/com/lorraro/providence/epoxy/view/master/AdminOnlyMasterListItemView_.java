/*
 * Epoxy model for a row built from one MasterListBean.ListBean. It carries two callbacks, click
 * taking a String and clickB taking the ListBean, plus four optional bind, unbind and visibility
 * listeners. Callers chain the setters, often through AdminOnlyMasterListItemViewBuilder, and then
 * call addTo. Epoxy afterwards runs handlePreBind, the base bind, handlePostBind, the visibility
 * callbacks and unbind. When validation is on, setters and both bind hooks check against the state
 * recorded at addTo, so setup must finish first. equals and hashCode decide when Epoxy sees the
 * row as changed.
 */
package com.lorraro.providence.epoxy.view.master;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.MasterListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AdminOnlyMasterListItemView_ extends AdminOnlyMasterListItemView implements GeneratedModel<AdminOnlyMasterListItemView.Holder>, AdminOnlyMasterListItemViewBuilder {
    /**
     * Optional listeners, null until set and nulled again by reset. Only whether each is present
     * enters equals and hashCode.
     */
    private OnModelBoundListener<AdminOnlyMasterListItemView_, AdminOnlyMasterListItemView.Holder> boundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AdminOnlyMasterListItemView_, AdminOnlyMasterListItemView.Holder> unboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AdminOnlyMasterListItemView_, AdminOnlyMasterListItemView.Holder> visibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AdminOnlyMasterListItemView_, AdminOnlyMasterListItemView.Holder> visibilityChangedListener_epoxyGeneratedModel;

    public AdminOnlyMasterListItemView_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state at add time for the checks made in the two bind hooks.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, AdminOnlyMasterListItemView.Holder dataBindingHolder, final int position) {
        // Fails with this message when a setter ran between addTo and this bind, because the state
        // no longer matches the one recorded at add time.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final Holder holder, int position) {
        // The bound listener runs before the check, so a change to the model made by bind or by
        // this listener is reported with the message below.
        if (boundListener_epoxyGeneratedModel != null) {
            boundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public AdminOnlyMasterListItemView_ onBind(OnModelBoundListener<AdminOnlyMasterListItemView_, AdminOnlyMasterListItemView.Holder> listener) {
        // onMutation runs before the field is written, so when validation is on, a model that has
        // already been added is rejected without being changed.
        onMutation();
        this.boundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(AdminOnlyMasterListItemView.Holder holder) {
        // The base unbind runs before the listener. The visibility methods below do the opposite
        // and call the listener first, then the base handling.
        super.unbind(holder);
        if (unboundListener_epoxyGeneratedModel != null) {
            unboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public AdminOnlyMasterListItemView_ onUnbind(OnModelUnboundListener<AdminOnlyMasterListItemView_, AdminOnlyMasterListItemView.Holder> listener) {
        onMutation();
        this.unboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AdminOnlyMasterListItemView.Holder holder) {
        if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
            visibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public AdminOnlyMasterListItemView_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AdminOnlyMasterListItemView_, AdminOnlyMasterListItemView.Holder> listener) {
        onMutation();
        this.visibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AdminOnlyMasterListItemView.Holder holder) {
        if (visibilityChangedListener_epoxyGeneratedModel != null) {
            visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public AdminOnlyMasterListItemView_ onVisibilityChanged(OnModelVisibilityChangedListener<AdminOnlyMasterListItemView_, AdminOnlyMasterListItemView.Holder> listener) {
        onMutation();
        this.visibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AdminOnlyMasterListItemView_ itemBean(MasterListBean.ListBean itemBean) {
        // Stored through the base setter. equals compares it with equals, so replacing it with an
        // equal ListBean is not seen as a change.
        onMutation();
        super.setItemBean(itemBean);
        return this;
    }

    /**
     * Gets the current value of the data provided to this model.
     */
    public MasterListBean.ListBean itemBean() {
        return super.getItemBean();
    }

    @Override
    public AdminOnlyMasterListItemView_ click(Function1<? super String, Unit> click) {
        // Only whether a callback is set enters equals and hashCode. Swapping one non-null lambda
        // for another therefore leaves the model equal to its previous version.
        onMutation();
        super.setClick(click);
        return this;
    }

    /**
     * Gets the current value of the data provided to this model.
     */
    public Function1<? super String, Unit> click() {
        return super.getClick();
    }

    @Override
    public AdminOnlyMasterListItemView_ clickB(Function1<? super MasterListBean.ListBean, Unit> clickB) {
        // Same rule as click: clickB counts only as set or not set.
        onMutation();
        super.setClickB(clickB);
        return this;
    }

    /**
     * Gets the current value of the data provided to this model.
     */
    public Function1<? super MasterListBean.ListBean, Unit> clickB() {
        return super.getClickB();
    }

    /**
     * Each id overload forwards to the base and returns this, typed as the concrete model, so the
     * chain keeps access to itemBean, click and clickB.
     */
    @Override
    public AdminOnlyMasterListItemView_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AdminOnlyMasterListItemView_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AdminOnlyMasterListItemView_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AdminOnlyMasterListItemView_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AdminOnlyMasterListItemView_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public AdminOnlyMasterListItemView_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AdminOnlyMasterListItemView_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public AdminOnlyMasterListItemView_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public AdminOnlyMasterListItemView_ show() {
        super.show();
        return this;
    }

    @Override
    public AdminOnlyMasterListItemView_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AdminOnlyMasterListItemView_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected AdminOnlyMasterListItemView.Holder createNewHolder(ViewParent parent) {
        return new AdminOnlyMasterListItemView.Holder();
    }

    @Override
    public AdminOnlyMasterListItemView_ reset() {
        // Listeners, item and both callbacks are cleared first, and then super.reset resets the
        // state kept by the base model.
        this.boundListener_epoxyGeneratedModel = null;
        this.unboundListener_epoxyGeneratedModel = null;
        this.visibilityStateChangedListener_epoxyGeneratedModel = null;
        this.visibilityChangedListener_epoxyGeneratedModel = null;
        super.setItemBean(null);
        super.setClick(null);
        super.setClickB(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AdminOnlyMasterListItemView_)) return false;
        if (!super.equals(o)) return false;
        AdminOnlyMasterListItemView_ that = (AdminOnlyMasterListItemView_) o;
        // The listener checks compare presence only, not identity.
        if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe: two nulls are equal, one null is not, and otherwise ListBean.equals decides.
        if (getItemBean() != null ? !getItemBean().equals(that.getItemBean()) : that.getItemBean() != null) {
            return false;
        }
        // Like the listeners, click and clickB count only by presence.
        if ((getClick() == null) != (that.getClick() == null)) {
            return false;
        }
        if ((getClickB() == null) != (that.getClickB() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each presence flag adds 0 or 1 and is then multiplied by 31 once for every later step.
        // With the same base hash and item, a model whose only callback is click differs from one
        // with none by 31, and one with only clickB differs by 1. Overflow wraps silently.
        result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getItemBean() != null ? getItemBean().hashCode() : 0);
        result = 31 * result + (getClick() != null ? 1 : 0);
        result = 31 * result + (getClickB() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only itemBean, followed by the base model's text. Callbacks and listeners are left
        // out.
        return "AdminOnlyMasterListItemView_{"
                + "itemBean=" + getItemBean()
                + "}"
                + super.toString();
    }
}
