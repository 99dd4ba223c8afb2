/*
 * Produces DeliveryTimeWindowMessageProvider objects from a single DeliveryFormatter, which the
 * stored Provider yields only when get() runs.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryTimeWindowMessageProvider_Factory implements Factory<DeliveryTimeWindowMessageProvider> {
  private final Provider<DeliveryFormatter> deliveryFormatterProvider;

  public DeliveryTimeWindowMessageProvider_Factory(
      Provider<DeliveryFormatter> deliveryFormatterProvider) {
    this.deliveryFormatterProvider = deliveryFormatterProvider;
  }

  @Override
  public DeliveryTimeWindowMessageProvider get() {
    // Each call resolves the formatter Provider once and builds a new
    // DeliveryTimeWindowMessageProvider around the result. The factory keeps no instance between
    // calls.
    return newInstance(deliveryFormatterProvider.get());
  }

  public static DeliveryTimeWindowMessageProvider_Factory create(
      Provider<DeliveryFormatter> deliveryFormatterProvider) {
    return new DeliveryTimeWindowMessageProvider_Factory(deliveryFormatterProvider);
  }

  public static DeliveryTimeWindowMessageProvider newInstance(
      DeliveryFormatter deliveryFormatter) {
    return new DeliveryTimeWindowMessageProvider(deliveryFormatter);
  }
}
