/*
 * Supplies OnTheWayTomorrowEtaDeliveryMessageProvider objects to Dagger, combining a
 * StringProvider and a DeliveryFormatter that it takes from two injected providers when get()
 * runs.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnTheWayTomorrowEtaDeliveryMessageProvider_Factory implements Factory<OnTheWayTomorrowEtaDeliveryMessageProvider> {
  private final Provider<DeliveryFormatter> deliveryFormatterProvider;
  private final Provider<StringProvider> stringProvider;

  /**
   * Providers are stored without checks, so a null one only shows up as a NullPointerException on
   * the first get().
   */
  public OnTheWayTomorrowEtaDeliveryMessageProvider_Factory(Provider<StringProvider> stringProvider2, Provider<DeliveryFormatter> provider) {
    this.stringProvider = stringProvider2;
    this.deliveryFormatterProvider = provider;
  }

  /**
   * Java evaluates arguments left to right, so stringProvider is queried before
   * deliveryFormatterProvider. An exception from the first means the second is never called.
   */
  public OnTheWayTomorrowEtaDeliveryMessageProvider get() {
    return newInstance(this.stringProvider.get(), this.deliveryFormatterProvider.get());
  }

  public static OnTheWayTomorrowEtaDeliveryMessageProvider_Factory create(Provider<StringProvider> stringProvider2, Provider<DeliveryFormatter> provider) {
    return new OnTheWayTomorrowEtaDeliveryMessageProvider_Factory(stringProvider2, provider);
  }

  public static OnTheWayTomorrowEtaDeliveryMessageProvider newInstance(StringProvider stringProvider2, DeliveryFormatter deliveryFormatter) {
    return new OnTheWayTomorrowEtaDeliveryMessageProvider(stringProvider2, deliveryFormatter);
  }
}
