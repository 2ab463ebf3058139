/*
 * Epoxy model that shows one MasterInfoBean in a MasterTopView it builds in code, full width with
 * wrapped height. The caller sets data and optional lifecycle listeners through builder methods,
 * each guarded by onMutation; addTo registers the model, and handlePreBind and handlePostBind
 * check that it was not changed afterwards. bind pushes data into the view with setData, while the
 * overload that gets the previous model skips setData when that model held equal data. equals and
 * hashCode cover data but only the null-ness of the listeners.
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
import com.lorraro.providence.entity.MasterInfoBean;

public class MasterTopViewModel_ extends EpoxyModel<MasterTopView> implements GeneratedModel<MasterTopView>, MasterTopViewModelBuilder {
  private OnModelBoundListener<MasterTopViewModel_, MasterTopView> onModelBoundListener;

  private OnModelUnboundListener<MasterTopViewModel_, MasterTopView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<MasterTopViewModel_, MasterTopView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<MasterTopViewModel_, MasterTopView> onModelVisibilityChangedListener;

  /**
   * Null until data is set and again after reset; bind hands it to setData as is, null included.
   */
  private MasterInfoBean data = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected MasterTopView buildView(ViewGroup parent) {
    MasterTopView v = new MasterTopView(parent.getContext());
    // Width fills the parent and height wraps content, matching the full-row span that getSpanSize
    // returns.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MasterTopView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(MasterTopView view) {
    super.bind(view);
    view.setData(data);
  }

  @Override
  public void bind(MasterTopView view, EpoxyModel previousModel) {
    // With no earlier MasterTopViewModel_ to compare against, a full bind is done.
    if (!(previousModel instanceof MasterTopViewModel_)) {
      bind(view);
      return;
    }
    MasterTopViewModel_ that = (MasterTopViewModel_) previousModel;
    // The base bind always runs; only the data push is skipped.
    super.bind(view);
    // Null-aware compare: old and new both null skips setData, old null and new set calls it, and
    // two beans that are equal by equals skip it.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      view.setData(data);
    }
  }

  @Override
  public void handlePostBind(final MasterTopView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MasterTopViewModel_ onBind(
      OnModelBoundListener<MasterTopViewModel_, MasterTopView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(MasterTopView view) {
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
  }

  @Override
  public MasterTopViewModel_ onUnbind(
      OnModelUnboundListener<MasterTopViewModel_, MasterTopView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MasterTopView view) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public MasterTopViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MasterTopViewModel_, MasterTopView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MasterTopView view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public MasterTopViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MasterTopViewModel_, MasterTopView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public MasterTopViewModel_ data(MasterInfoBean data) {
    // onMutation comes before the write, so a model that may no longer change is rejected before
    // data is stored.
    onMutation();
    this.data = data;
    return this;
  }

  public MasterInfoBean data() {
    return data;
  }

  @Override
  public MasterTopViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MasterTopViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MasterTopViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MasterTopViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MasterTopViewModel_ id(CharSequence key1, CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public MasterTopViewModel_ id(CharSequence key, long firstSubKeyValue) {
    super.id(key, firstSubKeyValue);
    return this;
  }

  @Override
  public MasterTopViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so no layout resource can be used and any call fails.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MasterTopViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row; in a 3-span grid this returns 3.
    return totalSpanCount;
  }

  @Override
  public MasterTopViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MasterTopViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MasterTopViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Fails for the same reason as layout: this model's view has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public MasterTopViewModel_ reset() {
    // Listeners and data are cleared before super.reset, so a reused model starts with nothing
    // from its earlier use.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    data = null;
    super.reset();
    return this;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save the view's state when the row is recycled and restore it when the row is
    // bound again.
    return true;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MasterTopViewModel_)) return false;
    if (!super.equals(o)) return false;
    MasterTopViewModel_ that = (MasterTopViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    // Data equality relies on MasterInfoBean.equals, so a bean with a shallow or default equals
    // changes how often the diff-aware bind calls setData.
    if (data != null ? !data.equals(that.data) : that.data != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // Data adds its own hash, or 0 when null, after the four 1-or-0 listener terms.
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text lists data under the key data_MasterInfoBean, followed by the base model's text.
    return "MasterTopViewModel_{"
        + "data_MasterInfoBean=" + data
        + "}"
        + super.toString();
  }
}
