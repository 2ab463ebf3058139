/*
 * Configures one chat reply row for an Epoxy list, adding optional lifecycle listeners, chained
 * setters and value equality on top of ChatSortReplyItemView. Each attribute and listener setter
 * calls onMutation before writing, so changes made after the model has gone to a controller are
 * caught. addTo records the model with debug validation, and handlePreBind and handlePostBind then
 * check that its state has not changed since. Bind, unbind and visibility events go to the four
 * stored listeners when they are set. equals and hashCode cover the attributes and whether each
 * listener is present, and Epoxy's diffing uses them to decide whether a row needs rebinding.
 */
package com.lorraro.providence.epoxy.view.message;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.CheckChatBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ChatSortReplyItemView_ extends ChatSortReplyItemView
    implements GeneratedModel<ChatSortReplyItemView.Holder>, ChatSortReplyItemViewBuilder {
  /**
   * Each listener is optional: null means the matching event only reaches the base class, and
   * reset sets all four back to null.
   */
  private OnModelBoundListener<ChatSortReplyItemView_, ChatSortReplyItemView.Holder> onModelBoundListener;
  private OnModelUnboundListener<ChatSortReplyItemView_, ChatSortReplyItemView.Holder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ChatSortReplyItemView_, ChatSortReplyItemView.Holder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ChatSortReplyItemView_, ChatSortReplyItemView.Holder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first; addWithDebugValidation then records the state that the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final ChatSortReplyItemView.Holder holder, final int position) {
    // The model's current state is compared with the state recorded by addTo, so a setter called
    // after adding but before binding fails here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChatSortReplyItemView.Holder holder, int position) {
    // The listener runs before the check below, so a listener that changes the model during
    // binding is reported as a change during the bind call.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatSortReplyItemView_ onBind(
      OnModelBoundListener<ChatSortReplyItemView_, ChatSortReplyItemView.Holder> listener) {
    // onMutation guards against replacing a listener on a model that has already been added to a
    // controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ChatSortReplyItemView.Holder holder) {
    // The base unbind runs first, so the listener sees a holder that is already unbound.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public ChatSortReplyItemView_ onUnbind(
      OnModelUnboundListener<ChatSortReplyItemView_, ChatSortReplyItemView.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatSortReplyItemView.Holder holder) {
    // The listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ChatSortReplyItemView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatSortReplyItemView_, ChatSortReplyItemView.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatSortReplyItemView.Holder holder) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ChatSortReplyItemView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatSortReplyItemView_, ChatSortReplyItemView.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ChatSortReplyItemView_ yExpansion(Boolean yExpansion) {
    onMutation();
    // yExpansion is kept through the base class setter, while bean below is a field assigned
    // directly.
    super.setYExpansion(yExpansion);
    return this;
  }

  /**
   * Reading goes straight to the base getter with no onMutation, so reading never counts as a
   * change.
   */
  public Boolean yExpansion() {
    return super.getYExpansion();
  }

  @Override
  public ChatSortReplyItemView_ bean(CheckChatBean.ReplyBean bean) {
    onMutation();
    this.bean = bean;
    return this;
  }

  public CheckChatBean.ReplyBean bean() {
    return bean;
  }

  @Override
  public ChatSortReplyItemView_ block(
      Function2<? super Integer, ? super CheckChatBean.ReplyBean, Unit> block) {
    onMutation();
    // block takes an Integer and the reply bean; deleteItem below takes only the bean.
    super.setBlock(block);
    return this;
  }

  public Function2<? super Integer, ? super CheckChatBean.ReplyBean, Unit> block() {
    return super.getBlock();
  }

  @Override
  public ChatSortReplyItemView_ deleteItem(
      Function1<? super CheckChatBean.ReplyBean, Unit> deleteItem) {
    onMutation();
    super.setDeleteItem(deleteItem);
    return this;
  }

  public Function1<? super CheckChatBean.ReplyBean, Unit> deleteItem() {
    return super.getDeleteItem();
  }

  /**
   * The id, layout, span and show/hide overloads only pass through to EpoxyModel and return this
   * typed as ChatSortReplyItemView_, so a chain can still reach the row-specific setters.
   */
  @Override
  public ChatSortReplyItemView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatSortReplyItemView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatSortReplyItemView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatSortReplyItemView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatSortReplyItemView_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public ChatSortReplyItemView_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatSortReplyItemView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChatSortReplyItemView_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ChatSortReplyItemView_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatSortReplyItemView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatSortReplyItemView_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChatSortReplyItemView.Holder createNewHolder(ViewParent parent) {
    // Every new view gets an empty Holder; the parent argument is not used.
    return new ChatSortReplyItemView.Holder();
  }

  @Override
  public ChatSortReplyItemView_ reset() {
    // Every listener and attribute is cleared before the base reset, which lets the model be
    // configured again from a blank state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    super.setYExpansion(null);
    bean = null;
    super.setBlock(null);
    super.setDeleteItem(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChatSortReplyItemView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatSortReplyItemView_ that = (ChatSortReplyItemView_) o;
    // Listeners count only by presence: two models whose bound listeners are different non-null
    // lambdas still compare equal on this point.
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
    // Null-safe comparison for each attribute: both null is equal, exactly one null is unequal,
    // otherwise equals decides.
    if (getYExpansion() != null ? !getYExpansion().equals(that.getYExpansion()) : that.getYExpansion() != null) {
      return false;
    }
    if (bean != null ? !bean.equals(that.bean) : that.bean != null) {
      return false;
    }
    // Callbacks are compared with equals, and Kotlin lambdas do not override it, so a fresh lambda
    // built on each model pass makes the models unequal and the row rebinds.
    if (getBlock() != null ? !getBlock().equals(that.getBlock()) : that.getBlock() != null) {
      return false;
    }
    if (getDeleteItem() != null ? !getDeleteItem().equals(that.getDeleteItem()) : that.getDeleteItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, in step with the presence-only rule in equals; for example, with
    // a base hash of 0 and only the bound listener set, result becomes 1 here and then 31 after
    // the next line.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getYExpansion() != null ? getYExpansion().hashCode() : 0);
    result = 31 * result + (bean != null ? bean.hashCode() : 0);
    result = 31 * result + (getBlock() != null ? getBlock().hashCode() : 0);
    result = 31 * result + (getDeleteItem() != null ? getDeleteItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only yExpansion and bean are printed, with the callbacks left out, and the base model's text
    // follows the closing brace.
    return "ChatSortReplyItemView_{"
        + "yExpansion=" + getYExpansion()
        + ", bean=" + bean
        + "}"
        + super.toString();
  }
}
