/*
 * Builds a BaseEndpointHelper from a SharedPrefsHelper and an AppBuildConfiguration taken from
 * their providers and passed to the module's provide method. The helper object is created only
 * when get is called, never in the constructor, which only stores the module and the two
 * providers.
 */
package com.zendemex.androidapp.platform.di;

import com.zendemex.androidapp.platform.model.AppBuildConfiguration;
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideEndpointHelperFactory implements Factory<BaseEndpointHelper> {
  private final UtilModule module;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AppBuildConfiguration> appBuildConfigurationsProvider;

  public UtilModule_ProvideEndpointHelperFactory(UtilModule module,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppBuildConfiguration> appBuildConfigurationsProvider) {
    this.module = module;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.appBuildConfigurationsProvider = appBuildConfigurationsProvider;
  }

  @Override
  public BaseEndpointHelper get() {
    // Both providers are read on every call, in argument order: the prefs helper first, then the
    // build configuration; any exception from either stops the call before the module runs.
    return provideEndpointHelper(module, sharedPrefsHelperProvider.get(), appBuildConfigurationsProvider.get());
  }

  public static UtilModule_ProvideEndpointHelperFactory create(UtilModule module,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppBuildConfiguration> appBuildConfigurationsProvider) {
    return new UtilModule_ProvideEndpointHelperFactory(module, sharedPrefsHelperProvider, appBuildConfigurationsProvider);
  }

  public static BaseEndpointHelper provideEndpointHelper(UtilModule instance,
      SharedPrefsHelper sharedPrefsHelper, AppBuildConfiguration appBuildConfigurations) {
    // A null from the module becomes a NullPointerException with the shown message instead of a
    // null handed to whatever depends on the endpoint helper.
    return Preconditions.checkNotNull(instance.provideEndpointHelper(sharedPrefsHelper, appBuildConfigurations), "Cannot return null from a non-@Nullable @Provides method");
  }
}
