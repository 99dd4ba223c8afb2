/*
 * Supplies OnTheWayDeliveryMessageProvider, which combines a StringProvider with three message
 * sources: the default variant, the ETA variant and the time-window provider. In this package, the
 * default and ETA variants each take today, tomorrow and someday providers of their own. The
 * result is in turn one of the seven inputs of DeliveryStateMapper. All four Providers are
 * resolved only in get().
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnTheWayDeliveryMessageProvider_Factory implements Factory<OnTheWayDeliveryMessageProvider> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<OnTheWayDefaultDeliveryMessageProvider> defaultProvider;

  private final Provider<OnTheWayEtaDeliveryMessageProvider> etaProvider;

  private final Provider<DeliveryTimeWindowMessageProvider> timeWindowProvider;

  public OnTheWayDeliveryMessageProvider_Factory(Provider<StringProvider> stringProvider,
      Provider<OnTheWayDefaultDeliveryMessageProvider> defaultProvider,
      Provider<OnTheWayEtaDeliveryMessageProvider> etaProvider,
      Provider<DeliveryTimeWindowMessageProvider> timeWindowProvider) {
    this.stringProvider = stringProvider;
    this.defaultProvider = defaultProvider;
    this.etaProvider = etaProvider;
    this.timeWindowProvider = timeWindowProvider;
  }

  @Override
  public OnTheWayDeliveryMessageProvider get() {
    // Resolves the string, default, ETA and time-window Providers in that order and builds a new
    // instance on each call. An exception from any of them stops construction.
    return newInstance(stringProvider.get(), defaultProvider.get(), etaProvider.get(), timeWindowProvider.get());
  }

  /**
   * Wraps the four Providers without calling them, which has the same effect as the public
   * constructor.
   */
  public static OnTheWayDeliveryMessageProvider_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<OnTheWayDefaultDeliveryMessageProvider> defaultProvider,
      Provider<OnTheWayEtaDeliveryMessageProvider> etaProvider,
      Provider<DeliveryTimeWindowMessageProvider> timeWindowProvider) {
    return new OnTheWayDeliveryMessageProvider_Factory(stringProvider, defaultProvider, etaProvider, timeWindowProvider);
  }

  public static OnTheWayDeliveryMessageProvider newInstance(StringProvider stringProvider,
      OnTheWayDefaultDeliveryMessageProvider defaultProvider,
      OnTheWayEtaDeliveryMessageProvider etaProvider,
      DeliveryTimeWindowMessageProvider timeWindowProvider) {
    return new OnTheWayDeliveryMessageProvider(stringProvider, defaultProvider, etaProvider, timeWindowProvider);
  }
}
