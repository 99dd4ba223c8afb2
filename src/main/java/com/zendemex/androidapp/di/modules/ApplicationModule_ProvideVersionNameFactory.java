/*
 * Supplies the version name String: get() resolves AppBuildConfiguration and passes it to the
 * module's provideVersionName, failing fast on null.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.AppBuildConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideVersionNameFactory implements Factory<String> {
  private final ApplicationModule module;

  /**
   * Queried on every get(), so the factory itself caches no version name between calls.
   */
  private final Provider<AppBuildConfiguration> appBuildConfigurationProvider;

  public ApplicationModule_ProvideVersionNameFactory(ApplicationModule module,
      Provider<AppBuildConfiguration> appBuildConfigurationProvider) {
    this.module = module;
    this.appBuildConfigurationProvider = appBuildConfigurationProvider;
  }

  @Override
  public String get() {
    return provideVersionName(module, appBuildConfigurationProvider.get());
  }

  public static ApplicationModule_ProvideVersionNameFactory create(ApplicationModule module,
      Provider<AppBuildConfiguration> appBuildConfigurationProvider) {
    return new ApplicationModule_ProvideVersionNameFactory(module, appBuildConfigurationProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module yields null, unlike the
   * version code path, whose int result needs no such check.
   */
  public static String provideVersionName(ApplicationModule instance,
      AppBuildConfiguration appBuildConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideVersionName(appBuildConfiguration));
  }
}
