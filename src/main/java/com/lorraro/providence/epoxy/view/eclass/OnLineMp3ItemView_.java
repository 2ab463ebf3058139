/*
 * Model for a list row that shows one OnLineVideoBean.DirectoryBean entry, adding listener hooks,
 * chained setters and value equality on top of OnLineMp3ItemView. Each data and listener setter
 * calls onMutation() before storing its value and returns this, so calls can be chained while the
 * model is being built. During binding, handlePreBind and handlePostBind check that the model's
 * state has not changed since it was added. The bound, unbound and visibility callbacks forward to
 * any listener that has been set. equals and hashCode compare the stored data and whether each
 * listener is set, and Epoxy uses them to diff models.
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

public class OnLineMp3ItemView_ extends OnLineMp3ItemView implements GeneratedModel<OnLineMp3ItemView.Holder>, OnLineMp3ItemViewBuilder {
  /**
   * The four listeners are optional and stay null until set through onBind, onUnbind,
   * onVisibilityStateChanged or onVisibilityChanged. reset() clears all four, and equals checks
   * only whether each one is null.
   */
  private OnModelBoundListener<OnLineMp3ItemView_, OnLineMp3ItemView.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OnLineMp3ItemView_, OnLineMp3ItemView.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OnLineMp3ItemView_, OnLineMp3ItemView.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OnLineMp3ItemView_, OnLineMp3ItemView.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs before addWithDebugValidation, so the validation sees the model after it
    // has been added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyHolder,
      final OnLineMp3ItemView.Holder holder_epoxyGeneratedModel, final int position_epoxyPosition) {
    // Compares the current state with the state recorded when the model was added. A setter called
    // after addTo makes this check fail with the given message for that position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position_epoxyPosition);
  }

  @Override
  public void handlePostBind(final OnLineMp3ItemView.Holder holder_epoxyGeneratedModel,
      final int position) {
    // The bound listener runs before the second validation, so a listener that changes the model
    // during bind is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder_epoxyGeneratedModel, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OnLineMp3ItemView_ onBind(
      OnModelBoundListener<OnLineMp3ItemView_, OnLineMp3ItemView.Holder> listener) {
    // onMutation runs before the listener is stored because this counts as a change to the model.
    // The listener's presence also affects equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final OnLineMp3ItemView.Holder holder) {
    // super.unbind runs first, so the listener receives the holder after the base class has
    // finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public OnLineMp3ItemView_ onUnbind(
      OnModelUnboundListener<OnLineMp3ItemView_, OnLineMp3ItemView.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int state,
      final OnLineMp3ItemView.Holder holder_epoxyGeneratedModel) {
    // The listener is called before the base class handles the state change, which is the opposite
    // order from unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder_epoxyGeneratedModel, state);
    }
    super.onVisibilityStateChanged(state, holder_epoxyGeneratedModel);
  }

  @Override
  public OnLineMp3ItemView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OnLineMp3ItemView_, OnLineMp3ItemView.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth,
      final OnLineMp3ItemView.Holder holder_epoxyGeneratedModel) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder_epoxyGeneratedModel, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder_epoxyGeneratedModel);
  }

  @Override
  public OnLineMp3ItemView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OnLineMp3ItemView_, OnLineMp3ItemView.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * set data to bean
   */
  @Override
  public OnLineMp3ItemView_ bean(OnLineVideoBean.DirectoryBean bean) {
    // Writes the inherited bean field directly, while the other data setters go through the
    // parent's setters.
    onMutation();
    this.bean = bean;
    return this;
  }

  /**
   * The no-argument overload reads the value back, and Java tells it apart from the setter by its
   * parameter count.
   */
  public OnLineVideoBean.DirectoryBean bean() {
    return bean;
  }

  /**
   * set data to paySuccess
   */
  @Override
  public OnLineMp3ItemView_ paySuccess(boolean paySuccess) {
    onMutation();
    super.setPaySuccess(paySuccess);
    return this;
  }

  public boolean paySuccess() {
    return super.getPaySuccess();
  }

  /**
   * set data to block
   */
  @Override
  public OnLineMp3ItemView_ block(
      Function1<? super OnLineVideoBean.DirectoryBean, Unit> block) {
    onMutation();
    super.setBlock(block);
    return this;
  }

  /**
   * equals compares block with equals(), so two models that hold different function instances
   * count as different unless the function object's own equals says otherwise.
   */
  public Function1<? super OnLineVideoBean.DirectoryBean, Unit> block() {
    return super.getBlock();
  }

  /**
   * set data to selectVideoStyle
   */
  @Override
  public OnLineMp3ItemView_ selectVideoStyle(boolean selectVideoStyle) {
    onMutation();
    super.setSelectVideoStyle(selectVideoStyle);
    return this;
  }

  public boolean selectVideoStyle() {
    return super.getSelectVideoStyle();
  }

  /**
   * set data to videoUrl
   */
  @Override
  public OnLineMp3ItemView_ videoUrl(String videoUrl) {
    onMutation();
    super.setVideoUrl(videoUrl);
    return this;
  }

  public String videoUrl() {
    return super.getVideoUrl();
  }

  @Override
  public OnLineMp3ItemView_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only forward to the base class.
    // They narrow the return type so that a chain keeps this class's type.
    super.id(id);
    return this;
  }

  @Override
  public OnLineMp3ItemView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OnLineMp3ItemView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OnLineMp3ItemView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OnLineMp3ItemView_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public OnLineMp3ItemView_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OnLineMp3ItemView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OnLineMp3ItemView_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OnLineMp3ItemView_ show() {
    super.show();
    return this;
  }

  @Override
  public OnLineMp3ItemView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OnLineMp3ItemView_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected OnLineMp3ItemView.Holder createNewHolder(ViewParent parent) {
    // Each call returns a fresh, empty Holder, and the parent argument is not used.
    return new OnLineMp3ItemView.Holder();
  }

  @Override
  public OnLineMp3ItemView_ reset() {
    // Clears this class's listeners and data first: references become null and flags become false.
    // super.reset() then resets the base model's own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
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
    if(o == this) return true;
    if(!(o instanceof OnLineMp3ItemView_)) return false;
    if(!super.equals(o)) return false;
    OnLineMp3ItemView_ that = (OnLineMp3ItemView_) o;
    // Listeners compare only by whether they are set. Two models that each have a different
    // non-null bound listener pass this check, but a model with one and a model without one do
    // not.
    if((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // A null-safe comparison: two null beans match, while null against non-null fails. Otherwise
    // the bean's own equals decides.
    if(bean != null ? !bean.equals(that.bean) : that.bean != null) {
      return false;
    }
    if(getPaySuccess() != that.getPaySuccess()) {
      return false;
    }
    if(getBlock() != null ? !getBlock().equals(that.getBlock()) : that.getBlock() != null) {
      return false;
    }
    if(getSelectVideoStyle() != that.getSelectVideoStyle()) {
      return false;
    }
    if(getVideoUrl() != null ? !getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0, matching equals. For example, with only the bound listener
    // set, this step gives 31*super.hashCode()+1, and the next three steps each multiply by 31 and
    // add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bean != null ? bean.hashCode() : 0);
    result = 31 * result + (getPaySuccess() ? 1 : 0);
    result = 31 * result + (getBlock() != null ? getBlock().hashCode() : 0);
    result = 31 * result + (getSelectVideoStyle() ? 1 : 0);
    result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text leaves out block and the listeners, and the base class's text is appended after the
    // closing brace.
    return "OnLineMp3ItemView_{" +
        "bean=" + bean +
        ", paySuccess=" + getPaySuccess() +
        ", selectVideoStyle=" + getSelectVideoStyle() +
        ", videoUrl=" + getVideoUrl() +
        "}" + super.toString();
  }
}
