/*
 * Supplies OnTheWayTodayDefaultDeliveryMessageProvider, whose only dependency is a StringProvider.
 * Unlike the ETA variants and the someday default variant, it takes no DeliveryFormatter.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnTheWayTodayDefaultDeliveryMessageProvider_Factory implements Factory<OnTheWayTodayDefaultDeliveryMessageProvider> {
  private final Provider<StringProvider> stringProvider;

  public OnTheWayTodayDefaultDeliveryMessageProvider_Factory(
      Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public OnTheWayTodayDefaultDeliveryMessageProvider get() {
    // Resolves the StringProvider on each call and returns a new instance built from it.
    return newInstance(stringProvider.get());
  }

  public static OnTheWayTodayDefaultDeliveryMessageProvider_Factory create(
      Provider<StringProvider> stringProvider) {
    return new OnTheWayTodayDefaultDeliveryMessageProvider_Factory(stringProvider);
  }

  public static OnTheWayTodayDefaultDeliveryMessageProvider newInstance(
      StringProvider stringProvider) {
    return new OnTheWayTodayDefaultDeliveryMessageProvider(stringProvider);
  }
}
