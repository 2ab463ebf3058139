/*
 * Chained builder contract for a record-video list item: every method returns the builder so calls
 * can be strung together. The id overloads, layout and spanSizeOverride cover Epoxy model setup,
 * the four listener methods are typed to RecordVideoItemView_ and its Holder, and recordClassBean,
 * act and block supply the item's data.
 */
package com.lorraro.providence.epoxy.view.eclass;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.RecordClassBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface RecordVideoItemViewBuilder {
  /**
   * The overloads accept a long, several numbers, two longs or character keys as the model id.
   */
  RecordVideoItemViewBuilder id(long id);

  RecordVideoItemViewBuilder id(Number... ids);

  RecordVideoItemViewBuilder id(long id1, long id2);

  RecordVideoItemViewBuilder id(CharSequence key);

  RecordVideoItemViewBuilder id(CharSequence key1, CharSequence... keys);

  RecordVideoItemViewBuilder id(CharSequence key, long id);

  RecordVideoItemViewBuilder layout(int layoutRes);

  RecordVideoItemViewBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  RecordVideoItemViewBuilder onBind(
      OnModelBoundListener<RecordVideoItemView_, RecordVideoItemView.Holder> listener);

  RecordVideoItemViewBuilder onUnbind(
      OnModelUnboundListener<RecordVideoItemView_, RecordVideoItemView.Holder> listener);

  RecordVideoItemViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecordVideoItemView_, RecordVideoItemView.Holder> listener);

  RecordVideoItemViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RecordVideoItemView_, RecordVideoItemView.Holder> listener);

  RecordVideoItemViewBuilder recordClassBean(RecordClassBean.CourseRecordBean recordClassBean);

  RecordVideoItemViewBuilder act(String act);

  /**
   * block takes a Kotlin two-argument function of a String and a CourseRecordBean returning Unit,
   * so a Kotlin lambda fits directly.
   */
  RecordVideoItemViewBuilder block(Function2<? super String, ? super RecordClassBean.CourseRecordBean, Unit> block);
}
