/*
 * Creates PackingDefaultDeliveryMessageProvider objects for Dagger from one StringProvider,
 * fetched only when get() runs. create() and the constructor are interchangeable, and
 * newInstance() skips the provider entirely.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackingDefaultDeliveryMessageProvider_Factory implements Factory<PackingDefaultDeliveryMessageProvider> {
  private final Provider<StringProvider> stringProvider;

  public PackingDefaultDeliveryMessageProvider_Factory(Provider<StringProvider> stringProvider2) {
    this.stringProvider = stringProvider2;
  }

  /**
   * Nothing is cached here, so two get() calls yield two distinct
   * PackingDefaultDeliveryMessageProvider objects.
   */
  public PackingDefaultDeliveryMessageProvider get() {
    return newInstance(this.stringProvider.get());
  }

  public static PackingDefaultDeliveryMessageProvider_Factory create(Provider<StringProvider> stringProvider2) {
    return new PackingDefaultDeliveryMessageProvider_Factory(stringProvider2);
  }

  /**
   * Lets callers that already hold a StringProvider build the object directly.
   */
  public static PackingDefaultDeliveryMessageProvider newInstance(StringProvider stringProvider2) {
    return new PackingDefaultDeliveryMessageProvider(stringProvider2);
  }
}
