/*
 * Wraps MainListView as an Epoxy list model that holds one click callback, which receives an
 * Integer, plus optional bind, unbind and visibility hooks. Callers chain the setters, each of
 * which calls onMutation before storing its value, and then call addTo. After addTo, handlePreBind
 * and handlePostBind compare the model's state with its state at add time. When binding, bit 0 of
 * the attribute BitSet decides whether the stored callback or the view's no-argument
 * onClickListener() is used. Equality and hashing look only at whether each callback is null, so
 * swapping one non-null lambda for another does not count as a change.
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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MainListViewModel_ extends EpoxyModel<MainListView> implements GeneratedModel<MainListView>, MainListViewModelBuilder {
    private OnModelBoundListener<MainListViewModel_, MainListView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MainListViewModel_, MainListView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MainListViewModel_, MainListView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MainListViewModel_, MainListView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 is set by onClickListener(Function1) even when the argument is null, and is cleared
     * only by reset; bind reads it to choose between the two view calls.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    private Function1<? super Integer, Unit> onClickListener = (Function1)null;

    public MainListViewModel_() {
    }

    /**
     * onMutation runs before the field changes so the base class can check for edits made after
     * the model was added.
     */
    public MainListViewModel_ onClickListener(Function1<? super Integer, Unit> onClickListener) {
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public Function1<? super Integer, Unit> onClickListener() {
        return this.onClickListener;
    }

    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records this model's state hash at add time; the validate calls in handlePreBind and
        // handlePostBind compare against it, and because hashCode only counts null-ness, replacing
        // one non-null lambda with another passes that check.
        this.addWithDebugValidation(controller);
    }

    protected MainListView buildView(ViewGroup parent) {
        MainListView v = new MainListView(parent.getContext());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the row fills the list's width and sizes
        // its own height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    public void handlePreBind(final EpoxyViewHolder holder, final MainListView view, final int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void bind(MainListView view) {
        super.bind(view);
        // If the callback was assigned, even as null, it is passed on; if it was never assigned,
        // the view's no-argument onClickListener() runs instead.
        if(this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            view.onClickListener(this.onClickListener);
        } else {
            view.onClickListener();
        }

    }

    /**
     * Partial bind: against a previous MainListViewModel_, the view is updated only when
     * assignment state or callback null-ness differs. Example: previous held non-null lambda A and
     * this holds non-null lambda B; both are assigned and non-null, so the view keeps A.
     */
    public void bind(MainListView view, EpoxyModel previousModel) {
        if(!(previousModel instanceof MainListViewModel_)) {
            this.bind(view);
        } else {
            MainListViewModel_ that = (MainListViewModel_)previousModel;
            super.bind(view);
            if(this.assignedAttributes_epoxyGeneratedModel.get(0)) {
                if(!that.assignedAttributes_epoxyGeneratedModel.get(0) || (this.onClickListener == null) != (that.onClickListener == null)) {
                    view.onClickListener(this.onClickListener);
                }
            } else if(that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                view.onClickListener();
            }

        }
    }

    public void handlePostBind(MainListView view, int position) {
        // The bound listener runs before validation, so any change it makes to this model is
        // caught by the check below.
        if(this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public MainListViewModel_ onBind(OnModelBoundListener<MainListViewModel_, MainListView> listener) {
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void unbind(MainListView view) {
        super.unbind(view);
        if(this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }

        // Passes null so the view no longer holds this model's callback once unbound, whether or
        // not the callback was ever assigned.
        view.onClickListener((Function1)null);
    }

    public MainListViewModel_ onUnbind(OnModelUnboundListener<MainListViewModel_, MainListView> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void onVisibilityStateChanged(int visibilityState, MainListView view) {
        // The user listener runs first and the base class is notified afterwards; the same order
        // is used in onVisibilityChanged.
        if(this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    public MainListViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MainListViewModel_, MainListView> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MainListView view) {
        if(this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public MainListViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MainListViewModel_, MainListView> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The model asks for every span in a grid: with a total span count of 3, it returns 3 for any
     * position.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    public MainListViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public MainListViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public MainListViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public MainListViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public MainListViewModel_ id(CharSequence key1, CharSequence... key2Others) {
        super.id(key1, key2Others);
        return this;
    }

    public MainListViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * The view is built in code by buildView, so a layout resource cannot be set; the same applies
     * to getDefaultLayout.
     */
    public MainListViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public MainListViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public MainListViewModel_ show() {
        super.show();
        return this;
    }

    public MainListViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public MainListViewModel_ hide() {
        super.hide();
        return this;
    }

    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    protected int getViewType() {
        return 0;
    }

    /**
     * Clears the attribute bit as well, so a later bind takes the no-argument onClickListener()
     * path until a callback is set again.
     */
    public MainListViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.onClickListener = (Function1)null;
        super.reset();
        return this;
    }

    /**
     * Besides the base class fields, only the null-ness of each callback is compared: two models
     * with different non-null click lambdas are equal.
     */
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof MainListViewModel_)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            MainListViewModel_ that = (MainListViewModel_)o;
            if((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if((this.onClickListener == null) != (that.onClickListener == null)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = super.hashCode();
        // Each term adds 1 for a non-null callback and 0 otherwise, which mirrors equals. Example:
        // with only onClickListener set, the last step adds 1 to 31 times the previous result.
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null?1:0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null?1:0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null?1:0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null?1:0);
        result = 31 * result + (this.onClickListener != null?1:0);
        return result;
    }

    public String toString() {
        // No fields of this class are printed; only the base class description follows the class
        // name.
        return "MainListViewModel_{}" + super.toString();
    }
}
