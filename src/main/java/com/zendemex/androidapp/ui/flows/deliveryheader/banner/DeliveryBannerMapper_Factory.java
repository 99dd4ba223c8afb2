/*
 * Creates DeliveryBannerMapper instances for Dagger by combining a StringProvider with a
 * DeliveryFormatter from the deliveryheader state package. Both are stored as providers and
 * resolved together each time get() runs, then handed to newInstance in that order.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner;

import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryFormatter;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryBannerMapper_Factory implements Factory<DeliveryBannerMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<DeliveryFormatter> deliveryFormatterProvider;

  public DeliveryBannerMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<DeliveryFormatter> deliveryFormatterProvider) {
    this.stringProvider = stringProvider;
    this.deliveryFormatterProvider = deliveryFormatterProvider;
  }

  @Override
  public DeliveryBannerMapper get() {
    return newInstance(stringProvider.get(), deliveryFormatterProvider.get());
  }

  public static DeliveryBannerMapper_Factory create(Provider<StringProvider> stringProvider,
      Provider<DeliveryFormatter> deliveryFormatterProvider) {
    return new DeliveryBannerMapper_Factory(stringProvider, deliveryFormatterProvider);
  }

  /**
   * A static constructor path that takes dependencies already resolved; get() routes through it,
   * so the argument order here matches the mapper's constructor, with strings first and the
   * formatter second.
   */
  public static DeliveryBannerMapper newInstance(StringProvider stringProvider,
      DeliveryFormatter deliveryFormatter) {
    return new DeliveryBannerMapper(stringProvider, deliveryFormatter);
  }
}
