/*
 * Supplies QuantityAndModularityFooterMapper objects to Dagger; the mapper's only dependency is a
 * string provider. The factory stores that provider and does not call it until get.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.adapter;

import com.zendemex.androidapp.platform.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuantityAndModularityFooterMapper_Factory implements Factory<QuantityAndModularityFooterMapper> {
  private final Provider<StringProvider> stringProvider;

  public QuantityAndModularityFooterMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public QuantityAndModularityFooterMapper get() {
    // Resolves the string provider and builds a new mapper on every call, so callers get separate
    // mapper objects.
    return new QuantityAndModularityFooterMapper(stringProvider.get());
  }

  public static QuantityAndModularityFooterMapper_Factory create(
      Provider<StringProvider> stringProvider) {
    return new QuantityAndModularityFooterMapper_Factory(stringProvider);
  }

  /** Proxies {@link QuantityAndModularityFooterMapper#QuantityAndModularityFooterMapper(StringProvider)}. */
  public static QuantityAndModularityFooterMapper newInstance(StringProvider stringProvider) {
    return new QuantityAndModularityFooterMapper(stringProvider);
  }
}
