/*
 * Builds OnTheWayTomorrowDefaultDeliveryMessageProvider instances for Dagger from a single
 * StringProvider dependency, which it fetches only when get() runs.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnTheWayTomorrowDefaultDeliveryMessageProvider_Factory implements Factory<OnTheWayTomorrowDefaultDeliveryMessageProvider> {
  private final Provider<StringProvider> stringProvider;

  public OnTheWayTomorrowDefaultDeliveryMessageProvider_Factory(Provider<StringProvider> stringProvider2) {
    this.stringProvider = stringProvider2;
  }

  /**
   * Each call asks stringProvider for a value and constructs a new provider object. Whether the
   * StringProvider itself is shared depends on how stringProvider is bound.
   */
  public OnTheWayTomorrowDefaultDeliveryMessageProvider get() {
    return newInstance(this.stringProvider.get());
  }

  public static OnTheWayTomorrowDefaultDeliveryMessageProvider_Factory create(Provider<StringProvider> stringProvider2) {
    return new OnTheWayTomorrowDefaultDeliveryMessageProvider_Factory(stringProvider2);
  }

  public static OnTheWayTomorrowDefaultDeliveryMessageProvider newInstance(StringProvider stringProvider2) {
    return new OnTheWayTomorrowDefaultDeliveryMessageProvider(stringProvider2);
  }
}
