/*
 * Builds ModularityMapper objects for Dagger from three providers: strings, the modularity helper
 * and a CourseVariationsMapper. The providers are captured once in the constructor and consulted
 * on each get, whose results are passed to the ModularityMapper constructor in the same order that
 * newInstance takes them.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.modularity;

import com.zendemex.androidapp.platform.i18n.StringProvider;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModularityMapper_Factory implements Factory<ModularityMapper> {
  /**
   * Holds a Provider of StringProvider despite its name; calling get on it yields the
   * StringProvider handed to the mapper.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ModularityHelper> modularityHelperProvider;

  private final Provider<CourseVariationsMapper> courseVariationsMapperProvider;

  public ModularityMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<ModularityHelper> modularityHelperProvider,
      Provider<CourseVariationsMapper> courseVariationsMapperProvider) {
    this.stringProvider = stringProvider;
    this.modularityHelperProvider = modularityHelperProvider;
    this.courseVariationsMapperProvider = courseVariationsMapperProvider;
  }

  @Override
  public ModularityMapper get() {
    // Each call asks all three providers again, so a new mapper comes back every time, possibly
    // with new dependencies.
    return newInstance(stringProvider.get(), modularityHelperProvider.get(), courseVariationsMapperProvider.get());
  }

  public static ModularityMapper_Factory create(Provider<StringProvider> stringProvider,
      Provider<ModularityHelper> modularityHelperProvider,
      Provider<CourseVariationsMapper> courseVariationsMapperProvider) {
    return new ModularityMapper_Factory(stringProvider, modularityHelperProvider, courseVariationsMapperProvider);
  }

  public static ModularityMapper newInstance(StringProvider stringProvider,
      ModularityHelper modularityHelper, CourseVariationsMapper courseVariationsMapper) {
    return new ModularityMapper(stringProvider, modularityHelper, courseVariationsMapper);
  }
}
