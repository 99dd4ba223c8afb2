/*
 * Produces a ThreeTenAbpInitializer by resolving a StateTracker and passing it to the module's
 * provideThreeTenAbpInitializer method. get() resolves the tracker on every call and routes it
 * through the static provider method. That method can also be called directly with an existing
 * module and tracker.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.StateTracker;
import com.zendemex.androidapp.appinitializer.ThreeTenAbpInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppInitializersModule_ProvideThreeTenAbpInitializerFactory implements Factory<ThreeTenAbpInitializer> {
  private final AppInitializersModule module;

  private final Provider<StateTracker> stateTrackerProvider;

  public AppInitializersModule_ProvideThreeTenAbpInitializerFactory(AppInitializersModule module,
      Provider<StateTracker> stateTrackerProvider) {
    this.module = module;
    this.stateTrackerProvider = stateTrackerProvider;
  }

  @Override
  public ThreeTenAbpInitializer get() {
    return provideThreeTenAbpInitializer(module, stateTrackerProvider.get());
  }

  public static AppInitializersModule_ProvideThreeTenAbpInitializerFactory create(
      AppInitializersModule module, Provider<StateTracker> stateTrackerProvider) {
    return new AppInitializersModule_ProvideThreeTenAbpInitializerFactory(module, stateTrackerProvider);
  }

  public static ThreeTenAbpInitializer provideThreeTenAbpInitializer(AppInitializersModule instance,
      StateTracker stateTracker) {
    // A null from the module method makes checkNotNullFromProvides throw, so no null initializer
    // leaves this factory. The tracker argument itself is not checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideThreeTenAbpInitializer(stateTracker));
  }
}
