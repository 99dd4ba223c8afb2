/*
 * Resolves an InitAppConfigInitializer and a StateTracker from its providers and passes them to
 * AppInitializersModule.provideSydalioInitiazer, returning the SydalioInitializer it builds. The
 * factory holds only the module and the two providers, so every get() repeats both lookups and the
 * module call. create is how the component obtains the factory; provideSydalioInitiazer is the
 * static path for callers with resolved values.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.SydalioInitializer;
import com.zendemex.androidapp.appinitializer.InitAppConfigInitializer;
import com.zendemex.androidapp.appinitializer.StateTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the SydalioInitializer; the misspelled "Initiazer" in names matches the module method
 * and must stay in step with it.
 */
public final class AppInitializersModule_ProvideSydalioInitiazerFactory implements Factory<SydalioInitializer> {
  private final AppInitializersModule module;

  private final Provider<InitAppConfigInitializer> initAppConfigInitializerProvider;

  private final Provider<StateTracker> stateTrackerProvider;

  public AppInitializersModule_ProvideSydalioInitiazerFactory(AppInitializersModule module,
      Provider<InitAppConfigInitializer> initAppConfigInitializerProvider,
      Provider<StateTracker> stateTrackerProvider) {
    this.module = module;
    this.initAppConfigInitializerProvider = initAppConfigInitializerProvider;
    this.stateTrackerProvider = stateTrackerProvider;
  }

  @Override
  public SydalioInitializer get() {
    // The config initializer is requested first, then the state tracker, following Java's
    // left-to-right argument evaluation.
    return provideSydalioInitiazer(module, initAppConfigInitializerProvider.get(), stateTrackerProvider.get());
  }

  public static AppInitializersModule_ProvideSydalioInitiazerFactory create(
      AppInitializersModule module,
      Provider<InitAppConfigInitializer> initAppConfigInitializerProvider,
      Provider<StateTracker> stateTrackerProvider) {
    return new AppInitializersModule_ProvideSydalioInitiazerFactory(module, initAppConfigInitializerProvider, stateTrackerProvider);
  }

  public static SydalioInitializer provideSydalioInitiazer(AppInitializersModule module,
      InitAppConfigInitializer initAppConfigInitializer, StateTracker stateTracker) {
    // checkNotNullFromProvides turns a null result into a NullPointerException rather than letting
    // it reach the injected code.
    return Preconditions.checkNotNullFromProvides(module.provideSydalioInitiazer(initAppConfigInitializer, stateTracker));
  }
}
