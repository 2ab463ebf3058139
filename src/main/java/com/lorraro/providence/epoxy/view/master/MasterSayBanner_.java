/*
 * Builds the banner row for an Epoxy controller from a list of banner beans and up to four
 * optional lifecycle listeners. Each fluent setter calls onMutation before it stores a value. The
 * bind, unbind and visibility callbacks hand off to those listeners around the superclass
 * behaviour. Pre- and post-bind checks report any state change made after the model was added to a
 * controller. Equality and hashing use only whether each listener is set, plus the banner list.
 */
package com.lorraro.providence.epoxy.view.master;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.SystemInfoBean;

import java.util.ArrayList;

public class MasterSayBanner_ extends MasterSayBanner
    implements GeneratedModel<MasterSayBanner.Holder>, MasterSayBannerBuilder {
  private OnModelBoundListener<MasterSayBanner_, MasterSayBanner.Holder> boundListener;

  private OnModelUnboundListener<MasterSayBanner_, MasterSayBanner.Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<MasterSayBanner_, MasterSayBanner.Holder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<MasterSayBanner_, MasterSayBanner.Holder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass adds the model first, then debug validation is applied to the model as added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MasterSayBanner.Holder object, final int position) {
    // Runs before the view is bound, so a setter called after addTo is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MasterSayBanner.Holder object, int position) {
    // The listener runs before the check at the end, so a change made by the bind itself or by the
    // listener is reported as a change during bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MasterSayBanner_ onBind(
      OnModelBoundListener<MasterSayBanner_, MasterSayBanner.Holder> listener) {
    // onMutation runs before the field is assigned, so a rejected mutation leaves the old listener
    // in place; the other listener setters and banner follow the same order.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(MasterSayBanner.Holder object) {
    // The superclass unbinds first, so the unbound listener sees the holder after the superclass
    // has finished with it.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public MasterSayBanner_ onUnbind(
      OnModelUnboundListener<MasterSayBanner_, MasterSayBanner.Holder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MasterSayBanner.Holder object) {
    // The listener is told before the superclass reacts; the same order is used in
    // onVisibilityChanged below.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MasterSayBanner_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MasterSayBanner_, MasterSayBanner.Holder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MasterSayBanner.Holder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public MasterSayBanner_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MasterSayBanner_, MasterSayBanner.Holder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public MasterSayBanner_ banner(ArrayList<SystemInfoBean.BannerBean> banner) {
    onMutation();
    // Stores the caller's list through the superclass setter; banner() returns whatever that
    // setter stored.
    super.setBanner(banner);
    return this;
  }

  public ArrayList<SystemInfoBean.BannerBean> banner() {
    return super.getBanner();
  }

  @Override
  public MasterSayBanner_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MasterSayBanner_ id(Number... arg) {
    super.id(arg);
    return this;
  }

  @Override
  public MasterSayBanner_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MasterSayBanner_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MasterSayBanner_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public MasterSayBanner_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MasterSayBanner_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MasterSayBanner_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MasterSayBanner_ show() {
    super.show();
    return this;
  }

  @Override
  public MasterSayBanner_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MasterSayBanner_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MasterSayBanner.Holder createNewHolder(ViewParent parent) {
    // Each call returns a fresh, empty holder for a newly created view.
    return new MasterSayBanner.Holder();
  }

  @Override
  public MasterSayBanner_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    // The superclass setter is called directly, without onMutation, so reset clears the list as
    // well as all four listeners.
    super.setBanner(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MasterSayBanner_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MasterSayBanner_ that = (MasterSayBanner_) o;
    // Only whether a listener is present is compared, not which instance it is. Two models with
    // different non-null bound listeners still count as equal, so replacing a listener alone is
    // not seen as a change.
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
    // A null banner equals only a null banner; otherwise ArrayList.equals compares the elements in
    // order, so the same beans in a different order make the models unequal.
    if (getBanner() != null ? !getBanner().equals(that.getBanner()) : that.getBanner() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence-only check in equals. For example, with
    // only boundListener set the steps add 1, 0, 0, 0, so models that are equal under equals hash
    // the same.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getBanner() != null ? getBanner().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the banner is printed here; listener state is left out, and the superclass text is
    // appended after the closing brace.
    return "MasterSayBanner_{"
        + "banner=" + getBanner()
        + "}"
        + super.toString();
  }
}
