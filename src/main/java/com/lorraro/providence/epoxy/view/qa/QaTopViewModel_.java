/*
 * Epoxy model for a QaTopView that is built in code rather than inflated from a layout. Setters
 * store a category list and a click function, mark each as assigned in a bit set, and call
 * onMutation; bind then hands assigned values to the view and calls the view's no-argument
 * defaults for the rest. When a previous model of the same class is given, bind pushes only values
 * that differ from it. Binding runs handlePreBind's check, then bind, then handlePostBind, which
 * fires the bound listener, checks again and finally calls create() on the view.
 */
package com.lorraro.providence.epoxy.view.qa;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.QaDetailBean;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class QaTopViewModel_ extends EpoxyModel<QaTopView>
    implements GeneratedModel<QaTopView>, QaTopViewModelBuilder {
  private OnModelBoundListener<QaTopViewModel_, QaTopView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<QaTopViewModel_, QaTopView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<QaTopViewModel_, QaTopView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<QaTopViewModel_, QaTopView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  // bit 0: data, bit 1: onClickListener
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Stays null until data() is called; a null here reaches the view only if bit 0 was set, as with
   * data(null).
   */
  private List<QaDetailBean.CategoryBean> data_List = (List<QaDetailBean.CategoryBean>)null;

  private Function1<? super QaDetailBean.CategoryBean, Unit> onClickListener_Function1 = (Function1<? super QaDetailBean.CategoryBean, Unit>)null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected QaTopView buildView(ViewGroup parent) {
    // Width fills the parent and height wraps the content; MarginLayoutParams allows margins to be
    // set on the view.
    QaTopView view = new QaTopView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final QaTopView object, final int position) {
    // Compares the model with its state when it was added, so a setter called in between is
    // reported here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(QaTopView object) {
    super.bind(object);
    // The bits choose between a given value and the view's defaults: with data set but no click
    // function, this calls setData(list) and then onClickListener() with no argument.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setData(data_List);
    } else {
      object.setData();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.onClickListener(onClickListener_Function1);
    } else {
      object.onClickListener();
    }
  }

  @Override
  public void bind(QaTopView object, EpoxyModel previousModel) {
    // A previous model of another class cannot be compared field by field, so everything is bound
    // as in a fresh bind.
    if (!(previousModel instanceof QaTopViewModel_)) {
      bind(object);
      return;
    }
    QaTopViewModel_ that = (QaTopViewModel_) previousModel;
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      // The list is pushed only if the previous model never set it or the lists differ by equals;
      // previous [a, b] and current [a, b] skips setData, while [a] against [a, b] calls it.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(0) || (data_List != null ? !data_List.equals(that.data_List) : that.data_List != null)) {
        object.setData(data_List);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setData();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Like equals and hashCode, this compares the function only by whether it is null, so a
      // previous model that also had a non-null function leaves the view's current one in place.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(1) || (onClickListener_Function1 == null) != (that.onClickListener_Function1 == null)) {
        object.onClickListener(onClickListener_Function1);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.onClickListener();
    }
  }

  @Override
  public void handlePostBind(final QaTopView object, int position) {
    // Runs after bind has applied all values, so the listener sees the view fully configured.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Repeats the state check, so a setter called from bind or from the bound listener is
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // create() comes last, after data and click function are on the view and after the listener
    // and the check.
    object.create();
  }

  @Override
  public QaTopViewModel_ onBind(
      OnModelBoundListener<QaTopViewModel_, QaTopView> onModelBoundListener_epoxyGeneratedModel) {
    // Each listener and attribute setter calls onMutation before assigning, so a model already
    // added to a controller is flagged before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(QaTopView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the function on unbind keeps a recycled view from holding this model's click
    // function until its next bind.
    object.onClickListener((Function1<? super QaDetailBean.CategoryBean, Unit>)null);
  }

  @Override
  public QaTopViewModel_ onUnbind(
      OnModelUnboundListener<QaTopViewModel_, QaTopView> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, QaTopView object) {
    // The listener is optional; with none set only the base class handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public QaTopViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QaTopViewModel_, QaTopView> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, QaTopView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public QaTopViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<QaTopViewModel_, QaTopView> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public QaTopViewModel_ data(List<QaDetailBean.CategoryBean> data) {
    // The bit is set even for data(null), so bind then calls setData(null) instead of the view's
    // default setData().
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_List = data;
    return this;
  }

  public List<QaDetailBean.CategoryBean> data() {
    return data_List;
  }

  @Override
  public QaTopViewModel_ onClickListener(Function1<? super QaDetailBean.CategoryBean, Unit> onClickListener) {
    // Marks the function as assigned, so bind passes it rather than calling the view's no-argument
    // onClickListener().
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.onClickListener_Function1 = onClickListener;
    return this;
  }

  public Function1<? super QaDetailBean.CategoryBean, Unit> onClickListener() {
    return onClickListener_Function1;
  }

  @Override
  public QaTopViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QaTopViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public QaTopViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public QaTopViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QaTopViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public QaTopViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public QaTopViewModel_ layout(int layoutRes) {
    // Throws because the view comes from buildView, not a layout resource; getDefaultLayout does
    // the same.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public QaTopViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public QaTopViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public QaTopViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public QaTopViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public QaTopViewModel_ reset() {
    // Clears listeners, assigned bits and both values, so a reused model binds with view defaults
    // until setters run again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_List = (List<QaDetailBean.CategoryBean>)null;
    onClickListener_Function1 = (Function1<? super QaDetailBean.CategoryBean, Unit>)null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners and the click function count as equal when both are set or both unset, while data
    // is compared with List.equals.
    if (o == this) return true;
    if (!(o instanceof QaTopViewModel_)) return false;
    if (!super.equals(o)) return false;
    QaTopViewModel_ that = (QaTopViewModel_) o;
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
    if (data_List != null ? !data_List.equals(that.data_List) : that.data_List != null) {
      return false;
    }
    if ((onClickListener_Function1 == null) != (that.onClickListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the click function add 1 when present and 0 when absent,
    // and data adds its list hash, folded with the multiplier 31; a bound listener alone adds 1 at
    // the first step, which is then multiplied by 31 five more times.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_List != null ? data_List.hashCode() : 0);
    result = 31 * result + (onClickListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is shown; listeners and the click function are left out.
    return "QaTopViewModel_{" +
        "data_List=" + data_List +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count makes the item fill a whole row; with 3 spans it takes all 3.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
