/*
 * Creates ForterInitializer instances for Dagger by passing a StateTracker from its provider to
 * AppInitializersModule.provideForterInitializer.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.ForterInitializer;
import com.zendemex.androidapp.appinitializer.StateTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppInitializersModule_ProvideForterInitializerFactory implements Factory<ForterInitializer> {
  private final AppInitializersModule module;

  private final Provider<StateTracker> stateTrackerProvider;

  public AppInitializersModule_ProvideForterInitializerFactory(AppInitializersModule module,
      Provider<StateTracker> stateTrackerProvider) {
    this.module = module;
    this.stateTrackerProvider = stateTrackerProvider;
  }

  @Override
  public ForterInitializer get() {
    // No caching here: every get() fetches a StateTracker and calls the module again.
    return provideForterInitializer(module, stateTrackerProvider.get());
  }

  public static AppInitializersModule_ProvideForterInitializerFactory create(
      AppInitializersModule module, Provider<StateTracker> stateTrackerProvider) {
    // The module instance is held as given and reused for every later get().
    return new AppInitializersModule_ProvideForterInitializerFactory(module, stateTrackerProvider);
  }

  public static ForterInitializer provideForterInitializer(AppInitializersModule module,
      StateTracker stateTracker) {
    // Null from the module causes checkNotNullFromProvides to throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideForterInitializer(stateTracker));
  }
}
