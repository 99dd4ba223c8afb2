/*
 * Supplies PreviewQuantityAndModularityFooterMapper objects to Dagger, with the same structure as
 * the add-meal footer factory. The factory keeps a provider for the string provider and one for
 * the surcharge mapper. Only get resolves them, once per call, and builds a mapper from the
 * results.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.adapter;

import com.zendemex.androidapp.platform.i18n.StringProvider;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.SurchargeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewQuantityAndModularityFooterMapper_Factory implements Factory<PreviewQuantityAndModularityFooterMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<SurchargeMapper> surchargeMapperProvider;

  public PreviewQuantityAndModularityFooterMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<SurchargeMapper> surchargeMapperProvider) {
    this.stringProvider = stringProvider;
    this.surchargeMapperProvider = surchargeMapperProvider;
  }

  @Override
  public PreviewQuantityAndModularityFooterMapper get() {
    // The argument order must match the mapper's constructor: string provider first, surcharge
    // mapper second. A new mapper is returned on every call.
    return new PreviewQuantityAndModularityFooterMapper(stringProvider.get(), surchargeMapperProvider.get());
  }

  public static PreviewQuantityAndModularityFooterMapper_Factory create(
      Provider<StringProvider> stringProvider, Provider<SurchargeMapper> surchargeMapperProvider) {
    return new PreviewQuantityAndModularityFooterMapper_Factory(stringProvider, surchargeMapperProvider);
  }

  /** Proxies {@link PreviewQuantityAndModularityFooterMapper#PreviewQuantityAndModularityFooterMapper(StringProvider, SurchargeMapper)}. */
  public static PreviewQuantityAndModularityFooterMapper newInstance(StringProvider stringProvider,
      SurchargeMapper surchargeMapper) {
    // Lets a caller that already holds both dependencies build the mapper directly, bypassing the
    // providers.
    return new PreviewQuantityAndModularityFooterMapper(stringProvider, surchargeMapper);
  }
}
