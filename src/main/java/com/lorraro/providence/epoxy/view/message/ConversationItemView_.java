/*
 * Wraps the conversation list row model with chainable setters, optional listener hooks and value
 * equality, so an Epoxy controller can add, bind and compare it across rebuilds. Each setter first
 * calls onMutation, then stores its value on the row's state and returns this, so calls chain in
 * the controller's build code. addTo records the model's state, and the hooks around binding
 * recheck that state, so a change after adding fails fast. equals and hashCode cover the row data
 * and callbacks, but count the four listeners only by whether each one is set.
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
import com.hyphenate.chat.EMConversation;
import com.lorraro.providence.entity.OnLineStatusBean;
import com.lorraro.providence.mvvm.vm.MessageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implements the builder interface so that calls typed against it still return this concrete
 * model, and implements GeneratedModel to receive the pre-bind and post-bind hooks.
 */
public class ConversationItemView_ extends ConversationItemView implements GeneratedModel<ConversationItemView.Holder>, ConversationItemViewBuilder {
  /**
   * Each listener stays null until its registration method is called, and reset clears it again;
   * only whether it is set affects equals and hashCode.
   */
  private OnModelBoundListener<ConversationItemView_, ConversationItemView.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ConversationItemView_, ConversationItemView.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ConversationItemView_, ConversationItemView.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ConversationItemView_, ConversationItemView.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the recorded state belongs to a model that is already attached;
    // the later validate calls compare against this record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ConversationItemView.Holder dataBindingHolder, final int position) {
    // Runs before the holder is bound; Epoxy fails with this message if hashCode no longer matches
    // the value recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final ConversationItemView.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so a bound listener that edits the model also trips this
    // check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ConversationItemView_ onBind(
      OnModelBoundListener<ConversationItemView_, ConversationItemView.Holder> listener) {
    // onMutation makes Epoxy reject changes once the model has been added to a controller, so
    // listeners and values must be set before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ConversationItemView.Holder dataBindingHolder) {
    // Base cleanup runs first, so the unbound listener receives the holder after the superclass
    // has released it.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public ConversationItemView_ onUnbind(
      OnModelUnboundListener<ConversationItemView_, ConversationItemView.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ConversationItemView.Holder object) {
    // The listener is notified before the superclass handles the new visibility state; the
    // visibility-change hook at 90 uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ConversationItemView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConversationItemView_, ConversationItemView.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, final ConversationItemView.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public ConversationItemView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ConversationItemView_, ConversationItemView.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ConversationItemView_ bean(EMConversation bean) {
    onMutation();
    // bean is written straight to the inherited field, while extBean, batchDeletionMode, checked,
    // messageViewModel and indexBean go through property setters.
    this.bean = bean;
    return this;
  }

  public EMConversation bean() {
    return bean;
  }

  @Override
  public ConversationItemView_ extBean(OnLineStatusBean extBean) {
    onMutation();
    super.setExtBean(extBean);
    return this;
  }

  public OnLineStatusBean extBean() {
    return super.getExtBean();
  }

  @Override
  public ConversationItemView_ batchDeletionMode(boolean batchDeletionMode) {
    onMutation();
    super.setBatchDeletionMode(batchDeletionMode);
    return this;
  }

  public boolean batchDeletionMode() {
    return super.getBatchDeletionMode();
  }

  @Override
  public ConversationItemView_ checked(boolean checked) {
    onMutation();
    super.setChecked(checked);
    return this;
  }

  public boolean checked() {
    return super.getChecked();
  }

  @Override
  public ConversationItemView_ myBlock(
      Function3<? super Integer, ? super EMConversation, ? super Integer, Unit> myBlock) {
    onMutation();
    // The callback takes three arguments. equals compares it with equals, so passing a different
    // callback object on each build makes the model differ unless that object defines equals.
    this.myBlock = myBlock;
    return this;
  }

  public Function3<? super Integer, ? super EMConversation, ? super Integer, Unit> myBlock() {
    return myBlock;
  }

  @Override
  public ConversationItemView_ checkedBoxListener(
      Function2<? super Boolean, ? super EMConversation, Unit> checkedBoxListener) {
    onMutation();
    // Same rule as myBlock: a new listener object makes the model compare unequal and forces a
    // rebind.
    this.checkedBoxListener = checkedBoxListener;
    return this;
  }

  public Function2<? super Boolean, ? super EMConversation, Unit> checkedBoxListener() {
    return checkedBoxListener;
  }

  @Override
  public ConversationItemView_ messageViewModel(MessageViewModel messageViewModel) {
    onMutation();
    super.setMessageViewModel(messageViewModel);
    return this;
  }

  public MessageViewModel messageViewModel() {
    return super.getMessageViewModel();
  }

  @Override
  public ConversationItemView_ indexBean(int indexBean) {
    onMutation();
    // The value is a plain int, and reset returns it to 0.
    super.setIndexBean(indexBean);
    return this;
  }

  public int indexBean() {
    return super.getIndexBean();
  }

  /**
   * Collection of unique identifiers for this class. Each Epoxy model in a class should have a unique ID!
   */
  @Override
  public ConversationItemView_ id(long id) {
    // Each id overload only calls the superclass and narrows the return type to this class, so
    // chains keep access to the row setters.
    super.id(id) ;
    return this;
  }

  @Override
  public ConversationItemView_ id(Number... ids) {
    super.id(ids) ;
    return this;
  }

  @Override
  public ConversationItemView_ id(long id1, long id2) {
    super.id(id1, id2) ;
    return this;
  }

  @Override
  public ConversationItemView_ id(CharSequence key) {
    super.id(key) ;
    return this;
  }

  @Override
  public ConversationItemView_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2) ;
    return this;
  }

  @Override
  public ConversationItemView_ id(CharSequence key1, long id1) {
    super.id(key1, id1) ;
    return this;
  }

  /**
   * Layout resource ID for this class.
   */
  @Override
  public ConversationItemView_ layout(int layoutRes) {
    super.layout(layoutRes) ;
    return this;
  }

  /**
   * Override to have different spans sizes at different positions in the Epoxy model. This is only
   * used with GridLayoutManager.
   */
  @Override
  public ConversationItemView_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback) ;
    return this;
  }

  @Override
  public ConversationItemView_ show() {
    super.show() ;
    return this;
  }

  @Override
  public ConversationItemView_ show(boolean show) {
    super.show(show) ;
    return this;
  }

  @Override
  public ConversationItemView_ hide() {
    super.hide() ;
    return this;
  }

  @Override
  protected ConversationItemView.Holder createNewHolder(ViewParent parent) {
    // Gives each new view a fresh holder; the parent argument is not used.
    return new ConversationItemView.Holder();
  }

  @Override
  public ConversationItemView_ reset() {
    // The listeners and row fields are cleared first, and super.reset runs last so the base model
    // can clear its own state. The defaults null, false and 0 match a newly created model.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.bean = null;
    super.setExtBean(null);
    super.setBatchDeletionMode(false);
    super.setChecked(false);
    this.myBlock = null;
    this.checkedBoxListener = null;
    super.setMessageViewModel(null);
    super.setIndexBean(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ConversationItemView_)) {
      return false;
    }
    // The superclass comparison runs first so that differences in base model state end the check
    // early.
    if (!super.equals(o)) {
      return false;
    }
    ConversationItemView_ that = (ConversationItemView_) o;
    // Listeners are matched only on whether they are null. Two models whose bound listeners are
    // different objects still compare equal, so replacing a listener alone does not rebind the
    // row.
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
    // Null-safe comparison: two null beans match, and a null against a non-null bean does not.
    if (bean != null ? !bean.equals(that.bean) : that.bean != null) {
      return false;
    }
    if (getExtBean() != null ? !getExtBean().equals(that.getExtBean()) : that.getExtBean() != null) {
      return false;
    }
    // Booleans and indexBean are compared by value; the object fields are compared with null-safe
    // equals.
    if (getBatchDeletionMode() != that.getBatchDeletionMode()) {
      return false;
    }
    if (getChecked() != that.getChecked()) {
      return false;
    }
    if (myBlock != null ? !myBlock.equals(that.myBlock) : that.myBlock != null) {
      return false;
    }
    if (checkedBoxListener != null ? !checkedBoxListener.equals(that.checkedBoxListener) : that.checkedBoxListener != null) {
      return false;
    }
    if (getMessageViewModel() != null ? !getMessageViewModel().equals(that.getMessageViewModel()) : that.getMessageViewModel() != null) {
      return false;
    }
    if (getIndexBean() != that.getIndexBean()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash and folds in each field as result = 31 * result + term, in
    // the same field order that equals checks.
    int result = super.hashCode();
    // A set listener adds 1 and an unset one adds 0, matching the null-only test in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bean != null ? bean.hashCode() : 0);
    result = 31 * result + (getExtBean() != null ? getExtBean().hashCode() : 0);
    // Booleans contribute 1 or 0. Because indexBean is folded in last, two models that differ only
    // by indexBean 2 versus 3 have hashes that differ by exactly 1.
    result = 31 * result + (getBatchDeletionMode() ? 1 : 0);
    result = 31 * result + (getChecked() ? 1 : 0);
    result = 31 * result + (myBlock != null ? myBlock.hashCode() : 0);
    result = 31 * result + (checkedBoxListener != null ? checkedBoxListener.hashCode() : 0);
    result = 31 * result + (getMessageViewModel() != null ? getMessageViewModel().hashCode() : 0);
    result = 31 * result + getIndexBean();
    return result;
  }

  @Override
  public String toString() {
    // Prints the row data but leaves out the listeners, myBlock and checkedBoxListener, then
    // appends the superclass text after the closing brace.
    return "ConversationItemView_{"
        + "bean=" + bean
        + ", extBean=" + getExtBean()
        + ", batchDeletionMode=" + getBatchDeletionMode()
        + ", checked=" + getChecked()
        + ", messageViewModel=" + getMessageViewModel()
        + ", indexBean=" + getIndexBean()
        + "}"
        + super.toString();
  }
}
