/*
 * Provides a Function0<Locale>, a deferred locale lookup, built by
 * WeeklyNavigationModule.Companion.provideLocale from a ConfigurationRepository.
 */
package com.zendemex.weekly.nav.di;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class WeeklyNavigationModule_Companion_ProvideLocaleFactory implements Factory<Function0<Locale>> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public WeeklyNavigationModule_Companion_ProvideLocaleFactory(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public Function0<Locale> get() {
    // The repository is resolved on each get() call; callers get the Locale itself by invoking the
    // returned function.
    return provideLocale(configurationRepositoryProvider.get());
  }

  /**
   * No module instance is needed, since the companion object is called directly; a null function
   * from it throws.
   */
  public static Function0<Locale> provideLocale(ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(
        WeeklyNavigationModule.Companion.provideLocale(configurationRepository));
  }
}
