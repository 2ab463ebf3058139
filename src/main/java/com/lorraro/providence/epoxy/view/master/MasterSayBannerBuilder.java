/*
 * Declares chained setters for building the Epoxy model of a MasterSayBanner, each returning the
 * builder so calls can be strung together. Besides id, layout and span setters, it carries the
 * banner list and four lifecycle listeners.
 */
package com.lorraro.providence.epoxy.view.master;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorraro.providence.entity.SystemInfoBean;

import java.util.ArrayList;

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel}s from {@link com.lorraro.providence.epoxy.view.master.MasterSayBanner}.
 */
public interface MasterSayBannerBuilder {

  MasterSayBannerBuilder id(long id);

  MasterSayBannerBuilder id(long id1,
      long id2);

  MasterSayBannerBuilder id(CharSequence key);

  MasterSayBannerBuilder id(CharSequence key1, CharSequence... keys);

  MasterSayBannerBuilder id(CharSequence key, long id);

  MasterSayBannerBuilder id(Number... ids);

  MasterSayBannerBuilder layout(int layoutRes);

  /**
   * Takes the list of SystemInfoBean.BannerBean items the banner shows.
   */
  MasterSayBannerBuilder banner(ArrayList<SystemInfoBean.BannerBean> banner);

  /**
   * Listeners receive the MasterSayBanner_ model together with its MasterSayBanner.Holder rather
   * than a view.
   */
  MasterSayBannerBuilder onBind(
      OnModelBoundListener<MasterSayBanner_, MasterSayBanner.Holder> listener);

  MasterSayBannerBuilder onUnbind(
      OnModelUnboundListener<MasterSayBanner_, MasterSayBanner.Holder> listener);

  MasterSayBannerBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MasterSayBanner_, MasterSayBanner.Holder> listener);

  MasterSayBannerBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MasterSayBanner_, MasterSayBanner.Holder> listener);

  MasterSayBannerBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
