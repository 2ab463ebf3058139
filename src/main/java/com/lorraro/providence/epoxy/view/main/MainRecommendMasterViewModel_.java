/*
 * Epoxy model that builds a full-width MainRecommendMasterView in code, holds a required list of
 * MainBean.MasterBean and an optional click callback that takes a String, and pushes both into the
 * view on bind. Setters record which attributes were assigned in a two-bit BitSet and call
 * onMutation, and addTo rejects the model if the list was never set. When a previous model of the
 * same class is bound to the same view, only values that differ are pushed again. equals and
 * hashCode compare the list by value but the listeners and the callback only by whether they are
 * null.
 */
package com.lorraro.providence.epoxy.view.main;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.MainBean;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 首页大神推荐
 */
public class MainRecommendMasterViewModel_ extends EpoxyModel<MainRecommendMasterView> implements GeneratedModel<MainRecommendMasterView>, MainRecommendMasterViewModelBuilder {
    private OnModelBoundListener<MainRecommendMasterViewModel_, MainRecommendMasterView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MainRecommendMasterViewModel_, MainRecommendMasterView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MainRecommendMasterViewModel_, MainRecommendMasterView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MainRecommendMasterViewModel_, MainRecommendMasterView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 marks that master(...) was called and bit 1 that onClickListener(...) was called; bind
     * reads bit 1 to choose between passing the stored callback and calling the view's no-argument
     * onClickListener(), and reset clears both bits.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
    private List<MainBean.MasterBean> master_List;
    /**
     * Can be null even while bit 1 is set, because onClickListener(...) accepts null.
     */
    private Function1<? super String, Unit> onClickListener_Function1 = null;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // Bit 0 is set only by master(...), which refuses null, so this throws exactly when no
        // list was ever supplied.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setMaster");
        }
    }

    @Override
    protected MainRecommendMasterView buildView(ViewGroup parent) {
        MainRecommendMasterView v = new MainRecommendMasterView(parent.getContext());
        // MATCH_PARENT width with WRAP_CONTENT height; together with getSpanSize returning
        // totalSpanCount, the row takes the whole width in a grid.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MainRecommendMasterView object, final int position) {
        // Paired with the same check in handlePostBind, so a change made between addTo and
        // binding, or during binding, is reported with its position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(MainRecommendMasterView object) {
        super.bind(object);
        // When no callback was ever assigned, the view's no-argument overload is called rather
        // than passing null.
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.onClickListener(onClickListener_Function1);
        } else {
            object.onClickListener();
        }
        object.setMaster(master_List);
    }

    @Override
    public void bind(MainRecommendMasterView object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare against, so every value is
        // bound from scratch.
        if (!(previousModel instanceof MainRecommendMasterViewModel_)) {
            bind(object);
            return;
        }
        MainRecommendMasterViewModel_ that = (MainRecommendMasterViewModel_) previousModel;
        super.bind(object);
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            // The callback is pushed again only when the old model had none assigned or the
            // nullness differs; if old and new both hold different non-null callbacks, nothing is
            // pushed, in line with equals, which compares only nullness.
            if (!that.assignedAttributes_epoxyGeneratedModel.get(1) || (onClickListener_Function1 == null) != (that.onClickListener_Function1 == null)) {
                object.onClickListener(onClickListener_Function1);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.onClickListener();
        }
        // Lists are compared with equals, so a new list instance holding equal elements skips
        // setMaster.
        if (master_List != null ? !master_List.equals(that.master_List) : that.master_List != null) {
            object.setMaster(master_List);
        }
    }

    @Override
    public void handlePostBind(final MainRecommendMasterView object, final int position) {
        // The bound listener runs before the post-bind check, so a listener that mutates the model
        // is caught by that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MainRecommendMasterViewModel_ onBind(OnModelBoundListener<MainRecommendMasterViewModel_, MainRecommendMasterView> listener) {
        // Each setter calls onMutation before writing its field, the hook the base model uses to
        // detect changes to a model after it has been added.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(MainRecommendMasterView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clears the view's callback on unbind so a recycled view does not keep this model's
        // callback; the cast picks the one-argument overload for the null.
        object.onClickListener((Function1 )null);
    }

    @Override
    public MainRecommendMasterViewModel_ onUnbind(OnModelUnboundListener<MainRecommendMasterViewModel_, MainRecommendMasterView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MainRecommendMasterView object) {
        // The custom listener is called before the base-class handler.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public MainRecommendMasterViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MainRecommendMasterViewModel_, MainRecommendMasterView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MainRecommendMasterView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public MainRecommendMasterViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MainRecommendMasterViewModel_, MainRecommendMasterView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MainRecommendMasterViewModel_ master(List<MainBean.MasterBean> master) {
        // Refusing null keeps the rule that bit 0 set means a non-null list.
        if (master == null) {
            throw new IllegalArgumentException("master cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.master_List = master;
        return this;
    }

    /**
     * Returns the stored reference, or null if master(...) was never called or reset() ran.
     */
    public List<MainBean.MasterBean> master() {
        return master_List;
    }

    @Override
    public MainRecommendMasterViewModel_ onClickListener(
            Function1<? super String, Unit> onClickListener) {
        // Unlike master(...), null is accepted here and still counts as assigned.
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.onClickListener_Function1 = onClickListener;
        return this;
    }

    public Function1<? super String, Unit> onClickListener() {
        return onClickListener_Function1;
    }

    /**
     * The id overloads delegate to the base class and return this so calls keep chaining with the
     * concrete model type.
     */
    @Override
    public MainRecommendMasterViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MainRecommendMasterViewModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public MainRecommendMasterViewModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public MainRecommendMasterViewModel_ id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public MainRecommendMasterViewModel_ id(CharSequence id, CharSequence... otherKeys) {
        super.id(id, otherKeys);
        return this;
    }

    @Override
    public MainRecommendMasterViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MainRecommendMasterViewModel_ layout(int layoutRes) {
        // The view is always created in buildView, so a layout resource cannot be used;
        // getDefaultLayout throws for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MainRecommendMasterViewModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public MainRecommendMasterViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MainRecommendMasterViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MainRecommendMasterViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public MainRecommendMasterViewModel_ reset() {
        // Returns every field and both assigned bits to their initial state before the base class
        // resets its own fields, so the instance can be filled again.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        master_List = null;
        onClickListener_Function1 = null;
        super.reset();
        return this;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Asks Epoxy to save and restore the view's state for this model.
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MainRecommendMasterViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MainRecommendMasterViewModel_ that = (MainRecommendMasterViewModel_) o;
        // Listeners count only by presence, so two models with different non-null listeners are
        // equal.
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
        if (master_List != null ? !master_List.equals(that.master_List) : that.master_List != null) {
            return false;
        }
        if ((onClickListener_Function1 == null) != (that.onClickListener_Function1 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 when set, 0 otherwise. Example: base hash h, no
        // listeners, list hash L, callback set gives ((h·31⁴ + L)·31) + 1 after the six steps.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (master_List != null ? master_List.hashCode() : 0);
        result = 31 * result + (onClickListener_Function1 != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the list is printed; listeners and the callback are left out.
        return "MainRecommendMasterViewModel_{" +
                "master_List=" + master_List +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans every column, whatever the position or item count.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Returns the same fixed view type for every instance of this model.
        return 0;
    }
}
