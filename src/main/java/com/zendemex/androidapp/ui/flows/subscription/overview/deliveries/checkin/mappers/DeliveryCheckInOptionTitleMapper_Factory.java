/*
 * Dagger factory for DeliveryCheckInOptionTitleMapper: it keeps a Provider of StringProvider and
 * passes the resolved value into the mapper constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.mappers;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryCheckInOptionTitleMapper_Factory implements Factory<DeliveryCheckInOptionTitleMapper> {
  private final Provider<StringProvider> stringProvider;

  public DeliveryCheckInOptionTitleMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public DeliveryCheckInOptionTitleMapper get() {
    // The StringProvider is resolved on every get call, not at construction, so the Provider's own
    // binding decides whether mappers share one instance.
    return newInstance(stringProvider.get());
  }

  public static DeliveryCheckInOptionTitleMapper_Factory create(
      Provider<StringProvider> stringProvider) {
    return new DeliveryCheckInOptionTitleMapper_Factory(stringProvider);
  }

  public static DeliveryCheckInOptionTitleMapper newInstance(StringProvider stringProvider) {
    return new DeliveryCheckInOptionTitleMapper(stringProvider);
  }
}
