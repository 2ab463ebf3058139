/*
 * Extends AdminOrderListItemView into an Epoxy model. Fluent setters hold the order row's bean, a
 * two-argument callback and optional bound, unbound and visibility listeners. Every setter calls
 * onMutation first and returns this, so calls can chain. Epoxy then drives the instance through
 * addTo, handlePreBind, handlePostBind and unbind, and the two bind hooks check that the model's
 * state has not changed since it was added. equals and hashCode cover the bean and the callback,
 * but for each listener they look only at whether it is present.
 */
package com.lorraro.providence.epoxy.view.order;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.OrderListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class AdminOrderListItemView_ extends AdminOrderListItemView
    implements GeneratedModel<AdminOrderListItemView.Holder>, AdminOrderListItemViewBuilder {
  /**
   * Each listener stays null until its setter runs, and reset sets it back to null. Only whether
   * it is null takes part in equals and hashCode.
   */
  private OnModelBoundListener<AdminOrderListItemView_, AdminOrderListItemView.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AdminOrderListItemView_, AdminOrderListItemView.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AdminOrderListItemView_, AdminOrderListItemView.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AdminOrderListItemView_, AdminOrderListItemView.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first. The validation-aware add then records the state that
    // validateStateHasNotChangedSinceAdded later compares against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AdminOrderListItemView.Holder object, final int position) {
    // Runs just before the view is bound. If any field changed after addTo, Epoxy reports it with
    // this message and the row position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AdminOrderListItemView.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes this model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AdminOrderListItemView_ onBind(
      OnModelBoundListener<AdminOrderListItemView_, AdminOrderListItemView.Holder> listener) {
    // onMutation runs before the field is written, so the base model can check whether a change is
    // still allowed at this point.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AdminOrderListItemView.Holder holder) {
    // The parent's unbind runs first, so the listener sees the holder after the base model's own
    // unbind work.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public AdminOrderListItemView_ onUnbind(
      OnModelUnboundListener<AdminOrderListItemView_, AdminOrderListItemView.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AdminOrderListItemView.Holder holder) {
    // Here the listener runs before the parent's handling, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public AdminOrderListItemView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdminOrderListItemView_, AdminOrderListItemView.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AdminOrderListItemView.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public AdminOrderListItemView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AdminOrderListItemView_, AdminOrderListItemView.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AdminOrderListItemView_ listBean(OrderListBean.ListBean listBean) {
    onMutation();
    this.listBean = listBean;
    return this;
  }

  public OrderListBean.ListBean listBean() {
    return this.listBean;
  }

  /**
   * The callback takes an Integer and the bean. equals compares it with the callback's own equals,
   * so passing a new function object on each build can make otherwise equal models differ.
   */
  @Override
  public AdminOrderListItemView_ block(
      Function2<? super Integer, ? super OrderListBean.ListBean, Unit> block) {
    onMutation();
    this.block = block;
    return this;
  }

  public Function2<? super Integer, ? super OrderListBean.ListBean, Unit> block() {
    return this.block;
  }

  /**
   * Every id overload hands off to the parent and only narrows the return type, so a chain keeps
   * the AdminOrderListItemView_ type.
   */
  @Override
  public AdminOrderListItemView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AdminOrderListItemView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AdminOrderListItemView_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AdminOrderListItemView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AdminOrderListItemView_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public AdminOrderListItemView_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AdminOrderListItemView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AdminOrderListItemView_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide delegate the same way, and the base model keeps the visibility
   * flag.
   */
  @Override
  public AdminOrderListItemView_ show() {
    super.show();
    return this;
  }

  @Override
  public AdminOrderListItemView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AdminOrderListItemView_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AdminOrderListItemView.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new empty holder; the parent view is not used.
    return new AdminOrderListItemView.Holder();
  }

  @Override
  public AdminOrderListItemView_ reset() {
    // This class's listeners, bean and callback are all nulled before the parent resets its own
    // part.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listBean = null;
    this.block = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AdminOrderListItemView_)) return false;
    if (!super.equals(o)) return false;
    AdminOrderListItemView_ that = (AdminOrderListItemView_) o;
    // Listeners compare only by null-ness, so two models whose bound listeners are different
    // non-null objects still count as equal.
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
    if (listBean != null ? !listBean.equals(that.listBean) : that.listBean != null) {
      return false;
    }
    if (block != null ? !block.equals(that.block) : that.block != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches equals. Example: if super.hashCode() is 0 and only
    // the bound listener is set, with bean and callback null, result is 1 after this line and 31^5
    // = 28629151 at the end. Larger values wrap as int.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listBean != null ? listBean.hashCode() : 0);
    result = 31 * result + (block != null ? block.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the bean is listed; the callback and listeners are left out. The parent's text follows
    // the closing brace.
    return "AdminOrderListItemView_{"
        + "listBean=" + listBean
        + "}" + super.toString();
  }
}
