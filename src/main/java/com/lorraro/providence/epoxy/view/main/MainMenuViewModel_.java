/*
 * Epoxy model that creates a MainMenuView in code and copies a required product list and an
 * optional click callback onto it. A two-bit set records which of the two values were assigned,
 * and bind uses it to choose between setting the callback and calling the view's no-argument
 * default. Each setter calls onMutation, so any change made after addTo is caught by the checks
 * that run around binding. After each bind, handlePostBind runs the bound listener, validates,
 * then calls setMenu. equals and hashCode compare the list by value but listeners only by
 * nullness.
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
import com.lorraro.providence.entity.MainBean;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A {@link EpoxyModel} to help display {@link MainMenuView}
 *
 */
public class MainMenuViewModel_ extends EpoxyModel<MainMenuView>
    implements GeneratedModel<MainMenuView>, MainMenuViewModelBuilder {
  /**
   * Bit 0 is set by menus(...) and bit 1 by onClickListener(...), even when the callback passed is
   * null; reset clears both.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private OnModelBoundListener<MainMenuViewModel_, MainMenuView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MainMenuViewModel_, MainMenuView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MainMenuViewModel_, MainMenuView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MainMenuViewModel_, MainMenuView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private List<MainBean.ProductBean> menus;

  /**
   * A null here is ambiguous on its own, so bit 1 is what tells an explicit null apart from never
   * being set.
   */
  private Function1<? super MainBean.ProductBean, Unit> onClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The check runs after the model is added, so leaving out menus(...) fails here at add time
    // and not later during binding.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for menus");
    }
  }

  @Override
  protected MainMenuView buildView(ViewGroup parent) {
    // The parent supplies only the context; it is not attached here.
    MainMenuView v_ = new MainMenuView(parent.getContext());
    // The view fills the parent's width, and its height wraps its content.
    v_.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v_;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final MainMenuView view_epoxyGeneratedModel, final int position) {
    // This passes only if no setter has called onMutation since the model was added.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(MainMenuView view) {
    super.bind(view);
    // The list is written straight to the view's field; setMenu in handlePostBind is what acts on
    // it.
    view.menus = menus;
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      view.onClickListener(onClickListener);
    }
    else {
      // With no callback assigned, the view's own default is applied, not a null.
      view.onClickListener();
    }
  }

  /**
   * Rebinds only what differs from a previous model of the same class; a model of any other class
   * gets a full bind.
   */
  @Override
  public void bind(MainMenuView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof MainMenuViewModel_)) {
      bind(view);
      return;
    }
    MainMenuViewModel_ that = (MainMenuViewModel_) previousModel;
    super.bind(view);
    // This is a null-safe equals test; for example, two separately built lists with the same
    // products leave the view's list untouched.
    if (menus != null ? !menus.equals(that.menus) : that.menus != null) {
      view.menus = menus;
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Callbacks are compared only by nullness, so going from one non-null callback to another
      // does not reach the view on this path.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(1) || ((onClickListener == null) != (that.onClickListener == null))) {
        view.onClickListener(onClickListener);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      view.onClickListener();
    }
  }

  @Override
  public void handlePostBind(MainMenuView view_epoxyGeneratedModel, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before validation, so a mutation it makes is reported as a change during
      // the bind call.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view_epoxyGeneratedModel, position);
    }
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs last, after bind has set both the list and the callback.
    view_epoxyGeneratedModel.setMenu();
  }

  @Override
  public MainMenuViewModel_ onBind(
      OnModelBoundListener<MainMenuViewModel_, MainMenuView> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation is called before the field changes, so a change made after adding is flagged.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(MainMenuView view) {
    super.unbind(view);
    // The listener sees the view while its callback is still attached; the callback is cleared
    // right after.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    view.onClickListener(null);
  }

  @Override
  public MainMenuViewModel_ onUnbind(
      OnModelUnboundListener<MainMenuViewModel_, MainMenuView> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MainMenuView view_epoxyGeneratedModel) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The model's own listener is notified before the superclass handles the state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view_epoxyGeneratedModel, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view_epoxyGeneratedModel);
  }

  @Override
  public MainMenuViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainMenuViewModel_, MainMenuView> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MainMenuView view_epoxyGeneratedModel) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view_epoxyGeneratedModel, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view_epoxyGeneratedModel);
  }

  @Override
  public MainMenuViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MainMenuViewModel_, MainMenuView> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MainMenuViewModel_ menus(List<MainBean.ProductBean> menus) {
    // Because null is refused, menus is null only before it is first set or after reset.
    if (menus == null) {
      throw new IllegalArgumentException("menus cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.menus = menus;
    return this;
  }

  public List<MainBean.ProductBean> menus() {
    return menus;
  }

  @Override
  public MainMenuViewModel_ onClickListener(Function1<? super MainBean.ProductBean, Unit> onClickListener) {
    // The bit stays set for a null argument, so bind then passes null to the view rather than
    // calling its default.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public Function1<? super MainBean.ProductBean, Unit> onClickListener() {
    return onClickListener;
  }

  @Override
  public MainMenuViewModel_ id(long id) {
    // Each id overload defers to the superclass and returns this class, so chained calls keep
    // access to menus(...) and onClickListener(...).
    super.id(id);
    return this;
  }

  @Override
  public MainMenuViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MainMenuViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MainMenuViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainMenuViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MainMenuViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MainMenuViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so no layout resource can be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MainMenuViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MainMenuViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MainMenuViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MainMenuViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so this item takes a whole row whatever its position or
    // the item count.
    return totalSpanCount;
  }

  @Override
  public MainMenuViewModel_ reset() {
    // Listeners and bits are cleared along with the values, so addTo fails again until menus(...)
    // is called once more.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.menus = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MainMenuViewModel_)) return false;
    if (!super.equals(o)) return false;
    MainMenuViewModel_ that = (MainMenuViewModel_) o;
    // Like the callback, each lifecycle listener counts only as present or absent, matching the
    // one-or-zero terms in hashCode.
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
    if (menus != null ? !menus.equals(that.menus) : that.menus != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super hash h, list hash m, and only the click callback set, the four listener
    // steps give h·31⁴, the list step gives h·31⁵ + m, and the last step gives h·31⁶ + 31m + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (menus != null ? menus.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the list is shown here; the rest comes from the superclass text that is appended.
    return "MainMenuViewModel_{" +
        "menus_List=" + menus +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
