/*
 * Produces OnTheWaySomedayEtaDeliveryMessageProvider from localised strings and a
 * DeliveryFormatter; its product fills the someday slot of OnTheWayEtaDeliveryMessageProvider.
 * Both inputs are fetched only when get() runs.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnTheWaySomedayEtaDeliveryMessageProvider_Factory implements Factory<OnTheWaySomedayEtaDeliveryMessageProvider> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<DeliveryFormatter> deliveryFormatterProvider;

  public OnTheWaySomedayEtaDeliveryMessageProvider_Factory(
      Provider<StringProvider> stringProvider,
      Provider<DeliveryFormatter> deliveryFormatterProvider) {
    this.stringProvider = stringProvider;
    this.deliveryFormatterProvider = deliveryFormatterProvider;
  }

  @Override
  public OnTheWaySomedayEtaDeliveryMessageProvider get() {
    // Resolves the strings and then the formatter, left to right, and constructs a new instance on
    // every call. This factory shares no instance between calls.
    return newInstance(stringProvider.get(), deliveryFormatterProvider.get());
  }

  public static OnTheWaySomedayEtaDeliveryMessageProvider_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<DeliveryFormatter> deliveryFormatterProvider) {
    return new OnTheWaySomedayEtaDeliveryMessageProvider_Factory(stringProvider, deliveryFormatterProvider);
  }

  public static OnTheWaySomedayEtaDeliveryMessageProvider newInstance(StringProvider stringProvider,
      DeliveryFormatter deliveryFormatter) {
    return new OnTheWaySomedayEtaDeliveryMessageProvider(stringProvider, deliveryFormatter);
  }
}
