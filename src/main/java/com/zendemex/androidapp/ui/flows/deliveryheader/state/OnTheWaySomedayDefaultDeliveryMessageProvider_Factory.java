/*
 * Produces OnTheWaySomedayDefaultDeliveryMessageProvider from localised strings and a
 * DeliveryFormatter. Its product is the someday argument that
 * OnTheWayDefaultDeliveryMessageProvider expects.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnTheWaySomedayDefaultDeliveryMessageProvider_Factory implements Factory<OnTheWaySomedayDefaultDeliveryMessageProvider> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<DeliveryFormatter> deliveryFormatterProvider;

  public OnTheWaySomedayDefaultDeliveryMessageProvider_Factory(
      Provider<StringProvider> stringProvider,
      Provider<DeliveryFormatter> deliveryFormatterProvider) {
    this.stringProvider = stringProvider;
    this.deliveryFormatterProvider = deliveryFormatterProvider;
  }

  @Override
  public OnTheWaySomedayDefaultDeliveryMessageProvider get() {
    // Looks up the StringProvider before the DeliveryFormatter and wraps both in a new instance on
    // each call. A failure in either lookup propagates, and no object is returned.
    return newInstance(stringProvider.get(), deliveryFormatterProvider.get());
  }

  public static OnTheWaySomedayDefaultDeliveryMessageProvider_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<DeliveryFormatter> deliveryFormatterProvider) {
    return new OnTheWaySomedayDefaultDeliveryMessageProvider_Factory(stringProvider, deliveryFormatterProvider);
  }

  public static OnTheWaySomedayDefaultDeliveryMessageProvider newInstance(
      StringProvider stringProvider, DeliveryFormatter deliveryFormatter) {
    return new OnTheWaySomedayDefaultDeliveryMessageProvider(stringProvider, deliveryFormatter);
  }
}
