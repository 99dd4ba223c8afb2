/*
 * Supplies a StateTracker by calling the module's provideStateProvider method. The initializer
 * factories in this package receive that tracker through a Provider<StateTracker>.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.StateTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppInitializersModule_ProvideStateProviderFactory implements Factory<StateTracker> {
  private final AppInitializersModule module;

  public AppInitializersModule_ProvideStateProviderFactory(AppInitializersModule module) {
    this.module = module;
  }

  @Override
  public StateTracker get() {
    return provideStateProvider(module);
  }

  public static AppInitializersModule_ProvideStateProviderFactory create(
      AppInitializersModule module) {
    return new AppInitializersModule_ProvideStateProviderFactory(module);
  }

  public static StateTracker provideStateProvider(AppInitializersModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideStateProvider());
  }
}
