/*
 * Dagger factory that builds DateTimeUtils by handing a ConfigurationRepository to
 * CalendarModule.provideDateTimeUtils. Unlike the AuthBridge factories, this one resolves the
 * repository eagerly. Every get() calls the provider first, then the module, and the module's
 * result passes through checkNotNullFromProvides.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DateTimeUtils, built from the configuration repository.
 */
public final class CalendarModule_ProvideDateTimeUtilsFactory implements Factory<DateTimeUtils> {
  private final CalendarModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public CalendarModule_ProvideDateTimeUtilsFactory(CalendarModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public DateTimeUtils get() {
    // There is no caching here. Whether repeated calls share one DateTimeUtils or one repository
    // depends on the scopes of the bindings behind the provider and the module method.
    return provideDateTimeUtils(module, configurationRepositoryProvider.get());
  }

  public static CalendarModule_ProvideDateTimeUtilsFactory create(CalendarModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new CalendarModule_ProvideDateTimeUtilsFactory(module, configurationRepositoryProvider);
  }

  public static DateTimeUtils provideDateTimeUtils(CalendarModule instance,
      ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateTimeUtils(configurationRepository));
  }
}
