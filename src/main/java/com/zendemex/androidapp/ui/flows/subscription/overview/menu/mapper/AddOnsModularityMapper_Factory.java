/*
 * Dagger factory for AddOnsModularityMapper: get() pulls a StringProvider and a SurchargeMapper
 * from the stored providers and builds a new mapper with them in that order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOnsModularityMapper_Factory implements Factory<AddOnsModularityMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<SurchargeMapper> surchargeMapperProvider;

  public AddOnsModularityMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<SurchargeMapper> surchargeMapperProvider) {
    this.stringProvider = stringProvider;
    this.surchargeMapperProvider = surchargeMapperProvider;
  }

  @Override
  public AddOnsModularityMapper get() {
    // The argument order must match newInstance(), which must match the mapper's constructor; the
    // two types differ, so a swap fails to compile instead of mixing them up.
    return newInstance(stringProvider.get(), surchargeMapperProvider.get());
  }

  public static AddOnsModularityMapper_Factory create(Provider<StringProvider> stringProvider,
      Provider<SurchargeMapper> surchargeMapperProvider) {
    return new AddOnsModularityMapper_Factory(stringProvider, surchargeMapperProvider);
  }

  public static AddOnsModularityMapper newInstance(StringProvider stringProvider,
      SurchargeMapper surchargeMapper) {
    return new AddOnsModularityMapper(stringProvider, surchargeMapper);
  }
}
