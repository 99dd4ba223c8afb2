/*
 * Assembles a PackingDeliveryMessageProvider for Dagger from five dependencies: a StringProvider,
 * a DeliveryFormatter, the packing default and ETA message providers, and a
 * DeliveryTimeWindowMessageProvider. Dagger's Factory is itself a Provider, so the two packing
 * inputs can be served by PackingDefaultDeliveryMessageProvider_Factory and
 * PackingEtaDeliveryMessageProvider_Factory, and one get() here may build those objects too.
 * Nothing is resolved until get() runs.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackingDeliveryMessageProvider_Factory implements Factory<PackingDeliveryMessageProvider> {
  /**
   * Fields are declared alphabetically. The constructor, get() and newInstance() share a different
   * argument order, and that order must stay aligned across all of them.
   */
  private final Provider<DeliveryFormatter> deliveryFormatterProvider;
  private final Provider<DeliveryTimeWindowMessageProvider> deliveryTimeWindowMessageProvider;
  private final Provider<PackingDefaultDeliveryMessageProvider> packingDefaultDeliveryMessageProvider;
  private final Provider<PackingEtaDeliveryMessageProvider> packingEtaDeliveryMessageProvider;
  private final Provider<StringProvider> stringProvider;

  public PackingDeliveryMessageProvider_Factory(Provider<StringProvider> stringProvider2, Provider<DeliveryFormatter> provider, Provider<PackingDefaultDeliveryMessageProvider> provider2, Provider<PackingEtaDeliveryMessageProvider> provider3, Provider<DeliveryTimeWindowMessageProvider> provider4) {
    this.stringProvider = stringProvider2;
    this.deliveryFormatterProvider = provider;
    this.packingDefaultDeliveryMessageProvider = provider2;
    this.packingEtaDeliveryMessageProvider = provider3;
    this.deliveryTimeWindowMessageProvider = provider4;
  }

  /**
   * Calls the five providers once each, left to right in constructor order. A failure in any of
   * them propagates, and no PackingDeliveryMessageProvider is built.
   */
  public PackingDeliveryMessageProvider get() {
    return newInstance(this.stringProvider.get(), this.deliveryFormatterProvider.get(), this.packingDefaultDeliveryMessageProvider.get(), this.packingEtaDeliveryMessageProvider.get(), this.deliveryTimeWindowMessageProvider.get());
  }

  public static PackingDeliveryMessageProvider_Factory create(Provider<StringProvider> stringProvider2, Provider<DeliveryFormatter> provider, Provider<PackingDefaultDeliveryMessageProvider> provider2, Provider<PackingEtaDeliveryMessageProvider> provider3, Provider<DeliveryTimeWindowMessageProvider> provider4) {
    PackingDeliveryMessageProvider_Factory packingDeliveryMessageProvider_Factory = new PackingDeliveryMessageProvider_Factory(stringProvider2, provider, provider2, provider3, provider4);
    return packingDeliveryMessageProvider_Factory;
  }

  /**
   * Builds directly from ready dependencies, using the same parameter order as the
   * PackingDeliveryMessageProvider constructor.
   */
  public static PackingDeliveryMessageProvider newInstance(StringProvider stringProvider2, DeliveryFormatter deliveryFormatter, PackingDefaultDeliveryMessageProvider packingDefaultDeliveryMessageProvider2, PackingEtaDeliveryMessageProvider packingEtaDeliveryMessageProvider2, DeliveryTimeWindowMessageProvider deliveryTimeWindowMessageProvider2) {
    PackingDeliveryMessageProvider packingDeliveryMessageProvider = new PackingDeliveryMessageProvider(stringProvider2, deliveryFormatter, packingDefaultDeliveryMessageProvider2, packingEtaDeliveryMessageProvider2, deliveryTimeWindowMessageProvider2);
    return packingDeliveryMessageProvider;
  }
}
