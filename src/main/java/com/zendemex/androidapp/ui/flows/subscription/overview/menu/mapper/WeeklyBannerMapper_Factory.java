/*
 * Supplies WeeklyBannerMapper objects to Dagger by holding a Provider for each of the mapper's two
 * constructor arguments and resolving both only when get() is called. The static create() builds
 * the factory from providers, while newInstance() takes dependencies that are already resolved and
 * calls the constructor directly, so get() is just the two provider lookups feeding newInstance().
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import com.zendemex.i18n.SydalioKeyLogger;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeeklyBannerMapper_Factory implements Factory<WeeklyBannerMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<SydalioKeyLogger> sydalioKeyLoggerProvider;

  public WeeklyBannerMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<SydalioKeyLogger> sydalioKeyLoggerProvider) {
    this.stringProvider = stringProvider;
    this.sydalioKeyLoggerProvider = sydalioKeyLoggerProvider;
  }

  @Override
  public WeeklyBannerMapper get() {
    // Both providers are asked on every call, string source first, so two calls give two separate
    // mappers.
    return newInstance(stringProvider.get(), sydalioKeyLoggerProvider.get());
  }

  public static WeeklyBannerMapper_Factory create(Provider<StringProvider> stringProvider,
      Provider<SydalioKeyLogger> sydalioKeyLoggerProvider) {
    return new WeeklyBannerMapper_Factory(stringProvider, sydalioKeyLoggerProvider);
  }

  public static WeeklyBannerMapper newInstance(StringProvider stringProvider,
      SydalioKeyLogger sydalioKeyLogger) {
    return new WeeklyBannerMapper(stringProvider, sydalioKeyLogger);
  }
}
