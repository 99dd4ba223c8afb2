/*
 * Supplies TrackDeliveryUiModelMapper objects whose only dependency is a StringProvider, fetched
 * from its Provider on each get call.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.trackdelivery;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackDeliveryUiModelMapper_Factory implements Factory<TrackDeliveryUiModelMapper> {
  private final Provider<StringProvider> stringProvider;

  public TrackDeliveryUiModelMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public TrackDeliveryUiModelMapper get() {
    // Returns a fresh mapper on each call; this class never stores the resolved StringProvider.
    return newInstance(stringProvider.get());
  }

  public static TrackDeliveryUiModelMapper_Factory create(
      Provider<StringProvider> stringProvider) {
    return new TrackDeliveryUiModelMapper_Factory(stringProvider);
  }

  /**
   * Builds the mapper straight from a StringProvider without a Provider wrapper.
   */
  public static TrackDeliveryUiModelMapper newInstance(StringProvider stringProvider) {
    return new TrackDeliveryUiModelMapper(stringProvider);
  }
}
