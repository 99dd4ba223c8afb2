/*
 * Supplies a Kotlin Function0 that yields a Locale. It passes the ConfigurationRepository from its
 * provider to provideLocale on the DomainModule Companion object. The provided value is the
 * function itself, so when the Locale is worked out depends on when the consumer invokes it.
 */
package com.zendemex.features.pastdeliveries.di;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class DomainModule_Companion_ProvideLocaleFactory implements Factory<Function0<Locale>> {
  private final Provider<ConfigurationRepository> configurationRepository;

  public DomainModule_Companion_ProvideLocaleFactory(Provider<ConfigurationRepository> configurationRepository) {
    this.configurationRepository = configurationRepository;
  }

  @Override
  public Function0<Locale> get() {
    // Each call fetches the repository again and asks the companion for a new function value.
    return provideLocale(configurationRepository.get());
  }

  public static Function0<Locale> provideLocale(ConfigurationRepository configurationRepository) {
    // Only the returned function is null-checked; checkNotNullFromProvides throws a
    // NullPointerException if it is null, but the Locale it produces is not checked here.
    return Preconditions.checkNotNullFromProvides(DomainModule.Companion.provideLocale(configurationRepository));
  }
}
