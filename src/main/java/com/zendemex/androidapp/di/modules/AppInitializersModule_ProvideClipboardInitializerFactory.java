/*
 * Dagger factory for ClipboardInitializer, which needs only a StateTracker: get() fetches one from
 * its provider and calls AppInitializersModule.provideClipboardInitializer with it.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.ClipboardInitializer;
import com.zendemex.androidapp.appinitializer.StateTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppInitializersModule_ProvideClipboardInitializerFactory implements Factory<ClipboardInitializer> {
  private final AppInitializersModule module;

  private final Provider<StateTracker> stateTrackerProvider;

  public AppInitializersModule_ProvideClipboardInitializerFactory(AppInitializersModule module,
      Provider<StateTracker> stateTrackerProvider) {
    this.module = module;
    this.stateTrackerProvider = stateTrackerProvider;
  }

  @Override
  public ClipboardInitializer get() {
    // A StateTracker is requested and the module method invoked on every get(), so repeated calls
    // produce repeated module calls unless scoping sits above this factory.
    return provideClipboardInitializer(module, stateTrackerProvider.get());
  }

  public static AppInitializersModule_ProvideClipboardInitializerFactory create(
      AppInitializersModule module, Provider<StateTracker> stateTrackerProvider) {
    return new AppInitializersModule_ProvideClipboardInitializerFactory(module, stateTrackerProvider);
  }

  public static ClipboardInitializer provideClipboardInitializer(AppInitializersModule module,
      StateTracker stateTracker) {
    // checkNotNullFromProvides rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideClipboardInitializer(stateTracker));
  }
}
