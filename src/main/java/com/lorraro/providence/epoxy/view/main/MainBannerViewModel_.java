/*
 * Builds a full-width MainBannerView in code and fills it with a banner list, a scroll flag and an
 * optional click callback. The controller calls addTo, which fails unless data was given. Binding
 * then runs handlePreBind, one of the two bind methods, and handlePostBind, which ends with the
 * view's setData. The assignedAttributes bits record which setters were called. Those bits,
 * together with the null-ness of each listener, decide what bind pushes to the view and how equals
 * and hashCode compare models.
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
import com.lorraro.providence.entity.SystemInfoBean;

import java.util.ArrayList;
import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! */
public class MainBannerViewModel_ extends EpoxyModel<MainBannerView> implements GeneratedModel<MainBannerView>, MainBannerViewModelBuilder {
  private OnModelBoundListener<MainBannerViewModel_, MainBannerView> onModelBoundListener;
  private OnModelUnboundListener<MainBannerViewModel_, MainBannerView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<MainBannerViewModel_, MainBannerView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<MainBannerViewModel_, MainBannerView> onModelVisibilityChangedListener;
  /**
   * Bit 0 is set by data(...) and bit 2 by onClickListener(...); no setter here sets bit 1, since
   * isScroll always has its default of false.
   */
  private final BitSet assignedAttributes = new BitSet(3);
  private ArrayList<SystemInfoBean.BannerBean> data;
  private boolean isScroll = false;
  private Function1<? super SystemInfoBean.BannerBean, Unit> onClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model is already added, so a missing data call surfaces as an
    // exception during the controller's build; after reset() clears the bits, data must be set
    // again.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for data");
    }
  }

  @Override
  protected MainBannerView buildView(ViewGroup parent) {
    // No layout resource exists for this model, so the view is built directly and sized to match
    // the parent's width and wrap its content's height.
    MainBannerView v = new MainBannerView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final MainBannerView object,
      int position) {
    // Rejects a model whose state changed after it was added, since its hash would no longer match
    // the one the diff used.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(MainBannerView object) {
    super.bind(object);
    object.data = data;
    object.setIsScroll(isScroll);
    // Without a listener ever assigned, the view's no-argument variant is called instead of
    // passing the default null.
    if(assignedAttributes.get(2)) {
      object.onClickListener(onClickListener);
    } else {
      object.onClickListener();
    }
  }

  @Override
  public void bind(MainBannerView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every property is applied
    // fresh.
    if (!(previousModel instanceof MainBannerViewModel_)) {
      bind(object);
      return;
    }

    MainBannerViewModel_ that = (MainBannerViewModel_) previousModel;
    super.bind(object);
    // Lists are compared with equals, so a new list with the same elements as before, for example
    // [a, b] against [a, b], leaves the view's field untouched.
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      object.data = data;
    }
    if (isScroll != that.isScroll) {
      object.setIsScroll(isScroll);
    }
    if(assignedAttributes.get(2)) {
      // Listeners are compared by null-ness only, so swapping one non-null callback for another
      // does not rebind it here.
      if(!that.assignedAttributes.get(2) || ((onClickListener == null) != (that.onClickListener == null))) {
        object.onClickListener(onClickListener);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.onClickListener();
    }
  }

  @Override
  public void handlePostBind(final MainBannerView object, int position) {
    // The bound listener runs before the validation, so a listener that mutates the model makes
    // the following check throw.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // setData runs after either bind path has assigned the fields, so the view acts on the final
    // data and scroll flag.
    object.setData();
  }

  @Override
  public MainBannerViewModel_ onBind(OnModelBoundListener<MainBannerViewModel_, MainBannerView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(MainBannerView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // The click callback is replaced with null before clear(), so an unbound view keeps no
    // reference to this model's callback.
    object.onClickListener(null);
    object.clear();
  }

  @Override
  public MainBannerViewModel_ onUnbind(OnModelUnboundListener<MainBannerViewModel_, MainBannerView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MainBannerView object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MainBannerViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MainBannerViewModel_, MainBannerView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MainBannerView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MainBannerViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MainBannerViewModel_, MainBannerView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public MainBannerViewModel_ data(ArrayList<SystemInfoBean.BannerBean> data) {
    // A null list is rejected before bit 0 is set, so the model still counts as lacking data and
    // addTo would throw.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes.set(0);
    // Each setter calls onMutation before storing its value, so a change to a model that is
    // already added can be rejected.
    onMutation();
    this.data = data;
    return this;
  }

  public ArrayList<SystemInfoBean.BannerBean> data() {
    return data;
  }

  @Override
  public MainBannerViewModel_ isScroll(boolean isScroll) {
    // isScroll sets no attribute bit, because its default false is a valid value.
    onMutation();
    this.isScroll = isScroll;
    return this;
  }

  public boolean isScroll() {
    return isScroll;
  }

  @Override
  public MainBannerViewModel_ onClickListener(Function1<? super SystemInfoBean.BannerBean, Unit> onClickListener) {
    // The bit is set even when the argument is null, so bind passes null to the view rather than
    // calling the no-argument variant.
    assignedAttributes.set(2);
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public Function1<? super SystemInfoBean.BannerBean, Unit> onClickListener() {
    return onClickListener;
  }

  @Override
  public MainBannerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MainBannerViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MainBannerViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MainBannerViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainBannerViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MainBannerViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MainBannerViewModel_ layout(int layoutRes) {
    // Views for this model are created in buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MainBannerViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MainBannerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MainBannerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MainBannerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the banner fill a whole row in a grid layout.
    return totalSpanCount;
  }

  @Override
  public MainBannerViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // Clearing the bits means addTo will demand data again before this model can be added.
    assignedAttributes.clear();
    data = null;
    isScroll = false;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MainBannerViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MainBannerViewModel_ that = (MainBannerViewModel_) o;
    // Listeners count only by presence, matching the diff in bind, so two models with different
    // non-null callbacks are equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      return false;
    }
    if (isScroll != that.isScroll) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, mirroring equals, so models that equals treats as equal
    // always hash the same.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (isScroll ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; only data and the scroll flag are shown before the base
    // class's description.
    return "MainBannerViewModel_{" +
        "data_ArrayList=" + data +
        ", isScroll_Boolean=" + isScroll +
        "}" + super.toString();
  }
}
