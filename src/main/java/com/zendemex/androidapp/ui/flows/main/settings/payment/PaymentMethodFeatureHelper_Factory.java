/*
 * Builds PaymentMethodFeatureHelper from a single string-provider dependency. The factory keeps
 * the provider, and each get() resolves it and constructs a new helper through newInstance().
 */
package com.zendemex.androidapp.ui.flows.main.settings.payment;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodFeatureHelper_Factory implements Factory<PaymentMethodFeatureHelper> {
  private final Provider<StringProvider> stringProvider;

  public PaymentMethodFeatureHelper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public PaymentMethodFeatureHelper get() {
    // The provider is resolved on every call rather than cached, so it is asked again for each new
    // helper.
    return newInstance(stringProvider.get());
  }

  public static PaymentMethodFeatureHelper_Factory create(
      Provider<StringProvider> stringProvider) {
    return new PaymentMethodFeatureHelper_Factory(stringProvider);
  }

  public static PaymentMethodFeatureHelper newInstance(StringProvider stringProvider) {
    return new PaymentMethodFeatureHelper(stringProvider);
  }
}
