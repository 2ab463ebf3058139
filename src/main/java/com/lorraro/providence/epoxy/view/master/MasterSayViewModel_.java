/*
 * Describes one full-width MasterSayView row for an Epoxy list. It holds six settable values and
 * records in a bit set which of five of them were explicitly assigned. It pushes them onto the
 * view when the row is bound. A full bind applies every value; a bind against a previous model of
 * the same class touches the view only for values that changed, were added or were dropped. Each
 * setter calls onMutation before writing, so handlePreBind and handlePostBind can detect changes
 * made after the model was added to a controller.
 */
package com.lorraro.providence.epoxy.view.master;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.MasterSayBean;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! 
 */
public class MasterSayViewModel_ extends EpoxyModel<MasterSayView> implements GeneratedModel<MasterSayView>, MasterSayViewModelBuilder {
  private OnModelBoundListener<MasterSayViewModel_, MasterSayView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MasterSayViewModel_, MasterSayView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MasterSayViewModel_, MasterSayView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MasterSayViewModel_, MasterSayView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit indexes are 0 isAcDetail, 2 needReset, 3 bean, 4 showTag and 5 onClick. Index 1 is never
   * set, because showLine has a plain default and is applied on every full bind.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);
  private boolean isAcDetail_Boolean;
  /**
   * Default false; reset restores the same value, so a fresh and a reset model compare equal on
   * this field.
   */
  private boolean showLine_Boolean = false;
  private boolean needReset_Boolean;
  private MasterSayBean bean_MasterSayBean = null;
  private boolean showTag_Boolean;
  private Function1<? super MasterSayBean, Unit> onClick_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; addWithDebugValidation then lets the later
    // validateStateHasNotChangedSinceAdded calls spot setters run after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected MasterSayView buildView(ViewGroup parent) {
    MasterSayView v = new MasterSayView(parent.getContext());
    // Full parent width, height from content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.MarginLayoutParams.MATCH_PARENT,
        ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MasterSayView object, final int position) {
    // Runs before either bind overload, so a model changed after addTo is reported before any
    // value reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(MasterSayView object) {
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.needReset(needReset_Boolean);
    } else {
      object.needReset();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.showTag(showTag_Boolean);
    } else {
      object.showTag();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setBean(bean_MasterSayBean);
    } else {
      object.setBean();
    }
    // No assigned bit exists for showLine, so its value, false unless set, is always pushed.
    object.showLine(showLine_Boolean);
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.isAcDetail(isAcDetail_Boolean);
    } else {
      object.isAcDetail();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setOnClick(onClick_Function1);
    } else {
      object.setOnClick();
    }
  }

  @Override
  public void bind(MasterSayView object, EpoxyModel previousModel) {
    // A previous model of another class gives no values to diff against, so every attribute is
    // applied as in a full bind.
    if (!(previousModel instanceof MasterSayViewModel_)) {
      bind(object);
      return;
    }
    MasterSayViewModel_ that = (MasterSayViewModel_) previousModel;
    super.bind(object);
    // Example: previous needReset true, current set to false (bit 2 on) gives needReset(false). If
    // current never set it but previous did, needReset() is called. If neither set it, the view is
    // not touched.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      // Apply the value only if it differs from the previous model's
      if (needReset_Boolean != that.needReset_Boolean) {
        object.needReset(needReset_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      // Only the previous model has this attribute so reset it
      object.needReset();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      // Apply the value only if it differs from the previous model's
      if (showTag_Boolean != that.showTag_Boolean) {
        object.showTag(showTag_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      // Only the previous model has this attribute so reset it
      object.showTag();
    }
    // Beans are compared with a null-safe equals. Both null means no call; current non-null
    // against previous null means setBean runs.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        // Both models have this attribute; apply the diff
        if ((bean_MasterSayBean != null) ? !bean_MasterSayBean.equals(that.bean_MasterSayBean) : that.bean_MasterSayBean != null) {
          object.setBean(bean_MasterSayBean);
        }
      } else {
        // Only the current model has this attribute; apply it
        object.setBean(bean_MasterSayBean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      // Only the previous model has this attribute so reset it
      object.setBean();
    }
    // Compared directly, since showLine has no assigned bit.
    if (showLine_Boolean != that.showLine_Boolean) {
      object.showLine(showLine_Boolean);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      // Apply the value only if it differs from the previous model's
      if (isAcDetail_Boolean != that.isAcDetail_Boolean) {
        object.isAcDetail(isAcDetail_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      // Only the previous model has this attribute so reset it
      object.isAcDetail();
    }
    // Callbacks are compared only by whether they are null, so replacing one non-null callback
    // with another non-null one while the previous model also had bit 5 makes no setOnClick call.
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(5) || (onClick_Function1 == null) != (that.onClick_Function1 == null)) {
        // The model doesn't have this attribute or not equal; apply it (attribute was changed or added)
        object.setOnClick(onClick_Function1);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      // Only the previous model has this attribute so reset it
      object.setOnClick();
    }
  }

  @Override
  public void handlePostBind(MasterSayView object, int position) {
    // The bound listener runs before the second validation, so a listener that mutates the model
    // is reported too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // setData runs last, after every value from bind has reached the view.
    object.setData();
  }

  @Override
  public MasterSayViewModel_ onBind(
      OnModelBoundListener<MasterSayViewModel_, MasterSayView> listener) {
    // onMutation comes before the store, so replacing a listener after adding is caught like any
    // attribute change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MasterSayView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Drops the click callback from the view once the row is unbound.
    object.setOnClick(null);
  }

  @Override
  public MasterSayViewModel_ onUnbind(
      OnModelUnboundListener<MasterSayViewModel_, MasterSayView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MasterSayView object) {
    // The listener sees the state change before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MasterSayViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MasterSayViewModel_, MasterSayView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MasterSayView object) {
    // Listener first, then the base class, matching onVisibilityStateChanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MasterSayViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MasterSayViewModel_, MasterSayView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MasterSayViewModel_ isAcDetail(boolean isAcDetail) {
    // Setting the bit, even to false, makes bind call isAcDetail(false) instead of isAcDetail().
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.isAcDetail_Boolean = isAcDetail;
    return this;
  }

  /**
   * Returns false when never assigned; the bit set, not this value, tells assigned from default.
   */
  public boolean isAcDetail() {
    return isAcDetail_Boolean;
  }

  @Override
  public MasterSayViewModel_ showLine(boolean showLine) {
    // Unlike the other setters this marks no bit, since showLine is always applied.
    onMutation();
    this.showLine_Boolean = showLine;
    return this;
  }

  public boolean showLine() {
    return showLine_Boolean;
  }

  @Override
  public MasterSayViewModel_ needReset(boolean needReset) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.needReset_Boolean = needReset;
    return this;
  }

  public boolean needReset() {
    return needReset_Boolean;
  }

  @Override
  public MasterSayViewModel_ bean(@Nullable MasterSayBean bean) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.bean_MasterSayBean = bean;
    return this;
  }

  @Nullable
  public MasterSayBean bean() {
    return bean_MasterSayBean;
  }

  @Override
  public MasterSayViewModel_ showTag(boolean showTag) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.showTag_Boolean = showTag;
    return this;
  }

  public boolean showTag() {
    return showTag_Boolean;
  }

  @Override
  public MasterSayViewModel_ onClick(@Nullable Function1<? super MasterSayBean, Unit> onClick) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.onClick_Function1 = onClick;
    return this;
  }

  @Nullable
  public Function1<? super MasterSayBean, Unit> onClick() {
    return onClick_Function1;
  }

  @Override
  public MasterSayViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MasterSayViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MasterSayViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MasterSayViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MasterSayViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MasterSayViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MasterSayViewModel_ layout(
      @LayoutRes int layoutRes) {
    // The view is built in code by buildView, so no layout resource applies.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MasterSayViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MasterSayViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MasterSayViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MasterSayViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // Refuses like layout, as there is no layout resource for this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MasterSayViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    isAcDetail_Boolean = false;
    showLine_Boolean = false;
    needReset_Boolean = false;
    bean_MasterSayBean = null;
    showTag_Boolean = false;
    onClick_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MasterSayViewModel_)) return false;
    if (!super.equals(o)) return false;
    MasterSayViewModel_ that = (MasterSayViewModel_) o;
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
    if (isAcDetail_Boolean != that.isAcDetail_Boolean) {
      return false;
    }
    if (showLine_Boolean != that.showLine_Boolean) {
      return false;
    }
    if (needReset_Boolean != that.needReset_Boolean) {
      return false;
    }
    if ((bean_MasterSayBean != null) ? !bean_MasterSayBean.equals(that.bean_MasterSayBean) : that.bean_MasterSayBean != null) {
      return false;
    }
    if (showTag_Boolean != that.showTag_Boolean) {
      return false;
    }
    if ((onClick_Function1 == null) != (that.onClick_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: listeners and onClick add 1 when non-null, booleans add 1 when true, and a
    // null bean adds 0, each step multiplying the running result by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isAcDetail_Boolean ? 1 : 0);
    result = 31 * result + (showLine_Boolean ? 1 : 0);
    result = 31 * result + (needReset_Boolean ? 1 : 0);
    result = 31 * result + (bean_MasterSayBean != null ? bean_MasterSayBean.hashCode() : 0);
    result = 31 * result + (showTag_Boolean ? 1 : 0);
    result = 31 * result + (onClick_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and onClick are left out; only the five plain values and the base class text
    // appear.
    return "MasterSayViewModel_{"
        + "isAcDetail_Boolean=" + isAcDetail_Boolean
        + ", showLine_Boolean=" + showLine_Boolean
        + ", needReset_Boolean=" + needReset_Boolean
        + ", bean_MasterSayBean=" + bean_MasterSayBean
        + ", showTag_Boolean=" + showTag_Boolean
        + "}"
        + super.toString();
  }
}
