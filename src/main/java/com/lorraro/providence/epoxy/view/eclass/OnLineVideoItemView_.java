/*
 * Epoxy list model for one online-video directory entry, extending OnLineVideoItemView with
 * chained setters for bean, paySuccess, block, selectVideoStyle and videoUrl, plus optional bound,
 * unbound and visibility listeners. Every property and listener setter here calls onMutation
 * before writing, so Epoxy can reject changes made after the model joins a controller. addTo
 * captures the model's state, and handlePreBind and handlePostBind check against it, so the model
 * must be fully configured before addTo. equals and hashCode cover every property but only whether
 * each listener is set; reset clears them all.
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
import com.lorraro.providence.entity.OnLineVideoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OnLineVideoItemView_ extends OnLineVideoItemView
    implements GeneratedModel<OnLineVideoItemView.Holder>, OnLineVideoItemViewBuilder {
  /**
   * Optional callback run after each bind; equals and hashCode count only whether it is set, not
   * which instance it is.
   */
  private OnModelBoundListener<OnLineVideoItemView_, OnLineVideoItemView.Holder> boundListener;

  private OnModelUnboundListener<OnLineVideoItemView_, OnLineVideoItemView.Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<OnLineVideoItemView_, OnLineVideoItemView.Holder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<OnLineVideoItemView_, OnLineVideoItemView.Holder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // Registration with the controller happens first, then addWithDebugValidation captures the
    // state that handlePreBind and handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OnLineVideoItemView.Holder object,
      final int position) {
    // Fails with this message if any setter ran between addTo and binding, since the current state
    // no longer matches what was captured at addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OnLineVideoItemView.Holder object, int position) {
    // The listener runs before the second state check, so a listener that changes the model during
    // bind is caught as well.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OnLineVideoItemView_ onBind(
      OnModelBoundListener<OnLineVideoItemView_, OnLineVideoItemView.Holder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(OnLineVideoItemView.Holder object) {
    // The parent's unbind finishes before the listener is told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public OnLineVideoItemView_ onUnbind(
      OnModelUnboundListener<OnLineVideoItemView_, OnLineVideoItemView.Holder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OnLineVideoItemView.Holder object) {
    // The listener gets the event before the parent's handler runs; onVisibilityChanged below uses
    // the same order.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OnLineVideoItemView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OnLineVideoItemView_, OnLineVideoItemView.Holder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OnLineVideoItemView.Holder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OnLineVideoItemView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OnLineVideoItemView_, OnLineVideoItemView.Holder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public OnLineVideoItemView_ bean(OnLineVideoBean.DirectoryBean bean) {
    onMutation();
    this.bean = bean;
    return this;
  }

  /**
   * bean is a parent field written directly, while the other properties go through the parent's
   * setters and getters.
   */
  public OnLineVideoBean.DirectoryBean bean() {
    return this.bean;
  }

  @Override
  public OnLineVideoItemView_ paySuccess(boolean paySuccess) {
    onMutation();
    super.setPaySuccess(paySuccess);
    return this;
  }

  public boolean paySuccess() {
    return super.getPaySuccess();
  }

  @Override
  public OnLineVideoItemView_ block(Function1<? super OnLineVideoBean.DirectoryBean, Unit> block) {
    onMutation();
    super.setBlock(block);
    return this;
  }

  public Function1<? super OnLineVideoBean.DirectoryBean, Unit> block() {
    return super.getBlock();
  }

  @Override
  public OnLineVideoItemView_ selectVideoStyle(boolean isSelect) {
    onMutation();
    super.setSelectVideoStyle(isSelect);
    return this;
  }

  public boolean selectVideoStyle() {
    return super.getSelectVideoStyle();
  }

  @Override
  public OnLineVideoItemView_ videoUrl(String videoUrl) {
    onMutation();
    super.setVideoUrl(videoUrl);
    return this;
  }

  public String videoUrl() {
    return super.getVideoUrl();
  }

  @Override
  public OnLineVideoItemView_ id(long id) {
    // The id overloads, layout, spanSizeOverride, show and hide only delegate to the parent and
    // narrow the return type so chained calls keep this class; none calls onMutation in this
    // class.
    super.id(id);
    return this;
  }

  @Override
  public OnLineVideoItemView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OnLineVideoItemView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OnLineVideoItemView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OnLineVideoItemView_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public OnLineVideoItemView_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OnLineVideoItemView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OnLineVideoItemView_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public OnLineVideoItemView_ show() {
    super.show();
    return this;
  }

  @Override
  public OnLineVideoItemView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OnLineVideoItemView_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected OnLineVideoItemView.Holder createNewHolder(ViewParent parent) {
    // Each call builds a new Holder, so no holder instance is shared between rows.
    return new OnLineVideoItemView.Holder();
  }

  @Override
  public OnLineVideoItemView_ reset() {
    // Listeners and object properties go back to null and flags to false, then the parent resets
    // its own fields; no onMutation call is made here.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.bean = null;
    super.setPaySuccess(false);
    super.setBlock(null);
    super.setSelectVideoStyle(false);
    super.setVideoUrl(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OnLineVideoItemView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OnLineVideoItemView_ that = (OnLineVideoItemView_) o;
    // Listeners are compared only as null versus non-null, so swapping one listener for another
    // does not make two models unequal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Two null beans match; otherwise the bean's own equals decides. block and videoUrl below use
    // the same null-safe pattern.
    if (bean != null ? !bean.equals(that.bean) : that.bean != null) {
      return false;
    }
    if (this.getPaySuccess() != that.getPaySuccess()) {
      return false;
    }
    if (this.getBlock() != null ? !this.getBlock().equals(that.getBlock()) : that.getBlock() != null) {
      return false;
    }
    if (this.getSelectVideoStyle() != that.getSelectVideoStyle()) {
      return false;
    }
    if (this.getVideoUrl() != null ? !this.getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field by field with the 31-multiplier pattern, listeners adding 1 or 0.
    // Example from parent hash h with only boundListener set: 31h+1, then 961h+31, 29791h+961,
    // 923521h+29791 after the four listener steps.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (bean != null ? bean.hashCode() : 0);
    result = 31 * result + (getPaySuccess() ? 1 : 0);
    result = 31 * result + (getBlock() != null ? getBlock().hashCode() : 0);
    result = 31 * result + (getSelectVideoStyle() ? 1 : 0);
    result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the four data properties but neither the listeners nor block, then appends the
    // parent's string.
    return "OnLineVideoItemView_{" +
        "bean=" + bean +
        ", paySuccess=" + getPaySuccess() +
        ", selectVideoStyle=" + getSelectVideoStyle() +
        ", videoUrl=" + getVideoUrl() +
        "}" + super.toString();
  }
}
