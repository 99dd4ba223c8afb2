/*
 * Builds DelayedDeliveryMessageProvider objects under Dagger's Factory contract. The constructor
 * only stores the two Providers, and neither is asked for a value until get() runs. create() wraps
 * the Providers in the same way as the constructor, while newInstance() skips Providers entirely
 * and takes finished instances.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelayedDeliveryMessageProvider_Factory implements Factory<DelayedDeliveryMessageProvider> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<EarlyOrDelayedDeliveryMessageProvider> earlyOrDelayedDeliveryMessageProvider;

  public DelayedDeliveryMessageProvider_Factory(Provider<StringProvider> stringProvider,
      Provider<EarlyOrDelayedDeliveryMessageProvider> earlyOrDelayedDeliveryMessageProvider) {
    this.stringProvider = stringProvider;
    this.earlyOrDelayedDeliveryMessageProvider = earlyOrDelayedDeliveryMessageProvider;
  }

  @Override
  public DelayedDeliveryMessageProvider get() {
    // Java evaluates arguments left to right, so the string Provider is resolved before the
    // early-or-delayed Provider. If either one throws, no object is built. Each call constructs a
    // new DelayedDeliveryMessageProvider, because newInstance keeps nothing between calls.
    return newInstance(stringProvider.get(), earlyOrDelayedDeliveryMessageProvider.get());
  }

  public static DelayedDeliveryMessageProvider_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<EarlyOrDelayedDeliveryMessageProvider> earlyOrDelayedDeliveryMessageProvider) {
    return new DelayedDeliveryMessageProvider_Factory(stringProvider, earlyOrDelayedDeliveryMessageProvider);
  }

  public static DelayedDeliveryMessageProvider newInstance(StringProvider stringProvider,
      EarlyOrDelayedDeliveryMessageProvider earlyOrDelayedDeliveryMessageProvider) {
    return new DelayedDeliveryMessageProvider(stringProvider, earlyOrDelayedDeliveryMessageProvider);
  }
}
