/*
 * Supplies the app's version code as a boxed Integer by resolving AppBuildConfiguration and asking
 * the module's provideVersionCode for it.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.AppBuildConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideVersionCodeFactory implements Factory<Integer> {
  private final ApplicationModule module;

  private final Provider<AppBuildConfiguration> appBuildConfigurationProvider;

  public ApplicationModule_ProvideVersionCodeFactory(ApplicationModule module,
      Provider<AppBuildConfiguration> appBuildConfigurationProvider) {
    this.module = module;
    this.appBuildConfigurationProvider = appBuildConfigurationProvider;
  }

  /**
   * Autoboxes the int from provideVersionCode; no null check is needed because a primitive cannot
   * be null.
   */
  @Override
  public Integer get() {
    return provideVersionCode(module, appBuildConfigurationProvider.get());
  }

  public static ApplicationModule_ProvideVersionCodeFactory create(ApplicationModule module,
      Provider<AppBuildConfiguration> appBuildConfigurationProvider) {
    return new ApplicationModule_ProvideVersionCodeFactory(module, appBuildConfigurationProvider);
  }

  /**
   * Takes an AppBuildConfiguration that is already resolved, so callers outside the factory can
   * compute the code without a Provider.
   */
  public static int provideVersionCode(ApplicationModule instance,
      AppBuildConfiguration appBuildConfiguration) {
    return instance.provideVersionCode(appBuildConfiguration);
  }
}
