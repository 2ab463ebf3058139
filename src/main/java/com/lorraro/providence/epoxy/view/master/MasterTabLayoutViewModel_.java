/*
 * Describes one full-width tab-bar row for an Epoxy list. It builds a MasterTabLayoutView in code,
 * stores three display values and an optional click callback set through chained setters, and
 * pushes them onto the view when bound. Every setter calls onMutation before writing, and
 * handlePreBind and handlePostBind check that state has not changed since the model was added, so
 * values must be set before addTo. On rebinding, bind(view, previousModel) calls only the view
 * setters whose values differ from the previous model's. equals and hashCode, which Epoxy uses for
 * diffing, compare listeners and the callback only by whether they are null.
 */
package com.lorraro.providence.epoxy.view.master;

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

public class MasterTabLayoutViewModel_ extends EpoxyModel<MasterTabLayoutView> implements GeneratedModel<MasterTabLayoutView>, MasterTabLayoutViewModelBuilder {
  private OnModelBoundListener<MasterTabLayoutViewModel_, MasterTabLayoutView> onModelBoundListener;
  private OnModelUnboundListener<MasterTabLayoutViewModel_, MasterTabLayoutView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<MasterTabLayoutViewModel_, MasterTabLayoutView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<MasterTabLayoutViewModel_, MasterTabLayoutView> onModelVisibilityChangedListener;
  /**
   * Tracks which attributes were set explicitly. Only index 3 (the click callback) is ever set or
   * read, so bind can tell an explicit callback, even null, from one never assigned; reset clears
   * it.
   */
  private final BitSet assignedAttributes = new BitSet(4);
  private int resetStatus_Int = 0;
  private boolean hideMasterButton_Boolean = false;
  private boolean hideClassButton_Boolean = false;
  private Function1<? super Integer, Unit> onClickListener_Function1 = null;

  public MasterTabLayoutViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model through Epoxy's debug-validation path after the base addTo, so the
    // validateStateHasNotChangedSinceAdded checks have a recorded state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected MasterTabLayoutView buildView(ViewGroup parent) {
    MasterTabLayoutView v = new MasterTabLayoutView(parent.getContext());
    // Width matches the parent and height wraps content, so the row spans the list; getSpanSize
    // likewise returns the full span count in grids.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MasterTabLayoutView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(MasterTabLayoutView object) {
    super.bind(object);
    object.hideClassButton(hideClassButton_Boolean);
    object.setResetStatus(resetStatus_Int);
    object.hideMasterButton(hideMasterButton_Boolean);
    // An unassigned callback goes to the view's no-argument onClickListener rather than being
    // passed as null.
    if (assignedAttributes.get(3)) {
      object.onClickListener(onClickListener_Function1);
    } else {
      object.onClickListener();
    }
  }

  @Override
  public void bind(MasterTabLayoutView object, EpoxyModel previousModel) {
    // A previous model of another type has no comparable fields, so a full bind is done instead.
    if (!(previousModel instanceof MasterTabLayoutViewModel_)) {
      bind(object);
      return;
    }
    MasterTabLayoutViewModel_ that = (MasterTabLayoutViewModel_) previousModel;
    super.bind(object);
    if (hideClassButton_Boolean != that.hideClassButton_Boolean) {
      object.hideClassButton(hideClassButton_Boolean);
    }
    if (resetStatus_Int != that.resetStatus_Int) {
      object.setResetStatus(resetStatus_Int);
    }
    if (hideMasterButton_Boolean != that.hideMasterButton_Boolean) {
      object.hideMasterButton(hideMasterButton_Boolean);
    }
    if (assignedAttributes.get(3)) {
      // The callback is re-applied only when the previous model had none assigned or exactly one
      // of the two is null, matching equals, which compares callbacks only by nullness. Example:
      // previous f, this g, both non-null, gives no call; previous unassigned, this g, gives
      // onClickListener(g).
      if (!that.assignedAttributes.get(3) || ((onClickListener_Function1 == null) != (that.onClickListener_Function1 == null))) {
        object.onClickListener(onClickListener_Function1);
      }
    } else if (that.assignedAttributes.get(3)) {
      object.onClickListener();
    }
  }

  @Override
  public void handlePostBind(final MasterTabLayoutView object, final int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so changes made inside the listener as well as during bind
    // count toward this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MasterTabLayoutViewModel_ onBind(
      OnModelBoundListener<MasterTabLayoutViewModel_, MasterTabLayoutView> listener) {
    // Each listener and attribute setter calls onMutation before writing, which lets Epoxy flag
    // changes made after the model was added to a controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(MasterTabLayoutView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Drops the view's reference to this model's function so a recycled view does not keep it; the
    // model's own field is kept.
    object.onClickListener(null);
  }

  @Override
  public MasterTabLayoutViewModel_ onUnbind(
      OnModelUnboundListener<MasterTabLayoutViewModel_, MasterTabLayoutView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MasterTabLayoutView object) {
    // The registered listener is notified before the base class handles the visibility change.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MasterTabLayoutViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MasterTabLayoutViewModel_, MasterTabLayoutView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MasterTabLayoutView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MasterTabLayoutViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MasterTabLayoutViewModel_, MasterTabLayoutView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public MasterTabLayoutViewModel_ resetStatus(int resetStatus) {
    onMutation();
    this.resetStatus_Int = resetStatus;
    return this;
  }

  public int resetStatus() {
    return resetStatus_Int;
  }

  @Override
  public MasterTabLayoutViewModel_ hideMasterButton(boolean hideMasterButton) {
    onMutation();
    this.hideMasterButton_Boolean = hideMasterButton;
    return this;
  }

  public boolean hideMasterButton() {
    return hideMasterButton_Boolean;
  }

  @Override
  public MasterTabLayoutViewModel_ hideClassButton(boolean hideClassButton) {
    onMutation();
    this.hideClassButton_Boolean = hideClassButton;
    return this;
  }

  public boolean hideClassButton() {
    return hideClassButton_Boolean;
  }

  @Override
  public MasterTabLayoutViewModel_ onClickListener(
      Function1<? super Integer, Unit> onClickListener) {
    // The bit is set before onMutation and stays set even when null is passed, so bind then passes
    // null explicitly instead of using the no-argument form.
    assignedAttributes.set(3);
    onMutation();
    this.onClickListener_Function1 = onClickListener;
    return this;
  }

  public Function1<? super Integer, Unit> onClickListener() {
    return onClickListener_Function1;
  }

  @Override
  public MasterTabLayoutViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MasterTabLayoutViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MasterTabLayoutViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MasterTabLayoutViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MasterTabLayoutViewModel_ id(CharSequence key, CharSequence... othersKeys) {
    super.id(key, othersKeys);
    return this;
  }

  @Override
  public MasterTabLayoutViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MasterTabLayoutViewModel_ layout(int p0) {
    // Views are built in buildView, so layout resources are rejected here and by getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MasterTabLayoutViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MasterTabLayoutViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MasterTabLayoutViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MasterTabLayoutViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MasterTabLayoutViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // Clearing the bitset returns the click callback to unassigned, so the next bind uses the
    // view's no-argument onClickListener.
    assignedAttributes.clear();
    resetStatus_Int = 0;
    hideMasterButton_Boolean = false;
    hideClassButton_Boolean = false;
    onClickListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MasterTabLayoutViewModel_)) return false;
    if (!super.equals(o)) return false;
    MasterTabLayoutViewModel_ that = (MasterTabLayoutViewModel_) o;
    // Listeners and the callback are compared by nullness only; two models that differ only in
    // which non-null callback they hold are equal, so diffing reports no change for them.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if (resetStatus_Int != that.resetStatus_Int) return false;
    if (hideMasterButton_Boolean != that.hideMasterButton_Boolean) return false;
    if (hideClassButton_Boolean != that.hideClassButton_Boolean) return false;
    if ((onClickListener_Function1 == null) != (that.onClickListener_Function1 == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener and the callback contribute 1 or 0 by nullness, so equal
    // models always get equal hashes.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + resetStatus_Int;
    result = 31 * result + (hideMasterButton_Boolean ? 1 : 0);
    result = 31 * result + (hideClassButton_Boolean ? 1 : 0);
    result = 31 * result + (onClickListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the three plain values are printed; listeners and the callback are left out.
    return "MasterTabLayoutViewModel_{" +
        "resetStatus_Int=" + resetStatus_Int +
        ", hideMasterButton_Boolean=" + hideMasterButton_Boolean +
        ", hideClassButton_Boolean=" + hideClassButton_Boolean +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Fixed at 0, so every instance of this model shares one view type for recycling.
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    return true;
  }
}
