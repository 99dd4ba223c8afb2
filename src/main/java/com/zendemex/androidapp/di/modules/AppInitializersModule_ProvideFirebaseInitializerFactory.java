/*
 * Dagger factory producing a FirebaseInitializer from an InitAppConfigInitializer and a
 * StateTracker: get() resolves both providers and hands the values to
 * AppInitializersModule.provideFirebaseInitializer. It takes the same inputs as the
 * SydalioInitializer factory. create supplies the factory to the component, and the static provide
 * method is usable with values already in hand.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.FirebaseInitializer;
import com.zendemex.androidapp.appinitializer.InitAppConfigInitializer;
import com.zendemex.androidapp.appinitializer.StateTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppInitializersModule_ProvideFirebaseInitializerFactory implements Factory<FirebaseInitializer> {
  private final AppInitializersModule module;

  private final Provider<InitAppConfigInitializer> initAppConfigInitializerProvider;

  private final Provider<StateTracker> stateTrackerProvider;

  public AppInitializersModule_ProvideFirebaseInitializerFactory(AppInitializersModule module,
      Provider<InitAppConfigInitializer> initAppConfigInitializerProvider,
      Provider<StateTracker> stateTrackerProvider) {
    this.module = module;
    this.initAppConfigInitializerProvider = initAppConfigInitializerProvider;
    this.stateTrackerProvider = stateTrackerProvider;
  }

  @Override
  public FirebaseInitializer get() {
    // The config initializer is resolved before the state tracker, and both are requested again on
    // each get() since this class keeps no built instance.
    return provideFirebaseInitializer(module, initAppConfigInitializerProvider.get(), stateTrackerProvider.get());
  }

  public static AppInitializersModule_ProvideFirebaseInitializerFactory create(
      AppInitializersModule module,
      Provider<InitAppConfigInitializer> initAppConfigInitializerProvider,
      Provider<StateTracker> stateTrackerProvider) {
    return new AppInitializersModule_ProvideFirebaseInitializerFactory(module, initAppConfigInitializerProvider, stateTrackerProvider);
  }

  public static FirebaseInitializer provideFirebaseInitializer(AppInitializersModule module,
      InitAppConfigInitializer initAppConfigInitializer, StateTracker stateTracker) {
    // A null from the module method surfaces as NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseInitializer(initAppConfigInitializer, stateTracker));
  }
}
