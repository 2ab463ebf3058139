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
import com.lorraro.providence.entity.MasterInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not edit directly
 */
public class MasterEvaluateItemView_ extends MasterEvaluateItemView implements GeneratedModel<MasterEvaluateItemView.MyHolder>, MasterEvaluateItemViewBuilder {
  private OnModelBoundListener<MasterEvaluateItemView_, MasterEvaluateItemView.MyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MasterEvaluateItemView_, MasterEvaluateItemView.MyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MasterEvaluateItemView_, MasterEvaluateItemView.MyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MasterEvaluateItemView_, MasterEvaluateItemView.MyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MasterEvaluateItemView_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final MasterEvaluateItemView.MyHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MasterEvaluateItemView.MyHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MasterEvaluateItemView_ onBind(OnModelBoundListener<MasterEvaluateItemView_, MasterEvaluateItemView.MyHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MasterEvaluateItemView.MyHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MasterEvaluateItemView_ onUnbind(
      OnModelUnboundListener<MasterEvaluateItemView_, MasterEvaluateItemView.MyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MasterEvaluateItemView.MyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MasterEvaluateItemView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MasterEvaluateItemView_, MasterEvaluateItemView.MyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final MasterEvaluateItemView.MyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MasterEvaluateItemView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MasterEvaluateItemView_, MasterEvaluateItemView.MyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MasterEvaluateItemView_ bean(MasterInfoBean.ReviewsBean bean) {
    onMutation();
    this.bean = bean;
    return this;
  }

  public MasterInfoBean.ReviewsBean bean() {
    return bean;
  }

  @Override
  public MasterEvaluateItemView_ masterId(String masterId) {
    onMutation();
    this.masterId = masterId;
    return this;
  }

  public String masterId() {
    return masterId;
  }

  @Override
  public MasterEvaluateItemView_ hindEvaluationBlock(
      Function1<? super MasterInfoBean.ReviewsBean, Unit> hindEvaluationBlock) {
    onMutation();
    super.setHindEvaluationBlock(hindEvaluationBlock);
    return this;
  }

  public Function1<? super MasterInfoBean.ReviewsBean, Unit> hindEvaluationBlock() {
    return super.getHindEvaluationBlock();
  }

  @Override
  public MasterEvaluateItemView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MasterEvaluateItemView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MasterEvaluateItemView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MasterEvaluateItemView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MasterEvaluateItemView_ id(CharSequence key1, CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public MasterEvaluateItemView_ id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public MasterEvaluateItemView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MasterEvaluateItemView_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MasterEvaluateItemView_ show() {
    super.show();
    return this;
  }

  @Override
  public MasterEvaluateItemView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MasterEvaluateItemView_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MasterEvaluateItemView.MyHolder createNewHolder(ViewParent parent) {
    return new MasterEvaluateItemView.MyHolder();
  }

  @Override
  public MasterEvaluateItemView_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.bean = null;
    this.masterId = null;
    super.setHindEvaluationBlock(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MasterEvaluateItemView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MasterEvaluateItemView_ that = (MasterEvaluateItemView_) o;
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
    if (bean != null ? !bean.equals(that.bean) : that.bean != null) {
      return false;
    }
    if (masterId != null ? !masterId.equals(that.masterId) : that.masterId != null) {
      return false;
    }
    if (getHindEvaluationBlock() != null ? !getHindEvaluationBlock().equals(that.getHindEvaluationBlock()) : that.getHindEvaluationBlock() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bean != null ? bean.hashCode() : 0);
    result = 31 * result + (masterId != null ? masterId.hashCode() : 0);
    result = 31 * result + (getHindEvaluationBlock() != null ? getHindEvaluationBlock().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MasterEvaluateItemView_{" +
        "bean=" + bean +
        ", masterId=" + masterId +
        "}" + super.toString();
  }
}
