/*
 * Supplies an InitAppConfigInitializer by resolving an InitConfigurationsUseCase, a
 * NetworkHelperInitializer and a StateTracker from their providers and handing them to
 * AppInitializersModule.provideInitAppConfigInitializer. Because a NetworkHelperInitializer is an
 * argument, that initializer must be obtained before this one is built. OptimizelyInitializer in
 * turn takes this type as an argument.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.InitAppConfigInitializer;
import com.zendemex.androidapp.appinitializer.NetworkHelperInitializer;
import com.zendemex.androidapp.appinitializer.StateTracker;
import com.zendemex.domain.init.InitConfigurationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppInitializersModule_ProvideInitAppConfigInitializerFactory implements Factory<InitAppConfigInitializer> {
  private final AppInitializersModule module;

  private final Provider<InitConfigurationsUseCase> initConfigurationsUseCaseProvider;

  /**
   * Named networkInitializerProvider, but it yields a NetworkHelperInitializer rather than a
   * network helper; the static method below receives it as networkInitializer.
   */
  private final Provider<NetworkHelperInitializer> networkInitializerProvider;

  private final Provider<StateTracker> stateTrackerProvider;

  public AppInitializersModule_ProvideInitAppConfigInitializerFactory(
      AppInitializersModule module,
      Provider<InitConfigurationsUseCase> initConfigurationsUseCaseProvider,
      Provider<NetworkHelperInitializer> networkInitializerProvider,
      Provider<StateTracker> stateTrackerProvider) {
    this.module = module;
    this.initConfigurationsUseCaseProvider = initConfigurationsUseCaseProvider;
    this.networkInitializerProvider = networkInitializerProvider;
    this.stateTrackerProvider = stateTrackerProvider;
  }

  @Override
  public InitAppConfigInitializer get() {
    // Resolves the use case, then the network initializer, then the state tracker, in argument
    // order, on every call; no result is stored.
    return provideInitAppConfigInitializer(
        module,
        initConfigurationsUseCaseProvider.get(),
        networkInitializerProvider.get(),
        stateTrackerProvider.get());
  }

  public static AppInitializersModule_ProvideInitAppConfigInitializerFactory create(
      AppInitializersModule module,
      Provider<InitConfigurationsUseCase> initConfigurationsUseCaseProvider,
      Provider<NetworkHelperInitializer> networkInitializerProvider,
      Provider<StateTracker> stateTrackerProvider) {
    return new AppInitializersModule_ProvideInitAppConfigInitializerFactory(
        module,
        initConfigurationsUseCaseProvider,
        networkInitializerProvider,
        stateTrackerProvider);
  }

  public static InitAppConfigInitializer provideInitAppConfigInitializer(
      AppInitializersModule instance,
      InitConfigurationsUseCase initConfigurationsUseCase,
      NetworkHelperInitializer networkInitializer,
      StateTracker stateTracker) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // initializer further along.
    return Preconditions.checkNotNullFromProvides(
        instance.provideInitAppConfigInitializer(
            initConfigurationsUseCase,
            networkInitializer,
            stateTracker));
  }
}
