/*
 * Produces the build flavor string by resolving an AppBuildConfiguration and passing it to the
 * module's provideBuildFlavor method. That method decides how the string is derived from the
 * configuration.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.AppBuildConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBuildFlavorFactory implements Factory<String> {
  private final ApplicationModule module;

  private final Provider<AppBuildConfiguration> appBuildConfigurationProvider;

  public ApplicationModule_ProvideBuildFlavorFactory(ApplicationModule module,
      Provider<AppBuildConfiguration> appBuildConfigurationProvider) {
    this.module = module;
    this.appBuildConfigurationProvider = appBuildConfigurationProvider;
  }

  @Override
  public String get() {
    // The configuration is fetched from its provider on every call, so each get() asks the module
    // again.
    return provideBuildFlavor(module, appBuildConfigurationProvider.get());
  }

  public static ApplicationModule_ProvideBuildFlavorFactory create(ApplicationModule module,
      Provider<AppBuildConfiguration> appBuildConfigurationProvider) {
    return new ApplicationModule_ProvideBuildFlavorFactory(module, appBuildConfigurationProvider);
  }

  public static String provideBuildFlavor(ApplicationModule instance,
      AppBuildConfiguration appBuildConfiguration) {
    // A null flavor from the module makes checkNotNullFromProvides throw. An empty string is not
    // rejected and passes through to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideBuildFlavor(appBuildConfiguration));
  }
}
