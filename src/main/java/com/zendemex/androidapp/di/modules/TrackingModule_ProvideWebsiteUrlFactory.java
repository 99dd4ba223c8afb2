/*
 * Supplies a Function0<String> that TrackingModule.provideWebsiteUrl builds from a
 * ConfigurationRepository. get reads the repository from its provider and delegates to the static
 * method.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class TrackingModule_ProvideWebsiteUrlFactory implements Factory<Function0<String>> {
  private final TrackingModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public TrackingModule_ProvideWebsiteUrlFactory(TrackingModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public Function0<String> get() {
    // Only the function is created here. Its string is not computed until something invokes the
    // returned Function0.
    return provideWebsiteUrl(module, configurationRepositoryProvider.get());
  }

  public static TrackingModule_ProvideWebsiteUrlFactory create(TrackingModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new TrackingModule_ProvideWebsiteUrlFactory(module, configurationRepositoryProvider);
  }

  public static Function0<String> provideWebsiteUrl(TrackingModule instance,
      ConfigurationRepository configurationRepository) {
    // checkNotNullFromProvides rejects a null function with a NullPointerException. It says
    // nothing about the string the function later returns.
    return Preconditions.checkNotNullFromProvides(instance.provideWebsiteUrl(configurationRepository));
  }
}
