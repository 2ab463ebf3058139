/*
 * Holds the data for one MasterProductView row in an Epoxy list and copies it onto the view. Each
 * chained setter calls onMutation before storing its value, and three of them also mark a bit in
 * assignedAttributes_epoxyGeneratedModel. addTo rejects a model whose product was never set. A
 * bind without a previous model pushes every value, and a bind with a previous model of this type
 * pushes only the values that differ. handlePostBind then runs the bound listener, rechecks for
 * mutation and calls setData on the view. equals and hashCode compare the data values but only the
 * nullness of listeners and onClick, so two models differing only in a callback count as equal.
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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class MasterProductViewModel_ extends EpoxyModel<MasterProductView>
    implements GeneratedModel<MasterProductView>, MasterProductViewModelBuilder {
  private OnModelBoundListener<MasterProductViewModel_, MasterProductView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MasterProductViewModel_, MasterProductView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MasterProductViewModel_, MasterProductView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MasterProductViewModel_, MasterProductView> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Bits 0, 1 and 4 record that product, dpid and onClick were set through their setters; reset
   * clears every bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  private MasterInfoBean.ProductBean product;

  private String dpid;

  private int select ;

  private int currentItemPosition ;

  private Function2<? super Integer, ? super MasterInfoBean.ProductBean, Unit> onClick;

  @Override
  public void addTo(EpoxyController controller) {
    // The super call adds the model and addWithDebugValidation records its state, then the product
    // check runs. For example, a model given only dpid("a") is added and then throws here, because
    // bit 0 is unset.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for product");
    }
  }

  @Override
  protected MasterProductView buildView(ViewGroup parent) {
    // The view is built in code with no layout resource: full parent width, height wrapped to its
    // content.
    MasterProductView v = new MasterProductView(parent.getContext());

    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
      ViewGroup.MarginLayoutParams.MATCH_PARENT,
     ViewGroup.MarginLayoutParams.WRAP_CONTENT
    );
    v.setLayoutParams(lp);
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MasterProductView object, final int position) {
    // Throws if any setter ran after addTo, since onMutation compares against the state recorded
    // when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(MasterProductView object) {
    super.bind(object);
    // When dpid was never assigned, the no-argument setDpid is called instead of passing the null
    // field value.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setDpid(dpid);
    } else {
      object.setDpid();
    }
    // product is written straight into the view's field; unlike the other values it goes through
    // no setter.
    object.product = product;
    object.setSelect(select);
    object.currentItemPosition(currentItemPosition);
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setOnClick(onClick);
    } else {
      object.setOnClick();
    }
  }

  @Override
  public void bind(MasterProductView object, EpoxyModel previousModel) {
    // A previous model of another type gives no basis for comparison, so every value is pushed.
    if (!(previousModel instanceof MasterProductViewModel_)) {
      bind(object);
      return;
    }
    MasterProductViewModel_ that = (MasterProductViewModel_) previousModel;
    super.bind(object);
    // The dpid case has four outcomes: both assigned, so push only if the strings differ; only
    // this one assigned, so push; only the previous one assigned, so call setDpid() with no
    // argument; neither assigned, so do nothing.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (dpid != null ? !dpid.equals(that.dpid) : that.dpid != null) {
        object.setDpid(dpid);
        }
      } else {
        object.setDpid(dpid);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setDpid();
    }
    if (product != null ? !product.equals(that.product) : that.product != null) {
      object.product = product;
    }
    // Only changed primitives reach the view. For example, select 1 against a previous 0 calls
    // setSelect(1), while an unchanged currentItemPosition is skipped.
    if (select != that.select) {
      object.setSelect(select);
    }
    if (currentItemPosition != that.currentItemPosition) {
      object.currentItemPosition(currentItemPosition);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      // Callbacks are compared by nullness alone, so one non-null onClick replacing another
      // non-null one is not pushed here.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(4) || ((onClick == null) != (that.onClick == null))) {
        object.setOnClick(onClick);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setOnClick();
    }
  }

  @Override
  public void handlePostBind(MasterProductView object, int position) {
    // The listener runs before the mutation check, so a listener that changes this model makes the
    // check throw. setData runs last, after every setter from bind has been applied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.setData();
  }

  @Override
  public MasterProductViewModel_ onBind(OnModelBoundListener<MasterProductViewModel_, MasterProductView> listener) {
    // onMutation runs before the field changes so a change made after addTo is caught.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MasterProductView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The click callback is cleared on unbind so a recycled view keeps no reference to this row's
    // callback.
    object.setOnClick(null);
  }

  @Override
  public MasterProductViewModel_ onUnbind(OnModelUnboundListener<MasterProductViewModel_, MasterProductView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MasterProductView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MasterProductViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MasterProductViewModel_, MasterProductView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MasterProductView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MasterProductViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MasterProductViewModel_, MasterProductView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MasterProductViewModel_ product(MasterInfoBean.ProductBean product) {
    // A null product is rejected before bit 0 is set, so a set bit always means a non-null
    // product.
    if (product == null) {
      throw new IllegalArgumentException("product cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.product = product;
    return this;
  }

  public MasterInfoBean.ProductBean product() {
    return product;
  }

  @Override
  public MasterProductViewModel_ dpid(String dpid) {
    // Same rule as product: a null dpid is rejected, and only non-null values set bit 1.
    if (dpid == null) {
      throw new IllegalArgumentException("dpid cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.dpid = dpid;
    return this;
  }

  public String dpid() {
    return dpid;
  }

  @Override
  public MasterProductViewModel_ select(int select) {
    // No assigned bit is set for select, so bind always pushes it, defaulting to 0.
    onMutation();
    this.select = select;
    return this;
  }

  public int select() {
    return select;
  }

  @Override
  public MasterProductViewModel_ currentItemPosition(int currentItemPosition) {
    onMutation();
    this.currentItemPosition = currentItemPosition;
    return this;
  }

  public int currentItemPosition() {
    return currentItemPosition;
  }

  @Override
  public MasterProductViewModel_ onClick(Function2<? super java.lang.Integer, ? super MasterInfoBean.ProductBean, Unit> onClick) {
    // Null is accepted, and bit 4 is still set, so bind then calls setOnClick(null) rather than
    // the no-argument setOnClick().
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public Function2<? super java.lang.Integer, ? super MasterInfoBean.ProductBean, Unit> onClick() {
    return onClick;
  }

  @Override
  public MasterProductViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MasterProductViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MasterProductViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MasterProductViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MasterProductViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MasterProductViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MasterProductViewModel_ layout(int layoutRes) {
    // The view is always built in buildView, so a layout resource is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MasterProductViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MasterProductViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MasterProductViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MasterProductViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the whole span count, so the row fills the full width of a grid.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MasterProductViewModel_ reset() {
    // Returns the model to its default state: listeners and onClick become null, ints 0 and all
    // assigned bits cleared.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    product = null;
    dpid = null;
    select = 0;
    currentItemPosition = 0;
    this.onClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MasterProductViewModel_)) {
      return false;
    }
    // Checks in the base class come first; after them, the fields of this model decide the result.
    if (!super.equals(o)) {
      return false;
    }
    MasterProductViewModel_ that = (MasterProductViewModel_) o;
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
    if (product != null ? !product.equals(that.product) : that.product != null) {
      return false;
    }
    if (dpid != null ? !dpid.equals(that.dpid) : that.dpid != null) {
      return false;
    }
    if (select != that.select) {
      return false;
    }
    if (currentItemPosition != that.currentItemPosition) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners and onClick add only 1 or 0 for non-null or null, matching equals, so equal models
    // hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (product != null ? product.hashCode() : 0);
    result = 31 * result + (dpid != null ? dpid.hashCode() : 0);
    result = 31 * result + select;
    result = 31 * result + currentItemPosition;
    result = 31 * result + (onClick == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and onClick are left out of the text; only the four data values and the base
    // model's text appear.
    return "MasterProductViewModel_{" +
        "product_ProductBean=" + product +
        ", dpid_String=" + dpid +
        ", select_Int=" + select +
        ", currentItemPosition_Int=" + currentItemPosition +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // A fixed 0 is returned instead of a layout id, since getDefaultLayout throws.
    return 0;
  }
}
