/*
 * Produces PreviewQuantityAndModularityFooterMapper objects under Dagger's Factory contract. The
 * strings and surcharge providers are stored at construction. Each get() reads both of them and
 * forwards the values to newInstance, which calls the mapper constructor, so every call yields a
 * new mapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.SurchargeMapper;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewQuantityAndModularityFooterMapper_Factory implements Factory<PreviewQuantityAndModularityFooterMapper> {
  private final Provider<StringProvider> stringProvider;

  /**
   * Second constructor dependency. Unlike the add-meal preview factory, no addon price helper is
   * needed here.
   */
  private final Provider<SurchargeMapper> surchargeMapperProvider;

  public PreviewQuantityAndModularityFooterMapper_Factory(
      Provider<StringProvider> stringProvider,
      Provider<SurchargeMapper> surchargeMapperProvider) {
    this.stringProvider = stringProvider;
    this.surchargeMapperProvider = surchargeMapperProvider;
  }

  @Override
  public PreviewQuantityAndModularityFooterMapper get() {
    // Both dependencies are resolved on each call rather than at factory construction, so provider
    // lookups happen only when a mapper is actually requested.
    return newInstance(stringProvider.get(), surchargeMapperProvider.get());
  }

  public static PreviewQuantityAndModularityFooterMapper_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<SurchargeMapper> surchargeMapperProvider) {
    return new PreviewQuantityAndModularityFooterMapper_Factory(stringProvider, surchargeMapperProvider);
  }

  public static PreviewQuantityAndModularityFooterMapper newInstance(StringProvider stringProvider,
      SurchargeMapper surchargeMapper) {
    // This matches the mapper constructor's parameter order, strings first and then surcharge.
    return new PreviewQuantityAndModularityFooterMapper(stringProvider, surchargeMapper);
  }
}
