/*
 * Builds a StrictModeInitializer by resolving a StateTracker from its provider and passing it to
 * the module's provideStrictModeInitializer method. Each get() call fetches the tracker and calls
 * the module method anew, and the factory keeps no result of its own.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.StateTracker;
import com.zendemex.androidapp.appinitializer.StrictModeInitializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInitializersModule_ProvideStrictModeInitializerFactory implements Factory<StrictModeInitializer> {
  private final AppInitializersModule module;

  private final Provider<StateTracker> stateTrackerProvider;

  public AppInitializersModule_ProvideStrictModeInitializerFactory(AppInitializersModule module,
      Provider<StateTracker> stateTrackerProvider) {
    this.module = module;
    this.stateTrackerProvider = stateTrackerProvider;
  }

  @Override
  public StrictModeInitializer get() {
    return provideStrictModeInitializer(module, stateTrackerProvider.get());
  }

  public static AppInitializersModule_ProvideStrictModeInitializerFactory create(
      AppInitializersModule module, Provider<StateTracker> stateTrackerProvider) {
    return new AppInitializersModule_ProvideStrictModeInitializerFactory(module, stateTrackerProvider);
  }

  public static StrictModeInitializer provideStrictModeInitializer(AppInitializersModule instance,
      StateTracker stateTracker) {
    // Unlike the sibling factories, this passes the module's return value through without
    // checkNotNullFromProvides, so a null from the module reaches the caller unchanged.
    return instance.provideStrictModeInitializer(stateTracker);
  }
}
