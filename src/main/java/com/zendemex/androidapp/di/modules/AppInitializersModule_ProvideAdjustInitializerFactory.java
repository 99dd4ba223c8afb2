/*
 * Dagger factory that builds an AdjustInitializer by delegating to
 * AppInitializersModule.provideAdjustInitializer. The graph hands it three providers; each get()
 * call pulls an AdjustWrapper, a StateTracker and an InitAppConfigInitializer from them and passes
 * all three to the module. The static provideAdjustInitializer lets callers skip the providers
 * when they already hold the values.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.AdjustInitializer;
import com.zendemex.androidapp.appinitializer.InitAppConfigInitializer;
import com.zendemex.androidapp.appinitializer.StateTracker;
import com.zendemex.tracking.adjust.AdjustWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppInitializersModule_ProvideAdjustInitializerFactory implements Factory<AdjustInitializer> {
  private final AppInitializersModule module;

  private final Provider<AdjustWrapper> adjustWrapperProvider;

  private final Provider<StateTracker> stateTrackerProvider;

  private final Provider<InitAppConfigInitializer> initAppConfigInitializerProvider;

  public AppInitializersModule_ProvideAdjustInitializerFactory(AppInitializersModule module,
      Provider<AdjustWrapper> adjustWrapperProvider,
      Provider<StateTracker> stateTrackerProvider,
      Provider<InitAppConfigInitializer> initAppConfigInitializerProvider) {
    this.module = module;
    this.adjustWrapperProvider = adjustWrapperProvider;
    this.stateTrackerProvider = stateTrackerProvider;
    this.initAppConfigInitializerProvider = initAppConfigInitializerProvider;
  }

  @Override
  public AdjustInitializer get() {
    // Providers are queried left to right on every call and nothing is cached here, so whether the
    // result is shared depends on the binding's scope, not on this factory.
    return provideAdjustInitializer(module, adjustWrapperProvider.get(), stateTrackerProvider.get(), initAppConfigInitializerProvider.get());
  }

  public static AppInitializersModule_ProvideAdjustInitializerFactory create(AppInitializersModule module,
      Provider<AdjustWrapper> adjustWrapperProvider,
      Provider<StateTracker> stateTrackerProvider,
      Provider<InitAppConfigInitializer> initAppConfigInitializerProvider) {
    return new AppInitializersModule_ProvideAdjustInitializerFactory(module, adjustWrapperProvider, stateTrackerProvider, initAppConfigInitializerProvider);
  }

  public static AdjustInitializer provideAdjustInitializer(AppInitializersModule module,
      AdjustWrapper adjustWrapper, StateTracker stateTracker,
      InitAppConfigInitializer initAppConfigInitializer) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing initializer fails at the point of injection.
    return Preconditions.checkNotNullFromProvides(module.provideAdjustInitializer(adjustWrapper, stateTracker, initAppConfigInitializer));
  }
}
