/*
 * Produces PackingEtaDeliveryMessageProvider objects for Dagger from a StringProvider and a
 * DeliveryFormatter, resolving both only inside get(). PackingDeliveryMessageProvider_Factory can
 * use this factory as its source for the ETA message provider.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackingEtaDeliveryMessageProvider_Factory implements Factory<PackingEtaDeliveryMessageProvider> {
  private final Provider<DeliveryFormatter> deliveryFormatterProvider;
  private final Provider<StringProvider> stringProvider;

  /**
   * The constructor takes the string source first, matching the order used by get() and
   * newInstance().
   */
  public PackingEtaDeliveryMessageProvider_Factory(Provider<StringProvider> stringProvider2, Provider<DeliveryFormatter> provider) {
    this.stringProvider = stringProvider2;
    this.deliveryFormatterProvider = provider;
  }

  /**
   * Each call queries stringProvider, then deliveryFormatterProvider, and returns a new object, so
   * identity is never kept across calls.
   */
  public PackingEtaDeliveryMessageProvider get() {
    return newInstance(this.stringProvider.get(), this.deliveryFormatterProvider.get());
  }

  public static PackingEtaDeliveryMessageProvider_Factory create(Provider<StringProvider> stringProvider2, Provider<DeliveryFormatter> provider) {
    return new PackingEtaDeliveryMessageProvider_Factory(stringProvider2, provider);
  }

  public static PackingEtaDeliveryMessageProvider newInstance(StringProvider stringProvider2, DeliveryFormatter deliveryFormatter) {
    return new PackingEtaDeliveryMessageProvider(stringProvider2, deliveryFormatter);
  }
}
