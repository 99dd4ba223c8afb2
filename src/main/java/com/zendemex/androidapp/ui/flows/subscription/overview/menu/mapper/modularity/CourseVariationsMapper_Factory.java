/*
 * Creates CourseVariationsMapper objects for Dagger, pairing a SurchargeMapper with a
 * StringProvider. Both providers are held from construction and called on every get, so each
 * returned mapper is built from the providers' current results.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.modularity;

import com.zendemex.androidapp.platform.i18n.StringProvider;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.SurchargeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseVariationsMapper_Factory implements Factory<CourseVariationsMapper> {
  private final Provider<SurchargeMapper> surchargeMapperProvider;

  /**
   * Despite the name, this is a Provider of StringProvider, not a StringProvider itself; calling
   * get on it yields the value handed to the mapper.
   */
  private final Provider<StringProvider> stringProvider;

  public CourseVariationsMapper_Factory(Provider<SurchargeMapper> surchargeMapperProvider,
      Provider<StringProvider> stringProvider) {
    this.surchargeMapperProvider = surchargeMapperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CourseVariationsMapper get() {
    return newInstance(surchargeMapperProvider.get(), stringProvider.get());
  }

  public static CourseVariationsMapper_Factory create(
      Provider<SurchargeMapper> surchargeMapperProvider, Provider<StringProvider> stringProvider) {
    return new CourseVariationsMapper_Factory(surchargeMapperProvider, stringProvider);
  }

  /**
   * Direct construction path for when both dependencies are already available, bypassing the
   * providers.
   */
  public static CourseVariationsMapper newInstance(SurchargeMapper surchargeMapper,
      StringProvider stringProvider) {
    return new CourseVariationsMapper(surchargeMapper, stringProvider);
  }
}
