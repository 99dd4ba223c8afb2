/*
 * Supplies ModularityMapper objects for Dagger from a StringProvider and a CourseVariationsMapper,
 * both held as Providers until get() runs. get() resolves them in constructor order and forwards
 * them to newInstance(), so each call builds a new ModularityMapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.mapper;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModularityMapper_Factory implements Factory<ModularityMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<CourseVariationsMapper> courseVariationsMapperProvider;

  public ModularityMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<CourseVariationsMapper> courseVariationsMapperProvider) {
    this.stringProvider = stringProvider;
    this.courseVariationsMapperProvider = courseVariationsMapperProvider;
  }

  @Override
  public ModularityMapper get() {
    // Two get() calls give two distinct mappers and ask each provider twice; if a provider throws,
    // construction stops before the constructor runs.
    return newInstance(stringProvider.get(), courseVariationsMapperProvider.get());
  }

  public static ModularityMapper_Factory create(Provider<StringProvider> stringProvider,
      Provider<CourseVariationsMapper> courseVariationsMapperProvider) {
    return new ModularityMapper_Factory(stringProvider, courseVariationsMapperProvider);
  }

  public static ModularityMapper newInstance(StringProvider stringProvider,
      CourseVariationsMapper courseVariationsMapper) {
    return new ModularityMapper(stringProvider, courseVariationsMapper);
  }
}
