/*
 * Supplies OnTheWayTodayEtaDeliveryMessageProvider, which fills the today slot of
 * OnTheWayEtaDeliveryMessageProvider, from localised strings and a DeliveryFormatter. Unlike the
 * today default variant, it also needs the formatter.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnTheWayTodayEtaDeliveryMessageProvider_Factory implements Factory<OnTheWayTodayEtaDeliveryMessageProvider> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<DeliveryFormatter> deliveryFormatterProvider;

  public OnTheWayTodayEtaDeliveryMessageProvider_Factory(
      Provider<StringProvider> stringProvider,
      Provider<DeliveryFormatter> deliveryFormatterProvider) {
    this.stringProvider = stringProvider;
    this.deliveryFormatterProvider = deliveryFormatterProvider;
  }

  @Override
  public OnTheWayTodayEtaDeliveryMessageProvider get() {
    // Fetches the StringProvider and then the DeliveryFormatter, and builds a new instance on each
    // call. If the formatter lookup throws, the string lookup has already run but no object is
    // returned.
    return newInstance(stringProvider.get(), deliveryFormatterProvider.get());
  }

  public static OnTheWayTodayEtaDeliveryMessageProvider_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<DeliveryFormatter> deliveryFormatterProvider) {
    return new OnTheWayTodayEtaDeliveryMessageProvider_Factory(stringProvider, deliveryFormatterProvider);
  }

  /**
   * Builds the object from instances the caller already holds, bypassing both Providers. The
   * argument order matches the constructor.
   */
  public static OnTheWayTodayEtaDeliveryMessageProvider newInstance(StringProvider stringProvider,
      DeliveryFormatter deliveryFormatter) {
    return new OnTheWayTodayEtaDeliveryMessageProvider(stringProvider, deliveryFormatter);
  }
}
