/*
 * Supplies PreviewAddMealAndModularityFooterMapper objects to Dagger from two providers, one for a
 * string provider and one for a surcharge mapper. The constructor and create only keep the
 * providers and resolve nothing. Dependencies are fetched only when get runs: it takes one value
 * from each provider and passes them, string provider first, to the mapper's constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.adapter;

import com.zendemex.androidapp.platform.i18n.StringProvider;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.SurchargeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewAddMealAndModularityFooterMapper_Factory implements Factory<PreviewAddMealAndModularityFooterMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<SurchargeMapper> surchargeMapperProvider;

  public PreviewAddMealAndModularityFooterMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<SurchargeMapper> surchargeMapperProvider) {
    this.stringProvider = stringProvider;
    this.surchargeMapperProvider = surchargeMapperProvider;
  }

  @Override
  public PreviewAddMealAndModularityFooterMapper get() {
    // Each call builds a new mapper. Whether the two dependencies are shared between mappers
    // depends on how their providers are scoped, not on this factory.
    return new PreviewAddMealAndModularityFooterMapper(stringProvider.get(), surchargeMapperProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor with the same two providers.
   */
  public static PreviewAddMealAndModularityFooterMapper_Factory create(
      Provider<StringProvider> stringProvider, Provider<SurchargeMapper> surchargeMapperProvider) {
    return new PreviewAddMealAndModularityFooterMapper_Factory(stringProvider, surchargeMapperProvider);
  }

  /** Proxies {@link PreviewAddMealAndModularityFooterMapper#PreviewAddMealAndModularityFooterMapper(StringProvider, SurchargeMapper)}. */
  public static PreviewAddMealAndModularityFooterMapper newInstance(StringProvider stringProvider,
      SurchargeMapper surchargeMapper) {
    return new PreviewAddMealAndModularityFooterMapper(stringProvider, surchargeMapper);
  }
}
