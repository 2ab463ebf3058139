/*
 * Describes one ClassTabLayoutView row for an Epoxy list: it builds the view in code, stores the
 * values to show, and pushes them onto the view when Epoxy binds it. The optional attributes
 * name1, name2, name3, goneViewwithIndex and onClickListener each mark a bit in a shared BitSet
 * when set. At bind time each is either forwarded or cleared through the view's no-argument
 * overload. Every setter calls onMutation() before changing a field, and the pre- and post-bind
 * hooks check that the model has not changed since it was added. equals and hashCode compare
 * values, but only the nullness of listeners and the click function; the diffing bind(view,
 * previousModel) uses the same rule to push only what differs from the previous model.
 */
package com.lorraro.providence.epoxy.view.eclass;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ClassTabLayoutViewModel_ extends EpoxyModel<ClassTabLayoutView> implements GeneratedModel<ClassTabLayoutView>, ClassTabLayoutViewModelBuilder {
  private OnModelBoundListener<ClassTabLayoutViewModel_, ClassTabLayoutView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ClassTabLayoutViewModel_, ClassTabLayoutView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ClassTabLayoutViewModel_, ClassTabLayoutView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ClassTabLayoutViewModel_, ClassTabLayoutView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bits 2 to 6 belong to name1, name2, name3, goneViewwithIndex and onClickListener, in that
   * order. A set bit means the setter was called, even with null, so bind passes the stored value.
   * A clear bit makes bind call the view's no-argument overload instead. resetStatus and
   * hideMasterButton have no bit and are always pushed.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);

  private int resetStatus_Int;
  private boolean hideMasterButton_Boolean;
  private String name1_String;
  private String name2_String;
  private String name3_String;
  private int goneViewwithIndex_Int;
  private Function1<? super Integer, Unit> onClickListener_Function1;

  /**
   * goneViewwithIndex_Int is not assigned here and starts at Java's default 0. All fields
   * therefore start with the same values that reset() writes back.
   */
  public ClassTabLayoutViewModel_() {
    super();
    this.resetStatus_Int = 0;
    this.hideMasterButton_Boolean = false;
    this.name1_String = null;
    this.name2_String = null;
    this.name3_String = null;
    this.onClickListener_Function1 = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model to the controller first; addWithDebugValidation then runs Epoxy's
    // own checks on that add.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected ClassTabLayoutView buildView(ViewGroup parent) {
    // The view is built from the parent's context rather than inflated from a layout, which is why
    // layout() and getDefaultLayout() throw.
    ClassTabLayoutView view = new ClassTabLayoutView(parent.getContext());
    // The row fills the parent's width and takes the height its content needs.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ClassTabLayoutView dataBindingHolder, final int position) {
    // Compares the model's current state with the state it had when it was added. Any setter call
    // between adding and binding fails here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ClassTabLayoutView view) {
    // Recycled views can still show an earlier row's values. Each optional attribute is therefore
    // either set from the model or cleared through the view's no-argument overload, so no leftover
    // state survives. The calls run in a fixed order: name3, goneViewwithIndex, resetStatus,
    // hideMasterButton, name2, onClickListener, name1.
    super.bind(view);
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      view.name3(name3_String);
    } else {
      view.name3();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      view.goneViewwithIndex(goneViewwithIndex_Int);
    } else {
      view.goneViewwithIndex();
    }
    view.setResetStatus(resetStatus_Int);
    view.hideMasterButton(hideMasterButton_Boolean);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      view.name2(name2_String);
    } else {
      view.name2();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      view.onClickListener(onClickListener_Function1);
    } else {
      view.onClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      view.name1(name1_String);
    } else {
      view.name1();
    }
  }

  @Override
  public void bind(final ClassTabLayoutView view, EpoxyModel previousModel) {
    // With no previous model of this class to compare against, every attribute is pushed through
    // the full bind.
    if (!(previousModel instanceof ClassTabLayoutViewModel_)) {
      bind(view);
      return;
    }
    ClassTabLayoutViewModel_ that = (ClassTabLayoutViewModel_) previousModel;
    super.bind(view);
    // Each optional string is handled by one of four cases. If both models set it, the view is
    // updated only when the values differ, compared null-safely. If only this model sets it, it is
    // always pushed. If only the previous one did, the view's reset overload is called. If neither
    // did, nothing happens. Example: previous name3 "A" and new name3 "A" means no call; previous
    // set and new unset means view.name3().
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if ((name3_String != null ? !name3_String.equals(that.name3_String) : that.name3_String != null)) {
          view.name3(name3_String);
        }
      } else {
        view.name3(name3_String);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      view.name3();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      // Only the two int values are compared here, not whether the previous model set this
      // attribute. A previous unset model (value 0) followed by a new value of 0 leaves the view
      // untouched.
      if ((goneViewwithIndex_Int != that.goneViewwithIndex_Int)) {
        view.goneViewwithIndex(goneViewwithIndex_Int);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      view.goneViewwithIndex();
    }
    // resetStatus and hideMasterButton have no assigned bit, so a plain value comparison decides
    // whether to push them.
    if (resetStatus_Int != that.resetStatus_Int) {
      view.setResetStatus(resetStatus_Int);
    }
    if (hideMasterButton_Boolean != that.hideMasterButton_Boolean) {
      view.hideMasterButton(hideMasterButton_Boolean);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if ((name2_String != null ? !name2_String.equals(that.name2_String) : that.name2_String != null)) {
          view.name2(name2_String);
        }
      } else {
        view.name2(name2_String);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      view.name2();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      // Matching equals, the function is pushed only when the previous model lacked it or when
      // exactly one of the two functions is null. Two non-null functions count as unchanged, so
      // the one already on the view stays.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(6) || ((onClickListener_Function1 == null) != (that.onClickListener_Function1 == null))) {
        view.onClickListener(onClickListener_Function1);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      view.onClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if ((name1_String != null ? !name1_String.equals(that.name1_String) : that.name1_String != null)) {
          view.name1(name1_String);
        }
      } else {
        view.name1(name1_String);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      view.name1();
    }
  }

  @Override
  public void handlePostBind(final ClassTabLayoutView dataBindingHolder,
      final int position) {
    // The bound listener runs before the second validation. If the listener changes this model's
    // attributes, the check below fails.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ClassTabLayoutViewModel_ onBind(
      OnModelBoundListener<ClassTabLayoutViewModel_, ClassTabLayoutView> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation() is called before the field changes, so Epoxy's change check sees the model in
    // its pre-change state. The same pattern applies to every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(ClassTabLayoutView view) {
    super.unbind(view);
    // The unbound listener sees the view before its click function is cleared.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Clearing the function leaves the view holding no reference to this model's callback after
    // unbind.
    view.onClickListener((Function1) null);
  }

  @Override
  public ClassTabLayoutViewModel_ onUnbind(
      OnModelUnboundListener<ClassTabLayoutViewModel_, ClassTabLayoutView> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ClassTabLayoutView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The registered listener is notified before Epoxy's base handling of the visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ClassTabLayoutViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClassTabLayoutViewModel_, ClassTabLayoutView> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, ClassTabLayoutView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // As with the state callback, the listener runs before the base class receives the
      // visibility figures.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
  }

  @Override
  public ClassTabLayoutViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ClassTabLayoutViewModel_, ClassTabLayoutView> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ClassTabLayoutViewModel_ resetStatus(int resetStatus_Int) {
    onMutation();
    // No bit is set, so resetStatus reaches the view on every full bind, whether or not this
    // setter was called.
    this.resetStatus_Int = resetStatus_Int;
    return this;
  }

  public int resetStatus() {
    return resetStatus_Int;
  }

  @Override
  public ClassTabLayoutViewModel_ hideMasterButton(boolean hideMasterButton_Boolean) {
    onMutation();
    this.hideMasterButton_Boolean = hideMasterButton_Boolean;
    return this;
  }

  public boolean hideMasterButton() {
    return hideMasterButton_Boolean;
  }

  @Override
  public ClassTabLayoutViewModel_ name1(String name1_String) {
    // The bit is set even when the argument is null. A later bind then calls view.name1(null), not
    // the reset overload view.name1().
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.name1_String = name1_String;
    return this;
  }

  public String name1() {
    return name1_String;
  }

  @Override
  public ClassTabLayoutViewModel_ name2(String name2_String) {
    // As with name1, calling this setter with null still counts as assigned.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.name2_String = name2_String;
    return this;
  }

  public String name2() {
    return name2_String;
  }

  @Override
  public ClassTabLayoutViewModel_ name3(String name3_String) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.name3_String = name3_String;
    return this;
  }

  public String name3() {
    return name3_String;
  }

  @Override
  public ClassTabLayoutViewModel_ goneViewwithIndex(int goneViewwithIndex_Int) {
    // Once set, the value is always forwarded, including 0.
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.goneViewwithIndex_Int = goneViewwithIndex_Int;
    return this;
  }

  public int goneViewwithIndex() {
    return goneViewwithIndex_Int;
  }

  @Override
  public ClassTabLayoutViewModel_ onClickListener(
      Function1<? super Integer, Unit> onClickListener_Function1) {
    // Only whether this function is null takes part in equals, hashCode and the diffing bind; its
    // identity does not.
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.onClickListener_Function1 = onClickListener_Function1;
    return this;
  }

  public Function1<? super Integer, Unit> onClickListener() {
    return onClickListener_Function1;
  }

  @Override
  public ClassTabLayoutViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClassTabLayoutViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ClassTabLayoutViewModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ClassTabLayoutViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClassTabLayoutViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ClassTabLayoutViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ClassTabLayoutViewModel_ layout(int layoutRes) {
    // This model always creates its view in code, so a layout resource id cannot be accepted.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ClassTabLayoutViewModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ClassTabLayoutViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ClassTabLayoutViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClassTabLayoutViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans every column, whatever the total span count or position.
    return totalSpanCount;
  }

  @Override
  public ClassTabLayoutViewModel_ reset() {
    // Listeners and assigned bits are cleared along with the values. A reset model then binds
    // exactly like a new one, with every optional attribute taking the view's reset overload.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.resetStatus_Int = 0;
    this.hideMasterButton_Boolean = false;
    this.name1_String = null;
    this.name2_String = null;
    this.name3_String = null;
    this.goneViewwithIndex_Int = 0;
    this.onClickListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ClassTabLayoutViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ClassTabLayoutViewModel_ that = (ClassTabLayoutViewModel_) o;
    // Listeners are compared only by whether they are present. Two models that differ only in
    // which non-null listener or click function they hold are equal, and Epoxy's diff treats them
    // as unchanged.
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
    if (resetStatus_Int != that.resetStatus_Int) {
      return false;
    }
    if (hideMasterButton_Boolean != that.hideMasterButton_Boolean) {
      return false;
    }
    // Strings are compared null-safely: two nulls are equal, while null and "" are not.
    if ((name1_String != null ? !name1_String.equals(that.name1_String) : that.name1_String != null)) {
      return false;
    }
    if ((name2_String != null ? !name2_String.equals(that.name2_String) : that.name2_String != null)) {
      return false;
    }
    if ((name3_String != null ? !name3_String.equals(that.name3_String) : that.name3_String != null)) {
      return false;
    }
    if (goneViewwithIndex_Int != that.goneViewwithIndex_Int) {
      return false;
    }
    if ((onClickListener_Function1 == null) != (that.onClickListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step computes result = 31 * result + term, covering the same fields as equals so that
    // equal models hash alike. A listener or the click function adds 1 when present and 0 when
    // absent, and a null string adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + resetStatus_Int;
    result = 31 * result + (hideMasterButton_Boolean ? 1 : 0);
    result = 31 * result + (name1_String != null ? name1_String.hashCode() : 0);
    result = 31 * result + (name2_String != null ? name2_String.hashCode() : 0);
    result = 31 * result + (name3_String != null ? name3_String.hashCode() : 0);
    result = 31 * result + goneViewwithIndex_Int;
    result = 31 * result + (onClickListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click function are left out of the text; the base class's description is
    // appended after the closing brace.
    return "ClassTabLayoutViewModel_{" +
        "resetStatus_Int=" + resetStatus_Int +
        ", hideMasterButton_Boolean=" + hideMasterButton_Boolean +
        ", name1_String=" + name1_String +
        ", name2_String=" + name2_String +
        ", name3_String=" + name3_String +
        ", goneViewwithIndex_Int=" + goneViewwithIndex_Int +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Every instance of this model reports the same constant view type, 0.
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Tells Epoxy to save the view's state when it is unbound and restore it on the next bind of
    // this model.
    return true;
  }
}
